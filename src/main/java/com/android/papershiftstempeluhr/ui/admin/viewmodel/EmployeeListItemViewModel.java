/*
 * Tracks whether one employee row should show a break, a running working session or nothing, and
 * exposes that as two bindable flags. onResume subscribes to the employee's most recent working
 * session from the database; if that session holds no current break id, the session's breaks are
 * scanned for one that is open or ends later. handleCurrentBreak then loads the break through
 * subscribeToBreak, and every new session or break recomputes the flags in changeStatusVisibility.
 * While the auto-end preference is on, a Handler task recomputes the flags once a minute until
 * onPause removes it.
 */
package com.android.papershiftstempeluhr.ui.admin.viewmodel;

import android.os.Handler;
import android.util.Log;

import androidx.databinding.Bindable;

import com.android.papershiftstempeluhr.BR;
import com.android.papershiftstempeluhr.common.SharedPreferencesManager;
import com.android.papershiftstempeluhr.common.TimeService;
import com.android.papershiftstempeluhr.db.BreakDao;
import com.android.papershiftstempeluhr.db.WorkingSessionDao;
import com.android.papershiftstempeluhr.model.Break;
import com.android.papershiftstempeluhr.model.Employee;
import com.android.papershiftstempeluhr.model.WorkingSession;
import com.android.papershiftstempeluhr.ui.BaseViewModel;
import com.android.papershiftstempeluhr.util.RxJavaUtil;

import rx.Subscriber;
import rx.Subscription;

public class EmployeeListItemViewModel extends BaseViewModel {

    /**
     * Milliseconds between re-evaluations: 60000 ms is one minute, so a session or break whose end
     * time passes shows its new status within about a minute.
     */
    private static final int INTERVAL = 60000;
    private final Employee employee;
    private final WorkingSessionDao workingSessionDao;
    private final BreakDao breakDao;
    private final TimeService timeService;
    private final SharedPreferencesManager sharedPreferencesManager;

    /**
     * Bound through BR.workingSessionActive; changeStatusVisibility never sets it and breakActive
     * to true together.
     */
    private boolean WorkingSessionActive;
    private boolean breakActive;
    private WorkingSession workingSession;
    /**
     * Break loaded for the current break id, or null when none is held or the held one was
     * cleared.
     */
    private Break aBreak;
    /**
     * Kept apart from subscriptions so a later subscribeToBreak can cancel the query for the
     * previous break id.
     */
    private Subscription breakSubscription;

    /**
     * Created with no looper argument, so it posts to the looper of the thread that builds this
     * view model.
     */
    private final Handler handler = new Handler();
    /**
     * Each run recomputes the flags, notifies all bindings and posts itself again, so the chain
     * continues until removeCallbacks drops it.
     */
    private final Runnable mHandlerTask = new Runnable() {
        @Override
        public void run() {
            changeStatusVisibility();
            notifyChange();
            handler.postDelayed(mHandlerTask, INTERVAL);
        }
    };

    public EmployeeListItemViewModel(final WorkingSessionDao workingSessionDao,
                                     final BreakDao breakDao,
                                     final Employee employee,
                                     final TimeService timeService,
                                     final SharedPreferencesManager sharedPreferencesManager) {
        this.employee = employee;
        this.workingSessionDao = workingSessionDao;
        this.breakDao = breakDao;
        this.timeService = timeService;
        this.sharedPreferencesManager = sharedPreferencesManager;
    }

    @Bindable
    public Employee getEmployee() {
        return employee;
    }

    public WorkingSession getWorkingSession() {
        return workingSession;
    }

    /**
     * Assigning the session immediately recomputes the flags with whatever break is held at that
     * moment.
     */
    private void setWorkingSession(WorkingSession workingSession) {
        this.workingSession = workingSession;
        changeStatusVisibility();
    }

    public Break getaBreak() {
        return aBreak;
    }

    /**
     * Called from the break query, so each emitted break recomputes the flags.
     */
    private void setaBreak(Break aBreak) {
        this.aBreak = aBreak;
        changeStatusVisibility();
    }

    @Bindable
    public boolean isWorkingSessionActive() {
        return WorkingSessionActive;
    }

    /**
     * Notifies only this property; notifyChange is left to the repeating task.
     */
    private void setWorkingSessionActive(boolean workingSessionActive) {
        WorkingSessionActive = workingSessionActive;
        notifyPropertyChanged(BR.workingSessionActive);
    }

    @Bindable
    public boolean isBreakActive() {
        return breakActive;
    }

    private void setBreakActive(boolean breakActive) {
        this.breakActive = breakActive;
        notifyPropertyChanged(BR.breakActive);
    }

    /**
     * The session subscription is added on every resume; the timer only starts when the auto-end
     * preference is on, otherwise any pending run is removed.
     */
    @Override
    public void onResume() {
        super.onResume();
        subscribeToWorkingSession();

        if (sharedPreferencesManager.isAutoWsEndActivated()) {
            startRepeatingTask();
        } else {
            stopRepeatingTask();
        }
    }

    @Override
    public void onPause() {
        // Stopping here keeps the timer from posting while the row is not shown.
        super.onPause();
        stopRepeatingTask();
    }

