/*
 * Loads one working session from the local database by id, then its employee and its breaks. It
 * exposes formatted start, end, date, pause, net and gross strings and a break count to data
 * binding. Date and time pickers feed the four update methods, which rewrite the session's start
 * or end and recompute gross and net from four day/time-of-day millisecond fields.
 * updateWorkingSession validates the edit and rejects overlaps with the employee's other sessions
 * or between breaks. It then saves locally as unsynced when offline, or sends the session to the
 * server first and saves it as synced. setWorkingSessionId must have delivered its data before any
 * update or save method runs, because they all read workingSession, breaks and the employee ids
 * filled by its callbacks.
 */
package com.android.papershiftstempeluhr.ui.admin.viewmodel;

import android.app.Application;
import android.content.Intent;
import android.text.format.DateUtils;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.lifecycle.MutableLiveData;

import com.android.papershiftstempeluhr.BR;
import com.android.papershiftstempeluhr.R;
import com.android.papershiftstempeluhr.api.LanvitixNetworkService;
import com.android.papershiftstempeluhr.common.AndroidService;
import com.android.papershiftstempeluhr.common.BaseViewModel;
import com.android.papershiftstempeluhr.common.ClockApp;
import com.android.papershiftstempeluhr.common.SingleLiveEvent;
import com.android.papershiftstempeluhr.common.TimeService;
import com.android.papershiftstempeluhr.db.BreakDao;
import com.android.papershiftstempeluhr.db.EmployeeDao;
import com.android.papershiftstempeluhr.db.EnterpriseDao;
import com.android.papershiftstempeluhr.db.WorkingSessionDao;
import com.android.papershiftstempeluhr.di.modules.ApiModule;
import com.android.papershiftstempeluhr.exception.ServerException;
import com.android.papershiftstempeluhr.model.Break;
import com.android.papershiftstempeluhr.model.Employee;
import com.android.papershiftstempeluhr.model.WorkingSession;
import com.android.papershiftstempeluhr.ui.events.ErrorTimeUpdateEvent;
import com.android.papershiftstempeluhr.ui.events.WorkingSessionDetailsFragmentBackBtnPressedEvent;
import com.android.papershiftstempeluhr.ui.events.WorkingSessionUpdatedEvent;
import com.android.papershiftstempeluhr.ui.tracking.employee.view.WorkingSessionDetailsActivity;
import com.android.papershiftstempeluhr.util.RxJavaUtil;
import com.android.papershiftstempeluhr.util.WorkingSessionTimesUtils;
import com.squareup.otto.Bus;

import java.io.IOException;
import java.util.List;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import rx.Observable;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Func1;
import rx.schedulers.Schedulers;

public class WorkingSessionDetailsViewModel extends BaseViewModel {

    @Inject
    LanvitixNetworkService lanvitixNetworkService;

    @Inject
    WorkingSessionDao workingSessionDao;

    @Inject
    EmployeeDao employeeDao;

    @Inject
    AndroidService androidService;

    @Inject
    TimeService timeService;

    @Inject
    EnterpriseDao enterpriseDao;

    @Inject
    Bus bus;

    @Inject
    BreakDao breakDao;

    /**
     * Breaks shown in the list; updateBreaksWithDB treats a session break whose secureId appears
     * here as one to update and any other as one to delete.
     */
    private List<Break> breaks;

    /**
     * Set from the database in setWorkingSessionId and then changed in place by the update
     * methods, so the object that gets saved carries every edit.
     */
    private WorkingSession workingSession;

    /**
     * Both stay 0 until loadEmployeePsid delivers; employeeId selects the sessions checked for
     * overlap, employeePsid goes into the server call and the signature URLs.
     */
    private long employeePsid, employeeId;

    private SingleLiveEvent<String> showMessage;

    private String grossTime, pauseTime, endTime, netTime, startsAt, endDate, dateString;

    private int breaksSize;

    /**
     * Sum of all break lengths in milliseconds, rebuilt from scratch by updateTotalBreakTime.
     */
    private long totalBreakTime;

    /**
     * The session's end split into a whole-day part (epoch days in milliseconds) and the remainder
     * within that day; calculateGrossTime and calculateNetTime add the two parts back together.
     */
    private long endDaysMillies;

    private long endHoursMillies;

    /**
     * Start split the same way; for startsAt 129,600,000 the day part is 86,400,000 and the
     * remainder 43,200,000 (12 hours).
     */
    private long startDaysMillies;

    private long startHoursMillies;

