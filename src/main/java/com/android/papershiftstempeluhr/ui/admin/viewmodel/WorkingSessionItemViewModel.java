/*
 * Builds the display values for one working-session row. The constructor stores the session and
 * copies its synced state, then queries the session's breaks once through the DAO. When that list
 * arrives, it sums the break durations and derives the date, the start and end times, and the
 * pause, net and gross values. Each setter stores its value and calls notifyPropertyChanged with
 * the matching BR id, so bound views refresh. The time fields and the Double fields stay null
 * until the break query has delivered and setupTimes has run.
 */
package com.android.papershiftstempeluhr.ui.admin.viewmodel;

import android.widget.ImageView;

import androidx.databinding.Bindable;
import androidx.databinding.BindingAdapter;

import com.android.papershiftstempeluhr.BR;
import com.android.papershiftstempeluhr.R;
import com.android.papershiftstempeluhr.common.SharedPreferencesManager;
import com.android.papershiftstempeluhr.common.TimeService;
import com.android.papershiftstempeluhr.db.BreakDao;
import com.android.papershiftstempeluhr.model.Break;
import com.android.papershiftstempeluhr.model.WorkingSession;
import com.android.papershiftstempeluhr.ui.BaseViewModel;
import com.android.papershiftstempeluhr.util.RxJavaUtil;
import com.android.papershiftstempeluhr.util.WorkingSessionTimesUtils;

import java.util.List;

import rx.Subscriber;

public class WorkingSessionItemViewModel extends BaseViewModel {

    private final BreakDao breakDao;
    private SharedPreferencesManager sharedPreferencesManager;
    private String dateString;
    private WorkingSession workingSession;
    private final TimeService timeService;
    /**
     * Null until setupTimes runs after the break list arrives, like grossTime and pauseTime.
     */
    private Double netTime;
    private Double grossTime;
    private Double pauseTime;
    private boolean auto;
    private String startTime;
    private String endTime;
    private boolean isAdmin;
    /**
     * Copied from the session in setWorkingSession; getColor and setItemSyncedIcon both branch on
     * it.
     */
    private int synced;

    /**
     * The order matters: timeService and workingSession must be set before loadBreaks, which reads
     * both and also needs breakDao.
     */
    public WorkingSessionItemViewModel(WorkingSession workingSession, TimeService timeService, BreakDao breakDao, SharedPreferencesManager sharedPreferencesManager, boolean editable) {
        this.timeService = timeService;
        setWorkingSession(workingSession);
        this.breakDao = breakDao;
        this.sharedPreferencesManager = sharedPreferencesManager;
        loadBreaks();
        // The editable flag becomes isAdmin; it is not derived from the session.
        setIsAdmin(editable);
    }


    /**
     * Lets a layout bind an int drawable resource id, such as one returned by setItemSyncedIcon,
     * to android:src; setImageResource then loads it.
     */
    @BindingAdapter("android:src")
    public static void setImageDrawable(ImageView v, int resource) {
        v.setImageResource(resource);
    }