    /**
     * Add subscription to most recent working session from db, so we can show status accordingly.
     */
    private void subscribeToWorkingSession() {
        // Looks the session up by both the employee id and psid; every emission goes through the
        // null and break checks below.
        subscriptions.add(workingSessionDao.getMostRecentWorkingSessionByEmployeeId(employee.getId(), employee.getPsid())
                .compose(RxJavaUtil.applySchedulers())
                .subscribe(new Subscriber<WorkingSession>() {
                               @Override
                               public void onCompleted() {

                               }

                               @Override
                               public void onError(Throwable t) {

                               }

                               @Override
                               public void onNext(final WorkingSession workingSession) {
                                   // A null session changes nothing, so the flags keep their last
                                   // values.
                                   if (workingSession != null) {
                                       // A non-zero id means the session already names its current
                                       // break and no scan is needed.
                                       if (workingSession.getCurrentBreakId() != 0) {
                                           handleCurrentBreak(workingSession);
                                       } else {
                                           // Without an id, the breaks of the session are loaded
                                           // and searched for one still running.
                                           breakDao.getBreaksByWorkingSessionId(workingSession.getId())
                                                   .compose(RxJavaUtil.applySchedulers())
                                                   .subscribe(new Subscriber<java.util.List<Break>>() {
                                                                  @Override
                                                                  public void onCompleted() {

                                                                  }

                                                                  @Override
                                                                  public void onError(Throwable e) {

                                                                  }

                                                                  @Override
                                                                  public void onNext(java.util.List<Break> breaks) {
                                                                      // Every match overwrites the id, so the last
                                                                      // qualifying break in list order wins. Example:
                                                                      // breaks ending at 0 and at a past time give the id
                                                                      // of the first one, ends 0 meaning not yet ended.
                                                                      for (Break b : breaks) {
                                                                          // only set to current break if break end is in the future which means it is still active
                                                                          if (b.getEnds() == 0 || b.getEnds() > System.currentTimeMillis()) {
                                                                              // Writes into the emitted session object itself,
                                                                              // which handleCurrentBreak then compares and stores.
                                                                              workingSession.setCurrentBreakId(b.getId());
                                                                          }
                                                                      }
                                                                      // Runs even when nothing matched, leaving the id at
                                                                      // 0, so a previously held break can be cleared.
                                                                      handleCurrentBreak(workingSession);
                                                                  }
                                                              }
                                                   );
                                       }
                                   }
                               }
                           }
                )
        );
    }

    /**
     * change status text, so we can show that we are in break
     *
     * @param workingSession
     */
    private void handleCurrentBreak(WorkingSession workingSession) {
        // The break is loaded when none is held yet, or when the id differs from the previously
        // stored session; a changed id of 0 clears the held break. Status is recomputed at once
        // with the break already held, and again when subscribeToBreak emits.
        if (this.aBreak == null && workingSession.getCurrentBreakId() != 0) {
            subscribeToBreak(workingSession.getCurrentBreakId());
        } else {
            if (this.workingSession != null && (this.workingSession.getCurrentBreakId() != workingSession.getCurrentBreakId())) {
                if (workingSession.getCurrentBreakId() != 0) {
                    subscribeToBreak(workingSession.getCurrentBreakId());
                } else {
                    if (breakSubscription != null) {
                        breakSubscription.unsubscribe();
                    }
                    this.aBreak = null;
                }
            }
        }
        // Stored only after the comparison above, which needs the previous session's break id
        // before it is replaced.
        setWorkingSession(workingSession);
    }

    /**
     * get more information about the break, so we can display when it is over
     *
     * @param breakId
     */
    private void subscribeToBreak(long breakId) {
        // Cancels the query for the previous break so only one break keeps updating aBreak.
        if (breakSubscription != null) {
            breakSubscription.unsubscribe();
        }
        breakSubscription =
                breakDao.getBreakById(breakId, true)
                        .compose(RxJavaUtil.applySchedulers())
                        .subscribe(new Subscriber<Break>() {
                                       @Override
                                       public void onCompleted() {

                                       }

                                       @Override
                                       public void onError(Throwable e) {

                                       }

                                       @Override
                                       public void onNext(Break aBreak) {
                                           // Each emission replaces the held break and recomputes
                                           // the flags.
                                           setaBreak(aBreak);
                                       }
                                   }
                        );
        subscriptions.add(breakSubscription);
    }

    /**
     * Decide what should be shown on ui. break or working session status
     */
    private void changeStatusVisibility() {
        // A session counts as running when endsAt is 0 or later than now. Example: now 1000,
        // endsAt 0, break ends 1500 gives break shown; break ends 900 gives session shown; endsAt
        // 800 gives nothing.
        if (workingSession != null
                && (workingSession.getEndsAt() > timeService.getTimeStamp() || workingSession.getEndsAt() == 0)) {
            if (aBreak != null && (timeService.getTimeStamp() < aBreak.getEnds())) {
                toogleStatusVisibility(true, false, employee.getUsername() + " show break");
            } else if (aBreak != null && aBreak.getEnds() == 0) {
                toogleStatusVisibility(true, false, employee.getUsername() + " show break");
            } else {
                toogleStatusVisibility(false, true, employee.getUsername() + " show ws");
            }
        } else {
            toogleStatusVisibility(false, false, employee.getUsername() + " show nothing");
        }
    }

    /**
     * set switch in this view model. this is used to bind format data action in the view
     *
     * @param isActiveBreak
     * @param isActiveWorkingSession
     */
    private void toogleStatusVisibility(boolean isActiveBreak, boolean isActiveWorkingSession, String message) {
        // Both setters run every time, so both bound properties are notified even when their
        // values did not change.
        setBreakActive(isActiveBreak);
        setWorkingSessionActive(isActiveWorkingSession);
        Log.d("WS", message);
    }

    /**
     * Runs the task synchronously once, which also posts the next run INTERVAL later.
     */
    private void startRepeatingTask() {
        mHandlerTask.run();
    }

    /**
     * Drops every pending post of the task, so calling it when nothing is scheduled is harmless.
     */
    private void stopRepeatingTask() {
        handler.removeCallbacks(mHandlerTask);
    }
}
