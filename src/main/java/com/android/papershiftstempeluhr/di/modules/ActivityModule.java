/*
 * Dagger module that supplies one activity's object graph: the activity itself, the view models
 * its screens use and the RecyclerView adapters for the employee, working-session and auto-pause
 * lists. Every @Provides method carries @ActivityScope, so within one component instance Dagger
 * builds each object once and hands that same object to every injection point; a new module built
 * with a new activity gives a fresh set. DAOs, services, preferences and the Bus come from
 * elsewhere in the graph. The Observable.Transformer that several view models need is provided by
 * this same module.
 */
package com.android.papershiftstempeluhr.di.modules;

import android.app.Activity;

import com.android.papershiftstempeluhr.api.LanvitixNetworkService;
import com.android.papershiftstempeluhr.api.SyncService;
import com.android.papershiftstempeluhr.common.AndroidService;
import com.android.papershiftstempeluhr.common.SharedPreferencesManager;
import com.android.papershiftstempeluhr.common.TimeService;
import com.android.papershiftstempeluhr.db.AdminDao;
import com.android.papershiftstempeluhr.db.AutoPauseDao;
import com.android.papershiftstempeluhr.db.BreakDao;
import com.android.papershiftstempeluhr.db.EmployeeDao;
import com.android.papershiftstempeluhr.db.EnterpriseDao;
import com.android.papershiftstempeluhr.db.NoteDao;
import com.android.papershiftstempeluhr.db.TagDao;
import com.android.papershiftstempeluhr.db.WorkingSessionDao;
import com.android.papershiftstempeluhr.di.scope.ActivityScope;
import com.android.papershiftstempeluhr.ui.admin.WorkingSessionsRecyclerViewAdapter;
import com.android.papershiftstempeluhr.ui.admin.view.EmployeesRecyclerViewAdapter;
import com.android.papershiftstempeluhr.ui.admin.viewmodel.AddEmployeeViewModel;
import com.android.papershiftstempeluhr.ui.admin.viewmodel.EditEmployeeViewModel;
import com.android.papershiftstempeluhr.ui.login.viewmodel.UserTypeSelectionViewModel;
import com.android.papershiftstempeluhr.ui.settings.view.AutoPauseRecyclerViewAdapter;
import com.android.papershiftstempeluhr.ui.settings.viewmodel.AddAutoPauseViewModel;
import com.android.papershiftstempeluhr.ui.settings.viewmodel.AutoPauseActivityViewModel;
import com.android.papershiftstempeluhr.ui.settings.viewmodel.EditAutoPauseViewModel;
import com.android.papershiftstempeluhr.ui.settings.viewmodel.PreviousNotesFragmentViewModel;
import com.android.papershiftstempeluhr.ui.settings.viewmodel.SettingTaggingViewModel;
import com.android.papershiftstempeluhr.ui.settings.viewmodel.SettingsAutoPauseViewModel;
import com.android.papershiftstempeluhr.ui.settings.viewmodel.SettingsGeneralViewModel;
import com.android.papershiftstempeluhr.ui.settings.viewmodel.TagsActivityViewModel;
import com.android.papershiftstempeluhr.ui.tracking.signature.viewmodel.SignatureViewModel;
import com.android.papershiftstempeluhr.ui.walkthrough.viewmodel.WalkthroughActivityViewModel;
import com.android.papershiftstempeluhr.util.RxJavaUtil;
import com.squareup.otto.Bus;

import dagger.Module;
import dagger.Provides;

import rx.Observable;

/**
 * Because the constructor needs an Activity, Dagger cannot create this module itself, so an
 * instance built with the current activity must be handed to the component when it is created.
 */
@Module
public class ActivityModule {

    /**
     * Activity returned by activityContext; final, so the module stays tied to the one activity it
     * was built with.
     */
    final Activity activity;

    public ActivityModule(final Activity activity) {
        this.activity = activity;
    }

    @ActivityScope
    @Provides
    Activity activityContext() {
        return this.activity;
    }

