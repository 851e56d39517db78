/*
 * Builds the app's shared object graph and hands it out on request: the database DAOs, the HTTP
 * client chain, JSON parsing, the time and preference helpers, an Otto event bus and the sync
 * service. The constructor runs initialize once. initialize stores one lazily built, memoizing
 * provider per binding, and feeds each one the providers of the bindings it depends on. No object
 * is made until its provider's get() is first called, and every later call returns that same
 * object. Callers either fetch an object through an accessor or pass an existing object to an
 * inject overload, which fills its members from the same providers.
 */
package com.android.papershiftstempeluhr.di.components;

import android.app.Application;
import android.app.job.JobScheduler;

import com.android.papershiftstempeluhr.api.ApiJobSchedulerService;
import com.android.papershiftstempeluhr.api.ApiJobSchedulerService_MembersInjector;
import com.android.papershiftstempeluhr.api.CredentialsInterceptor;
import com.android.papershiftstempeluhr.api.GetLocationSettingsWorkManager;
import com.android.papershiftstempeluhr.api.GetLocationSettingsWorkManager_MembersInjector;
import com.android.papershiftstempeluhr.api.LanvitixApiService;
import com.android.papershiftstempeluhr.api.LanvitixNetworkService;
import com.android.papershiftstempeluhr.api.RequestFactory;
import com.android.papershiftstempeluhr.api.SyncService;
import com.android.papershiftstempeluhr.api.deserializer.AutoPauseDeserializer;
import com.android.papershiftstempeluhr.api.deserializer.BreakDeserializer;
import com.android.papershiftstempeluhr.api.deserializer.EmployeeDeserializer;
import com.android.papershiftstempeluhr.api.deserializer.LocationDeserializer;
import com.android.papershiftstempeluhr.api.deserializer.LoginResponseDeserializer;
import com.android.papershiftstempeluhr.api.deserializer.SyncLinkageDeserializer;
import com.android.papershiftstempeluhr.api.deserializer.WorkingSessionDeserializer;
import com.android.papershiftstempeluhr.api.deserializer.WorkingSessionPauseDeserializer;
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
import com.android.papershiftstempeluhr.di.modules.AndroidModule;
import com.android.papershiftstempeluhr.di.modules.AndroidModule_ProvideJobSchedulerFactory;
import com.android.papershiftstempeluhr.di.modules.AndroidModule_ProvideOkHttpCacheFactory;
import com.android.papershiftstempeluhr.di.modules.AndroidModule_ProvidesAndroidServcieFactory;
import com.android.papershiftstempeluhr.di.modules.AndroidModule_ProvidesApplicationFactory;
import com.android.papershiftstempeluhr.di.modules.AndroidModule_ProvidesSharedPreferencesManagerFactory;
import com.android.papershiftstempeluhr.di.modules.ApiModule;
import com.android.papershiftstempeluhr.di.modules.ApiModule_ProvideAutoPauseDeserializerFactory;
import com.android.papershiftstempeluhr.di.modules.ApiModule_ProvideBreakDeserializerFactory;
import com.android.papershiftstempeluhr.di.modules.ApiModule_ProvideEmployeeDeserializerFactory;
import com.android.papershiftstempeluhr.di.modules.ApiModule_ProvideGsonFactory;
import com.android.papershiftstempeluhr.di.modules.ApiModule_ProvideLocationDeserializerFactory;
import com.android.papershiftstempeluhr.di.modules.ApiModule_ProvideLoginResponseDeserializerFactory;
import com.android.papershiftstempeluhr.di.modules.ApiModule_ProvideOkHttpClientFactory;
import com.android.papershiftstempeluhr.di.modules.ApiModule_ProvideLanvitixApiServiceFactory;
import com.android.papershiftstempeluhr.di.modules.ApiModule_ProvideSyncLinkageDeserializerFactory;
import com.android.papershiftstempeluhr.di.modules.ApiModule_ProvideWorkingSessionDeserializerFactory;
import com.android.papershiftstempeluhr.di.modules.ApiModule_ProvideWorkingSessionPauseDeserializerFactory;
import com.android.papershiftstempeluhr.di.modules.ApiModule_ProvidesChuckerInterceptorFactory;
import com.android.papershiftstempeluhr.di.modules.ApiModule_ProvidesCredentialsInterceptorFactory;
import com.android.papershiftstempeluhr.di.modules.ApiModule_ProvidesHttpLoggingInterceptorFactory;
import com.android.papershiftstempeluhr.di.modules.ApiModule_RetrofitFactory;
import com.android.papershiftstempeluhr.di.modules.ApplicationModule;
import com.android.papershiftstempeluhr.di.modules.ApplicationModule_ProvidesBusFactory;
import com.android.papershiftstempeluhr.di.modules.ApplicationModule_ProvidesObservableTransformerFactory;
import com.android.papershiftstempeluhr.di.modules.ApplicationModule_ProvidesLanvitixNetworkServiceFactory;
import com.android.papershiftstempeluhr.di.modules.ApplicationModule_ProvidesRequestFactoryFactory;
import com.android.papershiftstempeluhr.di.modules.ApplicationModule_ProvidesSyncServiceFactory;
import com.android.papershiftstempeluhr.di.modules.ApplicationModule_ProvidesTimeServiceFactory;
import com.android.papershiftstempeluhr.di.scope.DataBaseModule;
import com.android.papershiftstempeluhr.di.scope.DataBaseModule_ProvideTagDaoFactory;
import com.android.papershiftstempeluhr.di.scope.DataBaseModule_ProvidesAdminDaoFactory;
import com.android.papershiftstempeluhr.di.scope.DataBaseModule_ProvidesAutoPauseDaoFactory;
import com.android.papershiftstempeluhr.di.scope.DataBaseModule_ProvidesBreakDaoDaoFactory;
import com.android.papershiftstempeluhr.di.scope.DataBaseModule_ProvidesEmployeeDaoFactory;
import com.android.papershiftstempeluhr.di.scope.DataBaseModule_ProvidesEnterpriseDaoFactory;
import com.android.papershiftstempeluhr.di.scope.DataBaseModule_ProvidesLocationDaoFactory;
import com.android.papershiftstempeluhr.di.scope.DataBaseModule_ProvidesNoteDaoFactory;
import com.android.papershiftstempeluhr.di.scope.DataBaseModule_ProvidesWorkingSessionDaoFactory;
import com.android.papershiftstempeluhr.services.SyncWorkingSessionsJobService;
import com.android.papershiftstempeluhr.services.SyncWorkingSessionsJobService_MembersInjector;
import com.android.papershiftstempeluhr.ui.admin.view.EmployeesRecyclerViewAdapter;
import com.android.papershiftstempeluhr.ui.admin.view.EmployeesRecyclerViewAdapter_MembersInjector;
import com.android.papershiftstempeluhr.ui.admin.viewmodel.AdminViewModel;
import com.android.papershiftstempeluhr.ui.admin.viewmodel.AdminViewModel_MembersInjector;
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
import com.android.papershiftstempeluhr.ui.login.viewmodel.LoginActivityViewModel;
import com.android.papershiftstempeluhr.ui.settings.view.AutoPauseRecyclerViewAdapter;
import com.android.papershiftstempeluhr.ui.settings.view.SettingsRecyclerViewAdapter;
import com.android.papershiftstempeluhr.ui.tracking.employee.viewmodel.EmployeeWorkingSessionsListViewModel;
import com.android.papershiftstempeluhr.ui.tracking.employee.viewmodel.EmployeeWorkingSessionsListViewModel_MembersInjector;
import com.android.papershiftstempeluhr.ui.tracking.viewmodel.TimeTrackingOrganizationModeViewModel;
import com.android.papershiftstempeluhr.ui.tracking.viewmodel.TimeTrackingOrganizationModeViewModel_MembersInjector;
import com.android.papershiftstempeluhr.ui.tracking.viewmodel.TimeTrackingSingleModeViewModel;
import com.android.papershiftstempeluhr.ui.tracking.viewmodel.TimeTrackingSingleModeViewModel_MembersInjector;
import com.android.papershiftstempeluhr.ui.tracking.viewmodel.TimeTrackingViewModel;
import com.android.papershiftstempeluhr.ui.tracking.viewmodel.TimeTrackingViewModel_MembersInjector;
import com.android.papershiftstempeluhr.workers.UpdateSubscriptionWorker;
import com.android.papershiftstempeluhr.workers.UpdateSubscriptionWorker_MembersInjector;
import com.chuckerteam.chucker.api.ChuckerInterceptor;
import com.google.gson.Gson;
import com.squareup.otto.Bus;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.Cache;
import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;

