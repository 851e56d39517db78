/*
 * Builds the display values for a signature screen from the database. On resume it loads the
 * enterprise name, then the employee, then that employee's current working session, then that
 * session's breaks, and finally formats date, start, end, pause, net and gross time strings. Each
 * load after the employee is started from the previous load's onNext, so the chain stops wherever
 * a load fails or emits nothing. Results go into bindable fields whose setters call
 * notifyPropertyChanged, so bound views refresh as each value arrives. setEmployeeId and
 * setEnterprisePsid must be called before onResume.
 */
package com.android.papershiftstempeluhr.ui.tracking.signature.viewmodel;

import androidx.databinding.Bindable;

import com.android.papershiftstempeluhr.BR;
import com.android.papershiftstempeluhr.common.TimeService;
import com.android.papershiftstempeluhr.db.BreakDao;
import com.android.papershiftstempeluhr.db.EmployeeDao;
import com.android.papershiftstempeluhr.db.EnterpriseDao;
import com.android.papershiftstempeluhr.db.WorkingSessionDao;
import com.android.papershiftstempeluhr.model.Break;
import com.android.papershiftstempeluhr.model.Employee;
import com.android.papershiftstempeluhr.model.Enterprise;
import com.android.papershiftstempeluhr.model.WorkingSession;
import com.android.papershiftstempeluhr.ui.BaseViewModel;
import com.android.papershiftstempeluhr.util.RxJavaUtil;

import java.io.IOException;
import java.util.List;

import rx.Observable;
import rx.Subscriber;

public class SignatureViewModel extends BaseViewModel{

    private final TimeService timeService;
    private final EmployeeDao employeeDao;
    private final WorkingSessionDao workingSessionDao;
    private final EnterpriseDao enterpriseDao;
    private final BreakDao breakDao;
    /**
     * Applied to the employee and enterprise loads; the working-session and break loads use
     * RxJavaUtil.applySchedulers() instead.
     */
    private final Observable.Transformer schedulersTransformer;

    /**
     * Boxed, but it is unboxed when onResume passes it to loadEmployee(long), so a null here
     * throws at that point.
     */
    private Long employeeId;
    private long enterprisePsid;

    private Employee employee;
    private String enterpriseName;
    private WorkingSession workingSession;

    /**
     * For Display purposes in the Signature
     */
    private String dateString, startTime, endTime, pauseTime, nettoTime, bruttoTime;

    public SignatureViewModel(TimeService timeService,
                              EmployeeDao employeeDao,
                              Observable.Transformer schedulersTransformer,
                              EnterpriseDao enterpriseDao,
                              WorkingSessionDao workingSessionDao,
                              BreakDao breakDao) {

        this.timeService = timeService;
        this.employeeDao = employeeDao;
        this.schedulersTransformer = schedulersTransformer;
        this.enterpriseDao = enterpriseDao;
        this.workingSessionDao = workingSessionDao;
        this.breakDao = breakDao;
    }

    @Bindable
    public Employee getEmployee() {
        return employee;
    }

    public void setEmployee(Employee employeeId) {
        employee = employeeId;
        notifyPropertyChanged(BR.employee);
    }

    /**
     * Starts the enterprise load and clears start and pause time before the employee load. This
     * keeps stale values from showing until the new ones arrive. The end, net and gross strings
     * are not cleared here.
     */
    @Override
    public void onResume() {
        super.onResume();

        loadEntrepriseData();

        setStartTime(null);
        setPauseTime(null);

        loadEmployee(employeeId);

    }

