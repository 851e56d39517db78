/*
 * Settings screen that shows whether a cloud session key is stored and lets the user connect or
 * disconnect. A connect click without a session key checks the network and loads every stored
 * working session. If any exist, the user chooses to email them or delete them; otherwise the
 * offline state is wiped and the app restarts at the login screen. A disconnect click counts
 * unsynced sessions and hands a confirm callback to the hosting activity's logout dialog, which
 * resets the database and session preferences. updateUi rebuilds the visible state from the shared
 * preferences manager, and reruns when the "session_key" preference changes while the fragment is
 * resumed.
 */
package com.android.papershiftstempeluhr.ui.settings.view;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.android.papershiftstempeluhr.R;
import com.android.papershiftstempeluhr.api.LanvitixNetworkService;
import com.android.papershiftstempeluhr.common.ClockApp;
import com.android.papershiftstempeluhr.common.SharedPreferencesManager;
import com.android.papershiftstempeluhr.common.TimeService;
import com.android.papershiftstempeluhr.db.BreakDao;
import com.android.papershiftstempeluhr.db.EmployeeDao;
import com.android.papershiftstempeluhr.db.NoteDao;
import com.android.papershiftstempeluhr.db.WorkingSessionDao;
import com.android.papershiftstempeluhr.di.components.DaggerActivityComponent;
import com.android.papershiftstempeluhr.di.modules.ActivityModule;
import com.android.papershiftstempeluhr.model.WorkingSession;
import com.android.papershiftstempeluhr.ui.BaseActivity;
import com.android.papershiftstempeluhr.ui.SyncServicesViewModel;
import com.android.papershiftstempeluhr.ui.login.LoginActivity;
import com.android.papershiftstempeluhr.ui.tracking.employee.viewmodel.SyncDialogViewModel;
import com.android.papershiftstempeluhr.util.AnalyticsEvent;
import com.android.papershiftstempeluhr.util.AppPreferences;
import com.android.papershiftstempeluhr.util.AutoTimer;
import com.android.papershiftstempeluhr.util.custom.ProgressGenerator;
import com.lanvitix.shared.utility.analytics.AnalyticsLoggerKt;
import com.lanvitix.shared.utility.bugreporting.InstabugHelper;
import com.squareup.otto.Bus;

import io.intercom.android.sdk.Intercom;

import java.net.InetAddress;
import java.util.List;

import javax.inject.Inject;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;

public class CloudFragment extends Fragment implements SharedPreferences.OnSharedPreferenceChangeListener, ProgressGenerator.OnCompleteListener {

    private static final String LOGIN_DIALOG_TAG = "login_dialog_tag";

    private Unbinder unbinder;

    @BindView(R.id.cloud_fragment_connect_button)
    Button connectButton;
    @BindView(R.id.cloud_fragment_disconnect_button)
    Button disconnectButton;
    @BindView(R.id.cloud_fragment_email_text_view)
    TextView emailTextView;
    @BindView(R.id.cloud_fragment_company_text_view)
    TextView companyTextView;
    @BindView(R.id.cloud_fragment_location_text_view)
    TextView locationTextView;
    ProgressGenerator progressGenerator;
    private SharedPreferences.OnSharedPreferenceChangeListener sessionKeyStatusListener;

    @Inject
    EmployeeDao employeeDao;
    @Inject
    WorkingSessionDao workingSessionDao;
    @Inject
    BreakDao breakDao;

    /**
     * Created only on the connect path when no session key exists; getEmailData dereferences it,
     * so it stays null until such a click happens.
     */
    private SyncServicesViewModel viewModel;
    @Inject
    TimeService timeService;
    @Inject
    LanvitixNetworkService lanvitixNetworkService;
    @Inject
    NoteDao noteDao;
    @Inject
    SharedPreferencesManager sharedPreferencesManager;
    @Inject
    Bus bus;
    /**
     * Set only when the user picks Send in the offline-data dialog, and read later by getEmailData
     * for the email sync.
     */
    private List<WorkingSession> offlineWorkingSessions;

