/*
 * Turns a list of working sessions into email rows, sends them through the network service and
 * clears the local data once the server accepts them. syncDataViaEmail opens a blocking progress
 * dialog, converts each session whose synced flag is 0 into an UpdateWorkingSession using the
 * private time helpers, and subscribes to the send call. Every outcome dismisses the dialog and
 * shows a toast. Apart from the nothing-to-send case, it also reports the result to the
 * CloudFragment through isDataSynced. On a 202 reply, the breaks, notes and sessions of the passed
 * list are deleted through the three DAOs.
 */
package com.android.papershiftstempeluhr.ui;

import android.app.ProgressDialog;
import android.content.Context;

import com.android.papershiftstempeluhr.R;
import com.android.papershiftstempeluhr.api.LanvitixNetworkService;
import com.android.papershiftstempeluhr.common.ClockApp;
import com.android.papershiftstempeluhr.common.TimeService;
import com.android.papershiftstempeluhr.db.BreakDao;
import com.android.papershiftstempeluhr.db.NoteDao;
import com.android.papershiftstempeluhr.db.WorkingSessionDao;
import com.android.papershiftstempeluhr.model.Break;
import com.android.papershiftstempeluhr.model.UpdateWorkingSession;
import com.android.papershiftstempeluhr.model.WorkingSession;
import com.android.papershiftstempeluhr.ui.settings.view.CloudFragment;
import com.android.papershiftstempeluhr.util.RxJavaUtil;
import com.lanvitix.uicomponents.shared.utils.ContextExtKt;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

import retrofit2.Response;

import rx.Subscriber;

public class SyncServicesViewModel extends BaseViewModel {

    /**
     * Supplies the email send call, whose result arrives in the subscriber built in
     * syncDataViaEmail.
     */
    private LanvitixNetworkService lanvitixNetworkService;
    /**
     * Source of the current time, used as the end of sessions and breaks that are still open.
     */
    private TimeService timeService;
    private WorkingSessionDao workingSessionDao;
    private BreakDao breakDao;
    private NoteDao noteDao;
    /**
     * Receives isDataSynced(true) or isDataSynced(false) after each send attempt.
     */
    private CloudFragment fragment;

    public SyncServicesViewModel(CloudFragment fragment, TimeService timeService, LanvitixNetworkService sendDataServices,
                                 WorkingSessionDao workingSessionDao, BreakDao breakDao, NoteDao noteDao) {
        this.timeService = timeService;
        this.lanvitixNetworkService = sendDataServices;
        this.workingSessionDao = workingSessionDao;
        this.breakDao = breakDao;
        this.noteDao = noteDao;
        this.fragment = fragment;
    }

    public void syncDataViaEmail(final List<WorkingSession> workingSessionList, String name, String email, String senderEmail, final Context context) {
        // if WorkingSessionsList is null or empty, return (nothing to send)
        if (workingSessionList == null || workingSessionList.isEmpty()) {
            // Only a toast is shown here; the fragment's isDataSynced is not called on this early
            // return.
            ContextExtKt.showToastMessage(ClockApp.getContext(), ClockApp.getContext().getString(R.string.no_data_to_sync));
            return;
        }

        // The dialog cannot be cancelled (see showProgressDialog), so every path below has to
        // dismiss it itself.
        final ProgressDialog dialog = showProgressDialog(context, context.getString(R.string.loading));
        UpdateWorkingSession[] updateWorkingSession = null;

        // loop over all WorkingSessions and check for element which were not synced yet
        int listSize = 0;
        // The array has one slot per session, so each row keeps its list index. Slots for sessions
        // already synced (synced not 0) stay null and are sent as they are.
        updateWorkingSession = new UpdateWorkingSession[workingSessionList.size()];
        for (int index = 0; index < workingSessionList.size(); index++) {
            if (workingSessionList.get(index).getSynced() == 0) {
                // Example: a 9,000,000 ms session with 45 minutes of breaks gives brutto "2.50 h
                // ", breaks "45_min" and netto "1.75 h".
                long brutto = calculateSessionBruttoTime(workingSessionList.get(index).getStartsAt(), workingSessionList.get(index).getEndsAt());
                String bruttoTime = getBruttoTime(brutto);
                long totalPauses = getTotalPauses(workingSessionList.get(index).getBreaks());
                String breaks = getPausesTime(totalPauses);
                String netto = getNettoTime(brutto, totalPauses);
                updateWorkingSession[index] = new UpdateWorkingSession(getWorkingSessionDate(workingSessionList.get(index)
                        .getStartsAt()), getWorkingSessionHours(workingSessionList.get(index).getStartsAt()),
                        getWorkingSessionHours(workingSessionList.get(index).getEndsAt()), breaks, bruttoTime, netto);
                // Counts only the converted sessions; the count decides below whether any request
                // is sent.
                listSize++;
            }
        }

        // Sync data from list if there are new WorkingSessions
        if (listSize > 0) {
            lanvitixNetworkService.sendWorkingSessionViaEmail(name, email, senderEmail, updateWorkingSession).compose(RxJavaUtil.applySchedulers())
                    .subscribe(new Subscriber<Response<Void>>() {
                        // Nothing happens on completion; the dialog is closed in onNext or
                        // onError.
                        @Override
                        public void onCompleted() {
                        }

                        @Override
                        public void onError(Throwable e) {
                            // On any error from the call, the local rows stay in the database, so
                            // they can be sent again later.
                            dialog.dismiss();
                            ContextExtKt.showToastMessage(ClockApp.getContext(), ClockApp.getContext().getString(R.string.please_try_again));
                            fragment.isDataSynced(false);
                        }

                        @Override
                        public void onNext(Response<Void> response) {
                            // Only status 202 counts as success; any other code, 200 included, is
                            // handled as a failure and the local data is kept.
                            if (response.code() == 202) {
                                ContextExtKt.showToastMessage(ClockApp.getContext(), ClockApp.getContext().getString(R.string.sync_success));

                                // delete synced WorkingSessions and Breaks from database
                                DeleteOfflineWorkingSessionsAndBreaks(workingSessionList);

                                // hide progress-bar
                                dialog.dismiss();
                                // This runs after the DAO deletions, so the fragment is told of
                                // success only once the rows are gone.
                                fragment.isDataSynced(true);
                            } else {
                                ContextExtKt.showToastMessage(ClockApp.getContext(), ClockApp.getContext().getString(R.string.please_try_again));
                                dialog.dismiss();
                                fragment.isDataSynced(false);
                            }
                        }
                    });
        } else {
            // No unsynced sessions: the dialog opened above is closed at once and no request is
            // made.
            dialog.dismiss();
            ContextExtKt.showToastMessage(ClockApp.getContext(), ClockApp.getContext().getString(R.string.all_data_synced));
        }
    }

