/*
 * Builds an EditEmployeeViewModel for a Dagger graph from six dependencies: an EmployeeDao, the
 * Android and sync services, a SharedPreferencesManager, a LanvitixNetworkService and an Rx
 * scheduler transformer. The ActivityModule and one Provider per dependency are stored when the
 * factory is built. Each get() resolves all six and routes them through the static helper, which
 * delegates to the module and rejects null. The static create() and helper let other code build
 * the factory, or the view model from already resolved values, without calling get().
 */
package com.android.papershiftstempeluhr.di.modules;

import com.android.papershiftstempeluhr.api.LanvitixNetworkService;
import com.android.papershiftstempeluhr.api.SyncService;
import com.android.papershiftstempeluhr.common.AndroidService;
import com.android.papershiftstempeluhr.common.SharedPreferencesManager;
import com.android.papershiftstempeluhr.db.EmployeeDao;
import com.android.papershiftstempeluhr.ui.admin.viewmodel.EditEmployeeViewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import rx.Observable;

public final class ActivityModule_ProvidesEditEmployeeViewModelFactory implements Factory<EditEmployeeViewModel> {
  private final ActivityModule module;

  private final Provider<EmployeeDao> employeeDaoProvider;

  private final Provider<AndroidService> androidServiceProvider;

  /**
   * Raw RxJava 1 transformer type; no generic check is made on it here.
   */
  private final Provider<Observable.Transformer> schedulersTransformerProvider;

  private final Provider<SyncService> syncServiceProvider;

  private final Provider<SharedPreferencesManager> sharedPreferencesManagerProvider;

  private final Provider<LanvitixNetworkService> lanvitixNetworkServiceProvider;

  /**
   * Providers are only stored here; none is called until get() runs, so building the factory
   * triggers no dependency creation.
   */
  public ActivityModule_ProvidesEditEmployeeViewModelFactory(ActivityModule module,
      Provider<EmployeeDao> employeeDaoProvider,
      Provider<AndroidService> androidServiceProvider,
      Provider<Observable.Transformer> schedulersTransformerProvider,
      Provider<SyncService> syncServiceProvider,
      Provider<SharedPreferencesManager> sharedPreferencesManagerProvider,
      Provider<LanvitixNetworkService> lanvitixNetworkServiceProvider) {
    this.module = module;
    this.employeeDaoProvider = employeeDaoProvider;
    this.androidServiceProvider = androidServiceProvider;
    this.schedulersTransformerProvider = schedulersTransformerProvider;
    this.syncServiceProvider = syncServiceProvider;
    this.sharedPreferencesManagerProvider = sharedPreferencesManagerProvider;
    this.lanvitixNetworkServiceProvider = lanvitixNetworkServiceProvider;
  }

  @Override
  public EditEmployeeViewModel get() {
    // Every call resolves the six providers left to right, then calls the module once; if any
    // provider throws, the later ones are not asked and nothing is returned.
    return providesEditEmployeeViewModel(module, employeeDaoProvider.get(), androidServiceProvider.get(), schedulersTransformerProvider.get(), syncServiceProvider.get(), sharedPreferencesManagerProvider.get(), lanvitixNetworkServiceProvider.get());
  }

  public static ActivityModule_ProvidesEditEmployeeViewModelFactory create(ActivityModule module,
      Provider<EmployeeDao> employeeDaoProvider,
      Provider<AndroidService> androidServiceProvider,
      Provider<Observable.Transformer> schedulersTransformerProvider,
      Provider<SyncService> syncServiceProvider,
      Provider<SharedPreferencesManager> sharedPreferencesManagerProvider,
      Provider<LanvitixNetworkService> lanvitixNetworkServiceProvider) {
    return new ActivityModule_ProvidesEditEmployeeViewModelFactory(module, employeeDaoProvider, androidServiceProvider, schedulersTransformerProvider, syncServiceProvider, sharedPreferencesManagerProvider, lanvitixNetworkServiceProvider);
  }

  /**
   * Arguments must follow the module method's order; employeeDao comes first and
   * lanvitixNetworkService last, matching the call on the line below.
   */
  public static EditEmployeeViewModel providesEditEmployeeViewModel(ActivityModule instance,
      EmployeeDao employeeDao, AndroidService androidService,
      Observable.Transformer schedulersTransformer, SyncService syncService,
      SharedPreferencesManager sharedPreferencesManager,
      LanvitixNetworkService lanvitixNetworkService) {
    // A null from the module makes Dagger's check throw NullPointerException instead of injecting
    // null.
    return Preconditions.checkNotNullFromProvides(instance.providesEditEmployeeViewModel(employeeDao, androidService, schedulersTransformer, syncService, sharedPreferencesManager, lanvitixNetworkService));
  }
}
