/*
 * Provides a Retrofit instance for dependency injection.
 */
package com.android.papershiftstempeluhr.di.modules;

import com.google.gson.Gson;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

/**
 * Builds the Retrofit instance through ApiModule.retrofit from the OkHttp client and Gson
 * providers.
 */
public final class ApiModule_RetrofitFactory implements Factory<Retrofit> {
    private final ApiModule module;

    private final Provider<OkHttpClient> okHttpClientProvider;

    private final Provider<Gson> gsonProvider;

    public ApiModule_RetrofitFactory(ApiModule module, Provider<OkHttpClient> okHttpClientProvider,
                Provider<Gson> gsonProvider) {
        this.module = module;
        this.okHttpClientProvider = okHttpClientProvider;
        this.gsonProvider = gsonProvider;
    }

    @Override
    public Retrofit get() {
        // Each call takes fresh values from both providers and asks the module again, so whether
        // instances are shared depends on those providers and the module.
        return retrofit(module, okHttpClientProvider.get(), gsonProvider.get());
    }

    public static ApiModule_RetrofitFactory create(ApiModule module,
                Provider<OkHttpClient> okHttpClientProvider, Provider<Gson> gsonProvider) {
        return new ApiModule_RetrofitFactory(module, okHttpClientProvider, gsonProvider);
    }

    /**
     * Static, so a component can call the module directly without a factory; a null returned by
     * ApiModule.retrofit fails here with a NullPointerException.
     */
    public static Retrofit retrofit(ApiModule instance, OkHttpClient okHttpClient, Gson gson) {
        return Preconditions.checkNotNullFromProvides(instance.retrofit(okHttpClient, gson));
    }
}
