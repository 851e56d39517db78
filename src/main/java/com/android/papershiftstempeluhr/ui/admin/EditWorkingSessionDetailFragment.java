/*
 * Lets a user change one working session's start and end dates and times and its breaks, then save
 * the result. The session id travels in the fragment arguments set by newInstance and is handed to
 * WorkingSessionDetailsViewModel in onViewCreated, which expects bindView to have already created
 * the view model and the binding. The view model's LiveData drives the messages, the red or gray
 * validation colors on the four picker fields and the progress bar. One date callback and one time
 * callback serve both start and end fields, so two flags record which field opened the picker.
 * Break changes arrive through Otto @Subscribe methods and are passed to the view model, and
 * saving sends the adapter's breaks to the view model and posts UpdateBreakInDBEvent.
 */
package com.android.papershiftstempeluhr.ui.admin;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.android.papershiftstempeluhr.R;
import com.android.papershiftstempeluhr.common.ClockApp;
import com.android.papershiftstempeluhr.common.SharedPreferencesManager;
import com.android.papershiftstempeluhr.common.TimeService;
import com.android.papershiftstempeluhr.databinding.EditWorkingSessionDetailsFragmentBinding;
import com.android.papershiftstempeluhr.di.components.DaggerActivityComponent;
import com.android.papershiftstempeluhr.di.modules.ActivityModule;
import com.android.papershiftstempeluhr.ui.BaseActivity;
import com.android.papershiftstempeluhr.ui.BaseFragment;
import com.android.papershiftstempeluhr.ui.ValidationListener;
import com.android.papershiftstempeluhr.ui.ViewListener;
import com.android.papershiftstempeluhr.ui.admin.view.AdminActivity;
import com.android.papershiftstempeluhr.ui.admin.view.AdminActivityExtKt;
import com.android.papershiftstempeluhr.ui.admin.viewmodel.WorkingSessionDetailsViewModel;
import com.android.papershiftstempeluhr.ui.admin.viewmodel.WorkingSessionDetailsViewModelExtKt;
import com.android.papershiftstempeluhr.ui.events.BreaksListEmptyEvent;
import com.android.papershiftstempeluhr.ui.events.BreaksUpdateEvent;
import com.android.papershiftstempeluhr.ui.events.NotEmptyBreaksListEvent;
import com.android.papershiftstempeluhr.ui.events.UpdateBreakInDBEvent;
import com.android.papershiftstempeluhr.ui.tracking.view.EditWorkingSessionActivity;
import com.android.papershiftstempeluhr.util.AnalyticsEvent;
import com.codetroopers.betterpickers.calendardatepicker.CalendarDatePickerDialogFragment;
import com.codetroopers.betterpickers.radialtimepicker.RadialTimePickerDialogFragment;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.lanvitix.shared.utility.analytics.AnalyticsLoggerKt;
import com.squareup.otto.Subscribe;

import javax.inject.Inject;

import org.joda.time.DateTime;

public class EditWorkingSessionDetailFragment extends BaseFragment implements ViewListener, ValidationListener, CalendarDatePickerDialogFragment.OnDateSetListener, RadialTimePickerDialogFragment.OnTimeSetListener {

    private static final String DATE_PICKER_FRAGMENT_TAG = "date_picker_fragment_tag";
    private static final String TIME_PICKER_FRAGMENT_TAG = "time_picker_fragment_tag";
    /**
     * Argument key: newInstance stores the session id under it and onViewCreated reads it back.
     */
    private static final String BUNDLE_EXTRA_WORKING_SESSION_ID = "bundle_extra_working_session_id";

    /**
     * Keeps its default 0 when the arguments carry no id or an id of 0.
     */
    private long workingSessionId;
    private WorkingSessionDetailsViewModel workingSessionDetailsViewModel;
    private EditWorkingSessionDetailsFragmentBinding binding;
    /**
     * True when the start-date field opened the date picker and false for the end-date field, so
     * onDateSet knows which date to update.
     */
    private boolean startDateClicked;
    /**
     * True for the start-time field and false for the end-time field. It is read by onTimeSet and
     * by the two default-time methods that preselect the picker.
     */
    private boolean startTimeClicked;
    /**
     * Holds the editable breaks, and its getBreaks() list goes to the view model on every date or
     * time change and on save.
     */
    private BreaksDetailsRecyclerViewAdapter adapter;

