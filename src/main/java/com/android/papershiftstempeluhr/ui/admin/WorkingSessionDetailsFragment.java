/*
 * Shows one working session's details on the admin screen. The fragment reads the session id and
 * optional signature paths from its arguments and hands the id to a view model shared with the
 * host activity. After a short delay it fills a horizontal signature list and wires the edit-times
 * and show-notes buttons, each of which replaces this fragment with another one. Time-picker
 * defaults come from the view model's session via TimeService, and break updates arriving on the
 * event bus are passed on to the view model.
 */
package com.android.papershiftstempeluhr.ui.admin;

import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.android.papershiftstempeluhr.R;
import com.android.papershiftstempeluhr.common.ClockApp;
import com.android.papershiftstempeluhr.common.SharedPreferencesManager;
import com.android.papershiftstempeluhr.common.TimeService;
import com.android.papershiftstempeluhr.databinding.WorkingSessionDetailsFragmentBinding;
import com.android.papershiftstempeluhr.di.components.DaggerActivityComponent;
import com.android.papershiftstempeluhr.di.modules.ActivityModule;
import com.android.papershiftstempeluhr.model.WorkingSession;
import com.android.papershiftstempeluhr.ui.BaseFragment;
import com.android.papershiftstempeluhr.ui.ViewListener;
import com.android.papershiftstempeluhr.ui.admin.viewmodel.WorkingSessionDetailsViewModel;
import com.android.papershiftstempeluhr.ui.events.BreaksListEmptyEvent;
import com.android.papershiftstempeluhr.ui.events.BreaksUpdateEvent;
import com.android.papershiftstempeluhr.ui.events.NotEmptyBreaksListEvent;
import com.android.papershiftstempeluhr.util.AnalyticsEvent;
import com.android.papershiftstempeluhr.util.custom.ItemDecoration;
import com.codetroopers.betterpickers.calendardatepicker.CalendarDatePickerDialogFragment;
import com.codetroopers.betterpickers.radialtimepicker.RadialTimePickerDialogFragment;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.lanvitix.shared.utility.analytics.AnalyticsLoggerKt;
import com.squareup.otto.Subscribe;

import java.util.Calendar;

import javax.inject.Inject;

public class WorkingSessionDetailsFragment extends BaseFragment implements SharedPreferences.OnSharedPreferenceChangeListener, ViewListener, CalendarDatePickerDialogFragment.OnDateSetListener, RadialTimePickerDialogFragment.OnTimeSetListener {

    /**
     * Keys for the fragment arguments written in newInstance and read back in onViewCreated.
     */
    public static final String BUNDLE_EXTRA_START_SIGNATURE = "bundle_extra_start_signature";
    public static final String BUNDLE_EXTRA_END_SIGNATURE = "bundle_extra_end_signature";
    private static final String BUNDLE_EXTRA_WORKING_SESSION_ID = "bundle_extra_working_session_id";
    private static final String BUNDLE_EXTRA_WORKING_SESSION = "bundle_extra_working_session";
    private static final String BUNDLE_EXTRA_BREAKS = "bundle_extra_breaks";

    private static final String TIME_PICKER_FRAGMENT_TAG = "time_picker_fragment_tag";
    private static final String EDIT_WS_DETAILS_FRAGMENT = "edit_ws_details_fragment";
    private static final String DATE_PICKER_FRAGMENT_TAG = "date_picker_fragment_tag";
    private static final String SIGNATURE_WS_DIALOG_FRAGMENT_TAG = "signature_ws_dialog_fragment_tad";

    @Inject
    TimeService timeService;

    @Inject
    SharedPreferencesManager sharedPreferencesManager;

    private WorkingSession workingSession;
    private WorkingSessionDetailsFragmentBinding binding;
    private long workingSessionId;
    /**
     * Chooses between the start and end time in the picker defaults and in onTimeSet; false
     * selects the end time for the defaults.
     */
    private boolean startDateClicked;
    private boolean startTimeClicked;
    /**
     * Signature paths from the arguments. A non-null value makes the signature list visible, and a
     * non-empty one overrides the matching path on the session.
     */
    private String startSignature;
    private String endSignature;
    private WorkingSessionDetailsViewModel workingSessionDetailsViewModel;
    private SignatureWSAdpater mAdapter;
    private LinearLayoutManager linearLayoutManager;
    private RecyclerView recyclerView;
    /**
     * Size bucket of the screen layout, one of the Configuration.SCREENLAYOUT_SIZE_* values, set
     * in bindView.
     */
    public int screenSize;
    /**
     * Cleared only on extra-large screens.
     */
    private boolean normalScreen = true;

