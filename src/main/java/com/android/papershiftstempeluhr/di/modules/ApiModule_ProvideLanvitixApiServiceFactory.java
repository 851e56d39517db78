/*
 * Resolves Retrofit from its provider and passes it to ApiModule.provideLanvitixApiService,
 * failing fast if the module returns null.
 */
package com.android.papershiftstempeluhr.di.modules;

import com.android.papershiftstempeluhr.api.LanvitixApiService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

/**
 * Turns the Retrofit instance into LanvitixApiService through ApiModule. The service uses
 * whatever base URL, converters and client that Retrofit was built with.
 */
public final class ApiModule_ProvideLanvitixApiServiceFactory implements Factory<LanvitixApiService> {
    private final ApiModule module;

    private final Provider<Retrofit> retrofitProvider;

    public ApiModule_ProvideLanvitixApiServiceFactory(ApiModule module,
                Provider<Retrofit> retrofitProvider) {
        this.module = module;
        this.retrofitProvider = retrofitProvider;
    }

    @Override
    public LanvitixApiService get() {
        // No instance is kept here. Every call fetches Retrofit from the provider again and asks
        // the module for a service once more.
        return provideLanvitixApiService(module, retrofitProvider.get());
    }

    public static ApiModule_ProvideLanvitixApiServiceFactory create(ApiModule module,
                Provider<Retrofit> retrofitProvider) {
        return new ApiModule_ProvideLanvitixApiServiceFactory(module, retrofitProvider);
    }

    /**
     * Lets code that already holds a Retrofit build the service without creating a factory.
     */
    public static LanvitixApiService provideLanvitixApiService(ApiModule instance,
                Retrofit retrofit) {
        // A null from the module becomes a NullPointerException here rather than an invalid
        // service handed to LanvitixNetworkServiceImpl.
        return Preconditions.checkNotNullFromProvides(instance.provideLanvitixApiService(retrofit));
    }
}
