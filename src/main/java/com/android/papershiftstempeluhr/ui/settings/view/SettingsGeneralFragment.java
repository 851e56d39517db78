/*
 * Shows and saves the general settings: the PIN and signature stamping switches, crash reporting,
 * the total-time, quick-start and motivational-message switches, the admin PIN, and automatic
 * ending of working sessions after a chosen length of time. Each switch is first set from
 * SharedPreferencesManager or AppPreferences and then given a listener that writes changes back
 * and logs an analytics event. The time picker reports through onTimeSet, which stores the
 * duration and resets the AutoTimer. Turning auto-end on walks employees, their current sessions
 * and breaks to start timers. The injected fields and binding (set by injectMembers and bindView)
 * must exist before onViewCreated runs.
 */
package com.android.papershiftstempeluhr.ui.settings.view;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.android.papershiftstempeluhr.R;
import com.android.papershiftstempeluhr.common.ClockApp;
import com.android.papershiftstempeluhr.common.SharedPreferencesManager;
import com.android.papershiftstempeluhr.common.TimeService;
import com.android.papershiftstempeluhr.databinding.SettingsGeneralFragmentBinding;
import com.android.papershiftstempeluhr.db.AdminDao;
import com.android.papershiftstempeluhr.db.BreakDao;
import com.android.papershiftstempeluhr.db.EmployeeDao;
import com.android.papershiftstempeluhr.db.WorkingSessionDao;
import com.android.papershiftstempeluhr.di.components.DaggerActivityComponent;
import com.android.papershiftstempeluhr.di.modules.ActivityModule;
import com.android.papershiftstempeluhr.model.Break;
import com.android.papershiftstempeluhr.model.Employee;
import com.android.papershiftstempeluhr.model.WorkingSession;
import com.android.papershiftstempeluhr.ui.BaseFragment;
import com.android.papershiftstempeluhr.ui.ViewListener;
import com.android.papershiftstempeluhr.ui.admin.view.AdminActivity;
import com.android.papershiftstempeluhr.ui.settings.SettingGeneralFragmentExtKt;
import com.android.papershiftstempeluhr.ui.settings.viewmodel.SettingsGeneralViewModel;
import com.android.papershiftstempeluhr.util.AnalyticsEvent;
import com.android.papershiftstempeluhr.util.AppPreferences;
import com.android.papershiftstempeluhr.util.AutoTimer;
import com.android.papershiftstempeluhr.util.Constants;
import com.codetroopers.betterpickers.radialtimepicker.RadialTimePickerDialogFragment;
import com.google.android.material.snackbar.Snackbar;
import com.lanvitix.shared.utility.analytics.AnalyticsLoggerKt;
import com.lanvitix.shared.utility.bugreporting.CrashReporter;

import java.io.File;
import java.util.List;

import javax.inject.Inject;

import rx.Subscriber;
import rx.Subscription;

import uk.co.deanwild.materialshowcaseview.MaterialShowcaseView;

public class SettingsGeneralFragment extends BaseFragment implements ViewListener, RadialTimePickerDialogFragment.OnTimeSetListener {

    /**
     * Bundle keys for onSaveInstanceState; on restore only the PIN key is read back, and the admin
     * id is reloaded from preferences instead.
     */
    private static final String BUNDLE_EXTRA_ADMIN_ID = "bundle_extra_ADMIN_id";
    private static final String BUNDLE_EXTRA_PIN = "bundle_extra_pin";
    private static final String TIME_PICKER_FRAGMENT_TAG = "time_picker_fragment_tag";
    /**
     * Evaluated once, when the class is initialised, from the external storage root.
     */
    public static String path = Environment.getExternalStorageDirectory().getAbsolutePath();

    /**
     * Set in bindView; every view access below goes through it, so it must be bound before
     * onViewCreated.
     */
    public SettingsGeneralFragmentBinding binding;

    @Inject
    public SettingsGeneralViewModel settingsGeneralViewModel;

    private Unbinder unbinder;

    @Inject
    BreakDao breakDao;

    @Inject
    WorkingSessionDao workingSessionDao;

    @Inject
    EmployeeDao employeeDao;

    @Inject
    AdminDao adminDao;

    @Inject
    TimeService timeService;

