/*
 * Fills a SettingTaggingFragment's injected fields from three providers, setting the bus declared
 * on BaseFragment before the fragment's view model and preference manager. create is a static
 * wrapper around the constructor, and the static inject methods let a component set one field at a
 * time.
 */
package com.android.papershiftstempeluhr.ui.settings.view.tagging;

import com.android.papershiftstempeluhr.common.SharedPreferencesManager;
import com.android.papershiftstempeluhr.ui.BaseFragment_MembersInjector;
import com.android.papershiftstempeluhr.ui.settings.viewmodel.SettingTaggingViewModel;
import com.squareup.otto.Bus;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets the BaseFragment bus first, then SettingTaggingFragment's own fields.
 */
public final class SettingTaggingFragment_MembersInjector implements MembersInjector<SettingTaggingFragment> {
  /**
   * Each provider is queried once per injectMembers call; nothing is cached here between calls.
   */
  private final Provider<Bus> busProvider;

  private final Provider<SettingTaggingViewModel> viewModelProvider;

  private final Provider<SharedPreferencesManager> sharedPreferencesManagerProvider;

  public SettingTaggingFragment_MembersInjector(Provider<Bus> busProvider,
      Provider<SettingTaggingViewModel> viewModelProvider,
      Provider<SharedPreferencesManager> sharedPreferencesManagerProvider) {
    this.busProvider = busProvider;
    this.viewModelProvider = viewModelProvider;
    this.sharedPreferencesManagerProvider = sharedPreferencesManagerProvider;
  }

  public static MembersInjector<SettingTaggingFragment> create(Provider<Bus> busProvider,
      Provider<SettingTaggingViewModel> viewModelProvider,
      Provider<SharedPreferencesManager> sharedPreferencesManagerProvider) {
    return new SettingTaggingFragment_MembersInjector(busProvider, viewModelProvider, sharedPreferencesManagerProvider);
  }

  @Override
  public void injectMembers(SettingTaggingFragment instance) {
    // The inherited bus goes through BaseFragment's injector, then the fragment's own fields
    // follow.
    BaseFragment_MembersInjector.injectBus(instance, busProvider.get());
    // A provider that throws ends injection at that point, leaving the fields after it unset.
    injectViewModel(instance, viewModelProvider.get());
    injectSharedPreferencesManager(instance, sharedPreferencesManagerProvider.get());
  }

  /**
   * Assigns the field directly, which relies on the fragment's field being non-private and in this
   * package; a second call simply overwrites it.
   */
  public static void injectViewModel(SettingTaggingFragment instance, SettingTaggingViewModel viewModel) {
    instance.viewModel = viewModel;
  }

  public static void injectSharedPreferencesManager(SettingTaggingFragment instance,
      SharedPreferencesManager sharedPreferencesManager) {
    instance.sharedPreferencesManager = sharedPreferencesManager;
  }
}
