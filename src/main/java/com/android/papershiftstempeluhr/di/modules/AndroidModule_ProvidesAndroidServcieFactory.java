/*
 * Builds an AndroidService through AndroidModule, which wraps the Application in an
 * AndroidServiceImpl. Each get() fetches the Application from its provider and calls the static
 * helper. That helper invokes the module method and throws NullPointerException on a null result,
 * so callers never receive null.
 */
package com.android.papershiftstempeluhr.di.modules;

import android.app.Application;

import com.android.papershiftstempeluhr.common.AndroidService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AndroidModule_ProvidesAndroidServcieFactory implements Factory<AndroidService> {
  private final AndroidModule module;

  private final Provider<Application> applicationProvider;

  public AndroidModule_ProvidesAndroidServcieFactory(AndroidModule module,
      Provider<Application> applicationProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public AndroidService get() {
    // The factory caches nothing, so every call runs the module method again, and that method
    // constructs a new AndroidServiceImpl.
    return providesAndroidServcie(module, applicationProvider.get());
  }

  public static AndroidModule_ProvidesAndroidServcieFactory create(AndroidModule module,
      Provider<Application> applicationProvider) {
    return new AndroidModule_ProvidesAndroidServcieFactory(module, applicationProvider);
  }

  public static AndroidService providesAndroidServcie(AndroidModule instance,
      Application application) {
    return Preconditions.checkNotNullFromProvides(instance.providesAndroidServcie(application));
  }
}
