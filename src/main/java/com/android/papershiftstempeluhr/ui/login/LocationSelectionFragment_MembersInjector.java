/*
 * Sets the bus field of a LocationSelectionFragment from a Provider when injectMembers is called.
 */
package com.android.papershiftstempeluhr.ui.login;

import com.squareup.otto.Bus;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LocationSelectionFragment_MembersInjector implements MembersInjector<LocationSelectionFragment> {
  private final Provider<Bus> busProvider;

  public LocationSelectionFragment_MembersInjector(Provider<Bus> busProvider) {
    this.busProvider = busProvider;
  }

  public static MembersInjector<LocationSelectionFragment> create(Provider<Bus> busProvider) {
    return new LocationSelectionFragment_MembersInjector(busProvider);
  }

  @Override
  public void injectMembers(LocationSelectionFragment instance) {
    injectBus(instance, busProvider.get());
  }

  /**
   * Static so it can be called with a ready Bus, without building an injector; it writes the
   * package-visible field directly.
   */
  public static void injectBus(LocationSelectionFragment instance, Bus bus) {
    instance.bus = bus;
  }
}
