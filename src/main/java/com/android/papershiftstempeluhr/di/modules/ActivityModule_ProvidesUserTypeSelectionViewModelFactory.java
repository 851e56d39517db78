/*
 * Builds a UserTypeSelectionViewModel for a Dagger graph from a single SharedPreferencesManager.
 * The ActivityModule and that provider are stored at construction. get() resolves the preferences
 * manager and calls the static helper, which delegates to the module and rejects null.
 */
package com.android.papershiftstempeluhr.di.modules;

import com.android.papershiftstempeluhr.common.SharedPreferencesManager;
import com.android.papershiftstempeluhr.ui.login.viewmodel.UserTypeSelectionViewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ActivityModule_ProvidesUserTypeSelectionViewModelFactory implements Factory<UserTypeSelectionViewModel> {
  private final ActivityModule module;

  /**
   * Resolved on every get(), so whether view models share one preferences manager depends on that
   * provider's scoping.
   */
  private final Provider<SharedPreferencesManager> sharedPreferencesManagerProvider;

  public ActivityModule_ProvidesUserTypeSelectionViewModelFactory(ActivityModule module,
      Provider<SharedPreferencesManager> sharedPreferencesManagerProvider) {
    this.module = module;
    this.sharedPreferencesManagerProvider = sharedPreferencesManagerProvider;
  }

  @Override
  public UserTypeSelectionViewModel get() {
    // Nothing is cached; each call resolves the provider and asks the module again.
    return providesUserTypeSelectionViewModel(module, sharedPreferencesManagerProvider.get());
  }

  public static ActivityModule_ProvidesUserTypeSelectionViewModelFactory create(
      ActivityModule module,
      Provider<SharedPreferencesManager> sharedPreferencesManagerProvider) {
    return new ActivityModule_ProvidesUserTypeSelectionViewModelFactory(module, sharedPreferencesManagerProvider);
  }

  public static UserTypeSelectionViewModel providesUserTypeSelectionViewModel(
      ActivityModule instance, SharedPreferencesManager sharedPreferencesManager) {
    // Dagger's check throws NullPointerException when the module returns null rather than
    // injecting it.
    return Preconditions.checkNotNullFromProvides(instance.providesUserTypeSelectionViewModel(sharedPreferencesManager));
  }
}