    /**
     * Since the binding is activity scoped, every class in the same activity that injects
     * AddEmployeeViewModel shares one instance and therefore one state.
     */
    @ActivityScope
    @Provides
    public AddEmployeeViewModel providesAddEmployeeViewModel(final EmployeeDao employeeDao,
                                                             final AndroidService androidService,
                                                             final Observable.Transformer schedulersTransformer,
                                                             final SharedPreferencesManager sharedPreferencesManager,
                                                             final Bus bus,
                                                             final SyncService syncService) {
        // Arguments are forwarded in the same order the constructor declares them; the Bus and
        // SyncService here are whatever bindings the rest of the graph provides for those types.
        return new AddEmployeeViewModel(employeeDao, androidService, schedulersTransformer,
                sharedPreferencesManager, bus, syncService);
    }

    /**
     * Combines the admin DAO with preferences and the shared transformer; nothing
     * activity-specific is passed, only the scope ties it to this activity.
     */
    @ActivityScope
    @Provides
    public SettingsGeneralViewModel providesSettingsGeneralViewModel(
            final AdminDao adminDao,
            final AndroidService androidService,
            final Observable.Transformer schedulersTransformer,
            final SharedPreferencesManager sharedPreferencesManager) {
        return new SettingsGeneralViewModel(adminDao, androidService, schedulersTransformer,
                sharedPreferencesManager);
    }

    @ActivityScope
    @Provides
    public AddAutoPauseViewModel providesAddAutoPauseViewModel(final AutoPauseDao autoPauseDao,
                                                                final AndroidService androidService,
                                                                final Observable.Transformer schedulersTransformer) {
        return new AddAutoPauseViewModel(autoPauseDao, androidService, schedulersTransformer);
    }

    @ActivityScope
    @Provides
    public EditAutoPauseViewModel providesEditAutoPauseViewModel(final AutoPauseDao autoPauseDao,
                                                                 final AndroidService androidService,
                                                                 final Observable.Transformer schedulersTransformer) {
        return new EditAutoPauseViewModel(autoPauseDao, androidService, schedulersTransformer);
    }

    /**
     * The edit view model also takes the network service, unlike the add view model, which gets
     * the Bus instead.
     */
    @ActivityScope
    @Provides
    public EditEmployeeViewModel providesEditEmployeeViewModel(
            final EmployeeDao employeeDao,
            final AndroidService androidService,
            final Observable.Transformer schedulersTransformer,
            final SyncService syncService,
            final SharedPreferencesManager sharedPreferencesManager,
            final LanvitixNetworkService lanvitixNetworkService) {
        // The constructor expects syncService before sharedPreferencesManager, the same order as
        // this method's parameters, so the two stay aligned when either list changes.
        return new EditEmployeeViewModel(employeeDao, androidService, schedulersTransformer,
                syncService, sharedPreferencesManager, lanvitixNetworkService);
    }


    /**
     * The Dagger parameter order differs from the constructor order, so any change must be checked
     * against SignatureViewModel's constructor.
     */
    @ActivityScope
    @Provides
    public SignatureViewModel providesSignatureViewModel(
            final TimeService timeService,
            final WorkingSessionDao workingSessionDao,
            final EmployeeDao employeeDao,
            final AndroidService androidService,
            final Observable.Transformer schedulersTransformer,
            final EnterpriseDao enterpriseDao,
            final BreakDao breakDao) {
        // Passed in constructor order: time service, employee DAO, transformer, enterprise DAO,
        // working-session DAO, break DAO.
        return new SignatureViewModel(timeService, employeeDao, schedulersTransformer, enterpriseDao, workingSessionDao, breakDao);
    }

    /**
     * The adapter receives DAOs and preferences directly instead of a view model, so it can read
     * break and session data itself.
     */
    @ActivityScope
    @Provides
    public WorkingSessionsRecyclerViewAdapter providesWorkingSessionsRecyclerViewAdapter(
            final TimeService timeService,
            final BreakDao breakDao,
            final WorkingSessionDao workingSessionDao,
            final SharedPreferencesManager sharedPreferencesManager) {
        return new WorkingSessionsRecyclerViewAdapter(timeService, breakDao,
                workingSessionDao, sharedPreferencesManager);
    }

