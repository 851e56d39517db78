package com.android.papershiftstempeluhr.di.modules;

import com.android.papershiftstempeluhr.ui.walkthrough.viewmodel.WalkthroughActivityViewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Supplies WalkthroughActivityViewModel, which has no dependencies. Every get() asks the module again, so
 * an instance is shared only if the module shares it.
 */
public final class ActivityModule_ProvidesWalkthroughActivityViewModelFactory implements Factory<WalkthroughActivityViewModel> {
  private final ActivityModule module;

  public ActivityModule_ProvidesWalkthroughActivityViewModelFactory(ActivityModule module) {
    this.module = module;
  }

  @Override
  public WalkthroughActivityViewModel get() {
    return providesWalkthroughActivityViewModel(module);
  }

  public static ActivityModule_ProvidesWalkthroughActivityViewModelFactory create(ActivityModule module) {
    return new ActivityModule_ProvidesWalkthroughActivityViewModelFactory(module);
  }

  public static WalkthroughActivityViewModel providesWalkthroughActivityViewModel(ActivityModule instance) {
    // A null from the module fails here with a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.providesWalkthroughActivityViewModel());
  }
}
