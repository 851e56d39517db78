/*
 * Defines the Dagger graph that screens use. Activities, fragments and dialogs pass themselves to
 * an inject overload to get their @Inject fields filled, and the getters below return view models
 * and list adapters built from the graph. The component is activity-scoped and takes a
 * BaseComponent instance as a dependency, so the objects that instance exposes, such as DAOs,
 * preferences and the event bus, can be used here, while ActivityModule adds bindings of its own.
 * Because it also extends BaseComponent, the generated class must implement every BaseComponent
 * method as well, so view models and workers can be injected through either component.
 */
package com.android.papershiftstempeluhr.di.components;

import android.app.job.JobScheduler;

import com.android.papershiftstempeluhr.di.modules.ActivityModule;
import com.android.papershiftstempeluhr.di.scope.ActivityScope;
import com.android.papershiftstempeluhr.ui.BaseActivity;
import com.android.papershiftstempeluhr.ui.BaseFragment;
import com.android.papershiftstempeluhr.ui.admin.EditWorkingSessionDetailFragment;
import com.android.papershiftstempeluhr.ui.admin.EmployeeSyncFragment;
import com.android.papershiftstempeluhr.ui.admin.WorkingSessionDetailNotesActivity;
import com.android.papershiftstempeluhr.ui.admin.WorkingSessionDetailNotesFragment;
import com.android.papershiftstempeluhr.ui.admin.WorkingSessionDetailsFragment;
import com.android.papershiftstempeluhr.ui.admin.WorkingSessionsRecyclerViewAdapter;
import com.android.papershiftstempeluhr.ui.admin.view.AddEmployeeFragment;
import com.android.papershiftstempeluhr.ui.admin.view.AdminActivity;
import com.android.papershiftstempeluhr.ui.admin.view.EditEmployeeDialog;
import com.android.papershiftstempeluhr.ui.admin.view.EmployeeDetailFragment;
import com.android.papershiftstempeluhr.ui.admin.view.EmployeeListFragment;
import com.android.papershiftstempeluhr.ui.admin.view.EmployeesRecyclerViewAdapter;
import com.android.papershiftstempeluhr.ui.admin.view.ManageEmployeesDialog;
import com.android.papershiftstempeluhr.ui.admin.view.ReachedMaxUsersDialog;
import com.android.papershiftstempeluhr.ui.admin.view.TrialEndDialog;
import com.android.papershiftstempeluhr.ui.admin.viewmodel.AddEmployeeViewModel;
import com.android.papershiftstempeluhr.ui.admin.viewmodel.EditEmployeeViewModel;
import com.android.papershiftstempeluhr.ui.login.LocationSelectionActivity;
import com.android.papershiftstempeluhr.ui.login.LocationSelectionFragment;
import com.android.papershiftstempeluhr.ui.login.LoginActivity;
import com.android.papershiftstempeluhr.ui.login.LoginFragment;
import com.android.papershiftstempeluhr.ui.login.SyncEmployeeSelectionFragment;
import com.android.papershiftstempeluhr.ui.login.ui.UserTypeSelectionDialog;
import com.android.papershiftstempeluhr.ui.login.viewmodel.UserTypeSelectionViewModel;
import com.android.papershiftstempeluhr.ui.settings.AdminForgotPinCheckDialog;
import com.android.papershiftstempeluhr.ui.settings.AdminPinCheckDialog;
import com.android.papershiftstempeluhr.ui.settings.AdminPinSetupDialog;
import com.android.papershiftstempeluhr.ui.settings.view.AddAutoPauseDialog;
import com.android.papershiftstempeluhr.ui.settings.view.AutoPauseActivity;
import com.android.papershiftstempeluhr.ui.settings.view.AutoPauseFragment;
import com.android.papershiftstempeluhr.ui.settings.view.AutoPauseListFragment;
import com.android.papershiftstempeluhr.ui.settings.view.AutoPauseRecyclerViewAdapter;
import com.android.papershiftstempeluhr.ui.settings.view.CloudFragment;
import com.android.papershiftstempeluhr.ui.settings.view.EditAutoPauseDialog;
import com.android.papershiftstempeluhr.ui.settings.view.SettingActivity;
import com.android.papershiftstempeluhr.ui.settings.view.SettingsGeneralFragment;
import com.android.papershiftstempeluhr.ui.settings.view.SettingsListFragment;
import com.android.papershiftstempeluhr.ui.settings.view.SettingsSupportFragment;
import com.android.papershiftstempeluhr.ui.settings.view.TagFragment;
import com.android.papershiftstempeluhr.ui.settings.view.TagsActivity;
import com.android.papershiftstempeluhr.ui.settings.view.tagging.PreviousNotesFragment;
import com.android.papershiftstempeluhr.ui.settings.view.tagging.SettingTaggingFragment;
import com.android.papershiftstempeluhr.ui.settings.view.tagging.SettingTagsListFragment;
import com.android.papershiftstempeluhr.ui.settings.view.tagging.TimeTrackingTaggingDialog;
import com.android.papershiftstempeluhr.ui.settings.viewmodel.AddAutoPauseViewModel;
import com.android.papershiftstempeluhr.ui.settings.viewmodel.AutoPauseActivityViewModel;
import com.android.papershiftstempeluhr.ui.settings.viewmodel.EditAutoPauseViewModel;
import com.android.papershiftstempeluhr.ui.settings.viewmodel.SettingsAutoPauseViewModel;
import com.android.papershiftstempeluhr.ui.settings.viewmodel.SettingsGeneralViewModel;
import com.android.papershiftstempeluhr.ui.settings.viewmodel.TagsActivityViewModel;
import com.android.papershiftstempeluhr.ui.splashscreen.SplashScreenActivity;
import com.android.papershiftstempeluhr.ui.tracking.employee.view.EmployeeSettingTagListActivity;
import com.android.papershiftstempeluhr.ui.tracking.employee.view.EmployeeSettingsActivity;
import com.android.papershiftstempeluhr.ui.walkthrough.view.WalkthroughActivity;
import com.android.papershiftstempeluhr.ui.tracking.employee.view.EmployeeWorkingSessionsListActivity;
import com.android.papershiftstempeluhr.ui.tracking.employee.view.WorkingSessionDetailsActivity;
import com.android.papershiftstempeluhr.ui.tracking.signature.view.SignatureActivity;
import com.android.papershiftstempeluhr.ui.tracking.signature.viewmodel.SignatureViewModel;
import com.android.papershiftstempeluhr.ui.tracking.view.EditWorkingSessionActivity;
import com.android.papershiftstempeluhr.ui.tracking.view.TimeTrackingActivity;
import com.android.papershiftstempeluhr.ui.tracking.view.organizationMode.TimeTrackingOrganizationModeActivity;
import com.android.papershiftstempeluhr.ui.tracking.view.singleMode.TimeTrackingSingleModeActivity;

