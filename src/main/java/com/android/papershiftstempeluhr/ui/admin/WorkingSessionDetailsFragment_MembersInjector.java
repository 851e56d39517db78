/*
 * Sets the three dependency fields of a WorkingSessionDetailsFragment from providers held since
 * construction. injectMembers passes the bus to the base-fragment injector first, then calls two
 * static setters that assign the fragment's time service and preferences manager fields directly.
 */
package com.android.papershiftstempeluhr.ui.admin;

import com.android.papershiftstempeluhr.common.SharedPreferencesManager;
import com.android.papershiftstempeluhr.common.TimeService;
import com.android.papershiftstempeluhr.ui.BaseFragment_MembersInjector;
import com.squareup.otto.Bus;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class WorkingSessionDetailsFragment_MembersInjector implements MembersInjector<WorkingSessionDetailsFragment> {
  private final Provider<Bus> busProvider;

  private final Provider<TimeService> timeServiceProvider;

  private final Provider<SharedPreferencesManager> sharedPreferencesManagerProvider;

  public WorkingSessionDetailsFragment_MembersInjector(Provider<Bus> busProvider,
      Provider<TimeService> timeServiceProvider,
      Provider<SharedPreferencesManager> sharedPreferencesManagerProvider) {
    this.busProvider = busProvider;
    this.timeServiceProvider = timeServiceProvider;
    this.sharedPreferencesManagerProvider = sharedPreferencesManagerProvider;
  }

  /**
   * Factory with the same effect as the constructor, returning the injector typed as
   * MembersInjector.
   */
  public static MembersInjector<WorkingSessionDetailsFragment> create(Provider<Bus> busProvider,
      Provider<TimeService> timeServiceProvider,
      Provider<SharedPreferencesManager> sharedPreferencesManagerProvider) {
    return new WorkingSessionDetailsFragment_MembersInjector(busProvider, timeServiceProvider, sharedPreferencesManagerProvider);
  }

  @Override
  public void injectMembers(WorkingSessionDetailsFragment instance) {
    // Calls get() once per provider on each injection. The preferences manager set here is later
    // replaced by the fragment in onViewCreated.
    BaseFragment_MembersInjector.injectBus(instance, busProvider.get());
    injectTimeService(instance, timeServiceProvider.get());
    injectSharedPreferencesManager(instance, sharedPreferencesManagerProvider.get());
  }

  /**
   * Assigns the field directly, so it must stay non-private and non-final within this package.
   */
  public static void injectTimeService(WorkingSessionDetailsFragment instance,
      TimeService timeService) {
    instance.timeService = timeService;
  }

  public static void injectSharedPreferencesManager(WorkingSessionDetailsFragment instance,
      SharedPreferencesManager sharedPreferencesManager) {
    instance.sharedPreferencesManager = sharedPreferencesManager;
  }
}
