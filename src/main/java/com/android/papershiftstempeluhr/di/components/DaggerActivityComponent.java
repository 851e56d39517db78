/*
 * Wires a graph of view models, adapters, DAOs and services for activities, fragments, dialogs,
 * view models, job services and workers. Every shared dependency comes from a BaseComponent, and
 * activity-level objects come from ActivityModule factories. Only Builder creates an instance:
 * build checks that both the module and the base component were supplied, then the constructor
 * runs initialize, which links every Provider once in dependency order. Seventeen providers wrap
 * module factories in Dagger's DoubleCheck, so each such object is built on its first get() and
 * reused for the life of this component instance; the other fourteen forward to BaseComponent on
 * every call. Public inject methods pass the target to a private helper that sets superclass
 * members first and the subclass's own members after, taking each value either straight from
 * BaseComponent or from a cached provider.
 */
package com.android.papershiftstempeluhr.di.components;

import android.app.job.JobScheduler;

import com.android.papershiftstempeluhr.api.ApiJobSchedulerService;
import com.android.papershiftstempeluhr.api.ApiJobSchedulerService_MembersInjector;
import com.android.papershiftstempeluhr.api.GetLocationSettingsWorkManager;
import com.android.papershiftstempeluhr.api.GetLocationSettingsWorkManager_MembersInjector;
import com.android.papershiftstempeluhr.api.LanvitixNetworkService;
import com.android.papershiftstempeluhr.api.SyncService;
import com.android.papershiftstempeluhr.common.AndroidService;
import com.android.papershiftstempeluhr.common.BaseViewModel;
import com.android.papershiftstempeluhr.common.BaseViewModel_MembersInjector;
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
import com.android.papershiftstempeluhr.di.modules.ActivityModule;
import com.android.papershiftstempeluhr.di.modules.ActivityModule_ProvidePreviousNotesFragmentViewModelFactory;
import com.android.papershiftstempeluhr.di.modules.ActivityModule_ProvideSettingTaggingViewModelFactory;
import com.android.papershiftstempeluhr.di.modules.ActivityModule_ProvidesAddAutoPauseViewModelFactory;
import com.android.papershiftstempeluhr.di.modules.ActivityModule_ProvidesAddEmployeeViewModelFactory;
import com.android.papershiftstempeluhr.di.modules.ActivityModule_ProvidesAutoPAuseRecyclerViewAdapterFactory;
import com.android.papershiftstempeluhr.di.modules.ActivityModule_ProvidesAutoPauseActivityViewModelFactory;
import com.android.papershiftstempeluhr.di.modules.ActivityModule_ProvidesEditAutoPauseViewModelFactory;
import com.android.papershiftstempeluhr.di.modules.ActivityModule_ProvidesEditEmployeeViewModelFactory;
import com.android.papershiftstempeluhr.di.modules.ActivityModule_ProvidesEmployeesRecyclerViewAdapterFactory;
import com.android.papershiftstempeluhr.di.modules.ActivityModule_ProvidesObservableTransformerFactory;
import com.android.papershiftstempeluhr.di.modules.ActivityModule_ProvidesSettingsAutoPauseViewModelFactory;
import com.android.papershiftstempeluhr.di.modules.ActivityModule_ProvidesSettingsGeneralViewModelFactory;
import com.android.papershiftstempeluhr.di.modules.ActivityModule_ProvidesSignatureViewModelFactory;
import com.android.papershiftstempeluhr.di.modules.ActivityModule_ProvidesTagsActivityViewModelFactory;
import com.android.papershiftstempeluhr.di.modules.ActivityModule_ProvidesWalkthroughActivityViewModelFactory;
import com.android.papershiftstempeluhr.di.modules.ActivityModule_ProvidesUserTypeSelectionViewModelFactory;
import com.android.papershiftstempeluhr.di.modules.ActivityModule_ProvidesWorkingSessionsRecyclerViewAdapterFactory;
import com.android.papershiftstempeluhr.services.SyncWorkingSessionsJobService;
import com.android.papershiftstempeluhr.services.SyncWorkingSessionsJobService_MembersInjector;
import com.android.papershiftstempeluhr.ui.BaseActivity;
import com.android.papershiftstempeluhr.ui.BaseActivity_MembersInjector;
import com.android.papershiftstempeluhr.ui.BaseFragment;
import com.android.papershiftstempeluhr.ui.BaseFragment_MembersInjector;
import com.android.papershiftstempeluhr.ui.admin.EditWorkingSessionDetailFragment;
import com.android.papershiftstempeluhr.ui.admin.EditWorkingSessionDetailFragment_MembersInjector;
import com.android.papershiftstempeluhr.ui.admin.EmployeeSyncFragment;
import com.android.papershiftstempeluhr.ui.admin.EmployeeSyncFragment_MembersInjector;
import com.android.papershiftstempeluhr.ui.admin.WorkingSessionDetailNotesActivity;
import com.android.papershiftstempeluhr.ui.admin.WorkingSessionDetailNotesFragment;
import com.android.papershiftstempeluhr.ui.admin.WorkingSessionDetailNotesFragment_MembersInjector;
import com.android.papershiftstempeluhr.ui.admin.WorkingSessionDetailsFragment;
import com.android.papershiftstempeluhr.ui.admin.WorkingSessionDetailsFragment_MembersInjector;
import com.android.papershiftstempeluhr.ui.admin.WorkingSessionsRecyclerViewAdapter;
import com.android.papershiftstempeluhr.ui.admin.view.AddEmployeeFragment;
import com.android.papershiftstempeluhr.ui.admin.view.AddEmployeeFragment_MembersInjector;
import com.android.papershiftstempeluhr.ui.admin.view.AdminActivity;
import com.android.papershiftstempeluhr.ui.admin.view.AdminActivity_MembersInjector;
import com.android.papershiftstempeluhr.ui.admin.view.EditEmployeeDialog;
import com.android.papershiftstempeluhr.ui.admin.view.EditEmployeeDialog_MembersInjector;
import com.android.papershiftstempeluhr.ui.admin.view.EmployeeDetailFragment;
import com.android.papershiftstempeluhr.ui.admin.view.EmployeeDetailFragment_MembersInjector;
import com.android.papershiftstempeluhr.ui.admin.view.EmployeeListFragment;
import com.android.papershiftstempeluhr.ui.admin.view.EmployeeListFragment_MembersInjector;
import com.android.papershiftstempeluhr.ui.admin.view.EmployeesRecyclerViewAdapter;
import com.android.papershiftstempeluhr.ui.admin.view.EmployeesRecyclerViewAdapter_MembersInjector;
import com.android.papershiftstempeluhr.ui.admin.view.ManageEmployeesDialog;
import com.android.papershiftstempeluhr.ui.admin.view.ManageEmployeesDialog_MembersInjector;
import com.android.papershiftstempeluhr.ui.admin.view.ReachedMaxUsersDialog;
import com.android.papershiftstempeluhr.ui.admin.view.TrialEndDialog;
import com.android.papershiftstempeluhr.ui.admin.view.TrialEndDialog_MembersInjector;
import com.android.papershiftstempeluhr.ui.admin.viewmodel.AddEmployeeViewModel;
import com.android.papershiftstempeluhr.ui.admin.viewmodel.AdminViewModel;
import com.android.papershiftstempeluhr.ui.admin.viewmodel.AdminViewModel_MembersInjector;
import com.android.papershiftstempeluhr.ui.admin.viewmodel.EditEmployeeViewModel;
import com.android.papershiftstempeluhr.ui.admin.viewmodel.EmployeeDetailViewModel;
import com.android.papershiftstempeluhr.ui.admin.viewmodel.EmployeeDetailViewModel_MembersInjector;
import com.android.papershiftstempeluhr.ui.admin.viewmodel.EmployeeListViewModel;
import com.android.papershiftstempeluhr.ui.admin.viewmodel.EmployeeListViewModel_MembersInjector;
import com.android.papershiftstempeluhr.ui.admin.viewmodel.EmployeeSyncViewModel;
import com.android.papershiftstempeluhr.ui.admin.viewmodel.EmployeeSyncViewModel_MembersInjector;
import com.android.papershiftstempeluhr.ui.admin.viewmodel.WorkingSessionDetailNotesViewModel;
import com.android.papershiftstempeluhr.ui.admin.viewmodel.WorkingSessionDetailNotesViewModel_MembersInjector;
import com.android.papershiftstempeluhr.ui.admin.viewmodel.WorkingSessionDetailsViewModel;
import com.android.papershiftstempeluhr.ui.admin.viewmodel.WorkingSessionDetailsViewModel_MembersInjector;
import com.android.papershiftstempeluhr.ui.login.LocationSelectionActivity;
import com.android.papershiftstempeluhr.ui.login.LocationSelectionActivity_MembersInjector;
import com.android.papershiftstempeluhr.ui.login.LocationSelectionFragment;
import com.android.papershiftstempeluhr.ui.login.LocationSelectionFragment_MembersInjector;
import com.android.papershiftstempeluhr.ui.login.LoginActivity;
import com.android.papershiftstempeluhr.ui.login.LoginFragment;
import com.android.papershiftstempeluhr.ui.login.LoginFragment_MembersInjector;
import com.android.papershiftstempeluhr.ui.login.SyncEmployeeSelectionFragment;
import com.android.papershiftstempeluhr.ui.login.SyncEmployeeSelectionFragment_MembersInjector;
import com.android.papershiftstempeluhr.ui.login.ui.UserTypeSelectionDialog;
import com.android.papershiftstempeluhr.ui.login.ui.UserTypeSelectionDialog_MembersInjector;
import com.android.papershiftstempeluhr.ui.login.viewmodel.LoginActivityViewModel;
import com.android.papershiftstempeluhr.ui.login.viewmodel.UserTypeSelectionViewModel;
import com.android.papershiftstempeluhr.ui.settings.AdminForgotPinCheckDialog;
import com.android.papershiftstempeluhr.ui.settings.AdminForgotPinCheckDialog_MembersInjector;
import com.android.papershiftstempeluhr.ui.settings.AdminPinCheckDialog;
import com.android.papershiftstempeluhr.ui.settings.AdminPinCheckDialog_MembersInjector;
import com.android.papershiftstempeluhr.ui.settings.AdminPinSetupDialog;
import com.android.papershiftstempeluhr.ui.settings.AdminPinSetupDialog_MembersInjector;
import com.android.papershiftstempeluhr.ui.settings.view.AddAutoPauseDialog;
import com.android.papershiftstempeluhr.ui.settings.view.AddAutoPauseDialog_MembersInjector;
import com.android.papershiftstempeluhr.ui.settings.view.AutoPauseActivity;
import com.android.papershiftstempeluhr.ui.settings.view.AutoPauseActivity_MembersInjector;
import com.android.papershiftstempeluhr.ui.settings.view.AutoPauseFragment;
import com.android.papershiftstempeluhr.ui.settings.view.AutoPauseListFragment;
import com.android.papershiftstempeluhr.ui.settings.view.AutoPauseListFragment_MembersInjector;
import com.android.papershiftstempeluhr.ui.settings.view.AutoPauseRecyclerViewAdapter;
import com.android.papershiftstempeluhr.ui.settings.view.CloudFragment;
import com.android.papershiftstempeluhr.ui.settings.view.CloudFragment_MembersInjector;
import com.android.papershiftstempeluhr.ui.settings.view.EditAutoPauseDialog;
import com.android.papershiftstempeluhr.ui.settings.view.EditAutoPauseDialog_MembersInjector;
import com.android.papershiftstempeluhr.ui.settings.view.SettingActivity;
import com.android.papershiftstempeluhr.ui.settings.view.SettingActivity_MembersInjector;
import com.android.papershiftstempeluhr.ui.settings.view.SettingsGeneralFragment;
import com.android.papershiftstempeluhr.ui.settings.view.SettingsGeneralFragment_MembersInjector;
import com.android.papershiftstempeluhr.ui.settings.view.SettingsListFragment;
import com.android.papershiftstempeluhr.ui.settings.view.SettingsListFragment_MembersInjector;
import com.android.papershiftstempeluhr.ui.settings.view.SettingsRecyclerViewAdapter;
import com.android.papershiftstempeluhr.ui.settings.view.SettingsSupportFragment;
import com.android.papershiftstempeluhr.ui.settings.view.SettingsSupportFragment_MembersInjector;
import com.android.papershiftstempeluhr.ui.settings.view.TagFragment;
import com.android.papershiftstempeluhr.ui.settings.view.TagsActivity;
import com.android.papershiftstempeluhr.ui.settings.view.TagsActivity_MembersInjector;
import com.android.papershiftstempeluhr.ui.settings.view.tagging.PreviousNotesFragment;
import com.android.papershiftstempeluhr.ui.settings.view.tagging.PreviousNotesFragment_MembersInjector;
import com.android.papershiftstempeluhr.ui.settings.view.tagging.SettingTaggingFragment;
import com.android.papershiftstempeluhr.ui.settings.view.tagging.SettingTaggingFragment_MembersInjector;
import com.android.papershiftstempeluhr.ui.settings.view.tagging.SettingTagsListFragment;
import com.android.papershiftstempeluhr.ui.settings.view.tagging.SettingTagsListFragment_MembersInjector;
import com.android.papershiftstempeluhr.ui.settings.view.tagging.TimeTrackingTaggingDialog;
import com.android.papershiftstempeluhr.ui.settings.view.tagging.TimeTrackingTaggingDialog_MembersInjector;
import com.android.papershiftstempeluhr.ui.settings.viewmodel.AddAutoPauseViewModel;
import com.android.papershiftstempeluhr.ui.settings.viewmodel.AutoPauseActivityViewModel;
import com.android.papershiftstempeluhr.ui.settings.viewmodel.EditAutoPauseViewModel;
import com.android.papershiftstempeluhr.ui.settings.viewmodel.PreviousNotesFragmentViewModel;
import com.android.papershiftstempeluhr.ui.settings.viewmodel.SettingTaggingViewModel;
import com.android.papershiftstempeluhr.ui.settings.viewmodel.SettingsAutoPauseViewModel;
import com.android.papershiftstempeluhr.ui.settings.viewmodel.SettingsGeneralViewModel;
import com.android.papershiftstempeluhr.ui.settings.viewmodel.TagsActivityViewModel;
import com.android.papershiftstempeluhr.ui.splashscreen.SplashScreenActivity;
import com.android.papershiftstempeluhr.ui.splashscreen.SplashScreenActivity_MembersInjector;
import com.android.papershiftstempeluhr.ui.tracking.employee.view.EmployeeSettingTagListActivity;
import com.android.papershiftstempeluhr.ui.tracking.employee.view.EmployeeSettingTagListActivity_MembersInjector;
import com.android.papershiftstempeluhr.ui.tracking.employee.view.EmployeeSettingsActivity;
import com.android.papershiftstempeluhr.ui.walkthrough.view.WalkthroughActivity;
import com.android.papershiftstempeluhr.ui.walkthrough.view.WalkthroughActivity_MembersInjector;
import com.android.papershiftstempeluhr.ui.walkthrough.viewmodel.WalkthroughActivityViewModel;
import com.android.papershiftstempeluhr.ui.tracking.employee.view.EmployeeWorkingSessionsListActivity;
import com.android.papershiftstempeluhr.ui.tracking.employee.view.EmployeeWorkingSessionsListActivity_MembersInjector;
import com.android.papershiftstempeluhr.ui.tracking.employee.view.WorkingSessionDetailsActivity;
import com.android.papershiftstempeluhr.ui.tracking.employee.view.WorkingSessionDetailsActivity_MembersInjector;
import com.android.papershiftstempeluhr.ui.tracking.employee.viewmodel.EmployeeWorkingSessionsListViewModel;
import com.android.papershiftstempeluhr.ui.tracking.employee.viewmodel.EmployeeWorkingSessionsListViewModel_MembersInjector;
import com.android.papershiftstempeluhr.ui.tracking.signature.view.SignatureActivity;
import com.android.papershiftstempeluhr.ui.tracking.signature.view.SignatureActivity_MembersInjector;
import com.android.papershiftstempeluhr.ui.tracking.signature.viewmodel.SignatureViewModel;
import com.android.papershiftstempeluhr.ui.tracking.view.EditWorkingSessionActivity;
import com.android.papershiftstempeluhr.ui.tracking.view.TimeTrackingActivity;
import com.android.papershiftstempeluhr.ui.tracking.view.TimeTrackingActivity_MembersInjector;
import com.android.papershiftstempeluhr.ui.tracking.view.organizationMode.TimeTrackingOrganizationModeActivity;
import com.android.papershiftstempeluhr.ui.tracking.view.singleMode.TimeTrackingSingleModeActivity;
import com.android.papershiftstempeluhr.ui.tracking.view.singleMode.TimeTrackingSingleModeActivity_MembersInjector;
import com.android.papershiftstempeluhr.ui.tracking.viewmodel.TimeTrackingOrganizationModeViewModel;
import com.android.papershiftstempeluhr.ui.tracking.viewmodel.TimeTrackingOrganizationModeViewModel_MembersInjector;
import com.android.papershiftstempeluhr.ui.tracking.viewmodel.TimeTrackingSingleModeViewModel;
import com.android.papershiftstempeluhr.ui.tracking.viewmodel.TimeTrackingSingleModeViewModel_MembersInjector;
import com.android.papershiftstempeluhr.ui.tracking.viewmodel.TimeTrackingViewModel;
import com.android.papershiftstempeluhr.ui.tracking.viewmodel.TimeTrackingViewModel_MembersInjector;
import com.android.papershiftstempeluhr.workers.UpdateSubscriptionWorker;
import com.android.papershiftstempeluhr.workers.UpdateSubscriptionWorker_MembersInjector;
import com.squareup.otto.Bus;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import rx.Observable;

