/*
 * Fills an AutoPauseListFragment's injected fields from three providers. On each call,
 * injectMembers takes a fresh value from every provider and sets the bus through BaseFragment's
 * injector, then sets the view model and then the adapter. It writes the fragment's fields
 * directly, so the fragment must keep them non-private and in this package. The static create and
 * inject methods let other code build the injector or set a single field without an instance.
 */
package com.android.papershiftstempeluhr.ui.settings.view;

import com.android.papershiftstempeluhr.ui.BaseFragment_MembersInjector;
import com.android.papershiftstempeluhr.ui.settings.viewmodel.SettingsAutoPauseViewModel;
import com.squareup.otto.Bus;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AutoPauseListFragment_MembersInjector
    implements MembersInjector<AutoPauseListFragment> {
  private final Provider<Bus> busProvider;

  private final Provider<SettingsAutoPauseViewModel> settingsAutoPauseViewModelProvider;

  private final Provider<AutoPauseRecyclerViewAdapter> adapterProvider;

  public AutoPauseListFragment_MembersInjector(
      Provider<Bus> busProvider,
      Provider<SettingsAutoPauseViewModel> settingsAutoPauseViewModelProvider,
      Provider<AutoPauseRecyclerViewAdapter> adapterProvider) {
    this.busProvider = busProvider;
    this.settingsAutoPauseViewModelProvider = settingsAutoPauseViewModelProvider;
    this.adapterProvider = adapterProvider;
  }

  public static MembersInjector<AutoPauseListFragment> create(
      Provider<Bus> busProvider,
      Provider<SettingsAutoPauseViewModel> settingsAutoPauseViewModelProvider,
      Provider<AutoPauseRecyclerViewAdapter> adapterProvider) {
    return new AutoPauseListFragment_MembersInjector(
        busProvider, settingsAutoPauseViewModelProvider, adapterProvider);
  }

  @Override
  public void injectMembers(AutoPauseListFragment instance) {
    // The bus field lives on BaseFragment, so its own injector sets it.
    BaseFragment_MembersInjector.injectBus(instance, busProvider.get());
    injectSettingsAutoPauseViewModel(instance, settingsAutoPauseViewModelProvider.get());
    injectAdapter(instance, adapterProvider.get());
  }

  public static void injectSettingsAutoPauseViewModel(
      AutoPauseListFragment instance, SettingsAutoPauseViewModel settingsAutoPauseViewModel) {
    instance.settingsAutoPauseViewModel = settingsAutoPauseViewModel;
  }

  public static void injectAdapter(
      AutoPauseListFragment instance, AutoPauseRecyclerViewAdapter adapter) {
    instance.adapter = adapter;
  }
}
