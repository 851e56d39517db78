/*
 * Dagger members injector that fills the dialog's injected view model field from a provider.
 */
package com.android.papershiftstempeluhr.ui.admin.view;

import com.android.papershiftstempeluhr.ui.admin.viewmodel.EditEmployeeViewModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class EditEmployeeDialog_MembersInjector implements MembersInjector<EditEmployeeDialog> {
  private final Provider<EditEmployeeViewModel> editEmployeeViewModelProvider;

  public EditEmployeeDialog_MembersInjector(
      Provider<EditEmployeeViewModel> editEmployeeViewModelProvider) {
    this.editEmployeeViewModelProvider = editEmployeeViewModelProvider;
  }

  public static MembersInjector<EditEmployeeDialog> create(
      Provider<EditEmployeeViewModel> editEmployeeViewModelProvider) {
    return new EditEmployeeDialog_MembersInjector(editEmployeeViewModelProvider);
  }

  @Override
  public void injectMembers(EditEmployeeDialog instance) {
    // Asks the provider for a view model on each injection and assigns it through the static
    // helper.
    injectEditEmployeeViewModel(instance, editEmployeeViewModelProvider.get());
  }

  public static void injectEditEmployeeViewModel(EditEmployeeDialog instance,
      EditEmployeeViewModel editEmployeeViewModel) {
    // Writes the package-private field directly, which is why this class sits in the same package
    // as the dialog.
    instance.editEmployeeViewModel = editEmployeeViewModel;
  }
}