/**
 * Objects injected from the same component instance share every cached view model and adapter,
 * while objects injected from two different component instances get separate ones. Each non-null
 * check in this class turns a null returned by BaseComponent into a NullPointerException at the
 * moment of injection or provision, rather than at some later use of the missing value.
 */
public final class DaggerActivityComponent implements ActivityComponent {
  /**
   * Kept after initialize because the provision methods and the private inject helpers ask it for
   * each value at call time, instead of going through the provider fields. Whatever scoping
   * BaseComponent applies therefore decides whether two calls return the same DAO or service
   * object.
   */
  private final BaseComponent baseComponent;

  /**
   * Cached transformer. It is passed to eight of the view model factories and read directly by
   * four inject helpers, so all of them receive the single instance built the first time any of
   * them asks.
   */
  private Provider<Observable.Transformer> providesObservableTransformerProvider;
  /**
   * Plain providers like this one hold nothing and forward to BaseComponent on each get(). Only
   * the fields whose names start with "provide" cache their result.
   */
  private Provider<AdminDao> adminDaoProvider;
  /**
   * Fed to eight factories: general settings, add and edit employee, add, settings and edit
   * auto-pause, signature and previous notes.
   */
  private Provider<AndroidService> androidServiceProvider;
  /**
   * Fed to eight factories: general settings, add and edit employee, settings auto-pause, the
   * working sessions adapter, user type selection, tagging and previous notes.
   */
  private Provider<SharedPreferencesManager> sharedPreferencesManagerProvider;
  /**
   * Shared by the PIN check, PIN setup and forgot-PIN dialogs, the general settings fragment and
   * the settingsGeneralViewModel accessor. Whichever of these runs first builds the view model,
   * and the rest reuse that object.
   */
  private Provider<SettingsGeneralViewModel> providesSettingsGeneralViewModelProvider;
  private Provider<EmployeeDao> employeeDaoProvider;
  /**
   * Only the add-employee view model factory and the two adapter factories take this provider;
   * every other bus in this class comes from a direct BaseComponent call.
   */
  private Provider<Bus> busProvider;
  private Provider<SyncService> syncServiceProvider;
  /**
   * Built on the first request, either through addEmployeeViewModel() or by injecting an
   * AddEmployeeFragment. After that, both routes return the same object.
   */
  private Provider<AddEmployeeViewModel> providesAddEmployeeViewModelProvider;
  /**
   * Shared by the add, settings and edit auto-pause factories.
   */
  private Provider<AutoPauseDao> autoPauseDaoProvider;
  /**
   * Reached only from addAutoPauseViewModel() and from injecting an AddAutoPauseDialog.
   */
  private Provider<AddAutoPauseViewModel> providesAddAutoPauseViewModelProvider;
  /**
   * Reached from settingsAutoPauseViewModel(), settingAutoPauseViewModel(), and the
   * AutoPauseListFragment and SignatureActivity injections. All four routes end at one cached
   * object.
   */
  private Provider<SettingsAutoPauseViewModel> providesSettingsAutoPauseViewModelProvider;
  /**
   * Passed only to the edit-employee, tagging and previous-notes factories.
   */
  private Provider<LanvitixNetworkService> lanvitixNetworkServiceProvider;
  /**
   * Reached from editEmployeeViewModel() and from injecting an EditEmployeeDialog.
   */
  private Provider<EditEmployeeViewModel> providesEditEmployeeViewModelProvider;
  /**
   * Reached from editAutoPauseViewModel() and from injecting an EditAutoPauseDialog.
   */
  private Provider<EditAutoPauseViewModel> providesEditAutoPauseViewModelProvider;
  /**
   * One adapter is shared by EmployeeListFragment, EmployeeDetailFragment,
   * EmployeeWorkingSessionsListActivity and the employeesRecyclerViewAdapter accessor. Within one
   * component, data one of them sets on it is seen by the others.
   */
  private Provider<EmployeesRecyclerViewAdapter> providesEmployeesRecyclerViewAdapterProvider;
  /**
   * Shared by TimeTrackingActivity and both mode activities, AutoPauseListFragment,
   * SignatureActivity and autoPauseRecyclerViewAdapter(). The inject overload for this adapter
   * type sets nothing on it.
   */
  private Provider<AutoPauseRecyclerViewAdapter> providesAutoPAuseRecyclerViewAdapterProvider;
  /**
   * Time, break and working-session providers feed only the working sessions adapter and signature
   * factories.
   */
  private Provider<TimeService> timeServiceProvider;
  private Provider<BreakDao> breakDaoProvider;
  private Provider<WorkingSessionDao> workingSessionDaoProvider;
  /**
   * Shared by EmployeeDetailFragment, EmployeeWorkingSessionsListActivity and
   * workingSessionsRecyclerViewAdapter().
   */
  private Provider<WorkingSessionsRecyclerViewAdapter> providesWorkingSessionsRecyclerViewAdapterProvider;
  /**
   * Its factory receives only the module and nothing from BaseComponent. It is used by
   * autoPauseActivityViewModel() and the AutoPauseActivity injection.
   */
  private Provider<AutoPauseActivityViewModel> providesAutoPauseActivityViewModelProvider;
  /**
   * Like the auto-pause activity view model, it needs only the module. It is read by
   * tagsActivityViewModel() and the TagsActivity injection.
   */
  private Provider<TagsActivityViewModel> providesTagsActivityViewModelProvider;

  /**
   * Read only when a WalkthroughActivity is injected; no public accessor returns it.
   */
  private Provider<WalkthroughActivityViewModel> providesWalkthroughActivityViewModelProvider;
  /**
   * Feeds only the signature factory. Other users of the enterprise DAO ask BaseComponent
   * directly.
   */
  private Provider<EnterpriseDao> enterpriseDaoProvider;
  /**
   * Shared by signatureViewModel() and the SignatureActivity injection.
   */
  private Provider<SignatureViewModel> providesSignatureViewModelProvider;
  /**
   * Shared by userTypeSelectionViewModel() and the UserTypeSelectionDialog injection.
   */
  private Provider<UserTypeSelectionViewModel> providesUserTypeSelectionViewModelProvider;
  /**
   * Feeds only the tagging view model factory.
   */
  private Provider<TagDao> tagDaoProvider;
  /**
   * One tagging view model is shared by SettingTaggingFragment, SettingTagsListFragment and
   * TimeTrackingTaggingDialog. No public accessor returns it.
   */
  private Provider<SettingTaggingViewModel> provideSettingTaggingViewModelProvider;
  /**
   * Feeds only the previous-notes factory.
   */
  private Provider<NoteDao> noteDaoProvider;
  /**
   * Read only when a PreviousNotesFragment is injected.
   */
  private Provider<PreviousNotesFragmentViewModel> providePreviousNotesFragmentViewModelProvider;

  /**
   * Runs initialize inside the constructor, so no accessor or inject method can be reached before
   * every provider field is set. Nothing is built yet, because DoubleCheck defers each object
   * until its first get(). Build calls this only after both arguments have passed its checks.
   */
  private DaggerActivityComponent(ActivityModule activityModuleParam, BaseComponent baseComponentParam) {
    this.baseComponent = baseComponentParam;
    initialize(activityModuleParam, baseComponentParam);
  }

  /**
   * The only way to get an instance. Both activityModule and baseComponent must be set on the
   * Builder before build, or build throws.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Assigns each provider field exactly once, and the order matters. Each factory's create keeps
   * the provider references it receives at that moment, so a field must be assigned before any
   * line that passes it on. Otherwise the factory would hold null and fail on its first get(). For
   * example, the network service provider is set just before the edit-employee factory that takes
   * it.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final ActivityModule activityModuleParam,
      final BaseComponent baseComponentParam) {
    // Must come first, because eight of the factories below take this provider. DoubleCheck makes
    // the transformer one object per component, and its locking keeps two concurrent first calls
    // from building two transformers.
    this.providesObservableTransformerProvider = DoubleCheck.provider(ActivityModule_ProvidesObservableTransformerFactory.create(activityModuleParam));
    // These three plain providers come before the general settings factory because it takes all of
    // them. Each get() calls BaseComponent again instead of caching.
    this.adminDaoProvider = new AdminDaoProvider(baseComponentParam);
    this.androidServiceProvider = new AndroidServiceProvider(baseComponentParam);
    this.sharedPreferencesManagerProvider = new SharedPreferencesManagerProvider(baseComponentParam);
    // On its first get(), the factory reads the admin DAO, Android service, transformer and
    // preferences providers, hands the values to the module, and DoubleCheck keeps the result. So
    // if an AdminPinCheckDialog is injected first it builds the view model, and a later
    // SettingsGeneralFragment injection receives that same object.
    this.providesSettingsGeneralViewModelProvider = DoubleCheck.provider(ActivityModule_ProvidesSettingsGeneralViewModelFactory.create(activityModuleParam, adminDaoProvider, androidServiceProvider, providesObservableTransformerProvider, sharedPreferencesManagerProvider));
    // Employee DAO, bus and sync service providers are created here, just ahead of the first
    // factory that needs them.
    this.employeeDaoProvider = new EmployeeDaoProvider(baseComponentParam);
    this.busProvider = new BusProvider(baseComponentParam);
    this.syncServiceProvider = new SyncServiceProvider(baseComponentParam);
    // All six providers are read only when the view model is first requested. A null from
    // BaseComponent therefore shows up then, as a NullPointerException from a forwarding provider,
    // and not when the component is built.
    this.providesAddEmployeeViewModelProvider = DoubleCheck.provider(ActivityModule_ProvidesAddEmployeeViewModelFactory.create(activityModuleParam, employeeDaoProvider, androidServiceProvider, providesObservableTransformerProvider, sharedPreferencesManagerProvider, busProvider, syncServiceProvider));
    // This auto-pause DAO provider is then reused by the add, settings and edit auto-pause
    // factories instead of being created three times.
    this.autoPauseDaoProvider = new AutoPauseDaoProvider(baseComponentParam);
    this.providesAddAutoPauseViewModelProvider = DoubleCheck.provider(ActivityModule_ProvidesAddAutoPauseViewModelFactory.create(activityModuleParam, autoPauseDaoProvider, androidServiceProvider, providesObservableTransformerProvider));
    // Takes the same providers as the add factory plus preferences. It has its own DoubleCheck, so
    // the add and settings auto-pause view models are two distinct objects.
    this.providesSettingsAutoPauseViewModelProvider = DoubleCheck.provider(ActivityModule_ProvidesSettingsAutoPauseViewModelFactory.create(activityModuleParam, autoPauseDaoProvider, androidServiceProvider, providesObservableTransformerProvider, sharedPreferencesManagerProvider));
    // Needed first by the edit-employee factory on the next line, and later by the tagging and
    // previous-notes factories.
    this.lanvitixNetworkServiceProvider = new LanvitixNetworkServiceProvider(baseComponentParam);
    // The add and edit employee view models draw on the same employee DAO provider, but each has
    // its own cache, so they are separate objects.
    this.providesEditEmployeeViewModelProvider = DoubleCheck.provider(ActivityModule_ProvidesEditEmployeeViewModelFactory.create(activityModuleParam, employeeDaoProvider, androidServiceProvider, providesObservableTransformerProvider, syncServiceProvider, sharedPreferencesManagerProvider, lanvitixNetworkServiceProvider));
    // Same three dependencies as the add auto-pause factory, but it keeps its own cached instance.
    this.providesEditAutoPauseViewModelProvider = DoubleCheck.provider(ActivityModule_ProvidesEditAutoPauseViewModelFactory.create(activityModuleParam, autoPauseDaoProvider, androidServiceProvider, providesObservableTransformerProvider));
    // Both adapters depend only on the bus. Their DoubleCheck wrappers keep one adapter each per
    // component, which is why the fragments and activities injected below share adapter objects.
    this.providesEmployeesRecyclerViewAdapterProvider = DoubleCheck.provider(ActivityModule_ProvidesEmployeesRecyclerViewAdapterFactory.create(activityModuleParam, busProvider));
    this.providesAutoPAuseRecyclerViewAdapterProvider = DoubleCheck.provider(ActivityModule_ProvidesAutoPAuseRecyclerViewAdapterFactory.create(activityModuleParam, busProvider));
    // Created here ahead of the working sessions adapter and, later, the signature factory, which
    // reuses the same three provider objects.
    this.timeServiceProvider = new TimeServiceProvider(baseComponentParam);
    this.breakDaoProvider = new BreakDaoProvider(baseComponentParam);
    this.workingSessionDaoProvider = new WorkingSessionDaoProvider(baseComponentParam);
    // Built on its first get() from four providers. Once built, the detail fragment, the working
    // sessions list activity and the public accessor all receive this same adapter.
    this.providesWorkingSessionsRecyclerViewAdapterProvider = DoubleCheck.provider(ActivityModule_ProvidesWorkingSessionsRecyclerViewAdapterFactory.create(activityModuleParam, timeServiceProvider, breakDaoProvider, workingSessionDaoProvider, sharedPreferencesManagerProvider));
    // These three factories take only the module, so their place in this sequence has no ordering
    // needs.
    this.providesAutoPauseActivityViewModelProvider = DoubleCheck.provider(ActivityModule_ProvidesAutoPauseActivityViewModelFactory.create(activityModuleParam));
    this.providesTagsActivityViewModelProvider = DoubleCheck.provider(ActivityModule_ProvidesTagsActivityViewModelFactory.create(activityModuleParam));
    this.providesWalkthroughActivityViewModelProvider = DoubleCheck.provider(ActivityModule_ProvidesWalkthroughActivityViewModelFactory.create(activityModuleParam));
    // The enterprise DAO provider exists only for the signature factory on the next line.
    this.enterpriseDaoProvider = new EnterpriseDaoProvider(baseComponentParam);
    // Takes seven providers, all created earlier; the time, break and working-session providers
    // set up for the adapter are reused here rather than made again.
    this.providesSignatureViewModelProvider = DoubleCheck.provider(ActivityModule_ProvidesSignatureViewModelFactory.create(activityModuleParam, timeServiceProvider, workingSessionDaoProvider, employeeDaoProvider, androidServiceProvider, providesObservableTransformerProvider, enterpriseDaoProvider, breakDaoProvider));
    // Depends on preferences alone.
    this.providesUserTypeSelectionViewModelProvider = DoubleCheck.provider(ActivityModule_ProvidesUserTypeSelectionViewModelFactory.create(activityModuleParam, sharedPreferencesManagerProvider));
    // The tag DAO provider serves only the tagging factory on the next line.
    this.tagDaoProvider = new TagDaoProvider(baseComponentParam);
    // One cached tagging view model, later shared by three different screens.
    this.provideSettingTaggingViewModelProvider = DoubleCheck.provider(ActivityModule_ProvideSettingTaggingViewModelFactory.create(activityModuleParam, tagDaoProvider, lanvitixNetworkServiceProvider, providesObservableTransformerProvider, sharedPreferencesManagerProvider));
    // The note DAO provider serves only the previous-notes factory.
    this.noteDaoProvider = new NoteDaoProvider(baseComponentParam);
    // Unlike most of the view model factories above, this one is not given the transformer.
    this.providePreviousNotesFragmentViewModelProvider = DoubleCheck.provider(ActivityModule_ProvidePreviousNotesFragmentViewModelFactory.create(activityModuleParam, lanvitixNetworkServiceProvider, sharedPreferencesManagerProvider, androidServiceProvider, noteDaoProvider));
  }

  /**
   * Provision methods ask BaseComponent afresh on each call rather than using the provider fields.
   * A null result throws NullPointerException here.
   */
  @Override
  public EmployeeDao employeeDao() {
    return Preconditions.checkNotNullFromComponent(baseComponent.employeeDao());
  }

