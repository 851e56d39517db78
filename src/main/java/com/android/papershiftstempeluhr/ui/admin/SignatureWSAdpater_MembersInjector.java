/*
 * Dagger members injector for SignatureWSAdpater: injectMembers takes one Bus from the provider on
 * each call and writes it into the adapter's package-visible bus field through injectBus. Callers
 * can also use injectBus directly with a Bus they already hold.
 */
package com.android.papershiftstempeluhr.ui.admin;

import com.squareup.otto.Bus;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings("WeakerAccess")
public final class SignatureWSAdpater_MembersInjector implements MembersInjector<SignatureWSAdpater> {
  private final Provider<Bus> busProvider;

  public SignatureWSAdpater_MembersInjector(Provider<Bus> busProvider) {
    this.busProvider = busProvider;
  }

  public static MembersInjector<SignatureWSAdpater> create(Provider<Bus> busProvider) {
    return new SignatureWSAdpater_MembersInjector(busProvider);
  }

  @Override
  public void injectMembers(SignatureWSAdpater instance) {
    injectBus(instance, busProvider.get());
  }

  public static void injectBus(SignatureWSAdpater instance, Bus bus) {
    instance.bus = bus;
  }
}
