/*
 * Supplies AutoPauseActivityViewModel, which needs nothing but the module: get() and the static
 * helper call ActivityModule.providesAutoPauseActivityViewModel and reject a null result with
 * NullPointerException.
 */
package com.android.papershiftstempeluhr.di.modules;

import com.android.papershiftstempeluhr.ui.settings.viewmodel.AutoPauseActivityViewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ActivityModule_ProvidesAutoPauseActivityViewModelFactory
    implements Factory<AutoPauseActivityViewModel> {
  private final ActivityModule module;

  public ActivityModule_ProvidesAutoPauseActivityViewModelFactory(ActivityModule module) {
    this.module = module;
  }

  @Override
  public AutoPauseActivityViewModel get() {
    // With no Providers to resolve, get() only forwards the module; each call builds a new view
    // model through the module method.
    return providesAutoPauseActivityViewModel(module);
  }

  public static ActivityModule_ProvidesAutoPauseActivityViewModelFactory create(
      ActivityModule module) {
    return new ActivityModule_ProvidesAutoPauseActivityViewModelFactory(module);
  }

  public static AutoPauseActivityViewModel providesAutoPauseActivityViewModel(
      ActivityModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.providesAutoPauseActivityViewModel());
  }
}
