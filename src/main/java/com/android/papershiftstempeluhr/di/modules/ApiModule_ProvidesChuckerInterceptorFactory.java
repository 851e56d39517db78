/*
 * Obtains the ChuckerInterceptor from ApiModule, which needs no other dependency, and rejects a
 * null result.
 */
package com.android.papershiftstempeluhr.di.modules;

import com.chuckerteam.chucker.api.ChuckerInterceptor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ApiModule_ProvidesChuckerInterceptorFactory implements Factory<ChuckerInterceptor> {
    private final ApiModule module;

    public ApiModule_ProvidesChuckerInterceptorFactory(ApiModule module) {
        this.module = module;
    }

    @Override
    public ChuckerInterceptor get() {
        // Calls the module on every invocation. This factory keeps no interceptor between calls.
        return providesChuckerInterceptor(module);
    }

    public static ApiModule_ProvidesChuckerInterceptorFactory create(ApiModule module) {
        return new ApiModule_ProvidesChuckerInterceptorFactory(module);
    }

    public static ChuckerInterceptor providesChuckerInterceptor(ApiModule instance) {
        // A null from the module throws a NullPointerException here, before it can be handed to
        // provideOkHttpClient.
        return Preconditions.checkNotNullFromProvides(instance.providesChuckerInterceptor());
    }
}