import dagger.Component;

/**
 * Dagger's generated builder needs a BaseComponent instance before build(). Objects bound with
 * ActivityScope are shared only within one instance of this component, and a second instance
 * builds its own copies.
 */
@ActivityScope
@Component(dependencies = BaseComponent.class, modules = ActivityModule.class)
public interface ActivityComponent extends BaseComponent {

    // Activities
    void inject(BaseActivity baseActivity);
    void inject(AdminActivity target);
    void inject(WorkingSessionDetailsActivity target);
    void inject(SettingActivity target);
    void inject(TimeTrackingSingleModeActivity target);
    void inject(SignatureActivity target);
    void inject(TagsActivity target);
    void inject(EmployeeSettingsActivity target);
    void inject(EmployeeWorkingSessionsListActivity target);
    void inject(WorkingSessionDetailNotesActivity target);
    void inject(EditWorkingSessionActivity target);
    void inject(TimeTrackingActivity target);
    void inject(TimeTrackingOrganizationModeActivity target);
    void inject(AutoPauseActivity target);
    /**
     * Login and location selection are injected through this activity-scoped graph like any other
     * screen, so they get the same DAOs and services exposed by the BaseComponent dependency.
     */
    void inject(LoginActivity target);
    void inject(LocationSelectionActivity target);

