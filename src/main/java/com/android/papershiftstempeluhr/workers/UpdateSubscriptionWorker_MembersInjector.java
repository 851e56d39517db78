/*
 * Fills the two injected fields of an UpdateSubscriptionWorker: create wraps a pair of providers,
 * and injectMembers asks each provider for a value at call time and passes it to a static setter
 * that writes the worker's field directly. The static setters can also be called on their own with
 * a value already in hand.
 */
package com.android.papershiftstempeluhr.workers;

import com.android.papershiftstempeluhr.api.LanvitixNetworkService;
import com.android.papershiftstempeluhr.common.SharedPreferencesManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class UpdateSubscriptionWorker_MembersInjector implements MembersInjector<UpdateSubscriptionWorker> {
  private final Provider<SharedPreferencesManager> sharedPreferencesManagerProvider;

  private final Provider<LanvitixNetworkService> lanvitixNetworkServiceProvider;

  /**
   * Holds the providers rather than their values, so each injectMembers call asks them again
   * instead of reusing one earlier value.
   */
  public UpdateSubscriptionWorker_MembersInjector(Provider<SharedPreferencesManager> sharedPreferencesManagerProvider, Provider<LanvitixNetworkService> lanvitixNetworkServiceProvider) {
    this.sharedPreferencesManagerProvider = sharedPreferencesManagerProvider;
    this.lanvitixNetworkServiceProvider = lanvitixNetworkServiceProvider;
  }

  public static MembersInjector<UpdateSubscriptionWorker> create(Provider<SharedPreferencesManager> sharedPreferencesManagerProvider, Provider<LanvitixNetworkService> lanvitixNetworkServiceProvider) {
    return new UpdateSubscriptionWorker_MembersInjector(sharedPreferencesManagerProvider, lanvitixNetworkServiceProvider);
  }

  @Override
  public void injectMembers(UpdateSubscriptionWorker instance) {
    // Preferences are set before the network service, so a provider that throws leaves the later
    // field unset.
    injectSharedPreferencesManager(instance, sharedPreferencesManagerProvider.get());
    injectLanvitixNetworkService(instance, lanvitixNetworkServiceProvider.get());
  }

  public static void injectSharedPreferencesManager(UpdateSubscriptionWorker instance,
      SharedPreferencesManager sharedPreferencesManager) {
    // Assigns the field directly, so it must be visible from this package rather than private.
    instance.sharedPreferencesManager = sharedPreferencesManager;
  }

  public static void injectLanvitixNetworkService(UpdateSubscriptionWorker instance,
      LanvitixNetworkService lanvitixNetworkService) {
    instance.lanvitixNetworkService = lanvitixNetworkService;
  }
}