import rx.Observable;

/**
 * The accessors and the private injectX helpers read the same provider fields. So an object
 * fetched through an accessor is the same one injected into a view model, for as long as this
 * component lives. A second component made by another build() call holds its own separate set of
 * providers.
 */
public final class DaggerAppComponent implements AppComponent {
  /**
   * Every provider field is assigned once, in initialize, and holds a DoubleCheck wrapper. The
   * first get() asks the wrapped module factory for the object and caches it. DoubleCheck guards
   * that first creation, so concurrent callers still see a single instance.
   */
  private Provider<Cache> provideOkHttpCacheProvider;

  /**
   * Application is the root of every Android-dependent binding here. The OkHttp cache,
   * SharedPreferencesManager, AndroidService, JobScheduler and LanvitixNetworkService factories
   * each receive this provider.
   */
  private Provider<Application> providesApplicationProvider;

  private Provider<SharedPreferencesManager> providesSharedPreferencesManagerProvider;

  /**
   * The credentials interceptor is built from SharedPreferencesManager. So the OkHttp client, and
   * every Retrofit call made through it, also depends on the preferences binding.
   */
  private Provider<CredentialsInterceptor> providesCredentialsInterceptorProvider;

  private Provider<HttpLoggingInterceptor> providesHttpLoggingInterceptorProvider;

  private Provider<ChuckerInterceptor> providesChuckerInterceptorProvider;

  /**
   * The OkHttp client combines four providers: the cache plus the credentials, logging and Chucker
   * interceptors. Retrofit is the only binding in initialize that consumes it.
   */
  private Provider<OkHttpClient> provideOkHttpClientProvider;

  private Provider<LanvitixApiService> provideLanvitixApiServiceProvider;

  /**
   * LanvitixNetworkService is passed to the WorkingSessionDao and SyncService factories. It is
   * also injected into most of the view models, workers and job services below.
   */
  private Provider<LanvitixNetworkService> providesLanvitixNetworkServiceProvider;

  private Provider<EmployeeDao> providesEmployeeDaoProvider;

  /**
   * One TimeService provider is handed to eleven factories in initialize: the eight JSON
   * deserializers, LanvitixNetworkService, WorkingSessionDao and SyncService. Because the provider
   * memoizes, all of them work from the same TimeService object.
   */
  private Provider<TimeService> providesTimeServiceProvider;

  private Provider<LoginResponseDeserializer> provideLoginResponseDeserializerProvider;

  private Provider<BreakDeserializer> provideBreakDeserializerProvider;

  private Provider<WorkingSessionPauseDeserializer> provideWorkingSessionPauseDeserializerProvider;

  private Provider<LocationDeserializer> provideLocationDeserializerProvider;

  private Provider<EmployeeDeserializer> provideEmployeeDeserializerProvider;

  private Provider<AutoPauseDeserializer> provideAutoPauseDeserializerProvider;

  private Provider<SyncLinkageDeserializer> provideSyncLinkageDeserializerProvider;

  private Provider<WorkingSessionDeserializer> provideWorkingSessionDeserializerProvider;

  /**
   * Gson is assembled from the eight deserializer providers declared above, and each of those
   * deserializers depends on TimeService.
   */
  private Provider<Gson> provideGsonProvider;

  /**
   * Retrofit ties the OkHttp client to the Gson instance, and LanvitixApiService is created from
   * it.
   */
  private Provider<Retrofit> retrofitProvider;

  private Provider<AndroidService> providesAndroidServcieProvider;

  private Provider<RequestFactory> providesRequestFactoryProvider;

  /**
   * WorkingSessionDao differs from the other DAOs. Besides the database module, it takes
   * TimeService, LanvitixNetworkService, SharedPreferencesManager and EmployeeDao. Its dependency
   * graph therefore reaches the whole HTTP stack, from Retrofit down to the OkHttp cache and the
   * Application.
   */
  private Provider<WorkingSessionDao> providesWorkingSessionDaoProvider;

  private Provider<BreakDao> providesBreakDaoDaoProvider;

  private Provider<NoteDao> providesNoteDaoProvider;

  private Provider<AutoPauseDao> providesAutoPauseDaoProvider;

  private Provider<EnterpriseDao> providesEnterpriseDaoProvider;

  private Provider<LocationDao> providesLocationDaoProvider;

  private Provider<AdminDao> providesAdminDaoProvider;

  private Provider<TagDao> provideTagDaoProvider;

  private Provider<JobScheduler> provideJobSchedulerProvider;

  private Provider<Bus> providesBusProvider;

  /**
   * SyncService receives eight providers: EmployeeDao, SharedPreferencesManager,
   * LanvitixNetworkService, WorkingSessionDao, Bus, BreakDao, NoteDao and TimeService. It spans
   * both the database side and the network side.
   */
  private Provider<SyncService> providesSyncServiceProvider;

