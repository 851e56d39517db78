/*
 * Creates SettingTaggingViewModel by resolving four Providers and delegating to
 * ActivityModule.provideSettingTaggingViewModel. Dependencies are fetched lazily in get(), in the
 * order tag DAO, network service, transformer, preferences, which is the order the module method
 * declares. The static helper wraps the module call in Preconditions.checkNotNullFromProvides, so
 * a null view model fails fast with NullPointerException. The factory holds only the module and
 * the Providers; it keeps no built instance.
 */
package com.android.papershiftstempeluhr.di.modules;

import com.android.papershiftstempeluhr.api.LanvitixNetworkService;
import com.android.papershiftstempeluhr.common.SharedPreferencesManager;
import com.android.papershiftstempeluhr.db.TagDao;
import com.android.papershiftstempeluhr.ui.settings.viewmodel.SettingTaggingViewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import rx.Observable;

public final class ActivityModule_ProvideSettingTaggingViewModelFactory
    implements Factory<SettingTaggingViewModel> {
  private final ActivityModule module;

  private final Provider<TagDao> tagDaoProvider;

  private final Provider<LanvitixNetworkService> lanvitixNetworkServiceProvider;

  /**
   * The key is the raw Observable.Transformer type, matching the module's
   * providesObservableTransformer binding; a parameterized type would be a different key.
   */
  private final Provider<Observable.Transformer> schedulersTransformerProvider;

  private final Provider<SharedPreferencesManager> sharedPreferencesManagerProvider;

  public ActivityModule_ProvideSettingTaggingViewModelFactory(
      ActivityModule module,
      Provider<TagDao> tagDaoProvider,
      Provider<LanvitixNetworkService> lanvitixNetworkServiceProvider,
      Provider<Observable.Transformer> schedulersTransformerProvider,
      Provider<SharedPreferencesManager> sharedPreferencesManagerProvider) {
    this.module = module;
    this.tagDaoProvider = tagDaoProvider;
    this.lanvitixNetworkServiceProvider = lanvitixNetworkServiceProvider;
    this.schedulersTransformerProvider = schedulersTransformerProvider;
    this.sharedPreferencesManagerProvider = sharedPreferencesManagerProvider;
  }

  @Override
  public SettingTaggingViewModel get() {
    // The argument order must mirror the module method's parameters; swapping two Providers of
    // different types would not compile, but the order is still what ties each value to its slot.
    return provideSettingTaggingViewModel(
        module,
        tagDaoProvider.get(),
        lanvitixNetworkServiceProvider.get(),
        schedulersTransformerProvider.get(),
        sharedPreferencesManagerProvider.get());
  }

  public static ActivityModule_ProvideSettingTaggingViewModelFactory create(
      ActivityModule module,
      Provider<TagDao> tagDaoProvider,
      Provider<LanvitixNetworkService> lanvitixNetworkServiceProvider,
      Provider<Observable.Transformer> schedulersTransformerProvider,
      Provider<SharedPreferencesManager> sharedPreferencesManagerProvider) {
    return new ActivityModule_ProvideSettingTaggingViewModelFactory(
        module,
        tagDaoProvider,
        lanvitixNetworkServiceProvider,
        schedulersTransformerProvider,
        sharedPreferencesManagerProvider);
  }

  /**
   * The module call and the null check are both in this static method, so get() and any direct
   * caller behave the same way.
   */
  public static SettingTaggingViewModel provideSettingTaggingViewModel(
      ActivityModule instance,
      TagDao tagDao,
      LanvitixNetworkService lanvitixNetworkService,
      Observable.Transformer schedulersTransformer,
      SharedPreferencesManager sharedPreferencesManager) {
    return Preconditions.checkNotNullFromProvides(instance.provideSettingTaggingViewModel(
        tagDao, lanvitixNetworkService, schedulersTransformer, sharedPreferencesManager));
  }
}
