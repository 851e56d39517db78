/*
 * Timer task that ends a break automatically once the break has lasted the minutes given by its
 * AutoPause. startTimer subtracts the time since the break began from that length. It then
 * schedules this task or, if no time is left, fires the main callback at once. When run executes,
 * it notifies both AutoTimer callbacks.
 */
package com.android.papershiftstempeluhr.util;

import com.android.papershiftstempeluhr.common.SharedPreferencesManager;

import java.util.Timer;

public class AutoPauseTimerTask extends BaseTimerTask {

    /**
     * The constructor is package-private, so only code in this package, such as AutoTimer, creates
     * pause tasks. setAutoPause must be called before startTimer, because startTimer reads the
     * AutoPause.
     */
    AutoPauseTimerTask(Timer timer, SharedPreferencesManager sharedPreferencesManager, AutoTimer autoTimer, long startsAt) {
        super(timer, sharedPreferencesManager, autoTimer, startsAt);
    }

    @Override
    public void run() {
        if (autoTimer.getCallback() != null) {
            autoTimer.getCallback().onAutoPauseFinished(employee, workingSession, aBreak);
        }
        if (autoTimer.getUpdateDataCallback() != null) {
            autoTimer.getUpdateDataCallback().onAutoPauseFinished(employee, workingSession, aBreak);
        }
    }

    @Override
    public void startTimer() {
        long currentTime = System.currentTimeMillis();
        long differenceInitial = currentTime - startsAt;
        // The AutoPause time is a string of minutes. For example, "30" gives 1800000 ms, and with
        // 10 minutes already passed the delay is 1200000 ms. A non-numeric string throws
        // NumberFormatException.
        long differenceRemaining = Long.parseLong(getAutoPause().getTime()) * 60 * 1000 - differenceInitial;
        long delayMillis = differenceRemaining;

        System.out.println("differenceRemaining: " + differenceInitial);
        System.out.println("delayMillis: " + delayMillis);
        if (delayMillis <= 0) {
            if (autoTimer.getCallback() != null) {
                autoTimer.getCallback().onAutoPauseFinished(employee, workingSession, aBreak);
            }
        } else {
            timer.schedule(this, delayMillis);
        }
    }

}
