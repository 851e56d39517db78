/*
 * Drives the step after login that picks the work location and, unless told to skip, the employees
 * to sync before time tracking opens. onCreate fetches locations from the network. None shows an
 * empty screen with sign-out, one is taken automatically, and several show a list fragment.
 * Fragments answer through Otto bus events handled by the @Subscribe methods, which save the
 * choice in SharedPreferencesManager, load employees and, once employees are chosen, write the
 * location and admin link locally, fetch sync linkages and run the employee sync. Network work is
 * held in one CompositeSubscription that onDestroy releases.
 */
package com.android.papershiftstempeluhr.ui.login;

import android.app.job.JobScheduler;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.view.MenuItem;
import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.android.papershiftstempeluhr.R;
import com.android.papershiftstempeluhr.api.LanvitixNetworkService;
import com.android.papershiftstempeluhr.api.SyncService;
import com.android.papershiftstempeluhr.common.ClockApp;
import com.android.papershiftstempeluhr.common.NetworkSubscriber;
import com.android.papershiftstempeluhr.common.SharedPreferencesManager;
import com.android.papershiftstempeluhr.common.SingleLiveEvent;
import com.android.papershiftstempeluhr.databinding.LocationSelectionDialogFragmentBinding;
import com.android.papershiftstempeluhr.db.AdminDao;
import com.android.papershiftstempeluhr.db.BreakDao;
import com.android.papershiftstempeluhr.db.EmployeeDao;
import com.android.papershiftstempeluhr.db.EnterpriseDao;
import com.android.papershiftstempeluhr.db.LocationDao;
import com.android.papershiftstempeluhr.db.WorkingSessionDao;
import com.android.papershiftstempeluhr.di.components.DaggerActivityComponent;
import com.android.papershiftstempeluhr.di.modules.ActivityModule;
import com.android.papershiftstempeluhr.model.Employee;
import com.android.papershiftstempeluhr.model.Location;
import com.android.papershiftstempeluhr.model.SyncLinkage;
import com.android.papershiftstempeluhr.ui.BaseActivity;
import com.android.papershiftstempeluhr.ui.events.CancelDialogEvent;
import com.android.papershiftstempeluhr.ui.events.CloseDialogEvent;
import com.android.papershiftstempeluhr.ui.events.GoBackToChoseLocationDialog;
import com.android.papershiftstempeluhr.ui.events.LocationSelectedEvent;
import com.android.papershiftstempeluhr.ui.events.NewLocationSelectedEvent;
import com.android.papershiftstempeluhr.ui.events.SyncEmployeesSelcted;
import com.android.papershiftstempeluhr.ui.tracking.view.organizationMode.TimeTrackingOrganizationModeActivity;
import com.android.papershiftstempeluhr.ui.tracking.view.singleMode.TimeTrackingSingleModeActivity;
import com.android.papershiftstempeluhr.util.EmployeeHelper;
import com.android.papershiftstempeluhr.util.RxJavaUtil;
import com.lanvitix.shared.utility.bugreporting.InstabugHelper;
import com.squareup.otto.Bus;
import com.squareup.otto.Subscribe;

import io.intercom.android.sdk.Intercom;

import java.util.List;
import java.util.Objects;

import javax.inject.Inject;

import rx.Observable;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.exceptions.OnErrorNotImplementedException;
import rx.schedulers.Schedulers;
import rx.subscriptions.CompositeSubscription;

public class LocationSelectionActivity extends BaseActivity {

    /**
     * Data-binding handle set by bindView; later methods use it for the progress bar, the
     * empty-locations container and the sign-out button.
     */
    private LocationSelectionDialogFragmentBinding binding;
    /**
     * Fragment tags passed to replaceFragment; onBackPressed tells the two screens apart by
     * fragment class, not by these tags.
     */
    private static final String LOCATION_LIST_FRAGMENT_TAG = "location_list_fragment_tag";
    private static final String EMPLOYEE_LIST_FRAGMENT_TAG = "employee_list_fragment_tag";
    /**
     * Intent extra key, read once in onCreate into skipEmployeesSync.
     */
    private static final String SKIP_EMP_SYNC = "skip_emp_sync";

