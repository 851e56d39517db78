/*
 * Supplies the Activity binding: get() and the static activityContext both call
 * ActivityModule.activityContext and pass the result through
 * Preconditions.checkNotNullFromProvides, which throws NullPointerException on null. The factory
 * keeps no cached value, so every get() asks the module again.
 */
package com.android.papershiftstempeluhr.di.modules;

import android.app.Activity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ActivityModule_ActivityContextFactory implements Factory<Activity> {
  private final ActivityModule module;

  public ActivityModule_ActivityContextFactory(ActivityModule module) {
    this.module = module;
  }

  @Override
  public Activity get() {
    return activityContext(module);
  }

  public static ActivityModule_ActivityContextFactory create(ActivityModule module) {
    return new ActivityModule_ActivityContextFactory(module);
  }

  public static Activity activityContext(ActivityModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.activityContext());
  }
}