    /**
     * The four validation flags are created lazily by their getters further down, while the update
     * methods call setValue on the fields themselves.
     */
    private MutableLiveData<Boolean> validationEndDate;

    private MutableLiveData<Boolean> validationStartDate;

    private MutableLiveData<Boolean> validationEndTime;

    private MutableLiveData<Boolean> validationStartTime;

    public long endDateMillis;

    public long startDateMillis;

    /**
     * True after a time picker edit, false after a date picker edit.
     */
    public boolean timeChanged;

    /**
     * Set by each of the four update methods; while false, updateWorkingSession rebuilds the
     * day/time split from the session itself. Cleared after a successful save or a server error.
     */
    public boolean dateChanged = false;

    /**
     * Holds whether the loaded session's confirmed flag equals 1.
     */
    public MutableLiveData<Boolean> isConfirmed;

    public SingleLiveEvent<Void> hideProgressBar;

    public SingleLiveEvent<Void> validationError;

    public WorkingSessionDetailsViewModel(@NonNull Application app) {
        super(app);
        // sharedPreferencesManager is not one of this class's injected fields, so it comes from
        // BaseViewModel and can be used before inject runs.
        sharedPreferencesManager.setBreakChanged(false);
        ((ClockApp) app).getAppComponent().inject(this);
        isConfirmed = new MutableLiveData<>();
        hideProgressBar = new SingleLiveEvent<>();
        validationError = new SingleLiveEvent<>();
    }

    public WorkingSession getWorkingSession() {
        return workingSession;
    }

    public void setWorkingSession(WorkingSession workingSession) {
        this.workingSession = workingSession;
    }

    @Bindable
    public String getStartsAt() {
        return startsAt;
    }

    public void setStartsAt(String startsAt) {
        this.startsAt = startsAt;
        // notifyChange with one BR id refreshes only the views bound to that property; every
        // setter below follows the same pattern.
        callbacks.notifyChange(this, BR.startsAt);
    }

    @Bindable
    public String getDateString() {
        return dateString;
    }

    public void setDateString(String dateString) {
        this.dateString = dateString;
        callbacks.notifyChange(this, BR.dateString);
    }

    @Bindable
    public String getEndTime() {
        return endTime;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
        callbacks.notifyChange(this, BR.endTime);
    }

    @Bindable
    public String getPauseTime() {
        return pauseTime;
    }

    public void setPauseTime(String pauseTime) {
        this.pauseTime = pauseTime;
        callbacks.notifyChange(this, BR.pauseTime);
    }

    @Bindable
    public String getNetTime() {
        return netTime;
    }

    public void setNetTime(String netTime) {
        this.netTime = netTime;
        callbacks.notifyChange(this, BR.netTime);
    }


    @Bindable
    public String getGrossTime() {
        return grossTime;
    }

    public void setGrossTime(String grossTime) {
        this.grossTime = grossTime;
        callbacks.notifyChange(this, BR.grossTime);
    }

    @Bindable
    public String getEndDate() {
        return endDate;
    }

    public void setEndDate(String endDate) {
        this.endDate = endDate;
        callbacks.notifyChange(this, BR.endDate);
    }

    @Bindable
    public List<Break> getBreaks() {
        return this.breaks;
    }

    public void setBreaks(List<Break> breaks) {
        this.breaks = breaks;
        callbacks.notifyChange(this, BR.breaks);
    }

    private void setBreaksSize(int size) {
        this.breaksSize = size;
        // breaksCount has no setter of its own, so this notifies BR._all and every bound property
        // is re-read.
        callbacks.notifyCallbacks(this, BR._all, null);
    }

    @Bindable
    public String getBreaksCount() {
        return String.valueOf(breaksSize);
    }

    /**
     * Calls this when you open the details of working session to display its info
     *
     * @param workingSessionID -- The ID of session that you need to get its info
     */

