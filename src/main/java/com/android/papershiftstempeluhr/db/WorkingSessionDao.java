/*
 * Declares the storage operations for working sessions: creating, finding, updating and deleting
 * them by employee, id, psid, secure id, date range and sync state. Collaborators such as the
 * employee DAO, network service, preferences manager and time service are passed in through inject
 * methods rather than a constructor. Most lookups come in pairs: get methods return an rx
 * Observable the caller subscribes to, and find methods return the value directly.
 */
package com.android.papershiftstempeluhr.db;

import com.android.papershiftstempeluhr.api.LanvitixNetworkService;
import com.android.papershiftstempeluhr.common.SharedPreferencesManager;
import com.android.papershiftstempeluhr.common.TimeService;
import com.android.papershiftstempeluhr.model.WorkingSession;

import java.util.List;

import rx.Observable;

public interface WorkingSessionDao {

	public void injectEmployeeDao(EmployeeDao employeeDao);

	public void injectLanvitixNetworkService(LanvitixNetworkService lanvitixNetworkService);

	public void injectSharedPreferencesManager(SharedPreferencesManager sharedPreferencesManager);

	public void injectTimeService(TimeService timeService);

	/**
	 * These two return Observables; findAllWorkingSessions and findNotSyncedWorkingSessions below
	 * return the same kinds of lists directly.
	 */
	public Observable<List<WorkingSession>> getAllWorkingSessions();

	public Observable<List<WorkingSession>> getNotSyncedWorkingSessions();

	public List<WorkingSession> findAllWorkingSessions();

	public List<WorkingSession> findNotSyncedWorkingSessions();

	public Observable<List<WorkingSession>> getWorkingSessionByEmployeeId(long employeeId,
			boolean getEndedSessionsWithoutEmployee);

	public List<WorkingSession> findWorkingSessions(long employeeId);

	/**
	 * The range bounds are strings here, whereas findWorkingSessionsWithRange takes them as long
	 * values.
	 */
	public Observable<List<WorkingSession>> getWorkingSessionsWithoutEmp(String start, String end);

	public List<WorkingSession> findWorkingSessionsWithRange(long employeeId, long start, long end);

	public List<WorkingSession> findNotSyncedWorkingSessionsByEmployeeId(long employeeId);

	public Observable<WorkingSession> getWorkingSessionById(long workingSessionId);

	/**
	 * This overload adds a flag for leaving out the employee; the one-argument form above has no
	 * such flag.
	 */
	public Observable<WorkingSession> getWorkingSessionById(long workingSessionId, boolean withoutEmployee);

	public WorkingSession findWorkingSessionById(long workingSessionId);

	public WorkingSession findWorkingSessionByPsid(long psid);

	public WorkingSession findWorkingSessionBySecureId(String secureId);

	public void updateWorkingSessionWithId(WorkingSession workingSession);

	public WorkingSession findNotEndedRemotelyWorkingSessionByEmployeeId(long employeeId);

	/**
	 * Unlike createWorkingSession, this takes an end time as well as a start, and both return the
	 * new id as a boxed Long.
	 */
	public Long createAutomaticWorkingSession(long employeeId, long start, long end, String note, long locationId,
			String locationName, String locationUUID, String locationTeleStart);

	public Long createWorkingSession(long employeeId, long start, String note, long locationId, String locationName,
			String locationUUID, String locationTeleStart);

	public Long createWorkingSession(WorkingSession workingSession);

	/**
	 * Both range methods return a single long rather than a list of sessions, and both are limited
	 * to one location id.
	 */
	public long findRunningWorkingSessionTimesInRange(long startAt, long endAt, long locationId);

	public long findEndedWorkingSessionTimesInRange(long startAt, long endAt, long locationId);

	public WorkingSession findMostRecentWorkingSessionByEmployeeId(long employeeId);

	public void deleteWorkingSessionWithId(WorkingSession workingSession);

	public void deleteAll(List<WorkingSession> workingSessions);

	public void deleteWorkingSessionsForEmployee(long employeeId);

	public Observable<Integer> updateWorkingSessionFromCloud(WorkingSession workingSession);

	public Observable<List<WorkingSession>> getWorkingSessionByDatesAndEmployeeIdAndLocationPsid(long start, long end, long employeeId,
            long locationPsid);

	public Observable<WorkingSession> getMostRecentWorkingSessionByEmployeeId(long psid, long location_id);

	public Observable<Integer> updateWorkingSession(WorkingSession workingSession);

	public Long createSyncedWorkingSession(WorkingSession workingSession);

	public void updateWorkingSessionSyncedStatus(WorkingSession workingSession);

	/**
	 * Unlike the other update methods, this one takes an extra lock flag and returns a primitive
	 * int.
	 */
	public int updateWorkingSessionWithoutTags(WorkingSession workingSession, boolean isLocked);

	public void updateServerMsgWorkingSession(WorkingSession workingSession);

	public Integer updateSyncedWorkingSession(WorkingSession workingSession);

	/**
	 * Takes only the session id and the new break value instead of a whole WorkingSession.
	 */
	public Integer updateCurrentBreak(long workingSessionId, long currentBreak);

	/**
	 * This no-argument overload has no list parameter, unlike deleteAll(List) above.
	 */
	public void deleteAll();

}
