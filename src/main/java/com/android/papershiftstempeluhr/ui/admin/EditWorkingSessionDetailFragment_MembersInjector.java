/*
 * Fills EditWorkingSessionDetailFragment's injected fields from three providers. The Bus goes
 * through BaseFragment_MembersInjector.injectBus, and timeService and sharedPreferencesManager are
 * assigned straight to the fragment's package-visible fields. Each injectMembers call asks every
 * provider for a value, so whether the fragment shares instances with others depends on how each
 * provider is scoped.
 */
package com.android.papershiftstempeluhr.ui.admin;

import com.android.papershiftstempeluhr.common.SharedPreferencesManager;
import com.android.papershiftstempeluhr.common.TimeService;
import com.android.papershiftstempeluhr.ui.BaseFragment_MembersInjector;
import com.squareup.otto.Bus;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class EditWorkingSessionDetailFragment_MembersInjector
    implements MembersInjector<EditWorkingSessionDetailFragment> {
  private final Provider<Bus> busProvider;

  private final Provider<TimeService> timeServiceProvider;

  private final Provider<SharedPreferencesManager> sharedPreferencesManagerProvider;

  public EditWorkingSessionDetailFragment_MembersInjector(
      Provider<Bus> busProvider,
      Provider<TimeService> timeServiceProvider,
      Provider<SharedPreferencesManager> sharedPreferencesManagerProvider) {
    this.busProvider = busProvider;
    this.timeServiceProvider = timeServiceProvider;
    this.sharedPreferencesManagerProvider = sharedPreferencesManagerProvider;
  }

  public static MembersInjector<EditWorkingSessionDetailFragment> create(
      Provider<Bus> busProvider,
      Provider<TimeService> timeServiceProvider,
      Provider<SharedPreferencesManager> sharedPreferencesManagerProvider) {
    return new EditWorkingSessionDetailFragment_MembersInjector(
        busProvider, timeServiceProvider, sharedPreferencesManagerProvider);
  }

  @Override
  public void injectMembers(EditWorkingSessionDetailFragment instance) {
    // The bus field belongs to the base fragment, so the base class's injector sets it.
    BaseFragment_MembersInjector.injectBus(instance, busProvider.get());
    injectTimeService(instance, timeServiceProvider.get());
    injectSharedPreferencesManager(instance, sharedPreferencesManagerProvider.get());
  }

  /**
   * Static so a component can set one field without building an injector. The direct assignment
   * works because this class shares the fragment's package.
   */
  public static void injectTimeService(
      EditWorkingSessionDetailFragment instance, TimeService timeService) {
    instance.timeService = timeService;
  }

  public static void injectSharedPreferencesManager(
      EditWorkingSessionDetailFragment instance,
      SharedPreferencesManager sharedPreferencesManager) {
    instance.sharedPreferencesManager = sharedPreferencesManager;
  }
}
