/*
 * A Dagger members injector for EditAutoPauseDialog. It keeps a Provider for the view model and,
 * on each injectMembers call, asks that provider for a view model and writes it straight into the
 * dialog's field. That direct write is why the field in the dialog is package-private and not
 * private. Whether each call yields a new view model depends on how the provider is bound.
 */
package com.android.papershiftstempeluhr.ui.settings.view;

import com.android.papershiftstempeluhr.ui.settings.viewmodel.EditAutoPauseViewModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class EditAutoPauseDialog_MembersInjector implements MembersInjector<EditAutoPauseDialog> {
  private final Provider<EditAutoPauseViewModel> editAutoPauseViewModelProvider;

  public EditAutoPauseDialog_MembersInjector(
      Provider<EditAutoPauseViewModel> editAutoPauseViewModelProvider) {
    this.editAutoPauseViewModelProvider = editAutoPauseViewModelProvider;
  }

  public static MembersInjector<EditAutoPauseDialog> create(
      Provider<EditAutoPauseViewModel> editAutoPauseViewModelProvider) {
    return new EditAutoPauseDialog_MembersInjector(editAutoPauseViewModelProvider);
  }

  @Override
  public void injectMembers(EditAutoPauseDialog instance) {
    // get() is called once per injection, and the result goes through the static helper, which
    // code elsewhere can also call directly.
    injectEditAutoPauseViewModel(instance, editAutoPauseViewModelProvider.get());
  }

  public static void injectEditAutoPauseViewModel(EditAutoPauseDialog instance,
      EditAutoPauseViewModel editAutoPauseViewModel) {
    instance.editAutoPauseViewModel = editAutoPauseViewModel;
  }
}