  /**
   * Reads the same base method that AutoPauseDaoProvider forwards to, which feeds the three
   * auto-pause factories.
   */
  @Override
  public AutoPauseDao autoPauseDao() {
    return Preconditions.checkNotNullFromComponent(baseComponent.autoPauseDao());
  }

  /**
   * The same base method also supplies the working-session DAO to the job services, several view
   * models, fragments and activities injected below.
   */
  @Override
  public WorkingSessionDao workingSessionDao() {
    return Preconditions.checkNotNullFromComponent(baseComponent.workingSessionDao());
  }

  /**
   * The break DAO reaches the BaseViewModel layer of every view model helper that goes through
   * that injector.
   */
  @Override
  public BreakDao breakDao() {
    return Preconditions.checkNotNullFromComponent(baseComponent.breakDao());
  }

  /**
   * Also the source for NoteDaoProvider, so the previous-notes view model and this accessor call
   * the same base method.
   */
  @Override
  public NoteDao noteDao() {
    return Preconditions.checkNotNullFromComponent(baseComponent.noteDao());
  }

  /**
   * Also read by TimeServiceProvider for the working sessions adapter and signature factories.
   */
  @Override
  public TimeService timeService() {
    return Preconditions.checkNotNullFromComponent(baseComponent.timeService());
  }

  /**
   * Also the base call behind EnterpriseDaoProvider, whose only user is the signature factory.
   */
  @Override
  public EnterpriseDao enterpriseDao() {
    return Preconditions.checkNotNullFromComponent(baseComponent.enterpriseDao());
  }

  /**
   * The most widely read dependency in this class: almost every inject helper asks for it, several
   * of them more than once.
   */
  @Override
  public SharedPreferencesManager sharedPreferencesManager() {
    return Preconditions.checkNotNullFromComponent(baseComponent.sharedPreferencesManager());
  }

  /**
   * Also what the network service provider forwards to for the edit-employee, tagging and
   * previous-notes factories.
   */
  @Override
  public LanvitixNetworkService lanvitixNetworkService() {
    return Preconditions.checkNotNullFromComponent(baseComponent.lanvitixNetworkService());
  }

  /**
   * No provider field exists for the location DAO because no module factory here takes it. Apart
   * from this accessor, it reaches only the job scheduler service, the login fragment and the
   * location selection activity.
   */
  @Override
  public LocationDao locationDao() {
    return Preconditions.checkNotNullFromComponent(baseComponent.locationDao());
  }

  /**
   * Besides this accessor, the admin DAO feeds the general settings factory, the PIN dialogs, the
   * settings screens, login and both time-tracking mode view models.
   */
  @Override
  public AdminDao adminDao() {
    return Preconditions.checkNotNullFromComponent(baseComponent.adminDao());
  }

  /**
   * Besides the tagging factory, the tag DAO goes directly to SettingTagsListFragment and
   * TimeTrackingTaggingDialog.
   */
  @Override
  public TagDao tagDao() {
    return Preconditions.checkNotNullFromComponent(baseComponent.tagDao());
  }

  /**
   * The Android service is set through BaseActivity's injector on every activity helper, and again
   * by some activity-specific injectors.
   */
  @Override
  public AndroidService androidService() {
    return Preconditions.checkNotNullFromComponent(baseComponent.androidService());
  }

  /**
   * Every fragment helper that runs BaseFragment's injector receives the bus from this base
   * method.
   */
  @Override
  public Bus bus() {
    return Preconditions.checkNotNullFromComponent(baseComponent.bus());
  }

  /**
   * The sync service reaches view models and screens only through direct base calls, apart from
   * the two employee factories.
   */
  @Override
  public SyncService syncService() {
    return Preconditions.checkNotNullFromComponent(baseComponent.syncService());
  }

  /**
   * Each public inject method passes the target to a private helper and ignores the returned
   * reference. The helper writes into the object passed in, so the caller just keeps using its own
   * reference.
   */
  @Override
  public void inject(EmployeesRecyclerViewAdapter employeesRecyclerViewAdapter) {
    injectEmployeesRecyclerViewAdapter(employeesRecyclerViewAdapter);
  }

  /**
   * Hands the job service its seven members, including the location DAO.
   */
  @Override
  public void inject(ApiJobSchedulerService apiJobSchedulerService) {
    injectApiJobSchedulerService(apiJobSchedulerService);
  }

  /**
   * Goes through both the BaseViewModel and the detail view model injectors.
   */
  @Override
  public void inject(WorkingSessionDetailsViewModel workingSessionDetailsViewModel) {
    injectWorkingSessionDetailsViewModel(workingSessionDetailsViewModel);
  }

  /**
   * The notes view model is filled without the BaseViewModel layer.
   */
  @Override
  public void inject(WorkingSessionDetailNotesViewModel workingSessionDetailNotesViewModel) {
    injectWorkingSessionDetailNotesViewModel(workingSessionDetailNotesViewModel);
  }

  /**
   * Goes through the BaseViewModel injector first, then the list view model's own.
   */
  @Override
  public void inject(EmployeeListViewModel employeeListViewModel) {
    injectEmployeeListViewModel(employeeListViewModel);
  }

  @Override
  public void inject(EmployeeWorkingSessionsListViewModel employeeWorkingSessionsListViewModel) {
    injectEmployeeWorkingSessionsListViewModel(employeeWorkingSessionsListViewModel);
  }

  @Override
  public void inject(EmployeeDetailViewModel employeeDetailViewModel) {
    injectEmployeeDetailViewModel(employeeDetailViewModel);
  }

  /**
   * Fills the sync job service's five members from BaseComponent.
   */
  @Override
  public void inject(SyncWorkingSessionsJobService syncWorkingSessionsJobService) {
    injectSyncWorkingSessionsJobService(syncWorkingSessionsJobService);
  }

  @Override
  public void inject(EmployeeSyncViewModel employeeSyncViewModel) {
    injectEmployeeSyncViewModel(employeeSyncViewModel);
  }

  @Override
  public void inject(AdminViewModel adminViewModel) {
    injectAdminViewModel(adminViewModel);
  }

  /**
   * Java picks the overload from the argument's declared type. A view model declared as
   * BaseViewModel at the call site therefore gets only the three base members, even if its runtime
   * class is a subclass with its own injector.
   */
  @Override
  public void inject(BaseViewModel baseViewModel) {
    injectBaseViewModel(baseViewModel);
  }

  @Override
  public void inject(LoginActivityViewModel loginActivityViewModel) {
    injectLoginActivityViewModel(loginActivityViewModel);
  }

  /**
   * The organization-mode overload fills three layers: base, time tracking, then the mode class's
   * own.
   */
  @Override
  public void inject(TimeTrackingOrganizationModeViewModel mode) {
    injectTimeTrackingOrganizationModeViewModel(mode);
  }

  /**
   * The single-mode overload also fills three layers, ending with the mode class's admin DAO.
   */
  @Override
  public void inject(TimeTrackingSingleModeViewModel mode) {
    injectTimeTrackingSingleModeViewModel(mode);
  }

  /**
   * An instance declared as TimeTrackingViewModel gets base and time-tracking members but no
   * mode-specific admin DAO, even if it is actually one of the two mode subclasses.
   */
  @Override
  public void inject(TimeTrackingViewModel timeTrackingViewModel) {
    injectTimeTrackingViewModel(timeTrackingViewModel);
  }

  /**
   * The location settings work manager receives only preferences and the network service.
   */
  @Override
  public void inject(GetLocationSettingsWorkManager getLocationSettingsWorkManager) {
    injectGetLocationSettingsWorkManager(getLocationSettingsWorkManager);
  }

  /**
   * The subscription worker receives the same two members as the location settings work manager.
   */
  @Override
  public void inject(UpdateSubscriptionWorker updateSubscriptionWorker) {
    injectUpdateSubscriptionWorker(updateSubscriptionWorker);
  }

  /**
   * View model accessors return the DoubleCheck-cached instance, building it on the first call.
   * Calling an accessor twice yields the same object.
   */
  @Override
  public SettingsGeneralViewModel settingsGeneralViewModel() {
    return providesSettingsGeneralViewModelProvider.get();
  }

  @Override
  public AddEmployeeViewModel addEmployeeViewModel() {
    return providesAddEmployeeViewModelProvider.get();
  }

  @Override
  public AddAutoPauseViewModel addAutoPauseViewModel() {
    return providesAddAutoPauseViewModelProvider.get();
  }

  @Override
  public SettingsAutoPauseViewModel settingsAutoPauseViewModel() {
    return providesSettingsAutoPauseViewModelProvider.get();
  }

  @Override
  public EditEmployeeViewModel editEmployeeViewModel() {
    return providesEditEmployeeViewModelProvider.get();
  }

  @Override
  public EditAutoPauseViewModel editAutoPauseViewModel() {
    return providesEditAutoPauseViewModelProvider.get();
  }

  /**
   * Returns the same adapter that the employee list and detail screens receive when injected from
   * this component.
   */
  @Override
  public EmployeesRecyclerViewAdapter employeesRecyclerViewAdapter() {
    return providesEmployeesRecyclerViewAdapterProvider.get();
  }

  /**
   * Returns the adapter shared with the time-tracking activities, AutoPauseListFragment and
   * SignatureActivity.
   */
  @Override
  public AutoPauseRecyclerViewAdapter autoPauseRecyclerViewAdapter() {
    return providesAutoPAuseRecyclerViewAdapterProvider.get();
  }

  /**
   * Returns the adapter shared with the employee detail fragment and the working sessions list
   * activity.
   */
  @Override
  public WorkingSessionsRecyclerViewAdapter workingSessionsRecyclerViewAdapter() {
    return providesWorkingSessionsRecyclerViewAdapterProvider.get();
  }

  /**
   * A second name for the same provider as settingsAutoPauseViewModel(), so both return the
   * identical object.
   */
  @Override
  public SettingsAutoPauseViewModel settingAutoPauseViewModel() {
    return providesSettingsAutoPauseViewModelProvider.get();
  }

  @Override
  public AutoPauseActivityViewModel autoPauseActivityViewModel() {
    return providesAutoPauseActivityViewModelProvider.get();
  }

  @Override
  public TagsActivityViewModel tagsActivityViewModel() {
    return providesTagsActivityViewModelProvider.get();
  }

  @Override
  public SignatureViewModel signatureViewModel() {
    return providesSignatureViewModelProvider.get();
  }

  /**
   * Like the location DAO, the job scheduler has no provider field. It reaches only this accessor
   * and the location selection activity.
   */
  @Override
  public JobScheduler jobScheduler() {
    return Preconditions.checkNotNullFromComponent(baseComponent.jobScheduler());
  }

  @Override
  public UserTypeSelectionViewModel userTypeSelectionViewModel() {
    return providesUserTypeSelectionViewModelProvider.get();
  }

  /**
   * Administration activity: base activity members first, then its own.
   */
  @Override
  public void inject(AdminActivity adminActivity) {
    injectAdminActivity(adminActivity);
  }

  @Override
  public void inject(EmployeeListFragment employeeListFragment) {
    injectEmployeeListFragment(employeeListFragment);
  }

  @Override
  public void inject(EmployeeDetailFragment employeeDetailFragment) {
    injectEmployeeDetailFragment(employeeDetailFragment);
  }

  /**
   * Only the bus is set. A fragment declared as BaseFragment at the call site gets nothing else,
   * because overloads are chosen by declared type.
   */
  @Override
  public void inject(BaseFragment baseFragment) {
    injectBaseFragment(baseFragment);
  }

  /**
   * Only the three BaseActivity members are set, under the same declared-type rule as the
   * BaseFragment overload.
   */
  @Override
  public void inject(BaseActivity activity) {
    injectBaseActivity(activity);
  }

  /**
   * Both time-tracking mode activities go through the TimeTrackingActivity injector after the base
   * one.
   */
  @Override
  public void inject(TimeTrackingOrganizationModeActivity timeTrackingOrganizationModeActivity) {
    injectTimeTrackingOrganizationModeActivity(timeTrackingOrganizationModeActivity);
  }

  @Override
  public void inject(TimeTrackingSingleModeActivity timeTrackingSingleModeActivity) {
    injectTimeTrackingSingleModeActivity(timeTrackingSingleModeActivity);
  }

  @Override
  public void inject(TimeTrackingActivity timeTrackingActivity) {
    injectTimeTrackingActivity(timeTrackingActivity);
  }

  @Override
  public void inject(AddEmployeeFragment addEmployeeFragment) {
    injectAddEmployeeFragment(addEmployeeFragment);
  }

  @Override
  public void inject(TrialEndDialog trialEndDialog) {
    injectTrialEndDialog(trialEndDialog);
  }

  /**
   * Sets nothing on the dialog; calling it has no effect.
   */
  @Override
  public void inject(ReachedMaxUsersDialog reachedMaxUsersDialog) {
  }

  /**
   * The edit dialog receives only the cached edit-employee view model.
   */
  @Override
  public void inject(EditEmployeeDialog editEmployeeDialog) {
    injectEditEmployeeDialog(editEmployeeDialog);
  }

  /**
   * All three PIN dialogs are filled from the same cached general settings view model.
   */
  @Override
  public void inject(AdminPinCheckDialog adminPinCheckDialog) {
    injectAdminPinCheckDialog(adminPinCheckDialog);
  }

  @Override
  public void inject(AdminPinSetupDialog adminPinSetupDialog) {
    injectAdminPinSetupDialog(adminPinSetupDialog);
  }

  @Override
  public void inject(AddAutoPauseDialog addAutoPauseDialog) {
    injectAddAutoPauseDialog(addAutoPauseDialog);
  }

  @Override
  public void inject(EditAutoPauseDialog editAutoPauseDialog) {
    injectEditAutoPauseDialog(editAutoPauseDialog);
  }

  /**
   * The login fragment gets its own seven members without a base fragment injector.
   */
  @Override
  public void inject(LoginFragment loginFragment) {
    injectLoginFragment(loginFragment);
  }

  @Override
  public void inject(LocationSelectionFragment locationSelectionFragment) {
    injectLocationSelectionFragment(locationSelectionFragment);
  }

  @Override
  public void inject(LocationSelectionActivity locationSelectionActivity) {
    injectLocationSelectionActivity(locationSelectionActivity);
  }

