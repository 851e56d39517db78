/*
 * Keeps one scheduled task per working session or break, keyed by that session's or break's secure
 * id, with all tasks on a single Timer. initTimer and initTimerForBreak build, start and register
 * tasks, cancelling any task already stored under the same key. The remove and destroy methods
 * cancel tasks and turn the stored auto-break-end flag off once no task remains. Tasks read the
 * two callbacks from this object when they fire, so a callback set later still applies to tasks
 * already scheduled. The preferences manager is fixed by the first getInstance call.
 */
package com.android.papershiftstempeluhr.util;

import com.android.papershiftstempeluhr.common.SharedPreferencesManager;
import com.android.papershiftstempeluhr.model.AutoPause;
import com.android.papershiftstempeluhr.model.Break;
import com.android.papershiftstempeluhr.model.Employee;
import com.android.papershiftstempeluhr.model.WorkingSession;

import java.util.HashMap;
import java.util.Map;
import java.util.Timer;

/**
 * Manages the internal timers
 */
public class AutoTimer {

    private static AutoTimer instance = null;
    /**
     * java.util.Timer runs every task on one background thread, so a slow callback delays the next
     * due task. A cancelled TimerTask cannot be scheduled again, which is why tasks are rebuilt
     * rather than restarted.
     */
    private final Timer timer = new Timer();
    private Map<String, BaseTimerTask> timerTaskMap = new HashMap<>();
    /**
     * Scratch copy used only inside destroyPauseTimer, so the live map can change while the copy
     * is iterated.
     */
    private Map<String, BaseTimerTask> timerTaskMapBackup = new HashMap<>();
    private Callback callback;
    private Callback updateDataCallback;
    private SharedPreferencesManager sharedPreferencesManager;

    private AutoTimer() {
    }

    /**
     * Lazy singleton without synchronization. Later calls ignore their argument and return the
     * first instance with its original preferences manager.
     */
    public static AutoTimer getInstance(SharedPreferencesManager sharedPreferencesManager) {
        if (instance == null) {
            instance = new AutoTimer();
            instance.sharedPreferencesManager = sharedPreferencesManager;
        }
        return instance;
    }

    public void initTimer(Employee employee, WorkingSession workingSession, Break aBreak) {
        BaseTimerTask timerTask = new AutoEndTimerTask(timer, sharedPreferencesManager, this, workingSession.getStartsAt());
        timerTask.setEmployee(employee);
        timerTask.setWorkingSession(workingSession);
        timerTask.setBreak(aBreak);
        // The new task starts first. Only after that is the previous task under this secure id
        // cancelled and overwritten.
        timerTask.startTimer();
        if (timerTaskMap.containsKey(workingSession.getSecureId())) {
            timerTaskMap.get(workingSession.getSecureId()).cancel();
        }
        timerTaskMap.put(workingSession.getSecureId(), timerTask);
    }

    public void initTimerForBreak(Employee employee, WorkingSession workingSession, Break aBreak, AutoPause autoPause) {
        BaseTimerTask timerTask = new AutoPauseTimerTask(timer, sharedPreferencesManager, this, aBreak.getStarts());
        timerTask.setEmployee(employee);
        timerTask.setWorkingSession(workingSession);
        timerTask.setBreak(aBreak);
        timerTask.setAutoPause(autoPause);
        timerTask.startTimer();
        if (timerTaskMap.containsKey(aBreak.getSecureId())) {
            timerTaskMap.get(aBreak.getSecureId()).cancel();
        }
        // The flag is set each time a break timer is registered. It is cleared only by the removal
        // methods, and only when the map ends up empty.
        sharedPreferencesManager.setAutoBreakEndActivation(true);
        timerTaskMap.put(aBreak.getSecureId(), timerTask);
    }