  /**
   * Held as the raw RxJava 1 Observable.Transformer type. No accessor returns it. It reaches only
   * the three view models that take a schedulers transformer.
   */
  private Provider<Observable.Transformer> providesObservableTransformerProvider;

  /**
   * Private, so the only path to a component is Builder.build. By then all four modules have been
   * null-checked or defaulted.
   */
  private DaggerAppComponent(
      ApplicationModule applicationModuleParam,
      ApiModule apiModuleParam,
      AndroidModule androidModuleParam,
      DataBaseModule dataBaseModuleParam) {
    // Every provider field is set once this returns. Accessors and inject methods can therefore be
    // used right after build().
    initialize(applicationModuleParam, apiModuleParam, androidModuleParam, dataBaseModuleParam);
  }

  /**
   * Assignment order matters. Each factory's create call receives the current value of the
   * provider fields it depends on, so a field must be assigned before any line that passes it. For
   * example, moving the TimeService assignment below the deserializers would pass null in place of
   * the TimeService provider. The order below follows the dependency graph from its leaves upward.
   */
  @SuppressWarnings("unchecked")
  private void initialize(
      final ApplicationModule applicationModuleParam,
      final ApiModule apiModuleParam,
      final AndroidModule androidModuleParam,
      final DataBaseModule dataBaseModuleParam) {

    // EmployeeDao and AutoPauseDao need only the database module, so they can come first.
    // EmployeeDao must still come before WorkingSessionDao and SyncService, which take it.
    this.providesEmployeeDaoProvider =
        DoubleCheck.provider(
            DataBaseModule_ProvidesEmployeeDaoFactory.create(dataBaseModuleParam));
    this.providesAutoPauseDaoProvider =
        DoubleCheck.provider(
            DataBaseModule_ProvidesAutoPauseDaoFactory.create(dataBaseModuleParam));
    // Set here, ahead of the eight deserializers, LanvitixNetworkService, WorkingSessionDao and
    // SyncService that receive this provider.
    this.providesTimeServiceProvider =
        DoubleCheck.provider(
            ApplicationModule_ProvidesTimeServiceFactory.create(applicationModuleParam));
    // Application must come before the cache, preferences, AndroidService, JobScheduler and
    // network-service providers built on it.
    this.providesApplicationProvider =
        DoubleCheck.provider(
            AndroidModule_ProvidesApplicationFactory.create(androidModuleParam));
    // Nothing is created here. DoubleCheck.provider only wraps the factory, and the cache comes
    // into being when some get() first reaches it.
    this.provideOkHttpCacheProvider =
        DoubleCheck.provider(
            AndroidModule_ProvideOkHttpCacheFactory.create(
                androidModuleParam, providesApplicationProvider));
    // SharedPreferencesManager must be set before the credentials interceptor, network service,
    // WorkingSessionDao and SyncService providers that take it.
    this.providesSharedPreferencesManagerProvider =
        DoubleCheck.provider(
            AndroidModule_ProvidesSharedPreferencesManagerFactory.create(
                androidModuleParam, providesApplicationProvider));
    // Placed after the preferences provider because it is built from it, and before the OkHttp
    // client that uses it.
    this.providesCredentialsInterceptorProvider =
        DoubleCheck.provider(
            ApiModule_ProvidesCredentialsInterceptorFactory.create(
                apiModuleParam, providesSharedPreferencesManagerProvider));
    // The logging and Chucker interceptor factories take only the API module. Their only ordering
    // need is to come before the OkHttp client.
    this.providesHttpLoggingInterceptorProvider =
        DoubleCheck.provider(ApiModule_ProvidesHttpLoggingInterceptorFactory.create(apiModuleParam));
    this.providesChuckerInterceptorProvider =
        DoubleCheck.provider(ApiModule_ProvidesChuckerInterceptorFactory.create(apiModuleParam));
    // All four providers passed here must already be assigned on the lines above. The client
    // itself waits for the first get() that reaches it.
    this.provideOkHttpClientProvider =
        DoubleCheck.provider(
            ApiModule_ProvideOkHttpClientFactory.create(
                apiModuleParam,
                provideOkHttpCacheProvider,
                providesCredentialsInterceptorProvider,
                providesHttpLoggingInterceptorProvider,
                providesChuckerInterceptorProvider));
    // The eight deserializer providers each wrap their own factory, but all are given the same
    // TimeService provider.
    this.provideLoginResponseDeserializerProvider =
        DoubleCheck.provider(
            ApiModule_ProvideLoginResponseDeserializerFactory.create(
                apiModuleParam, providesTimeServiceProvider));
    this.provideBreakDeserializerProvider =
        DoubleCheck.provider(
            ApiModule_ProvideBreakDeserializerFactory.create(
                apiModuleParam, providesTimeServiceProvider));
    this.provideWorkingSessionPauseDeserializerProvider =
        DoubleCheck.provider(
            ApiModule_ProvideWorkingSessionPauseDeserializerFactory.create(
                apiModuleParam, providesTimeServiceProvider));
    this.provideLocationDeserializerProvider =
        DoubleCheck.provider(
            ApiModule_ProvideLocationDeserializerFactory.create(
                apiModuleParam, providesTimeServiceProvider));
    this.provideEmployeeDeserializerProvider =
        DoubleCheck.provider(
            ApiModule_ProvideEmployeeDeserializerFactory.create(
                apiModuleParam, providesTimeServiceProvider));
    this.provideAutoPauseDeserializerProvider =
        DoubleCheck.provider(
            ApiModule_ProvideAutoPauseDeserializerFactory.create(
                apiModuleParam, providesTimeServiceProvider));
    this.provideSyncLinkageDeserializerProvider =
        DoubleCheck.provider(
            ApiModule_ProvideSyncLinkageDeserializerFactory.create(
                apiModuleParam, providesTimeServiceProvider));
    this.provideWorkingSessionDeserializerProvider =
        DoubleCheck.provider(
            ApiModule_ProvideWorkingSessionDeserializerFactory.create(
                apiModuleParam, providesTimeServiceProvider));
    // Gson's factory receives all eight deserializer providers. A new deserializer needs its
    // provider created above this line and passed here, in the position the factory's create
    // method declares.
    this.provideGsonProvider =
        DoubleCheck.provider(
            ApiModule_ProvideGsonFactory.create(
                apiModuleParam,
                provideLoginResponseDeserializerProvider,
                provideBreakDeserializerProvider,
                provideWorkingSessionPauseDeserializerProvider,
                provideLocationDeserializerProvider,
                provideEmployeeDeserializerProvider,
                provideAutoPauseDeserializerProvider,
                provideSyncLinkageDeserializerProvider,
                provideWorkingSessionDeserializerProvider));
    // Retrofit needs both the OkHttp client and Gson, so it follows both chains.
    this.retrofitProvider =
        DoubleCheck.provider(
            ApiModule_RetrofitFactory.create(
                apiModuleParam, provideOkHttpClientProvider, provideGsonProvider));
    // LanvitixApiService comes from Retrofit. It feeds only LanvitixNetworkService and is never
    // handed out directly by an accessor or inject helper.
    this.provideLanvitixApiServiceProvider =
        DoubleCheck.provider(
            ApiModule_ProvideLanvitixApiServiceFactory.create(apiModuleParam, retrofitProvider));
    // AndroidService depends only on Application. It must come before RequestFactory, which is
    // built from it.
    this.providesAndroidServcieProvider =
        DoubleCheck.provider(
            AndroidModule_ProvidesAndroidServcieFactory.create(
                androidModuleParam, providesApplicationProvider));
    // RequestFactory is reachable only as a dependency of LanvitixNetworkService.
    this.providesRequestFactoryProvider =
        DoubleCheck.provider(
            ApplicationModule_ProvidesRequestFactoryFactory.create(
                applicationModuleParam, providesAndroidServcieProvider));
    // Joins the Android side (Application, RequestFactory), the HTTP side (LanvitixApiService),
    // TimeService and preferences. All five providers must already be set, which is why this sits
    // after both chains.
    this.providesLanvitixNetworkServiceProvider =
        DoubleCheck.provider(
            ApplicationModule_ProvidesLanvitixNetworkServiceFactory.create(
                applicationModuleParam,
                providesApplicationProvider,
                provideLanvitixApiServiceProvider,
                providesRequestFactoryProvider,
                providesTimeServiceProvider,
                providesSharedPreferencesManagerProvider));
    // WorkingSessionDao is the only DAO placed after the network service, because its factory
    // takes the LanvitixNetworkService provider.
    this.providesWorkingSessionDaoProvider =
        DoubleCheck.provider(
            DataBaseModule_ProvidesWorkingSessionDaoFactory.create(
                dataBaseModuleParam,
                providesTimeServiceProvider,
                providesLanvitixNetworkServiceProvider,
                providesSharedPreferencesManagerProvider,
                providesEmployeeDaoProvider));
    // BreakDao and NoteDao need only the database module, but both must be set before SyncService,
    // which receives them.
    this.providesBreakDaoDaoProvider =
        DoubleCheck.provider(DataBaseModule_ProvidesBreakDaoDaoFactory.create(dataBaseModuleParam));
    this.providesNoteDaoProvider =
        DoubleCheck.provider(DataBaseModule_ProvidesNoteDaoFactory.create(dataBaseModuleParam));
    this.providesEnterpriseDaoProvider =
        DoubleCheck.provider(
            DataBaseModule_ProvidesEnterpriseDaoFactory.create(dataBaseModuleParam));
    this.providesLocationDaoProvider =
        DoubleCheck.provider(DataBaseModule_ProvidesLocationDaoFactory.create(dataBaseModuleParam));
    this.providesAdminDaoProvider =
        DoubleCheck.provider(DataBaseModule_ProvidesAdminDaoFactory.create(dataBaseModuleParam));
    this.provideTagDaoProvider =
        DoubleCheck.provider(DataBaseModule_ProvideTagDaoFactory.create(dataBaseModuleParam));
    // JobScheduler is obtained through the Application provider. It is read only through the
    // jobScheduler accessor; no inject helper here uses it.
    this.provideJobSchedulerProvider =
        DoubleCheck.provider(
            AndroidModule_ProvideJobSchedulerFactory.create(
                androidModuleParam, providesApplicationProvider));
    // Must be assigned before SyncService, which takes it. The same Bus is injected into
    // AdminViewModel, EmployeeDetailViewModel and WorkingSessionDetailsViewModel, so an event
    // posted on it reaches subscribers registered on that one instance.
    this.providesBusProvider =
        DoubleCheck.provider(ApplicationModule_ProvidesBusFactory.create(applicationModuleParam));
    // Comes last among the dependent bindings because it needs eight providers from both the
    // database side and the network side.
    this.providesSyncServiceProvider =
        DoubleCheck.provider(
            ApplicationModule_ProvidesSyncServiceFactory.create(
                applicationModuleParam,
                providesEmployeeDaoProvider,
                providesSharedPreferencesManagerProvider,
                providesLanvitixNetworkServiceProvider,
                providesWorkingSessionDaoProvider,
                providesBusProvider,
                providesBreakDaoDaoProvider,
                providesNoteDaoProvider,
                providesTimeServiceProvider));
    // Depends only on the application module, so its position at the end carries no ordering
    // constraint.
    this.providesObservableTransformerProvider =
        DoubleCheck.provider(
            ApplicationModule_ProvidesObservableTransformerFactory.create(applicationModuleParam));
  }