  /**
   * The sync employee selection fragment gets the bus and preferences.
   */
  @Override
  public void inject(SyncEmployeeSelectionFragment syncEmployeeSelectionFragment) {
    injectSyncEmployeeSelectionFragment(syncEmployeeSelectionFragment);
  }

  @Override
  public void inject(SettingActivity settingActivity) {
    injectSettingActivity(settingActivity);
  }

  @Override
  public void inject(SettingsGeneralFragment settingsGeneralFragment) {
    injectSettingsGeneralFragment(settingsGeneralFragment);
  }

  @Override
  public void inject(AutoPauseListFragment autoPauseListFragment) {
    injectAutoPauseListFragment(autoPauseListFragment);
  }

  /**
   * Sets nothing. The adapter returned by autoPauseRecyclerViewAdapter() was already built by its
   * module factory.
   */
  @Override
  public void inject(AutoPauseRecyclerViewAdapter autoPauseRecyclerViewAdapter) {
  }

  @Override
  public void inject(SignatureActivity signatureActivity) {
    injectSignatureActivity(signatureActivity);
  }

  /**
   * Sets nothing on the settings adapter.
   */
  @Override
  public void inject(SettingsRecyclerViewAdapter settingsRecyclerViewAdapter) {
  }

  @Override
  public void inject(SettingsListFragment settingsListFragment) {
    injectSettingsListFragment(settingsListFragment);
  }

  @Override
  public void inject(CloudFragment cloudFragment) {
    injectCloudFragment(cloudFragment);
  }

  @Override
  public void inject(AutoPauseActivity autoPauseActivity) {
    injectAutoPauseActivity(autoPauseActivity);
  }

  @Override
  public void inject(TagsActivity tagsActivity) {
    injectTagsActivity(tagsActivity);
  }

  @Override
  public void inject(SettingsSupportFragment settingsSupportFragment) {
    injectSettingsSupportFragment(settingsSupportFragment);
  }

  @Override
  public void inject(WorkingSessionDetailsFragment workingSessionDetailsFragment) {
    injectWorkingSessionDetailsFragment(workingSessionDetailsFragment);
  }

  @Override
  public void inject(AdminForgotPinCheckDialog adminForgotPinCheckDialog) {
    injectAdminForgotPinCheckDialog(adminForgotPinCheckDialog);
  }

  @Override
  public void inject(EmployeeSyncFragment employeeSyncFragment) {
    injectEmployeeSyncFragment(employeeSyncFragment);
  }

  /**
   * The manage-employees dialog is routed through BaseActivity's injector first.
   */
  @Override
  public void inject(ManageEmployeesDialog manageEmployeesDialog) {
    injectManageEmployeesDialog(manageEmployeesDialog);
  }

  @Override
  public void inject(SettingTaggingFragment settingTaggingFragment) {
    injectSettingTaggingFragment(settingTaggingFragment);
  }

  @Override
  public void inject(AutoPauseFragment autoPauseFragment) {
    injectAutoPauseFragment(autoPauseFragment);
  }

  @Override
  public void inject(TagFragment tagFragment) {
    injectTagFragment(tagFragment);
  }

  @Override
  public void inject(SettingTagsListFragment settingTagsListFragment) {
    injectSettingTagsListFragment(settingTagsListFragment);
  }

  /**
   * The tagging dialog shares the cached tagging view model with the two tagging fragments.
   */
  @Override
  public void inject(TimeTrackingTaggingDialog timeTrackingTaggingDialog) {
    injectTimeTrackingTaggingDialog(timeTrackingTaggingDialog);
  }

  @Override
  public void inject(SplashScreenActivity splashScreenActivity) {
    injectSplashScreenActivity(splashScreenActivity);
  }

  @Override
  public void inject(WalkthroughActivity walkthroughActivity) {
    injectWalkthroughActivity(walkthroughActivity);
  }

  @Override
  public void inject(EmployeeSettingTagListActivity employeeSettingTagListActivity) {
    injectEmployeeSettingTagListActivity(employeeSettingTagListActivity);
  }

  @Override
  public void inject(LoginActivity loginActivity) {
    injectLoginActivity(loginActivity);
  }

  @Override
  public void inject(EmployeeSettingsActivity employeeSettingsActivity) {
    injectEmployeeSettingsActivity(employeeSettingsActivity);
  }

  @Override
  public void inject(EmployeeWorkingSessionsListActivity employeeWorkingSessionsListActivity) {
    injectEmployeeWorkingSessionsListActivity(employeeWorkingSessionsListActivity);
  }

  @Override
  public void inject(WorkingSessionDetailsActivity workingSessionDetailsActivity) {
    injectWorkingSessionDetailsActivity(workingSessionDetailsActivity);
  }

  @Override
  public void inject(UserTypeSelectionDialog userTypeSelectionDialog) {
    injectUserTypeSelectionDialog(userTypeSelectionDialog);
  }

  @Override
  public void inject(EditWorkingSessionDetailFragment editWorkingSessionDetailFragment) {
    injectEditWorkingSessionDetailFragment(editWorkingSessionDetailFragment);
  }

  @Override
  public void inject(EditWorkingSessionActivity editWorkingSessionActivity) {
    injectEditWorkingSessionActivity(editWorkingSessionActivity);
  }

  @Override
  public void inject(PreviousNotesFragment previousNotesFragment) {
    injectPreviousNotesFragment(previousNotesFragment);
  }

  @Override
  public void inject(WorkingSessionDetailNotesActivity workingSessionDetailNotesActivity) {
    injectWorkingSessionDetailNotesActivity(workingSessionDetailNotesActivity);
  }

  @Override
  public void inject(WorkingSessionDetailNotesFragment workingSessionDetailNotesFragment) {
    injectWorkingSessionDetailNotesFragment(workingSessionDetailNotesFragment);
  }

  /**
   * Sets six members, each taken from BaseComponent at call time. If it is called on the cached
   * adapter from employeesRecyclerViewAdapter(), these fields are written on top of whatever its
   * module factory set. A second call simply overwrites them with fresh base values.
   */
  private EmployeesRecyclerViewAdapter injectEmployeesRecyclerViewAdapter(EmployeesRecyclerViewAdapter instance) {
    EmployeesRecyclerViewAdapter_MembersInjector.injectWorkingSessionDao(instance, Preconditions.checkNotNullFromComponent(baseComponent.workingSessionDao()));
    EmployeesRecyclerViewAdapter_MembersInjector.injectBreakDao(instance, Preconditions.checkNotNullFromComponent(baseComponent.breakDao()));
    EmployeesRecyclerViewAdapter_MembersInjector.injectEmployeeDao(instance, Preconditions.checkNotNullFromComponent(baseComponent.employeeDao()));
    EmployeesRecyclerViewAdapter_MembersInjector.injectTimeService(instance, Preconditions.checkNotNullFromComponent(baseComponent.timeService()));
    EmployeesRecyclerViewAdapter_MembersInjector.injectSharedPreferencesManager(instance, Preconditions.checkNotNullFromComponent(baseComponent.sharedPreferencesManager()));
    EmployeesRecyclerViewAdapter_MembersInjector.injectLanvitixNetworkService(instance, Preconditions.checkNotNullFromComponent(baseComponent.lanvitixNetworkService()));
    return instance;
  }

  /**
   * Seven members for the job service, including the location DAO, which no module factory uses.
   */
  private ApiJobSchedulerService injectApiJobSchedulerService(
      ApiJobSchedulerService instance) {
    ApiJobSchedulerService_MembersInjector.injectEmployeeDao(instance, Preconditions.checkNotNullFromComponent(baseComponent.employeeDao()));
    ApiJobSchedulerService_MembersInjector.injectWorkingSessionDao(instance, Preconditions.checkNotNullFromComponent(baseComponent.workingSessionDao()));
    ApiJobSchedulerService_MembersInjector.injectLocationDao(instance, Preconditions.checkNotNullFromComponent(baseComponent.locationDao()));
    ApiJobSchedulerService_MembersInjector.injectSyncService(instance, Preconditions.checkNotNullFromComponent(baseComponent.syncService()));
    ApiJobSchedulerService_MembersInjector.injectSharedPreferencesManager(instance, Preconditions.checkNotNullFromComponent(baseComponent.sharedPreferencesManager()));
    ApiJobSchedulerService_MembersInjector.injectLanvitixNetworkService(instance, Preconditions.checkNotNullFromComponent(baseComponent.lanvitixNetworkService()));
    ApiJobSchedulerService_MembersInjector.injectAndroidService(instance, Preconditions.checkNotNullFromComponent(baseComponent.androidService()));
    return instance;
  }

  /**
   * Sets the three BaseViewModel members, then this class's own. The break DAO and working-session
   * DAO are each written twice, from two separate BaseComponent calls, so the two copies match
   * only if BaseComponent returns the same instance each time.
   */
  private WorkingSessionDetailsViewModel injectWorkingSessionDetailsViewModel(
      WorkingSessionDetailsViewModel instance) {
    BaseViewModel_MembersInjector.injectBreakDao(instance, Preconditions.checkNotNullFromComponent(baseComponent.breakDao()));
    BaseViewModel_MembersInjector.injectSharedPreferencesManager(instance, Preconditions.checkNotNullFromComponent(baseComponent.sharedPreferencesManager()));
    BaseViewModel_MembersInjector.injectWorkingSessionDao(instance, Preconditions.checkNotNullFromComponent(baseComponent.workingSessionDao()));
    WorkingSessionDetailsViewModel_MembersInjector.injectWorkingSessionDao(instance, Preconditions.checkNotNullFromComponent(baseComponent.workingSessionDao()));
    WorkingSessionDetailsViewModel_MembersInjector.injectBreakDao(instance, Preconditions.checkNotNullFromComponent(baseComponent.breakDao()));
    WorkingSessionDetailsViewModel_MembersInjector.injectTimeService(instance, Preconditions.checkNotNullFromComponent(baseComponent.timeService()));
    WorkingSessionDetailsViewModel_MembersInjector.injectAndroidService(instance, Preconditions.checkNotNullFromComponent(baseComponent.androidService()));
    WorkingSessionDetailsViewModel_MembersInjector.injectLanvitixNetworkService(instance, Preconditions.checkNotNullFromComponent(baseComponent.lanvitixNetworkService()));
    WorkingSessionDetailsViewModel_MembersInjector.injectEmployeeDao(instance, Preconditions.checkNotNullFromComponent(baseComponent.employeeDao()));
    WorkingSessionDetailsViewModel_MembersInjector.injectEnterpriseDao(instance, Preconditions.checkNotNullFromComponent(baseComponent.enterpriseDao()));
    WorkingSessionDetailsViewModel_MembersInjector.injectBus(instance, Preconditions.checkNotNullFromComponent(baseComponent.bus()));
    return instance;
  }

  /**
   * Unlike most view model helpers here, it skips BaseViewModel's injector, so only its own four
   * members are set.
   */
  private WorkingSessionDetailNotesViewModel injectWorkingSessionDetailNotesViewModel(
      WorkingSessionDetailNotesViewModel instance) {
    WorkingSessionDetailNotesViewModel_MembersInjector.injectLanvitixNetworkService(instance, Preconditions.checkNotNullFromComponent(baseComponent.lanvitixNetworkService()));
    WorkingSessionDetailNotesViewModel_MembersInjector.injectNoteDao(instance, Preconditions.checkNotNullFromComponent(baseComponent.noteDao()));
    WorkingSessionDetailNotesViewModel_MembersInjector.injectAndroidService(instance, Preconditions.checkNotNullFromComponent(baseComponent.androidService()));
    WorkingSessionDetailNotesViewModel_MembersInjector.injectSharedPreferencesManager(instance, Preconditions.checkNotNullFromComponent(baseComponent.sharedPreferencesManager()));
    return instance;
  }

  /**
   * Besides BaseViewModel's three members, it takes the cached transformer, the same object the
   * view model factories receive.
   */
  private EmployeeListViewModel injectEmployeeListViewModel(
      EmployeeListViewModel instance) {
    BaseViewModel_MembersInjector.injectBreakDao(instance, Preconditions.checkNotNullFromComponent(baseComponent.breakDao()));
    BaseViewModel_MembersInjector.injectSharedPreferencesManager(instance, Preconditions.checkNotNullFromComponent(baseComponent.sharedPreferencesManager()));
    BaseViewModel_MembersInjector.injectWorkingSessionDao(instance, Preconditions.checkNotNullFromComponent(baseComponent.workingSessionDao()));
    // Preferences are set again through this class's own injector after the BaseViewModel one. The
    // network service goes into a member the injector names LanvitixApiService.
    EmployeeListViewModel_MembersInjector.injectSharedPreferencesManager(instance, Preconditions.checkNotNullFromComponent(baseComponent.sharedPreferencesManager()));
    EmployeeListViewModel_MembersInjector.injectLanvitixApiService(instance, Preconditions.checkNotNullFromComponent(baseComponent.lanvitixNetworkService()));
    EmployeeListViewModel_MembersInjector.injectAndroidService(instance, Preconditions.checkNotNullFromComponent(baseComponent.androidService()));
    EmployeeListViewModel_MembersInjector.injectEmployeeDao(instance, Preconditions.checkNotNullFromComponent(baseComponent.employeeDao()));
    EmployeeListViewModel_MembersInjector.injectSchedulersTransformer(instance, providesObservableTransformerProvider.get());
    return instance;
  }

  /**
   * Thirteen writes in all. Break DAO, working-session DAO and preferences are each written once
   * through the BaseViewModel injector and again through this class's own, and the cached
   * transformer goes in alongside.
   */
  private EmployeeWorkingSessionsListViewModel injectEmployeeWorkingSessionsListViewModel(
      EmployeeWorkingSessionsListViewModel instance) {
    BaseViewModel_MembersInjector.injectBreakDao(instance, Preconditions.checkNotNullFromComponent(baseComponent.breakDao()));
    BaseViewModel_MembersInjector.injectSharedPreferencesManager(instance, Preconditions.checkNotNullFromComponent(baseComponent.sharedPreferencesManager()));
    BaseViewModel_MembersInjector.injectWorkingSessionDao(instance, Preconditions.checkNotNullFromComponent(baseComponent.workingSessionDao()));
    EmployeeWorkingSessionsListViewModel_MembersInjector.injectEmployeeDao(instance, Preconditions.checkNotNullFromComponent(baseComponent.employeeDao()));
    EmployeeWorkingSessionsListViewModel_MembersInjector.injectAndroidService(instance, Preconditions.checkNotNullFromComponent(baseComponent.androidService()));
    EmployeeWorkingSessionsListViewModel_MembersInjector.injectSchedulersTransformer(instance, providesObservableTransformerProvider.get());
    EmployeeWorkingSessionsListViewModel_MembersInjector.injectWorkingSessionDao(instance, Preconditions.checkNotNullFromComponent(baseComponent.workingSessionDao()));
    EmployeeWorkingSessionsListViewModel_MembersInjector.injectTimeService(instance, Preconditions.checkNotNullFromComponent(baseComponent.timeService()));
    EmployeeWorkingSessionsListViewModel_MembersInjector.injectLanvitixNetworkService(instance, Preconditions.checkNotNullFromComponent(baseComponent.lanvitixNetworkService()));
    EmployeeWorkingSessionsListViewModel_MembersInjector.injectSharedPreferencesManager(instance, Preconditions.checkNotNullFromComponent(baseComponent.sharedPreferencesManager()));
    EmployeeWorkingSessionsListViewModel_MembersInjector.injectSyncService(instance, Preconditions.checkNotNullFromComponent(baseComponent.syncService()));
    EmployeeWorkingSessionsListViewModel_MembersInjector.injectBreakDao(instance, Preconditions.checkNotNullFromComponent(baseComponent.breakDao()));
    EmployeeWorkingSessionsListViewModel_MembersInjector.injectNoteDao(instance, Preconditions.checkNotNullFromComponent(baseComponent.noteDao()));
    return instance;
  }