    /**
     * A session id of 0 is treated as absent in onViewCreated, so the view model is not told of
     * any session; either signature string may be null.
     */
    public static BaseFragment newInstance(long workingSessionId, String startSignature, String endSignature) {
        WorkingSessionDetailsFragment f = new WorkingSessionDetailsFragment();
        Bundle args = new Bundle();
        args.putLong(BUNDLE_EXTRA_WORKING_SESSION_ID, workingSessionId);
        args.putString(BUNDLE_EXTRA_START_SIGNATURE, startSignature);
        args.putString(BUNDLE_EXTRA_END_SIGNATURE, endSignature);
        f.setArguments(args);
        return f;
    }

    @Override
    protected void injectMembers() {
        // Builds an activity-level component on top of the application's component and fills the
        // @Inject fields; it reads getActivity(), so the fragment must be attached.
        DaggerActivityComponent.builder()
                .baseComponent(((ClockApp) getActivity().getApplication()).getAppComponent())
                .activityModule(new ActivityModule(getActivity()))
                .build().inject(this);
    }

    @Override
    protected int layoutToInflate() {
        return R.layout.working_session_details_fragment;
    }

    @Override
    protected void bindView(View view) {
        // Leaves the view model and binding unset when the fragment has no host activity.
        if (getActivity() == null) {
            return;
        }

        // Scoped to the activity, so any other fragment asking the same activity for this class
        // gets the same instance, and it outlives this fragment being replaced.
        workingSessionDetailsViewModel = new ViewModelProvider(getActivity()).get(WorkingSessionDetailsViewModel.class);
        binding = WorkingSessionDetailsFragmentBinding.bind(view);
        binding.setWorkingSessionVM(workingSessionDetailsViewModel);

        // Keeps only the size bits of screenLayout; for example, a screen in the xlarge bucket
        // yields SCREENLAYOUT_SIZE_XLARGE.
        screenSize = getResources().getConfiguration().screenLayout & Configuration.SCREENLAYOUT_SIZE_MASK;

        // On extra-large screens the view model is re-read from the binding, which returns the
        // instance just set, and normalScreen is cleared.
        if (screenSize == Configuration.SCREENLAYOUT_SIZE_XLARGE) {
            if (getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT) {
                workingSessionDetailsViewModel = binding.getWorkingSessionVM();
            } else {
                workingSessionDetailsViewModel = binding.getWorkingSessionVM();
            }
            if (screenSize == Configuration.SCREENLAYOUT_SIZE_NORMAL) {
                workingSessionDetailsViewModel = binding.getWorkingSessionVM();
            }
            normalScreen = false;
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Replaces the injected manager with a new one built from the application; the listener
        // registration in onResume and onPause uses this instance.
        sharedPreferencesManager = new SharedPreferencesManager(getActivity().getApplication());

        Bundle args = getArguments();
        // Bundle.getLong returns 0 for a missing key, so a missing id and an explicit 0 both skip
        // setting the session; the signatures are read only when the id is non-zero.
        if (args != null && args.getLong(BUNDLE_EXTRA_WORKING_SESSION_ID) != 0) {
            workingSessionId = args.getLong(BUNDLE_EXTRA_WORKING_SESSION_ID);
            startSignature = args.getString(BUNDLE_EXTRA_START_SIGNATURE);
            endSignature = args.getString(BUNDLE_EXTRA_END_SIGNATURE);
            workingSessionDetailsViewModel.setWorkingSessionId(workingSessionId);
        }

        // Runs 200 ms later on the looper of the calling thread, which is the main thread here.
        // Everything inside relies on the binding and view model set in bindView.
        new Handler().postDelayed(() -> {
            // The list is shown when either signature path is non-null, so a session with only an
            // end signature still shows it; when both are null the empty-text view is shown
            // instead.
            if (workingSessionDetailsViewModel != null && startSignature != null) {
                binding.workingSessionDetailsFragmentSignatureWsRecycleView.setVisibility(View.VISIBLE);
                binding.tvSignatureEmpty.setVisibility(View.GONE);
            } else if (workingSessionDetailsViewModel != null && endSignature != null) {
                binding.workingSessionDetailsFragmentSignatureWsRecycleView.setVisibility(View.VISIBLE);
                binding.tvSignatureEmpty.setVisibility(View.GONE);
            } else {
                binding.workingSessionDetailsFragmentSignatureWsRecycleView.setVisibility(View.GONE);
                if (binding.tvSignatureEmpty != null) {
                    binding.tvSignatureEmpty.setVisibility(View.VISIBLE);
                }
            }

            // Because of the delay the fragment may have been detached meanwhile. The session is
            // read from the view model only while the fragment is still added, and that same
            // object backs the notes button below.
            if (getActivity() != null && isAdded()) {
                workingSession = workingSessionDetailsViewModel.getWorkingSession();
                setUpRecyclerView();
            }

            binding.workingSessionDetailsFragmentEditTimes.setOnClickListener(view1 -> {
                // Sets the edit flag in preferences before navigating, then swaps this fragment
                // for the editor in the admin content container.
                sharedPreferencesManager.setInEditWorkingSession(true);
                replaceFragmentWithAnimation(R.id.admin_activity_content_cardlayout,
                        EditWorkingSessionDetailFragment.newInstance(workingSessionId),
                        EDIT_WS_DETAILS_FRAGMENT,
                        R.anim.slide_in_left,
                        R.anim.slide_out_right);
            });
            binding.workingSessionDetailsFragmentShowMoreNotes.setOnClickListener(view1 -> {
                // Logs an analytics event, then opens the notes using the ids of the session and
                // of its employee, taken from the view model; it reuses the same back-stack tag as
                // the edit screen.
                AnalyticsLoggerKt.getAnalytics().logEvent(AnalyticsEvent.WorkingSession.Details.INSTANCE.getShowNotes());
                sharedPreferencesManager.setInEditWorkingSession(true);
                replaceFragmentWithAnimation(R.id.admin_activity_content_cardlayout,
                        WorkingSessionDetailNotesFragment.newInstance(
                                workingSession.getId(),
                                workingSession.getPsId(),
                                workingSessionDetailsViewModel.getEmployeeId(),
                                workingSessionDetailsViewModel.getEmployeePsid()),
                        EDIT_WS_DETAILS_FRAGMENT,
                        R.anim.slide_in_left,
                        R.anim.slide_out_right);

            });
        }, 200);

        // Called right away rather than inside the delayed block, so messages posted during the
        // 200 ms are still shown.
        setupObservers();
    }

    protected void setupObservers() {
        // Tied to the view's lifecycle, so observation stops when the view is destroyed; null
        // messages are dropped.
        workingSessionDetailsViewModel.getShowMessage().observe(getViewLifecycleOwner(), message -> {
            if (message == null) return;
            showMessage(message);
        });
    }

    private void showDatePicker() {
        // Weeks start on Monday, and the picked date goes to onDateSet, which does nothing with
        // it.
        CalendarDatePickerDialogFragment datePickerDialogFragment = new CalendarDatePickerDialogFragment()
                .setOnDateSetListener(this).setFirstDayOfWeek(Calendar.MONDAY)
                .setDoneText(getString(R.string.ok))
                .setCancelText(getString(R.string.cancel));

        datePickerDialogFragment.show(getActivity().getSupportFragmentManager(), DATE_PICKER_FRAGMENT_TAG);
    }

    private void showTimePicker() {
        // Opens at the chosen session time: the hour and minute strings from TimeService are
        // parsed as ints, so they must be numeric or parseInt throws NumberFormatException. The
        // 24-hour format is forced.
        RadialTimePickerDialogFragment timePickerDialog = new RadialTimePickerDialogFragment()
                .setOnTimeSetListener(this)
                .setStartTime(Integer.parseInt(setDefaultHourOfTimePicker()),
                        Integer.parseInt(setDefaultMinutesOfTimePicker()))
                .setForced24hFormat()
                .setDoneText(getString(R.string.ok))
                .setCancelText(getString(R.string.cancel));

        timePickerDialog.show(getActivity().getSupportFragmentManager(), TIME_PICKER_FRAGMENT_TAG);
    }

    /**
     * Registered in onResume, but ignores every change.
     */
    @Override
    public void onSharedPreferenceChanged(SharedPreferences sharedPreferences, String key) {

    }

    @Override
    public void showLoading() {
    }

    @Override
    public void showContentView() {

    }

    @Override
    public void showEmptyView() {
    }

    @Override
    public void hideLoading() {
    }

    @Override
    public void showMessage(String message) {
        // Forwards the message to the host activity, which must implement ViewListener or the cast
        // throws ClassCastException; the call is skipped when the fragment is detached.
        if (getActivity() != null) {
            ((ViewListener) getActivity()).showMessage(message);
        }
    }

    @Override
    public void showValidationError() {
    }

    @Override
    public void onDateSet(CalendarDatePickerDialogFragment dialog, int year, int monthOfYear, int dayOfMonth) {
    }

    @Override
    public void onTimeSet(RadialTimePickerDialogFragment dialog, int hourOfDay, int minute) {
        // Reads the opposite picker's text: with the start time chosen it splits the end-time
        // label, otherwise the start-time label. For example, "08:30" splits into "08" and "30".
        // The text must contain a colon, or reading index 1 throws.
        if (startTimeClicked) {
            String[] endTimeArray = binding.workingSessionDetailsFragmentEndTimePicker.getText().toString().split(":");

            if (!endTimeArray[0].trim().isEmpty()) {
                int minutes = Integer.parseInt(endTimeArray[0].trim());
            }

            if (!endTimeArray[1].trim().isEmpty()) {
                int hours = Integer.parseInt(endTimeArray[1].trim());
            }
        } else {
            String[] startTimeArray = binding.workingSessionDetailsFragmentStartTimePicker.getText().toString().split(":");

            if (!startTimeArray[0].trim().isEmpty()) {
                int minutes = Integer.parseInt(startTimeArray[0].trim());
            }

            if (!startTimeArray[1].trim().isEmpty()) {
                int hours = Integer.parseInt(startTimeArray[1].trim());
            }
        }
    }

    @Subscribe
    public void breaksUpdated(BreaksUpdateEvent event) {
        // Delivered by the Otto bus while this fragment is registered; the view model records the
        // break as one to update.
        workingSessionDetailsViewModel.updateBreaksToUpdate(event.getBreak());
    }

    @Subscribe
    public void notEmptyBreaksList(NotEmptyBreaksListEvent event) {
    }

    @Subscribe
    public void breaksListEmpty(BreaksListEmptyEvent event) {
    }

    /**
     * Lays the signatures out in a horizontal list, with R.dimen.spacing added between items
     * through the item decoration.
     */
    public void setUpRecyclerView() {
        recyclerView = binding.workingSessionDetailsFragmentSignatureWsRecycleView;
        linearLayoutManager = new LinearLayoutManager(getActivity(), RecyclerView.HORIZONTAL, false);

        recyclerView.setLayoutManager(linearLayoutManager);
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        int spacing = getResources().getDimensionPixelSize(R.dimen.spacing);

        recyclerView.addItemDecoration(new ItemDecoration(spacing));

        workingSession = workingSessionDetailsViewModel.getWorkingSession();

        // Non-empty argument paths replace the session's signature paths before the adapter reads
        // them; null or empty ones keep what the session already has.
        if (startSignature != null && !startSignature.isEmpty()) {
            workingSession.setStartSignaturePath(startSignature);
        }

        if (endSignature != null && !endSignature.isEmpty()) {
            workingSession.setEndSignaturePath(endSignature);
        }
        // The adapter receives the session, the view model's breaks and the view model itself.
        mAdapter = new SignatureWSAdpater(getActivity(), workingSession, workingSessionDetailsViewModel.getBreaks(), workingSessionDetailsViewModel);
        recyclerView.setAdapter(mAdapter);
    }

    /**
     * Returns the hour string of the start time when startTimeClicked is set, otherwise of the end
     * time; showTimePicker uses it as the starting hour.
     */
    public String setDefaultHourOfTimePicker() {
        String hours;

        if (startTimeClicked) {
            hours = timeService.getTimeHoursString(workingSessionDetailsViewModel.getWorkingSession().getStartsAt());
        } else {
            hours = timeService.getTimeHoursString(workingSessionDetailsViewModel.getWorkingSession().getEndsAt());
        }

        return hours;
    }

    /**
     * Makes the same start-or-end choice as the hour method, returning the minutes string.
     */
    public String setDefaultMinutesOfTimePicker() {
        String minutes;
        if (startTimeClicked) {
            minutes = timeService.getTimeMinutesString(workingSessionDetailsViewModel.getWorkingSession().getStartsAt());
        } else {
            minutes = timeService.getTimeMinutesString(workingSessionDetailsViewModel.getWorkingSession().getEndsAt());
        }

        return minutes;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Paired with the unregister in onPause, so the listener is active only while the fragment
        // is resumed; this screen is also reported to Firebase Analytics.
        sharedPreferencesManager.getPrefs().registerOnSharedPreferenceChangeListener(this);
        FirebaseAnalytics.getInstance(getContext()).setCurrentScreen(getActivity(), AnalyticsEvent.WorkingSession.Details.INSTANCE.getScreenEvent(), null);
    }

    @Override
    public void onPause() {
        // Unregisters before super.onPause so that no preference change is delivered while the
        // fragment pauses.
        sharedPreferencesManager.getPrefs().unregisterOnSharedPreferenceChangeListener(this);
        super.onPause();
    }

}
