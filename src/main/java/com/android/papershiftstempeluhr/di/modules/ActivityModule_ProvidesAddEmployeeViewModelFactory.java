/*
 * Supplies AddEmployeeViewModel by resolving six Providers: employee DAO, Android service,
 * transformer, preferences, Bus and sync service. get() calls them in that order and forwards the
 * values to the static helper, which invokes ActivityModule.providesAddEmployeeViewModel and
 * throws NullPointerException through Preconditions.checkNotNullFromProvides if the result is
 * null. create() and the constructor are interchangeable ways to assemble the factory. No result
 * is stored, so repeated get() calls each reach the module.
 */
package com.android.papershiftstempeluhr.di.modules;

import com.android.papershiftstempeluhr.api.SyncService;
import com.android.papershiftstempeluhr.common.AndroidService;
import com.android.papershiftstempeluhr.common.SharedPreferencesManager;
import com.android.papershiftstempeluhr.db.EmployeeDao;
import com.android.papershiftstempeluhr.ui.admin.viewmodel.AddEmployeeViewModel;
import com.squareup.otto.Bus;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import rx.Observable;

public final class ActivityModule_ProvidesAddEmployeeViewModelFactory
    implements Factory<AddEmployeeViewModel> {
  private final ActivityModule module;

  private final Provider<EmployeeDao> employeeDaoProvider;

  private final Provider<AndroidService> androidServiceProvider;

  private final Provider<Observable.Transformer> schedulersTransformerProvider;

  private final Provider<SharedPreferencesManager> sharedPreferencesManagerProvider;

  /**
   * The Bus comes from the graph like the other dependencies; the adapters provided by
   * ActivityModule receive their Bus from the same binding.
   */
  private final Provider<Bus> busProvider;

  private final Provider<SyncService> syncServiceProvider;

  public ActivityModule_ProvidesAddEmployeeViewModelFactory(
      ActivityModule module,
      Provider<EmployeeDao> employeeDaoProvider,
      Provider<AndroidService> androidServiceProvider,
      Provider<Observable.Transformer> schedulersTransformerProvider,
      Provider<SharedPreferencesManager> sharedPreferencesManagerProvider,
      Provider<Bus> busProvider,
      Provider<SyncService> syncServiceProvider) {
    this.module = module;
    this.employeeDaoProvider = employeeDaoProvider;
    this.androidServiceProvider = androidServiceProvider;
    this.schedulersTransformerProvider = schedulersTransformerProvider;
    this.sharedPreferencesManagerProvider = sharedPreferencesManagerProvider;
    this.busProvider = busProvider;
    this.syncServiceProvider = syncServiceProvider;
  }

  @Override
  public AddEmployeeViewModel get() {
    // Each of the six Providers is called exactly once per get(), so a dependency without a scope
    // of its own is created fresh for every view model built here.
    return providesAddEmployeeViewModel(
        module,
        employeeDaoProvider.get(),
        androidServiceProvider.get(),
        schedulersTransformerProvider.get(),
        sharedPreferencesManagerProvider.get(),
        busProvider.get(),
        syncServiceProvider.get());
  }

  /**
   * Takes the same arguments in the same order as the constructor; changing one without the other
   * breaks callers that use create().
   */
  public static ActivityModule_ProvidesAddEmployeeViewModelFactory create(
      ActivityModule module,
      Provider<EmployeeDao> employeeDaoProvider,
      Provider<AndroidService> androidServiceProvider,
      Provider<Observable.Transformer> schedulersTransformerProvider,
      Provider<SharedPreferencesManager> sharedPreferencesManagerProvider,
      Provider<Bus> busProvider,
      Provider<SyncService> syncServiceProvider) {
    return new ActivityModule_ProvidesAddEmployeeViewModelFactory(
        module,
        employeeDaoProvider,
        androidServiceProvider,
        schedulersTransformerProvider,
        sharedPreferencesManagerProvider,
        busProvider,
        syncServiceProvider);
  }

  /**
   * Forwards all six values unchanged to the module; the null check on the result keeps a null
   * view model from being injected silently.
   */
  public static AddEmployeeViewModel providesAddEmployeeViewModel(
      ActivityModule instance,
      EmployeeDao employeeDao,
      AndroidService androidService,
      Observable.Transformer schedulersTransformer,
      SharedPreferencesManager sharedPreferencesManager,
      Bus bus,
      SyncService syncService) {
    return Preconditions.checkNotNullFromProvides(instance.providesAddEmployeeViewModel(
        employeeDao,
        androidService,
        schedulersTransformer,
        sharedPreferencesManager,
        bus,
        syncService));
  }
}
