/*
 * Builds a RequestFactory by passing the current AndroidService from its provider to
 * ApplicationModule.providesRequestFactory. Each get() reads the provider once and delegates to
 * the static helper, which throws a NullPointerException if the module returns null.
 */
package com.android.papershiftstempeluhr.di.modules;

import com.android.papershiftstempeluhr.api.RequestFactory;
import com.android.papershiftstempeluhr.common.AndroidService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ApplicationModule_ProvidesRequestFactoryFactory implements Factory<RequestFactory> {
  private final ApplicationModule module;

  private final Provider<AndroidService> androidServiceProvider;

  public ApplicationModule_ProvidesRequestFactoryFactory(ApplicationModule module, Provider<AndroidService> androidServiceProvider) {
    this.module = module;
    this.androidServiceProvider = androidServiceProvider;
  }

  @Override 
  public RequestFactory get() {    
    // The AndroidService is fetched here rather than in the constructor, so it is not created
    // until a RequestFactory is actually requested.
    return providesRequestFactory(module, androidServiceProvider.get());  }

  public static ApplicationModule_ProvidesRequestFactoryFactory create(ApplicationModule module, Provider<AndroidService> androidServiceProvider) {
    return new ApplicationModule_ProvidesRequestFactoryFactory(module, androidServiceProvider);
  }

  public static RequestFactory providesRequestFactory(ApplicationModule instance, AndroidService androidService) {
    return Preconditions.checkNotNullFromProvides(instance.providesRequestFactory(androidService));
  }
}
