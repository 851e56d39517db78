/*
 * Timer task that ends a working session automatically once a stored span has passed since the
 * session's start. startTimer works out the remaining delay and then either schedules this task on
 * the shared Timer or fires the callback at once. When run executes later, it notifies both
 * callbacks held by AutoTimer with the task's employee, session and break.
 */
package com.android.papershiftstempeluhr.util;

import com.android.papershiftstempeluhr.common.SharedPreferencesManager;

import java.util.Timer;

public class AutoEndTimerTask extends BaseTimerTask {

    public AutoEndTimerTask(Timer timer, SharedPreferencesManager sharedPreferencesManager, AutoTimer autoTimer, long startsAt) {
        super(timer, sharedPreferencesManager, autoTimer, startsAt);
    }

    @Override
    public void run() {
        System.out.println("run AutoEndTimerTask");
        if (autoTimer.getCallback() != null) {
            autoTimer.getCallback().onAutoEndFinished(employee, workingSession, aBreak);
        }
        if (autoTimer.getUpdateDataCallback() != null) {
            autoTimer.getUpdateDataCallback().onAutoEndFinished(employee, workingSession, aBreak);
        }
    }

    @Override
    public void startTimer() {
        // The delay is the stored end span minus the time already passed since startsAt. For
        // example, a span of 28800000 ms with a start 3 h ago gives 18000000 ms.
        long currentTime = System.currentTimeMillis();
        long differenceInitial = currentTime - startsAt;
        long differenceRemaining = sharedPreferencesManager.loadTimeEndWs() - differenceInitial;
        long delayMillis = differenceRemaining;

        System.out.println("differenceRemaining: " + differenceInitial);
        System.out.println("delayMillis: " + delayMillis);
        // If the span is already used up, the callback fires immediately on the calling thread and
        // only through the main callback. The update-data callback is reached only through run.
        if (delayMillis <= 0) {
            if (autoTimer.getCallback() != null) {
                autoTimer.getCallback().onAutoEndFinished(employee, workingSession, aBreak);
            }
        } else {
            timer.schedule(this, delayMillis);
        }
    }

}