  /**
   * Fourteen writes, with the same double writes of break DAO, working-session DAO and
   * preferences. It adds bus, sync service and note DAO to the detail view model.
   */
  private EmployeeDetailViewModel injectEmployeeDetailViewModel(
      EmployeeDetailViewModel instance) {
    BaseViewModel_MembersInjector.injectBreakDao(instance, Preconditions.checkNotNullFromComponent(baseComponent.breakDao()));
    BaseViewModel_MembersInjector.injectSharedPreferencesManager(instance, Preconditions.checkNotNullFromComponent(baseComponent.sharedPreferencesManager()));
    BaseViewModel_MembersInjector.injectWorkingSessionDao(instance, Preconditions.checkNotNullFromComponent(baseComponent.workingSessionDao()));
    EmployeeDetailViewModel_MembersInjector.injectEmployeeDao(instance, Preconditions.checkNotNullFromComponent(baseComponent.employeeDao()));
    EmployeeDetailViewModel_MembersInjector.injectAndroidService(instance, Preconditions.checkNotNullFromComponent(baseComponent.androidService()));
    EmployeeDetailViewModel_MembersInjector.injectSchedulersTransformer(instance, providesObservableTransformerProvider.get());
    EmployeeDetailViewModel_MembersInjector.injectWorkingSessionDao(instance, Preconditions.checkNotNullFromComponent(baseComponent.workingSessionDao()));
    EmployeeDetailViewModel_MembersInjector.injectTimeService(instance, Preconditions.checkNotNullFromComponent(baseComponent.timeService()));
    EmployeeDetailViewModel_MembersInjector.injectLanvitixNetworkService(instance, Preconditions.checkNotNullFromComponent(baseComponent.lanvitixNetworkService()));
    EmployeeDetailViewModel_MembersInjector.injectSharedPreferencesManager(instance, Preconditions.checkNotNullFromComponent(baseComponent.sharedPreferencesManager()));
    EmployeeDetailViewModel_MembersInjector.injectBus(instance, Preconditions.checkNotNullFromComponent(baseComponent.bus()));
    EmployeeDetailViewModel_MembersInjector.injectSyncService(instance, Preconditions.checkNotNullFromComponent(baseComponent.syncService()));
    EmployeeDetailViewModel_MembersInjector.injectBreakDao(instance, Preconditions.checkNotNullFromComponent(baseComponent.breakDao()));
    EmployeeDetailViewModel_MembersInjector.injectNoteDao(instance, Preconditions.checkNotNullFromComponent(baseComponent.noteDao()));
    return instance;
  }

  /**
   * Five members, all from BaseComponent; no cached object is involved.
   */
  private SyncWorkingSessionsJobService injectSyncWorkingSessionsJobService(
      SyncWorkingSessionsJobService instance) {
    SyncWorkingSessionsJobService_MembersInjector.injectEmployeeDao(instance, Preconditions.checkNotNullFromComponent(baseComponent.employeeDao()));
    SyncWorkingSessionsJobService_MembersInjector.injectWorkingSessionDao(instance, Preconditions.checkNotNullFromComponent(baseComponent.workingSessionDao()));
    SyncWorkingSessionsJobService_MembersInjector.injectSharedPreferencesManager(instance, Preconditions.checkNotNullFromComponent(baseComponent.sharedPreferencesManager()));
    SyncWorkingSessionsJobService_MembersInjector.injectLanvitixNetworkService(instance, Preconditions.checkNotNullFromComponent(baseComponent.lanvitixNetworkService()));
    SyncWorkingSessionsJobService_MembersInjector.injectAndroidService(instance, Preconditions.checkNotNullFromComponent(baseComponent.androidService()));
    return instance;
  }

  /**
   * After the base layer, its only own member is the network service.
   */
  private EmployeeSyncViewModel injectEmployeeSyncViewModel(
      EmployeeSyncViewModel instance) {
    BaseViewModel_MembersInjector.injectBreakDao(instance, Preconditions.checkNotNullFromComponent(baseComponent.breakDao()));
    BaseViewModel_MembersInjector.injectSharedPreferencesManager(instance, Preconditions.checkNotNullFromComponent(baseComponent.sharedPreferencesManager()));
    BaseViewModel_MembersInjector.injectWorkingSessionDao(instance, Preconditions.checkNotNullFromComponent(baseComponent.workingSessionDao()));
    EmployeeSyncViewModel_MembersInjector.injectLanvitixNetworkService(instance, Preconditions.checkNotNullFromComponent(baseComponent.lanvitixNetworkService()));
    return instance;
  }

  /**
   * After the base layer, it adds the Android service, employee and enterprise DAOs, bus and sync
   * service.
   */
  private AdminViewModel injectAdminViewModel(AdminViewModel instance) {
    BaseViewModel_MembersInjector.injectBreakDao(instance, Preconditions.checkNotNullFromComponent(baseComponent.breakDao()));
    BaseViewModel_MembersInjector.injectSharedPreferencesManager(instance, Preconditions.checkNotNullFromComponent(baseComponent.sharedPreferencesManager()));
    BaseViewModel_MembersInjector.injectWorkingSessionDao(instance, Preconditions.checkNotNullFromComponent(baseComponent.workingSessionDao()));
    AdminViewModel_MembersInjector.injectAndroidService(instance, Preconditions.checkNotNullFromComponent(baseComponent.androidService()));
    AdminViewModel_MembersInjector.injectEmployeeDao(instance, Preconditions.checkNotNullFromComponent(baseComponent.employeeDao()));
    AdminViewModel_MembersInjector.injectEnterpriseDao(instance, Preconditions.checkNotNullFromComponent(baseComponent.enterpriseDao()));
    AdminViewModel_MembersInjector.injectBus(instance, Preconditions.checkNotNullFromComponent(baseComponent.bus()));
    AdminViewModel_MembersInjector.injectSyncService(instance, Preconditions.checkNotNullFromComponent(baseComponent.syncService()));
    return instance;
  }

  /**
   * The same three base writes open every helper for a BaseViewModel subclass in this class.
   */
  private BaseViewModel injectBaseViewModel(BaseViewModel instance) {
    BaseViewModel_MembersInjector.injectBreakDao(instance, Preconditions.checkNotNullFromComponent(baseComponent.breakDao()));
    BaseViewModel_MembersInjector.injectSharedPreferencesManager(instance, Preconditions.checkNotNullFromComponent(baseComponent.sharedPreferencesManager()));
    BaseViewModel_MembersInjector.injectWorkingSessionDao(instance, Preconditions.checkNotNullFromComponent(baseComponent.workingSessionDao()));
    return instance;
  }

  /**
   * The login view model gets exactly the three base members; no injector of its own is called.
   */
  private LoginActivityViewModel injectLoginActivityViewModel(
      LoginActivityViewModel instance) {
    BaseViewModel_MembersInjector.injectBreakDao(instance, Preconditions.checkNotNullFromComponent(baseComponent.breakDao()));
    BaseViewModel_MembersInjector.injectSharedPreferencesManager(instance, Preconditions.checkNotNullFromComponent(baseComponent.sharedPreferencesManager()));
    BaseViewModel_MembersInjector.injectWorkingSessionDao(instance, Preconditions.checkNotNullFromComponent(baseComponent.workingSessionDao()));
    return instance;
  }

  /**
   * Three layers in order: BaseViewModel, TimeTrackingViewModel, then the organization-mode
   * class's admin DAO. TimeTrackingViewModel's injector accepts this instance, so the class sits
   * below TimeTrackingViewModel.
   */
  private TimeTrackingOrganizationModeViewModel injectTimeTrackingOrganizationModeViewModel(
      TimeTrackingOrganizationModeViewModel instance) {
    BaseViewModel_MembersInjector.injectBreakDao(instance, Preconditions.checkNotNullFromComponent(baseComponent.breakDao()));
    BaseViewModel_MembersInjector.injectSharedPreferencesManager(instance, Preconditions.checkNotNullFromComponent(baseComponent.sharedPreferencesManager()));
    BaseViewModel_MembersInjector.injectWorkingSessionDao(instance, Preconditions.checkNotNullFromComponent(baseComponent.workingSessionDao()));
    TimeTrackingViewModel_MembersInjector.injectLanvitixNetworkService(instance, Preconditions.checkNotNullFromComponent(baseComponent.lanvitixNetworkService()));
    TimeTrackingViewModel_MembersInjector.injectEmployeeDao(instance, Preconditions.checkNotNullFromComponent(baseComponent.employeeDao()));
    TimeTrackingViewModel_MembersInjector.injectTimeService(instance, Preconditions.checkNotNullFromComponent(baseComponent.timeService()));
    TimeTrackingViewModel_MembersInjector.injectAndroidService(instance, Preconditions.checkNotNullFromComponent(baseComponent.androidService()));
    TimeTrackingViewModel_MembersInjector.injectNoteDao(instance, Preconditions.checkNotNullFromComponent(baseComponent.noteDao()));
    TimeTrackingViewModel_MembersInjector.injectAutoPauseDao(instance, Preconditions.checkNotNullFromComponent(baseComponent.autoPauseDao()));
    TimeTrackingOrganizationModeViewModel_MembersInjector.injectAdminDao(instance, Preconditions.checkNotNullFromComponent(baseComponent.adminDao()));
    return instance;
  }

  /**
   * Same chain as organization mode, ending with single mode's own admin DAO.
   */
  private TimeTrackingSingleModeViewModel injectTimeTrackingSingleModeViewModel(
      TimeTrackingSingleModeViewModel instance) {
    BaseViewModel_MembersInjector.injectBreakDao(instance, Preconditions.checkNotNullFromComponent(baseComponent.breakDao()));
    BaseViewModel_MembersInjector.injectSharedPreferencesManager(instance, Preconditions.checkNotNullFromComponent(baseComponent.sharedPreferencesManager()));
    BaseViewModel_MembersInjector.injectWorkingSessionDao(instance, Preconditions.checkNotNullFromComponent(baseComponent.workingSessionDao()));
    TimeTrackingViewModel_MembersInjector.injectLanvitixNetworkService(instance, Preconditions.checkNotNullFromComponent(baseComponent.lanvitixNetworkService()));
    TimeTrackingViewModel_MembersInjector.injectEmployeeDao(instance, Preconditions.checkNotNullFromComponent(baseComponent.employeeDao()));
    TimeTrackingViewModel_MembersInjector.injectTimeService(instance, Preconditions.checkNotNullFromComponent(baseComponent.timeService()));
    TimeTrackingViewModel_MembersInjector.injectAndroidService(instance, Preconditions.checkNotNullFromComponent(baseComponent.androidService()));
    TimeTrackingViewModel_MembersInjector.injectNoteDao(instance, Preconditions.checkNotNullFromComponent(baseComponent.noteDao()));
    TimeTrackingViewModel_MembersInjector.injectAutoPauseDao(instance, Preconditions.checkNotNullFromComponent(baseComponent.autoPauseDao()));
    TimeTrackingSingleModeViewModel_MembersInjector.injectAdminDao(instance, Preconditions.checkNotNullFromComponent(baseComponent.adminDao()));
    return instance;
  }

  /**
   * Stops after the TimeTrackingViewModel layer, so neither mode's admin DAO is set.
   */
  private TimeTrackingViewModel injectTimeTrackingViewModel(
      TimeTrackingViewModel instance) {
    BaseViewModel_MembersInjector.injectBreakDao(instance, Preconditions.checkNotNullFromComponent(baseComponent.breakDao()));
    BaseViewModel_MembersInjector.injectSharedPreferencesManager(instance, Preconditions.checkNotNullFromComponent(baseComponent.sharedPreferencesManager()));
    BaseViewModel_MembersInjector.injectWorkingSessionDao(instance, Preconditions.checkNotNullFromComponent(baseComponent.workingSessionDao()));
    TimeTrackingViewModel_MembersInjector.injectLanvitixNetworkService(instance, Preconditions.checkNotNullFromComponent(baseComponent.lanvitixNetworkService()));
    TimeTrackingViewModel_MembersInjector.injectEmployeeDao(instance, Preconditions.checkNotNullFromComponent(baseComponent.employeeDao()));
    TimeTrackingViewModel_MembersInjector.injectTimeService(instance, Preconditions.checkNotNullFromComponent(baseComponent.timeService()));
    TimeTrackingViewModel_MembersInjector.injectAndroidService(instance, Preconditions.checkNotNullFromComponent(baseComponent.androidService()));
    TimeTrackingViewModel_MembersInjector.injectNoteDao(instance, Preconditions.checkNotNullFromComponent(baseComponent.noteDao()));
    TimeTrackingViewModel_MembersInjector.injectAutoPauseDao(instance, Preconditions.checkNotNullFromComponent(baseComponent.autoPauseDao()));
    return instance;
  }

  /**
   * Only two members; no base layer applies.
   */
  private GetLocationSettingsWorkManager injectGetLocationSettingsWorkManager(
      GetLocationSettingsWorkManager instance) {
    GetLocationSettingsWorkManager_MembersInjector.injectSharedPreferencesManager(instance, Preconditions.checkNotNullFromComponent(baseComponent.sharedPreferencesManager()));
    GetLocationSettingsWorkManager_MembersInjector.injectLanvitixNetworkService(instance, Preconditions.checkNotNullFromComponent(baseComponent.lanvitixNetworkService()));
    return instance;
  }

  /**
   * Same two members as the location settings work manager, through the worker's own injector.
   */
  private UpdateSubscriptionWorker injectUpdateSubscriptionWorker(UpdateSubscriptionWorker instance) {
    UpdateSubscriptionWorker_MembersInjector.injectSharedPreferencesManager(instance, Preconditions.checkNotNullFromComponent(baseComponent.sharedPreferencesManager()));
    UpdateSubscriptionWorker_MembersInjector.injectLanvitixNetworkService(instance, Preconditions.checkNotNullFromComponent(baseComponent.lanvitixNetworkService()));
    return instance;
  }

  /**
   * BaseActivity's three members, then the sync service and a second write of the Android service
   * from a separate base call.
   */
  private AdminActivity injectAdminActivity(AdminActivity instance) {
    BaseActivity_MembersInjector.injectBus(instance, Preconditions.checkNotNullFromComponent(baseComponent.bus()));
    BaseActivity_MembersInjector.injectSharedPreferencesManager(instance, Preconditions.checkNotNullFromComponent(baseComponent.sharedPreferencesManager()));
    BaseActivity_MembersInjector.injectAndroidService(instance, Preconditions.checkNotNullFromComponent(baseComponent.androidService()));
    AdminActivity_MembersInjector.injectSyncService(instance, Preconditions.checkNotNullFromComponent(baseComponent.syncService()));
    AdminActivity_MembersInjector.injectAndroidService(instance, Preconditions.checkNotNullFromComponent(baseComponent.androidService()));
    return instance;
  }

  /**
   * Bus through BaseFragment, then the cached employees adapter. This is the same object that
   * EmployeeDetailFragment and EmployeeWorkingSessionsListActivity receive from this component.
   */
  private EmployeeListFragment injectEmployeeListFragment(EmployeeListFragment instance) {
    BaseFragment_MembersInjector.injectBus(instance, Preconditions.checkNotNullFromComponent(baseComponent.bus()));
    EmployeeListFragment_MembersInjector.injectAdapter(instance, providesEmployeesRecyclerViewAdapterProvider.get());
    EmployeeListFragment_MembersInjector.injectSharedPreferencesManager(instance, Preconditions.checkNotNullFromComponent(baseComponent.sharedPreferencesManager()));
    return instance;
  }