    @Inject
    TimeService timeService;

    @Inject
    SharedPreferencesManager sharedPreferencesManager;

    /**
     * The id is kept in the argument Bundle rather than in a field, so it survives fragment
     * recreation. An id of 0 is ignored later.
     */
    public static BaseFragment newInstance(long workingSessionId) {
        EditWorkingSessionDetailFragment editWorkingSessionDetailFragment = new EditWorkingSessionDetailFragment();
        Bundle bundle = new Bundle();
        bundle.putLong(BUNDLE_EXTRA_WORKING_SESSION_ID, workingSessionId);
        editWorkingSessionDetailFragment.setArguments(bundle);

        return editWorkingSessionDetailFragment;
    }

    @Override
    protected void injectMembers() {
        // Builds an activity-level component on top of the ClockApp application component and
        // fills this fragment's @Inject fields. It needs an attached activity, because
        // getActivity() is dereferenced.
        DaggerActivityComponent.builder()
                .baseComponent(((ClockApp) getActivity().getApplication()).getAppComponent())
                .activityModule(new ActivityModule(getActivity()))
                .build().inject(this);
    }

    @Override
    protected void bindView(View view) {
        // ViewModelProvider(this) ties the view model to this fragment, so the same instance is
        // returned while the fragment lives.
        workingSessionDetailsViewModel = new ViewModelProvider(this).get(WorkingSessionDetailsViewModel.class);
        binding = EditWorkingSessionDetailsFragmentBinding.bind(view);
        // Clears validation state left in the view model before the layout is bound to it.
        WorkingSessionDetailsViewModelExtKt.resetValidations(workingSessionDetailsViewModel);
        binding.setEditWorkingSessionVM(workingSessionDetailsViewModel);
        sharedPreferencesManager.setInEditWorkingSession(true);
        // Must run after the view model is assigned above, because every observer reads it.
        setupObservers();
    }


    @Override
    protected int layoutToInflate() {
        return R.layout.edit_working_session_details_fragment;
    }