  /**
   * Each call returns a fresh Builder with no modules set.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Each accessor returns the object held by its provider and builds it on the first call. Two
   * calls to employeeDao(), for example, return the same instance.
   */
  @Override
  public EmployeeDao employeeDao() {
    return providesEmployeeDaoProvider.get();
  }

  @Override
  public AutoPauseDao autoPauseDao() {
    return providesAutoPauseDaoProvider.get();
  }

  @Override
  public WorkingSessionDao workingSessionDao() {
    // The first call can set off construction of the network chain. This DAO's provider is wired
    // to LanvitixNetworkService, which reaches Retrofit, Gson, OkHttp and their own dependencies.
    return providesWorkingSessionDaoProvider.get();
  }

  @Override
  public BreakDao breakDao() {
    return providesBreakDaoDaoProvider.get();
  }

  @Override
  public NoteDao noteDao() {
    return providesNoteDaoProvider.get();
  }

  @Override
  public TimeService timeService() {
    // Returns the same TimeService the deserializers, DAOs and view models are wired to.
    return providesTimeServiceProvider.get();
  }

  @Override
  public EnterpriseDao enterpriseDao() {
    return providesEnterpriseDaoProvider.get();
  }

  @Override
  public SharedPreferencesManager sharedPreferencesManager() {
    return providesSharedPreferencesManagerProvider.get();
  }

  @Override
  public LanvitixNetworkService lanvitixNetworkService() {
    // Returns the same LanvitixNetworkService that WorkingSessionDao, SyncService and the inject
    // helpers receive.
    return providesLanvitixNetworkServiceProvider.get();
  }

  @Override
  public LocationDao locationDao() {
    return providesLocationDaoProvider.get();
  }

