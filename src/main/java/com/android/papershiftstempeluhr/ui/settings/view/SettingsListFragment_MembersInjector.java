/*
 * Fills the two injectable fields of a SettingsListFragment, the Otto bus and the preferences
 * manager, from providers that it keeps from construction. injectMembers calls each provider once
 * per injection and assigns both fields directly. The static methods set one field from a value
 * the caller already has.
 */
package com.android.papershiftstempeluhr.ui.settings.view;

import com.android.papershiftstempeluhr.common.SharedPreferencesManager;
import com.squareup.otto.Bus;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SettingsListFragment_MembersInjector
    implements MembersInjector<SettingsListFragment> {
  private final Provider<Bus> busProvider;

  private final Provider<SharedPreferencesManager> sharedPreferencesManagerProvider;

  public SettingsListFragment_MembersInjector(Provider<Bus> busProvider,
      Provider<SharedPreferencesManager> sharedPreferencesManagerProvider) {
    this.busProvider = busProvider;
    this.sharedPreferencesManagerProvider = sharedPreferencesManagerProvider;
  }

  public static MembersInjector<SettingsListFragment> create(Provider<Bus> busProvider,
      Provider<SharedPreferencesManager> sharedPreferencesManagerProvider) {
    return new SettingsListFragment_MembersInjector(busProvider, sharedPreferencesManagerProvider);
  }

  @Override
  public void injectMembers(SettingsListFragment instance) {
    // Both fields are package-visible on the fragment, which is what lets this class assign them
    // without setters.
    instance.bus = busProvider.get();
    instance.sharedPreferencesManager = sharedPreferencesManagerProvider.get();
  }

  public static void injectBus(SettingsListFragment instance, Bus bus) {
    instance.bus = bus;
  }

  public static void injectSharedPreferencesManager(
      SettingsListFragment instance, SharedPreferencesManager sharedPreferencesManager) {
    instance.sharedPreferencesManager = sharedPreferencesManager;
  }
}