    @Inject
    SharedPreferencesManager sharedPreferencesManager;
    /**
     * Toast parts are rebuilt on each admin PIN submit click and kept in these fields only until
     * the next click.
     */
    String description;
    private Subscription subscription;
    private Toast toast;
    private RelativeLayout toastRootLayout;
    private ImageView toastIcon;
    private TextView toastMessage;
    /**
     * Screen size bucket, taken in onViewCreated by masking the configuration's screenLayout;
     * isSmallScreen and the showcase choice read it.
     */
    int screenSize;
    int shapePadding;

    public static Fragment newInstance() {
        return new SettingsGeneralFragment();
    }

    /**
     * Called immediately after {@link #onCreateView(LayoutInflater, ViewGroup, Bundle)}
     * has returned, but before any saved state has been restored in to the view.
     * This gives subclasses a chance to initialize themselves once
     * they know their view hierarchy has been completely created.  The fragment's
     * view hierarchy is not however attached to its parent at this point.
     *
     * @param view               The View returned by {@link #onCreateView(LayoutInflater,
     *                           ViewGroup, Bundle)}.
     * @param savedInstanceState If non-null, this fragment is being re-constructed
     *                           from a previous saved state as given here.
     */
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        setHasOptionsMenu(true);
        unbinder = ButterKnife.bind(this, view);

        // The admin id always comes from preferences; on recreation the half-typed PIN is also
        // restored into the view model.
        settingsGeneralViewModel.setAdminPsid(sharedPreferencesManager.loadCurrentAdminPsid());
        if (savedInstanceState != null) {
            settingsGeneralViewModel.setAdminPsid(sharedPreferencesManager.loadCurrentAdminPsid());
            settingsGeneralViewModel.setPin(savedInstanceState.getString(BUNDLE_EXTRA_PIN));
        }
        // The button's label shows the stored auto-end duration even while the auto-end switch
        // keeps it hidden.
        binding.settingsGeneralFragmentTimePicker.setText(timeService.getHoursString(sharedPreferencesManager.loadTimeEndWs()));

        binding.settingsGeneralFragmentTimePicker.setOnClickListener(v -> showTimePicker());

        Log.i("database_path", getActivity().getDatabasePath("ps_db.db").getAbsolutePath());
        // Masking screenLayout with SCREENLAYOUT_SIZE_MASK leaves only the size bucket (small,
        // normal, large or xlarge), dropping the other layout bits.
        screenSize = getResources().getConfiguration().screenLayout & Configuration.SCREENLAYOUT_SIZE_MASK;

        // Child fragments are added only on a fresh start, since after recreation the fragment
        // manager brings back the ones already added. Employees always get them inline; admins get
        // them only on a small portrait screen.
        if (savedInstanceState == null && (sharedPreferencesManager.isEmployeeMode() || (sharedPreferencesManager.isAdmin() && isSmallScreenPortrait()))) {
            // If the tagging frame is still empty both child fragments are added; if not, both are
            // replaced so the frames are not stacked twice.
            if (getActivity().getSupportFragmentManager().findFragmentById(R.id.employee_settings_tagging_frame) == null) {
                addNFragment(R.id.employee_settings_tagging_frame, TagFragment.newInstance(), "tagging_fragment_tag");
                addNFragment(R.id.employee_settings_auto_pause, AutoPauseFragment.newInstance(), "auto_pause_fragment_tag");
            } else {
                replaceFragment(R.id.employee_settings_tagging_frame, TagFragment.newInstance(), "tagging_fragment_tag");
                replaceFragment(R.id.employee_settings_auto_pause, AutoPauseFragment.newInstance(), "auto_pause_fragment_tag");
            }
        }

        // Non-admins cannot change the PIN setting, so that row and its two separators are hidden.
        if (!sharedPreferencesManager.isAdmin()) {
            binding.settingsGeneralTitleDescriptionLayoutPin.setVisibility(View.GONE);
            binding.view0.setVisibility(View.GONE);
            binding.view.setVisibility(View.GONE);
        }

        // The switches are set from stored values before their listeners are attached below, so
        // setting them here fires no analytics event and writes no preference.
        setCrashReportingSwitch();
        setPin_switch();
        setSignature_switch();
        setAutoWsEnd_switch();
        setEnableTotalWorkingSessionTimeSwitch();
        setEnableQuickStartWorkingSessionSwitch();
        setEnableHideMotivationalMessagesSwitch();
        SettingGeneralFragmentExtKt.handleMotivationalMessageLayoutVisibility(this);

