/*
 * Dagger MembersInjector that sets the preferences manager and network service fields of
 * GetLocationSettingsWorkManager from two Providers. injectMembers asks each provider for a value
 * every time it runs, preferences first, and assigns them directly; the static setters allow
 * setting one field alone. The fields must stay package-visible for these assignments to compile.
 */
package com.android.papershiftstempeluhr.api;

import com.android.papershiftstempeluhr.common.SharedPreferencesManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class GetLocationSettingsWorkManager_MembersInjector implements MembersInjector<GetLocationSettingsWorkManager> {
  private final Provider<SharedPreferencesManager> sharedPreferencesManagerProvider;

  private final Provider<LanvitixNetworkService> lanvitixNetworkServiceProvider;

  public GetLocationSettingsWorkManager_MembersInjector(Provider<SharedPreferencesManager> sharedPreferencesManagerProvider, Provider<LanvitixNetworkService> lanvitixNetworkServiceProvider) {
    this.sharedPreferencesManagerProvider = sharedPreferencesManagerProvider;
    this.lanvitixNetworkServiceProvider = lanvitixNetworkServiceProvider;
  }

  public static MembersInjector<GetLocationSettingsWorkManager> create(Provider<SharedPreferencesManager> sharedPreferencesManagerProvider, Provider<LanvitixNetworkService> lanvitixNetworkServiceProvider) {
    return new GetLocationSettingsWorkManager_MembersInjector(sharedPreferencesManagerProvider, lanvitixNetworkServiceProvider);
  }

  /**
   * If the first provider throws, the network service field is left unset.
   */
  @Override
  public void injectMembers(GetLocationSettingsWorkManager instance) {
    injectSharedPreferencesManager(instance, sharedPreferencesManagerProvider.get());
    injectLanvitixNetworkService(instance, lanvitixNetworkServiceProvider.get());
  }

  /**
   * Plain assignment with no null check.
   */
  public static void injectSharedPreferencesManager(GetLocationSettingsWorkManager instance,
      SharedPreferencesManager sharedPreferencesManager) {
    instance.sharedPreferencesManager = sharedPreferencesManager;
  }

  public static void injectLanvitixNetworkService(GetLocationSettingsWorkManager instance,
      LanvitixNetworkService lanvitixNetworkService) {
    instance.lanvitixNetworkService = lanvitixNetworkService;
  }
}
