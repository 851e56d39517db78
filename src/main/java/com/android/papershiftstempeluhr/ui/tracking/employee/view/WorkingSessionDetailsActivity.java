/*
 * Shows one working session with its signatures and lets the user change its dates and times
 * through picker callbacks. The session id and optional signature paths come from intent extras in
 * onCreate. onResume pushes that id into WorkingSessionDetailsViewModel. A delayed step 200 ms
 * after onCreate builds the horizontal signature list from the view model's session and breaks.
 * Picker callbacks and Otto bus events forward edits to the view model or show Snackbar feedback.
 * bindView must run before onCreate's body, because that body uses binding and the view model at
 * once.
 */
package com.android.papershiftstempeluhr.ui.tracking.employee.view;

import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.PorterDuff;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.text.Html;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.TypefaceSpan;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.android.papershiftstempeluhr.R;
import com.android.papershiftstempeluhr.common.ClockApp;
import com.android.papershiftstempeluhr.common.SharedPreferencesManager;
import com.android.papershiftstempeluhr.databinding.WorkingSessionDetailsActivityBinding;
import com.android.papershiftstempeluhr.di.components.DaggerActivityComponent;
import com.android.papershiftstempeluhr.di.modules.ActivityModule;
import com.android.papershiftstempeluhr.model.WorkingSession;
import com.android.papershiftstempeluhr.ui.BaseActivity;
import com.android.papershiftstempeluhr.ui.ViewListener;
import com.android.papershiftstempeluhr.ui.admin.SignatureWSAdpater;
import com.android.papershiftstempeluhr.ui.admin.WorkingSessionDetailNotesActivity;
import com.android.papershiftstempeluhr.ui.admin.viewmodel.WorkingSessionDetailsViewModel;
import com.android.papershiftstempeluhr.ui.events.BreaksListEmptyEvent;
import com.android.papershiftstempeluhr.ui.events.BreaksUpdateEvent;
import com.android.papershiftstempeluhr.ui.events.ErrorTimeUpdateEvent;
import com.android.papershiftstempeluhr.ui.events.ErrorUpdateWorkingSessionEvent;
import com.android.papershiftstempeluhr.ui.events.NotEmptyBreaksListEvent;
import com.android.papershiftstempeluhr.ui.events.WorkingSessionUpdatedEvent;
import com.android.papershiftstempeluhr.ui.tracking.view.EditWorkingSessionActivity;
import com.android.papershiftstempeluhr.ui.tracking.view.WorkingSessionDetailsActivityExtKt;
import com.android.papershiftstempeluhr.util.AnalyticsEvent;
import com.android.papershiftstempeluhr.util.custom.ItemDecoration;
import com.codetroopers.betterpickers.calendardatepicker.CalendarDatePickerDialogFragment;
import com.codetroopers.betterpickers.radialtimepicker.RadialTimePickerDialogFragment;
import com.google.android.material.snackbar.Snackbar;
import com.lanvitix.shared.utility.analytics.AnalyticsLoggerKt;
import com.squareup.otto.Subscribe;

import javax.inject.Inject;

/**
 * Shows details about a {@link WorkingSession}.
 */