    @Inject
    AdminDao adminDao;

    @Inject
    EmployeeDao employeeDao;

    @Inject
    WorkingSessionDao workingSessionDao;

    @Inject
    BreakDao breakDao;

    @Inject
    LocationDao locationDao;

    @Inject
    LanvitixNetworkService lanvitixNetworkService;

    @Inject
    SharedPreferencesManager sharedPreferencesManager;

    @Inject
    Bus bus;

    @Inject
    JobScheduler jobScheduler;

    @Inject
    EnterpriseDao enterpriseDao;

    @Inject
    SyncService syncService;

    /**
     * Location chosen either automatically (single result) or by LocationSelectedEvent; the sync,
     * database and close-dialog paths read its psid, so they expect it to be set first.
     */
    private Location currentlySelectedLocation;

    /**
     * Holds the network and sync subscriptions; onCreate recreates it when missing or
     * unsubscribed, and onDestroy unsubscribes it.
     */
    private CompositeSubscription subscriptions;

    /**
     * When true, choosing a location goes straight to time tracking instead of showing the
     * employee list; stays false if the intent lacks the extra.
     */
    private Boolean skipEmployeesSync = false;

    /**
     * Builds the start intent carrying the skip flag; the one-argument overload leaves the extra
     * out, which onCreate reads as false.
     */
    public static Intent createIntent(Context context, boolean skipEmployeesSync) {
        Intent startIntent = createIntent(context);
        startIntent.putExtra(SKIP_EMP_SYNC, skipEmployeesSync);
        return startIntent;
    }

    public static Intent createIntent(Context context) {
        return new Intent(context, LocationSelectionActivity.class);
    }

    @Override
    protected void injectMembers() {
        DaggerActivityComponent
                .builder()
                .baseComponent(((ClockApp) getApplication()).getAppComponent())
                .activityModule(new ActivityModule(this))
                .build()
                .inject(this);
    }

    @Override
    protected void initiateFromBundle(Bundle bundle) {

    }

    @Override
    protected int getContentLayoutId() {
        return R.layout.location_selection_dialog_fragment;
    }

    @Override
    protected void bindView() {
        binding = DataBindingUtil.setContentView(this, getContentLayoutId());
    }

    /**
     * Reads the skip flag, shows the progress bar and toolbar, then starts the location request;
     * EmployeeHelper receives the network service, preferences and DAOs here, before any sync path
     * in this class calls it.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        if (getIntent() != null) {
            skipEmployeesSync = getIntent().getBooleanExtra(SKIP_EMP_SYNC, false);
        }

        binding.locationSelectionFragmentProgressBar.setVisibility(View.VISIBLE);
        setSupportActionBar((Toolbar) findViewById(R.id.location_selection_toolbar));
        getSupportActionBar().setTitle(Html.fromHtml("<font color='#ffffff'>" + getResources().getString(R.string.select_location) + "</font>"));
        setProgressBarIndeterminateVisibility(true);

        // Reuses the existing CompositeSubscription or makes a new one if it is null or already
        // unsubscribed, since RxJava unsubscribes anything added to an unsubscribed composite at
        // once.
        subscriptions = RxJavaUtil.getNewCompositeSubIfUnsubscribed(subscriptions);
        loadLocations();
        EmployeeHelper.INSTANCE.setData(lanvitixNetworkService, sharedPreferencesManager, workingSessionDao, employeeDao, breakDao);
    }

    /**
     * Fired once when the location-and-linkage sync chain fails; nothing in this class observes
     * it.
     */
    public SingleLiveEvent<Void> syncFailed = new SingleLiveEvent<>();