  /**
   * Receives both cached adapters plus ten DAOs and services, more members than any other fragment
   * helper here.
   */
  private EmployeeDetailFragment injectEmployeeDetailFragment(EmployeeDetailFragment instance) {
    BaseFragment_MembersInjector.injectBus(instance, Preconditions.checkNotNullFromComponent(baseComponent.bus()));
    EmployeeDetailFragment_MembersInjector.injectAdapter(instance, providesWorkingSessionsRecyclerViewAdapterProvider.get());
    EmployeeDetailFragment_MembersInjector.injectEmployeeAdapter(instance, providesEmployeesRecyclerViewAdapterProvider.get());
    EmployeeDetailFragment_MembersInjector.injectSharedPreferencesManager(instance, Preconditions.checkNotNullFromComponent(baseComponent.sharedPreferencesManager()));
    EmployeeDetailFragment_MembersInjector.injectTimeService(instance, Preconditions.checkNotNullFromComponent(baseComponent.timeService()));
    EmployeeDetailFragment_MembersInjector.injectAndroidService(instance, Preconditions.checkNotNullFromComponent(baseComponent.androidService()));
    EmployeeDetailFragment_MembersInjector.injectSyncService(instance, Preconditions.checkNotNullFromComponent(baseComponent.syncService()));
    EmployeeDetailFragment_MembersInjector.injectAutoPauseDao(instance, Preconditions.checkNotNullFromComponent(baseComponent.autoPauseDao()));
    EmployeeDetailFragment_MembersInjector.injectLanvitixNetworkService(instance, Preconditions.checkNotNullFromComponent(baseComponent.lanvitixNetworkService()));
    EmployeeDetailFragment_MembersInjector.injectWorkingSessionDao(instance, Preconditions.checkNotNullFromComponent(baseComponent.workingSessionDao()));
    EmployeeDetailFragment_MembersInjector.injectBreakDao(instance, Preconditions.checkNotNullFromComponent(baseComponent.breakDao()));
    EmployeeDetailFragment_MembersInjector.injectEmployeeDao(instance, Preconditions.checkNotNullFromComponent(baseComponent.employeeDao()));
    EmployeeDetailFragment_MembersInjector.injectNoteDao(instance, Preconditions.checkNotNullFromComponent(baseComponent.noteDao()));
    return instance;
  }

  /**
   * Bus only; each fragment helper below that calls BaseFragment's injector starts with this same
   * write.
   */
  private BaseFragment injectBaseFragment(BaseFragment instance) {
    BaseFragment_MembersInjector.injectBus(instance, Preconditions.checkNotNullFromComponent(baseComponent.bus()));
    return instance;
  }

  /**
   * BaseActivity's three members; the activity helpers below repeat these three writes before
   * their own.
   */
  private BaseActivity injectBaseActivity(BaseActivity instance) {
    BaseActivity_MembersInjector.injectBus(instance, Preconditions.checkNotNullFromComponent(baseComponent.bus()));
    BaseActivity_MembersInjector.injectSharedPreferencesManager(instance, Preconditions.checkNotNullFromComponent(baseComponent.sharedPreferencesManager()));
    BaseActivity_MembersInjector.injectAndroidService(instance, Preconditions.checkNotNullFromComponent(baseComponent.androidService()));
    return instance;
  }

  /**
   * The TimeTrackingActivity layer adds the time service and the cached auto-pause adapter.
   */
  private TimeTrackingOrganizationModeActivity injectTimeTrackingOrganizationModeActivity(
      TimeTrackingOrganizationModeActivity instance) {
    BaseActivity_MembersInjector.injectBus(instance, Preconditions.checkNotNullFromComponent(baseComponent.bus()));
    BaseActivity_MembersInjector.injectSharedPreferencesManager(instance, Preconditions.checkNotNullFromComponent(baseComponent.sharedPreferencesManager()));
    BaseActivity_MembersInjector.injectAndroidService(instance, Preconditions.checkNotNullFromComponent(baseComponent.androidService()));
    TimeTrackingActivity_MembersInjector.injectTimeService(instance, Preconditions.checkNotNullFromComponent(baseComponent.timeService()));
    TimeTrackingActivity_MembersInjector.injectAutoPauseAdapter(instance, providesAutoPAuseRecyclerViewAdapterProvider.get());
    return instance;
  }

  /**
   * Same as the organization-mode activity, plus single mode's own employee DAO.
   */
  private TimeTrackingSingleModeActivity injectTimeTrackingSingleModeActivity(
      TimeTrackingSingleModeActivity instance) {
    BaseActivity_MembersInjector.injectBus(instance, Preconditions.checkNotNullFromComponent(baseComponent.bus()));
    BaseActivity_MembersInjector.injectSharedPreferencesManager(instance, Preconditions.checkNotNullFromComponent(baseComponent.sharedPreferencesManager()));
    BaseActivity_MembersInjector.injectAndroidService(instance, Preconditions.checkNotNullFromComponent(baseComponent.androidService()));
    TimeTrackingActivity_MembersInjector.injectTimeService(instance, Preconditions.checkNotNullFromComponent(baseComponent.timeService()));
    TimeTrackingActivity_MembersInjector.injectAutoPauseAdapter(instance, providesAutoPAuseRecyclerViewAdapterProvider.get());
    TimeTrackingSingleModeActivity_MembersInjector.injectEmployeeDao(instance, Preconditions.checkNotNullFromComponent(baseComponent.employeeDao()));
    return instance;
  }

  /**
   * The base time-tracking activity gets the same five members as the organization-mode one.
   */
  private TimeTrackingActivity injectTimeTrackingActivity(TimeTrackingActivity instance) {
    BaseActivity_MembersInjector.injectBus(instance, Preconditions.checkNotNullFromComponent(baseComponent.bus()));
    BaseActivity_MembersInjector.injectSharedPreferencesManager(instance, Preconditions.checkNotNullFromComponent(baseComponent.sharedPreferencesManager()));
    BaseActivity_MembersInjector.injectAndroidService(instance, Preconditions.checkNotNullFromComponent(baseComponent.androidService()));
    TimeTrackingActivity_MembersInjector.injectTimeService(instance, Preconditions.checkNotNullFromComponent(baseComponent.timeService()));
    TimeTrackingActivity_MembersInjector.injectAutoPauseAdapter(instance, providesAutoPAuseRecyclerViewAdapterProvider.get());
    return instance;
  }

  /**
   * Receives the cached add-employee view model, the same object addEmployeeViewModel() returns,
   * along with the bus, sync service, employee DAO and Android service.
   */
  private AddEmployeeFragment injectAddEmployeeFragment(AddEmployeeFragment instance) {
    BaseFragment_MembersInjector.injectBus(instance, Preconditions.checkNotNullFromComponent(baseComponent.bus()));
    AddEmployeeFragment_MembersInjector.injectAddEmployeeViewModel(instance, providesAddEmployeeViewModelProvider.get());
    AddEmployeeFragment_MembersInjector.injectSyncService(instance, Preconditions.checkNotNullFromComponent(baseComponent.syncService()));
    AddEmployeeFragment_MembersInjector.injectEmployeeDao(instance, Preconditions.checkNotNullFromComponent(baseComponent.employeeDao()));
    AddEmployeeFragment_MembersInjector.injectAndroidService(instance, Preconditions.checkNotNullFromComponent(baseComponent.androidService()));
    return instance;
  }

  /**
   * Neither a base fragment nor a base activity injector is used; only preferences are set.
   */
  private TrialEndDialog injectTrialEndDialog(TrialEndDialog instance) {
    TrialEndDialog_MembersInjector.injectSharedPreferencesManager(instance, Preconditions.checkNotNullFromComponent(baseComponent.sharedPreferencesManager()));
    return instance;
  }

  /**
   * Only the cached edit-employee view model is set.
   */
  private EditEmployeeDialog injectEditEmployeeDialog(EditEmployeeDialog instance) {
    EditEmployeeDialog_MembersInjector.injectEditEmployeeViewModel(instance, providesEditEmployeeViewModelProvider.get());
    return instance;
  }

  /**
   * The cached general settings view model plus admin DAO and preferences. All three PIN dialogs
   * therefore work on one view model object within this component.
   */
  private AdminPinCheckDialog injectAdminPinCheckDialog(AdminPinCheckDialog instance) {
    AdminPinCheckDialog_MembersInjector.injectSettingsGeneralViewModel(instance, providesSettingsGeneralViewModelProvider.get());
    AdminPinCheckDialog_MembersInjector.injectAdminDao(instance, Preconditions.checkNotNullFromComponent(baseComponent.adminDao()));
    AdminPinCheckDialog_MembersInjector.injectSharedPreferencesManager(instance, Preconditions.checkNotNullFromComponent(baseComponent.sharedPreferencesManager()));
    return instance;
  }

  /**
   * Same three members as the PIN check dialog, including the shared view model.
   */
  private AdminPinSetupDialog injectAdminPinSetupDialog(AdminPinSetupDialog instance) {
    AdminPinSetupDialog_MembersInjector.injectSettingsGeneralViewModel(instance, providesSettingsGeneralViewModelProvider.get());
    AdminPinSetupDialog_MembersInjector.injectAdminDao(instance, Preconditions.checkNotNullFromComponent(baseComponent.adminDao()));
    AdminPinSetupDialog_MembersInjector.injectSharedPreferencesManager(instance, Preconditions.checkNotNullFromComponent(baseComponent.sharedPreferencesManager()));
    return instance;
  }

  /**
   * Only the cached add auto-pause view model is set.
   */
  private AddAutoPauseDialog injectAddAutoPauseDialog(AddAutoPauseDialog instance) {
    AddAutoPauseDialog_MembersInjector.injectAddAutoPauseViewModel(instance, providesAddAutoPauseViewModelProvider.get());
    return instance;
  }

  /**
   * Only the cached edit auto-pause view model is set.
   */
  private EditAutoPauseDialog injectEditAutoPauseDialog(EditAutoPauseDialog instance) {
    EditAutoPauseDialog_MembersInjector.injectEditAutoPauseViewModel(instance, providesEditAutoPauseViewModelProvider.get());
    return instance;
  }

  /**
   * Seven members, none through a base injector, and none from the cached providers.
   */
  private LoginFragment injectLoginFragment(LoginFragment instance) {
    LoginFragment_MembersInjector.injectBus(instance, Preconditions.checkNotNullFromComponent(baseComponent.bus()));
    LoginFragment_MembersInjector.injectLanvitixNetworkService(instance, Preconditions.checkNotNullFromComponent(baseComponent.lanvitixNetworkService()));
    LoginFragment_MembersInjector.injectAdminDao(instance, Preconditions.checkNotNullFromComponent(baseComponent.adminDao()));
    LoginFragment_MembersInjector.injectLocationDao(instance, Preconditions.checkNotNullFromComponent(baseComponent.locationDao()));
    LoginFragment_MembersInjector.injectSharedPreferencesManager(instance, Preconditions.checkNotNullFromComponent(baseComponent.sharedPreferencesManager()));
    LoginFragment_MembersInjector.injectEnterpriseDao(instance, Preconditions.checkNotNullFromComponent(baseComponent.enterpriseDao()));
    LoginFragment_MembersInjector.injectEmployeeDao(instance, Preconditions.checkNotNullFromComponent(baseComponent.employeeDao()));
    return instance;
  }

  /**
   * Bus only, through the fragment's own injector.
   */
  private LocationSelectionFragment injectLocationSelectionFragment(
      LocationSelectionFragment instance) {
    LocationSelectionFragment_MembersInjector.injectBus(instance, Preconditions.checkNotNullFromComponent(baseComponent.bus()));
    return instance;
  }

  /**
   * Fourteen writes, more than any other helper. Bus and preferences are each written twice, first
   * through BaseActivity's injector and then through the activity's own.
   */
  private LocationSelectionActivity injectLocationSelectionActivity(
      LocationSelectionActivity instance) {
    BaseActivity_MembersInjector.injectBus(instance, Preconditions.checkNotNullFromComponent(baseComponent.bus()));
    BaseActivity_MembersInjector.injectSharedPreferencesManager(instance, Preconditions.checkNotNullFromComponent(baseComponent.sharedPreferencesManager()));
    BaseActivity_MembersInjector.injectAndroidService(instance, Preconditions.checkNotNullFromComponent(baseComponent.androidService()));
    LocationSelectionActivity_MembersInjector.injectBus(instance, Preconditions.checkNotNullFromComponent(baseComponent.bus()));
    LocationSelectionActivity_MembersInjector.injectEmployeeDao(instance, Preconditions.checkNotNullFromComponent(baseComponent.employeeDao()));
    LocationSelectionActivity_MembersInjector.injectLocationDao(instance, Preconditions.checkNotNullFromComponent(baseComponent.locationDao()));
    LocationSelectionActivity_MembersInjector.injectAdminDao(instance, Preconditions.checkNotNullFromComponent(baseComponent.adminDao()));
    LocationSelectionActivity_MembersInjector.injectWorkingSessionDao(instance, Preconditions.checkNotNullFromComponent(baseComponent.workingSessionDao()));
    LocationSelectionActivity_MembersInjector.injectBreakDao(instance, Preconditions.checkNotNullFromComponent(baseComponent.breakDao()));
    LocationSelectionActivity_MembersInjector.injectEnterpriseDao(instance, Preconditions.checkNotNullFromComponent(baseComponent.enterpriseDao()));
    LocationSelectionActivity_MembersInjector.injectJobScheduler(instance, Preconditions.checkNotNullFromComponent(baseComponent.jobScheduler()));
    LocationSelectionActivity_MembersInjector.injectLanvitixNetworkService(instance, Preconditions.checkNotNullFromComponent(baseComponent.lanvitixNetworkService()));
    LocationSelectionActivity_MembersInjector.injectSharedPreferencesManager(instance, Preconditions.checkNotNullFromComponent(baseComponent.sharedPreferencesManager()));
    LocationSelectionActivity_MembersInjector.injectSyncService(instance, Preconditions.checkNotNullFromComponent(baseComponent.syncService()));
    return instance;
  }

  /**
   * Bus through BaseFragment, then preferences.
   */
  private SyncEmployeeSelectionFragment injectSyncEmployeeSelectionFragment(
      SyncEmployeeSelectionFragment instance) {
    BaseFragment_MembersInjector.injectBus(instance, Preconditions.checkNotNullFromComponent(baseComponent.bus()));
    SyncEmployeeSelectionFragment_MembersInjector.injectSharedPreferencesManager(instance, Preconditions.checkNotNullFromComponent(baseComponent.sharedPreferencesManager()));
    return instance;
  }

  /**
   * Adds the admin DAO and writes preferences and the Android service a second time.
   */
  private SettingActivity injectSettingActivity(SettingActivity instance) {
    BaseActivity_MembersInjector.injectBus(instance, Preconditions.checkNotNullFromComponent(baseComponent.bus()));
    BaseActivity_MembersInjector.injectSharedPreferencesManager(instance, Preconditions.checkNotNullFromComponent(baseComponent.sharedPreferencesManager()));
    BaseActivity_MembersInjector.injectAndroidService(instance, Preconditions.checkNotNullFromComponent(baseComponent.androidService()));
    SettingActivity_MembersInjector.injectAdminDao(instance, Preconditions.checkNotNullFromComponent(baseComponent.adminDao()));
    SettingActivity_MembersInjector.injectSharedPreferencesManager(instance, Preconditions.checkNotNullFromComponent(baseComponent.sharedPreferencesManager()));
    SettingActivity_MembersInjector.injectAndroidService(instance, Preconditions.checkNotNullFromComponent(baseComponent.androidService()));
    return instance;
  }

  /**
   * Eight members from BaseComponent plus the cached general settings view model shared with the
   * PIN dialogs.
   */
  private SettingsGeneralFragment injectSettingsGeneralFragment(SettingsGeneralFragment instance) {
    BaseFragment_MembersInjector.injectBus(instance, Preconditions.checkNotNullFromComponent(baseComponent.bus()));
    SettingsGeneralFragment_MembersInjector.injectAdminDao(instance, Preconditions.checkNotNullFromComponent(baseComponent.adminDao()));
    SettingsGeneralFragment_MembersInjector.injectTimeService(instance, Preconditions.checkNotNullFromComponent(baseComponent.timeService()));
    SettingsGeneralFragment_MembersInjector.injectEmployeeDao(instance, Preconditions.checkNotNullFromComponent(baseComponent.employeeDao()));
    SettingsGeneralFragment_MembersInjector.injectWorkingSessionDao(instance, Preconditions.checkNotNullFromComponent(baseComponent.workingSessionDao()));
    SettingsGeneralFragment_MembersInjector.injectBreakDao(instance, Preconditions.checkNotNullFromComponent(baseComponent.breakDao()));
    SettingsGeneralFragment_MembersInjector.injectSettingsGeneralViewModel(instance, providesSettingsGeneralViewModelProvider.get());
    SettingsGeneralFragment_MembersInjector.injectSharedPreferencesManager(instance, Preconditions.checkNotNullFromComponent(baseComponent.sharedPreferencesManager()));
    return instance;
  }

