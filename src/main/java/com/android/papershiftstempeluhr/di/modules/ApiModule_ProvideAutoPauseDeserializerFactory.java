/*
 * Hands out an AutoPauseDeserializer built by ApiModule from a TimeService. get() pulls the
 * TimeService from its provider on every call and forwards it to the static helper. The helper
 * calls the module and throws NullPointerException on a null result. The module constructs a new
 * deserializer each time, so any sharing comes from whatever caches this factory's output.
 */
package com.android.papershiftstempeluhr.di.modules;

import com.android.papershiftstempeluhr.api.deserializer.AutoPauseDeserializer;
import com.android.papershiftstempeluhr.common.TimeService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ApiModule_ProvideAutoPauseDeserializerFactory implements Factory<AutoPauseDeserializer> {
  private final ApiModule module;

  private final Provider<TimeService> timeServiceProvider;

  public ApiModule_ProvideAutoPauseDeserializerFactory(ApiModule module,
      Provider<TimeService> timeServiceProvider) {
    this.module = module;
    this.timeServiceProvider = timeServiceProvider;
  }

  @Override
  public AutoPauseDeserializer get() {
    return provideAutoPauseDeserializer(module, timeServiceProvider.get());
  }

  public static ApiModule_ProvideAutoPauseDeserializerFactory create(ApiModule module,
      Provider<TimeService> timeServiceProvider) {
    return new ApiModule_ProvideAutoPauseDeserializerFactory(module, timeServiceProvider);
  }

  /**
   * Usable directly when a TimeService has already been resolved, without creating a factory.
   */
  public static AutoPauseDeserializer provideAutoPauseDeserializer(ApiModule instance,
      TimeService timeService) {
    return Preconditions.checkNotNullFromProvides(instance.provideAutoPauseDeserializer(timeService));
  }
}
