/*
 * Shows the working sessions of one selected employee in a pull-to-refresh list, with start and
 * end date filters, a sync toggle in the options menu and a one-time showcase that explains that
 * toggle. Event-bus subscribers, the view model's listener callbacks and menu taps update a few
 * state fields (isSyncing, isInSync, employeesExist) and then call invalidateOptionsMenu, so
 * onCreateOptionsMenu rebuilds the icons from those fields each time. bindView sets up the
 * binding, view model and screen-size bucket that later methods read, and onResume restores the
 * saved start-date filter and reloads the remembered employee. AutoTimer callbacks end working
 * sessions and breaks automatically, then refresh the list.
 */
package com.android.papershiftstempeluhr.ui.admin.view;

import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.os.Bundle;
import android.os.Handler;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.ProgressBar;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.android.papershiftstempeluhr.R;
import com.android.papershiftstempeluhr.api.LanvitixNetworkService;
import com.android.papershiftstempeluhr.api.SyncService;
import com.android.papershiftstempeluhr.common.AndroidService;
import com.android.papershiftstempeluhr.common.ClockApp;
import com.android.papershiftstempeluhr.common.SharedPreferencesManager;
import com.android.papershiftstempeluhr.common.TimeService;
import com.android.papershiftstempeluhr.databinding.EmployeeDetailFragmentLayoutBinding;
import com.android.papershiftstempeluhr.db.AutoPauseDao;
import com.android.papershiftstempeluhr.db.BreakDao;
import com.android.papershiftstempeluhr.db.EmployeeDao;
import com.android.papershiftstempeluhr.db.NoteDao;
import com.android.papershiftstempeluhr.db.WorkingSessionDao;
import com.android.papershiftstempeluhr.di.components.DaggerActivityComponent;
import com.android.papershiftstempeluhr.di.modules.ActivityModule;
import com.android.papershiftstempeluhr.model.AutoPause;
import com.android.papershiftstempeluhr.model.Break;
import com.android.papershiftstempeluhr.model.Employee;
import com.android.papershiftstempeluhr.model.WorkingSession;
import com.android.papershiftstempeluhr.ui.BaseFragment;
import com.android.papershiftstempeluhr.ui.ItemClickSupport;
import com.android.papershiftstempeluhr.ui.ViewListener;
import com.android.papershiftstempeluhr.ui.admin.WorkingSessionsRecyclerViewAdapter;
import com.android.papershiftstempeluhr.ui.admin.viewmodel.EmployeeDetailViewModel;
import com.android.papershiftstempeluhr.ui.events.EmployeeDeselectedEvent;
import com.android.papershiftstempeluhr.ui.events.EmployeeSelectedEvent;
import com.android.papershiftstempeluhr.ui.events.EmployeesEmptyEvent;
import com.android.papershiftstempeluhr.ui.events.ItemClickEmployeeDetailsEvent;
import com.android.papershiftstempeluhr.ui.events.NewEmployeeCreatedEvent;
import com.android.papershiftstempeluhr.ui.events.NotEmptyEmployeeListEvent;
import com.android.papershiftstempeluhr.ui.events.ReachedMaxUsersEvent;
import com.android.papershiftstempeluhr.ui.events.ShowCaseHidenEvent;
import com.android.papershiftstempeluhr.ui.events.ShowCaseShowenEvent;
import com.android.papershiftstempeluhr.ui.events.SyncFinishedEvent;
import com.android.papershiftstempeluhr.ui.events.SyncInProgressEvent;
import com.android.papershiftstempeluhr.ui.events.TrailEndEvent;
import com.android.papershiftstempeluhr.ui.events.UpdateBreakInDBEvent;
import com.android.papershiftstempeluhr.ui.login.LoginActivity;
import com.android.papershiftstempeluhr.util.AnalyticsEvent;
import com.android.papershiftstempeluhr.util.AutoTimer;
import com.android.papershiftstempeluhr.util.WorkingSessionHelper;
import com.codetroopers.betterpickers.calendardatepicker.CalendarDatePickerDialogFragment;
import com.ethanhua.skeleton.RecyclerViewSkeletonScreen;
import com.ethanhua.skeleton.Skeleton;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.lanvitix.shared.utility.analytics.AnalyticsLoggerKt;
import com.lanvitix.uicomponents.shared.utils.CommunityForumUtils;
import com.squareup.otto.Subscribe;

import java.util.Calendar;

import javax.inject.Inject;

import me.everything.android.ui.overscroll.IOverScrollDecor;
import me.everything.android.ui.overscroll.VerticalOverScrollBounceEffectDecorator;
import me.everything.android.ui.overscroll.adapters.RecyclerViewOverScrollDecorAdapter;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