    public static Fragment newInstance() {
        return new CloudFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.cloud_fragment_layout, container, false);
        // The returned Unbinder is kept so onDestroyView can release the bound views and click
        // listeners.
        unbinder = ButterKnife.bind(this, rootView);

        progressGenerator = new ProgressGenerator(this);

        return rootView;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Injection has to come before updateUi, which reads sharedPreferencesManager; the fields
        // are null until this call.
        injectMembers();
        // These dashes stay visible while disconnected, because updateUi's disconnected branch
        // only switches the buttons and never rewrites the texts.
        emailTextView.setText("-");
        companyTextView.setText("-");
        locationTextView.setText("-");

        updateUi();
    }

    private void updateUi() {
        // The bound views are nulled in onDestroyView, but preference callbacks and the logout
        // confirm callback can still reach this method afterwards.
        if (connectButton == null || disconnectButton == null) return;
        boolean connected = sharedPreferencesManager.sessionKeyExists();
        if (connected) {
            connectButton.setVisibility(View.GONE);
            disconnectButton.setVisibility(View.VISIBLE);
            emailTextView.setText(sharedPreferencesManager.loadCurrentAdminEmail());
            companyTextView.setText(sharedPreferencesManager.loadCurrentEnterpriseName());
            locationTextView.setText(sharedPreferencesManager.getLocationName());

        } else {
            connectButton.setVisibility(View.VISIBLE);
            disconnectButton.setVisibility(View.GONE);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        AnalyticsLoggerKt.getAnalytics().getFirebaseAnalytics().setCurrentScreen(getActivity(), AnalyticsEvent.Settings.LanvitixCloud.INSTANCE.getScreenEvent(), null);
        // Paired with the unregister in onPause, so session key changes refresh the screen only
        // while it is resumed.
        sharedPreferencesManager.getPrefs().registerOnSharedPreferenceChangeListener(this);
        InstabugHelper.INSTANCE.logDebug("onResume " + getClass().getName());
    }

    @Override
    public void onPause() {
        super.onPause();
        sharedPreferencesManager.getPrefs().unregisterOnSharedPreferenceChangeListener(this);
        InstabugHelper.INSTANCE.logDebug("onPause " + getClass().getName());
    }

    @OnClick(R.id.cloud_fragment_connect_button)
    public void connectButtonClicked() {
        AnalyticsLoggerKt.getAnalytics().logEvent(AnalyticsEvent.Settings.LanvitixCloud.INSTANCE.getLogin());
        // The error is shown only when both checks fail. For example, with no active network but a
        // host lookup that succeeds, the click proceeds normally.
        if (!isInternetAvailable() && !(isNetworkConnected())) {
            connectButton.setBackgroundColor(getResources().getColor(R.color.colorAccent));
            connectButton.setText(getString(R.string.error_network));
        } else {
            updateUi();
            if (!sharedPreferencesManager.sessionKeyExists()) {
                // Built here so that the email sync started later by getEmailData has a view model
                // to call.
                viewModel = new SyncServicesViewModel(this, timeService, lanvitixNetworkService, workingSessionDao, breakDao, noteDao);
                getOfflineData();
            } else {
                // With a session key already stored, no offline data is offered: the state is
                // wiped and login restarts straight away.
                clearData();
            }
        }
    }

    private void clearData() {
        // Order matters: removeOfflineEmployee reads the offline employee id before the next lines
        // reset it to -1.
        removeOfflineEmployee();
        AutoTimer.getInstance(sharedPreferencesManager).destroyTimers();
        sharedPreferencesManager.setOfflineEmployeeID(-1L);
        sharedPreferencesManager.setOfflineMode(true);
        sharedPreferencesManager.setOfflineEmployeeCreated(false);
        sharedPreferencesManager.removeIsAdmin();
        sharedPreferencesManager.setFirstStart();
        AppPreferences.INSTANCE.setSkipLoginClicked(false);
        // The flags clear the whole task, so the login activity becomes the only screen and back
        // does not return here.
        startActivity(LoginActivity.Companion.createIntent(getActivity()).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK));
    }

    public void getOfflineData() {
        // Results come back on the main thread because they may open a dialog. Both a query error
        // and an empty list skip the prompt and go straight to clearData.
        workingSessionDao.getAllWorkingSessions().observeOn(AndroidSchedulers.mainThread()).subscribe(new Subscriber<List<WorkingSession>>() {

            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(Throwable e) {
                clearData();
            }

            @Override
            public void onNext(List<WorkingSession> offlineSessions) {
                if (!offlineSessions.isEmpty()) {
                    handleOfflineData(offlineSessions);
                } else {
                    clearData();
                }
            }
        });
    }

    /**
     * Send stores the list and opens the email dialog; Delete removes every session with its
     * breaks and notes, then wipes offline state through clearData.
     */
    private void handleOfflineData(final List<WorkingSession> offlineSessions) {
        if (!offlineSessions.isEmpty()) {
            showAlertDialog(getActivity(), getString(R.string.unsynced_offline_data), ClockApp.getContext().getString(R.string.send), ClockApp.getContext().getString(R.string.delete),
                    (dialog, which) -> {
                        offlineWorkingSessions = offlineSessions;
                        buildEmailDialog();
                    },
                    (dialog, which) -> {
                        for (int i = 0; i < offlineSessions.size(); i++) {
                            // Each session's breaks and notes are deleted before the session row
                            // itself.
                            breakDao.deleteAllBreaksFromWS(offlineSessions.get(i));
                            noteDao.deleteNoteFromWorkingSession(offlineSessions.get(i));
                            workingSessionDao.deleteWorkingSessionWithId(offlineSessions.get(i));
                        }
                        clearData();
                    });
        }
    }

    private void showAlertDialog(Context context, String body, String positiveText, String negativeText, DialogInterface.OnClickListener positiveListener, DialogInterface.OnClickListener negativeListener) {
        // Not cancelable, so back or an outside tap cannot dismiss it; the user must pick one of
        // the buttons.
        AlertDialog.Builder builder = new AlertDialog.Builder(context).setCancelable(false).setMessage(body);
        // An empty label leaves that button out entirely, along with its listener.
        if (!positiveText.isEmpty())
            builder.setPositiveButton(positiveText, positiveListener);
        if (!negativeText.isEmpty())
            builder.setNegativeButton(negativeText, negativeListener);
        builder.create().show();
    }

    private void buildEmailDialog() {
        // A new dialog view model is built on every call, including the retry triggered from
        // isDataSynced after a failed send.
        SyncDialogViewModel syncDialogViewModel = new SyncDialogViewModel(this, getActivity(), sharedPreferencesManager);
        syncDialogViewModel.buildSyncViaEmailDialog(false);
    }

    /**
     * Expects both viewModel and offlineWorkingSessions to be set, which happens only after a
     * connect click and the Send choice.
     */
    public void getEmailData(String recipientName, String recipientEmail, String senderEmail) {
        viewModel.syncDataViaEmail(offlineWorkingSessions, recipientName, recipientEmail, senderEmail, getActivity());
    }

    /**
     * A failed send reopens the email dialog so the user can retry. A successful one finishes
     * through clearData, which restarts at login.
     */
    public void isDataSynced(boolean isSent) {
        if (!isSent) {
            buildEmailDialog();
        } else {
            sharedPreferencesManager.setOfflineMode(false);
            clearData();
        }
    }

    @Override
    public void onComplete() {
    }

    public boolean removeOfflineEmployee() {
        // A one-element array lets the anonymous subscriber write a result that this method can
        // read.
        final boolean[] result = new boolean[1];
        // first() takes a single emission. The result is read right after subscribe returns, so it
        // is true only if the deletion emitted before then.
        employeeDao.deleteEmployee(sharedPreferencesManager.getOfflineEmployeeID()).first().subscribe(new Subscriber<Integer>() {
            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(Throwable e) {
                result[0] = false;
            }

            @Override
            public void onNext(Integer integer) {
                result[0] = true;
            }
        });
        return result[0];
    }

    @OnClick(R.id.cloud_fragment_disconnect_button)
    public void disconnectButtonClicked() {
        AnalyticsLoggerKt.getAnalytics().logEvent(AnalyticsEvent.Settings.LanvitixCloud.INSTANCE.getLogout());
            // On a query error the logout dialog still opens, but without the unsynced-data
            // warning.
            workingSessionDao.getNotSyncedWorkingSessions().subscribe(new Subscriber<List<WorkingSession>>() {
                @Override
                public void onCompleted() {

                }

                @Override
                public void onError(Throwable e) {
                    logout(false, null);
                }

                @Override
                public void onNext(List<WorkingSession> workingSessionList) {
                    // The query can finish after the fragment is detached, and then there is no
                    // activity to show a dialog on.
                    if (getContext() == null || getActivity() == null) {
                        return;
                    }
                    if (workingSessionList.isEmpty()) {
                        getActivity().runOnUiThread(() -> logout(false, null));
                    } else {
                        // The count goes to the dialog as text; for example, three unsynced
                        // sessions are passed as "3" with the offline flag set to true.
                        getActivity().runOnUiThread(() -> logout(true, String.valueOf(workingSessionList.size())));
                    }
                }
            });
    }

    private void logout(Boolean offlineSynchronization, String offlineWorkingSessionListSize) {
        // None of these steps run until the user confirms in the activity's logout dialog. A
        // detached fragment makes the confirmation do nothing.
        DialogInterface.OnClickListener onClickListener = (dialog, which) -> {
            if (getActivity() == null) {
                return;
            }
            ((ClockApp) getActivity().getApplication()).resetDatabase();
            deleteSessionData();
            // Called after the session data is deleted, so the connect button shows again if the
            // views are still bound.
            updateUi();
            sharedPreferencesManager.setFirstStart();
            Intercom.client().logout();

            // Started from the application context with NEW_TASK, which a non-activity context
            // needs, and with CLEAR_TASK to drop the existing screens.
            Intent intent = new Intent(LoginActivity.Companion.createIntent(ClockApp.getContext()));
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            ClockApp.getContext().startActivity(intent);
            InstabugHelper.INSTANCE.logout();
        };
            ((BaseActivity) getActivity()).displayLogoutDialog(onClickListener, offlineSynchronization, offlineWorkingSessionListSize);

    }

    private void deleteSessionData() {
        sharedPreferencesManager.deleteSessionData();
    }

    private void injectMembers() {
        DaggerActivityComponent
                .builder()
                .baseComponent(((ClockApp) getActivity().getApplication()).getAppComponent())
                .activityModule(new ActivityModule(getActivity()))
                .build()
                .inject(this);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    @Override
    public void onSharedPreferenceChanged(SharedPreferences sharedPreferences, String key) {
        // Only changes to the session key refresh the screen; null keys and other keys are
        // ignored.
        if (key != null && key.equals("session_key")) {
            updateUi();
        }
    }

    /**
     * True for any active network, even one without working internet access.
     */
    private boolean isNetworkConnected() {
        ConnectivityManager cm = (ConnectivityManager) getActivity().getSystemService(Context.CONNECTIVITY_SERVICE);
        return cm.getActiveNetworkInfo() != null;
    }

    public boolean isInternetAvailable() {
        try {
            // Resolves a host name on the calling thread. Any exception counts as no internet. The
            // setting "internet_check_host" names another host; unset, "google.com" applies.
            String name = PreferenceManager.getDefaultSharedPreferences(getActivity()).getString("internet_check_host", "google.com");
            String host = InetAddress.getByName(name).toString();
            // InetAddress.toString yields "hostname/address", so any successful lookup returns
            // true; the result really depends on whether getByName throws.
            return !host.isEmpty();
        } catch (Exception e) {
            return false;
        }
    }
}