        binding.settingsGeneralFragmentPinLoginSwitch.setOnCheckedChangeListener((buttonView, isChecked) -> {
            AnalyticsLoggerKt.getAnalytics().logEvent(AnalyticsEvent.Settings.General.INSTANCE.getPinToStamp());
            if (isChecked) {
                sharedPreferencesManager.setIsChecked_pin();
            } else {
                sharedPreferencesManager.setIsNotChecked_pin();
            }
        });

        // Turning auto-end on shows the duration controls and starts timers for sessions already
        // running; turning it off hides them and destroys every AutoTimer timer.
        binding.settingsGeneralFragmentActiveAutoWsEndSwitch.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (isChecked) {
                sharedPreferencesManager.setAutoWsEndChecked();
                binding.textView15.setVisibility(View.VISIBLE);
                binding.settingsGeneralFragmentTimePicker.setVisibility(View.VISIBLE);
                // Runs after setAutoWsEndChecked, because checkCurrentAutoEndForEmployees returns
                // at once while the preference is still off.
                checkCurrentAutoEndForEmployees();
            } else {
                sharedPreferencesManager.setAutoWsEndNotChecked();
                binding.textView15.setVisibility(View.GONE);
                binding.settingsGeneralFragmentTimePicker.setText(timeService.getHoursString(sharedPreferencesManager.loadTimeEndWs()));
                binding.settingsGeneralFragmentTimePicker.setVisibility(View.GONE);
                AutoTimer.getInstance(sharedPreferencesManager).destroyTimers();
            }
            AnalyticsLoggerKt.getAnalytics().logEvent(AnalyticsEvent.Settings.General.INSTANCE.getAutoEndWorkingSession());
        });

        binding.settingsGeneralFragmentSignatureLoginSwitch.setOnCheckedChangeListener((buttonView, isChecked) -> {
            // On Android 6 and later, checking the switch first asks for storage write permission.
            // requestPermission may uncheck the switch again, which is why the code below reads
            // buttonView.isChecked() and not the isChecked value passed in.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && isChecked) {
                requestPermission();
            }
            if (buttonView.isChecked()) {
                sharedPreferencesManager.setIsChecked_signature();
            } else {
                sharedPreferencesManager.setIsNotChecked_signature();
            }

            AnalyticsLoggerKt.getAnalytics().logEvent(AnalyticsEvent.Settings.General.INSTANCE.getSignatureToStamp());
        });

        // Runs again in onStart; each run replaces the earlier listeners rather than adding more.
        setupListeners();

        // The first-start guide points at the admin PIN row. Large and xlarge screens get a
        // dismiss button and wider padding; normal screens are dismissed by touch; small screens
        // get no guide.
        if (sharedPreferencesManager.SettingsFragmentIsFirstStart() && !sharedPreferencesManager.isEmployeeMode()) {

            if (screenSize == Configuration.SCREENLAYOUT_SIZE_XLARGE || screenSize == Configuration.SCREENLAYOUT_SIZE_LARGE) {
                new MaterialShowcaseView.Builder(getActivity())
                        .setTarget(binding.settingsGeneralTitleDescriptionLayoutAdminPin)
                        .setShapePadding(25)
                        .setDismissText(getString(R.string.ok))
                        .setTitleText(getString(R.string.first_use_set_pin))
                        .setContentText(getString(R.string.description_first_use_pinCode))
                        .setContentTextColor(getResources().getColor(R.color.white))
                        .withRectangleShape()
                        .setMaskColour(getResources().getColor(R.color.colorPrimaryShowCase))
                        .show();
            }
            if (screenSize == Configuration.SCREENLAYOUT_SIZE_NORMAL) {
                new MaterialShowcaseView.Builder(getActivity())
                        .setTarget(binding.settingsGeneralTitleDescriptionLayoutAdminPin)
                        .setShapePadding(15)
                        .setTitleText(getString(R.string.first_use_set_pin))
                        .setContentText(getString(R.string.description_first_use_pinCodeNormal))
                        .setContentTextColor(getResources().getColor(R.color.white))
                        .withRectangleShape()
                        .setDismissOnTouch(true)
                        .setMaskColour(getResources().getColor(R.color.colorPrimaryShowCase))
                        .show();
            }
        }

        // An admin id of 0 means no admin record is loaded, so the admin PIN row and its separator
        // are hidden.
        if (sharedPreferencesManager.loadCurrentAdminPsid() == 0) {
            binding.settingsGeneralTitleDescriptionLayoutAdminPin.setVisibility(View.GONE);
            binding.view0.setVisibility(View.GONE);
        } else {
            binding.settingsGeneralTitleDescriptionLayoutAdminPin.setVisibility(View.VISIBLE);
            binding.view0.setVisibility(View.VISIBLE);
        }

        String versionInfo = Constants.getVersionInfo();
        // In SettingActivity on a small portrait screen the version line is hidden; everywhere
        // else it shows Constants.getVersionInfo().
        if ((getActivity() instanceof SettingActivity) && isSmallScreenPortrait()) {
            binding.settingsGeneralFragmentAppVersionName.setVisibility(View.GONE);
        } else {
            binding.settingsGeneralFragmentAppVersionName.setText(versionInfo);
        }

        // Employee mode hides the PIN rows, the version and the separators, whatever the earlier
        // checks decided.
        if (sharedPreferencesManager.isEmployeeMode()) {
            binding.settingsGeneralTitleDescriptionLayoutAdminPin.setVisibility(View.GONE);
            binding.settingsGeneralTitleDescriptionLayoutPin.setVisibility(View.GONE);
            binding.settingsGeneralFragmentAppVersionName.setVisibility(View.GONE);
            if (binding.view2 != null && !sharedPreferencesManager.isEmployeeMode()) {
                binding.view2.setVisibility(View.GONE);
            }
            binding.view.setVisibility(View.GONE);
            binding.view0.setVisibility(View.GONE);
        }
    }

    /**
     * Starts auto-end timers for sessions already running, through three nested lookups: all
     * employees, then each one's current working session, then, if the session has a current break
     * (id not 0), that break. Each branch ends in checkAutoEndWs, with a null break when there is
     * none. Returns without work while auto-end is off.
     */
    public void checkCurrentAutoEndForEmployees() {

        if (!sharedPreferencesManager.isAutoWsEndActivated()) {
            return;
        }

        employeeDao.getEmployeeList(false).subscribe(new Subscriber<List<Employee>>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {

            }

            @Override
            public void onNext(List<Employee> employees) {
                for (Employee employee : employees) {
                    workingSessionDao.getWorkingSessionById(employee.getCurrentWorkingSessionId()).subscribe(new Subscriber<WorkingSession>() {
                        @Override
                        public void onCompleted() {

                        }

                        @Override
                        public void onError(Throwable e) {
                            System.out.println();
                        }

                        @Override
                        public void onNext(final WorkingSession workingSession) {
                            // A break id of 0 means the session is not on a break, so no break is
                            // loaded.
                            if (workingSession.getCurrentBreakId() != 0) {

                                breakDao.getBreakById(workingSession.getCurrentBreakId(), false).subscribe(new Subscriber<Break>() {
                                    @Override
                                    public void onCompleted() {

                                    }

                                    @Override
                                    public void onError(Throwable e) {

                                    }

                                    @Override
                                    public void onNext(Break breakk) {

                                        checkAutoEndWs(employee, workingSession, breakk);
                                    }
                                });
                            } else {
                                checkAutoEndWs(employee, workingSession, null);
                            }
                        }
                    });
                }
            }
        });
    }

    /**
     * Acts only on sessions still running (endsAt 0 or less). Remaining time is the stored limit
     * minus the time since the session started. With an 8 h limit (28,800,000 ms) and a start 3 h
     * ago (10,800,000 ms), 18,000,000 ms remain and a timer starts. A session already past the
     * limit gets no timer and is only printed.
     */
    private void checkAutoEndWs(Employee employee, WorkingSession workingSession, Break breakk) {
        if (workingSession != null && workingSession.getEndsAt() <= 0) {
            long actualConsumedTime = System.currentTimeMillis() - workingSession.getStartsAt();
            actualConsumedTime = sharedPreferencesManager.loadTimeEndWs() - actualConsumedTime;

            if (actualConsumedTime <= 0) {
                System.out.println("end ws delay: " + actualConsumedTime);
            } else {
                AutoTimer.getInstance(sharedPreferencesManager).initTimer(employee, workingSession, breakk);
            }
        }
    }

    /**
     * True for small or normal size buckets, and only in portrait orientation.
     */
    private boolean isSmallScreenPortrait() {
        return isSmallScreen() && getActivity().getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT;
    }

    private boolean isSmallScreen() {
        return screenSize == Configuration.SCREENLAYOUT_SIZE_SMALL || screenSize == Configuration.SCREENLAYOUT_SIZE_NORMAL;
    }

    @Override
    protected void injectMembers() {
        // Builds the activity component on the application's app component with a module for the
        // host activity, then fills the @Inject fields; they stay null until this has run.
        DaggerActivityComponent
                .builder()
                .baseComponent(((ClockApp) getActivity().getApplication()).getAppComponent())
                .activityModule(new ActivityModule(getActivity()))
                .build().inject(this);
    }

    private static final int PERMISSION_REQUEST_CODE = 123;

    /**
     * If storage permission is already granted, the signature preference is simply set. If the
     * system advises a rationale, the switch and preference are turned off first and the request
     * is made only from the snackbar's OK action. Otherwise the request is made at once, and the
     * switch stays on until the result arrives.
     */
    private void requestPermission() {
        if (ContextCompat.checkSelfPermission(getActivity(), Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
            if (ActivityCompat.shouldShowRequestPermissionRationale(getActivity(), Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                binding.settingsGeneralFragmentSignatureLoginSwitch.setChecked(false);
                sharedPreferencesManager.setIsNotChecked_signature();
                // Provide an additional rationale to the user. This would happen if the user denied the
                // request previously, but didn't check the "Don't ask again" checkbox.
                Snackbar.make(getView(), getString(R.string.storage_permission_explanation), Snackbar.LENGTH_INDEFINITE)
                        .setAction(R.string.ok, new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                // Request permission
                                ActivityCompat.requestPermissions(getActivity(),
                                        new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE},
                                        PERMISSION_REQUEST_CODE);
                            }
                        })
                        .show();
            } else {

                // Request permission. It's possible this can be auto answered if device policy
                // sets the permission in a given state or the user denied the permission
                // previously and checked "Never ask again".
                ActivityCompat.requestPermissions(getActivity(),
                        new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE},
                        PERMISSION_REQUEST_CODE);
            }
        } else {
            sharedPreferencesManager.setIsChecked_signature();
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Only answers to the storage request are handled. An empty result array, as with a
        // cancelled request, counts as a denial and turns the switch and preference off.
        if (requestCode == PERMISSION_REQUEST_CODE) {
            // Received permission result for storage permission.
            // Check if the only required permission has been granted
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                sharedPreferencesManager.setIsChecked_signature();
            } else {
                binding.settingsGeneralFragmentSignatureLoginSwitch.setChecked(false);
                sharedPreferencesManager.setIsNotChecked_signature();
            }
        }
    }

    @Override
    protected void bindView(View view) {
        // Binds the inflated layout and wires the view model both ways: the layout reads it, and
        // it reports back through this fragment as its ViewListener.
        binding = (SettingsGeneralFragmentBinding) DataBindingUtil.bind(view);
        binding.setSettingGeneralVM(settingsGeneralViewModel);
        settingsGeneralViewModel.setViewListener(this);
    }

    @Override
    protected int layoutToInflate() {
        return R.layout.settings_general_fragment;
    }

    /**
     * The PIN switch mirrors the stored PIN mode, set before its listener exists so that no event
     * fires.
     */
    public void setPin_switch() {
        if (sharedPreferencesManager.isPinModeActivated()) {
            binding.settingsGeneralFragmentPinLoginSwitch.setChecked(true);
        } else {
            binding.settingsGeneralFragmentPinLoginSwitch.setChecked(false);
        }
    }

    public void setEnableTotalWorkingSessionTimeSwitch() {
        boolean total_working_session_time_enabled = sharedPreferencesManager.isShowTotalWorkingSessionTimeEnabled();
        binding.settingsGeneralTotalWsTimeSwitch.setChecked(total_working_session_time_enabled);
    }

    public void setEnableQuickStartWorkingSessionSwitch() {
        binding.settingsGeneralQuickStartSwitch.setChecked(AppPreferences.INSTANCE.getQuickStartTimeTrackingEnabled());
    }

    public void setEnableHideMotivationalMessagesSwitch() {
        binding.settingsGeneralMotivationalMessageSwitch.setChecked(AppPreferences.INSTANCE.getHideMotivationalMessagesEnabled());
    }

    /**
     * Keeps the duration label and picker button visible only while auto-end is on, matching what
     * the switch listener does on change.
     */
    public void setAutoWsEnd_switch() {
        if (sharedPreferencesManager.isAutoWsEndActivated()) {
            binding.settingsGeneralFragmentActiveAutoWsEndSwitch.setChecked(true);
            binding.textView15.setVisibility(View.VISIBLE);
            binding.settingsGeneralFragmentTimePicker.setVisibility(View.VISIBLE);
        } else {
            binding.settingsGeneralFragmentActiveAutoWsEndSwitch.setChecked(false);
            binding.textView15.setVisibility(View.GONE);
            binding.settingsGeneralFragmentTimePicker.setVisibility(View.GONE);
        }
    }

    public void setSignature_switch() {
        if (sharedPreferencesManager.checked_signature_state()) {
            binding.settingsGeneralFragmentSignatureLoginSwitch.setChecked(true);
        } else {
            binding.settingsGeneralFragmentSignatureLoginSwitch.setChecked(false);
        }
    }

    /**
     * Shows the time picker dialog
     */
    private void showTimePicker() {
        // The picker opens at 00:01 in 24-hour form, and its result goes to onTimeSet on this
        // fragment through getMain.
        RadialTimePickerDialogFragment timePickerDialog = new RadialTimePickerDialogFragment()
                .setOnTimeSetListener(this.getMain())
                .setStartTime(0, 1)
                .setForced24hFormat()
                .setDoneText(getString(R.string.ok))
                .setCancelText(getString(R.string.cancel));
        timePickerDialog.show(getActivity().getSupportFragmentManager(), TIME_PICKER_FRAGMENT_TAG);
    }

    /**
     * Called when the view previously created by {@link #onCreateView} has
     * been detached from the fragment.  The next time the fragment needs
     * to be displayed, a new view will be created.  This is called
     * after {@link #onStop()} and before {@link #onDestroy()}.  It is called
     * <em>regardless</em> of whether {@link #onCreateView} returned a
     * non-null view.  Internally it is called after the view's state has
     * been saved but before it has been removed from its parent.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases the ButterKnife bindings made in onViewCreated, since the view is gone after
        // this.
        unbinder.unbind();
    }

    /**
     * Called when the fragment is visible to the user and actively running.
     * This is generally
     * tied to {@link Activity#onResume() Activity.onResume} of the containing
     * Activity's lifecycle.
     */
    @Override
    public void onResume() {
        super.onResume();
        // Reports this screen to Firebase Analytics as the current screen, then lets the view
        // model resume its own work.
        AnalyticsLoggerKt.getAnalytics().getFirebaseAnalytics().setCurrentScreen(getActivity(), AnalyticsEvent.Settings.General.INSTANCE.getScreenEvent(), null);
        settingsGeneralViewModel.onResume();
    }

    @Override
    public void onStart() {
        super.onStart();
        setupListeners();

        // Creates the app's folder under the external storage root; mkdirs does nothing if it
        // already exists, so calling it on every start does no harm.
        File file = new File(Environment.getExternalStorageDirectory().getAbsolutePath() + "/LanvitixApp");
        file.mkdirs();

        System.out.println(sharedPreferencesManager.loadCurrentAdminPsid());
    }

    /**
     * Called when the Fragment is no longer resumed.  This is generally
     * tied to {@link Activity#onPause() Activity.onPause} of the containing
     * Activity's lifecycle.
     */
    @Override
    public void onPause() {
        super.onPause();
        settingsGeneralViewModel.onPause();
    }

    /**
     * Called to ask the fragment to save its current dynamic state, so it
     * can later be reconstructed in a new instance of its process is
     * restarted.  If a new instance of the fragment later needs to be
     * created, the data you place in the Bundle here will be available
     * in the Bundle given to {@link #onCreate(Bundle)},
     * {@link #onCreateView(LayoutInflater, ViewGroup, Bundle)}, and
     * {@link #onActivityCreated(Bundle)}.
     *
     * <p>This corresponds to {@link Activity#onSaveInstanceState(Bundle)
     * Activity.onSaveInstanceState(Bundle)} and most of the discussion there
     * applies here as well.  Note however: <em>this method may be called
     * at any time before {@link #onDestroy()}</em>.  There are many situations
     * where a fragment may be mostly torn down (such as when placed on the
     * back stack with no UI showing), but its state will not be saved until
     * its owning activity actually needs to save its state.
     *
     * @param outState Bundle in which to place your saved state.
     */
    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Saves the typed but unsaved admin PIN so that onViewCreated can put it back into the
        // view model after recreation.
        outState.putString(BUNDLE_EXTRA_PIN, binding.settingsGeneralTitleDescriptionLayoutAdminPinEditText.getText().toString());
        outState.putLong(BUNDLE_EXTRA_ADMIN_ID, settingsGeneralViewModel.getAdminPsid());
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showMessage(final String message) {
    }

    @Override
    public void showContentView() {

    }

    @Override
    public void showEmptyView() {

    }

    @Override
    public void showValidationError() {

    }

    private void setupListeners() {

        // Saving the admin PIN needs exactly four characters (see validateInput). On success a
        // custom centred toast confirms it, and the PIN is stored: through updateLocalAdmin with
        // id 1 when no admin id is loaded (0), or through updateAdmin with the current id.
        binding.settingsGeneralTitleDescriptionLayoutAdminPinSubmitButton.setOnClickListener(v -> {
            AnalyticsLoggerKt.getAnalytics().logEvent(AnalyticsEvent.Settings.General.INSTANCE.getAdminPinSave());
            LayoutInflater toastInflater = LayoutInflater.from(requireContext());
            // The toast layout is inflated fresh on every click, so each toast gets its own view.
            @SuppressLint("InflateParams") View view = toastInflater.inflate(R.layout.toast_custom, (ViewGroup) getActivity().findViewById(R.id.relativeLayout1));

            toastMessage = view.findViewById(R.id.toast_custom_text);

            toast = new Toast(getContext());
            toast.setGravity(Gravity.CENTER, 0, 0);
            toast.setView(view);

            toastRootLayout = view.findViewById(R.id.relativeLayout1);
            toastIcon = view.findViewById(R.id.toast_custom_icon);


            if (validateInput()) {
                String message = getResources().getString(R.string.stamping_time_tracking_admin_pin_changed);
                // On the first start, saving the PIN also clears the first-start flag, closes this
                // activity and opens AdminActivity with request code 10.
                if (sharedPreferencesManager.SettingsFragmentIsFirstStart()) {
                    toastMessage.setText(message);
                    toast.show();

                    if (sharedPreferencesManager.loadCurrentAdminPsid() == 0) {
                        settingsGeneralViewModel.updateLocalAdmin(binding.settingsGeneralTitleDescriptionLayoutAdminPinEditText.getText().toString(), 1L);
                    } else {
                        settingsGeneralViewModel.updateAdmin(binding.settingsGeneralTitleDescriptionLayoutAdminPinEditText.getText().toString(), sharedPreferencesManager.loadCurrentAdminPsid());
                    }

                    // The entered PIN becomes the field's hint and the text is cleared, so the
                    // field shows the current value without keeping it editable.
                    binding.settingsGeneralTitleDescriptionLayoutAdminPinEditText.setHint(binding.settingsGeneralTitleDescriptionLayoutAdminPinEditText.getText());
                    binding.settingsGeneralTitleDescriptionLayoutAdminPinEditText.setText("");
                    sharedPreferencesManager.setSettingsFragmentNotFirstStart();
                    getActivity().finish();
                    getActivity().startActivityForResult(AdminActivity.createIntent(getActivity()), 10);
                } else {
                    toastMessage.setText(message);
                    toast.show();

                    if (sharedPreferencesManager.loadCurrentAdminPsid() == 0) {
                        settingsGeneralViewModel.updateLocalAdmin("0000", 1L);
                    } else {
                        settingsGeneralViewModel.updateAdmin(binding.settingsGeneralTitleDescriptionLayoutAdminPinEditText.getText().toString(), sharedPreferencesManager.loadCurrentAdminPsid());
                    }
                    binding.settingsGeneralTitleDescriptionLayoutAdminPinEditText.setHint(binding.settingsGeneralTitleDescriptionLayoutAdminPinEditText.getText());
                    binding.settingsGeneralTitleDescriptionLayoutAdminPinEditText.setText("");
                }
            }
        });
        // These three switches store their value straight away and log one analytics event each.
        binding.settingsGeneralTotalWsTimeSwitch.setOnCheckedChangeListener((buttonView, isChecked) -> {
            AnalyticsLoggerKt.getAnalytics().logEvent(AnalyticsEvent.Settings.General.INSTANCE.getShowTotalWorkingSessionTime());
            sharedPreferencesManager.setShowTotalWorkingSessionTimeEnabled(isChecked);
        });

        binding.settingsGeneralQuickStartSwitch.setOnCheckedChangeListener((buttonView, isChecked) -> {
            AnalyticsLoggerKt.getAnalytics().logEvent(AnalyticsEvent.Settings.General.INSTANCE.getQuickStartWorkingSession());
            AppPreferences.INSTANCE.setQuickStartTimeTrackingEnabled(isChecked);
        });

        binding.settingsGeneralMotivationalMessageSwitch.setOnCheckedChangeListener((buttonView, isChecked) -> {
            AnalyticsLoggerKt.getAnalytics().logEvent(AnalyticsEvent.Settings.General.INSTANCE.getHideMotivationalMessage());
            AppPreferences.INSTANCE.setHideMotivationalMessagesEnabled(isChecked);
        });
    }

    /**
     * Only the length is checked, so any four characters pass. On failure the field shows an error
     * and false is returned.
     */
    private boolean validateInput() {
        boolean isValid = true;
        if (binding.settingsGeneralTitleDescriptionLayoutAdminPinEditText.getText().length() != 4) {
            isValid = false;
        }
        if (!isValid) {
            binding.settingsGeneralTitleDescriptionLayoutAdminPinEditText.setError(getString(R.string.validation_error_four_chars));
        }
        return isValid;
    }

    /**
     * @param dialog    The dialog associated with this listener.
     * @param hourOfDay
     * @param minute
     */
    @Override
    public void onTimeSet(final RadialTimePickerDialogFragment dialog, final int hourOfDay, final int minute) {
        // A 00:00 duration is refused with a red snackbar and nothing is stored.
        if (hourOfDay == 0 && minute == 0) {
            Snackbar snackbar = Snackbar.make(getActivity().findViewById(android.R.id.content), "Länge der Zeitspanne muss größer 0 sein", Snackbar.LENGTH_LONG);
            View view = snackbar.getView();
            view.setBackgroundColor(getResources().getColor(R.color.bpRed));
            TextView textView = view.findViewById(R.id.snackbar_text);
            textView.setGravity(Gravity.CENTER_HORIZONTAL);
            snackbar.show();
        } else {
            AnalyticsLoggerKt.getAnalytics().logEvent(AnalyticsEvent.Settings.General.INSTANCE.getAutoEndWorkingSessionTimeSelected());
            // Converts the picked hours and minutes to milliseconds: 7:30 gives 3,600,000 × 7 +
            // 60,000 × 30 = 27,000,000 ms. Resetting the timers afterwards makes them use the new
            // duration.
            long autoEndTimeInMillis = 3600000L * hourOfDay + 60000L * minute;
            sharedPreferencesManager.saveTimeEndWs(autoEndTimeInMillis);
            binding.settingsGeneralFragmentTimePicker.setText(timeService.getHoursString(hourOfDay, minute));
            AutoTimer.getInstance(sharedPreferencesManager).resetTimers();
        }
    }

    /**
     * The switch first shows the stored choice; later changes turn the crash reporter on or off
     * and store the new choice.
     */
    private void setCrashReportingSwitch() {
        binding.settingsGeneralCrashReportingSwitch.setChecked(sharedPreferencesManager.isCrashReportingEnabled());
        binding.settingsGeneralCrashReportingSwitch.setOnCheckedChangeListener((compoundButton, isChecked) -> {
            if (isChecked) {
                CrashReporter.INSTANCE.enableCrashReporting();
                sharedPreferencesManager.setCrashReportingEnabled(true);
            } else {
                CrashReporter.INSTANCE.disableCrashReporting();
                sharedPreferencesManager.setCrashReportingEnabled(false);
            }
        });
    }

    /**
     * Returns this fragment; showTimePicker passes it on as the picker's time-set listener.
     */
    public SettingsGeneralFragment getMain() {
        return this;
    }
}