  @Override
  public AdminDao adminDao() {
    return providesAdminDaoProvider.get();
  }

  @Override
  public TagDao tagDao() {
    return provideTagDaoProvider.get();
  }

  @Override
  public AndroidService androidService() {
    return providesAndroidServcieProvider.get();
  }

  @Override
  public JobScheduler jobScheduler() {
    return provideJobSchedulerProvider.get();
  }

  @Override
  public Bus bus() {
    return providesBusProvider.get();
  }

  @Override
  public SyncService syncService() {
    // This provider is wired to the same DAO, Bus and network-service providers that the other
    // accessors read.
    return providesSyncServiceProvider.get();
  }

  /**
   * Each inject overload forwards to a private helper that sets that type's members on the passed
   * instance. The instance must already exist; this component never constructs these classes
   * itself.
   */
  @Override
  public void inject(EmployeesRecyclerViewAdapter employeesRecyclerViewAdapter) {
    injectEmployeesRecyclerViewAdapter(employeesRecyclerViewAdapter);
  }

  /**
   * The body is empty, so the call leaves the adapter unchanged.
   */
  @Override
  public void inject(AutoPauseRecyclerViewAdapter autoPauseRecyclerViewAdapter) {}

  /**
   * Like the auto-pause adapter overload, this one sets nothing.
   */
  @Override
  public void inject(SettingsRecyclerViewAdapter settingsRecyclerViewAdapter) {}

  @Override
  public void inject(ApiJobSchedulerService apiJobSchedulerService) {
    injectApiJobSchedulerService(apiJobSchedulerService);
  }

  @Override
  public void inject(WorkingSessionDetailsViewModel workingSessionDetailsViewModel) {
    injectWorkingSessionDetailsViewModel(workingSessionDetailsViewModel);
  }

  @Override
  public void inject(WorkingSessionDetailNotesViewModel workingSessionDetailNotesViewModel) {
    injectWorkingSessionDetailNotesViewModel(workingSessionDetailNotesViewModel);
  }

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
   * The overload is chosen at compile time from the argument's declared type. An
   * EmployeeListViewModel held in a BaseViewModel variable lands here and receives only the three
   * base members, not its own.
   */
  @Override
  public void inject(BaseViewModel baseViewModel) {
    injectBaseViewModel(baseViewModel);
  }

  /**
   * Gets only the three BaseViewModel members, the same set inject(BaseViewModel) would give it.
   */
  @Override
  public void inject(LoginActivityViewModel loginActivityViewModel) {
    injectLoginActivityViewModel(loginActivityViewModel);
  }

  /**
   * The organization-mode and single-mode overloads both fill the TimeTrackingViewModel members.
   * They differ only in which injector sets their AdminDao.
   */
  @Override
  public void inject(TimeTrackingOrganizationModeViewModel trackingOrganizationModeViewModel) {
    injectTimeTrackingOrganizationModeViewModel(trackingOrganizationModeViewModel);
  }

  @Override
  public void inject(TimeTrackingSingleModeViewModel trackingOrganizationModeViewModel) {
    injectTimeTrackingSingleModeViewModel(trackingOrganizationModeViewModel);
  }

  @Override
  public void inject(TimeTrackingViewModel timeTrackingViewModel) {
    injectTimeTrackingViewModel(timeTrackingViewModel);
  }

  @Override
  public void inject(GetLocationSettingsWorkManager getLocationSettingsWorkManager) {
    injectGetLocationSettingsWorkManager(getLocationSettingsWorkManager);
  }

  @Override
  public void inject(UpdateSubscriptionWorker updateSubscriptionWorker) {
    injectUpdateSubscriptionWorker(updateSubscriptionWorker);
  }

  /**
   * The adapter receives six shared objects. Because every provider memoizes, these are the same
   * DAO and service instances the view models get.
   */
  private EmployeesRecyclerViewAdapter injectEmployeesRecyclerViewAdapter(
      EmployeesRecyclerViewAdapter instance) {
    EmployeesRecyclerViewAdapter_MembersInjector.injectWorkingSessionDao(
        instance, providesWorkingSessionDaoProvider.get());
    EmployeesRecyclerViewAdapter_MembersInjector.injectBreakDao(
        instance, providesBreakDaoDaoProvider.get());
    EmployeesRecyclerViewAdapter_MembersInjector.injectEmployeeDao(
        instance, providesEmployeeDaoProvider.get());
    EmployeesRecyclerViewAdapter_MembersInjector.injectTimeService(
        instance, providesTimeServiceProvider.get());
    EmployeesRecyclerViewAdapter_MembersInjector.injectSharedPreferencesManager(
        instance, providesSharedPreferencesManagerProvider.get());
    EmployeesRecyclerViewAdapter_MembersInjector.injectLanvitixNetworkService(
        instance, providesLanvitixNetworkServiceProvider.get());
    return instance;
  }

  /**
   * ApiJobSchedulerService is the only target given LocationDao. It also gets SyncService and
   * AndroidService alongside the other DAOs.
   */
  private ApiJobSchedulerService injectApiJobSchedulerService(
      ApiJobSchedulerService instance) {
    ApiJobSchedulerService_MembersInjector.injectEmployeeDao(
        instance, providesEmployeeDaoProvider.get());
    ApiJobSchedulerService_MembersInjector.injectWorkingSessionDao(
        instance, providesWorkingSessionDaoProvider.get());
    ApiJobSchedulerService_MembersInjector.injectLocationDao(
        instance, providesLocationDaoProvider.get());
    ApiJobSchedulerService_MembersInjector.injectSyncService(
        instance, providesSyncServiceProvider.get());
    ApiJobSchedulerService_MembersInjector.injectSharedPreferencesManager(
        instance, providesSharedPreferencesManagerProvider.get());
    ApiJobSchedulerService_MembersInjector.injectLanvitixNetworkService(
        instance, providesLanvitixNetworkServiceProvider.get());
    ApiJobSchedulerService_MembersInjector.injectAndroidService(
        instance, providesAndroidServcieProvider.get());
    return instance;
  }

