/*
 * Creates a SharedPreferencesManager through AndroidModule from the Application supplied by its
 * provider. get() resolves the Application each time and calls the static helper, which runs the
 * module method and throws NullPointerException on null. The module method constructs a new
 * manager on every call, so this factory alone does not make the instance shared.
 */
package com.android.papershiftstempeluhr.di.modules;

import android.app.Application;

import com.android.papershiftstempeluhr.common.SharedPreferencesManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AndroidModule_ProvidesSharedPreferencesManagerFactory implements Factory<SharedPreferencesManager> {
  private final AndroidModule module;

  private final Provider<Application> applicationProvider;

  public AndroidModule_ProvidesSharedPreferencesManagerFactory(AndroidModule module,
      Provider<Application> applicationProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public SharedPreferencesManager get() {
    return providesSharedPreferencesManager(module, applicationProvider.get());
  }

  public static AndroidModule_ProvidesSharedPreferencesManagerFactory create(AndroidModule module,
      Provider<Application> applicationProvider) {
    return new AndroidModule_ProvidesSharedPreferencesManagerFactory(module, applicationProvider);
  }

  /**
   * Callable without a factory, for example when an Application is already at hand.
   */
  public static SharedPreferencesManager providesSharedPreferencesManager(AndroidModule instance,
      Application application) {
    return Preconditions.checkNotNullFromProvides(instance.providesSharedPreferencesManager(application));
  }
}
