/*
 * Supplies the WorkingSessionPauseDeserializer by calling ApiModule with the TimeService from its
 * provider, rejecting a null return so provideGson gets a real instance.
 */
package com.android.papershiftstempeluhr.di.modules;

import com.android.papershiftstempeluhr.api.deserializer.WorkingSessionPauseDeserializer;
import com.android.papershiftstempeluhr.common.TimeService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ApiModule_ProvideWorkingSessionPauseDeserializerFactory implements Factory<WorkingSessionPauseDeserializer> {
    private final ApiModule module;

    private final Provider<TimeService> timeServiceProvider;

    public ApiModule_ProvideWorkingSessionPauseDeserializerFactory(ApiModule module, Provider<TimeService> timeServiceProvider) {
        this.module = module;
        this.timeServiceProvider = timeServiceProvider;
    }

    @Override
    public WorkingSessionPauseDeserializer get() {
        // No state is kept between calls. TimeService is requested from the provider and the
        // module method runs again on every get().
        return provideWorkingSessionPauseDeserializer(module, timeServiceProvider.get());
    }

    public static ApiModule_ProvideWorkingSessionPauseDeserializerFactory create(ApiModule module, Provider<TimeService> timeServiceProvider) {
        return new ApiModule_ProvideWorkingSessionPauseDeserializerFactory(module, timeServiceProvider);
    }

    public static WorkingSessionPauseDeserializer provideWorkingSessionPauseDeserializer(ApiModule instance, TimeService timeService) {
        // When the module returns null, a NullPointerException is thrown here rather than being
        // deferred to the Gson setup that consumes this deserializer.
        return Preconditions.checkNotNullFromProvides(instance.provideWorkingSessionPauseDeserializer(timeService));
    }
}