  /**
   * The cached settings auto-pause view model and the cached auto-pause adapter, both shared with
   * SignatureActivity.
   */
  private AutoPauseListFragment injectAutoPauseListFragment(AutoPauseListFragment instance) {
    BaseFragment_MembersInjector.injectBus(instance, Preconditions.checkNotNullFromComponent(baseComponent.bus()));
    AutoPauseListFragment_MembersInjector.injectSettingsAutoPauseViewModel(instance, providesSettingsAutoPauseViewModelProvider.get());
    AutoPauseListFragment_MembersInjector.injectAdapter(instance, providesAutoPAuseRecyclerViewAdapterProvider.get());
    return instance;
  }

  /**
   * Besides the signature view model, it takes the cached settings auto-pause view model and the
   * auto-pause adapter. It shares these with AutoPauseListFragment and, for the adapter, with the
   * time-tracking activities.
   */
  private SignatureActivity injectSignatureActivity(SignatureActivity instance) {
    BaseActivity_MembersInjector.injectBus(instance, Preconditions.checkNotNullFromComponent(baseComponent.bus()));
    BaseActivity_MembersInjector.injectSharedPreferencesManager(instance, Preconditions.checkNotNullFromComponent(baseComponent.sharedPreferencesManager()));
    BaseActivity_MembersInjector.injectAndroidService(instance, Preconditions.checkNotNullFromComponent(baseComponent.androidService()));
    SignatureActivity_MembersInjector.injectSignatureViewModel(instance, providesSignatureViewModelProvider.get());
    SignatureActivity_MembersInjector.injectSharedPreferencesManager(instance, Preconditions.checkNotNullFromComponent(baseComponent.sharedPreferencesManager()));
    SignatureActivity_MembersInjector.injectSettingsAutoPauseViewModel(instance, providesSettingsAutoPauseViewModelProvider.get());
    SignatureActivity_MembersInjector.injectAdapter(instance, providesAutoPAuseRecyclerViewAdapterProvider.get());
    return instance;
  }

  /**
   * The bus is set through this fragment's own injector, not BaseFragment's.
   */
  private SettingsListFragment injectSettingsListFragment(SettingsListFragment instance) {
    SettingsListFragment_MembersInjector.injectBus(instance, Preconditions.checkNotNullFromComponent(baseComponent.bus()));
    SettingsListFragment_MembersInjector.injectSharedPreferencesManager(instance, Preconditions.checkNotNullFromComponent(baseComponent.sharedPreferencesManager()));
    return instance;
  }

  /**
   * Eight members from BaseComponent, with no base injector and no cached object.
   */
  private CloudFragment injectCloudFragment(CloudFragment instance) {
    CloudFragment_MembersInjector.injectEmployeeDao(instance, Preconditions.checkNotNullFromComponent(baseComponent.employeeDao()));
    CloudFragment_MembersInjector.injectWorkingSessionDao(instance, Preconditions.checkNotNullFromComponent(baseComponent.workingSessionDao()));
    CloudFragment_MembersInjector.injectBreakDao(instance, Preconditions.checkNotNullFromComponent(baseComponent.breakDao()));
    CloudFragment_MembersInjector.injectTimeService(instance, Preconditions.checkNotNullFromComponent(baseComponent.timeService()));
    CloudFragment_MembersInjector.injectNoteDao(instance, Preconditions.checkNotNullFromComponent(baseComponent.noteDao()));
    CloudFragment_MembersInjector.injectBus(instance, Preconditions.checkNotNullFromComponent(baseComponent.bus()));
    CloudFragment_MembersInjector.injectSharedPreferencesManager(instance, Preconditions.checkNotNullFromComponent(baseComponent.sharedPreferencesManager()));
    CloudFragment_MembersInjector.injectLanvitixNetworkService(instance, Preconditions.checkNotNullFromComponent(baseComponent.lanvitixNetworkService()));
    return instance;
  }

  /**
   * The cached auto-pause activity view model, which needs nothing from BaseComponent.
   */
  private AutoPauseActivity injectAutoPauseActivity(AutoPauseActivity instance) {
    BaseActivity_MembersInjector.injectBus(instance, Preconditions.checkNotNullFromComponent(baseComponent.bus()));
    BaseActivity_MembersInjector.injectSharedPreferencesManager(instance, Preconditions.checkNotNullFromComponent(baseComponent.sharedPreferencesManager()));
    BaseActivity_MembersInjector.injectAndroidService(instance, Preconditions.checkNotNullFromComponent(baseComponent.androidService()));
    AutoPauseActivity_MembersInjector.injectAutoPauseActivityViewModel(instance, providesAutoPauseActivityViewModelProvider.get());
    return instance;
  }

  /**
   * The cached tags activity view model, also built from the module alone.
   */
  private TagsActivity injectTagsActivity(TagsActivity instance) {
    BaseActivity_MembersInjector.injectBus(instance, Preconditions.checkNotNullFromComponent(baseComponent.bus()));
    BaseActivity_MembersInjector.injectSharedPreferencesManager(instance, Preconditions.checkNotNullFromComponent(baseComponent.sharedPreferencesManager()));
    BaseActivity_MembersInjector.injectAndroidService(instance, Preconditions.checkNotNullFromComponent(baseComponent.androidService()));
    TagsActivity_MembersInjector.injectTagsActivityViewModel(instance, providesTagsActivityViewModelProvider.get());
    return instance;
  }

  /**
   * Five members with no base injector.
   */
  private SettingsSupportFragment injectSettingsSupportFragment(
      SettingsSupportFragment instance) {
    SettingsSupportFragment_MembersInjector.injectSharedPreferencesManager(instance, Preconditions.checkNotNullFromComponent(baseComponent.sharedPreferencesManager()));
    SettingsSupportFragment_MembersInjector.injectAndroidService(instance, Preconditions.checkNotNullFromComponent(baseComponent.androidService()));
    SettingsSupportFragment_MembersInjector.injectEmployeeDao(instance, Preconditions.checkNotNullFromComponent(baseComponent.employeeDao()));
    SettingsSupportFragment_MembersInjector.injectWorkingSessionDao(instance, Preconditions.checkNotNullFromComponent(baseComponent.workingSessionDao()));
    SettingsSupportFragment_MembersInjector.injectAutoPauseDao(instance, Preconditions.checkNotNullFromComponent(baseComponent.autoPauseDao()));
    return instance;
  }

  /**
   * Bus through BaseFragment, then time service and preferences.
   */
  private WorkingSessionDetailsFragment injectWorkingSessionDetailsFragment(
      WorkingSessionDetailsFragment instance) {
    BaseFragment_MembersInjector.injectBus(instance, Preconditions.checkNotNullFromComponent(baseComponent.bus()));
    WorkingSessionDetailsFragment_MembersInjector.injectTimeService(instance, Preconditions.checkNotNullFromComponent(baseComponent.timeService()));
    WorkingSessionDetailsFragment_MembersInjector.injectSharedPreferencesManager(instance, Preconditions.checkNotNullFromComponent(baseComponent.sharedPreferencesManager()));
    return instance;
  }

  /**
   * Same shape as the other PIN dialogs: the shared general settings view model, admin DAO and
   * preferences.
   */
  private AdminForgotPinCheckDialog injectAdminForgotPinCheckDialog(
      AdminForgotPinCheckDialog instance) {
    AdminForgotPinCheckDialog_MembersInjector.injectSettingsGeneralViewModel(instance, providesSettingsGeneralViewModelProvider.get());
    AdminForgotPinCheckDialog_MembersInjector.injectAdminDao(instance, Preconditions.checkNotNullFromComponent(baseComponent.adminDao()));
    AdminForgotPinCheckDialog_MembersInjector.injectSharedPreferencesManager(instance, Preconditions.checkNotNullFromComponent(baseComponent.sharedPreferencesManager()));
    return instance;
  }

  /**
   * Bus through BaseFragment, then preferences.
   */
  private EmployeeSyncFragment injectEmployeeSyncFragment(EmployeeSyncFragment instance) {
    BaseFragment_MembersInjector.injectBus(instance, Preconditions.checkNotNullFromComponent(baseComponent.bus()));
    EmployeeSyncFragment_MembersInjector.injectSharedPreferencesManager(instance, Preconditions.checkNotNullFromComponent(baseComponent.sharedPreferencesManager()));
    return instance;
  }

  /**
   * Goes through BaseActivity's injector, which compiles only if the dialog's type is a
   * BaseActivity subtype. The bus is written twice.
   */
  private ManageEmployeesDialog injectManageEmployeesDialog(ManageEmployeesDialog instance) {
    BaseActivity_MembersInjector.injectBus(instance, Preconditions.checkNotNullFromComponent(baseComponent.bus()));
    BaseActivity_MembersInjector.injectSharedPreferencesManager(instance, Preconditions.checkNotNullFromComponent(baseComponent.sharedPreferencesManager()));
    BaseActivity_MembersInjector.injectAndroidService(instance, Preconditions.checkNotNullFromComponent(baseComponent.androidService()));
    ManageEmployeesDialog_MembersInjector.injectBus(instance, Preconditions.checkNotNullFromComponent(baseComponent.bus()));
    ManageEmployeesDialog_MembersInjector.injectLanvitixNetworkService(instance, Preconditions.checkNotNullFromComponent(baseComponent.lanvitixNetworkService()));
    ManageEmployeesDialog_MembersInjector.injectWorkingSessionDao(instance, Preconditions.checkNotNullFromComponent(baseComponent.workingSessionDao()));
    ManageEmployeesDialog_MembersInjector.injectEmployeeDao(instance, Preconditions.checkNotNullFromComponent(baseComponent.employeeDao()));
    ManageEmployeesDialog_MembersInjector.injectBreakDao(instance, Preconditions.checkNotNullFromComponent(baseComponent.breakDao()));
    return instance;
  }

  /**
   * Receives the cached tagging view model shared with the tags list fragment and the tagging
   * dialog.
   */
  private SettingTaggingFragment injectSettingTaggingFragment(SettingTaggingFragment instance) {
    BaseFragment_MembersInjector.injectBus(instance, Preconditions.checkNotNullFromComponent(baseComponent.bus()));
    SettingTaggingFragment_MembersInjector.injectViewModel(instance, provideSettingTaggingViewModelProvider.get());
    SettingTaggingFragment_MembersInjector.injectSharedPreferencesManager(instance, Preconditions.checkNotNullFromComponent(baseComponent.sharedPreferencesManager()));
    return instance;
  }

  /**
   * Bus only.
   */
  private AutoPauseFragment injectAutoPauseFragment(AutoPauseFragment instance) {
    BaseFragment_MembersInjector.injectBus(instance, Preconditions.checkNotNullFromComponent(baseComponent.bus()));
    return instance;
  }

  /**
   * Bus only.
   */
  private TagFragment injectTagFragment(TagFragment instance) {
    BaseFragment_MembersInjector.injectBus(instance, Preconditions.checkNotNullFromComponent(baseComponent.bus()));
    return instance;
  }

  /**
   * The bus is written twice, through BaseFragment's injector and this fragment's own. It shares
   * the cached tagging view model.
   */
  private SettingTagsListFragment injectSettingTagsListFragment(SettingTagsListFragment instance) {
    BaseFragment_MembersInjector.injectBus(instance, Preconditions.checkNotNullFromComponent(baseComponent.bus()));
    SettingTagsListFragment_MembersInjector.injectBus(instance, Preconditions.checkNotNullFromComponent(baseComponent.bus()));
    SettingTagsListFragment_MembersInjector.injectTagDao(instance, Preconditions.checkNotNullFromComponent(baseComponent.tagDao()));
    SettingTagsListFragment_MembersInjector.injectSharedPreferencesManager(instance, Preconditions.checkNotNullFromComponent(baseComponent.sharedPreferencesManager()));
    SettingTagsListFragment_MembersInjector.injectViewModel(instance, provideSettingTaggingViewModelProvider.get());
    SettingTagsListFragment_MembersInjector.injectAndroidService(instance, Preconditions.checkNotNullFromComponent(baseComponent.androidService()));
    SettingTagsListFragment_MembersInjector.injectLanvitixNetworkService(instance, Preconditions.checkNotNullFromComponent(baseComponent.lanvitixNetworkService()));
    return instance;
  }

  /**
   * No base injector; it shares the cached tagging view model with both tagging fragments.
   */
  private TimeTrackingTaggingDialog injectTimeTrackingTaggingDialog(
      TimeTrackingTaggingDialog instance) {
    TimeTrackingTaggingDialog_MembersInjector.injectBus(instance, Preconditions.checkNotNullFromComponent(baseComponent.bus()));
    TimeTrackingTaggingDialog_MembersInjector.injectTagDao(instance, Preconditions.checkNotNullFromComponent(baseComponent.tagDao()));
    TimeTrackingTaggingDialog_MembersInjector.injectSharedPreferencesManager(instance, Preconditions.checkNotNullFromComponent(baseComponent.sharedPreferencesManager()));
    TimeTrackingTaggingDialog_MembersInjector.injectViewModel(instance, provideSettingTaggingViewModelProvider.get());
    return instance;
  }

  /**
   * BaseActivity's three members plus the employee DAO.
   */
  private SplashScreenActivity injectSplashScreenActivity(SplashScreenActivity instance) {
    BaseActivity_MembersInjector.injectBus(instance, Preconditions.checkNotNullFromComponent(baseComponent.bus()));
    BaseActivity_MembersInjector.injectSharedPreferencesManager(instance, Preconditions.checkNotNullFromComponent(baseComponent.sharedPreferencesManager()));
    BaseActivity_MembersInjector.injectAndroidService(instance, Preconditions.checkNotNullFromComponent(baseComponent.androidService()));
    SplashScreenActivity_MembersInjector.injectEmployeeDao(instance, Preconditions.checkNotNullFromComponent(baseComponent.employeeDao()));
    return instance;
  }

  /**
   * BaseActivity's three members plus the cached walkthrough view model, its only user.
   */
  private WalkthroughActivity injectWalkthroughActivity(WalkthroughActivity instance) {
    BaseActivity_MembersInjector.injectBus(instance, Preconditions.checkNotNullFromComponent(baseComponent.bus()));
    BaseActivity_MembersInjector.injectSharedPreferencesManager(instance, Preconditions.checkNotNullFromComponent(baseComponent.sharedPreferencesManager()));
    BaseActivity_MembersInjector.injectAndroidService(instance, Preconditions.checkNotNullFromComponent(baseComponent.androidService()));
    WalkthroughActivity_MembersInjector.injectWalkthroughActivityViewModel(instance, providesWalkthroughActivityViewModelProvider.get());
    return instance;
  }

  /**
   * Writes preferences a second time through the activity's own injector.
   */
  private EmployeeSettingTagListActivity injectEmployeeSettingTagListActivity(EmployeeSettingTagListActivity instance) {
    BaseActivity_MembersInjector.injectBus(instance, Preconditions.checkNotNullFromComponent(baseComponent.bus()));
    BaseActivity_MembersInjector.injectSharedPreferencesManager(instance, Preconditions.checkNotNullFromComponent(baseComponent.sharedPreferencesManager()));
    BaseActivity_MembersInjector.injectAndroidService(instance, Preconditions.checkNotNullFromComponent(baseComponent.androidService()));
    EmployeeSettingTagListActivity_MembersInjector.injectSharedPreferencesManager(instance, Preconditions.checkNotNullFromComponent(baseComponent.sharedPreferencesManager()));
    return instance;
  }

