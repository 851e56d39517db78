/*
 * Shows one employee's working sessions in a list with start and end date filters,
 * pull-to-refresh, over-scroll refresh and a sync button, and opens a detail screen for finished
 * sessions. The activity is the view listener of EmployeeWorkingSessionsListViewModel: it calls
 * loadEmployee with the employee id from the launch intent, and the ViewModel calls back
 * showLoading, showEmptyView, showContentView and the other listener methods to switch the visible
 * layouts. Reloads come from onResume, swipe refresh, over-scroll release, a network reconnection
 * and AutoTimer callbacks. A chosen start date is stored in SharedPreferencesManager and reapplied
 * on each resume, and the network receiver only lives between onResume and onPause.
 */
package com.android.papershiftstempeluhr.ui.tracking.employee.view;

import android.app.ProgressDialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.res.Configuration;
import android.graphics.PorterDuff;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.text.Html;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.TypefaceSpan;
import android.transition.Fade;
import android.view.Gravity;
import android.view.MenuItem;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.android.papershiftstempeluhr.R;
import com.android.papershiftstempeluhr.api.SyncService;
import com.android.papershiftstempeluhr.common.AndroidService;
import com.android.papershiftstempeluhr.common.ClockApp;
import com.android.papershiftstempeluhr.common.SharedPreferencesManager;
import com.android.papershiftstempeluhr.common.TimeService;
import com.android.papershiftstempeluhr.databinding.EmployeeWorkingSessionsListActivityBinding;
import com.android.papershiftstempeluhr.db.AutoPauseDao;
import com.android.papershiftstempeluhr.di.components.DaggerActivityComponent;
import com.android.papershiftstempeluhr.di.modules.ActivityModule;
import com.android.papershiftstempeluhr.model.AutoPause;
import com.android.papershiftstempeluhr.model.Break;
import com.android.papershiftstempeluhr.model.Employee;
import com.android.papershiftstempeluhr.model.WorkingSession;
import com.android.papershiftstempeluhr.ui.BaseActivity;
import com.android.papershiftstempeluhr.ui.ItemClickSupport;
import com.android.papershiftstempeluhr.ui.admin.WorkingSessionsRecyclerViewAdapter;
import com.android.papershiftstempeluhr.ui.admin.view.EmployeeDetailViewListener;
import com.android.papershiftstempeluhr.ui.admin.view.EmployeesRecyclerViewAdapter;
import com.android.papershiftstempeluhr.ui.events.EmployeesEmptyEvent;
import com.android.papershiftstempeluhr.ui.events.NewEmployeeCreatedEvent;
import com.android.papershiftstempeluhr.ui.events.ShowCaseHidenEvent;
import com.android.papershiftstempeluhr.ui.events.ShowCaseShowenEvent;
import com.android.papershiftstempeluhr.ui.tracking.employee.viewmodel.EmployeeWorkingSessionsListViewModel;
import com.android.papershiftstempeluhr.ui.tracking.employee.viewmodel.SyncDialogViewModel;
import com.android.papershiftstempeluhr.util.AnalyticsEvent;
import com.android.papershiftstempeluhr.util.AutoTimer;
import com.codetroopers.betterpickers.calendardatepicker.CalendarDatePickerDialogFragment;
import com.ethanhua.skeleton.RecyclerViewSkeletonScreen;
import com.ethanhua.skeleton.Skeleton;
import com.lanvitix.shared.utility.analytics.AnalyticsLoggerKt;
import com.lanvitix.uicomponents.shared.utils.ContextExtKt;
import com.squareup.otto.Subscribe;

import java.util.Calendar;
import java.util.Objects;

import javax.inject.Inject;

import me.everything.android.ui.overscroll.VerticalOverScrollBounceEffectDecorator;
import me.everything.android.ui.overscroll.adapters.RecyclerViewOverScrollDecorAdapter;

import rx.Observable;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

import uk.co.deanwild.materialshowcaseview.IShowcaseListener;
import uk.co.deanwild.materialshowcaseview.MaterialShowcaseView;

