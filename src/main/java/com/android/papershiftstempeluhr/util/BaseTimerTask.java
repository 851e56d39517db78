/*
 * Base for the auto timer tasks. It holds the Timer, the preferences manager, the AutoTimer and
 * the start time that a delay is measured from, all given at construction. It also carries the
 * employee, session, break and AutoPause that are passed to the callbacks. Subclasses implement
 * startTimer to compute the delay and schedule themselves on the shared Timer.
 */
package com.android.papershiftstempeluhr.util;

import com.android.papershiftstempeluhr.common.SharedPreferencesManager;
import com.android.papershiftstempeluhr.model.AutoPause;
import com.android.papershiftstempeluhr.model.Break;
import com.android.papershiftstempeluhr.model.Employee;
import com.android.papershiftstempeluhr.model.WorkingSession;

import java.util.Timer;
import java.util.TimerTask;

public abstract class BaseTimerTask extends TimerTask {

    protected final Timer timer;
    protected final SharedPreferencesManager sharedPreferencesManager;
    protected final AutoTimer autoTimer;
    /**
     * Epoch milliseconds, which subclasses compare against System.currentTimeMillis().
     */
    protected final long startsAt;
    protected WorkingSession workingSession;
    protected Employee employee;
    protected Break aBreak;
    protected AutoPause autoPause;
    protected boolean isFinished;

    BaseTimerTask(Timer timer, SharedPreferencesManager sharedPreferencesManager, AutoTimer autoTimer, long startsAt) {
        this.timer = timer;
        this.sharedPreferencesManager = sharedPreferencesManager;
        this.autoTimer = autoTimer;
        this.startsAt = startsAt;
        isFinished = false;
    }

    public long getStartsAt() {
        return startsAt;
    }

    /**
     * Equality uses only the concrete class and startsAt. Two pause tasks for different breaks
     * that started in the same millisecond are therefore equal.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;

        if (o == null || getClass() != o.getClass()) return false;

        BaseTimerTask that = (BaseTimerTask) o;

        return startsAt == that.startsAt;
    }

    @Override
    public int hashCode() {
        // Same fold as Long.hashCode, with the high 32 bits XORed into the low ones. For example,
        // startsAt 2^32 + 5 gives 1 ^ 5 = 4.
        return (int) (startsAt ^ (startsAt >>> 32));
    }

    public abstract void startTimer();

    public WorkingSession getWorkingSession() {
        return workingSession;
    }

    public void setWorkingSession(WorkingSession workingSession) {
        this.workingSession = workingSession;
    }

    public Employee getEmployee() {
        return employee;
    }

    public void setEmployee(Employee employee) {
        this.employee = employee;
    }

    public void setBreak(Break aBreak) {
        this.aBreak = aBreak;
    }

    public Break getaBreak() {
        return aBreak;
    }

    public AutoPause getAutoPause() {
        return autoPause;
    }

    public void setAutoPause(AutoPause autoPause) {
        this.autoPause = autoPause;
    }

    public boolean isFinished() {
        return isFinished;
    }

    public void setFinished(boolean finished) {
        isFinished = finished;
    }
}
