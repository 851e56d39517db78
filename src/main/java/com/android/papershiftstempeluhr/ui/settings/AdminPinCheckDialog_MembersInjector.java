/*
 * Fills the three @Inject fields of AdminPinCheckDialog: the settings view model, the admin DAO
 * and the preferences manager. Each field has its own Provider. injectMembers takes one value from
 * each provider and assigns it through the static inject methods. Those methods write the
 * package-private fields directly, which ties this class to the dialog's package.
 */
package com.android.papershiftstempeluhr.ui.settings;

import com.android.papershiftstempeluhr.common.SharedPreferencesManager;
import com.android.papershiftstempeluhr.db.AdminDao;
import com.android.papershiftstempeluhr.ui.settings.viewmodel.SettingsGeneralViewModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AdminPinCheckDialog_MembersInjector implements MembersInjector<AdminPinCheckDialog> {
  /**
   * One provider per injected field, fixed at construction and never replaced.
   */
  private final Provider<SettingsGeneralViewModel> settingsGeneralViewModelProvider;

  private final Provider<AdminDao> adminDaoProvider;

  private final Provider<SharedPreferencesManager> sharedPreferencesManagerProvider;

  /**
   * Stores the providers without calling them; objects are created or fetched only during
   * injectMembers.
   */
  public AdminPinCheckDialog_MembersInjector(
      Provider<SettingsGeneralViewModel> settingsGeneralViewModelProvider,
      Provider<AdminDao> adminDaoProvider,
      Provider<SharedPreferencesManager> sharedPreferencesManagerProvider) {
    this.settingsGeneralViewModelProvider = settingsGeneralViewModelProvider;
    this.adminDaoProvider = adminDaoProvider;
    this.sharedPreferencesManagerProvider = sharedPreferencesManagerProvider;
  }

  public static MembersInjector<AdminPinCheckDialog> create(
      Provider<SettingsGeneralViewModel> settingsGeneralViewModelProvider,
      Provider<AdminDao> adminDaoProvider,
      Provider<SharedPreferencesManager> sharedPreferencesManagerProvider) {
    return new AdminPinCheckDialog_MembersInjector(settingsGeneralViewModelProvider, adminDaoProvider, sharedPreferencesManagerProvider);
  }

  /**
   * Requests a fresh value from every provider for each dialog; any sharing between dialogs comes
   * from the providers' scoping.
   */
  @Override
  public void injectMembers(AdminPinCheckDialog instance) {
    injectSettingsGeneralViewModel(instance, settingsGeneralViewModelProvider.get());
    injectAdminDao(instance, adminDaoProvider.get());
    injectSharedPreferencesManager(instance, sharedPreferencesManagerProvider.get());
  }

  /**
   * Usable without an injector instance; each call overwrites the field's current value.
   */
  public static void injectSettingsGeneralViewModel(AdminPinCheckDialog instance,
      SettingsGeneralViewModel settingsGeneralViewModel) {
    instance.settingsGeneralViewModel = settingsGeneralViewModel;
  }

  public static void injectAdminDao(AdminPinCheckDialog instance, AdminDao adminDao) {
    instance.adminDao = adminDao;
  }

  public static void injectSharedPreferencesManager(AdminPinCheckDialog instance,
      SharedPreferencesManager sharedPreferencesManager) {
    instance.sharedPreferencesManager = sharedPreferencesManager;
  }
}
