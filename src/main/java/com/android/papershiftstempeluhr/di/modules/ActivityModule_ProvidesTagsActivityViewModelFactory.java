/*
 * Supplies a TagsActivityViewModel straight from ActivityModule with no dependencies. Each get()
 * calls the module again, and Dagger's check rejects a null result.
 */
package com.android.papershiftstempeluhr.di.modules;

import com.android.papershiftstempeluhr.ui.settings.viewmodel.TagsActivityViewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ActivityModule_ProvidesTagsActivityViewModelFactory implements Factory<TagsActivityViewModel> {
  private final ActivityModule module;

  public ActivityModule_ProvidesTagsActivityViewModelFactory(ActivityModule module) {
    this.module = module;
  }

  @Override
  public TagsActivityViewModel get() {
    // No provider is involved, so the result depends only on what the module method returns.
    return providesTagsActivityViewModel(module);
  }

  public static ActivityModule_ProvidesTagsActivityViewModelFactory create(ActivityModule module) {
    return new ActivityModule_ProvidesTagsActivityViewModelFactory(module);
  }

  public static TagsActivityViewModel providesTagsActivityViewModel(ActivityModule instance) {
    // A null from the module makes Dagger's check throw NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.providesTagsActivityViewModel());
  }
}