    /**
     * The adapter gets only the Bus, its sole dependency here.
     */
    @ActivityScope
    @Provides
    public EmployeesRecyclerViewAdapter providesEmployeesRecyclerViewAdapter(
            final Bus bus) {
        return new EmployeesRecyclerViewAdapter(bus);
    }


    /**
     * Same pattern as the employees adapter: one adapter per activity component, built with the
     * Bus as its only argument.
     */
    @ActivityScope
    @Provides
    public AutoPauseRecyclerViewAdapter providesAutoPAuseRecyclerViewAdapter(
            final Bus bus){
        return new AutoPauseRecyclerViewAdapter(bus);
    }

    /**
     * Single source of the schedulersTransformer argument for the view model providers in this
     * module. Being scoped, RxJavaUtil.applySchedulers is called once per component and its result
     * is reused. The binding uses the raw Observable.Transformer type, and Dagger matches keys by
     * exact type, so giving it type parameters would stop it matching the raw-typed parameters
     * that consume it.
     */
    @ActivityScope
    @Provides
    public Observable.Transformer providesObservableTransformer() {
        return RxJavaUtil.applySchedulers();
    }

    /**
     * The parameter is spelled autoPauseDAO, but only its type matters for injection, so the name
     * has no effect on which binding is used.
     */
    @ActivityScope
    @Provides
    public SettingsAutoPauseViewModel providesSettingsAutoPauseViewModel(
            final AutoPauseDao autoPauseDAO,
            final AndroidService androidService,
            final Observable.Transformer schedulersTransformer,
            final SharedPreferencesManager sharedPreferencesManager) {
        return new SettingsAutoPauseViewModel(autoPauseDAO, androidService, schedulersTransformer,
                sharedPreferencesManager);
    }

    /**
     * Tagging settings combine the local tag DAO with the network service, along with preferences
     * and the shared transformer.
     */
    @ActivityScope
    @Provides
    public SettingTaggingViewModel provideSettingTaggingViewModel(final TagDao tagDao,
                                                                  final LanvitixNetworkService lanvitixNetworkService,
                                                                  final Observable.Transformer schedulersTransformer,
                                                                  final SharedPreferencesManager sharedPreferencesManager) {
        return new SettingTaggingViewModel(tagDao, lanvitixNetworkService,schedulersTransformer, sharedPreferencesManager);
    }

    /**
     * Unlike most providers here, this one receives no transformer; it takes only the network
     * service, preferences, the Android service and the note DAO.
     */
    @ActivityScope
    @Provides
    public PreviousNotesFragmentViewModel providePreviousNotesFragmentViewModel(
            final LanvitixNetworkService lanvitixNetworkService,
            final SharedPreferencesManager sharedPreferencesManager,
            final AndroidService androidService,
            final NoteDao noteDao) {
        return new PreviousNotesFragmentViewModel(lanvitixNetworkService, sharedPreferencesManager, androidService, noteDao);
    }

    /**
     * Takes no dependencies; scoping still limits it to one instance per activity component.
     */
    @ActivityScope
    @Provides
    public AutoPauseActivityViewModel providesAutoPauseActivityViewModel() {
        return new AutoPauseActivityViewModel();
    }


    @ActivityScope
    @Provides
    public TagsActivityViewModel providesTagsActivityViewModel() {
        return new TagsActivityViewModel();
    }

    @ActivityScope
    @Provides
    public WalkthroughActivityViewModel providesWalkthroughActivityViewModel() {
        return new WalkthroughActivityViewModel();
    }

    /**
     * Only preferences are needed; the same preferences binding is shared with the other providers
     * that request it.
     */
    @ActivityScope
    @Provides
    public UserTypeSelectionViewModel providesUserTypeSelectionViewModel(SharedPreferencesManager sharedPreferencesManager) {
        return new UserTypeSelectionViewModel(sharedPreferencesManager);
    }

}