    public void setWorkingSessionId(final long workingSessionID) {
        // first() takes only the first emitted session, so later database changes do not run the
        // loading again.
        workingSessionDao.getWorkingSessionById(workingSessionID, false).first().compose(RxJavaUtil.applySchedulers()).subscribe(new Subscriber<WorkingSession>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                // Goes through getShowMessage, which also creates showMessage if nothing has
                // created it yet.
                getShowMessage().setValue(e.getLocalizedMessage());
            }

            @Override
            public void onNext(WorkingSession workingSession) {
                // Must come first, because loadEmployeePsid and loadBreaks both read
                // workingSession; the two loads run independently, so the employee ids may arrive
                // after the breaks.
                setWorkingSession(workingSession);
                isConfirmed.setValue(workingSession.isConfirmed() == 1);
                loadEmployeePsid();
                loadBreaks();
            }
        });

    }

    private void loadEmployeePsid() {

        // No first() here, so each emission overwrites the ids; errors are ignored and the ids
        // then stay 0.
        employeeDao.getEmployeeById(workingSession.getEmployeeId(), false).compose(RxJavaUtil.applySchedulers()).subscribe(new Subscriber<Employee>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {

            }

            @Override
            public void onNext(Employee employee) {
                WorkingSessionDetailsViewModel.this.employeePsid = employee.getPsid();
                WorkingSessionDetailsViewModel.this.employeeId = employee.getId();
            }
        });
    }

    private void loadBreaks() {
        breakDao.getBreaksByWorkingSessionId(workingSession.getId()).first().compose(RxJavaUtil.applySchedulers()).subscribe(new Subscriber<List<Break>>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {

            }

            @Override
            public void onNext(List<Break> breaks) {
                // All display strings are set here rather than in setWorkingSessionId, because
                // pause and net time depend on totalBreakTime, which needs the breaks.
                setBreaks(breaks);
                updateTotalBreakTime(breaks);
                setStartsAt(timeService.getTimeString(timeService.getMillisLongForTimeZone(workingSession.getStartsAt())));
                setDateString(timeService.getDateString(workingSession.getStartsAt()));
                setEndTime(timeService.getTimeString(timeService.getMillisLongForTimeZone(workingSession.getEndsAt())));
                setEndDate(timeService.getDateString(workingSession.getEndsAt()));
                // formatElapsedTime takes seconds, hence the division by 1000; 2,700,000 ms gives
                // 2700 s and "45:00". No break time shows "--".
                setPauseTime(totalBreakTime == 0 ? "--" : DateUtils.formatElapsedTime(totalBreakTime / 1000));
                setNetTime(DateUtils.formatElapsedTime(WorkingSessionTimesUtils.INSTANCE.calculateNetTimeInSeconds(workingSession.getStartsAt(), workingSession.getEndsAt(), totalBreakTime)));
                setGrossTime(DateUtils.formatElapsedTime(WorkingSessionTimesUtils.INSTANCE.calculateGrossTimeInSeconds(workingSession.getStartsAt(), workingSession.getEndsAt())));
                // Set last: its BR._all notification re-reads every bound value set above.
                setBreaksSize(breaks.size());
                // toDays truncates, so for a non-negative timestamp this is the start of its epoch
                // day and the subtraction leaves the time within that day; the update methods
                // later replace one part at a time.
                startDaysMillies = TimeUnit.DAYS.toMillis(TimeUnit.MILLISECONDS.toDays(workingSession.getStartsAt()));
                startHoursMillies = workingSession.getStartsAt() - startDaysMillies;
                endDaysMillies = TimeUnit.DAYS.toMillis(TimeUnit.MILLISECONDS.toDays(workingSession.getEndsAt()));
                endHoursMillies = workingSession.getEndsAt() - endDaysMillies;
            }
        });
    }


    private void updateTotalBreakTime(List<Break> breaks) {
        long ends;
        // Reset first, since updateBreaksToUpdate calls this again with the edited list.
        totalBreakTime = 0;
        for (Break b : breaks) {
            // A break with no end (0) counts up to the current timestamp.
            if (b.getEnds() != 0)
                ends = b.getEnds() == 0 ? timeService.getTimeStamp() : b.getEnds();
            else
                ends = timeService.getTimeStamp();
            // A break from 10:00 to 10:30 adds 1,800,000 ms.
            totalBreakTime += ends - b.getStarts();
            // remove then add leaves this instance at the end of the session's list in place of
            // the first element equal to it, so the session carries the same objects that are
            // counted here.
            workingSession.getBreaks().remove(b);
            workingSession.getBreaks().add(b);
        }
    }

    private long calculateGrossTime() {

        // Built from the split fields rather than the session, so a picked date combines with the
        // existing time of day and a picked time with the existing date.
        return WorkingSessionTimesUtils.INSTANCE.calculateGrossTimeInSeconds(startDaysMillies + startHoursMillies, endDaysMillies + endHoursMillies);
    }

    private long calculateNetTime() {
        // Same recombined start and end as calculateGrossTime, less totalBreakTime.
        return WorkingSessionTimesUtils.INSTANCE.calculateNetTimeInSeconds(startDaysMillies + startHoursMillies, endDaysMillies + endHoursMillies, totalBreakTime);
    }

    /**
     * Updates the start date for working session
     *
     * @param newYear           -- selected year
     * @param monthOfYear       -- selected month
     * @param dayOfMonth        -- selected day
     * @param databaseBreakList -- List of breaks from database ,
     *                          will be used only to check if it's not empty , no heed to what are the elements inside
     */
    public void updateDateString(int newYear, int monthOfYear, int dayOfMonth, List<Break> databaseBreakList) {

        timeChanged = false;

        // Keeps the current start hour and minute; only the date part of the start changes.
        int selectedHours = timeService.getHoursFromMillis(workingSession.getStartsAt());

        int selectedMinuets = timeService.getMinuteFromMillis(workingSession.getStartsAt());

        long newStartDate = timeService.getMillisForDateNumbers(newYear, monthOfYear, dayOfMonth, selectedHours, selectedMinuets);

        long lastElementTime = databaseBreakList.isEmpty() ? 0 : databaseBreakList.get(databaseBreakList.size() - 1).getStarts();

        startDateMillis = newStartDate;

        // Only the day part changes here; startHoursMillies keeps the previous time of day for the
        // gross and net recalculation.
        startDaysMillies = timeService.getMillisForDateNumbers(newYear, monthOfYear, dayOfMonth);

        dateChanged = true;

        // Clears the validation flags before this method marks its own field valid.
        WorkingSessionDetailsViewModelExtKt.resetValidations(this);

        setDateString(timeService.getDateString(timeService.getMillisForDateNumbers(newYear, monthOfYear, dayOfMonth)));

        workingSession.setStartsAt(newStartDate);
        // Written directly on the field, so getValidationStartDate must have been called
        // beforehand.
        validationStartDate.setValue(true);

        // Gross and net are refreshed without touching totalBreakTime.
        setGrossTime(DateUtils.formatElapsedTime(calculateGrossTime()));
        setNetTime(DateUtils.formatElapsedTime(calculateNetTime()));
    }

    /**
     * Updates the end date for working session
     *
     * @param newYear           -- selected year
     * @param monthOfYear       -- selected month
     * @param dayOfMonth        -- selected day
     * @param databaseBreakList -- List of breaks from database ,
     *                          will be used only to check if it's not empty , no heed to what are the elements inside
     */
    public void updateEndDateString(int newYear, int monthOfYear, int dayOfMonth, List<Break> databaseBreakList) {

        timeChanged = false;

        // Keeps the current end hour and minute; only the date part of the end changes.
        int selectedHours = timeService.getHoursFromMillis(workingSession.getEndsAt());

        int selectedMinuets = timeService.getMinuteFromMillis(workingSession.getEndsAt());

        long newEndDate = timeService.getMillisForDateNumbers(newYear, monthOfYear, dayOfMonth, selectedHours, selectedMinuets);

        long lastElementTime = databaseBreakList.isEmpty() ? 0 : databaseBreakList.get(databaseBreakList.size() - 1).getEnds();

        endDateMillis = newEndDate;

        // The day part uses getMillisForEndDateNumbers, the same value that produces the displayed
        // end date below.
        endDaysMillies = timeService.getMillisForEndDateNumbers(newYear, monthOfYear, dayOfMonth);

        setEndDate(timeService.getDateString(timeService.getMillisForEndDateNumbers(newYear, monthOfYear, dayOfMonth)));

        workingSession.setEndsAt(newEndDate);

        WorkingSessionDetailsViewModelExtKt.resetValidations(this);

        dateChanged = true;
        // Written directly on the field, so getValidationEndDate must have been called beforehand.
        validationEndDate.setValue(true);

        setGrossTime(DateUtils.formatElapsedTime(calculateGrossTime()));
        setNetTime(DateUtils.formatElapsedTime(calculateNetTime()));
    }

    /**
     * Updates the start time for working session
     *
     * @param newHour              -- selected hours
     * @param newMinute            -- selected minutes
     * @param endedSessionHours    -- end time hours that is not changed
     * @param endedSessionMinutes  -- end time minutes that is not changed
     * @param databaseElementsList -- List of breaks from database ,
     *                             will be used only to check if it's not empty , no heed to what are the elements inside
     */

    public void updateStartTime(int newHour, int newMinute, int endedSessionHours, int endedSessionMinutes, List<Break> databaseElementsList) {

        // The date of the current start is kept; only hour and minute are replaced.
        timeChanged = true;

        int selectedYear = timeService.getYearFromMillis(getWorkingSession().getStartsAt());

        int selectedMonth = timeService.getMonthFromMillis(getWorkingSession().getStartsAt());

        int selectedDay = timeService.getDaysFromMillis(getWorkingSession().getStartsAt());

        long newStartDate = timeService.getMillisForDateNumbers(selectedYear, selectedMonth, selectedDay, newHour, newMinute);

        startDateMillis = newStartDate;

        // The bound start string is built from the picked numbers, not from newStartDate.
        setStartsAt(timeService.getHoursString(newHour, newMinute));

        dateChanged = true;

        workingSession.setStartsAt(newStartDate);

        WorkingSessionDetailsViewModelExtKt.resetValidations(this);

        long lastElementTime = databaseElementsList.isEmpty() ? 0 : databaseElementsList.get(databaseElementsList.size() - 1).getStarts();

        validationStartTime.setValue(true);

        // The time-of-day value plus its own whole days; when getMillisForHoursAndMinutes returns
        // less than one day the added term is 0, so a return of 30,600,000 for 8:30 stays
        // 30,600,000.
        startHoursMillies = timeService.getMillisForHoursAndMinutes(newHour, newMinute) + TimeUnit.DAYS.toMillis(TimeUnit.MILLISECONDS.toDays(timeService.getMillisForHoursAndMinutes(newHour, newMinute)));
        // The end time of day is also rebuilt from the caller's end hour and minute, so the caller
        // must pass the session's current end time or gross and net shift.
        endHoursMillies = timeService.getMillisForHoursAndMinutes(endedSessionHours, endedSessionMinutes) + TimeUnit.DAYS.toMillis(TimeUnit.MILLISECONDS.toDays(timeService.getMillisForHoursAndMinutes(endedSessionHours, endedSessionMinutes)));

        setGrossTime(DateUtils.formatElapsedTime(calculateGrossTime()));
        setNetTime(DateUtils.formatElapsedTime(calculateNetTime()));

    }

    /**
     * Updates the end time for working session
     *
     * @param newHour                -- selected hours
     * @param newMinute              -- selected minutes
     * @param startedSessionHours    -- start time hours that is not changed
     * @param startedSessionMinutes  -- start time minutes that is not changed
     * @param databaseElementList-- List of breaks from database ,
     *                               will be used only to check if it's not empty , no heed to what are the elements inside
     */
    public void updateEndTime(int newHour, int newMinute, int startedSessionHours, int startedSessionMinutes, List<Break> databaseElementList) {
        // The date of the current end is kept; only hour and minute are replaced.
        timeChanged = true;

        int selectedYear = timeService.getYearFromMillis(getWorkingSession().getEndsAt());

        int selectedMonth = timeService.getMonthFromMillis(getWorkingSession().getEndsAt());

        int selectedDay = timeService.getDaysFromMillis(getWorkingSession().getEndsAt());

        long newEndDate = timeService.getMillisForDateNumbers(selectedYear, selectedMonth, selectedDay, newHour, newMinute);

        endDateMillis = newEndDate;

        long lastElementTime = databaseElementList.isEmpty() ? 0 : databaseElementList.get(databaseElementList.size() - 1).getEnds();

        setEndTime(timeService.getHoursString(newHour, newMinute));

        dateChanged = true;

        WorkingSessionDetailsViewModelExtKt.resetValidations(this);

        workingSession.setEndsAt(newEndDate);

        validationEndTime.setValue(true);

        // Same day-folding as in updateStartTime, here with the picked end time and the caller's
        // current start time.
        endHoursMillies = timeService.getMillisForHoursAndMinutes(newHour, newMinute) + TimeUnit.DAYS.toMillis(TimeUnit.MILLISECONDS.toDays(timeService.getMillisForHoursAndMinutes(newHour, newMinute)));
        startHoursMillies = timeService.getMillisForHoursAndMinutes(startedSessionHours, startedSessionMinutes) + TimeUnit.DAYS.toMillis(TimeUnit.MILLISECONDS.toDays(timeService.getMillisForHoursAndMinutes(startedSessionHours, startedSessionMinutes)));

        setGrossTime(DateUtils.formatElapsedTime(calculateGrossTime()));
        setNetTime(DateUtils.formatElapsedTime(calculateNetTime()));
    }


    /**
     * Save entry point: derive the split fields, validate, check overlaps with the employee's
     * other sessions, then check the breaks and store.
     */
    public void updateWorkingSession(List<Break> databaseBreakList) {

        // Without any picker edit the split fields are taken again from the session as loaded,
        // which keeps the overlap checks and the saved times in step.
        if (!dateChanged) {
            startDaysMillies = TimeUnit.DAYS.toMillis(TimeUnit.MILLISECONDS.toDays(workingSession.getStartsAt()));
            endDaysMillies = TimeUnit.DAYS.toMillis(TimeUnit.MILLISECONDS.toDays(workingSession.getEndsAt()));
            startHoursMillies = workingSession.getStartsAt() - startDaysMillies;
            endHoursMillies = workingSession.getEndsAt() - endDaysMillies;
        }

        // On a failed validation the event, the validation error and the progress-bar hide all
        // fire and no database query is made.
        if (WorkingSessionDetailsViewModelExtKt.validationError(this)) {
            bus.post(new ErrorTimeUpdateEvent());
            validationError.call();
            hideProgressBar.call();
            return;
        }

        // Needs employeeId from loadEmployeePsid; there is no first(), so each emission of this
        // query runs the overlap check and may start another save.
        workingSessionDao.getWorkingSessionByEmployeeId(employeeId, false)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<List<WorkingSession>>() {
                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                        throw new RuntimeException(e);
                    }

                    @Override
                    public void onNext(List<WorkingSession> workingSessionList) {

                        // The overlap message is set inside isWorkingSessionOverlapped; here only
                        // the progress bar and the validation error event fire.
                        if (isWorkingSessionOverlapped(workingSessionList)) {
                            hideProgressBar.call();
                            validationError.call();
                        } else {
                            checkBreaksAndSaveData(databaseBreakList);
                        }
                    }

                    @Override
                    public void onCompleted() {

                    }
                });


    }

    private boolean isWorkingSessionOverlapped(List<WorkingSession> workingSessionList) {
        boolean isIntersected = false;

        for (int i = 0; i < workingSessionList.size(); i++) {
            WorkingSession ws = workingSessionList.get(i);

            // The session being edited is in the list too and is skipped by matching secureId.
            if (!workingSession.getSecureId().equals(ws.getSecureId())) {

                // Matches if the start lies in [other start, other end), the end lies in (other
                // start, other end], it encloses the other, ended session, or both bounds are equal.
                // Sessions that only touch, such as
                // 9:00–12:00 and 12:00–14:00, do not match. showMessage is used directly here, so
                // getShowMessage must have been called first.
                if ((workingSession.getStartsAt() >= ws.getStartsAt() && workingSession.getStartsAt() < ws.getEndsAt()) ||
                        (workingSession.getEndsAt() > ws.getStartsAt() && workingSession.getEndsAt() <= ws.getEndsAt()) ||
                        (ws.getEndsAt() != 0 && workingSession.getStartsAt() < ws.getStartsAt() && workingSession.getEndsAt() > ws.getEndsAt()) ||
                        ((workingSession.getStartsAt() == ws.getStartsAt()) && (workingSession.getEndsAt() == ws.getEndsAt()))
                ) {
                    // Stops at the first overlapping session, so one message is shown however many
                    // sessions overlap.
                    showMessage.setValue(getApplication().getString(R.string.intersected_ws));
                    isIntersected = true;
                    break;
                }
            }

        }

        return isIntersected;
    }

    private void checkBreaksAndSaveData(List<Break> databaseBreakList) {

        // An empty list skips both the break overlap check and the replacement of breaks.
        if (!databaseBreakList.isEmpty()) {
            if (isBreakOverlapped(databaseBreakList)) {
                hideProgressBar.call();
                // No validationError here; the message comes from isBreakOverlapped.
                return;
            }
            // Becomes the set of breaks that updateBreaksWithDB keeps, so session breaks missing
            // from this list are deleted.
            setBreaks(databaseBreakList);
        }

        if (!androidService.hasInternet()) {
            // Offline saves are stored with synced 0 and nothing is sent to the server.
            updateWorkingSessionLocal(false);
            hideProgressBar.call();
        } else {

            long loadCurrentLocationPsid = sharedPreferencesManager.loadCurrentLocationPsid();

            // Order: server update, then the local row is written from this object (not from the
            // server reply), then the breaks are synced; the final stream emits once.
            lanvitixNetworkService.updateWorkingSession(loadCurrentLocationPsid, employeePsid, workingSession.getPsId(), workingSession, false)
                    .flatMap(workingSession1 -> workingSessionDao.updateWorkingSession(workingSession))
                    .flatMap(signatures -> updateBreaksWithDB())
                    .compose(RxJavaUtil.applySchedulers())
                    .subscribe(new Subscriber<Integer>() {
                        @Override
                        public void onCompleted() {

                        }

                        @Override
                        public void onError(Throwable e) {
                            hideProgressBar.call();
                            // A server rejection shows the server's text and clears the edit
                            // flags; an IOException goes to onRequestFailed from BaseViewModel;
                            // anything else is rethrown.
                            if (e instanceof ServerException) {
                                ServerException serverException = (ServerException) e;
                                showMessage.setValue(serverException.getServerErrorMsg());
                                dateChanged = false;
                                sharedPreferencesManager.setBreakChanged(false);
                            } else if (e instanceof IOException) {
                                onRequestFailed(null);
                            } else {
                                throw new RuntimeException(e);
                            }
                        }

                        @Override
                        public void onNext(Integer integer) {
                            // Writes the session again with synced 1; that method also handles
                            // navigation, so the row is stored twice on this path.
                            updateWorkingSessionLocal(true);
                            hideProgressBar.call();
                            showMessage.setValue(getApplication().getString(R.string.working_session_updated));
                            sharedPreferencesManager.setBreakChanged(false);
                            dateChanged = false;
                        }
                    });
        }
    }

    private boolean isBreakOverlapped(List<Break> databaseBreakList) {
        for (int i = 0; i < databaseBreakList.size(); i++) {
            Break currentBreak = databaseBreakList.get(i);
            for (int j = 0; j < databaseBreakList.size(); j++) {
                if (!currentBreak.getSecureId().equals(databaseBreakList.get(j).getSecureId())) {
                    // Checks every ordered pair with different secureIds, so a break lying inside
                    // another is caught when it is the current one. 10:00–10:30 against
                    // 10:15–10:45 matches because 10:15 lies in [10:00, 10:30); 10:00–10:30
                    // against 10:30–11:00 does not, since both comparisons at 10:30 are strict.
                    if ((currentBreak.getStarts() >= databaseBreakList.get(j).getStarts() && currentBreak.getStarts() < databaseBreakList.get(j).getEnds())
                            || (currentBreak.getEnds() > databaseBreakList.get(j).getStarts() && currentBreak.getEnds() <= databaseBreakList.get(j).getEnds())
                            || ((currentBreak.getStarts() == databaseBreakList.get(j).getStarts()) && (currentBreak.getEnds() == databaseBreakList.get(j).getEnds()))
                    ) {
                        showMessage.setValue(getApplication().getString(R.string.intersected_breaks));
                        return true;
                    }
                }
            }
        }

        return false;
    }


    private void updateWorkingSessionLocal(boolean synced) {
        // Stamped with the device clock before the write, along with the sync flag and the default
        // server message.
        workingSession.setUpdatedAt(System.currentTimeMillis());
        workingSession.setSynced(synced ? 1 : 0);
        workingSession.setServerErrorMsg(androidService.getContext().getString(R.string.default_ws_server_msg));
        workingSessionDao.updateWorkingSession(workingSession)
                .flatMap(signatures -> updateBreaksWithDB())
                .compose(RxJavaUtil.applySchedulers()).subscribe(new Subscriber<Integer>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                showMessage.setValue(e.getLocalizedMessage());
            }

            @Override
            public void onNext(Integer rowAffactedCount) {
                // Runs only after both the session row and its breaks are written.
                showMessage.setValue(getApplication().getString(R.string.working_session_updated));
                bus.post(new WorkingSessionUpdatedEvent());
                sharedPreferencesManager.setBreakChanged(false);
                dateChanged = false;

                // Admins go back through the bus with the session id and signature paths; other
                // users get the details activity reopened for this session.
                if (sharedPreferencesManager.isAdmin()) {
                    sharedPreferencesManager.setInEditWorkingSession(false);
                    bus.post(new WorkingSessionDetailsFragmentBackBtnPressedEvent(workingSession.getId(), workingSession.getStartSignaturePath(), workingSession.getEndSignaturePath()));
                } else {
                    Intent intent = new Intent(ClockApp.getContext(), WorkingSessionDetailsActivity.class);
                    intent.putExtra("session_id", workingSession.getId());
                    // NEW_TASK is needed because the activity is started from the application
                    // context, not from an activity.
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    ClockApp.getContext().startActivity(intent);
                }
            }
        });
    }

    private Observable<Integer> updateBreaksWithDB() {
        // Each session break whose secureId is still in getBreaks() is updated and any other is
        // deleted; toList waits for all of these, then a single 1 is emitted whatever the row
        // counts. An empty break list still yields that 1.
        return Observable.from(workingSession.getBreaks()).flatMap(new Func1<Break, Observable<Integer>>() {
            @Override
            public Observable<Integer> call(Break b) {
                List<Break> breaks = getBreaks();
                boolean found = false;
                for (int j = 0; j < breaks.size(); j++) {
                    if (breaks.get(j).getSecureId().equals(b.getSecureId())) {
                        found = true;
                        break;
                    }
                }

                if (found) {
                    return breakDao.updateBreak(b);
                } else {
                    return breakDao.deleteBreakFromWS(b);
                }
            }
        }).toList().flatMap(new Func1<List<Integer>, Observable<Integer>>() {
            @Override
            public Observable<Integer> call(List<Integer> dbOpSuccessList) {
                return Observable.just(1);
            }
        });
    }

    public void updateBreaksToUpdate(Break editedBreak) {

        // Matches on id, not secureId, and replaces every entry with that id; breaks must already
        // be loaded.
        for (int i = 0; i < breaks.size(); i++) {
            if (breaks.get(i).getId() == editedBreak.getId()) {
                breaks.set(i, editedBreak);
            }
        }

        // contains relies on Break's equality, so an edited copy that is not equal to its old
        // entry is added alongside it.
        if (workingSession != null && !workingSession.getBreaks().contains(editedBreak))
            workingSession.getBreaks().add(editedBreak);

        // Recomputes from the edited list, then refreshes pause, gross and net from the current
        // split fields.
        updateTotalBreakTime(breaks);
        setPauseTime(totalBreakTime == 0 ? "--" : DateUtils.formatElapsedTime(totalBreakTime / 1000));
        setGrossTime(DateUtils.formatElapsedTime(calculateGrossTime()));
        setNetTime(DateUtils.formatElapsedTime(calculateNetTime()));
    }

    public String getStartSignaturePath() {
        String signPath = null;
        // The start signature path wins; the end path is the fallback, and null comes back when
        // neither is set or no session is loaded.
        if (workingSession != null) {
            if (workingSession.getStartSignaturePath() != null)
                signPath = workingSession.getStartSignaturePath();
            else if (workingSession.getEndSignaturePath() != null)
                signPath = workingSession.getEndSignaturePath();

        }
        return signPath;
    }

    public String getSignatureURL(String signatureID) {

        // Uses employeePsid, which is 0 until loadEmployeePsid has delivered, and the session key
        // stored in preferences.
        return ApiModule.CURRENT_LANVITIX_URL + "enterprise/locations/" + workingSession.getLocationId()
                + "/employees/" + employeePsid + "/working_sessions/" + workingSession.getPsId() + "/signatures/" + signatureID + "?session_key=" + sharedPreferencesManager.loadSessionKey()
                + "&client_key=YOUR_CLIENT_KEY&interface_language=en";
    }

    /**
     * @param breakPsId   the breaks PsID
     * @param signatureID -- the signature id  that we append to construct the URL's
     */
    public String getBreaksSignatureURL(String signatureID, String breakPsId) {

        // Same URL as getSignatureURL with a breaks segment added; note the argument order,
        // signature id first and break psid second.
        return ApiModule.CURRENT_LANVITIX_URL + "enterprise/locations/" + workingSession.getLocationId()
                + "/employees/" + employeePsid + "/working_sessions/" + workingSession.getPsId() + "/breaks/" + breakPsId + "/signatures/" + signatureID + "?session_key=" + sharedPreferencesManager.loadSessionKey()
                + "&client_key=YOUR_CLIENT_KEY&interface_language=en";
    }

    public long getEmployeePsid() {
        return employeePsid;
    }

    public long getEmployeeId() {
        return employeeId;
    }

    public SingleLiveEvent<String> getShowMessage() {
        // Lazily created, so callers and the observers share one instance from the first call on.
        if (showMessage == null)
            showMessage = new SingleLiveEvent<>();
        return showMessage;
    }

    public MutableLiveData<Boolean> getValidationStartDate() {
        if (validationStartDate == null)
            validationStartDate = new MutableLiveData<>();
        return validationStartDate;
    }

    public MutableLiveData<Boolean> getValidationEndDate() {
        if (validationEndDate == null)
            validationEndDate = new MutableLiveData<>();

        return validationEndDate;
    }

    public MutableLiveData<Boolean> getValidationStartTime() {
        if (validationStartTime == null)
            validationStartTime = new MutableLiveData<>();
        return validationStartTime;
    }

    public MutableLiveData<Boolean> getValidationEndTime() {
        if (validationEndTime == null)
            validationEndTime = new MutableLiveData<>();
        return validationEndTime;
    }
}
