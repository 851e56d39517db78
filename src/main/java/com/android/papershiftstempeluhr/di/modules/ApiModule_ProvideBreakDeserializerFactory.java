/*
 * Supplies a BreakDeserializer through ApiModule, constructed with the TimeService that its
 * provider returns. Each get() resolves that TimeService afresh and passes it to the static
 * helper. The helper invokes the module method and throws NullPointerException instead of
 * returning null. The factory holds no deserializer of its own, so each call yields whatever the
 * module builds at that moment.
 */
package com.android.papershiftstempeluhr.di.modules;

import com.android.papershiftstempeluhr.api.deserializer.BreakDeserializer;
import com.android.papershiftstempeluhr.common.TimeService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ApiModule_ProvideBreakDeserializerFactory implements Factory<BreakDeserializer> {
  private final ApiModule module;

  private final Provider<TimeService> timeServiceProvider;

  public ApiModule_ProvideBreakDeserializerFactory(ApiModule module,
      Provider<TimeService> timeServiceProvider) {
    this.module = module;
    this.timeServiceProvider = timeServiceProvider;
  }

  @Override
  public BreakDeserializer get() {
    return provideBreakDeserializer(module, timeServiceProvider.get());
  }

  public static ApiModule_ProvideBreakDeserializerFactory create(ApiModule module,
      Provider<TimeService> timeServiceProvider) {
    return new ApiModule_ProvideBreakDeserializerFactory(module, timeServiceProvider);
  }

  /**
   * Static route to the same module method, so callers need no factory instance.
   */
  public static BreakDeserializer provideBreakDeserializer(ApiModule instance,
      TimeService timeService) {
    return Preconditions.checkNotNullFromProvides(instance.provideBreakDeserializer(timeService));
  }
}
