/*
 * Fills a PreviousNotesFragment's injected fields from three providers: first the event bus that
 * BaseFragment declares, then the fragment's own view model and preference manager. create wraps
 * the constructor, and the static inject methods let a component set a single field without
 * holding an injector.
 */
package com.android.papershiftstempeluhr.ui.settings.view.tagging;

import com.android.papershiftstempeluhr.common.SharedPreferencesManager;
import com.android.papershiftstempeluhr.ui.BaseFragment_MembersInjector;
import com.android.papershiftstempeluhr.ui.settings.viewmodel.PreviousNotesFragmentViewModel;
import com.squareup.otto.Bus;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets the BaseFragment bus first, then PreviousNotesFragment's own fields.
 */
public final class PreviousNotesFragment_MembersInjector implements MembersInjector<PreviousNotesFragment> {
  /**
   * Each provider is asked once per injectMembers call, so every injected fragment gets whatever
   * its binding hands out at that moment.
   */
  private final Provider<Bus> busProvider;

  private final Provider<PreviousNotesFragmentViewModel> viewModelProvider;

  private final Provider<SharedPreferencesManager> sharedPreferencesManagerProvider;

  public PreviousNotesFragment_MembersInjector(Provider<Bus> busProvider,
      Provider<PreviousNotesFragmentViewModel> viewModelProvider,
      Provider<SharedPreferencesManager> sharedPreferencesManagerProvider) {
    this.busProvider = busProvider;
    this.viewModelProvider = viewModelProvider;
    this.sharedPreferencesManagerProvider = sharedPreferencesManagerProvider;
  }

  public static MembersInjector<PreviousNotesFragment> create(Provider<Bus> busProvider,
      Provider<PreviousNotesFragmentViewModel> viewModelProvider,
      Provider<SharedPreferencesManager> sharedPreferencesManagerProvider) {
    return new PreviousNotesFragment_MembersInjector(busProvider, viewModelProvider, sharedPreferencesManagerProvider);
  }

  @Override
  public void injectMembers(PreviousNotesFragment instance) {
    // The inherited bus goes through BaseFragment's own injector before the fragment's fields are
    // set.
    BaseFragment_MembersInjector.injectBus(instance, busProvider.get());
    // If a provider throws here, the exception leaves this method and the shared preferences field
    // stays unset.
    injectViewModel(instance, viewModelProvider.get());
    injectSharedPreferencesManager(instance, sharedPreferencesManagerProvider.get());
  }

  /**
   * Writes the field directly, which works only because the fragment's field is not private and
   * lives in this package; calling it again just replaces the value.
   */
  public static void injectViewModel(PreviousNotesFragment instance, PreviousNotesFragmentViewModel viewModel) {
    instance.viewModel = viewModel;
  }

  public static void injectSharedPreferencesManager(PreviousNotesFragment instance,
      SharedPreferencesManager sharedPreferencesManager) {
    instance.sharedPreferencesManager = sharedPreferencesManager;
  }
}