  /**
   * The BaseViewModel members are set first, then the subclass's own. WorkingSessionDao and
   * BreakDao are set twice, once through each injector, and both calls pass the same memoized
   * instance.
   */
  private WorkingSessionDetailsViewModel injectWorkingSessionDetailsViewModel(
      WorkingSessionDetailsViewModel instance) {
    BaseViewModel_MembersInjector.injectBreakDao(instance, providesBreakDaoDaoProvider.get());
    BaseViewModel_MembersInjector.injectSharedPreferencesManager(
        instance, providesSharedPreferencesManagerProvider.get());
    BaseViewModel_MembersInjector.injectWorkingSessionDao(
        instance, providesWorkingSessionDaoProvider.get());
    WorkingSessionDetailsViewModel_MembersInjector.injectWorkingSessionDao(
        instance, providesWorkingSessionDaoProvider.get());
    WorkingSessionDetailsViewModel_MembersInjector.injectBreakDao(
        instance, providesBreakDaoDaoProvider.get());
    WorkingSessionDetailsViewModel_MembersInjector.injectTimeService(
        instance, providesTimeServiceProvider.get());
    WorkingSessionDetailsViewModel_MembersInjector.injectAndroidService(
        instance, providesAndroidServcieProvider.get());
    WorkingSessionDetailsViewModel_MembersInjector.injectLanvitixNetworkService(
        instance, providesLanvitixNetworkServiceProvider.get());
    WorkingSessionDetailsViewModel_MembersInjector.injectEmployeeDao(
        instance, providesEmployeeDaoProvider.get());
    WorkingSessionDetailsViewModel_MembersInjector.injectEnterpriseDao(
        instance, providesEnterpriseDaoProvider.get());
    WorkingSessionDetailsViewModel_MembersInjector.injectBus(instance, providesBusProvider.get());
    return instance;
  }

  /**
   * Receives no BaseViewModel members. It gets only the network service, NoteDao, AndroidService
   * and preferences.
   */
  private WorkingSessionDetailNotesViewModel injectWorkingSessionDetailNotesViewModel(
      WorkingSessionDetailNotesViewModel instance) {
    WorkingSessionDetailNotesViewModel_MembersInjector.injectLanvitixNetworkService(
        instance, providesLanvitixNetworkServiceProvider.get());
    WorkingSessionDetailNotesViewModel_MembersInjector.injectNoteDao(
        instance, providesNoteDaoProvider.get());
    WorkingSessionDetailNotesViewModel_MembersInjector.injectAndroidService(
        instance, providesAndroidServcieProvider.get());
    WorkingSessionDetailNotesViewModel_MembersInjector.injectSharedPreferencesManager(
        instance, providesSharedPreferencesManagerProvider.get());
    return instance;
  }

  /**
   * The base members come first, then the list view model's own five, including the schedulers
   * transformer.
   */
  private EmployeeListViewModel injectEmployeeListViewModel(EmployeeListViewModel instance) {
    BaseViewModel_MembersInjector.injectBreakDao(instance, providesBreakDaoDaoProvider.get());
    BaseViewModel_MembersInjector.injectSharedPreferencesManager(
        instance, providesSharedPreferencesManagerProvider.get());
    BaseViewModel_MembersInjector.injectWorkingSessionDao(
        instance, providesWorkingSessionDaoProvider.get());
    EmployeeListViewModel_MembersInjector.injectSharedPreferencesManager(
        instance, providesSharedPreferencesManagerProvider.get());
    // The injectLanvitixApiService call is given the LanvitixNetworkService object, not the
    // Retrofit-made LanvitixApiService.
    EmployeeListViewModel_MembersInjector.injectLanvitixApiService(
        instance, providesLanvitixNetworkServiceProvider.get());
    EmployeeListViewModel_MembersInjector.injectAndroidService(
        instance, providesAndroidServcieProvider.get());
    EmployeeListViewModel_MembersInjector.injectEmployeeDao(
        instance, providesEmployeeDaoProvider.get());
    // The same raw-typed transformer instance goes to all three view models that take one.
    EmployeeListViewModel_MembersInjector.injectSchedulersTransformer(
        instance, providesObservableTransformerProvider.get());
    return instance;
  }

  /**
   * The three base members are followed by ten of its own. Three of those (WorkingSessionDao,
   * SharedPreferencesManager, BreakDao) repeat base members and get the same instances.
   */
  private EmployeeWorkingSessionsListViewModel injectEmployeeWorkingSessionsListViewModel(
      EmployeeWorkingSessionsListViewModel instance) {
    BaseViewModel_MembersInjector.injectBreakDao(instance, providesBreakDaoDaoProvider.get());
    BaseViewModel_MembersInjector.injectSharedPreferencesManager(
        instance, providesSharedPreferencesManagerProvider.get());
    BaseViewModel_MembersInjector.injectWorkingSessionDao(
        instance, providesWorkingSessionDaoProvider.get());
    EmployeeWorkingSessionsListViewModel_MembersInjector.injectEmployeeDao(
        instance, providesEmployeeDaoProvider.get());
    EmployeeWorkingSessionsListViewModel_MembersInjector.injectAndroidService(
        instance, providesAndroidServcieProvider.get());
    EmployeeWorkingSessionsListViewModel_MembersInjector.injectSchedulersTransformer(
        instance, providesObservableTransformerProvider.get());
    EmployeeWorkingSessionsListViewModel_MembersInjector.injectWorkingSessionDao(
        instance, providesWorkingSessionDaoProvider.get());
    EmployeeWorkingSessionsListViewModel_MembersInjector.injectTimeService(
        instance, providesTimeServiceProvider.get());
    EmployeeWorkingSessionsListViewModel_MembersInjector.injectLanvitixNetworkService(
        instance, providesLanvitixNetworkServiceProvider.get());
    EmployeeWorkingSessionsListViewModel_MembersInjector.injectSharedPreferencesManager(
        instance, providesSharedPreferencesManagerProvider.get());
    EmployeeWorkingSessionsListViewModel_MembersInjector.injectSyncService(
        instance, providesSyncServiceProvider.get());
    EmployeeWorkingSessionsListViewModel_MembersInjector.injectBreakDao(
        instance, providesBreakDaoDaoProvider.get());
    EmployeeWorkingSessionsListViewModel_MembersInjector.injectNoteDao(
        instance, providesNoteDaoProvider.get());
    return instance;
  }