    /**
     * Requests locations, passing 1 as the trial flag when the user is not an admin and 0 when
     * admin, and branches on the count. Example: a single location stores its psid and name as
     * current, then loads its employees, or opens time tracking directly when skipEmployeesSync is
     * true; two or more show LocationSelectionFragment.
     */
    private void loadLocations() {
        int isTrial = !sharedPreferencesManager.isAdmin() ? 1 : 0;
        subscriptions.add(lanvitixNetworkService
                .getLocations(isTrial)
                .compose(RxJavaUtil.applySchedulers())
                .subscribe(new NetworkSubscriber<List<Location>>(null) {
                    @Override
                    public void onNext(List<Location> locations) {
                        binding.locationSelectionFragmentProgressBar.setVisibility(View.GONE);
                        if (locations.isEmpty()) {
                            handleEmptyLocation();
                        } else if (locations.size() == 1) {
                            currentlySelectedLocation = locations.get(0);
                            sharedPreferencesManager.saveCurrentLocationPsid(locations.get(0).getPsid());
                            sharedPreferencesManager.saveLocationName(locations.get(0).getName());
                            if (!skipEmployeesSync) {
                                loadEmployees(locations.get(0).getPsid());
                            } else {
                                moveToTimeTrackingActivity();
                            }
                        } else {                                  // when there are loaded more than 1
                            // The title is set again because goBackToChoseLocationDialog reloads
                            // locations after the employee screen changed it to the sync title.
                            Objects.requireNonNull(getSupportActionBar()).setTitle(Html.fromHtml("<font color='#ffffff'>" + getResources().getString(R.string.select_location) + "</font>"));
                            replaceFragment(LocationSelectionFragment.newInstance(locations), LOCATION_LIST_FRAGMENT_TAG);
                        }
                    }

                    // On failure only the progress bar is hidden; no list is shown and no retry is
                    // started.
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        binding.locationSelectionFragmentProgressBar.setVisibility(View.GONE);
                    }
                }));
    }

    /**
     * Admin users go to the organization-mode tracker, others to single mode. NEW_TASK plus
     * CLEAR_TASK empties the current task, so back does not return here.
     */
    private void moveToTimeTrackingActivity() {
        //decides which activity is used for the Time Tracking
        Class toActivity = sharedPreferencesManager.isAdmin()
                ? TimeTrackingOrganizationModeActivity.class
                : TimeTrackingSingleModeActivity.class;

        Intent appIntent = new Intent(ClockApp.getContext(), toActivity);
        appIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(appIntent);
    }

    /**
     * Shown when the location request returns an empty list; signing out is the only action
     * offered.
     */
    private void handleEmptyLocation() { //means: when there are no locations available =>show empty location screen
        binding.locationSelectionFragmentProgressBar.setVisibility(View.GONE);
        binding.locationSelectionEmptyLocationsContainerCl.setVisibility(View.VISIBLE);
        binding.locationSelectionSignOutBtn.setOnClickListener(v -> {
            logout();
        });
    }

    /**
     * Once the user confirms in the logout dialog, the local database and session are wiped,
     * Intercom and Instabug are logged out and login starts in a fresh task.
     */
    private void logout() {
        displayLogoutDialog((dialog, which) -> {
            ((ClockApp) getApplication()).resetDatabase();
            sharedPreferencesManager.deleteSessionData();
            Intercom.client().logout();
            Intent loginIntent = new Intent(LoginActivity.Companion.createIntent(ClockApp.getContext()));
            loginIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            ClockApp.getContext().startActivity(loginIntent);
            InstabugHelper.INSTANCE.logout();
        }, false, null);
    }

    /**
     * Fetches the employees of the given location. An empty list skips the selection step and
     * opens time tracking, leaving the progress bar as it is. Otherwise
     * SyncEmployeeSelectionFragment is shown under the sync title.
     */
    private void loadEmployees(long locationPsid) {
        subscriptions.add(lanvitixNetworkService
                .getEmployees(locationPsid)
                .compose(RxJavaUtil.applySchedulers())
                .subscribe(new NetworkSubscriber<List<Employee>>(null) {
                    @Override
                    public void onNext(List<Employee> employees) {

                        if (employees.isEmpty()) {
                            moveToTimeTrackingActivity();
                        } else {
                            binding.locationSelectionFragmentProgressBar.setVisibility(View.GONE);
                            getSupportActionBar().setTitle(Html.fromHtml("<font color='#ffffff'>" + getResources().getString(R.string.sync_emplyoee) + "</font>"));
                            replaceFragment(SyncEmployeeSelectionFragment.newInstance(employees), EMPLOYEE_LIST_FRAGMENT_TAG);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        binding.locationSelectionFragmentProgressBar.setVisibility(View.GONE);
                    }
                }));
    }

    /**
     * Swaps the content fragment and records it on the back stack; commitAllowingStateLoss lets
     * the swap run even after the activity saved its state, for example when a reply arrives in
     * the background, but that change can be lost on restore.
     */
    private void replaceFragment(Fragment fragment, String tag) {
        FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
        ft.replace(R.id.location_selection_dialog_fragment_content, fragment, tag);
        ft.addToBackStack(null);
        ft.commitAllowingStateLoss();
    }

    /**
     * Bus handler for a pick in the list fragment. The psid is always saved but the name only when
     * non-empty, so an empty name leaves the earlier stored name in place.
     */
    @Subscribe
    public void onLocationSelected(LocationSelectedEvent event) {
        binding.locationSelectionFragmentProgressBar.setVisibility(View.VISIBLE);
        currentlySelectedLocation = event.getLocation();
        InstabugHelper.INSTANCE.logDebug("Location ID" + currentlySelectedLocation.getPsid());
        sharedPreferencesManager.saveCurrentLocationPsid(event.getLocation().getPsid());
        if (event.getLocation().getName() != null && !event.getLocation().getName().isEmpty()) {
            sharedPreferencesManager.saveLocationName(event.getLocation().getName());
        }
        // With skip set, no employee list is shown: the sync service job is started and marked as
        // syncing, and NewLocationSelectedEvent is posted before leaving.
        if (skipEmployeesSync) {
            syncService.syncEmployeesJobWithoutworkingSession();
            syncService.setSyncing(true);
            bus.post(new NewLocationSelectedEvent(currentlySelectedLocation.getPsid()));
            moveToTimeTrackingActivity();
        } else {
            loadEmployees(currentlySelectedLocation.getPsid());
        }

    }

    /**
     * Bus handler for the employee screen's confirmation; starts the database and sync chain with
     * the chosen employees.
     */
    @Subscribe
    public void onEmployeesSelected(SyncEmployeesSelcted event) {
        syncEmployeesAndLocation(event.getSelectedEmployees());
    }

    /**
     * The toolbar's home arrow goes through onBackPressed, so it follows the same fragment-based
     * rules.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        if (id == android.R.id.home) {
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Stores the location and admin link locally, then fetches sync linkages for the location on
     * the io scheduler. The list arrives on the main thread, and the employee sync is handed to
     * the app executor so that work stays off it. finishSyncing then returns to the UI thread, and
     * any failure in the chain fires syncFailed.
     */
    private void syncEmployeesAndLocation(final List<Employee> selectedEmployees) {
        subscriptions.add(syncLocation()
                .flatMap(integer -> lanvitixNetworkService.getSyncLinkages(currentlySelectedLocation.getPsid()))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new NetworkSubscriber<List<SyncLinkage>>(null) {
                    @Override
                    public void onNext(final List<SyncLinkage> syncLinkages) {
                        ClockApp.getExecutorService().execute(() -> {
                            EmployeeHelper.INSTANCE.syncEmployees(selectedEmployees, syncLinkages);
                            finishSyncing();
                        });
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        syncFailed.call();
                    }
                }));
    }


    /**
     * Takes the first emission of the local lookup by psid. An id of 0 is treated as not stored
     * yet, so the location is created from the selected data and then linked to the admin; any
     * other id only updates the admin's location.
     */
    private Observable<Integer> syncLocation() {
        return locationDao.getLocationByPsid(currentlySelectedLocation.getPsid())
                .first()
                .flatMap(location -> {
                    if (location.getId() == 0) {
                        return createNewLocationObservable();
                    } else {
                        return updateAdminObservable();
                    }
                });
    }

    /**
     * Called from an executor thread, so posting the event and starting the next activity are
     * moved to the UI thread.
     */
    private void finishSyncing() {
        runOnUiThread(() -> {
            bus.post(new NewLocationSelectedEvent(currentlySelectedLocation.getPsid()));
            moveToTimeTrackingActivity();
        });
    }


    /**
     * Creates the location row from the selected location's psid and name under the enterprise
     * psid stored in preferences, then runs updateAdminObservable.
     */
    private Observable<Integer> createNewLocationObservable() {
        long currentEnterpriseId = sharedPreferencesManager.loadCurrentEnterprisePsid();
        return locationDao.createLocationFromCloud(currentlySelectedLocation.getPsid(), currentlySelectedLocation.getName(), currentEnterpriseId)
                .flatMap(aLong -> {
                    return updateAdminObservable();
                });
    }

    /**
     * Points the stored admin, looked up by the admin psid in preferences, at the selected
     * location.
     */
    private Observable<Integer> updateAdminObservable() {
        long adminId = sharedPreferencesManager.loadCurrentAdminPsid();
        return adminDao.updateAdminLocationById(adminId, currentlySelectedLocation.getPsid());
    }

    /**
     * Runs the same create-or-update step as syncLocation but without subscribeOn, so it runs on
     * whatever thread the DAO observable uses. moveToTimeTrackingActivity is called right after
     * subscribing, without waiting for the result. The location event is posted later on the UI
     * thread, and only when a location with a non-zero psid is set.
     */
    @Subscribe
    public void closeDialog(CloseDialogEvent event) {
        locationDao.getLocationByPsid(currentlySelectedLocation.getPsid())
                .first()
                .flatMap(location -> {
                    if (location.getId() == 0) {
                        return createNewLocationObservable();
                    } else {
                        return updateAdminObservable();
                    }
                }).subscribe(new Subscriber<Integer>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                throw new OnErrorNotImplementedException(e);
            }

            @Override
            public void onNext(Integer integer) {
                runOnUiThread(() -> {
                    if (currentlySelectedLocation != null && currentlySelectedLocation.getPsid() != 0) {
                        bus.post(new NewLocationSelectedEvent(currentlySelectedLocation.getPsid()));
                    }
                });
            }
        });
        moveToTimeTrackingActivity();
    }

    /**
     * Closing without a choice still opens time tracking.
     */
    @Subscribe
    public void cancelDialog(CancelDialogEvent event) {
        moveToTimeTrackingActivity();
    }

    /**
     * Posted by onBackPressed from the employee screen; reloads locations from the network rather
     * than popping the back stack.
     */
    @Subscribe
    public void goBackToChoseLocationDialog(GoBackToChoseLocationDialog event) {
        loadLocations();
    }

    /**
     * Unsubscribes pending requests so their callbacks stop touching views of the destroyed
     * activity; the executor task and closeDialog's subscription are not in this set.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        RxJavaUtil.unsubscribeIfNotNull(subscriptions);
    }

    /**
     * Overrides back without calling super. From the employee list it returns to locations, from
     * the location list it moves the task to the background, and with any other fragment or none
     * it does nothing.
     */
    @Override
    public void onBackPressed() {
        Fragment fragment = getSupportFragmentManager().findFragmentById(R.id.location_selection_dialog_fragment_content);
        if (fragment instanceof SyncEmployeeSelectionFragment) {
            bus.post(new GoBackToChoseLocationDialog());
        } else if (fragment instanceof LocationSelectionFragment) {
            moveTaskToBack(true);
        }
    }
}