    /**
     * Loads the employee by ID
     */
    public void loadEmployee(long employeeId){
        viewListener.showContentView();

        subscriptions.add(
                employeeDao.getEmployeeById(employeeId, false)
                .compose(schedulersTransformer)
                .subscribe(new Subscriber<Employee>() {
                    @Override
                    public void onCompleted() { }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                        viewListener.showMessage("onError: employee could not be loaded");
                    }

                    @Override
                    public void onNext(Employee employee) {

                        SignatureViewModel.this.setEmployee(employee);
                        loadWorkimgSession(employee.getCurrentWorkingSessionId());
                    }
                }));
    }

    /**
     * A session id of 0 means the employee has no open session. In that case only the current date
     * and time are shown as the start, and neither the session nor its breaks are loaded.
     */
    private void loadWorkimgSession(long currentWorkingSessionId) {

        if(currentWorkingSessionId == 0){
            setTimeForWorkingSessionStart();
            return;
        }

        subscriptions.add(workingSessionDao.getWorkingSessionById(currentWorkingSessionId)
                .compose(RxJavaUtil.applySchedulers())
                .subscribe(new Subscriber<WorkingSession>() {
                    @Override
                    public void onCompleted() { }

                    @Override
                    public void onError(Throwable e) {
                        // Rethrows the error so catch blocks can sort it by type: an IOException
                        // shows a message to the user, and any other error is only printed.
                        try {
                            throw e;
                        } catch (IOException ioException) {
                            viewListener.showMessage("onError: working session not found");
                        } catch (Throwable throwable) {
                            throwable.printStackTrace();
                        }
                    }

                    @Override
                    public void onNext(WorkingSession workingSession) {
                        // A null session ends the chain here, so the break load and the time
                        // formatting never run and the times stay as onResume left them.
                        if(workingSession == null){
                            return;
                        }
                        SignatureViewModel.this.setWorkingSession(workingSession);
                        loadBreaks();
                    }
                }));
    }

    private void setTimeForWorkingSessionStart() {
        setDateString(timeService.getCurrentDateString());
        setStartTime(timeService.getTimeString(timeService.getTimeStamp()));
    }

    /**
     * Reads the workingSession field, so it must only run after setWorkingSession has stored a
     * non-null session. first() takes only the first list emitted. This subscription is not added
     * to subscriptions.
     */
    private void loadBreaks() {

        breakDao.getBreaksByWorkingSessionId(workingSession.getId())
                .first()
                .compose(RxJavaUtil.applySchedulers())
                .subscribe(new Subscriber<List<Break>>() {
                    @Override
                    public void onCompleted() { }

                    @Override
                    public void onError(Throwable e) {
                        try {
                            throw e;
                        } catch (IOException ioException) {
                            viewListener.showMessage("onError: Break not found");
                        } catch (Throwable throwable) {
                            throwable.printStackTrace();
                        }
                    }

                    @Override
                    public void onNext(List<Break> breaks) {
                        // Sums each break's length, counting an unfinished break (ends == 0) up to
                        // the current timestamp. Example: breaks 1000–1600 and an open one from
                        // 2000 with now at 2500 give 600 + 500 = 1100.
                        long totalBreakTime = 0;
                        if(!breaks.isEmpty()){
                            for( Break b : breaks) {
                                totalBreakTime = totalBreakTime + ((b.getEnds() == 0 ? timeService.getTimeStamp() : b.getEnds()) - b.getStarts());
                            }
                        }
                        setupTimes(workingSession, timeService, totalBreakTime);
                    }
                });
    }

    /**
     * The end time falls back to the current timestamp while the session is still open (endsAt ==
     * 0), matching the gross calculation. The pause, net and gross values are durations, formatted
     * with getHoursString, not clock times.
     */
    private void setupTimes(WorkingSession workingSession, TimeService timeService, long totalBreakTime) {

        setDateString(timeService.getDateString(workingSession.getStartsAt()));
        setStartTime(timeService.getTimeString(workingSession.getStartsAt()));
        setEndTime(timeService.getTimeString(workingSession.getEndsAt() == 0 ? timeService.getTimeStamp() : workingSession.getEndsAt()));
        setPauseTime(timeService.getHoursString(totalBreakTime));
        setNettoTime(timeService.getHoursString(calculateNettoTime(workingSession, totalBreakTime)));
        setBruttoTime(timeService.getHoursString(calculateBruttoTime(workingSession)));
    }

    /**
     * Loads the enterprise by enterprisePsid, which must already be set. On error it only prints
     * the stack trace, so the enterprise name stays as it was.
     */
    private void loadEntrepriseData() {

        subscriptions.add(
                enterpriseDao.getEnterpriseByPsid(enterprisePsid)
                        .compose(schedulersTransformer)
                        .subscribe(new Subscriber<Enterprise>() {
                            @Override
                            public void onCompleted() { }
                            @Override
                            public void onError(Throwable e) {
                                e.printStackTrace();
                            }
                            @Override
                            public void onNext(Enterprise enterprise) {
                                setEnterpriseName(enterprise.getName());
                            }
                        }));
    }

    @Bindable
    public String getEnterpriseName() {
        return enterpriseName;
    }

    public void setEnterpriseName(String enterpriseName) {
        this.enterpriseName = enterpriseName;
        notifyPropertyChanged(BR.enterpriseName);
    }

    public void setEmployeeId(Long employeeId) {
        this.employeeId = employeeId;
    }

    @Bindable
    public WorkingSession getWorkingSession() {
        return workingSession;
    }

    public void setWorkingSession(WorkingSession workingSession) {
        this.workingSession = workingSession;
        notifyPropertyChanged(BR.workingSession);
    }

    /**
     * Net equals gross minus the summed breaks. Example: startsAt 10000, still open with now at
     * 40000, and breaks 1100 give a gross of 30000 and a net of 28900.
     */
    private long calculateNettoTime(WorkingSession workingSession, long totalBreakTime) {

        return calculateBruttoTime(workingSession) - totalBreakTime;
    }

    /**
     * Uses the current timestamp as the end of an open session, so repeated calls on a running
     * session return growing values.
     */
    private long calculateBruttoTime(WorkingSession workingSession) {
        long endTime = workingSession.getEndsAt() == 0 ? timeService.getTimeStamp() : workingSession.getEndsAt();
        return endTime - workingSession.getStartsAt();
    }

    @Bindable
    public String getNettoTime() {
        return nettoTime;
    }

    public void setNettoTime(String nettoTime) {
        this.nettoTime = nettoTime;
        notifyPropertyChanged(BR.nettoTime);
    }

    @Bindable
    public String getBruttoTime() {
        return bruttoTime;
    }

    public void setBruttoTime(String bruttoTime) {
        this.bruttoTime = bruttoTime;
        notifyPropertyChanged(BR.bruttoTime);
    }

    @Bindable
    public String getDateString() {
        return dateString;
    }

    public void setDateString(String dateString) {
        this.dateString = dateString;
        notifyPropertyChanged(BR.dateString);
    }

    @Bindable
    public String getStartTime() {
        return startTime;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
        notifyPropertyChanged(BR.startTime);
    }

    @Bindable
    public String getEndTime() {
        return endTime;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
        notifyPropertyChanged(BR.endTime);
    }

    @Bindable
    public String getPauseTime() {
        return pauseTime;
    }

    public void setPauseTime(String pauseTime) {
        this.pauseTime = pauseTime;
        notifyPropertyChanged(BR.pauseTime);
    }

    /**
     * Only stores the id; it takes effect on the next onResume, when loadEntrepriseData reads it.
     */
    public void setEnterprisePsid(long enterprisePsid) {
        this.enterprisePsid = enterprisePsid;
    }
}
