/*
 * Fills the dependency fields of an EmployeeListViewModel under Dagger's MembersInjector contract.
 * The eight providers are held from construction, and each injectMembers call asks every provider
 * for one value. The first three values go to the inherited base view model fields through
 * BaseViewModel_MembersInjector. The rest are written straight onto this view model's own fields
 * by the static inject methods. SharedPreferencesManager is requested twice because the base class
 * and this view model each have their own injection point for it.
 */
package com.android.papershiftstempeluhr.ui.admin.viewmodel;

import com.android.papershiftstempeluhr.api.LanvitixNetworkService;
import com.android.papershiftstempeluhr.common.AndroidService;
import com.android.papershiftstempeluhr.common.BaseViewModel_MembersInjector;
import com.android.papershiftstempeluhr.common.SharedPreferencesManager;
import com.android.papershiftstempeluhr.db.BreakDao;
import com.android.papershiftstempeluhr.db.EmployeeDao;
import com.android.papershiftstempeluhr.db.WorkingSessionDao;

import dagger.MembersInjector;

import javax.inject.Provider;

import rx.Observable;

public final class EmployeeListViewModel_MembersInjector implements MembersInjector<EmployeeListViewModel> {
  private final Provider<BreakDao> breakDaoProvider;

  private final Provider<SharedPreferencesManager> sharedPreferencesManagerProvider;

  private final Provider<WorkingSessionDao> workingSessionDaoProvider;

  private final Provider<SharedPreferencesManager> sharedPreferencesManagerProvider2;

  private final Provider<LanvitixNetworkService> lanvitixApiServiceProvider;

  private final Provider<AndroidService> androidServiceProvider;

  private final Provider<EmployeeDao> employeeDaoProvider;

  /**
   * Supplies the RxJava 1 Observable.Transformer that ends up in the view model's
   * schedulersTransformer field.
   */
  private final Provider<Observable.Transformer> schedulersTransformerProvider;

  public EmployeeListViewModel_MembersInjector(
      Provider<BreakDao> breakDaoProvider,
      Provider<SharedPreferencesManager> sharedPreferencesManagerProvider,
      Provider<WorkingSessionDao> workingSessionDaoProvider,
      Provider<SharedPreferencesManager> sharedPreferencesManagerProvider2,
      Provider<LanvitixNetworkService> lanvitixApiServiceProvider,
      Provider<AndroidService> androidServiceProvider,
      Provider<EmployeeDao> employeeDaoProvider,
      Provider<Observable.Transformer> schedulersTransformerProvider) {
    this.breakDaoProvider = breakDaoProvider;
    this.sharedPreferencesManagerProvider = sharedPreferencesManagerProvider;
    this.workingSessionDaoProvider = workingSessionDaoProvider;
    this.sharedPreferencesManagerProvider2 = sharedPreferencesManagerProvider2;
    this.lanvitixApiServiceProvider = lanvitixApiServiceProvider;
    this.androidServiceProvider = androidServiceProvider;
    this.employeeDaoProvider = employeeDaoProvider;
    this.schedulersTransformerProvider = schedulersTransformerProvider;
  }

  /**
   * Static shortcut for the constructor. The argument order must match the constructor's: two
   * parameters share the SharedPreferencesManager type, so swapping them would still compile but
   * would send each provider to the other injection point.
   */
  public static MembersInjector<EmployeeListViewModel> create(
      Provider<BreakDao> breakDaoProvider,
      Provider<SharedPreferencesManager> sharedPreferencesManagerProvider,
      Provider<WorkingSessionDao> workingSessionDaoProvider,
      Provider<SharedPreferencesManager> sharedPreferencesManagerProvider2,
      Provider<LanvitixNetworkService> lanvitixApiServiceProvider,
      Provider<AndroidService> androidServiceProvider,
      Provider<EmployeeDao> employeeDaoProvider,
      Provider<Observable.Transformer> schedulersTransformerProvider) {
    return new EmployeeListViewModel_MembersInjector(breakDaoProvider, sharedPreferencesManagerProvider, workingSessionDaoProvider, sharedPreferencesManagerProvider2, lanvitixApiServiceProvider, androidServiceProvider, employeeDaoProvider, schedulersTransformerProvider);
  }

  @Override
  public void injectMembers(EmployeeListViewModel instance) {
    // Base-class fields go first, so the inherited BreakDao, SharedPreferencesManager and
    // WorkingSessionDao are in place before any subclass field is set.
    BaseViewModel_MembersInjector.injectBreakDao(instance, breakDaoProvider.get());
    BaseViewModel_MembersInjector.injectSharedPreferencesManager(instance, sharedPreferencesManagerProvider.get());
    BaseViewModel_MembersInjector.injectWorkingSessionDao(instance, workingSessionDaoProvider.get());
    // The second SharedPreferencesManager lookup feeds this view model's own field, separate from
    // the base one set above. Whether both hold the same object depends on how the binding is
    // scoped.
    injectSharedPreferencesManager(instance, sharedPreferencesManagerProvider2.get());
    injectLanvitixApiService(instance, lanvitixApiServiceProvider.get());
    injectAndroidService(instance, androidServiceProvider.get());
    injectEmployeeDao(instance, employeeDaoProvider.get());
    injectSchedulersTransformer(instance, schedulersTransformerProvider.get());
  }

  /**
   * Each static inject method writes the field by plain assignment with no check, so whatever the
   * provider returned, null included, is stored as is.
   */
  public static void injectSharedPreferencesManager(EmployeeListViewModel instance,
      SharedPreferencesManager sharedPreferencesManager) {
    instance.sharedPreferencesManager = sharedPreferencesManager;
  }

  public static void injectLanvitixApiService(EmployeeListViewModel instance,
      LanvitixNetworkService lanvitixApiService) {
    instance.lanvitixApiService = lanvitixApiService;
  }

  public static void injectAndroidService(EmployeeListViewModel instance,
      AndroidService androidService) {
    instance.androidService = androidService;
  }

  public static void injectEmployeeDao(EmployeeListViewModel instance, EmployeeDao employeeDao) {
    instance.employeeDao = employeeDao;
  }

  public static void injectSchedulersTransformer(EmployeeListViewModel instance,
      Observable.Transformer schedulersTransformer) {
    instance.schedulersTransformer = schedulersTransformer;
  }
}