  /**
   * Only BaseActivity's three members.
   */
  private LoginActivity injectLoginActivity(LoginActivity instance) {
    BaseActivity_MembersInjector.injectBus(instance, Preconditions.checkNotNullFromComponent(baseComponent.bus()));
    BaseActivity_MembersInjector.injectSharedPreferencesManager(instance, Preconditions.checkNotNullFromComponent(baseComponent.sharedPreferencesManager()));
    BaseActivity_MembersInjector.injectAndroidService(instance, Preconditions.checkNotNullFromComponent(baseComponent.androidService()));
    return instance;
  }

  /**
   * Only BaseActivity's three members.
   */
  private EmployeeSettingsActivity injectEmployeeSettingsActivity(
      EmployeeSettingsActivity instance) {
    BaseActivity_MembersInjector.injectBus(instance, Preconditions.checkNotNullFromComponent(baseComponent.bus()));
    BaseActivity_MembersInjector.injectSharedPreferencesManager(instance, Preconditions.checkNotNullFromComponent(baseComponent.sharedPreferencesManager()));
    BaseActivity_MembersInjector.injectAndroidService(instance, Preconditions.checkNotNullFromComponent(baseComponent.androidService()));
    return instance;
  }

  /**
   * Both cached adapters, the cached transformer and six base members, several of them repeating
   * what BaseActivity's injector already wrote.
   */
  private EmployeeWorkingSessionsListActivity injectEmployeeWorkingSessionsListActivity(
      EmployeeWorkingSessionsListActivity instance) {
    BaseActivity_MembersInjector.injectBus(instance, Preconditions.checkNotNullFromComponent(baseComponent.bus()));
    BaseActivity_MembersInjector.injectSharedPreferencesManager(instance, Preconditions.checkNotNullFromComponent(baseComponent.sharedPreferencesManager()));
    BaseActivity_MembersInjector.injectAndroidService(instance, Preconditions.checkNotNullFromComponent(baseComponent.androidService()));
    EmployeeWorkingSessionsListActivity_MembersInjector.injectAdapter(instance, providesWorkingSessionsRecyclerViewAdapterProvider.get());
    EmployeeWorkingSessionsListActivity_MembersInjector.injectEmployeeAdapter(instance, providesEmployeesRecyclerViewAdapterProvider.get());
    EmployeeWorkingSessionsListActivity_MembersInjector.injectSharedPreferencesManager(instance, Preconditions.checkNotNullFromComponent(baseComponent.sharedPreferencesManager()));
    EmployeeWorkingSessionsListActivity_MembersInjector.injectTimeService(instance, Preconditions.checkNotNullFromComponent(baseComponent.timeService()));
    EmployeeWorkingSessionsListActivity_MembersInjector.injectAndroidService(instance, Preconditions.checkNotNullFromComponent(baseComponent.androidService()));
    EmployeeWorkingSessionsListActivity_MembersInjector.injectSyncService(instance, Preconditions.checkNotNullFromComponent(baseComponent.syncService()));
    EmployeeWorkingSessionsListActivity_MembersInjector.injectAutoPauseDao(instance, Preconditions.checkNotNullFromComponent(baseComponent.autoPauseDao()));
    EmployeeWorkingSessionsListActivity_MembersInjector.injectSchedulersTransformer(instance, providesObservableTransformerProvider.get());
    return instance;
  }

  /**
   * Writes preferences a second time through its own injector.
   */
  private WorkingSessionDetailsActivity injectWorkingSessionDetailsActivity(
      WorkingSessionDetailsActivity instance) {
    BaseActivity_MembersInjector.injectBus(instance, Preconditions.checkNotNullFromComponent(baseComponent.bus()));
    BaseActivity_MembersInjector.injectSharedPreferencesManager(instance, Preconditions.checkNotNullFromComponent(baseComponent.sharedPreferencesManager()));
    BaseActivity_MembersInjector.injectAndroidService(instance, Preconditions.checkNotNullFromComponent(baseComponent.androidService()));
    WorkingSessionDetailsActivity_MembersInjector.injectSharedPreferencesManager(instance, Preconditions.checkNotNullFromComponent(baseComponent.sharedPreferencesManager()));
    return instance;
  }

  /**
   * The cached user type selection view model plus preferences.
   */
  private UserTypeSelectionDialog injectUserTypeSelectionDialog(
      UserTypeSelectionDialog instance) {
    UserTypeSelectionDialog_MembersInjector.injectUserTypeSelectionViewModel(instance, providesUserTypeSelectionViewModelProvider.get());
    UserTypeSelectionDialog_MembersInjector.injectSharedPreferencesManager(instance, Preconditions.checkNotNullFromComponent(baseComponent.sharedPreferencesManager()));
    return instance;
  }

  /**
   * Bus through BaseFragment, then time service and preferences.
   */
  private EditWorkingSessionDetailFragment injectEditWorkingSessionDetailFragment(
      EditWorkingSessionDetailFragment instance) {
    BaseFragment_MembersInjector.injectBus(instance, Preconditions.checkNotNullFromComponent(baseComponent.bus()));
    EditWorkingSessionDetailFragment_MembersInjector.injectTimeService(instance, Preconditions.checkNotNullFromComponent(baseComponent.timeService()));
    EditWorkingSessionDetailFragment_MembersInjector.injectSharedPreferencesManager(instance, Preconditions.checkNotNullFromComponent(baseComponent.sharedPreferencesManager()));
    return instance;
  }

  /**
   * Only BaseActivity's three members.
   */
  private EditWorkingSessionActivity injectEditWorkingSessionActivity(
      EditWorkingSessionActivity instance) {
    BaseActivity_MembersInjector.injectBus(instance, Preconditions.checkNotNullFromComponent(baseComponent.bus()));
    BaseActivity_MembersInjector.injectSharedPreferencesManager(instance, Preconditions.checkNotNullFromComponent(baseComponent.sharedPreferencesManager()));
    BaseActivity_MembersInjector.injectAndroidService(instance, Preconditions.checkNotNullFromComponent(baseComponent.androidService()));
    return instance;
  }

  /**
   * The cached previous-notes view model, whose only user is this fragment.
   */
  private PreviousNotesFragment injectPreviousNotesFragment(
      PreviousNotesFragment instance) {
    BaseFragment_MembersInjector.injectBus(instance, Preconditions.checkNotNullFromComponent(baseComponent.bus()));
    PreviousNotesFragment_MembersInjector.injectViewModel(instance, providePreviousNotesFragmentViewModelProvider.get());
    PreviousNotesFragment_MembersInjector.injectSharedPreferencesManager(instance, Preconditions.checkNotNullFromComponent(baseComponent.sharedPreferencesManager()));
    return instance;
  }

  /**
   * Only BaseActivity's three members.
   */
  private WorkingSessionDetailNotesActivity injectWorkingSessionDetailNotesActivity(
      WorkingSessionDetailNotesActivity instance) {
    BaseActivity_MembersInjector.injectBus(instance, Preconditions.checkNotNullFromComponent(baseComponent.bus()));
    BaseActivity_MembersInjector.injectSharedPreferencesManager(instance, Preconditions.checkNotNullFromComponent(baseComponent.sharedPreferencesManager()));
    BaseActivity_MembersInjector.injectAndroidService(instance, Preconditions.checkNotNullFromComponent(baseComponent.androidService()));
    return instance;
  }

  /**
   * Bus through BaseFragment, then four members of its own.
   */
  private WorkingSessionDetailNotesFragment injectWorkingSessionDetailNotesFragment(
      WorkingSessionDetailNotesFragment instance) {
    BaseFragment_MembersInjector.injectBus(instance, Preconditions.checkNotNullFromComponent(baseComponent.bus()));
    WorkingSessionDetailNotesFragment_MembersInjector.injectLanvitixNetworkService(instance, Preconditions.checkNotNullFromComponent(baseComponent.lanvitixNetworkService()));
    WorkingSessionDetailNotesFragment_MembersInjector.injectSharedPreferencesManager(instance, Preconditions.checkNotNullFromComponent(baseComponent.sharedPreferencesManager()));
    WorkingSessionDetailNotesFragment_MembersInjector.injectNoteDao(instance, Preconditions.checkNotNullFromComponent(baseComponent.noteDao()));
    WorkingSessionDetailNotesFragment_MembersInjector.injectAndroidService(instance, Preconditions.checkNotNullFromComponent(baseComponent.androidService()));
    return instance;
  }

  /**
   * Adapts a BaseComponent method to a Provider so a module factory can take it. Nothing is
   * cached, so each get() calls through again.
   */
  private static class NoteDaoProvider implements Provider<NoteDao> {
    private final BaseComponent baseComponent;

    NoteDaoProvider(BaseComponent baseComponent) {
      this.baseComponent = baseComponent;
    }

    @Override
    public NoteDao get() {
      // A null from BaseComponent throws NullPointerException here, when the previous-notes view
      // model is first built.
      return Preconditions.checkNotNullFromComponent(baseComponent.noteDao());
    }
  }

  /**
   * Forwards to BaseComponent for the tagging factory, its only user.
   */
  private static class TagDaoProvider implements Provider<TagDao> {
    private final BaseComponent baseComponent;

    TagDaoProvider(BaseComponent baseComponent) {
      this.baseComponent = baseComponent;
    }

    @Override
    public TagDao get() {
      return Preconditions.checkNotNullFromComponent(baseComponent.tagDao());
    }
  }

  /**
   * Forwards for the signature factory, its only user.
   */
  private static class EnterpriseDaoProvider implements Provider<EnterpriseDao> {
    private final BaseComponent baseComponent;

    EnterpriseDaoProvider(BaseComponent baseComponent) {
      this.baseComponent = baseComponent;
    }

    @Override
    public EnterpriseDao get() {
      return Preconditions.checkNotNullFromComponent(baseComponent.enterpriseDao());
    }
  }

  /**
   * Used by the working sessions adapter and signature factories.
   */
  private static class WorkingSessionDaoProvider implements Provider<WorkingSessionDao> {
    private final BaseComponent baseComponent;

    WorkingSessionDaoProvider(BaseComponent baseComponent) {
      this.baseComponent = baseComponent;
    }

    @Override
    public WorkingSessionDao get() {
      return Preconditions.checkNotNullFromComponent(baseComponent.workingSessionDao());
    }
  }

  /**
   * Used by the same two factories as the working-session DAO provider.
   */
  private static class BreakDaoProvider implements Provider<BreakDao> {
    private final BaseComponent baseComponent;

    BreakDaoProvider(BaseComponent baseComponent) {
      this.baseComponent = baseComponent;
    }

    @Override
    public BreakDao get() {
      return Preconditions.checkNotNullFromComponent(baseComponent.breakDao());
    }
  }

  /**
   * Also used by the working sessions adapter and signature factories.
   */
  private static class TimeServiceProvider implements Provider<TimeService> {
    private final BaseComponent baseComponent;

    TimeServiceProvider(BaseComponent baseComponent) {
      this.baseComponent = baseComponent;
    }

    @Override
    public TimeService get() {
      return Preconditions.checkNotNullFromComponent(baseComponent.timeService());
    }
  }

  /**
   * Used by the edit-employee, tagging and previous-notes factories.
   */
  private static class LanvitixNetworkServiceProvider implements Provider<LanvitixNetworkService> {
    private final BaseComponent baseComponent;

    LanvitixNetworkServiceProvider(BaseComponent baseComponent) {
      this.baseComponent = baseComponent;
    }

    @Override
    public LanvitixNetworkService get() {
      return Preconditions.checkNotNullFromComponent(baseComponent.lanvitixNetworkService());
    }
  }

  /**
   * Used by the add, settings and edit auto-pause factories.
   */
  private static class AutoPauseDaoProvider implements Provider<AutoPauseDao> {
    private final BaseComponent baseComponent;

    AutoPauseDaoProvider(BaseComponent baseComponent) {
      this.baseComponent = baseComponent;
    }

    @Override
    public AutoPauseDao get() {
      return Preconditions.checkNotNullFromComponent(baseComponent.autoPauseDao());
    }
  }

  /**
   * Used by the add and edit employee factories.
   */
  private static class SyncServiceProvider implements Provider<SyncService> {
    private final BaseComponent baseComponent;

    SyncServiceProvider(BaseComponent baseComponent) {
      this.baseComponent = baseComponent;
    }

    @Override
    public SyncService get() {
      return Preconditions.checkNotNullFromComponent(baseComponent.syncService());
    }
  }

  /**
   * Used by the add-employee factory and both adapter factories.
   */
  private static class BusProvider implements Provider<Bus> {
    private final BaseComponent baseComponent;

    BusProvider(BaseComponent baseComponent) {
      this.baseComponent = baseComponent;
    }

    @Override
    public Bus get() {
      return Preconditions.checkNotNullFromComponent(baseComponent.bus());
    }
  }

  /**
   * Used by the add and edit employee factories and the signature factory.
   */
  private static class EmployeeDaoProvider implements Provider<EmployeeDao> {
    private final BaseComponent baseComponent;

    EmployeeDaoProvider(BaseComponent baseComponent) {
      this.baseComponent = baseComponent;
    }

    @Override
    public EmployeeDao get() {
      return Preconditions.checkNotNullFromComponent(baseComponent.employeeDao());
    }
  }

  /**
   * Used by eight factories, from general settings to previous notes.
   */
  private static class SharedPreferencesManagerProvider implements Provider<SharedPreferencesManager> {
    private final BaseComponent baseComponent;

    SharedPreferencesManagerProvider(BaseComponent baseComponent) {
      this.baseComponent = baseComponent;
    }

    @Override
    public SharedPreferencesManager get() {
      return Preconditions.checkNotNullFromComponent(baseComponent.sharedPreferencesManager());
    }
  }

  /**
   * Used by eight factories; not used by the adapters, the tagging factory or the user type
   * factory.
   */
  private static class AndroidServiceProvider implements Provider<AndroidService> {
    private final BaseComponent baseComponent;

    AndroidServiceProvider(BaseComponent baseComponent) {
      this.baseComponent = baseComponent;
    }

    @Override
    public AndroidService get() {
      return Preconditions.checkNotNullFromComponent(baseComponent.androidService());
    }
  }

  /**
   * Only the general settings factory takes it.
   */
  private static class AdminDaoProvider implements Provider<AdminDao> {
    private final BaseComponent baseComponent;

    AdminDaoProvider(BaseComponent baseComponent) {
      this.baseComponent = baseComponent;
    }

    @Override
    public AdminDao get() {
      return Preconditions.checkNotNullFromComponent(baseComponent.adminDao());
    }
  }

  /**
   * Collects the two inputs. Both setters reject null at once with NullPointerException, and build
   * then checks that neither was left unset.
   */
  public static final class Builder {
    private ActivityModule activityModule;

    private BaseComponent baseComponent;

    private Builder() {
    }

    /**
     * Calling it again replaces the earlier module.
     */
    public Builder activityModule(ActivityModule activityModule) {
      this.activityModule = Preconditions.checkNotNull(activityModule);
      return this;
    }

    /**
     * Calling it again replaces the earlier base component.
     */
    public Builder baseComponent(BaseComponent baseComponent) {
      this.baseComponent = Preconditions.checkNotNull(baseComponent);
      return this;
    }

    /**
     * Throws IllegalStateException if either input was never set, so a component can't exist
     * without both. Each call makes a new component with fresh caches, so view models and adapters
     * are not shared across two built components.
     */
    public ActivityComponent build() {
      Preconditions.checkBuilderRequirement(activityModule, ActivityModule.class);
      Preconditions.checkBuilderRequirement(baseComponent, BaseComponent.class);
      return new DaggerActivityComponent(activityModule, baseComponent);
    }
  }
}
