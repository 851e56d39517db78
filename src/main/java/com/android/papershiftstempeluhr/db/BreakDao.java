/*
 * Declares the break storage operations, mixing rx Observable methods with synchronous ones that
 * return a Break, List, Long, Integer or primitive long directly. Breaks are addressed by local
 * id, psid, secure id, working session or employee. Several methods take a whole WorkingSession to
 * create or delete all of its breaks in one call.
 */
package com.android.papershiftstempeluhr.db;

import com.android.papershiftstempeluhr.model.Break;
import com.android.papershiftstempeluhr.model.WorkingSession;

import java.util.List;

import rx.Observable;

public interface BreakDao {
  void deleteAll();
  void deleteAll(List<Break> breaks);
  void deleteAllBreaksFromWS(final WorkingSession ws);
  Observable<Break> getBreakById(long breakId, boolean autoUpdates);
  Break findBreakById(long id);
  Break findBreakByPsid(long psid);
  Observable<List<Break>> getBreaksByWorkingSessionId(long workingSessionSessionId);
  Observable<Break> getMostRecentBreakByEmployeeId(long employeeId, boolean autoUpdates);
  Observable<Integer> updateBreak(Break newBreak);
  Integer updateBreakFromCloud(Break cloudBreak);
  Observable<Integer> deleteBreakFromWS(Break cloudBreak);
  Observable<Integer> updateAllBreak(Break newBreak, long psid);
  Observable<Break> getMostRecentBreakByWorkingSessionId(long workingSessionId);

  /**
   * These creators return their Long result directly, while createAllBreak wraps its result in an
   * Observable.
   */
  Long createBreakFromCloud(Break cloudBreak);
  void createAllBreaksFromWS(final WorkingSession ws);
  Observable<Long> createAllBreak(final long workingSessionId,
                                  final long startTime, final long endTime, final long psid, final long locId,
                                  final long empId, final String name, final String cName);
  Observable<Integer> syncBreak(Break trueBreak);
  List<Break> findBreaks(final long workingSessionId);
  List<Break> findBreaksByWorkingSessionId(long sessionId);
  List<Break> findBreaksWithRange(long employeeId, long startTime, long endTime);
  /**
   * Positional overloads: createBreak takes start and end times, and createAutomaticBreak also
   * takes a duration and a psid.
   */
  Long createBreak(final long workingSessionId, final long startTime,
                   final long endTime, final long newWorkingSessionId, final String newName, final String cName);
  Long createBreak(Break b);
  Long createAutomaticBreak(final long workingSessionId, final long startTime,
                            final long endTime,final long duration , final long newWorkingSessionId, final String newName, final String cName, final long  psid);

  Integer updateBreakTimes(Break aBreak);
  void updateBreakWithoutPauseTime(Break aBreak);
  Break findBreakBySecureId(String secureId);
  Break findMostRecentBreakByWorkingSessionId(long workingSessionId);

  /**
   * The three totals return a primitive long, so they cannot signal an absent result with null.
   * The range versions take a personnel number with start and end bounds; findEndedBreaksTime
   * takes a working session id.
   */
  public long findTotalEndedBreaksInDateRange(final long personnelNumber, final long start, final long end);

  public long findTotalRunningBreaksInDateRange(final long personnelNumber, final long start, final long end);

  public long findEndedBreaksTime(final long workingSessionId);
}