    /**
     * The dialog ignores back presses and outside touches, so it stays until a caller dismisses
     * the returned instance.
     */
    private ProgressDialog showProgressDialog(Context context, String message) {
        ProgressDialog dialog;

        dialog = new ProgressDialog(context);
        dialog.setCancelable(false);
        dialog.setMessage(message);
        dialog.show();
        return dialog;
    }

    /**
     * Returns elapsed milliseconds. With starts 1,000 and ends 0, the result is the current
     * timestamp minus 1,000.
     */
    private long calculateSessionBruttoTime(long starts, long ends) {
        // in case actual WS is not finished yet, we have to use actual time (instead of 'ends')
        if (ends == 0) {
            ends = timeService.getTimeStamp();
        }
        return ends - starts;
    }

    /**
     * Keeps only whole minutes and hours, with hours taken modulo 24, and writes hours with a
     * decimal fraction. Example: 9,000,000 ms is 150 minutes, so min 30 and hour 2, giving 2.50
     * and "2.50 h " with a trailing space. Locale.US forces a dot as the decimal separator.
     */
    private String getBruttoTime(long brutto) {
        long min = (brutto / (60 * 1000) % 60);
        long hour = (brutto / (60 * 60 * 1000) % 24);
        double bruttoTime = hour + (min / 60.0);
        return String.format(Locale.US, "%.2f", bruttoTime) + " h ";
    }

    /**
     * Applies the same whole-minute, modulo-24 reduction to both durations before subtracting, so
     * seconds are dropped. Example: brutto 9,000,000 ms gives 2.50 and pauses of 2,700,000 ms give
     * 0.75, so the result is "1.75 h" with no trailing space.
     */
    private String getNettoTime(long brutto, long pauses) {
        long minBrutto = (brutto / (60 * 1000) % 60);
        long hourBrutto = (brutto / (60 * 60 * 1000) % 24);
        double bruttoTime = hourBrutto + (minBrutto / 60.0);
        long minPause = (pauses / (60 * 1000) % 60);
        long hourPause = (pauses / (60 * 60 * 1000) % 24);
        double pauseTime = hourPause + (minPause / 60.0d);
        double nettoTime = bruttoTime - pauseTime;
        return String.format(Locale.US, "%.2f", nettoTime) + " h";
    }

    /**
     * Writes a two-digit month, a two-digit day and a four-digit year, separated by slashes, in
     * Calendar's default time zone.
     */
    private String getWorkingSessionDate(long millisecond) {
        Locale locale = new Locale("en");
        SimpleDateFormat format = new SimpleDateFormat("MM/dd/yyyy", locale);
        Calendar cal = Calendar.getInstance();
        cal.setTimeInMillis(millisecond);
        return format.format(cal.getTime());
    }

    /**
     * Writes the 12-hour clock without a leading zero, then a hyphen, then the AM/PM marker, for
     * example "9:05-AM". The English locale keeps the marker in English.
     */
    private String getWorkingSessionHours(long millisecond) {
        Locale locale = new Locale("en");
        SimpleDateFormat format = new SimpleDateFormat("h:mm-aa", locale);
        String time = "";

        Calendar cal = Calendar.getInstance();
        cal.setTimeInMillis(millisecond);
        time = format.format(cal.getTime());

        return time;
    }

    /**
     * Sums the length of each break in ms. An empty list gives 0, and a break still open (ends 0)
     * counts up to now.
     */
    private long getTotalPauses(List<Break> breaks) {
        long x = 0;
        for (int i = 0; i < breaks.size(); i++) {
            Break breakItem = breaks.get(i);
            // in case active break is not finished yet, we have to use actual time (instead of 'ends')
            long ends = breakItem.getEnds();
            if (ends == 0) {
                ends = timeService.getTimeStamp();
            }
            x = x + (ends - breakItem.getStarts());
        }
        return x;
    }

    private String getPausesTime(long totalTime) {
        // Total whole minutes. Example: 2,700,000 ms gives "45_min".
        long entirePause = (totalTime / (60 * 1000));
        return entirePause + "_min";
    }

    /**
     * Handles every session in the given list, synced or not. For each one, its breaks and its
     * note are deleted before the session itself.
     */
    private void DeleteOfflineWorkingSessionsAndBreaks(List<WorkingSession> workingSessionList) {
        for (int i = 0; i < workingSessionList.size(); i++) {
            breakDao.deleteAllBreaksFromWS(workingSessionList.get(i));
            noteDao.deleteNoteFromWorkingSession(workingSessionList.get(i));
            workingSessionDao.deleteWorkingSessionWithId(workingSessionList.get(i));
        }
    }
}
