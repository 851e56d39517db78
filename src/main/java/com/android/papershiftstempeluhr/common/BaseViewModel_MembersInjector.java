/*
 * Fills a BaseViewModel's DAO and preferences fields after the object is built, because those
 * fields are assigned directly rather than passed to a constructor. A component builds the
 * injector through create with three providers. Each injectMembers call then takes one instance
 * from each provider and hands it to the matching static setter, in the order break DAO,
 * preferences, session DAO.
 */
package com.android.papershiftstempeluhr.common;

import com.android.papershiftstempeluhr.db.BreakDao;
import com.android.papershiftstempeluhr.db.WorkingSessionDao;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets the three BaseViewModel fields. The subclass injectors and the components call the static
 * helpers below with their own instances.
 */
public final class BaseViewModel_MembersInjector implements MembersInjector<BaseViewModel> {
  /**
   * Each provider is asked again on every injectMembers call. Whether it returns a shared or a
   * fresh object depends on how the component scoped it.
   */
  private final Provider<BreakDao> breakDaoProvider;

  private final Provider<SharedPreferencesManager> sharedPreferencesManagerProvider;

  private final Provider<WorkingSessionDao> workingSessionDaoProvider;

  public BaseViewModel_MembersInjector(Provider<BreakDao> breakDaoProvider,
      Provider<SharedPreferencesManager> sharedPreferencesManagerProvider,
      Provider<WorkingSessionDao> workingSessionDaoProvider) {
    this.breakDaoProvider = breakDaoProvider;
    this.sharedPreferencesManagerProvider = sharedPreferencesManagerProvider;
    this.workingSessionDaoProvider = workingSessionDaoProvider;
  }

  public static MembersInjector<BaseViewModel> create(Provider<BreakDao> breakDaoProvider,
      Provider<SharedPreferencesManager> sharedPreferencesManagerProvider,
      Provider<WorkingSessionDao> workingSessionDaoProvider) {
    return new BaseViewModel_MembersInjector(breakDaoProvider, sharedPreferencesManagerProvider, workingSessionDaoProvider);
  }

  @Override
  public void injectMembers(BaseViewModel instance) {
    // The fields are written in this order with no checks, so a null from a provider is stored as
    // it is.
    injectBreakDao(instance, breakDaoProvider.get());
    injectSharedPreferencesManager(instance, sharedPreferencesManagerProvider.get());
    injectWorkingSessionDao(instance, workingSessionDaoProvider.get());
  }

  /**
   * Writes the field directly, so the field must be visible within this package, and no null check
   * is made.
   */
  public static void injectBreakDao(BaseViewModel instance, BreakDao breakDao) {
    instance.breakDao = breakDao;
  }

  public static void injectSharedPreferencesManager(BaseViewModel instance,
      SharedPreferencesManager sharedPreferencesManager) {
    instance.sharedPreferencesManager = sharedPreferencesManager;
  }

  public static void injectWorkingSessionDao(BaseViewModel instance,
      WorkingSessionDao workingSessionDao) {
    instance.workingSessionDao = workingSessionDao;
  }
}