    @Override
    public void showEmptyView() {

    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showContentView() {

    }

    protected void setupObservers() {

        // Two separate message streams are shown the same way. The null checks here and below skip
        // null emissions, so the validation methods, which take a primitive boolean, never unbox
        // null.
        workingSessionDetailsViewModel.getShowMessage().observe(this, message -> {
            if (message == null) {
                return;
            }
            showMessage(message);
        });
        workingSessionDetailsViewModel.getValidationStartDate().observe(this, isValid -> {
            if (isValid == null) {
                return;
            }
            showValidationStartDate(isValid);
        });
        workingSessionDetailsViewModel.getValidationEndDate().observe(this, isValid -> {
            if (isValid == null) {
                return;
            }
            showValidationEndDate(isValid);
        });
        workingSessionDetailsViewModel.getValidationStartTime().observe(this, isValid -> {
            if (isValid == null) {
                return;
            }
            showValidationStartTime(isValid);
        });
        workingSessionDetailsViewModel.getValidationEndTime().observe(this, isValid -> {
            if (isValid == null) {
                return;
            }
            showValidationEndTime(isValid);
        });


        workingSessionDetailsViewModel.getShowMessageLiveData().observe(this, message -> {
            if (message == null) {
                return;
            }
            showMessage(message);
        });

        // Any emission hides the progress bar, whatever the value.
        workingSessionDetailsViewModel.hideProgressBar.observe(this, aBoolean -> {
            binding.editWorkingSessionFragmentProgressBar.setVisibility(View.GONE);
        });

        // Any validation error clears the host activity's save-clicked flag. The host must be a
        // BaseActivity for the cast.
        workingSessionDetailsViewModel.validationError.observe(this, aBoolean -> {
            ((BaseActivity)getActivity()).setSaveButtonClicked(false);
        });

    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        Bundle bundle = getArguments();
        // Bundle.getLong returns 0 for a missing key, so 0 covers both a missing id and a zero id,
        // and in either case the view model gets no id.
        if (bundle != null && bundle.getLong(BUNDLE_EXTRA_WORKING_SESSION_ID) != 0) {
            this.workingSessionId = bundle.getLong(BUNDLE_EXTRA_WORKING_SESSION_ID);
            workingSessionDetailsViewModel.setWorkingSessionId(workingSessionId);
        }

        binding.workingSessionDetailsFragmentBreakList.setLayoutManager(new LinearLayoutManager(getActivity()));
        // The adapter shares this fragment's view model and bus, and it gets this fragment as its
        // listener.
        adapter = new BreaksDetailsRecyclerViewAdapter(timeService, getActivity(), bus, this, workingSessionDetailsViewModel, false, true);
        binding.workingSessionDetailsFragmentBreakList.setAdapter(adapter);

        binding.workingSessionDetailsFragmentStartDatePicker.setOnClickListener(v -> {
            AnalyticsLoggerKt.getAnalytics().logEvent(AnalyticsEvent.WorkingSession.Edit.INSTANCE.getStartDate());

            // Opens the picker on the date currently shown in the start field. The flag is set
            // afterwards, which works because onDateSet fires only after the user picks a date.
            showDatePicker(EditWorkingSessionDetailFragmentExtKt.selectedDateTime(binding.workingSessionDetailsFragmentStartDatePicker));
            startDateClicked = true;
        });

        binding.workingSessionDetailsFragmentEndDatePicker.setOnClickListener(v -> {
            AnalyticsLoggerKt.getAnalytics().logEvent(AnalyticsEvent.WorkingSession.Edit.INSTANCE.getEndDate());

            showDatePicker(EditWorkingSessionDetailFragmentExtKt.selectedDateTime(binding.workingSessionDetailsFragmentEndDatePicker));
            startDateClicked = false;
        });

        binding.workingSessionDetailsFragmentStartTimePicker.setOnClickListener(v -> {
            AnalyticsLoggerKt.getAnalytics().logEvent(AnalyticsEvent.WorkingSession.Edit.INSTANCE.getStartTime());

            // The flag has to be set before showTimePicker, because that method reads it to choose
            // the start or end time as the preselected value.
            startTimeClicked = true;
            showTimePicker();
        });

        binding.workingSessionDetailsFragmentEndTimePicker.setOnClickListener(v -> {
            AnalyticsLoggerKt.getAnalytics().logEvent(AnalyticsEvent.WorkingSession.Edit.INSTANCE.getEndTime());

            startTimeClicked = false;
            showTimePicker();
        });

        // Inside EditWorkingSessionActivity, cancel just finishes the activity. Any other host is
        // cast to AdminActivity, which handles the return after the save-clicked flag is set to
        // true.
        binding.workingSessionDetailsFragmentCancelButton.setOnClickListener(v -> {
            if (getActivity() instanceof EditWorkingSessionActivity) {
                getActivity().finish();
            } else {
                ((BaseActivity)getActivity()).setSaveButtonClicked(true);
                AdminActivityExtKt.handleBackFromEditWorkingSession(((AdminActivity) getActivity()));
            }
            AnalyticsLoggerKt.getAnalytics().logEvent(AnalyticsEvent.WorkingSession.Edit.INSTANCE.getCancel());
        });

        binding.workingSessionDetailsFragmentSaveButton.setOnClickListener(v -> {
            // The bar is hidden again on the no-change and break-error paths. On the update path
            // it stays visible until the view model emits hideProgressBar.
            binding.editWorkingSessionFragmentProgressBar.setVisibility(View.VISIBLE);
            AnalyticsLoggerKt.getAnalytics().logEvent(AnalyticsEvent.WorkingSession.Edit.INSTANCE.getSave());

            // Applied before any check, so even a save with no changes clears the mobile-stamp
            // flag on the in-memory session.
            workingSessionDetailsViewModel.getWorkingSession().setMobileStamp(false);

            // Counts as no change only when the view model saw no date edit and the shared
            // preferences report no break change.
            if (!workingSessionDetailsViewModel.dateChanged && !sharedPreferencesManager.isBreakChanged()) {
                showToast(getString(R.string.no_change_happend));
                ((BaseActivity)getActivity()).setSaveButtonClicked(true);
                binding.editWorkingSessionFragmentProgressBar.setVisibility(View.GONE);
            } else {
                // On a break validation error, save stops here without touching the save-clicked
                // flag and without sending anything to the view model.
                if (BreakDetailsAdapterExtKt.breaksValidationError(adapter)) {
                    binding.editWorkingSessionFragmentProgressBar.setVisibility(View.GONE);
                } else {

                    ((BaseActivity)getActivity()).setSaveButtonClicked(true);
                    // The update is requested first, then the event is posted with the session's
                    // employee id.
                    workingSessionDetailsViewModel.updateWorkingSession(adapter.getBreaks());
                    bus.post(new UpdateBreakInDBEvent(workingSessionDetailsViewModel.getWorkingSession().getEmployeeId()));
                }
            }
        });
    }

    /*
     *  Pickers opened by click events
     */

    private void showDatePicker(DateTime dateTime) {
        // The picker takes a month counted from 0, so Joda's 1-based month is shifted down. For
        // example, March is 3 in Joda and is passed as 2.
        CalendarDatePickerDialogFragment cdp = new CalendarDatePickerDialogFragment()
                .setOnDateSetListener(this)
                .setFirstDayOfWeek(2)
                .setPreselectedDate(dateTime.getYear(), dateTime.getMonthOfYear() - 1, dateTime.getDayOfMonth())
                .setDoneText(getString(R.string.ok))
                .setCancelText(getString(R.string.cancel));
        cdp.show(getActivity().getSupportFragmentManager(), DATE_PICKER_FRAGMENT_TAG);
    }

    private void showTimePicker() {
        // Integer.parseInt throws NumberFormatException if the time service returns a string that
        // is not a number.
        RadialTimePickerDialogFragment rtpd = new RadialTimePickerDialogFragment()
                .setOnTimeSetListener(this)
                .setStartTime(Integer.parseInt(setDefaultHourOfTimePicker()), Integer.parseInt(setDefaultMinutesOfTimePicker()))
                .setForced24hFormat()
                .setDoneText(getString(R.string.ok))
                .setCancelText(getString(R.string.cancel));
        rtpd.show(getActivity().getSupportFragmentManager(), TIME_PICKER_FRAGMENT_TAG);
    }

    /*
     *  Hours of the start or end time as String
     */

    public String setDefaultHourOfTimePicker() {
        // Chooses the session's start or end timestamp by the flag, so the picker opens on the
        // time of the field that was clicked.
        if (startTimeClicked) {
            return timeService.getTimeHoursString(workingSessionDetailsViewModel.getWorkingSession().getStartsAt());
        } else {
            return timeService.getTimeHoursString(workingSessionDetailsViewModel.getWorkingSession().getEndsAt());
        }
    }

    /*
     *  Minutes of the start or end time as String
     */

    public String setDefaultMinutesOfTimePicker() {
        if (startTimeClicked) {
            return timeService.getTimeMinutesString(workingSessionDetailsViewModel.getWorkingSession().getStartsAt());
        } else {
            return timeService.getTimeMinutesString(workingSessionDetailsViewModel.getWorkingSession().getEndsAt());
        }
    }


    /*
     *  Interface ValidationListener implementation
     */

    @Override
    public void showValidationStartDate(boolean item) {
        // A valid value shows in the filter gray color and an invalid one in red. The other three
        // validation methods follow the same rule for their own fields.
        if (item) {
            binding.workingSessionDetailsFragmentStartDatePicker.setTextColor(ContextCompat.getColor(getActivity(), R.color.filter_text_gray));
        } else {
            binding.workingSessionDetailsFragmentStartDatePicker.setTextColor(Color.RED);
        }
    }

    @Override
    public void showValidationStartTime(boolean item) {
        if (item) {
            binding.workingSessionDetailsFragmentStartTimePicker.setTextColor(ContextCompat.getColor(getActivity(), R.color.filter_text_gray));
        } else {
            binding.workingSessionDetailsFragmentStartTimePicker.setTextColor(Color.RED);
        }
    }

    @Override
    public void showValidationEndDate(boolean item) {
        if (item) {
            binding.workingSessionDetailsFragmentEndDatePicker.setTextColor(ContextCompat.getColor(getActivity(), R.color.filter_text_gray));
        } else {
            binding.workingSessionDetailsFragmentEndDatePicker.setTextColor(Color.RED);
        }
    }

    @Override
    public void showValidationEndTime(boolean item) {
        if (item) {
            binding.workingSessionDetailsFragmentEndTimePicker.setTextColor(ContextCompat.getColor(getActivity(), R.color.filter_text_gray));
        } else {
            binding.workingSessionDetailsFragmentEndTimePicker.setTextColor(Color.RED);
        }
    }

    @Override
    public void showValidationError() {

    }

    /*
     *  Date and time picker handling
     */

    @Override
    public void onDateSet(CalendarDatePickerDialogFragment dialog, int year, int monthOfYear, int dayOfMonth) {
        ((BaseActivity)getActivity()).setSaveButtonClicked(false);
        // The picked date is passed on in the same month numbering the picker was given in
        // showDatePicker, together with the current breaks so the view model can check them
        // against the new date.
        if (startDateClicked) {
            workingSessionDetailsViewModel.updateDateString(year, monthOfYear, dayOfMonth, adapter.getBreaks());
        } else {
            workingSessionDetailsViewModel.updateEndDateString(year, monthOfYear, dayOfMonth, adapter.getBreaks());
        }
    }

    @Override
    public void onTimeSet(RadialTimePickerDialogFragment dialog, int hourOfDay, int minute) {
        ((BaseActivity)getActivity()).setSaveButtonClicked(false);
        if (startTimeClicked) {
            // The view model needs both ends, so the end time is read back from its field's
            // displayed "hours:minutes" text. For example, "17:45" gives 17 and 45, "17" with no
            // colon gives 17 and 0, and empty text gives 0 and 0.
            String[] endTime = binding.workingSessionDetailsFragmentEndTimePicker.getText().toString().split(":");
            int endHourSplit = !endTime[0].trim().isEmpty() ? Integer.parseInt(endTime[0].trim()) : 0;
            int endMinutesSplit = endTime.length > 1 && !endTime[1].trim().isEmpty() ? Integer.parseInt(endTime[1].trim()) : 0;
            workingSessionDetailsViewModel.updateStartTime(hourOfDay, minute, endHourSplit, endMinutesSplit, adapter.getBreaks());

        } else {
            // Same parsing for the start field, with the picked time becoming the new end time.
            // Text that is not numeric makes parseInt throw.
            String[] startTime = binding.workingSessionDetailsFragmentStartTimePicker.getText().toString().split(":");
            int startHourSplit = !startTime[0].trim().isEmpty() ? Integer.parseInt(startTime[0].trim()) : 0;
            int startMinutesSplit = startTime.length > 1 && !startTime[1].trim().isEmpty() ? Integer.parseInt(startTime[1].trim()) : 0;
            workingSessionDetailsViewModel.updateEndTime(hourOfDay, minute, startHourSplit, startMinutesSplit, adapter.getBreaks());
        }
    }

    /**
     * Each break edited in the list is forwarded so the view model can track it for saving.
     */
    @Subscribe
    public void breaksUpdated(BreaksUpdateEvent breaksUpdateEvent) {
        workingSessionDetailsViewModel.updateBreaksToUpdate(breaksUpdateEvent.getBreak());
    }

    /**
     * Swaps the break list for the empty-state text. notEmptyBreaksList below does the reverse.
     */
    @Subscribe
    public void breaksListEmpty(BreaksListEmptyEvent breaksListEmptyEvent) {
        binding.workingSessionDetailsFragmentBreakList.setVisibility(View.GONE);
        binding.tvBreaksEmpty.setVisibility(View.VISIBLE);
    }

    @Subscribe
    public void notEmptyBreaksList(NotEmptyBreaksListEvent notEmptyBreaksListEvent) {
        binding.workingSessionDetailsFragmentBreakList.setVisibility(View.VISIBLE);
        binding.tvBreaksEmpty.setVisibility(View.GONE);
    }

    /**
     * Messages are shown by the host activity, which must implement ViewListener.
     */
    @Override
    public void showMessage(String message) {
        ((ViewListener)getActivity()).showMessage(message);
    }

    @Override
    public void onResume() {
        super.onResume();

        // Reports this screen's name to Firebase Analytics on every resume, not only on the first
        // display.
        FirebaseAnalytics.getInstance(getContext()).setCurrentScreen(getActivity(),
                AnalyticsEvent.WorkingSession.Edit.INSTANCE.getScreenEvent(), null);
    }

}
