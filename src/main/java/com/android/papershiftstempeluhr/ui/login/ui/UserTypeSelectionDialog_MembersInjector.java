/*
 * Sets the two injected fields of UserTypeSelectionDialog from Dagger providers. The constructor
 * and create only store the providers. Each injectMembers call asks every provider for an instance
 * and writes it into the dialog, the view model first and the preferences manager second. The two
 * static inject methods assign one field each and can be called on their own.
 */
package com.android.papershiftstempeluhr.ui.login.ui;

import com.android.papershiftstempeluhr.common.SharedPreferencesManager;
import com.android.papershiftstempeluhr.ui.login.viewmodel.UserTypeSelectionViewModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class UserTypeSelectionDialog_MembersInjector implements MembersInjector<UserTypeSelectionDialog> {
  private final Provider<UserTypeSelectionViewModel> userTypeSelectionViewModelProvider;

  private final Provider<SharedPreferencesManager> sharedPreferencesManagerProvider;

  public UserTypeSelectionDialog_MembersInjector(
      Provider<UserTypeSelectionViewModel> userTypeSelectionViewModelProvider,
      Provider<SharedPreferencesManager> sharedPreferencesManagerProvider) {
    this.userTypeSelectionViewModelProvider = userTypeSelectionViewModelProvider;
    this.sharedPreferencesManagerProvider = sharedPreferencesManagerProvider;
  }

  public static MembersInjector<UserTypeSelectionDialog> create(
      Provider<UserTypeSelectionViewModel> userTypeSelectionViewModelProvider,
      Provider<SharedPreferencesManager> sharedPreferencesManagerProvider) {
    return new UserTypeSelectionDialog_MembersInjector(userTypeSelectionViewModelProvider, sharedPreferencesManagerProvider);
  }

  @Override
  public void injectMembers(UserTypeSelectionDialog instance) {
    // One get() per provider on every call, so each injection receives whatever instance the
    // provider hands out at that moment.
    injectUserTypeSelectionViewModel(instance, userTypeSelectionViewModelProvider.get());
    injectSharedPreferencesManager(instance, sharedPreferencesManagerProvider.get());
  }

  public static void injectUserTypeSelectionViewModel(UserTypeSelectionDialog instance,
      UserTypeSelectionViewModel userTypeSelectionViewModel) {
    // A direct field write. It compiles because a Kotlin lateinit property exposes its backing
    // field with the property's visibility, so making the property private would break this line.
    instance.userTypeSelectionViewModel = userTypeSelectionViewModel;
  }

  public static void injectSharedPreferencesManager(UserTypeSelectionDialog instance,
      SharedPreferencesManager sharedPreferencesManager) {
    // Same direct write as above, for the preferences manager.
    instance.sharedPreferencesManager = sharedPreferencesManager;
  }
}