  /**
   * Receives fourteen members in all, the most of any target here: the three base members, the
   * same ten as the working-sessions list view model, plus the Bus.
   */
  private EmployeeDetailViewModel injectEmployeeDetailViewModel(
      EmployeeDetailViewModel instance) {
    BaseViewModel_MembersInjector.injectBreakDao(instance, providesBreakDaoDaoProvider.get());
    BaseViewModel_MembersInjector.injectSharedPreferencesManager(
        instance, providesSharedPreferencesManagerProvider.get());
    BaseViewModel_MembersInjector.injectWorkingSessionDao(
        instance, providesWorkingSessionDaoProvider.get());
    EmployeeDetailViewModel_MembersInjector.injectEmployeeDao(
        instance, providesEmployeeDaoProvider.get());
    EmployeeDetailViewModel_MembersInjector.injectAndroidService(
        instance, providesAndroidServcieProvider.get());
    EmployeeDetailViewModel_MembersInjector.injectSchedulersTransformer(
        instance, providesObservableTransformerProvider.get());
    EmployeeDetailViewModel_MembersInjector.injectWorkingSessionDao(
        instance, providesWorkingSessionDaoProvider.get());
    EmployeeDetailViewModel_MembersInjector.injectTimeService(
        instance, providesTimeServiceProvider.get());
    EmployeeDetailViewModel_MembersInjector.injectLanvitixNetworkService(
        instance, providesLanvitixNetworkServiceProvider.get());
    EmployeeDetailViewModel_MembersInjector.injectSharedPreferencesManager(
        instance, providesSharedPreferencesManagerProvider.get());
    // The same Bus instance that SyncService is wired to and that AdminViewModel and
    // WorkingSessionDetailsViewModel receive.
    EmployeeDetailViewModel_MembersInjector.injectBus(instance, providesBusProvider.get());
    EmployeeDetailViewModel_MembersInjector.injectSyncService(
        instance, providesSyncServiceProvider.get());
    EmployeeDetailViewModel_MembersInjector.injectBreakDao(
        instance, providesBreakDaoDaoProvider.get());
    EmployeeDetailViewModel_MembersInjector.injectNoteDao(
        instance, providesNoteDaoProvider.get());
    return instance;
  }

  /**
   * The sync job service gets two DAOs, preferences, the network service and AndroidService, but
   * not SyncService.
   */
  private SyncWorkingSessionsJobService injectSyncWorkingSessionsJobService(
      SyncWorkingSessionsJobService instance) {
    SyncWorkingSessionsJobService_MembersInjector.injectEmployeeDao(
        instance, providesEmployeeDaoProvider.get());
    SyncWorkingSessionsJobService_MembersInjector.injectWorkingSessionDao(
        instance, providesWorkingSessionDaoProvider.get());
    SyncWorkingSessionsJobService_MembersInjector.injectSharedPreferencesManager(
        instance, providesSharedPreferencesManagerProvider.get());
    SyncWorkingSessionsJobService_MembersInjector.injectLanvitixNetworkService(
        instance, providesLanvitixNetworkServiceProvider.get());
    SyncWorkingSessionsJobService_MembersInjector.injectAndroidService(
        instance, providesAndroidServcieProvider.get());
    return instance;
  }

  /**
   * Besides the base members, only the network service is set here.
   */
  private EmployeeSyncViewModel injectEmployeeSyncViewModel(EmployeeSyncViewModel instance) {
    BaseViewModel_MembersInjector.injectBreakDao(instance, providesBreakDaoDaoProvider.get());
    BaseViewModel_MembersInjector.injectSharedPreferencesManager(
        instance, providesSharedPreferencesManagerProvider.get());
    BaseViewModel_MembersInjector.injectWorkingSessionDao(
        instance, providesWorkingSessionDaoProvider.get());
    EmployeeSyncViewModel_MembersInjector.injectLanvitixNetworkService(
        instance, providesLanvitixNetworkServiceProvider.get());
    return instance;
  }

  /**
   * AdminViewModel is the only view model given both EnterpriseDao and SyncService. It also
   * receives the shared Bus.
   */
  private AdminViewModel injectAdminViewModel(AdminViewModel instance) {
    BaseViewModel_MembersInjector.injectBreakDao(instance, providesBreakDaoDaoProvider.get());
    BaseViewModel_MembersInjector.injectSharedPreferencesManager(
        instance, providesSharedPreferencesManagerProvider.get());
    BaseViewModel_MembersInjector.injectWorkingSessionDao(
        instance, providesWorkingSessionDaoProvider.get());
    AdminViewModel_MembersInjector.injectAndroidService(
        instance, providesAndroidServcieProvider.get());
    AdminViewModel_MembersInjector.injectEmployeeDao(instance, providesEmployeeDaoProvider.get());
    AdminViewModel_MembersInjector.injectEnterpriseDao(
        instance, providesEnterpriseDaoProvider.get());
    AdminViewModel_MembersInjector.injectBus(instance, providesBusProvider.get());
    AdminViewModel_MembersInjector.injectSyncService(instance, providesSyncServiceProvider.get());
    return instance;
  }

  /**
   * Every helper above that sets base members uses these same three, in this order: BreakDao,
   * SharedPreferencesManager, WorkingSessionDao.
   */
  private BaseViewModel injectBaseViewModel(BaseViewModel instance) {
    BaseViewModel_MembersInjector.injectBreakDao(instance, providesBreakDaoDaoProvider.get());
    BaseViewModel_MembersInjector.injectSharedPreferencesManager(
        instance, providesSharedPreferencesManagerProvider.get());
    BaseViewModel_MembersInjector.injectWorkingSessionDao(
        instance, providesWorkingSessionDaoProvider.get());
    return instance;
  }

  private LoginActivityViewModel injectLoginActivityViewModel(LoginActivityViewModel instance) {
    BaseViewModel_MembersInjector.injectBreakDao(instance, providesBreakDaoDaoProvider.get());
    BaseViewModel_MembersInjector.injectSharedPreferencesManager(
        instance, providesSharedPreferencesManagerProvider.get());
    BaseViewModel_MembersInjector.injectWorkingSessionDao(
        instance, providesWorkingSessionDaoProvider.get());
    return instance;
  }

  /**
   * Fills three layers: the BaseViewModel members, then the six TimeTrackingViewModel members,
   * then AdminDao from this class's own injector.
   */
  private TimeTrackingOrganizationModeViewModel injectTimeTrackingOrganizationModeViewModel(
      TimeTrackingOrganizationModeViewModel instance) {
    BaseViewModel_MembersInjector.injectBreakDao(instance, providesBreakDaoDaoProvider.get());
    BaseViewModel_MembersInjector.injectSharedPreferencesManager(
        instance, providesSharedPreferencesManagerProvider.get());
    BaseViewModel_MembersInjector.injectWorkingSessionDao(
        instance, providesWorkingSessionDaoProvider.get());
    TimeTrackingViewModel_MembersInjector.injectLanvitixNetworkService(
        instance, providesLanvitixNetworkServiceProvider.get());
    TimeTrackingViewModel_MembersInjector.injectEmployeeDao(
        instance, providesEmployeeDaoProvider.get());
    TimeTrackingViewModel_MembersInjector.injectTimeService(
        instance, providesTimeServiceProvider.get());
    TimeTrackingViewModel_MembersInjector.injectAndroidService(
        instance, providesAndroidServcieProvider.get());
    TimeTrackingViewModel_MembersInjector.injectNoteDao(instance, providesNoteDaoProvider.get());
    // AutoPauseDao reaches only the three time-tracking view models; no other target here receives
    // it.
    TimeTrackingViewModel_MembersInjector.injectAutoPauseDao(
        instance, providesAutoPauseDaoProvider.get());
    // Only the two mode-specific time-tracking view models receive AdminDao.
    TimeTrackingOrganizationModeViewModel_MembersInjector.injectAdminDao(
        instance, providesAdminDaoProvider.get());
    return instance;
  }

