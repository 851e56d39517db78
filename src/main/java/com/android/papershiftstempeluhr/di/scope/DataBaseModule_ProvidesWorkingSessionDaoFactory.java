/*
 * Dagger factory that supplies a WorkingSessionDao, which DataBaseModule builds from four
 * dependencies. Each dependency is held as a Provider. get() resolves all four at call time and
 * hands them to the static providesWorkingSessionDao, which calls the module and rejects a null
 * result. create() and the constructor only store the module and the providers, so nothing is
 * resolved until get() runs.
 */
package com.android.papershiftstempeluhr.di.scope;

import com.android.papershiftstempeluhr.api.LanvitixNetworkService;
import com.android.papershiftstempeluhr.common.SharedPreferencesManager;
import com.android.papershiftstempeluhr.common.TimeService;
import com.android.papershiftstempeluhr.db.EmployeeDao;
import com.android.papershiftstempeluhr.db.WorkingSessionDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DataBaseModule_ProvidesWorkingSessionDaoFactory implements Factory<WorkingSessionDao> {
  private final DataBaseModule module;

  /**
   * Providers are kept instead of resolved instances, so the binding of each one decides whether
   * repeated get() calls see the same object or a new one.
   */
  private final Provider<TimeService> timeServiceProvider;

  private final Provider<LanvitixNetworkService> lanvitixNetworkServiceProvider;

  private final Provider<SharedPreferencesManager> sharedPreferencesManagerProvider;

  private final Provider<EmployeeDao> employeeDaoProvider;

  public DataBaseModule_ProvidesWorkingSessionDaoFactory(DataBaseModule module,
      Provider<TimeService> timeServiceProvider,
      Provider<LanvitixNetworkService> lanvitixNetworkServiceProvider,
      Provider<SharedPreferencesManager> sharedPreferencesManagerProvider,
      Provider<EmployeeDao> employeeDaoProvider) {
    this.module = module;
    this.timeServiceProvider = timeServiceProvider;
    this.lanvitixNetworkServiceProvider = lanvitixNetworkServiceProvider;
    this.sharedPreferencesManagerProvider = sharedPreferencesManagerProvider;
    this.employeeDaoProvider = employeeDaoProvider;
  }

  /**
   * Dependencies are resolved left to right in the module method's parameter order. Swapping two
   * would not compile, because all four types differ.
   */
  @Override
  public WorkingSessionDao get() {
    return providesWorkingSessionDao(module, timeServiceProvider.get(), lanvitixNetworkServiceProvider.get(), sharedPreferencesManagerProvider.get(), employeeDaoProvider.get());
  }

  public static DataBaseModule_ProvidesWorkingSessionDaoFactory create(DataBaseModule module,
      Provider<TimeService> timeServiceProvider,
      Provider<LanvitixNetworkService> lanvitixNetworkServiceProvider,
      Provider<SharedPreferencesManager> sharedPreferencesManagerProvider,
      Provider<EmployeeDao> employeeDaoProvider) {
    return new DataBaseModule_ProvidesWorkingSessionDaoFactory(module, timeServiceProvider, lanvitixNetworkServiceProvider, sharedPreferencesManagerProvider, employeeDaoProvider);
  }

  /**
   * A null return from the module's providesWorkingSessionDao throws a NullPointerException
   * instead of reaching the caller.
   */
  public static WorkingSessionDao providesWorkingSessionDao(DataBaseModule instance,
      TimeService timeService, LanvitixNetworkService lanvitixNetworkService,
      SharedPreferencesManager sharedPreferencesManager, EmployeeDao employeeDao) {
    return Preconditions.checkNotNullFromProvides(instance.providesWorkingSessionDao(timeService, lanvitixNetworkService, sharedPreferencesManager, employeeDao));
  }
}
