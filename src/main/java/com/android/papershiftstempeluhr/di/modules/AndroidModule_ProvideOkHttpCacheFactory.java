/*
 * Produces the OkHttp Cache through AndroidModule, resolving the Application from its provider on
 * every get() and handing it to a static helper. The helper throws NullPointerException rather
 * than return null. The factory keeps no instance, and the module method constructs a new Cache on
 * each call, so sharing depends on whatever caches this factory's output.
 */
package com.android.papershiftstempeluhr.di.modules;

import android.app.Application;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.Cache;

public final class AndroidModule_ProvideOkHttpCacheFactory implements Factory<Cache> {
  private final AndroidModule module;

  private final Provider<Application> applicationProvider;

  public AndroidModule_ProvideOkHttpCacheFactory(AndroidModule module,
      Provider<Application> applicationProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public Cache get() {
    return provideOkHttpCache(module, applicationProvider.get());
  }

  /**
   * A static alternative to the constructor that takes the same arguments.
   */
  public static AndroidModule_ProvideOkHttpCacheFactory create(AndroidModule module,
      Provider<Application> applicationProvider) {
    return new AndroidModule_ProvideOkHttpCacheFactory(module, applicationProvider);
  }

  public static Cache provideOkHttpCache(AndroidModule instance, Application application) {
    return Preconditions.checkNotNullFromProvides(instance.provideOkHttpCache(application));
  }
}
