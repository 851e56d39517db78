/*
 * Produces the LoginResponseDeserializer by passing a provider-supplied TimeService to ApiModule
 * and refusing a null return.
 */
package com.android.papershiftstempeluhr.di.modules;

import com.android.papershiftstempeluhr.api.deserializer.LoginResponseDeserializer;
import com.android.papershiftstempeluhr.common.TimeService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ApiModule_ProvideLoginResponseDeserializerFactory implements Factory<LoginResponseDeserializer> {
    private final ApiModule module;

    private final Provider<TimeService> timeServiceProvider;

    public ApiModule_ProvideLoginResponseDeserializerFactory(ApiModule module, Provider<TimeService> timeServiceProvider) {
        this.module = module;
        this.timeServiceProvider = timeServiceProvider;
    }

    @Override
    public LoginResponseDeserializer get() {
        // Nothing is cached. Repeated get() calls fetch TimeService again and invoke the module
        // again each time.
        return provideLoginResponseDeserializer(module, timeServiceProvider.get());
    }

    public static ApiModule_ProvideLoginResponseDeserializerFactory create(ApiModule module, Provider<TimeService> timeServiceProvider) {
        return new ApiModule_ProvideLoginResponseDeserializerFactory(module, timeServiceProvider);
    }

    public static LoginResponseDeserializer provideLoginResponseDeserializer(ApiModule instance, TimeService timeService) {
        // A null from the module fails here with a NullPointerException. It is therefore caught
        // before the deserializer is passed on to provideGson.
        return Preconditions.checkNotNullFromProvides(instance.provideLoginResponseDeserializer(timeService));
    }
}