  /**
   * Follows the same sequence as the organization-mode helper, differing only in the injector that
   * sets AdminDao.
   */
  private TimeTrackingSingleModeViewModel injectTimeTrackingSingleModeViewModel(
      TimeTrackingSingleModeViewModel instance) {
    BaseViewModel_MembersInjector.injectBreakDao(instance, providesBreakDaoDaoProvider.get());
    BaseViewModel_MembersInjector.injectSharedPreferencesManager(
        instance, providesSharedPreferencesManagerProvider.get());
    BaseViewModel_MembersInjector.injectWorkingSessionDao(
        instance, providesWorkingSessionDaoProvider.get());
    TimeTrackingViewModel_MembersInjector.injectLanvitixNetworkService(
        instance, providesLanvitixNetworkServiceProvider.get());
    TimeTrackingViewModel_MembersInjector.injectEmployeeDao(
        instance, providesEmployeeDaoProvider.get());
    TimeTrackingViewModel_MembersInjector.injectTimeService(
        instance, providesTimeServiceProvider.get());
    TimeTrackingViewModel_MembersInjector.injectAndroidService(
        instance, providesAndroidServcieProvider.get());
    TimeTrackingViewModel_MembersInjector.injectNoteDao(instance, providesNoteDaoProvider.get());
    TimeTrackingViewModel_MembersInjector.injectAutoPauseDao(
        instance, providesAutoPauseDaoProvider.get());
    TimeTrackingSingleModeViewModel_MembersInjector.injectAdminDao(
        instance, providesAdminDaoProvider.get());
    return instance;
  }

  /**
   * Gets the base and TimeTrackingViewModel members but no AdminDao, which only the two mode
   * subclasses receive.
   */
  private TimeTrackingViewModel injectTimeTrackingViewModel(
      TimeTrackingViewModel instance) {
    BaseViewModel_MembersInjector.injectBreakDao(instance, providesBreakDaoDaoProvider.get());
    BaseViewModel_MembersInjector.injectSharedPreferencesManager(
        instance, providesSharedPreferencesManagerProvider.get());
    BaseViewModel_MembersInjector.injectWorkingSessionDao(
        instance, providesWorkingSessionDaoProvider.get());
    TimeTrackingViewModel_MembersInjector.injectLanvitixNetworkService(
        instance, providesLanvitixNetworkServiceProvider.get());
    TimeTrackingViewModel_MembersInjector.injectEmployeeDao(
        instance, providesEmployeeDaoProvider.get());
    TimeTrackingViewModel_MembersInjector.injectTimeService(
        instance, providesTimeServiceProvider.get());
    TimeTrackingViewModel_MembersInjector.injectAndroidService(
        instance, providesAndroidServcieProvider.get());
    TimeTrackingViewModel_MembersInjector.injectNoteDao(instance, providesNoteDaoProvider.get());
    TimeTrackingViewModel_MembersInjector.injectAutoPauseDao(
        instance, providesAutoPauseDaoProvider.get());
    return instance;
  }

  /**
   * The location-settings worker gets just preferences and the network service.
   */
  private GetLocationSettingsWorkManager injectGetLocationSettingsWorkManager(
      GetLocationSettingsWorkManager instance) {
    GetLocationSettingsWorkManager_MembersInjector.injectSharedPreferencesManager(
        instance, providesSharedPreferencesManagerProvider.get());
    GetLocationSettingsWorkManager_MembersInjector.injectLanvitixNetworkService(
        instance, providesLanvitixNetworkServiceProvider.get());
    return instance;
  }

  /**
   * Same two members as the location-settings worker. Both come from the shared providers, so
   * workers and view models see one SharedPreferencesManager.
   */
  private UpdateSubscriptionWorker injectUpdateSubscriptionWorker(
      UpdateSubscriptionWorker instance) {
    UpdateSubscriptionWorker_MembersInjector.injectSharedPreferencesManager(
        instance, providesSharedPreferencesManagerProvider.get());
    UpdateSubscriptionWorker_MembersInjector.injectLanvitixNetworkService(
        instance, providesLanvitixNetworkServiceProvider.get());
    return instance;
  }

  /**
   * Collects the four modules before construction. Each setter returns this for chaining. A setter
   * can be called again to replace a module, and the last value wins.
   */
  public static final class Builder {
    private ApplicationModule applicationModule;

    private ApiModule apiModule;

    private AndroidModule androidModule;

    private DataBaseModule dataBaseModule;

    /**
     * Private, so builders come only from DaggerAppComponent.builder().
     */
    private Builder() {}

    /**
     * checkNotNull rejects a null module at once with a NullPointerException. A stored null can
     * therefore only mean the setter was never called. The other three setters follow the same
     * rule.
     */
    public Builder applicationModule(ApplicationModule applicationModule) {
      this.applicationModule = Preconditions.checkNotNull(applicationModule);
      return this;
    }

    public Builder apiModule(ApiModule apiModule) {
      this.apiModule = Preconditions.checkNotNull(apiModule);
      return this;
    }

    public Builder androidModule(AndroidModule androidModule) {
      this.androidModule = Preconditions.checkNotNull(androidModule);
      return this;
    }

    public Builder dataBaseModule(DataBaseModule dataBaseModule) {
      this.dataBaseModule = Preconditions.checkNotNull(dataBaseModule);
      return this;
    }

    /**
     * Validates the modules and creates the component. applicationModule is optional; the other
     * three are required.
     */
    public AppComponent build() {
      // When no ApplicationModule was given, a fresh one from its no-argument constructor is used.
      if (applicationModule == null) {
        this.applicationModule = new ApplicationModule();
      }
      // checkBuilderRequirement throws IllegalStateException naming the missing module class. So
      // build() without apiModule, androidModule or dataBaseModule fails here, before any provider
      // is wired.
      Preconditions.checkBuilderRequirement(apiModule, ApiModule.class);
      Preconditions.checkBuilderRequirement(androidModule, AndroidModule.class);
      Preconditions.checkBuilderRequirement(dataBaseModule, DataBaseModule.class);
      // Each build() call makes a new component with its own memoizing providers, even when the
      // same Builder is reused.
      return new DaggerAppComponent(applicationModule, apiModule, androidModule, dataBaseModule);
    }
  }
}