public class WorkingSessionDetailsActivity extends BaseActivity implements SharedPreferences.OnSharedPreferenceChangeListener,
        ViewListener, CalendarDatePickerDialogFragment.OnDateSetListener, RadialTimePickerDialogFragment.OnTimeSetListener {
    private static final String DATE_PICKER_FRAGMENT_TAG = "date_picker_fragment_tag";
    private static final String TIME_PICKER_FRAGMENT_TAG = "time_picker_fragment_tag";

    @Inject
    SharedPreferencesManager sharedPreferencesManager;
    /**
     * Assigned only in bindView; every later use in this class assumes that has already happened.
     */
    public WorkingSessionDetailsActivityBinding binding;
    /**
     * Stays 0 when the intent has no extras or carries session_id 0. That 0 is still passed to the
     * view model in onResume.
     */
    private long sessionID;
    /**
     * Chooses whether a picker result updates the start or the end value. False, the default,
     * routes results to the end date and end time.
     */
    private boolean startDateClicked, startTimeClicked;
    public WorkingSessionDetailsViewModel workingSessionDetailsViewModel;

    private SignatureWSAdpater mAdapter;
    private LinearLayoutManager linearLayoutManager;
    private RecyclerView recyclerView;
    /**
     * A null startSignature makes the delayed step show the empty-signature label instead of the
     * list. Non-null values override the paths stored on the loaded session.
     */
    private String startSignature, endSignature;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Replaces the injected instance with a fresh one. onResume and onPause both read this
        // same field, so the listener is registered on and removed from the same preferences
        // object.
        sharedPreferencesManager = new SharedPreferencesManager(getApplication());

        //setting Action bar Title and Icon
        setSupportActionBar(binding.toolbarSessionDetailsActivity);
        Drawable upArrow = ContextCompat.getDrawable(this, R.drawable.back_green);
        // SRC_ATOP tints only the drawable's opaque pixels, giving a white arrow of the same
        // shape.
        upArrow.setColorFilter(ContextCompat.getColor(this, R.color.white), PorterDuff.Mode.SRC_ATOP);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        Typeface myCustomFont = Typeface.createFromAsset(getAssets(), "fonts/Lato/Lato-Light.ttf");
        SpannableString s = new SpannableString(Html.fromHtml("<font color='#ffffff'>" + getResources().getString(R.string.edit_ws_details) + "</font>"));
        s.setSpan(new TypefaceSpan(String.valueOf(myCustomFont)), 0, s.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        getSupportActionBar().setTitle(s);
        getSupportActionBar().setHomeAsUpIndicator(upArrow);
        binding.toolbarSessionDetailsActivity.setNavigationOnClickListener((v) -> {
            this.onBackPressed();
        });

        // Signatures are read only when a non-zero session_id is present, so an intent with
        // signatures but no id leaves both paths null.
        if (getIntent().getExtras() != null) {
            if (getIntent().getExtras().getLong("session_id") != 0) {
                this.sessionID = getIntent().getExtras().getLong("session_id");
                this.startSignature = getIntent().getExtras().getString("start_signature");
                this.endSignature = getIntent().getExtras().getString("end_signature");
            }
        }

        // Opens the editor for the id read above. Because onResume runs again after returning, the
        // view model receives the id afresh.
        binding.workingSessionDetailsFragmentEditButton.setOnClickListener((View v) -> {
            Intent intent = new Intent(this, EditWorkingSessionActivity.class);
            intent.putExtra("session_id", this.sessionID);
            startActivity(intent);
        });

        // Runs on the looper of the thread that calls onCreate, 200 ms later. The list is built in
        // both branches; only its visibility and the empty label's depend on startSignature.
        new Handler().postDelayed(() -> {
            if (workingSessionDetailsViewModel != null && startSignature != null) {
                binding.workingSessionDetailsFragmentSignatureWsRecycleView.setVisibility(View.VISIBLE);
                binding.tvSignatureEmpty.setVisibility(View.GONE);
            } else {
                binding.workingSessionDetailsFragmentSignatureWsRecycleView.setVisibility(View.GONE);
                if (binding.tvSignatureEmpty != null) {
                    binding.tvSignatureEmpty.setVisibility(View.VISIBLE);
                }
            }
            setUpRecyclerView();
        }, 200);

        binding.workingSessionDetailsFragmentShowMoreNotes.setOnClickListener((View v) -> {
            // Logs the analytics event before starting the notes screen; the extras copy both the
            // local ids and the PS ids of the employee and the session.
            AnalyticsLoggerKt.getAnalytics().logEvent(AnalyticsEvent.WorkingSession.Details.INSTANCE.getShowNotes());
            Intent intent = new Intent(this, WorkingSessionDetailNotesActivity.class);
            intent.putExtra("employeeID", workingSessionDetailsViewModel.getEmployeeId());
            intent.putExtra("employeePSID", workingSessionDetailsViewModel.getEmployeePsid());
            intent.putExtra("workingSessionID", workingSessionDetailsViewModel.getWorkingSession().getId());
            intent.putExtra("workingSessionPSID", workingSessionDetailsViewModel.getWorkingSession().getPsId());
            startActivity(intent);
        });
        // Observers are attached last, after binding, the view model and all click listeners
        // exist.
        WorkingSessionDetailsActivityExtKt.setupObservers(this);
    }

    /**
     * Adds a new ItemDecoration on every call. It is called once from the delayed step in
     * onCreate, so the spacing is applied once.
     */
    public void setUpRecyclerView() {
        recyclerView = binding.workingSessionDetailsFragmentSignatureWsRecycleView;
        linearLayoutManager = new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false);
        recyclerView.setLayoutManager(linearLayoutManager);
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        int spacingInPixels = getResources().getDimensionPixelSize(R.dimen.spacing);
        recyclerView.addItemDecoration(new ItemDecoration(spacingInPixels));

        // Changes the view model's session object itself, so the new signature paths are visible
        // to anyone else holding that object. A null extra leaves the stored path unchanged.
        WorkingSession workingSession = workingSessionDetailsViewModel.getWorkingSession();
        if (startSignature != null) {
            workingSession.setStartSignaturePath(startSignature);
        }
        if (endSignature != null) {
            workingSession.setEndSignaturePath(endSignature);
        }
        mAdapter = new SignatureWSAdpater(this, workingSession, workingSessionDetailsViewModel.getBreaks(),
                workingSessionDetailsViewModel);
        recyclerView.setAdapter(mAdapter);
    }


    @Override
    protected void bindView() {
        // The view model is fetched before the binding so setWorkingSessionVM receives a non-null
        // model. ViewModelProvider(this) returns the same instance across configuration changes of
        // this activity.
        workingSessionDetailsViewModel = new ViewModelProvider(this).get(WorkingSessionDetailsViewModel.class);
        this.binding = DataBindingUtil.setContentView(this, getContentLayoutId());
        this.binding.setWorkingSessionVM(workingSessionDetailsViewModel);
    }

    /**
     * Initiates all args from a bundle.
     *
     * @param bundle the bundle required to prepare the class.
     */
    @Override
    protected void initiateFromBundle(Bundle bundle) {

    }

    /**
     * Defines the layout of the content's view.
     *
     * @return the used layout for the UI.
     */
    @Override
    protected int getContentLayoutId() {
        return R.layout.working_session_details_activity;
    }

    /**
     * Injects class members.
     */
    @Override
    protected void injectMembers() {
        // The cast requires the Application to be a ClockApp. The built component injects the
        // fields handled by WorkingSessionDetailsActivity_MembersInjector, although onCreate then
        // replaces sharedPreferencesManager.
        DaggerActivityComponent.builder()
                .baseComponent(((ClockApp) getApplication()).getAppComponent())
                .activityModule(new ActivityModule(this))
                .build()
                .inject(this);
    }

    @Override
    public void onSharedPreferenceChanged(SharedPreferences sharedPreferences, String key) {
    }

    /**
     * Shows when no data available.
     */
    @Override
    public void showEmptyView() {

    }

    /**
     * Shows when loading data.
     */
    @Override
    public void showLoading() {

    }

    /**
     * Hides loading view.
     */
    @Override
    public void hideLoading() {

    }

    /**
     * Shows content view.
     */
    @Override
    public void showContentView() {

    }

    /**
     * Shows validation error.
     */
    @Override
    public void showValidationError() {

    }

    @Override
    public void showMessage(String error) {
        // Anchors on parentLayout from the binding, so it needs bindView to have run.
        Snackbar.make(binding.parentLayout, error, Snackbar.LENGTH_LONG).show();
    }

    @Override
    public void onDateSet(CalendarDatePickerDialogFragment dialog, int year, int monthOfYear, int dayOfMonth) {
        // Picks the start or the end date. The view model's breaks are passed along in either case.
        if (startDateClicked) {
            workingSessionDetailsViewModel.updateDateString(year, monthOfYear, dayOfMonth, workingSessionDetailsViewModel.getBreaks());
        } else {
            workingSessionDetailsViewModel.updateEndDateString(year, monthOfYear, dayOfMonth, workingSessionDetailsViewModel.getBreaks());
        }
    }

    @Override
    public void onTimeSet(RadialTimePickerDialogFragment dialog, int hourOfDay, int minute) {
        // The other time is read back from the picker's text, which must look like "HH:mm". For
        // example, "17:45" splits into "17" and "45", giving endHour 17 and endMin 45. Text
        // without a colon throws ArrayIndexOutOfBoundsException, and non-numeric parts throw
        // NumberFormatException.
        if (startTimeClicked) {
            String endTimeText = binding.workingSessionDetailsFragmentEndTimePicker.getText().toString();
            String[] endTime = endTimeText.split(":");
            int endHour = Integer.parseInt(endTime[0].trim());
            int endMin = Integer.parseInt(endTime[1].trim());
            workingSessionDetailsViewModel.updateStartTime(hourOfDay, minute, endHour, endMin, workingSessionDetailsViewModel.getBreaks());
        } else {
            // This is the mirror case: the chosen value is the end time, and the start time is
            // parsed from its picker text in the same "HH:mm" way.
            String startTimeText = binding.workingSessionDetailsFragmentStartTimePicker.getText().toString();
            String[] startTime = startTimeText.split(":");
            int startHour = Integer.parseInt(startTime[0].trim());
            int startMin = Integer.parseInt(startTime[1].trim());
            workingSessionDetailsViewModel.updateEndTime(hourOfDay, minute, startHour, startMin, workingSessionDetailsViewModel.getBreaks());
        }
    }

    @Subscribe
    public void breaksUpdated(BreaksUpdateEvent event) {
        // Otto calls this for each posted BreaksUpdateEvent while the activity is registered on
        // the bus. The single break is handed to the view model's pending updates.
        workingSessionDetailsViewModel.updateBreaksToUpdate(event.getBreak());
    }

    @Subscribe
    public void breaksListEmpty(BreaksListEmptyEvent event) {
    }

    @Subscribe
    public void notEmptyBreaksList(NotEmptyBreaksListEvent event) {
    }

    @Override
    public void onResume() {
        super.onResume();
        sharedPreferencesManager.getPrefs().registerOnSharedPreferenceChangeListener(this);
        // Called on every resume, including after returning from the editor or the notes screen,
        // with 0 when no id was given.
        workingSessionDetailsViewModel.setWorkingSessionId(sessionID);

    }

    @Override
    protected void onPause() {
        // The listener is removed before super.onPause, mirroring the registration after
        // super.onResume.
        sharedPreferencesManager.getPrefs().unregisterOnSharedPreferenceChangeListener(this);
        super.onPause();
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // finish is called after super.onBackPressed, so the activity ends even if the default
        // back handling does not finish it.
        finish();
    }

    @Subscribe
    public void workingSessionUpdatedEvent(WorkingSessionUpdatedEvent event) {
        // The success text is a fixed German string, not a string resource, shown on the primary
        // color.
        Snackbar snackbar = Snackbar.make(findViewById(android.R.id.content), "Zeiterfassung gespeichert", Snackbar.LENGTH_SHORT);
        View v = snackbar.getView();
        v.setBackgroundColor(getResources().getColor(R.color.colorPrimary));
        snackbar.show();
    }

    @Subscribe
    public void errorTimeUpdateEvent(ErrorTimeUpdateEvent event) {
        // Shows a fixed German message on red with the text centered; finding the text view relies
        // on the Material snackbar_text id.
        Snackbar snackbar = Snackbar.make(findViewById(android.R.id.content), "Bitte überprüfen Sie die eingegebenen Zeiten", Snackbar.LENGTH_SHORT);
        View v = snackbar.getView();
        v.setBackgroundColor(getResources().getColor(R.color.bpRed));
        TextView mainTextView = v.findViewById(R.id.snackbar_text);
        mainTextView.setGravity(Gravity.CENTER_HORIZONTAL);
        snackbar.show();
    }

    @Subscribe
    public void errorUpdateWorkingSessionEvent(ErrorUpdateWorkingSessionEvent event) {
        // Uses the event's error text as the message; the background is the light card color and
        // the text is centered as above.
        Snackbar snackbar = Snackbar.make(findViewById(android.R.id.content),
                event.getError(), Snackbar.LENGTH_SHORT);
        View v = snackbar.getView();
        v.setBackgroundColor(getResources().getColor(R.color.cardview_light_background));
        TextView mainTextView = v.findViewById(R.id.snackbar_text);
        mainTextView.setGravity(Gravity.CENTER_HORIZONTAL);
        snackbar.show();
    }
}
