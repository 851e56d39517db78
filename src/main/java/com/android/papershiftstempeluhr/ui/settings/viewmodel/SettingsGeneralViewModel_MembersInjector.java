/*
 * Dagger members injector for SettingsGeneralViewModel. It keeps a provider of
 * SharedPreferencesManager, and on each injectMembers call it asks that provider for an instance.
 * It then stores the instance in the model's public field, replacing whatever the constructor put
 * there.
 */
package com.android.papershiftstempeluhr.ui.settings.viewmodel;

import com.android.papershiftstempeluhr.common.SharedPreferencesManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SettingsGeneralViewModel_MembersInjector implements MembersInjector<SettingsGeneralViewModel> {
  private final Provider<SharedPreferencesManager> sharedPreferencesManagerProvider;

  public SettingsGeneralViewModel_MembersInjector(
      Provider<SharedPreferencesManager> sharedPreferencesManagerProvider) {
    this.sharedPreferencesManagerProvider = sharedPreferencesManagerProvider;
  }

  public static MembersInjector<SettingsGeneralViewModel> create(
      Provider<SharedPreferencesManager> sharedPreferencesManagerProvider) {
    return new SettingsGeneralViewModel_MembersInjector(sharedPreferencesManagerProvider);
  }

  @Override
  public void injectMembers(SettingsGeneralViewModel instance) {
    injectSharedPreferencesManager(instance, sharedPreferencesManagerProvider.get());
  }

  /**
   * Static, so a caller that already holds a SharedPreferencesManager can set the field without
   * going through a provider.
   */
  public static void injectSharedPreferencesManager(SettingsGeneralViewModel instance,
      SharedPreferencesManager sharedPreferencesManager) {
    instance.sharedPreferencesManager = sharedPreferencesManager;
  }
}
