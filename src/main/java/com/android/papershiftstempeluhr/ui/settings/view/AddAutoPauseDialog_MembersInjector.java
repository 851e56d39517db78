/*
 * Injects the single dependency of AddAutoPauseDialog. The constructor or create keeps the view
 * model provider. Each injectMembers call takes one view model from that provider and stores it
 * through the static injectAddAutoPauseViewModel.
 */
package com.android.papershiftstempeluhr.ui.settings.view;

import com.android.papershiftstempeluhr.ui.settings.viewmodel.AddAutoPauseViewModel;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets the view model straight into the dialog's field, so that field must not become private.
 */
public final class AddAutoPauseDialog_MembersInjector implements MembersInjector<AddAutoPauseDialog> {
  private final Provider<AddAutoPauseViewModel> addAutoPauseViewModelProvider;

  public AddAutoPauseDialog_MembersInjector(
      Provider<AddAutoPauseViewModel> addAutoPauseViewModelProvider) {
    this.addAutoPauseViewModelProvider = addAutoPauseViewModelProvider;
  }

  public static MembersInjector<AddAutoPauseDialog> create(
      Provider<AddAutoPauseViewModel> addAutoPauseViewModelProvider) {
    return new AddAutoPauseDialog_MembersInjector(addAutoPauseViewModelProvider);
  }

  @Override
  public void injectMembers(AddAutoPauseDialog instance) {
    // Calls get() anew on each injection, so the dialog receives whatever object the provider
    // supplies at that moment.
    injectAddAutoPauseViewModel(instance, addAutoPauseViewModelProvider.get());
  }

  public static void injectAddAutoPauseViewModel(AddAutoPauseDialog instance,
      AddAutoPauseViewModel addAutoPauseViewModel) {
    instance.addAutoPauseViewModel = addAutoPauseViewModel;
  }
}