    /**
     * Cancelled tasks cannot be rescheduled, so each entry is rebuilt, a pause task through
     * initTimerForBreak and an end task through initTimer, with a fresh delay computed from now.
     * Each lands under its own key again, so the map keeps its keys while it is iterated.
     */
    public void resetTimers() {
        for (Map.Entry<String, BaseTimerTask> timerTaskEntry : timerTaskMap.entrySet()) {
            if (timerTaskEntry.getValue() instanceof AutoPauseTimerTask) {
                initTimerForBreak(timerTaskEntry.getValue().getEmployee(), timerTaskEntry.getValue().getWorkingSession(), timerTaskEntry.getValue().getaBreak(), timerTaskEntry.getValue().getAutoPause());
            } else {
                initTimer(timerTaskEntry.getValue().getEmployee(), timerTaskEntry.getValue().getWorkingSession(), timerTaskEntry.getValue().getaBreak());
            }
        }
    }

    /**
     * Tasks are cancelled but left in the map, so a later resetTimers call rebuilds all of them.
     */
    public void destroyTimers() {
        for (Map.Entry<String, BaseTimerTask> timerTaskEntry : timerTaskMap.entrySet()) {
            timerTaskEntry.getValue().cancel();
        }
    }

    /**
     * Cancels every break task whose break's pause time equals the given AutoPause id. With an
     * empty map, it only clears the auto-break-end flag.
     */
    public void destroyPauseTimer(long selectedAutoPauseId) {
        if (timerTaskMap.isEmpty()) {
            sharedPreferencesManager.setAutoBreakEndActivation(false);
        } else {
            // Iterating the copy lets entries be removed from the live map without a
            // ConcurrentModificationException.
            timerTaskMapBackup.putAll(timerTaskMap);

            for (Map.Entry<String, BaseTimerTask> timerTaskEntry : timerTaskMapBackup.entrySet()) {
                // Auto end tasks carry no break and are passed over.
                if (timerTaskEntry.getValue().getaBreak() == null) {
                    continue;
                }
                if (timerTaskEntry.getValue().getaBreak().getPauseTime() == selectedAutoPauseId) {
                    timerTaskEntry.getValue().cancel();
                    // The task is removed by the break's secure id, which is the key
                    // initTimerForBreak stored it under.
                    timerTaskMap.remove(timerTaskEntry.getValue().getaBreak().getSecureId());
                }
            }

            timerTaskMapBackup.clear();

            if (timerTaskMap.isEmpty()) {
                sharedPreferencesManager.setAutoBreakEndActivation(false);
            }
        }
    }

    /**
     * An unknown id or an empty map is ignored. The flag is cleared only when this removal empties
     * the map.
     */
    public void removeTimerTask(String secureId) {
        if (this.timerTaskMap != null && !this.timerTaskMap.isEmpty() && this.timerTaskMap.get(secureId) != null) {
            this.timerTaskMap.get(secureId).cancel();
            this.timerTaskMap.remove(secureId);

            if (timerTaskMap.isEmpty()) {
                sharedPreferencesManager.setAutoBreakEndActivation(false);
            }
        }
    }

    public Callback getCallback() {
        return callback;
    }

    public void setCallback(Callback callback) {
        this.callback = callback;
    }

    public Callback getUpdateDataCallback() {
        return updateDataCallback;
    }

    public void setUpdateDataCallback(Callback updateDataCallback) {
        this.updateDataCallback = updateDataCallback;
    }

    /**
     * Puts the new session and break objects on every task whose session id matches, so tasks
     * firing later report the updated data. Delays are not recomputed.
     */
    public void updateWorkingSession(WorkingSession workingSession, Break aBreak){
        for (Map.Entry<String, BaseTimerTask> timerTaskEntry : timerTaskMap.entrySet()) {
            if(timerTaskEntry.getValue().getWorkingSession().getId() == workingSession.getId()){
                timerTaskEntry.getValue().setWorkingSession(workingSession);
                timerTaskEntry.getValue().setBreak(aBreak);
            }
        }
    }

    /**
     * Callback invoked when a timer finishes
     */
    public interface Callback {
        void onAutoEndFinished(Employee employee, WorkingSession workingSession, Break breakSession);

        void onAutoPauseFinished(Employee employee, WorkingSession workingSession, Break breakSession);
    }

}
