/*
 * Provides an EmployeeDeserializer by calling ApiModule with a TimeService resolved from its
 * provider. get() asks the provider on every call and then delegates to the static helper. That
 * helper rejects a null return from the module by throwing NullPointerException. The module method
 * builds a fresh deserializer each call, so this factory by itself does not reuse any instance.
 */
package com.android.papershiftstempeluhr.di.modules;

import com.android.papershiftstempeluhr.api.deserializer.EmployeeDeserializer;
import com.android.papershiftstempeluhr.common.TimeService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ApiModule_ProvideEmployeeDeserializerFactory implements Factory<EmployeeDeserializer> {
  private final ApiModule module;

  private final Provider<TimeService> timeServiceProvider;

  public ApiModule_ProvideEmployeeDeserializerFactory(ApiModule module,
      Provider<TimeService> timeServiceProvider) {
    this.module = module;
    this.timeServiceProvider = timeServiceProvider;
  }

  @Override
  public EmployeeDeserializer get() {
    return provideEmployeeDeserializer(module, timeServiceProvider.get());
  }

  public static ApiModule_ProvideEmployeeDeserializerFactory create(ApiModule module,
      Provider<TimeService> timeServiceProvider) {
    return new ApiModule_ProvideEmployeeDeserializerFactory(module, timeServiceProvider);
  }

  /**
   * Lets code that already holds a TimeService get the deserializer without first building a
   * factory.
   */
  public static EmployeeDeserializer provideEmployeeDeserializer(ApiModule instance,
      TimeService timeService) {
    return Preconditions.checkNotNullFromProvides(instance.provideEmployeeDeserializer(timeService));
  }
}