public class EmployeeWorkingSessionsListActivity extends BaseActivity
        implements EmployeeDetailViewListener, CalendarDatePickerDialogFragment.OnDateSetListener, IShowcaseListener, AutoTimer.Callback {

    private static final String DATE_PICKER_FRAGMENT_TAG = "date_picker_fragment_tag";
    /**
     * Tells onDateSet which filter opened the picker: true for start, false for end. It is set
     * just after showDatePicker, but the picker's result only arrives after a later user tap, so
     * the flag is in place by then.
     */
    private boolean startDateClicked;
    private EmployeeWorkingSessionsListViewModel employeeDetailViewModel;
    private EmployeeWorkingSessionsListActivityBinding binding;
    private ProgressDialog dialog = null;
    /**
     * Registered in onResume and unregistered in onPause.
     */
    private BroadcastReceiver networkReceiver;
    /**
     * Passed to every loadEmployee call; stays 0 when the intent has no extras or carries an
     * employee_id of 0.
     */
    private long employeeID;
    /**
     * True while the over-scroll offset is positive; the step back to a non-positive offset while
     * it is true triggers exactly one reload.
     */
    private boolean isOverScrolled;

    @Inject
    WorkingSessionsRecyclerViewAdapter adapter;
    @Inject
    TimeService timeService;
    @Inject
    AndroidService androidService;
    @Inject
    SyncService syncService;
    @Inject
    SharedPreferencesManager sharedPreferencesManager;
    @Inject
    EmployeesRecyclerViewAdapter employeeAdapter;
    @Inject
    Observable.Transformer schedulersTransformer;
    View view;
    @Inject
    AutoPauseDao autoPauseDao;
    /**
     * Set by employeeCreated and cleared again in onShowcaseDismissed.
     */
    private boolean showSyncAfterTutorial;

    /**
     * Holds only the size bits of screenLayout, so it can be compared directly with
     * SCREENLAYOUT_SIZE_XLARGE and SCREENLAYOUT_SIZE_NORMAL in onResume.
     */
    public int screenSize;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        screenSize = getResources().getConfiguration().screenLayout &
                Configuration.SCREENLAYOUT_SIZE_MASK;

        // binding must already be set by bindView here, because this and every later view access
        // goes through it.
        setSupportActionBar(binding.toolbarEmployeeSessionsListActivity);

        Fade fade = new Fade();
        fade.excludeTarget(android.R.id.statusBarBackground, true);
        fade.excludeTarget(android.R.id.navigationBarBackground, true);
        getWindow().setExitTransition(fade);
        getWindow().setEnterTransition(fade);

        Drawable upArrow = ContextCompat.getDrawable(this, R.drawable.back_green);

        // set color of drawable
        Objects.requireNonNull(upArrow).setColorFilter(ContextCompat.getColor(this, R.color.white), PorterDuff.Mode.SRC_ATOP);

        final Typeface arial = Typeface.createFromAsset(this.getAssets(), "fonts/Lato/Lato-Light.ttf");

        // The title is turned white through an HTML font tag and then wrapped in a span so the
        // action bar receives one styled CharSequence.
        final SpannableString s = new SpannableString(Html.fromHtml("<font color='#ffffff'>" + getResources().getString(R.string.session_list) + "</font>"));
        s.setSpan(new TypefaceSpan(String.valueOf(arial)), 0, s.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        // setTitle on the actionbar
        Objects.requireNonNull(getSupportActionBar()).setTitle(s);

        getSupportActionBar().setHomeAsUpIndicator(upArrow);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        binding.layoutSwipeRefresh.setColorSchemeResources(R.color.red_error,
                R.color.holo_green_light,
                R.color.blue_normal);

        // Builds the layout manager, over-scroll handling and skeleton; onResume calls it again,
        // so the skeleton is rebound on every resume.
        setuprecyclerView();

        ItemClickSupport.addTo(binding.employeeDetailFragmentRecyclerview).setOnItemClickListener((recyclerView, position, v) -> {

            // The list may be empty or shorter than the adapter's rows while a reload is in
            // flight, so taps at a position past the list's end are ignored.
            if (employeeDetailViewModel.getWorkingSessions() != null && !employeeDetailViewModel.getWorkingSessions().isEmpty() &&
                    employeeDetailViewModel.getWorkingSessions().size() > position) {

                WorkingSession workingSession = employeeDetailViewModel.getWorkingSessions().get(position);

                // Only ended sessions that are not marked deleted open the details. Example:
                // getEndsAt() 0 gives the "not ended yet" toast, getSynced() 2 gives the "deleted"
                // toast, and an end time with any other synced value starts
                // WorkingSessionDetailsActivity.
                if (workingSession.getEndsAt() != 0 && workingSession.getSynced() != 2) {
                    Intent intent = new Intent(EmployeeWorkingSessionsListActivity.this, WorkingSessionDetailsActivity.class);
                    intent.putExtra("session_id", employeeDetailViewModel.getWorkingSessions().get(position).getId());
                    intent.putExtra("end_signature", employeeDetailViewModel.getWorkingSessions().get(position).getEndSignaturePath());
                    intent.putExtra("start_signature", employeeDetailViewModel.getWorkingSessions().get(position).getStartSignaturePath());
                    EmployeeWorkingSessionsListActivity.this.startActivity(intent);
                } else {
                    if (workingSession.getSynced() == 2) {
                        if (!isDestroyed()) {
                            ContextExtKt.showToastMessage(this, "can't modify a deleted working session");
                        }
                    } else {
                        if (!isDestroyed()) {
                            ContextExtKt.showToastMessage(this, "can't modify a working session not ended yet");
                        }
                    }
                }
            }
        });

        setupListeners();

        // A missing or zero employee_id leaves employeeID at 0.
        if (getIntent().getExtras() != null && getIntent().getExtras().getLong("employee_id") != 0) {
            employeeID = getIntent().getExtras().getLong("employee_id");
        }

        // Registers this activity on the shared AutoTimer so onAutoEndFinished and
        // onAutoPauseFinished are delivered here.
        AutoTimer.getInstance(sharedPreferencesManager).setCallback(this);

        if (binding.ivSyncSessions != null) {
            // hide the sync button when a session key exists
            if (sharedPreferencesManager.sessionKeyExists()) {
                binding.ivSyncSessions.setVisibility(View.GONE);
            } else {
                binding.ivSyncSessions.setVisibility(View.VISIBLE);
            }
        }

        // The adapter gets the preferences manager after injection, since it is not passed in
        // through the adapter's construction here.
        adapter.setSharedPreferences(sharedPreferencesManager);
    }

    private void setuprecyclerView() {
        LinearLayoutManager recyclerLayoutManager = new LinearLayoutManager(binding.employeeDetailFragmentRecyclerview.getContext());
        binding.employeeDetailFragmentRecyclerview.setLayoutManager(recyclerLayoutManager);

        VerticalOverScrollBounceEffectDecorator mOverscrollDecorator = new VerticalOverScrollBounceEffectDecorator(
                new RecyclerViewOverScrollDecorAdapter(binding.employeeDetailFragmentRecyclerview), 1, 1, -20);
        // Pulling the list beyond its edge shows the refresh spinner, and releasing it reloads.
        // Example: offsets 5, 12, 0 turn the spinner on at 5, keep it at 12, then at 0 call
        // onRefreshListener once and reset the flag.
        mOverscrollDecorator.setOverScrollUpdateListener((decor, state, offset) -> {
            if (offset > 0) {
                isOverScrolled = true;
                binding.layoutSwipeRefresh.setRefreshing(true);
            } else {

                if(isOverScrolled){
                    onRefreshListener();
                }

                isOverScrolled = false;
            }
        });

        // Twenty placeholder rows are shown over the list until data arrives; the ViewModel keeps
        // the skeleton so it can hide it, and onDateSet shows it again for a filter change.
        RecyclerViewSkeletonScreen skeleton = Skeleton.bind(binding.employeeDetailFragmentRecyclerview)
                .adapter(adapter)
                .load(R.layout.item_skeleton_ws)
                .color(R.color.custom_shimmer_color)
                .duration(2000)
                .count(20)
                .show();

        employeeDetailViewModel.setSkeleton(skeleton);

        // Without a session key, every layout pass of the list refreshes the sync icon and hides
        // it for an empty list; INVISIBLE keeps its space so the toolbar layout does not shift.
        if (!sharedPreferencesManager.sessionKeyExists()) {
            binding.employeeDetailFragmentRecyclerview.getViewTreeObserver().addOnGlobalLayoutListener(() -> {
                setSyncing(!adapter.isDataUnSynced());

                if (binding.ivSyncSessions != null) {

                    if (adapter.isListEmpty()) {
                        binding.ivSyncSessions.setVisibility(View.INVISIBLE);
                    } else {
                        binding.ivSyncSessions.setVisibility(View.VISIBLE);
                    }

                }
            });
        }


    }

    private void setupListeners() {
        // Opening either date filter logs an analytics event and shows the same picker; only
        // startDateClicked tells the two apart.
        binding.employeeDetailFragmentDateStartFilterText.setOnClickListener(view -> {
            showDatePicker();
            startDateClicked = true;

            AnalyticsLoggerKt.getAnalytics().logEvent(AnalyticsEvent.WorkingSession.List.INSTANCE.getStartDateFilter());
        });

        binding.employeeDetailFragmentDateEndFilterText.setOnClickListener(view -> {

            AnalyticsLoggerKt.getAnalytics().logEvent(AnalyticsEvent.WorkingSession.List.INSTANCE.getEndDateFilter());

            showDatePicker();
            startDateClicked = false;
        });

        binding.layoutSwipeRefresh.setOnRefreshListener(() -> {
            onRefreshListener();
        });

        // The click listener is attached only if the button is visible when this runs, and each
        // click also rechecks that no session key exists before opening the sync dialog.
        if (binding.ivSyncSessions != null && binding.ivSyncSessions.getVisibility() == View.VISIBLE) {
            binding.ivSyncSessions.setOnClickListener(view -> {
                if (!sharedPreferencesManager.sessionKeyExists()) {
                    buildSyncDialog();
                }
            });
        }
    }

    /**
     * adapter is null only after onDestroy, and then the spinner is just stopped instead of
     * starting a reload.
     */
    private void onRefreshListener() {
        if (adapter != null) {
            employeeDetailViewModel.loadEmployee(employeeID);
        } else {
            hideLoading();
        }
    }

    private void showDatePicker() {
        // Showing a dialog fragment after the state is saved would throw, so the tap is ignored in
        // that case.
        if (getSupportFragmentManager().isStateSaved()) {
            return;
        }

        CalendarDatePickerDialogFragment datePickerDialogFragment = new CalendarDatePickerDialogFragment()
                .setOnDateSetListener(this)
                .setFirstDayOfWeek(Calendar.MONDAY)
                .setDoneText(getString(R.string.ok))
                .setCancelText(getString(R.string.cancel));
        datePickerDialogFragment.show(getSupportFragmentManager(), DATE_PICKER_FRAGMENT_TAG);
    }

    private void buildSyncDialog() {
        // A new SyncDialogViewModel is built for each click, sharing this screen's ViewModel and
        // preferences.
        new SyncDialogViewModel(this, employeeDetailViewModel, sharedPreferencesManager).buildSyncViaEmailDialog(true);
    }

    @Override
    protected int getContentLayoutId() {
        return R.layout.employee_working_sessions_list_activity;
    }

    @Override
    protected void bindView() {
        // The ViewModel comes from ViewModelProvider, so it outlives configuration changes. It is
        // set on the binding for the layout's expressions and read back into the field used by the
        // rest of the class.
        binding = DataBindingUtil.setContentView(this, getContentLayoutId());
        EmployeeWorkingSessionsListViewModel employeeDetailViewModel = new ViewModelProvider(this).get(EmployeeWorkingSessionsListViewModel.class);
        binding.setEmployeeDetailVM(employeeDetailViewModel);
        this.employeeDetailViewModel = binding.getEmployeeDetailVM();
        // Lets the ViewModel call the listener methods below; onDestroy sets it back to null so
        // the ViewModel does not keep a destroyed activity.
        this.employeeDetailViewModel.setViewListener(this);

        binding.employeeWorkingSessionListOpenBracketText.setText(" ( ");
        binding.employeeWorkingSessionListCloseBracketText.setText(" )");
    }

    @Override
    protected void initiateFromBundle(Bundle savedBundle) {

    }

    @Override
    protected void injectMembers() {
        // Dagger fills every @Inject field from the application component; these must be set
        // before onCreate's body uses adapter and sharedPreferencesManager.
        DaggerActivityComponent.builder()
                .baseComponent(((ClockApp) getApplication()).getAppComponent())
                .activityModule(new ActivityModule(this))
                .build()
                .inject(this);
    }

    /**
     * Otto bus subscriber: only when a session key exists, the device is online and the EDF
     * first-start flag is true does it mark a sync as wanted after the tutorial.
     */
    @Subscribe
    public void employeeCreated(NewEmployeeCreatedEvent employeeCreatedEvent) {
        if (sharedPreferencesManager.sessionKeyExists() &&
                androidService.hasInternet() && sharedPreferencesManager.EDFFirstStart()) {
            showSyncAfterTutorial = true;
        }
    }

    @Subscribe
    public void employeeListEmpty(EmployeesEmptyEvent employeesEmptyEvent) {
        showEmptyView();
    }

    @Override
    public void onResume() {
        super.onResume();

        // The gross column is hidden on every non-xlarge screen in portrait. Example: a
        // normal-size phone in portrait hides it, and the same phone in landscape or an xlarge
        // tablet in portrait shows it.
        if (screenSize != Configuration.SCREENLAYOUT_SIZE_XLARGE && getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT) {
            binding.employeeWorkingSessionListGrossText.setVisibility(View.GONE);
        } else {
            binding.employeeWorkingSessionListGrossText.setVisibility(View.VISIBLE);
        }

        // Only normal-size screens in landscape align the totals row to the end; all other cases
        // center it.
        if (screenSize == Configuration.SCREENLAYOUT_SIZE_NORMAL && getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE) {
            binding.employeeWorkingSessionListLinearLayout.setGravity(Gravity.END);
        } else {
            binding.employeeWorkingSessionListLinearLayout.setGravity(Gravity.CENTER_HORIZONTAL);
        }

        final IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction(android.net.wifi.WifiManager.WIFI_STATE_CHANGED_ACTION);
        intentFilter.addAction(ConnectivityManager.CONNECTIVITY_ACTION);

        // A new receiver is created on each resume and unregistered in onPause, so only one is
        // registered at a time.
        networkReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                final NetworkInfo networkInfo = intent.getParcelableExtra(ConnectivityManager.EXTRA_NETWORK_INFO);
                if (networkInfo != null && sharedPreferencesManager != null) {
                    // reload the sessions once the network comes back
                    if (sharedPreferencesManager.isNetworkOffline() && networkInfo.isConnected()) {
                        sharedPreferencesManager.setNetworkOffline(false);

                        if (adapter != null) {

                            employeeDetailViewModel.loadEmployee(employeeID);

                        }

                    } else {
                        // Any broadcast other than a reconnection after an offline state just
                        // refreshes the offline flag. Example: losing wifi sets it true, and the
                        // next connected broadcast clears it and reloads.
                        sharedPreferencesManager.setNetworkOffline(!androidService.hasInternet());
                    }
                }
            }
        };

        // The flag is set from the current state before registering, so the first broadcast is
        // compared against it and not against a value left over from an earlier screen.
        sharedPreferencesManager.setNetworkOffline(!androidService.hasInternet());

        registerReceiver(networkReceiver, intentFilter);

        // Redoes the list setup and resumes the ViewModel before loading, so the skeleton is
        // showing when loadEmployee starts.
        setuprecyclerView();
        employeeDetailViewModel.onResume();

        if (adapter != null) {

            employeeDetailViewModel.loadEmployee(employeeID);

        }

        // Reapplies a start date picked earlier, as stored by onDateSet.
        saveStartDay();
    }

    @Override
    public void setSyncing(boolean isInSync) {
        if (binding.ivSyncSessions != null) {
            binding.ivSyncSessions.setImageResource(R.drawable.ic_send);
        }
    }

    @Override
    public void isInSync(boolean insync) {

    }

    @Override
    public void showLoading(boolean isLoading) {

        // No dialog is created or dismissed once the activity is destroyed; onDestroy dismisses
        // any open dialog itself. The field keeps the latest dialog so a later false call can
        // close it.
        if (!isDestroyed()) {
            if (isLoading) {
                dialog = showProgressDialog(EmployeeWorkingSessionsListActivity.this, getString(R.string.loading));
            } else if (dialog != null) {
                dialog.dismiss();
            }

        }
    }

    private ProgressDialog showProgressDialog(final Context context, String Body_text) {
        final ProgressDialog dialog = new ProgressDialog(context);
        dialog.setCancelable(false); // not cancelable via the back button
        dialog.setMessage(Body_text);
        dialog.show();

        return dialog;
    }

    @Override
    public void onPause() {
        super.onPause();
        // Pairs with the registerReceiver call in onResume; each registered receiver must be
        // unregistered exactly once.
        unregisterReceiver(networkReceiver);
        employeeDetailViewModel.onPause();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        // The fields below are set to null so late callbacks can detect a destroyed screen;
        // onRefreshListener, the network receiver and the AutoTimer callbacks check them for null.
        employeeDetailViewModel.setViewListener(null);
        adapter = null;
        employeeAdapter = null;
        sharedPreferencesManager = null;
        timeService = null;
        androidService = null;
        syncService = null;

        if (dialog != null) {
            dialog.dismiss();
        }
    }

    @Override
    public void showMessage(String message) {
        if (!isDestroyed()) {
            ContextExtKt.showToastMessage(this, message);
        }
    }

    @Override
    public void showValidationError() {
    }

    @Override
    public void showLoading() {
        // During a swipe refresh the list stays visible under the spinner rather than being
        // hidden.
        if (binding.layoutSwipeRefresh.isRefreshing()) {
            return;
        }

        binding.employeeDetailFragmentContentLayout.setVisibility(View.GONE);
        binding.employeeDetailFragmentNoSessions.setVisibility(View.GONE);
    }

    @Override
    public void hideLoading() {
        binding.employeeDetailFragmentContentLayout.setVisibility(View.VISIBLE);
        binding.layoutSwipeRefresh.setRefreshing(false);
    }

    @Override
    public void showEmptyView() {
        binding.employeeDetailFragmentContentLayout.setVisibility(View.GONE);
        binding.employeeDetailFragmentNoSessions.setVisibility(View.VISIBLE);
    }

    @Override
    public void showContentView() {
        binding.employeeDetailFragmentContentLayout.setVisibility(View.VISIBLE);
        binding.employeeDetailFragmentEmptyLayout.setVisibility(View.GONE);
        binding.employeeDetailFragmentNoSessions.setVisibility(View.GONE);
    }

    @Override
    public void onDateSet(CalendarDatePickerDialogFragment dialog, int year, int monthOfYear, int dayOfMonth) {

        // Shows the placeholder rows again while the list is reloaded for the new date range.
        if (employeeDetailViewModel.skeleton != null) {
            employeeDetailViewModel.skeleton.show();
        }

        if (startDateClicked) {
            AnalyticsLoggerKt.getAnalytics().logEvent(AnalyticsEvent.WorkingSession.List.INSTANCE.getStartDateSelected());

            binding.employeeDetailFragmentDateStartFilterText.clearFocus();
            employeeDetailViewModel.setStartDate(year, monthOfYear, dayOfMonth);

            // Only the start date is persisted; saveStartDay reads these three values back on each
            // resume, while the end date lives only in the ViewModel.
            sharedPreferencesManager.saveCurrentDateYear(year);
            sharedPreferencesManager.saveCurrentDateMonth(monthOfYear);
            sharedPreferencesManager.saveCurrentDateDay(dayOfMonth);

        } else {
            AnalyticsLoggerKt.getAnalytics().logEvent(AnalyticsEvent.WorkingSession.List.INSTANCE.getEndDateSelected());

            binding.employeeDetailFragmentDateEndFilterText.clearFocus();
            employeeDetailViewModel.setEndDate(year, monthOfYear, dayOfMonth);
        }

        // Forces the content layout visible and hides both empty views, even if the previous range
        // had no sessions.
        showContentView();
    }

    @Override
    public void onShowcaseDisplayed(MaterialShowcaseView showcaseView) {
        // Posts to the event bus so other listeners know a showcase tutorial is on screen or has
        // closed.
        bus.post(new ShowCaseShowenEvent());
    }

    @Override
    public void onShowcaseDismissed(MaterialShowcaseView showcaseView) {
        bus.post(new ShowCaseHidenEvent());
        // Only clears the sync-after-tutorial flag when a session key is stored and the device is
        // online.
        if (sharedPreferencesManager.loadSessionKey() != null && androidService.hasInternet() &&
                showSyncAfterTutorial) {
            showSyncAfterTutorial = false;
        }
    }

    /**
     * Restores the start filter from the year, month and day saved by onDateSet.
     */
    public void saveStartDay() {
        int currentDateYear = sharedPreferencesManager.loadCurrentDateYear();
        int currentDateMonth = sharedPreferencesManager.loadCurrentDateMonth();
        int currentDateDay = sharedPreferencesManager.loadCurrentDateDay();

        // A zero year or day counts as no saved date, and the ViewModel's start date is left as it
        // is. The month is zero-based, so 0 is January.
        if (currentDateYear != 0 && currentDateDay != 0) {
            employeeDetailViewModel.setStartDate(currentDateYear, currentDateMonth, currentDateDay);
        }
    }

    @Override
    public boolean onOptionsItemSelected(final MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            // Up navigation behaves like back, with a fade animation in place of the default
            // transition.
            onBackPressed();
            overridePendingTransition(R.anim.fade_in,
                    R.anim.fade_out);
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onAutoEndFinished(Employee employee, WorkingSession workingSession, Break workBreak) {
        // sharedPreferencesManager is null after onDestroy, and AutoTimer can still call back, so
        // the null check keeps a destroyed screen from acting.
        if (sharedPreferencesManager != null && sharedPreferencesManager.isAutoWsEndActivated()) {
            employeeDetailViewModel.checkTimerAutoEndWs();
            onRefreshListener();
        }
    }

    @Override
    public void onAutoPauseFinished(Employee employee, WorkingSession workingSession, Break workBreak) {
        if (sharedPreferencesManager != null && sharedPreferencesManager.isAutoBreakEndActivated()) {
            // Removes this break's task from AutoTimer by its secure id before the break end is
            // written.
            AutoTimer.getInstance(sharedPreferencesManager).removeTimerTask(workBreak.getSecureId());

            // Looks up the auto-pause rule for the break's pause time on the io scheduler and
            // delivers it on the main thread, so updateBreak and the refresh run on the UI thread.
            autoPauseDao.getAutoPauseById(workBreak.getPauseTime(), false)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Subscriber<AutoPause>() {
                        @Override
                        public void onCompleted() {

                        }

                        @Override
                        public void onError(Throwable e) {

                        }

                        @Override
                        public void onNext(AutoPause autoPause) {
                            // set break ends
                            workBreak.setEnds(workBreak.getStarts() + Long.parseLong(autoPause.getTime()) * 60 * 1000);

                            employeeDetailViewModel.updateBreak(workBreak);

                            onRefreshListener();
                        }
                    });


        }
    }
}
