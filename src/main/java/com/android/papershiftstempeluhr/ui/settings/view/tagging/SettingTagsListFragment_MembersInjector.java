/*
 * A Dagger MembersInjector that fills the fragment's @Inject fields from one provider per field.
 * Each injectMembers call gets a fresh value from every provider. It sets the base class's bus
 * through BaseFragment_MembersInjector first, then this class's own bus and other fields. The
 * static inject methods write the package-private fields directly, so this class must stay in the
 * fragment's package.
 */
package com.android.papershiftstempeluhr.ui.settings.view.tagging;

import com.android.papershiftstempeluhr.api.LanvitixNetworkService;
import com.android.papershiftstempeluhr.common.AndroidService;
import com.android.papershiftstempeluhr.common.SharedPreferencesManager;
import com.android.papershiftstempeluhr.db.TagDao;
import com.android.papershiftstempeluhr.ui.BaseFragment_MembersInjector;
import com.android.papershiftstempeluhr.ui.settings.viewmodel.SettingTaggingViewModel;
import com.squareup.otto.Bus;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SettingTagsListFragment_MembersInjector implements MembersInjector<SettingTagsListFragment> {
  /**
   * Two Bus providers exist because the fragment and BaseFragment each hold their own bus field;
   * the first feeds the base class, the second the subclass.
   */
  private final Provider<Bus> busProvider;

  private final Provider<Bus> busProvider2;

  private final Provider<TagDao> tagDaoProvider;

  private final Provider<SharedPreferencesManager> sharedPreferencesManagerProvider;

  private final Provider<SettingTaggingViewModel> viewModelProvider;

  private final Provider<AndroidService> androidServiceProvider;

  private final Provider<LanvitixNetworkService> lanvitixNetworkServiceProvider;

  /**
   * The argument order must match the parameter order of create and the field order, since the
   * values are assigned by position.
   */
  public SettingTagsListFragment_MembersInjector(Provider<Bus> busProvider,
      Provider<Bus> busProvider2, Provider<TagDao> tagDaoProvider,
      Provider<SharedPreferencesManager> sharedPreferencesManagerProvider,
      Provider<SettingTaggingViewModel> viewModelProvider,
      Provider<AndroidService> androidServiceProvider,
      Provider<LanvitixNetworkService> lanvitixNetworkServiceProvider) {
    this.busProvider = busProvider;
    this.busProvider2 = busProvider2;
    this.tagDaoProvider = tagDaoProvider;
    this.sharedPreferencesManagerProvider = sharedPreferencesManagerProvider;
    this.viewModelProvider = viewModelProvider;
    this.androidServiceProvider = androidServiceProvider;
    this.lanvitixNetworkServiceProvider = lanvitixNetworkServiceProvider;
  }

  public static MembersInjector<SettingTagsListFragment> create(Provider<Bus> busProvider,
      Provider<Bus> busProvider2, Provider<TagDao> tagDaoProvider,
      Provider<SharedPreferencesManager> sharedPreferencesManagerProvider,
      Provider<SettingTaggingViewModel> viewModelProvider,
      Provider<AndroidService> androidServiceProvider,
      Provider<LanvitixNetworkService> lanvitixNetworkServiceProvider) {
    return new SettingTagsListFragment_MembersInjector(busProvider, busProvider2, tagDaoProvider, sharedPreferencesManagerProvider, viewModelProvider, androidServiceProvider, lanvitixNetworkServiceProvider);
  }

  @Override
  public void injectMembers(SettingTagsListFragment instance) {
    // Base-class fields are injected before the subclass fields, and each provider is asked once
    // per call.
    BaseFragment_MembersInjector.injectBus(instance, busProvider.get());
    injectBus(instance, busProvider2.get());
    injectTagDao(instance, tagDaoProvider.get());
    injectSharedPreferencesManager(instance, sharedPreferencesManagerProvider.get());
    injectViewModel(instance, viewModelProvider.get());
    injectAndroidService(instance, androidServiceProvider.get());
    injectLanvitixNetworkService(instance, lanvitixNetworkServiceProvider.get());
  }

  /**
   * Each static inject method assigns one field and can also be called on its own to set a single
   * dependency.
   */
  public static void injectBus(SettingTagsListFragment instance, Bus bus) {
    instance.bus = bus;
  }

  public static void injectTagDao(SettingTagsListFragment instance, TagDao tagDao) {
    instance.tagDao = tagDao;
  }

  public static void injectSharedPreferencesManager(SettingTagsListFragment instance,
      SharedPreferencesManager sharedPreferencesManager) {
    instance.sharedPreferencesManager = sharedPreferencesManager;
  }

  public static void injectViewModel(SettingTagsListFragment instance,
      SettingTaggingViewModel viewModel) {
    instance.viewModel = viewModel;
  }

  public static void injectAndroidService(SettingTagsListFragment instance,
      AndroidService androidService) {
    instance.androidService = androidService;
  }

  public static void injectLanvitixNetworkService(SettingTagsListFragment instance,
      LanvitixNetworkService lanvitixNetworkService) {
    instance.lanvitixNetworkService = lanvitixNetworkService;
  }
}
