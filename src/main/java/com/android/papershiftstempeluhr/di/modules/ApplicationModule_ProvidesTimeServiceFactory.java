/*
 * Supplies the TimeService and has no dependencies of its own. Each get() calls
 * ApplicationModule.providesTimeService through the static helper, which throws a
 * NullPointerException on a null result, and the call repeats on every get() unless the binding is
 * scoped.
 */
package com.android.papershiftstempeluhr.di.modules;

import com.android.papershiftstempeluhr.common.TimeService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ApplicationModule_ProvidesTimeServiceFactory implements Factory<TimeService> {
  private final ApplicationModule module;

  public ApplicationModule_ProvidesTimeServiceFactory(ApplicationModule module) {
    this.module = module;
  }

  @Override 
  public TimeService get() {    
    return providesTimeService(module);  }

  public static ApplicationModule_ProvidesTimeServiceFactory create(ApplicationModule module) {
    return new ApplicationModule_ProvidesTimeServiceFactory(module);
  }

  public static TimeService providesTimeService(ApplicationModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.providesTimeService());
  }
}
