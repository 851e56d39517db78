/*
 * Gives injection code a JobScheduler by asking AndroidModule for it, using the Application taken
 * from its provider. get() resolves the Application on every call and passes it to the static
 * helper. The helper throws NullPointerException if the module returns null, for example when the
 * system service lookup yields nothing.
 */
package com.android.papershiftstempeluhr.di.modules;

import android.app.Application;
import android.app.job.JobScheduler;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AndroidModule_ProvideJobSchedulerFactory implements Factory<JobScheduler> {
  private final AndroidModule module;

  private final Provider<Application> applicationProvider;

  public AndroidModule_ProvideJobSchedulerFactory(AndroidModule module,
      Provider<Application> applicationProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public JobScheduler get() {
    return provideJobScheduler(module, applicationProvider.get());
  }

  public static AndroidModule_ProvideJobSchedulerFactory create(AndroidModule module,
      Provider<Application> applicationProvider) {
    return new AndroidModule_ProvideJobSchedulerFactory(module, applicationProvider);
  }

  /**
   * Usable without a factory instance; the result is the module's own object once it passes the
   * null check.
   */
  public static JobScheduler provideJobScheduler(AndroidModule instance, Application application) {
    return Preconditions.checkNotNullFromProvides(instance.provideJobScheduler(application));
  }
}
