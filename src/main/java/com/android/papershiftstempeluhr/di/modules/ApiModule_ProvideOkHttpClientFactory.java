/*
 * Assembles the OkHttpClient by resolving four inputs from their providers and passing them to
 * ApiModule.provideOkHttpClient: a response cache, the credentials interceptor, an HTTP logging
 * interceptor and a Chucker interceptor. The factory keeps only the module and these providers. On
 * each get() it resolves all four again and asks the module for a client, and a null result is
 * rejected. How the interceptors are ordered inside the client is decided by the module method,
 * not here.
 */
package com.android.papershiftstempeluhr.di.modules;

import com.android.papershiftstempeluhr.api.CredentialsInterceptor;
import com.chuckerteam.chucker.api.ChuckerInterceptor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.Cache;
import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

public final class ApiModule_ProvideOkHttpClientFactory implements Factory<okhttp3.OkHttpClient> {
    private final ApiModule module;

    private final Provider<Cache> cacheProvider;

    private final Provider<CredentialsInterceptor> credentialsInterceptorProvider;

    private final Provider<HttpLoggingInterceptor> httpLoggingInterceptorProvider;

    private final Provider<ChuckerInterceptor> chuckerInterceptorProvider;

    /**
     * Stores the providers without calling them. Creating the cache and interceptors is deferred
     * until a client is requested.
     */
    public ApiModule_ProvideOkHttpClientFactory(ApiModule module, Provider<Cache> cacheProvider, Provider<CredentialsInterceptor> credentialsInterceptorProvider, Provider<HttpLoggingInterceptor> httpLoggingInterceptorProvider, Provider<ChuckerInterceptor> chuckerInterceptorProvider) {
        this.module = module;
        this.cacheProvider = cacheProvider;
        this.credentialsInterceptorProvider = credentialsInterceptorProvider;
        this.httpLoggingInterceptorProvider = httpLoggingInterceptorProvider;
        this.chuckerInterceptorProvider = chuckerInterceptorProvider;
    }

    @Override
    public OkHttpClient get() {
        // Arguments are evaluated left to right: cache, credentials interceptor, logging
        // interceptor, then Chucker interceptor. A provider that throws stops the call before the
        // later providers run and before the module is reached.
        return provideOkHttpClient(module, cacheProvider.get(), credentialsInterceptorProvider.get(), httpLoggingInterceptorProvider.get(), chuckerInterceptorProvider.get());
    }

    public static ApiModule_ProvideOkHttpClientFactory create(ApiModule module, Provider<Cache> cacheProvider, Provider<CredentialsInterceptor> credentialsInterceptorProvider, Provider<HttpLoggingInterceptor> httpLoggingInterceptorProvider, Provider<ChuckerInterceptor> chuckerInterceptorProvider) {
        return new ApiModule_ProvideOkHttpClientFactory(module, cacheProvider, credentialsInterceptorProvider, httpLoggingInterceptorProvider, chuckerInterceptorProvider);
    }

    /**
     * Usable with already-built collaborators. The caller is then responsible for supplying the
     * same four kinds of object the providers would.
     */
    public static OkHttpClient provideOkHttpClient(ApiModule instance, Cache cache, CredentialsInterceptor credentialsInterceptor, HttpLoggingInterceptor httpLoggingInterceptor, ChuckerInterceptor chuckerInterceptor) {
        // Converts a null client from the module into an immediate NullPointerException, before
        // the ApiModule Retrofit setup can use it.
        return Preconditions.checkNotNullFromProvides(instance.provideOkHttpClient(cache, credentialsInterceptor, httpLoggingInterceptor, chuckerInterceptor));
    }
}
