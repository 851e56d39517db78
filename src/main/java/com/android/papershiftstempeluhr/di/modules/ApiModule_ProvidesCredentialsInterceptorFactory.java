/*
 * Builds the CredentialsInterceptor through ApiModule from a SharedPreferencesManager resolved by
 * its provider, failing fast on a null result. The interceptor produced here is one of the four
 * inputs the OkHttpClient factory passes to the module.
 */
package com.android.papershiftstempeluhr.di.modules;

import com.android.papershiftstempeluhr.api.CredentialsInterceptor;
import com.android.papershiftstempeluhr.common.SharedPreferencesManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ApiModule_ProvidesCredentialsInterceptorFactory implements Factory<CredentialsInterceptor> {
    private final ApiModule module;

    private final Provider<SharedPreferencesManager> sharedPreferencesManagerProvider;

    public ApiModule_ProvidesCredentialsInterceptorFactory(ApiModule module,
                Provider<SharedPreferencesManager> sharedPreferencesManagerProvider) {
        this.module = module;
        this.sharedPreferencesManagerProvider = sharedPreferencesManagerProvider;
    }

    @Override
    public CredentialsInterceptor get() {
        // The SharedPreferencesManager is requested each time get() runs. The module is invoked
        // anew as well, so no interceptor is cached at this level.
        return providesCredentialsInterceptor(module, sharedPreferencesManagerProvider.get());
    }

    public static ApiModule_ProvidesCredentialsInterceptorFactory create(ApiModule module,
                Provider<SharedPreferencesManager> sharedPreferencesManagerProvider) {
        return new ApiModule_ProvidesCredentialsInterceptorFactory(module, sharedPreferencesManagerProvider);
    }

    public static CredentialsInterceptor providesCredentialsInterceptor(ApiModule instance,
                SharedPreferencesManager sharedPreferencesManager) {
        // checkNotNullFromProvides throws a NullPointerException when the module returns null. The
        // OkHttpClient is thus never built with a missing credentials interceptor.
        return Preconditions.checkNotNullFromProvides(instance.providesCredentialsInterceptor(sharedPreferencesManager));
    }
}
