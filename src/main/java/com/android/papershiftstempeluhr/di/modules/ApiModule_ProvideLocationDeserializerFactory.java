/*
 * Builds a LocationDeserializer through ApiModule, giving it the TimeService obtained from its
 * provider and rejecting a null result.
 */
package com.android.papershiftstempeluhr.di.modules;

import com.android.papershiftstempeluhr.api.deserializer.LocationDeserializer;
import com.android.papershiftstempeluhr.common.TimeService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ApiModule_ProvideLocationDeserializerFactory implements Factory<LocationDeserializer> {
    private final ApiModule module;

    private final Provider<TimeService> timeServiceProvider;

    public ApiModule_ProvideLocationDeserializerFactory(ApiModule module, Provider<TimeService> timeServiceProvider) {
        this.module = module;
        this.timeServiceProvider = timeServiceProvider;
    }

    @Override
    public LocationDeserializer get() {
        // The TimeService is fetched at call time, so each get() hands the module whatever the
        // provider currently returns.
        return provideLocationDeserializer(module, timeServiceProvider.get());
    }

    public static ApiModule_ProvideLocationDeserializerFactory create(ApiModule module, Provider<TimeService> timeServiceProvider) {
        return new ApiModule_ProvideLocationDeserializerFactory(module, timeServiceProvider);
    }

    public static LocationDeserializer provideLocationDeserializer(ApiModule instance, TimeService timeService) {
        // Throws a NullPointerException if the module's method returns null, so the Gson factory
        // never receives a missing location deserializer.
        return Preconditions.checkNotNullFromProvides(instance.provideLocationDeserializer(timeService));
    }
}
