/*
 * Creates the SyncLinkageDeserializer through ApiModule from a TimeService obtained from its
 * provider, and insists the module returns a non-null deserializer.
 */
package com.android.papershiftstempeluhr.di.modules;

import com.android.papershiftstempeluhr.api.deserializer.SyncLinkageDeserializer;
import com.android.papershiftstempeluhr.common.TimeService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ApiModule_ProvideSyncLinkageDeserializerFactory implements Factory<SyncLinkageDeserializer> {
    private final ApiModule module;

    private final Provider<TimeService> timeServiceProvider;

    public ApiModule_ProvideSyncLinkageDeserializerFactory(ApiModule module, Provider<TimeService> timeServiceProvider) {
        this.module = module;
        this.timeServiceProvider = timeServiceProvider;
    }

    @Override
    public SyncLinkageDeserializer get() {
        // Each call resolves TimeService anew and calls the module again. Any reuse of instances
        // has to come from the provider or from scoping, not from this class.
        return provideSyncLinkageDeserializer(module, timeServiceProvider.get());
    }

    public static ApiModule_ProvideSyncLinkageDeserializerFactory create(ApiModule module, Provider<TimeService> timeServiceProvider) {
        return new ApiModule_ProvideSyncLinkageDeserializerFactory(module, timeServiceProvider);
    }

    public static SyncLinkageDeserializer provideSyncLinkageDeserializer(ApiModule instance, TimeService timeService) {
        // A null result from the module throws a NullPointerException here, so provideGson always
        // receives an actual sync linkage deserializer.
        return Preconditions.checkNotNullFromProvides(instance.provideSyncLinkageDeserializer(timeService));
    }
}