    /**
     * first() takes only the first emitted list, so later DAO emissions do not recompute the
     * times. onError is empty, so on a failure the displayed fields keep their previous values, or
     * null.
     */
    public void loadBreaks() {
        breakDao.getBreaksByWorkingSessionId(workingSession.getId())
                .first()
                .compose(RxJavaUtil.applySchedulers())
                .subscribe(new Subscriber<List<Break>>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                    }

                    @Override
                    public void onNext(List<Break> breaks) {
                        // Sum of break lengths in milliseconds; for example, breaks 1000→601000
                        // and 700000→760000 give 600000 + 60000 = 660000.
                        long breakTotal = 0;
                        for (Break elemBreak : breaks) {
                            long ends;
                            long startsAt;
                            // A break with no end counts up to the current timestamp.
                            if (elemBreak.getEnds() == 0) {
                                ends = timeService.getTimeStamp();
                                startsAt = elemBreak.getStarts();
                            } else {
                                ends = elemBreak.getEnds() == 0 ? timeService.getTimeStamp() : elemBreak.getEnds();
                                startsAt = elemBreak.getStarts();
                            }
                            breakTotal += ends - startsAt;
                        }
                        // The total passed here is in milliseconds, even though the parameter name
                        // says seconds.
                        setupTimes(workingSession, timeService, breakTotal);
                    }
                });
    }

    private void setupTimes(WorkingSession workingSession, TimeService timeService, long pauseTimeSeconds) {
        setDateString(timeService.getDateString(workingSession.getStartsAt()));
        setStartTime(timeService.getTimeString(timeService.getMillisLongForTimeZone(workingSession.getStartsAt())));


        // When the formatted end time is null, the start time is shown as the end time instead.
        if (timeService.getTimeString(timeService.getMillisLongForTimeZone(workingSession.getEndsAt())) != null) {
            setEndTime(timeService.getTimeString(timeService.getMillisLongForTimeZone(workingSession.getEndsAt())));
        } else {
            setEndTime(timeService.getTimeString(timeService.getMillisLongForTimeZone(workingSession.getStartsAt())));
        }
        // Dividing by 1000 turns the millisecond total into whole seconds, for example 660000 →
        // 660, before formatting.
        setPauseTime(WorkingSessionTimesUtils.INSTANCE.formatSecondsToDecimal(pauseTimeSeconds/1000));

        setNetTime(WorkingSessionTimesUtils.INSTANCE.formatSecondsToDecimal(WorkingSessionTimesUtils.INSTANCE.calculateNetTimeInSeconds(workingSession.getStartsAt(), workingSession.getEndsAt(), pauseTimeSeconds)));
        setGrossTime(WorkingSessionTimesUtils.INSTANCE.formatSecondsToDecimal(WorkingSessionTimesUtils.INSTANCE.calculateGrossTimeInSeconds(workingSession.getStartsAt(), workingSession.getEndsAt())));
        // Only the value 1 marks the session as automatic; any other value gives false.
        if (workingSession.getAuto()== 1) {
            setAuto(true);
        } else {
            setAuto(false);
        }
    }

    @Bindable
    public WorkingSession getWorkingSession() {
        return workingSession;
    }

    /**
     * Also refreshes synced, so the color and the icon follow the new session. It does not reload
     * breaks, so the times stay from the previous session until loadBreaks is called.
     */
    public void setWorkingSession(WorkingSession workingSession) {
        this.workingSession = workingSession;
        setSynced(workingSession.getSynced());
        notifyPropertyChanged(BR.workingSession);
    }


    @Bindable
    public int getColor() {
        // Returns a color resource id, not a color value: dark_gray when synced is 2, otherwise
        // the framework tab_indicator_text color.
        return synced == 2 ? R.color.dark_gray : android.R.color.tab_indicator_text;
    }

    @Bindable
    public int getSynced() {
        return synced;
    }

    /**
     * Returns a drawable id. With a stored session key, 0 means unsynced, 1 means synced and any
     * other value means deleted. Without a key, only 1 shows as synced, so 2 shows as unsynced.
     */
    public int setItemSyncedIcon() {

        boolean isDeviceLogged = sharedPreferencesManager.sessionKeyExists();


        if (isDeviceLogged) {
            if (getSynced() == 0) {
                return R.drawable.timetracking_status_unsynced;
            } else if (getSynced() == 1) {
                return R.drawable.timetracking_status_synced;
            } else {
                return R.drawable.timetracking_status_deleted;
            }
        } else {
            if (getSynced() == 1) {
                return R.drawable.timetracking_status_synced;
            } else {
                return R.drawable.timetracking_status_unsynced;
            }
        }

    }

    public void setSynced(int synced) {
        this.synced = synced;
        notifyPropertyChanged(BR.synced);
    }


    @Bindable
    public boolean getIsAdmin() {
        return isAdmin;
    }

    public void setIsAdmin(boolean isAdmin) {
        this.isAdmin = isAdmin;
        notifyPropertyChanged(BR.isAdmin);
    }

    @Bindable
    public boolean getAuto() {
        return auto;
    }

    public void setAuto(boolean auto) {
        this.auto = auto;
        notifyPropertyChanged(BR.auto);
    }

    @Bindable
    public String getDateString() {
        return dateString;
    }

    public void setDateString(String dateString) {
        this.dateString = dateString;
        notifyPropertyChanged(BR.dateString);
    }


    /**
     * Removes all spaces and pads a four-character result, for example "9:30" → "09:30". The
     * result is written back to the field, so a later call sees five characters and does not pad
     * twice.
     */
    @Bindable
    public String getStartTime() {
        if (startTime == null)
            return null;
        startTime = startTime.replace(" ", "");
        if (startTime!=null && startTime.length()==4){
            //Pad a single-digit hour with a leading zero
            startTime="0"+startTime;
        }

        return startTime;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
        notifyPropertyChanged(BR.startTime);
    }

    /**
     * Applies the same space removal and padding as getStartTime, for example "8:05" → "08:05",
     * and also writes the result back to the field.
     */
    @Bindable
    public String getEndTime() {
        if (endTime == null)
            return null;
        endTime = endTime.replace(" ", "");
        if (endTime!=null && endTime.length()==4){
            //Pad a single-digit hour with a leading zero
            endTime="0"+endTime;
        }

        return endTime;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
        notifyPropertyChanged(BR.endTime);
    }


    @Bindable
    public Double getPauseTime() {
        return pauseTime;
    }

    public void setPauseTime(Double pauseTime) {
        this.pauseTime = pauseTime;
        notifyPropertyChanged(BR.pauseTime);
    }

    @Bindable
    public Double getNetTime() {
        return netTime;
    }

    public void setNetTime(Double netTime) {
        this.netTime = netTime;
        notifyPropertyChanged(BR.netTime);
    }

    @Bindable
    public Double getGrossTime() {
        return grossTime;
    }

    public void setGrossTime(Double grossTime) {
        this.grossTime = grossTime;
        notifyPropertyChanged(BR.grossTime);
    }


}
