/*
 * Asks ApiModule for an HttpLoggingInterceptor, which takes no inputs, and refuses a null return.
 */
package com.android.papershiftstempeluhr.di.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import okhttp3.logging.HttpLoggingInterceptor;

public final class ApiModule_ProvidesHttpLoggingInterceptorFactory implements Factory<HttpLoggingInterceptor> {
    private final ApiModule module;

    public ApiModule_ProvidesHttpLoggingInterceptorFactory(ApiModule module) {
        this.module = module;
    }

    @Override
    public HttpLoggingInterceptor get() {
        // Every call goes back to the module; nothing is remembered here between invocations.
        return providesHttpLoggingInterceptor(module);
    }

    public static ApiModule_ProvidesHttpLoggingInterceptorFactory create(ApiModule module) {
        return new ApiModule_ProvidesHttpLoggingInterceptorFactory(module);
    }

    public static HttpLoggingInterceptor providesHttpLoggingInterceptor(ApiModule instance) {
        // A null interceptor from the module causes a NullPointerException here, before it can
        // reach the OkHttpClient factory.
        return Preconditions.checkNotNullFromProvides(instance.providesHttpLoggingInterceptor());
    }
}
