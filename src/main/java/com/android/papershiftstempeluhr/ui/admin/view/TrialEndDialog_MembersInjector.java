/*
 * Dagger members injector that sets the sharedPreferencesManager field of TrialEndDialog.
 * injectMembers takes a value from the provider on each call and passes it to the static
 * injectSharedPreferencesManager, which can also be called directly with an instance already at
 * hand.
 */
package com.android.papershiftstempeluhr.ui.admin.view;

import com.android.papershiftstempeluhr.common.SharedPreferencesManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TrialEndDialog_MembersInjector implements MembersInjector<TrialEndDialog> {
  private final Provider<SharedPreferencesManager> sharedPreferencesManagerProvider;

  public TrialEndDialog_MembersInjector(
      Provider<SharedPreferencesManager> sharedPreferencesManagerProvider) {
    this.sharedPreferencesManagerProvider = sharedPreferencesManagerProvider;
  }

  public static MembersInjector<TrialEndDialog> create(
      Provider<SharedPreferencesManager> sharedPreferencesManagerProvider) {
    return new TrialEndDialog_MembersInjector(sharedPreferencesManagerProvider);
  }

  @Override
  public void injectMembers(TrialEndDialog instance) {
    injectSharedPreferencesManager(instance, sharedPreferencesManagerProvider.get());
  }

  /**
   * Assigns the field directly and overwrites any earlier value, so the field must be reachable
   * from this package.
   */
  public static void injectSharedPreferencesManager(TrialEndDialog instance,
      SharedPreferencesManager sharedPreferencesManager) {
    instance.sharedPreferencesManager = sharedPreferencesManager;
  }
}
