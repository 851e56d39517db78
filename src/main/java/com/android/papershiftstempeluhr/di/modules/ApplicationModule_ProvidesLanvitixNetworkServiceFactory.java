/*
 * Turns five dependencies (an Application, the API service, a RequestFactory, the TimeService and
 * the preferences manager) into one LanvitixNetworkService by passing them to ApplicationModule.
 * The constructor and create() only store the module and the providers. get() reads each provider
 * in the module method's parameter order and hands the values to the static
 * providesLanvitixNetworkService, which calls the module and turns a null result into a
 * NullPointerException.
 */
package com.android.papershiftstempeluhr.di.modules;

import android.app.Application;

import com.android.papershiftstempeluhr.api.LanvitixApiService;
import com.android.papershiftstempeluhr.api.LanvitixNetworkService;
import com.android.papershiftstempeluhr.api.RequestFactory;
import com.android.papershiftstempeluhr.common.SharedPreferencesManager;
import com.android.papershiftstempeluhr.common.TimeService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Builds a LanvitixNetworkService from five dependencies. Each get() asks every provider again
 * and calls the module again, so any single-instance guarantee must come from the component's
 * scoping.
 */
public final class ApplicationModule_ProvidesLanvitixNetworkServiceFactory implements Factory<LanvitixNetworkService> {
  /**
   * Holds the module whose providesLanvitixNetworkService does the real construction; it is passed
   * back into the static helper on every get().
   */
  private final ApplicationModule module;

  private final Provider<Application> applicationProvider;

  private final Provider<LanvitixApiService> lanvitixApiServiceProvider;

  private final Provider<RequestFactory> requestFactoryProvider;

  private final Provider<TimeService> timerServiceProvider;

  private final Provider<SharedPreferencesManager> sharedPreferencesManagerProvider;

  /**
   * Only stores the providers and calls none of them, so no dependency is built until get() runs;
   * a null provider fails only later, inside get().
   */
  public ApplicationModule_ProvidesLanvitixNetworkServiceFactory(ApplicationModule module, Provider<Application> applicationProvider, Provider<LanvitixApiService> lanvitixApiServiceProvider, Provider<RequestFactory> requestFactoryProvider, Provider<TimeService> timerServiceProvider, Provider<SharedPreferencesManager> sharedPreferencesManagerProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
    this.lanvitixApiServiceProvider = lanvitixApiServiceProvider;
    this.requestFactoryProvider = requestFactoryProvider;
    this.timerServiceProvider = timerServiceProvider;
    this.sharedPreferencesManagerProvider = sharedPreferencesManagerProvider;
  }

  @Override 
  public LanvitixNetworkService get() {    
    // All five argument types are distinct, so passing the provider values in the wrong order
    // fails to compile instead of handing over the wrong object.
    return providesLanvitixNetworkService(module, applicationProvider.get(), lanvitixApiServiceProvider.get(), requestFactoryProvider.get(), timerServiceProvider.get(), sharedPreferencesManagerProvider.get());  }

  public static ApplicationModule_ProvidesLanvitixNetworkServiceFactory create(ApplicationModule module, Provider<Application> applicationProvider, Provider<LanvitixApiService> lanvitixApiServiceProvider, Provider<RequestFactory> requestFactoryProvider, Provider<TimeService> timerServiceProvider, Provider<SharedPreferencesManager> sharedPreferencesManagerProvider) {
    return new ApplicationModule_ProvidesLanvitixNetworkServiceFactory(module, applicationProvider, lanvitixApiServiceProvider, requestFactoryProvider, timerServiceProvider, sharedPreferencesManagerProvider);
  }

  /**
   * Lets a caller that already has the five objects build the service without providers; a null
   * return from the module method becomes a NullPointerException here instead of reaching the
   * injection site.
   */
  public static LanvitixNetworkService providesLanvitixNetworkService(ApplicationModule instance, Application application, LanvitixApiService lanvitixApiService, RequestFactory requestFactory, TimeService timerService, SharedPreferencesManager sharedPreferencesManager) {
    return Preconditions.checkNotNullFromProvides(instance.providesLanvitixNetworkService(application, lanvitixApiService, requestFactory, timerService, sharedPreferencesManager));
  }
}