import uk.co.deanwild.materialshowcaseview.IShowcaseListener;
import uk.co.deanwild.materialshowcaseview.MaterialShowcaseView;

/**
 * Serves as the view model's listener, the date picker's result listener, the showcase's lifecycle
 * listener and the AutoTimer callback, so those components report back through the overrides
 * below.
 */
public class EmployeeDetailFragment extends BaseFragment implements EmployeeDetailViewListener, CalendarDatePickerDialogFragment.OnDateSetListener,
        IShowcaseListener, AutoTimer.Callback {

    /**
     * The spaces inside these strings pad the text between the two bracket views that bindView
     * fills.
     */
    private static final String START_ROUNDED_BRACKET = "( ";
    private static final String END_ROUNDED_BRACKET = " )";
    private static final String LOGIN_DIALOG_TAG = "login_dialog_tag";
    private static final String TRAIL_END_DIALOG_TAG = "trail_end_dialog_tag";

    private static final String WS_DETAILS_FRAGMENT_TAG = "ws_details_fragment_tag";
    /**
     * Tag that showDatePicker uses to add the date picker to the activity's support fragment
     * manager.
     */
    private static final String DATE_PICKER_FRAGMENT_TAG = "date_picker_fragment_tag";
    /**
     * Tag passed to getFragmentManager() by both reachedMaxUsers and trailExpired when they show
     * their dialogs.
     */
    private static final String REACHED_MAX_USERS_DIALOG_TAG = "reached_max_users_dialog_tag";
    /**
     * Body text of the sync showcase, chosen by screen size in bindView; it stays unset for size
     * buckets other than normal, large and xlarge.
     */
    public String desc;

    /**
     * Scoped to this fragment through ViewModelProvider, so the instance survives configuration
     * changes while the fragment lives.
     */
    public EmployeeDetailViewModel viewModel;

    /**
     * Set when a new employee is created while the first-start tutorial is still pending;
     * onShowcaseDismissed reads it and clears it so the deferred sync runs only once.
     */
    private boolean showSyncAfterTutorial;
    public EmployeeDetailFragmentLayoutBinding binding;

    public static BaseFragment newInstance() {
        return new EmployeeDetailFragment();
    }

    @Override
    protected int layoutToInflate() {
        return R.layout.employee_detail_fragment_layout;
    }

    /**
     * Both views belong to the hosting activity's layout and are looked up in onViewCreated;
     * progressBar is null-checked before use, floatingActionButton is not.
     */
    FloatingActionButton floatingActionButton;
    ProgressBar progressBar;

    @Override
    protected void injectMembers() {
        DaggerActivityComponent.builder()
                .baseComponent(((ClockApp) getActivity().getApplication()).getAppComponent())
                .activityModule(new ActivityModule(getActivity()))
                .build()
                .inject(this);
    }

    @Inject
    WorkingSessionsRecyclerViewAdapter adapter;

    @Inject
    EmployeesRecyclerViewAdapter employeeAdapter;

    @Inject
    SharedPreferencesManager sharedPreferencesManager;

    @Inject
    AndroidService androidService;

    @Inject
    SyncService syncService;

    @Inject
    WorkingSessionDao workingSessionDao;

    @Inject
    LanvitixNetworkService lanvitixNetworkService;

    @Inject
    TimeService timeService;

    @Inject
    BreakDao breakDao;

    @Inject
    EmployeeDao employeeDao;

    @Inject
    NoteDao noteDao;

    @Inject
    AutoPauseDao autoPauseDao;

    /**
     * Creates the view model and binding, then records the screen-size bucket that isSmallScreen
     * and isSmallPortrait depend on later.
     */
    @Override
    protected void bindView(View view) {

        viewModel = new ViewModelProvider(this).get(EmployeeDetailViewModel.class);
        binding = EmployeeDetailFragmentLayoutBinding.bind(view);
        binding.setEmployeeDetailVM(viewModel);

        // The community forum popup is set up only when the view model asks for it, and it gets
        // the view model's dismiss callback; otherwise the container is hidden.
        if (viewModel.shouldShowCommunityForumPopup()) {
            CommunityForumUtils.INSTANCE.setupCommunityForum(true, binding.getRoot(), viewModel.onCommunityForumDismissed());
        } else {
            // Data binding makes this field nullable because the container exists only in some
            // layout variants.
            if (binding.communityForumContainerCl != null) {
                binding.communityForumContainerCl.setVisibility(View.GONE);
            }
        }


        // Masking screenLayout leaves just the size bucket; on a large tablet, for example, the
        // result equals SCREENLAYOUT_SIZE_XLARGE, and on a typical phone it equals
        // SCREENLAYOUT_SIZE_NORMAL.
        screenSize = getResources().getConfiguration().screenLayout &
                Configuration.SCREENLAYOUT_SIZE_MASK;

        if (screenSize == Configuration.SCREENLAYOUT_SIZE_XLARGE) {
            // Returns the same instance that was bound two steps earlier, so viewModel is
            // unchanged.
            viewModel = binding.getEmployeeDetailVM();
            desc = getString(R.string.sync_emplyoee_description);
        }

        if (screenSize == Configuration.SCREENLAYOUT_SIZE_LARGE) {
            desc = getString(R.string.sync_emplyoee_description);
        }

        if (screenSize == Configuration.SCREENLAYOUT_SIZE_NORMAL) {
            viewModel = binding.getEmployeeDetailVM();
            desc = getString(R.string.sync_emplyoee_description_normal);
        }
        // Registers this fragment for view-model callbacks; onDestroyView removes it again.
        viewModel.setViewListener(this);

        binding.employeeDetailFragmentLayoutStartBracket.setText(START_ROUNDED_BRACKET);
        binding.employeeDetailFragmentLayoutEndBracket.setText(END_ROUNDED_BRACKET);

        adapter.setSharedPreferences(sharedPreferencesManager);
    }

    @Override
    public void showLoading(boolean loading) {
        // not needed
    }

    @Override
    public void showValidationError() {
        // not needed
    }

    @Override
    public void onViewCreated(final View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Without this call the fragment's onCreateOptionsMenu and onOptionsItemSelected are never
        // invoked.
        setHasOptionsMenu(true);
        setuprecyclerView();

        EmployeeDetailFragmentExtKt.setupObservers(this);

        floatingActionButton = getActivity().findViewById(R.id.admin_activity_add_employee_fab);
        progressBar = getActivity().findViewById(R.id.admin_activity_toolbar_progress_spinner);

        // A row tap opens the details of that working session through the event bus, but only for
        // finished sessions that are not marked deleted; every other case shows a toast instead.
        ItemClickSupport.addTo(binding.employeeDetailFragmentRecyclerview).setOnItemClickListener(
                (recyclerView, position, v) -> {
                    if (viewModel.getWorkingSessions() != null) {

                        // The position is checked against the current list size because the list
                        // can change between layout and tap; an empty list falls through without
                        // any message.
                        if (position < viewModel.getWorkingSessions().size() &&
                                (viewModel.getWorkingSessions() != null &&
                                        viewModel.getWorkingSessions().size() > 0)) {

                            WorkingSession workingSession = viewModel.getWorkingSessions().get(position);

                            // only finished working sessions that are not marked as deleted (synced == 2) can be edited
                            if (workingSession.getEndsAt() != 0 &&
                                    workingSession.getSynced() != 2) {
                                bus.post(new ItemClickEmployeeDetailsEvent(viewModel.getWorkingSessions().get(position)
                                        .getId(), viewModel.getWorkingSessions().get(position).getStartSignaturePath(),
                                        viewModel.getWorkingSessions().get(position).getEndSignaturePath()));
                            } else if (workingSession.getSynced() == 2) {
                                showToast(getString(R.string.cannot_modify_deleted_working_session));
                            } else {
                               // Reached when getEndsAt() is 0, which means the session is still
                               // running.
                               showToast(getString(R.string.cannot_modify_working_session));
                            }
                        }
                    } else {
                            showToast(getString(R.string.no_working_session_found));
                    }

                });

        setupListeners();

        binding.layoutSwipeRefresh.setColorSchemeResources(
                R.color.red_error,
                R.color.holo_green_light,
                R.color.blue_normal);
    }

    /**
     * Menu item view used as the showcase target; it may be null when the menu item has not been
     * laid out yet.
     */
    View view;

    /**
     * Runs again after every invalidateOptionsMenu call and derives the visible sync icon entirely
     * from isSyncing, isInSync, employeesExist and the stored current employee.
     */
    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {

        // The portrait working-session list tag forces employeesExist to true, so the sync icons
        // can appear there even before an employee is selected.
        if ("ws_list_portrait".equals(getTag()) &&
                getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT) {

            employeesExist = true;
        }

        inflater.inflate(R.menu.employee_detail_fragment_menu, menu);

        if (progressBar != null) {
            progressBar.getIndeterminateDrawable().setColorFilter(Color.WHITE, PorterDuff.Mode.MULTIPLY);
        }

        // While a sync is running, every menu item is hidden and disabled, the toolbar spinner is
        // shown and the add-employee button is hidden.
        if (isSyncing) {
            setAllMenuItemsVisible(menu, false);

            if (progressBar != null) {
                progressBar.setVisibility(View.VISIBLE);
            }

            floatingActionButton.setVisibility(View.INVISIBLE);
        } else {

            if (progressBar != null) {
                progressBar.setVisibility(View.GONE);
            }

            // hide both icons when no employee list exists
            if (!employeesExist) {
                menu.findItem(R.id.menu_no_sync).setVisible(false);
                menu.findItem(R.id.menu_sync).setVisible(false);
            } else {
                // Enforced payment overwrites the field itself, so the no-sync icon stays in place
                // until the view model reports a new state through isInSync.
                if (sharedPreferencesManager.getEnforcePayment()) {
                    isInSync = false;
                }

                // menu_sync means the employee is already synced, and tapping it unsyncs
                // (syncEmployee(false)); menu_no_sync does the reverse.
                if (isInSync) {
                    view = getActivity().findViewById(R.id.menu_sync);
                    menu.findItem(R.id.menu_no_sync).setVisible(false);
                    menu.findItem(R.id.menu_sync).setVisible(true);
                } else {
                    view = getActivity().findViewById(R.id.menu_no_sync);
                    menu.findItem(R.id.menu_no_sync).setVisible(true);
                    menu.findItem(R.id.menu_sync).setVisible(false);
                }
            }
        }

        // Runs after visibility is decided, because the explanation is shown only when one of the
        // two icons is visible.
        showCloudExplanation(menu);

        // On small portrait screens with no current employee (id 0), both icons are hidden
        // regardless of the choice made above.
        if (isSmallPortrait() && sharedPreferencesManager.loadCurrentEmployeeId() == 0) {
            menu.findItem(R.id.menu_sync).setVisible(false);
            menu.findItem(R.id.menu_no_sync).setVisible(false);
        }

        super.onCreateOptionsMenu(menu, inflater);
    }

    /**
     * Shows the sync explanation once, on first start, and only when both icon views exist in the
     * activity and one of them is visible.
     */
    private void showCloudExplanation(Menu menu) {
        if (String.valueOf(sharedPreferencesManager.EDFFirstStart()) != null
                && sharedPreferencesManager.EDFFirstStart()
                && getActivity().findViewById(R.id.menu_sync) != null
                && getActivity().findViewById(R.id.menu_no_sync) != null
                && (menu.findItem(R.id.menu_no_sync).isVisible() ||
                menu.findItem(R.id.menu_sync).isVisible())) {

            // The Handler is created on the calling main thread, so the posted block runs after
            // the current menu pass and looks up the item view again, now that the view may have
            // been laid out.
            Handler handler = new Handler();
            handler.post(() -> {
                if (isInSync) {
                    view = getActivity().findViewById(R.id.menu_sync);
                } else {
                    view = getActivity().findViewById(R.id.menu_no_sync);
                }

                if (view != null) {

                    // Passing this as the listener makes onShowcaseDisplayed and
                    // onShowcaseDismissed fire, and those post the showcase events on the bus.
                    new MaterialShowcaseView.Builder(getActivity())
                            .setTarget(view)
                            .setShapePadding(20)
                            .setDismissOnTargetTouch(true)
                            .setListener(this)
                            .setDismissText(getString(R.string.ok))
                            .setTitleText(getString(R.string.sync_emplyoee))
                            .setContentText(desc)
                            .setContentTextColor(getResources().getColor(R.color.white))
                            .setMaskColour(getResources().getColor(R.color.colorPrimaryShowCase))
                            .show();
                }
            });
            // The flag is cleared right away, before the posted block runs, so later menu rebuilds
            // do not queue a second showcase.
            sharedPreferencesManager.setEDFNotFirstStart();
        }
    }

    /**
     * Changes visibility and enabled state together, so hidden items also cannot be triggered.
     */
    private void setAllMenuItemsVisible(Menu menu, boolean visible) {
        for (int i = 0; i < menu.size(); i++) {
            menu.getItem(i).setVisible(visible);
            menu.getItem(i).setEnabled(visible);
        }
    }

    private boolean isSyncing;
    private boolean startDateClicked;
    /**
     * Starts as true, so the sync icon is the one shown until the view model reports otherwise
     * through isInSync.
     */
    private boolean isInSync = true;
    public boolean employeesExist;
    public RecyclerViewSkeletonScreen skeletonScreen;
    /**
     * True while the list is pulled past its top; the overscroll listener uses it to fire a
     * refresh once, when the pull ends.
     */
    private boolean isOverScrolled;

    @Subscribe
    public void syncIsInProgress(SyncInProgressEvent syncInProgressEvent) {
        isSyncing = true;
        // Rebuilding the menu swaps the icons for the spinner.
        getActivity().invalidateOptionsMenu();
    }

    @Subscribe
    public void syncFinished(SyncFinishedEvent syncFinishedEvent) {
        isSyncing = false;
        getActivity().invalidateOptionsMenu();
    }

    /**
     * Both sync items first require a stored session key and open the login screen when it is
     * missing; with no internet they only show a network error.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {

            case R.id.menu_no_sync:
                AnalyticsLoggerKt.getAnalytics().logEvent(AnalyticsEvent.Admin.Menu.INSTANCE.getSyncEmployee());
                if (sharedPreferencesManager.sessionKeyExists()) {
                    if (androidService.hasInternet()) {
                        // The no-sync icon is showing, so the employee is not synced yet and the
                        // tap requests syncing.
                        viewModel.syncEmployee(true);
                    } else {
                        showMessage(getString(R.string.error_network));
                    }
                } else if (getActivity() != null) {
                    getActivity().startActivity(new Intent(getActivity(), LoginActivity.class));
                }
                return true;

            case R.id.menu_sync:
                AnalyticsLoggerKt.getAnalytics().logEvent(AnalyticsEvent.Admin.Menu.INSTANCE.getUnSyncEmployee());
                if (sharedPreferencesManager.sessionKeyExists()) {
                    if (androidService.hasInternet()) {
                        viewModel.syncEmployee(false);
                    } else {
                        showMessage(getString(R.string.error_network));
                    }
                } else if (getActivity() != null) {
                    getActivity().startActivity(new Intent(getActivity(), LoginActivity.class));
                }
                return true;

            default:
                break;
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * A newly created employee is synced right away only after the first-start tutorial has
     * passed; otherwise the sync is deferred until the showcase is dismissed. With no session key
     * or no internet, nothing happens.
     */
    @Subscribe
    public void employeeCreated(NewEmployeeCreatedEvent employeeCreatedEvent) {
        if (sharedPreferencesManager.sessionKeyExists() && androidService.hasInternet()) {
            if (!sharedPreferencesManager.EDFFirstStart()) {
                viewModel.syncEmployee(true);
            } else {
                showSyncAfterTutorial = true;
            }
        }
    }

    private void setupListeners() {
        binding.employeeDetailFragmentDateStartFilterText.setOnClickListener(v -> {
            AnalyticsLoggerKt.getAnalytics().logEvent(AnalyticsEvent.WorkingSession.List.INSTANCE.getStartDateFilter());
            // The flag is set after the dialog is shown, but the picked date arrives later in
            // onDateSet, which reads the value set here.
            showDatePicker();
            startDateClicked = true;
        });

        binding.employeeDetailFragmentDateEndFilterText.setOnClickListener(v -> {
            AnalyticsLoggerKt.getAnalytics().logEvent(AnalyticsEvent.WorkingSession.List.INSTANCE.getEndDateFilter());
            showDatePicker();
            startDateClicked = false;
        });

        binding.layoutSwipeRefresh.setOnRefreshListener(this::onRefreshListener);
    }

    /**
     * Reloads the employee that owns the first listed session; when there is no first session or
     * no adapter, it just stops the refresh spinner.
     */
    public void onRefreshListener() {
        if (adapter != null && adapter.getWorkingSession(0) != null) {
            viewModel.loadEmployee(adapter.getWorkingSession(0).getEmployeeId());
        } else {
            hideLoading();
        }
    }

    /**
     * The picked date is delivered to onDateSet, with weeks starting on Monday.
     */
    private void showDatePicker() {
        CalendarDatePickerDialogFragment cdp = new CalendarDatePickerDialogFragment()
                .setOnDateSetListener(this)
                .setFirstDayOfWeek(Calendar.MONDAY)
                .setDoneText(getString(R.string.ok))
                .setCancelText(getString(R.string.cancel));
        cdp.show(getActivity().getSupportFragmentManager(), DATE_PICKER_FRAGMENT_TAG);
    }

    /**
     * Called from both onViewCreated and onResume, so each resume installs a fresh layout manager
     * and a fresh bounce decorator on the list.
     */
    private void setuprecyclerView() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(binding.employeeDetailFragmentRecyclerview.getContext());
        binding.employeeDetailFragmentRecyclerview.setLayoutManager(layoutManager);

        IOverScrollDecor mVerticalOverScrollBounceEffectDecorator = new VerticalOverScrollBounceEffectDecorator(new
                RecyclerViewOverScrollDecorAdapter(binding.employeeDetailFragmentRecyclerview), 1.0f, 1.0f, -20.0f);
        // A positive offset means the list is being pulled down past its top, which turns on the
        // refresh spinner. When the offset drops back to 0 or below after such a pull, one refresh
        // runs and the flag is cleared, so later zero offsets do nothing: offset 30 sets the flag,
        // offset 0 refreshes, and the next 0 is ignored.
        mVerticalOverScrollBounceEffectDecorator.setOverScrollUpdateListener((decor, state, offset) -> {
            if (offset > 0) {
                isOverScrolled = true;
                binding.layoutSwipeRefresh.setRefreshing(true);
            } else {
                if (isOverScrolled) {
                    onRefreshListener();
                }
                isOverScrolled = false;
            }
        });

    }

    /**
     * Handles a new selection from the employee list; the event is ignored while the fragment is
     * detached from its activity.
     */
    @Subscribe
    public void employeeSelected(EmployeeSelectedEvent employeeSelectedEvent) {
        if (getActivity() == null) {
            return;
        }

        viewModel.setEmptyWorkingSessionList(false);

        // A refresh request reloads the employee that owns the first listed session, not the
        // event's id, provided the list already has a row.
        if (employeeSelectedEvent.isRefreshWS() && adapter != null && adapter.getWorkingSession(0) != null) {
            viewModel.loadEmployee(adapter.getWorkingSession(0).getEmployeeId());
            return;
        }

        // Id -1 stands for no employee: the placeholder text is shown, and the list is hidden
        // except on small portrait screens.
        if (employeeSelectedEvent.getEmployeeId() == -1) {
            if (binding.employeeDetailFragmentWorkingSessionText != null) {
                binding.employeeDetailFragmentWorkingSessionText.setVisibility(View.VISIBLE);
            }

            if (!isSmallPortrait()) {
                binding.employeeDetailFragmentRecyclerview.setVisibility(View.GONE);
            }
        } else {
            // A real selection means employees exist, so the menu is rebuilt to show the sync
            // icons before the skeleton rows appear and the employee loads.
            employeesExist = true;
            if (getActivity() != null) {
                getActivity().invalidateOptionsMenu();
            }

            setUpSkeleton();

            if (binding.employeeDetailFragmentWorkingSessionText != null) {
                binding.employeeDetailFragmentWorkingSessionText.setVisibility(View.GONE);
            }

            binding.employeeDetailFragmentRecyclerview.setVisibility(View.VISIBLE);

            viewModel.loadEmployee(employeeSelectedEvent.getEmployeeId());
            if (!isSmallPortrait()) {
                binding.summaryLayout.setVisibility(View.VISIBLE);
            }
        }
    }

    @Subscribe
    public void employeeUnselected(EmployeeDeselectedEvent employeeDeselectedEvent) {
        EmployeeDetailFragmentExtKt.unselectEmployee(this);
    }

    /**
     * Shows placeholder rows with a 2000 ms shimmer over the list while data loads, and hands the
     * screen to the view model.
     */
    private void setUpSkeleton() {
        skeletonScreen = Skeleton.bind(binding.employeeDetailFragmentRecyclerview)
                .adapter(adapter)
                .load(R.layout.item_skeleton_ws)
                .color(R.color.custom_shimmer_color)
                .duration(2000)
                .show();

        viewModel.setSkeleton(skeletonScreen);
    }

    @Subscribe
    public void firstEmployeeAdded(NotEmptyEmployeeListEvent notEmptyEmployeeListEvent) {
    }

    /**
     * With no employees left, the empty layout is shown and both sync icons are hidden on the next
     * menu rebuild.
     */
    @Subscribe
    public void employeeListEmpty(EmployeesEmptyEvent employeesEmptyEvent) {
        showEmptyView();
        employeesExist = false;
        getActivity().invalidateOptionsMenu();
    }

    @Subscribe
    public void reachedMaxUsers(ReachedMaxUsersEvent reachedMaxUsersEvent) {
        ReachedMaxUsersDialog.newInstance().show(getFragmentManager(), REACHED_MAX_USERS_DIALOG_TAG);
    }

    @Subscribe
    public void trailExpired(TrailEndEvent trailEndEvent) {
        TrialEndDialog.newInstance().show(getFragmentManager(), REACHED_MAX_USERS_DIALOG_TAG);
    }

    /**
     * Depends on screenSize from bindView; before that runs the field is 0
     * (SCREENLAYOUT_SIZE_UNDEFINED), so this returns false.
     */
    public boolean isSmallPortrait() {
        int orientation = getResources().getConfiguration().orientation;
        return isSmallScreen() && orientation == Configuration.ORIENTATION_PORTRAIT;
    }

    public int screenSize;

    /**
     * True for the normal and small size buckets, and false for large, xlarge and undefined.
     */
    private boolean isSmallScreen() {
        return screenSize == Configuration.SCREENLAYOUT_SIZE_NORMAL || screenSize == Configuration.SCREENLAYOUT_SIZE_SMALL;
    }

    /**
     * Refreshes shared helpers and the timer callback, restores the start-date filter, picks up a
     * sync that began while the fragment was paused, then reloads or shows the loading state.
     */
    @Override
    public void onResume() {
        super.onResume();
        WorkingSessionHelper.INSTANCE.setData(lanvitixNetworkService, workingSessionDao, breakDao, noteDao, employeeDao, timeService, sharedPreferencesManager);
        AnalyticsLoggerKt.getAnalytics()
                .getFirebaseAnalytics()
                .setCurrentScreen(getActivity(), AnalyticsEvent.WorkingSession.List.INSTANCE.getScreenEvent(), null);
        // Registers this fragment as the AutoTimer callback, so onAutoEndFinished and
        // onAutoPauseFinished can fire.
        AutoTimer.getInstance(sharedPreferencesManager).setCallback(this);
        setuprecyclerView();
        viewModel.onResume();
        saveStartDay();
        if (syncService.isSyncing()) {
            isSyncing = true;
            getActivity().invalidateOptionsMenu();
        }

        long currentEmployeeListPosition = sharedPreferencesManager.loadCurrentEmployeeListPosition();
        long currentEmployeeId = sharedPreferencesManager.loadCurrentEmployeeId();
        // A remembered employee id is loaded directly only when the stored list position is -1; in
        // every other case the skeleton loading state is shown instead.
        if (currentEmployeeId != 0 && currentEmployeeListPosition == -1) {
            viewModel.loadEmployee(currentEmployeeId);
        } else {
            viewModel.setEmptyWorkingSessionList(false);
            showLoading();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        viewModel.onPause();
    }

    /**
     * Detaches the view-model listener and drops injected references; callbacks that arrive later
     * find sharedPreferencesManager or adapter null, which the timer callbacks and
     * onRefreshListener check for.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        viewModel.setViewListener(null);
        adapter = null;
        employeeAdapter = null;
        sharedPreferencesManager = null;
        timeService = null;
        androidService = null;
        syncService = null;
    }

    /**
     * Forwards to the hosting activity, which is cast to ViewListener and so must implement it.
     */
    @Override
    public void showMessage(String message) {
        if (getActivity() != null) {
            ((ViewListener) getActivity()).showMessage(message);
        }
    }

    /**
     * Skipped while the swipe spinner is already active so the skeleton does not cover a pull
     * refresh; it does nothing until setUpSkeleton has created a skeleton.
     */
    @Override
    public void showLoading() {
        if (binding.layoutSwipeRefresh.isRefreshing()) {
            return;
        }
        if (skeletonScreen != null) {
            skeletonScreen.show();
            viewModel.setSkeleton(skeletonScreen);
        }
    }

    @Override
    public void hideLoading() {
        binding.employeeDetailFragmentContentLayout.setVisibility(View.VISIBLE);
        binding.layoutSwipeRefresh.setRefreshing(false);
    }

    @Override
    public void showEmptyView() {
        binding.employeeDetailFragmentContentLayout.setVisibility(View.GONE);
        binding.employeeDetailFragmentEmptyLayout.setVisibility(View.VISIBLE);
    }

    @Override
    public void showContentView() {
        binding.employeeDetailFragmentContentLayout.setVisibility(View.VISIBLE);
        binding.employeeDetailFragmentEmptyLayout.setVisibility(View.GONE);
    }

    /**
     * Called by the view model with the employee's sync state; rebuilding the menu swaps the icon.
     */
    @Override
    public void isInSync(boolean isInSync) {
        this.isInSync = isInSync;
        getActivity().invalidateOptionsMenu();
    }

    /**
     * Besides rebuilding the menu, reloads the view model's current employee, so getEmployee()
     * must be non-null here.
     */
    @Override
    public void setSyncing(boolean isSyncing) {
        this.isSyncing = isSyncing;
        getActivity().invalidateOptionsMenu();
        viewModel.loadEmployee(viewModel.getEmployee().getId());
    }

    @Subscribe
    public void updateBreaksInDataBase(UpdateBreakInDBEvent updateBreakInDBEvent) {
        viewModel.loadEmployee(updateBreakInDBEvent.getId());
    }

    /**
     * startDateClicked, set by the tapped filter, decides which bound changes. Only the start date
     * is persisted, so only it is restored by saveStartDay; monthOfYear is zero-based.
     */
    @Override
    public void onDateSet(CalendarDatePickerDialogFragment dialog, int year, int monthOfYear, int dayOfMonth) {
        viewModel.setEmptyWorkingSessionList(false);
        if (startDateClicked) {
            AnalyticsLoggerKt.getAnalytics().logEvent(AnalyticsEvent.WorkingSession.List.INSTANCE.getStartDateSelected());
            binding.employeeDetailFragmentDateStartFilterText.clearFocus();
            viewModel.setStartDate(year, monthOfYear, dayOfMonth);
            sharedPreferencesManager.saveCurrentDateYear(year);
            sharedPreferencesManager.saveCurrentDateMonth(monthOfYear);
            sharedPreferencesManager.saveCurrentDateDay(dayOfMonth);
        } else {
            AnalyticsLoggerKt.getAnalytics().logEvent(AnalyticsEvent.WorkingSession.List.INSTANCE.getEndDateSelected());
            binding.employeeDetailFragmentDateEndFilterText.clearFocus();
            viewModel.setEndDate(year, monthOfYear, dayOfMonth);
        }
    }

    @Override
    public void onShowcaseDisplayed(MaterialShowcaseView materialShowcaseView) {
        bus.post(new ShowCaseShowenEvent());
    }

    /**
     * Runs a sync that employeeCreated deferred during the tutorial, provided a session key and
     * internet are available at dismissal time.
     */
    @Override
    public void onShowcaseDismissed(MaterialShowcaseView materialShowcaseView) {
        bus.post(new ShowCaseHidenEvent());

        if (sharedPreferencesManager.loadSessionKey() != null
                && androidService.hasInternet()
                && showSyncAfterTutorial) {
            showSyncAfterTutorial = false;
            viewModel.syncEmployee(true);
        }
    }

    /**
     * Despite its name, reads the start date that onDateSet persisted and reapplies it to the view
     * model.
     */
    public void saveStartDay() {
        int currentDateYear = sharedPreferencesManager.loadCurrentDateYear();
        int currentDateMonth = sharedPreferencesManager.loadCurrentDateMonth();
        int currentDateDay = sharedPreferencesManager.loadCurrentDateDay();

        // A stored year or day equal to 0 counts as unset, so the start date is restored only when
        // both are non-zero. The month is zero-based, so 0 is January.
        if (currentDateYear != 0 && currentDateDay != 0) {
            viewModel.setStartDate(currentDateYear, currentDateMonth, currentDateDay);
        }
    }

    /**
     * Ignored once the view is destroyed (preferences are nulled) or when automatic session ending
     * is turned off.
     */
    @Override
    public void onAutoEndFinished(Employee employee, WorkingSession workingSession, Break aBreak) {
        if (sharedPreferencesManager == null || !sharedPreferencesManager.isAutoWsEndActivated()) {
            return;
        }
        viewModel.checkTimerAutoEndWs(workingSession);
        onRefreshListener();
    }

    /**
     * Ends an automatic break by giving it the configured pause length; ignored once the view is
     * destroyed or when automatic break ending is turned off.
     */
    @Override
    public void onAutoPauseFinished(Employee employee, WorkingSession workingSession, Break aBreak) {
        if (sharedPreferencesManager == null || !sharedPreferencesManager.isAutoBreakEndActivated()) {
            return;
        }

        // The break's timer task is removed first so the same break is not ended again.
        AutoTimer.getInstance(sharedPreferencesManager).removeTimerTask(aBreak.getSecureId());

        // The auto-pause record, looked up by the break's pause time, is read on the IO scheduler
        // and handled on the main thread, where the view model and list can be touched.
        autoPauseDao.getAutoPauseById(aBreak.getPauseTime(), false).subscribeOn(Schedulers.io())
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
                        // getTime() holds minutes, so the end is the start plus minutes × 60 ×
                        // 1000 ms; a start of 1,000,000 with "30" gives 1,000,000 + 1,800,000 =
                        // 2,800,000.
                        aBreak.setEnds(aBreak.getStarts() + Long.parseLong(autoPause.getTime()) * 60 * 1000);
                        viewModel.updateBreak(aBreak);
                        onRefreshListener();
                    }
                });
    }
}
