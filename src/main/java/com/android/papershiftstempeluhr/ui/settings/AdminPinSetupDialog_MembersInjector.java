/*
 * Fills the three injected fields of AdminPinSetupDialog from Dagger providers: a settings view
 * model, the admin DAO and the shared preferences manager. The constructor and create only keep
 * the providers. The work happens in injectMembers, which calls get() once on each provider and
 * assigns the results in that order. Each static inject method writes one field directly, so those
 * fields must stay visible to this class.
 */
package com.android.papershiftstempeluhr.ui.settings;

import com.android.papershiftstempeluhr.common.SharedPreferencesManager;
import com.android.papershiftstempeluhr.db.AdminDao;
import com.android.papershiftstempeluhr.ui.settings.viewmodel.SettingsGeneralViewModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AdminPinSetupDialog_MembersInjector implements MembersInjector<AdminPinSetupDialog> {
  private final Provider<SettingsGeneralViewModel> settingsGeneralViewModelProvider;

  private final Provider<AdminDao> adminDaoProvider;

  private final Provider<SharedPreferencesManager> sharedPreferencesManagerProvider;

  public AdminPinSetupDialog_MembersInjector(
      Provider<SettingsGeneralViewModel> settingsGeneralViewModelProvider,
      Provider<AdminDao> adminDaoProvider,
      Provider<SharedPreferencesManager> sharedPreferencesManagerProvider) {
    this.settingsGeneralViewModelProvider = settingsGeneralViewModelProvider;
    this.adminDaoProvider = adminDaoProvider;
    this.sharedPreferencesManagerProvider = sharedPreferencesManagerProvider;
  }

  public static MembersInjector<AdminPinSetupDialog> create(
      Provider<SettingsGeneralViewModel> settingsGeneralViewModelProvider,
      Provider<AdminDao> adminDaoProvider,
      Provider<SharedPreferencesManager> sharedPreferencesManagerProvider) {
    return new AdminPinSetupDialog_MembersInjector(settingsGeneralViewModelProvider, adminDaoProvider, sharedPreferencesManagerProvider);
  }

  @Override
  public void injectMembers(AdminPinSetupDialog instance) {
    // Each injection draws a fresh get() from each provider. Whether that returns a shared or a
    // new object depends on how the type is bound in the component.
    injectSettingsGeneralViewModel(instance, settingsGeneralViewModelProvider.get());
    injectAdminDao(instance, adminDaoProvider.get());
    injectSharedPreferencesManager(instance, sharedPreferencesManagerProvider.get());
  }

  /**
   * Static, so a component can set this single field without creating an injector instance.
   */
  public static void injectSettingsGeneralViewModel(AdminPinSetupDialog instance,
      SettingsGeneralViewModel settingsGeneralViewModel) {
    instance.settingsGeneralViewModel = settingsGeneralViewModel;
  }

  /**
   * Writes the DAO field directly.
   */
  public static void injectAdminDao(AdminPinSetupDialog instance, AdminDao adminDao) {
    instance.adminDao = adminDao;
  }

  /**
   * Writes the preferences manager field directly.
   */
  public static void injectSharedPreferencesManager(AdminPinSetupDialog instance,
      SharedPreferencesManager sharedPreferencesManager) {
    instance.sharedPreferencesManager = sharedPreferencesManager;
  }
}
