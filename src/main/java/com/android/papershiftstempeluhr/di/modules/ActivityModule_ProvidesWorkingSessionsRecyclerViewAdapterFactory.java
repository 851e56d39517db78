/*
 * Builds a WorkingSessionsRecyclerViewAdapter on request by collecting four dependencies and
 * passing them to ActivityModule. A caller holds the factory as a Provider. Each get() pulls a
 * TimeService, BreakDao, WorkingSessionDao and SharedPreferencesManager from their providers and
 * hands them to the static helper, which calls the module and rejects a null result. The factory
 * stores no adapter, so whether repeated calls share one instance depends only on the module and
 * on what sits above this factory.
 */
package com.android.papershiftstempeluhr.di.modules;

import com.android.papershiftstempeluhr.common.SharedPreferencesManager;
import com.android.papershiftstempeluhr.common.TimeService;
import com.android.papershiftstempeluhr.db.BreakDao;
import com.android.papershiftstempeluhr.db.WorkingSessionDao;
import com.android.papershiftstempeluhr.ui.admin.WorkingSessionsRecyclerViewAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ActivityModule_ProvidesWorkingSessionsRecyclerViewAdapterFactory implements Factory<WorkingSessionsRecyclerViewAdapter> {
  /**
   * The module instance that actually builds the adapter; it is held by reference, so the same
   * module object serves every call.
   */
  private final ActivityModule module;

  private final Provider<TimeService> timeServiceProvider;

  private final Provider<BreakDao> breakDaoProvider;

  private final Provider<WorkingSessionDao> workingSessionDaoProvider;

  private final Provider<SharedPreferencesManager> sharedPreferencesManagerProvider;

  public ActivityModule_ProvidesWorkingSessionsRecyclerViewAdapterFactory(ActivityModule module,
      Provider<TimeService> timeServiceProvider, Provider<BreakDao> breakDaoProvider,
      Provider<WorkingSessionDao> workingSessionDaoProvider,
      Provider<SharedPreferencesManager> sharedPreferencesManagerProvider) {
    this.module = module;
    this.timeServiceProvider = timeServiceProvider;
    this.breakDaoProvider = breakDaoProvider;
    this.workingSessionDaoProvider = workingSessionDaoProvider;
    this.sharedPreferencesManagerProvider = sharedPreferencesManagerProvider;
  }

  @Override
  public WorkingSessionsRecyclerViewAdapter get() {
    // Every provider is asked again on each get(), and Java evaluates the arguments left to right,
    // so a provider that throws stops the build before the module is reached.
    return providesWorkingSessionsRecyclerViewAdapter(module, timeServiceProvider.get(), breakDaoProvider.get(), workingSessionDaoProvider.get(), sharedPreferencesManagerProvider.get());
  }

  public static ActivityModule_ProvidesWorkingSessionsRecyclerViewAdapterFactory create(
      ActivityModule module, Provider<TimeService> timeServiceProvider,
      Provider<BreakDao> breakDaoProvider, Provider<WorkingSessionDao> workingSessionDaoProvider,
      Provider<SharedPreferencesManager> sharedPreferencesManagerProvider) {
    return new ActivityModule_ProvidesWorkingSessionsRecyclerViewAdapterFactory(module, timeServiceProvider, breakDaoProvider, workingSessionDaoProvider, sharedPreferencesManagerProvider);
  }

  /**
   * A static entry point that needs no factory instance; it throws NullPointerException instead of
   * returning null when the module method yields null.
   */
  public static WorkingSessionsRecyclerViewAdapter providesWorkingSessionsRecyclerViewAdapter(
      ActivityModule instance, TimeService timeService, BreakDao breakDao,
      WorkingSessionDao workingSessionDao, SharedPreferencesManager sharedPreferencesManager) {
    return Preconditions.checkNotNullFromProvides(instance.providesWorkingSessionsRecyclerViewAdapter(timeService, breakDao, workingSessionDao, sharedPreferencesManager));
  }
}
