/*
 * Defines the contract shared by AppComponent and ActivityComponent. Provision methods hand out
 * data-access objects, preferences, timing, networking, sync and an Otto event Bus. Inject methods
 * fill @Inject fields on view models, workers, job services and adapters the caller already holds.
 * The interface has no Dagger annotation, so it is not a component on its own: AppComponent
 * implements it from its modules, and ActivityComponent both lists it as a dependency and extends
 * it.
 */
package com.android.papershiftstempeluhr.di.components;

import android.app.job.JobScheduler;

import com.android.papershiftstempeluhr.api.ApiJobSchedulerService;
import com.android.papershiftstempeluhr.api.GetLocationSettingsWorkManager;
import com.android.papershiftstempeluhr.api.LanvitixNetworkService;
import com.android.papershiftstempeluhr.api.SyncService;
import com.android.papershiftstempeluhr.common.AndroidService;
import com.android.papershiftstempeluhr.common.BaseViewModel;
import com.android.papershiftstempeluhr.common.SharedPreferencesManager;
import com.android.papershiftstempeluhr.common.TimeService;
import com.android.papershiftstempeluhr.db.AdminDao;
import com.android.papershiftstempeluhr.db.AutoPauseDao;
import com.android.papershiftstempeluhr.db.BreakDao;
import com.android.papershiftstempeluhr.db.EmployeeDao;
import com.android.papershiftstempeluhr.db.EnterpriseDao;
import com.android.papershiftstempeluhr.db.LocationDao;
import com.android.papershiftstempeluhr.db.NoteDao;
import com.android.papershiftstempeluhr.db.TagDao;
import com.android.papershiftstempeluhr.db.WorkingSessionDao;
import com.android.papershiftstempeluhr.services.SyncWorkingSessionsJobService;
import com.android.papershiftstempeluhr.ui.admin.view.EmployeesRecyclerViewAdapter;
import com.android.papershiftstempeluhr.ui.admin.viewmodel.AdminViewModel;
import com.android.papershiftstempeluhr.ui.admin.viewmodel.EmployeeDetailViewModel;
import com.android.papershiftstempeluhr.ui.admin.viewmodel.EmployeeListViewModel;
import com.android.papershiftstempeluhr.ui.admin.viewmodel.EmployeeSyncViewModel;
import com.android.papershiftstempeluhr.ui.admin.viewmodel.WorkingSessionDetailNotesViewModel;
import com.android.papershiftstempeluhr.ui.admin.viewmodel.WorkingSessionDetailsViewModel;
import com.android.papershiftstempeluhr.ui.login.viewmodel.LoginActivityViewModel;
import com.android.papershiftstempeluhr.ui.settings.view.AutoPauseRecyclerViewAdapter;
import com.android.papershiftstempeluhr.ui.settings.view.SettingsRecyclerViewAdapter;
import com.android.papershiftstempeluhr.ui.tracking.employee.viewmodel.EmployeeWorkingSessionsListViewModel;
import com.android.papershiftstempeluhr.ui.tracking.viewmodel.TimeTrackingOrganizationModeViewModel;
import com.android.papershiftstempeluhr.ui.tracking.viewmodel.TimeTrackingSingleModeViewModel;
import com.android.papershiftstempeluhr.ui.tracking.viewmodel.TimeTrackingViewModel;
import com.android.papershiftstempeluhr.workers.UpdateSubscriptionWorker;
import com.squareup.otto.Bus;

/**
 * Every method added here must be satisfiable by AppComponent's modules and by ActivityComponent
 * alike, since both generated classes implement it.
 */
public interface BaseComponent {

    // Exposed diObjects
    SharedPreferencesManager sharedPreferencesManager();
    /**
     * These provision methods are the only parent bindings a dependent component such as
     * ActivityComponent can draw on. A type that is bound in a module but not listed here stays
     * invisible to it.
     */
    EmployeeDao employeeDao();
    EnterpriseDao enterpriseDao();
    TimeService timeService();
    BreakDao breakDao();
    /**
     * Otto delivers a posted event only to subscribers registered on the same Bus object, so
     * posters and subscribers must receive one shared instance.
     */
    Bus bus();
    LanvitixNetworkService lanvitixNetworkService();
    SyncService syncService();
    LocationDao locationDao();
    WorkingSessionDao workingSessionDao();
    AutoPauseDao autoPauseDao();
    NoteDao noteDao();
    TagDao tagDao();
    AdminDao adminDao();

    // Common
    JobScheduler jobScheduler();
    AndroidService androidService();


    // Injections
    void inject(BaseViewModel baseViewModel);
    void inject(GetLocationSettingsWorkManager workManager);
    void inject(ApiJobSchedulerService target);

    // ViewModels, services, workers and adapters
    void inject(TimeTrackingViewModel timeTrackingViewModel);
    /**
     * The static-type rule applies here too. inject(BaseViewModel) fills only BaseViewModel's
     * fields, so a subclass needs a call that resolves to its own overload here.
     */
    void inject(TimeTrackingSingleModeViewModel timeTrackingSingleModeViewModel);
    void inject(TimeTrackingOrganizationModeViewModel timeTrackingOrganizationModeViewModel);
    /**
     * The job service and the worker each receive their dependencies only through their own inject
     * call.
     */
    void inject(SyncWorkingSessionsJobService syncWorkingSessionsJobService);
    void inject(LoginActivityViewModel loginActivityViewModel);
    void inject(UpdateSubscriptionWorker updateSubscriptionWorker);
    void inject(AdminViewModel adminViewModel);
    void inject(EmployeeListViewModel employeeListViewModel);
    void inject(EmployeeDetailViewModel employeeDetailViewModel);
    void inject(EmployeeSyncViewModel employeeSyncViewModel);
    void inject(WorkingSessionDetailsViewModel workingSessionDetailsViewModel);
    void inject(WorkingSessionDetailNotesViewModel workingSessionDetailNotesViewModel);
    /**
     * Adapter overloads fill fields on adapters that were already constructed, complementing the
     * adapter getters in ActivityComponent.
     */
    void inject(AutoPauseRecyclerViewAdapter autoPauseRecyclerViewAdapter);
    void inject(SettingsRecyclerViewAdapter settingsRecyclerViewAdapter);
    void inject(EmployeesRecyclerViewAdapter employeesRecyclerViewAdapter);
    void inject(EmployeeWorkingSessionsListViewModel employeeWorkingSessionsListViewModel);
}
