/*
 * Injects an EmployeeWorkingSessionsListViewModel from thirteen providers. injectMembers first
 * sets the three fields declared on BaseViewModel through that class's injector, then the ten
 * fields the view model declares itself, each through one static method here. The constructor,
 * create and the field list all take the providers in the same order, and that order alone ties
 * each provider to its field. The static methods let a component set a single field without
 * building this injector.
 */
package com.android.papershiftstempeluhr.ui.tracking.employee.viewmodel;

import com.android.papershiftstempeluhr.api.LanvitixNetworkService;
import com.android.papershiftstempeluhr.api.SyncService;
import com.android.papershiftstempeluhr.common.AndroidService;
import com.android.papershiftstempeluhr.common.BaseViewModel_MembersInjector;
import com.android.papershiftstempeluhr.common.SharedPreferencesManager;
import com.android.papershiftstempeluhr.common.TimeService;
import com.android.papershiftstempeluhr.db.BreakDao;
import com.android.papershiftstempeluhr.db.EmployeeDao;
import com.android.papershiftstempeluhr.db.NoteDao;
import com.android.papershiftstempeluhr.db.WorkingSessionDao;

import dagger.MembersInjector;

import javax.inject.Provider;

import rx.Observable;

/**
 * Sets the BaseViewModel fields first, then EmployeeWorkingSessionsListViewModel's own. Its
 * workingSessionDao, breakDao and sharedPreferencesManager fields hide the BaseViewModel ones, so
 * each of those gets its own provider.
 */
public final class EmployeeWorkingSessionsListViewModel_MembersInjector implements MembersInjector<EmployeeWorkingSessionsListViewModel> {
  /**
   * The first three providers feed the BaseViewModel fields; their twins ending in 2 feed the
   * same-named fields on the subclass.
   */
  private final Provider<BreakDao> breakDaoProvider;

  private final Provider<SharedPreferencesManager> sharedPreferencesManagerProvider;

  private final Provider<WorkingSessionDao> workingSessionDaoProvider;

  private final Provider<EmployeeDao> employeeDaoProvider;

  private final Provider<AndroidService> androidServiceProvider;

  private final Provider<Observable.Transformer> schedulersTransformerProvider;

  /**
   * Same type as workingSessionDaoProvider. Example: passing the subclass's provider third and the
   * base one seventh would still compile, since both are Provider<WorkingSessionDao>, and each
   * field would then hold the other's object.
   */
  private final Provider<WorkingSessionDao> workingSessionDaoProvider2;

  private final Provider<TimeService> timeServiceProvider;

  private final Provider<LanvitixNetworkService> lanvitixNetworkServiceProvider;

  private final Provider<SharedPreferencesManager> sharedPreferencesManagerProvider2;

  private final Provider<SyncService> syncServiceProvider;

  private final Provider<BreakDao> breakDaoProvider2;

  private final Provider<NoteDao> noteDaoProvider;

  /**
   * Parameter order must match create and the field list; the paired DAO and preference providers
   * share a type, so only their position tells them apart.
   */
  public EmployeeWorkingSessionsListViewModel_MembersInjector(
      Provider<BreakDao> breakDaoProvider,
      Provider<SharedPreferencesManager> sharedPreferencesManagerProvider,
      Provider<WorkingSessionDao> workingSessionDaoProvider,
      Provider<EmployeeDao> employeeDaoProvider,
      Provider<AndroidService> androidServiceProvider,
      Provider<Observable.Transformer> schedulersTransformerProvider,
      Provider<WorkingSessionDao> workingSessionDaoProvider2,
      Provider<TimeService> timeServiceProvider,
      Provider<LanvitixNetworkService> lanvitixNetworkServiceProvider,
      Provider<SharedPreferencesManager> sharedPreferencesManagerProvider2,
      Provider<SyncService> syncServiceProvider,
      Provider<BreakDao> breakDaoProvider2,
      Provider<NoteDao> noteDaoProvider) {
    this.breakDaoProvider = breakDaoProvider;
    this.sharedPreferencesManagerProvider = sharedPreferencesManagerProvider;
    this.workingSessionDaoProvider = workingSessionDaoProvider;
    this.employeeDaoProvider = employeeDaoProvider;
    this.androidServiceProvider = androidServiceProvider;
    this.schedulersTransformerProvider = schedulersTransformerProvider;
    this.workingSessionDaoProvider2 = workingSessionDaoProvider2;
    this.timeServiceProvider = timeServiceProvider;
    this.lanvitixNetworkServiceProvider = lanvitixNetworkServiceProvider;
    this.sharedPreferencesManagerProvider2 = sharedPreferencesManagerProvider2;
    this.syncServiceProvider = syncServiceProvider;
    this.breakDaoProvider2 = breakDaoProvider2;
    this.noteDaoProvider = noteDaoProvider;
  }

