/*
 * Builds the WorkingSessionDeserializer by handing a provider-supplied TimeService to ApiModule,
 * and stops with an exception if the module yields null.
 */
package com.android.papershiftstempeluhr.di.modules;

import com.android.papershiftstempeluhr.api.deserializer.WorkingSessionDeserializer;
import com.android.papershiftstempeluhr.common.TimeService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ApiModule_ProvideWorkingSessionDeserializerFactory implements Factory<WorkingSessionDeserializer> {
    private final ApiModule module;

    private final Provider<TimeService> timeServiceProvider;

    public ApiModule_ProvideWorkingSessionDeserializerFactory(ApiModule module, Provider<TimeService> timeServiceProvider) {
        this.module = module;
        this.timeServiceProvider = timeServiceProvider;
    }

    @Override
    public WorkingSessionDeserializer get() {
        // The provider is consulted on every call and the result is not stored. Two get() calls
        // can therefore return two different deserializer objects.
        return provideWorkingSessionDeserializer(module, timeServiceProvider.get());
    }

    public static ApiModule_ProvideWorkingSessionDeserializerFactory create(ApiModule module, Provider<TimeService> timeServiceProvider) {
        return new ApiModule_ProvideWorkingSessionDeserializerFactory(module, timeServiceProvider);
    }

    public static WorkingSessionDeserializer provideWorkingSessionDeserializer(ApiModule instance, TimeService timeService) {
        // checkNotNullFromProvides turns a null from the module into a NullPointerException. This
        // keeps a missing working session deserializer from being passed into provideGson.
        return Preconditions.checkNotNullFromProvides(instance.provideWorkingSessionDeserializer(timeService));
    }
}