    // Fragments
    void inject(EmployeeSyncFragment f);
    /**
     * Fragment overloads follow the same static-type rule as the activity ones. Injected fields
     * stay null until the call is made, so it must happen before the fragment reads them.
     */
    void inject(CloudFragment f);
    void inject(SyncEmployeeSelectionFragment f);
    void inject(WorkingSessionDetailNotesFragment f);
    /**
     * Injecting through the BaseFragment overload fills only BaseFragment's own fields, not those
     * declared in a subclass.
     */
    void inject(BaseFragment baseFragment);
    void inject(EditWorkingSessionDetailFragment target);
    void inject(WorkingSessionDetailsFragment target);
    void inject(AutoPauseListFragment target);
    void inject(AutoPauseFragment target);
    void inject(TagFragment target);
    void inject(EmployeeDetailFragment employeeDetailFragment);
    void inject(LoginFragment target);
    void inject(LocationSelectionFragment target);
    void inject(SettingsSupportFragment target);
    void inject(EmployeeListFragment target);
    void inject(AddEmployeeFragment target);
    void inject(SettingsGeneralFragment settingsGeneralFragment);
    /**
     * Dagger matches only on the parameter type SettingsListFragment. The parameter name has no
     * effect on which fields are injected.
     */
    void inject(SettingsListFragment settingsGeneralFragment);
    void inject(SettingTaggingFragment settingTaggingFragment);
    void inject(SettingTagsListFragment settingTagsListFragment);
    void inject(PreviousNotesFragment previousNotesFragment);

    //Dialogs
    void inject(AdminPinCheckDialog adminPinCheckDialog);
    /**
     * Dialogs are injected from the same activity-scoped graph, so any ActivityScope binding they
     * receive is the instance shared with the activity's component.
     */
    void inject(AdminForgotPinCheckDialog adminForgotPinCheckDialog);
    void inject(AdminPinSetupDialog adminPinSetupDialog);
    void inject(AddAutoPauseDialog addAutoPauseDialog);
    void inject(EditAutoPauseDialog editAutoPauseDialog);
    void inject(UserTypeSelectionDialog userTypeSelectionDialog);
    void inject(EditEmployeeDialog editEmployeeDialog);
    void inject(ReachedMaxUsersDialog reachedMaxUsersDialog);
    void inject(TrialEndDialog trialEndDialog);
    void inject(ManageEmployeesDialog manageEmployeesDialog);
    void inject(TimeTrackingTaggingDialog timeTrackingTaggingDialog);

    /**
     * These three are also activities. Their place after the dialogs does not change the generated
     * code, because Dagger dispatches on type and not on declaration order.
     */
    void inject(SplashScreenActivity target);
    void inject(WalkthroughActivity target);
    void inject(EmployeeSettingTagListActivity target);


    // Common
    @Override
    JobScheduler jobScheduler();


    // ViewModels
    UserTypeSelectionViewModel userTypeSelectionViewModel();
    /**
     * Each getter returns whatever its binding provides. An unscoped binding yields a new view
     * model on every call, while an ActivityScope binding yields one shared instance per
     * component.
     */
    AutoPauseActivityViewModel autoPauseActivityViewModel();
    AddAutoPauseViewModel addAutoPauseViewModel();
    SettingsAutoPauseViewModel settingsAutoPauseViewModel();
    /**
     * This getter returns the same type as the one above, so both resolve to a single
     * SettingsAutoPauseViewModel binding and behave identically with respect to scope.
     */
    SettingsAutoPauseViewModel settingAutoPauseViewModel();
    EditAutoPauseViewModel editAutoPauseViewModel();
    TagsActivityViewModel tagsActivityViewModel();
    SignatureViewModel signatureViewModel();
    SettingsGeneralViewModel settingsGeneralViewModel();
    /**
     * The employee add and edit view models come only from these getters. BaseComponent has no
     * inject overload for them, so they cannot be member-injected after being created elsewhere.
     */
    AddEmployeeViewModel addEmployeeViewModel();
    EditEmployeeViewModel editEmployeeViewModel();

    // Adapters
    EmployeesRecyclerViewAdapter employeesRecyclerViewAdapter();
    /**
     * BaseComponent also declares inject overloads for AutoPauseRecyclerViewAdapter and
     * EmployeesRecyclerViewAdapter. Those two adapters can therefore either be obtained here fully
     * built or have their fields filled on an instance the caller creates.
     */
    AutoPauseRecyclerViewAdapter autoPauseRecyclerViewAdapter();
    /**
     * WorkingSessionsRecyclerViewAdapter has no inject overload in either component, so this
     * getter is its only route to injected dependencies.
     */
    WorkingSessionsRecyclerViewAdapter workingSessionsRecyclerViewAdapter();
}