  /**
   * Takes the constructor's exact parameter order and returns the injector as a plain
   * MembersInjector.
   */
  public static MembersInjector<EmployeeWorkingSessionsListViewModel> create(
      Provider<BreakDao> breakDaoProvider,
      Provider<SharedPreferencesManager> sharedPreferencesManagerProvider,
      Provider<WorkingSessionDao> workingSessionDaoProvider,
      Provider<EmployeeDao> employeeDaoProvider,
      Provider<AndroidService> androidServiceProvider,
      Provider<Observable.Transformer> schedulersTransformerProvider,
      Provider<WorkingSessionDao> workingSessionDaoProvider2,
      Provider<TimeService> timeServiceProvider,
      Provider<LanvitixNetworkService> lanvitixNetworkServiceProvider,
      Provider<SharedPreferencesManager> sharedPreferencesManagerProvider2,
      Provider<SyncService> syncServiceProvider,
      Provider<BreakDao> breakDaoProvider2,
      Provider<NoteDao> noteDaoProvider) {
    return new EmployeeWorkingSessionsListViewModel_MembersInjector(breakDaoProvider, sharedPreferencesManagerProvider, workingSessionDaoProvider, employeeDaoProvider, androidServiceProvider, schedulersTransformerProvider, workingSessionDaoProvider2, timeServiceProvider, lanvitixNetworkServiceProvider, sharedPreferencesManagerProvider2, syncServiceProvider, breakDaoProvider2, noteDaoProvider);
  }

  @Override
  public void injectMembers(EmployeeWorkingSessionsListViewModel instance) {
    // Base-class fields first: these calls go through BaseViewModel_MembersInjector, which writes
    // BaseViewModel's own breakDao, sharedPreferencesManager and workingSessionDao.
    BaseViewModel_MembersInjector.injectBreakDao(instance, breakDaoProvider.get());
    BaseViewModel_MembersInjector.injectSharedPreferencesManager(instance, sharedPreferencesManagerProvider.get());
    BaseViewModel_MembersInjector.injectWorkingSessionDao(instance, workingSessionDaoProvider.get());
    // Subclass fields follow, one get() each; a provider that throws stops injection part way,
    // leaving every later field unset.
    injectEmployeeDao(instance, employeeDaoProvider.get());
    injectAndroidService(instance, androidServiceProvider.get());
    injectSchedulersTransformer(instance, schedulersTransformerProvider.get());
    // Writes the subclass's workingSessionDao, which hides the base one: code declared in the
    // subclass sees this value, BaseViewModel code sees the one set above.
    injectWorkingSessionDao(instance, workingSessionDaoProvider2.get());
    injectTimeService(instance, timeServiceProvider.get());
    injectLanvitixNetworkService(instance, lanvitixNetworkServiceProvider.get());
    // Like the DAO above, this reaches the subclass field, not the BaseViewModel one set earlier
    // from sharedPreferencesManagerProvider.
    injectSharedPreferencesManager(instance, sharedPreferencesManagerProvider2.get());
    injectSyncService(instance, syncServiceProvider.get());
    injectBreakDao(instance, breakDaoProvider2.get());
    injectNoteDao(instance, noteDaoProvider.get());
  }

  /**
   * Each static method assigns one package-visible field directly and does nothing else, so
   * calling it again just replaces the value.
   */
  public static void injectEmployeeDao(EmployeeWorkingSessionsListViewModel instance,
      EmployeeDao employeeDao) {
    instance.employeeDao = employeeDao;
  }

  public static void injectAndroidService(EmployeeWorkingSessionsListViewModel instance,
      AndroidService androidService) {
    instance.androidService = androidService;
  }

  public static void injectSchedulersTransformer(EmployeeWorkingSessionsListViewModel instance,
      Observable.Transformer schedulersTransformer) {
    instance.schedulersTransformer = schedulersTransformer;
  }

  /**
   * instance has the subclass type, so the assignment resolves to the hiding field, not
   * BaseViewModel's.
   */
  public static void injectWorkingSessionDao(EmployeeWorkingSessionsListViewModel instance,
      WorkingSessionDao workingSessionDao) {
    instance.workingSessionDao = workingSessionDao;
  }

  public static void injectTimeService(EmployeeWorkingSessionsListViewModel instance,
      TimeService timeService) {
    instance.timeService = timeService;
  }

  public static void injectLanvitixNetworkService(EmployeeWorkingSessionsListViewModel instance,
      LanvitixNetworkService lanvitixNetworkService) {
    instance.lanvitixNetworkService = lanvitixNetworkService;
  }

  /**
   * Targets the subclass's sharedPreferencesManager; the base one is set only through
   * BaseViewModel_MembersInjector.
   */
  public static void injectSharedPreferencesManager(EmployeeWorkingSessionsListViewModel instance,
      SharedPreferencesManager sharedPreferencesManager) {
    instance.sharedPreferencesManager = sharedPreferencesManager;
  }

  public static void injectSyncService(EmployeeWorkingSessionsListViewModel instance,
      SyncService syncService) {
    instance.syncService = syncService;
  }

  /**
   * Same split as the other hidden fields: this sets the subclass breakDao, never BaseViewModel's.
   */
  public static void injectBreakDao(EmployeeWorkingSessionsListViewModel instance,
      BreakDao breakDao) {
    instance.breakDao = breakDao;
  }

  public static void injectNoteDao(EmployeeWorkingSessionsListViewModel instance,
      NoteDao noteDao) {
    instance.noteDao = noteDao;
  }
}
