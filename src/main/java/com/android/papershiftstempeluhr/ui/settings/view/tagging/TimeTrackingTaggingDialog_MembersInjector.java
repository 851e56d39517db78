/*
 * Fills TimeTrackingTaggingDialog's four injected fields: Bus, TagDao, SharedPreferencesManager
 * and SettingTaggingViewModel. It holds one Provider for each, and injectMembers asks every
 * provider for a value and writes it into the matching package-visible field. The static inject
 * methods each set one field and can also be called on their own. Each provider decides whether it
 * returns a shared or a fresh instance.
 */
package com.android.papershiftstempeluhr.ui.settings.view.tagging;

import com.android.papershiftstempeluhr.common.SharedPreferencesManager;
import com.android.papershiftstempeluhr.db.TagDao;
import com.android.papershiftstempeluhr.ui.settings.viewmodel.SettingTaggingViewModel;
import com.squareup.otto.Bus;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TimeTrackingTaggingDialog_MembersInjector
    implements MembersInjector<TimeTrackingTaggingDialog> {
  /**
   * One provider per injected field; values are requested only when injectMembers runs, not at
   * construction.
   */
  private final Provider<Bus> busProvider;

  private final Provider<TagDao> tagDaoProvider;

  private final Provider<SharedPreferencesManager> sharedPreferencesManagerProvider;

  private final Provider<SettingTaggingViewModel> viewModelProvider;

  public TimeTrackingTaggingDialog_MembersInjector(
      Provider<Bus> busProvider,
      Provider<TagDao> tagDaoProvider,
      Provider<SharedPreferencesManager> sharedPreferencesManagerProvider,
      Provider<SettingTaggingViewModel> viewModelProvider) {
    this.busProvider = busProvider;
    this.tagDaoProvider = tagDaoProvider;
    this.sharedPreferencesManagerProvider = sharedPreferencesManagerProvider;
    this.viewModelProvider = viewModelProvider;
  }

  /**
   * Static factory equivalent to the constructor.
   */
  public static MembersInjector<TimeTrackingTaggingDialog> create(
      Provider<Bus> busProvider,
      Provider<TagDao> tagDaoProvider,
      Provider<SharedPreferencesManager> sharedPreferencesManagerProvider,
      Provider<SettingTaggingViewModel> viewModelProvider) {
    return new TimeTrackingTaggingDialog_MembersInjector(busProvider, tagDaoProvider,
        sharedPreferencesManagerProvider, viewModelProvider);
  }

  /**
   * Fields are filled in the order bus, tagDao, sharedPreferencesManager, viewModel, with one get
   * call per provider on each injection.
   */
  @Override
  public void injectMembers(TimeTrackingTaggingDialog instance) {
    injectBus(instance, busProvider.get());
    injectTagDao(instance, tagDaoProvider.get());
    injectSharedPreferencesManager(instance, sharedPreferencesManagerProvider.get());
    injectViewModel(instance, viewModelProvider.get());
  }

  /**
   * Direct assignment works because the dialog's field is package-private in the same package.
   */
  public static void injectBus(TimeTrackingTaggingDialog instance, Bus bus) {
    instance.bus = bus;
  }

  public static void injectTagDao(TimeTrackingTaggingDialog instance, TagDao tagDao) {
    instance.tagDao = tagDao;
  }

  public static void injectSharedPreferencesManager(
      TimeTrackingTaggingDialog instance, SharedPreferencesManager sharedPreferencesManager) {
    instance.sharedPreferencesManager = sharedPreferencesManager;
  }

  public static void injectViewModel(
      TimeTrackingTaggingDialog instance, SettingTaggingViewModel viewModel) {
    instance.viewModel = viewModel;
  }
}
