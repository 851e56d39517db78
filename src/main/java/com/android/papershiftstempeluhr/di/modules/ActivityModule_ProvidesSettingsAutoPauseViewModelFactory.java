/*
 * Builds a SettingsAutoPauseViewModel for a Dagger graph from four dependencies: an AutoPauseDao,
 * an AndroidService, an Rx scheduler transformer and a SharedPreferencesManager. The
 * ActivityModule and the four providers are fixed at construction. get() resolves each provider
 * and passes the values through the static helper to the module, and the helper rejects a null
 * result. No instance is kept here, so reuse across calls depends on the module and providers.
 */
package com.android.papershiftstempeluhr.di.modules;

import com.android.papershiftstempeluhr.common.AndroidService;
import com.android.papershiftstempeluhr.common.SharedPreferencesManager;
import com.android.papershiftstempeluhr.db.AutoPauseDao;
import com.android.papershiftstempeluhr.ui.settings.viewmodel.SettingsAutoPauseViewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import rx.Observable;

public final class ActivityModule_ProvidesSettingsAutoPauseViewModelFactory implements Factory<SettingsAutoPauseViewModel> {
  private final ActivityModule module;

  /**
   * Holds the same AutoPauseDao type as the edit auto-pause factory, under a differently cased
   * name.
   */
  private final Provider<AutoPauseDao> autoPauseDAOProvider;

  private final Provider<AndroidService> androidServiceProvider;

  private final Provider<Observable.Transformer> schedulersTransformerProvider;

  private final Provider<SharedPreferencesManager> sharedPreferencesManagerProvider;

  /**
   * Stores the providers without calling them, so dependencies are created only once get() runs.
   */
  public ActivityModule_ProvidesSettingsAutoPauseViewModelFactory(ActivityModule module,
      Provider<AutoPauseDao> autoPauseDAOProvider,
      Provider<AndroidService> androidServiceProvider,
      Provider<Observable.Transformer> schedulersTransformerProvider,
      Provider<SharedPreferencesManager> sharedPreferencesManagerProvider) {
    this.module = module;
    this.autoPauseDAOProvider = autoPauseDAOProvider;
    this.androidServiceProvider = androidServiceProvider;
    this.schedulersTransformerProvider = schedulersTransformerProvider;
    this.sharedPreferencesManagerProvider = sharedPreferencesManagerProvider;
  }

  @Override
  public SettingsAutoPauseViewModel get() {
    // Resolves the four providers left to right on each call; an exception from one stops the rest
    // and no view model is made.
    return providesSettingsAutoPauseViewModel(module, autoPauseDAOProvider.get(), androidServiceProvider.get(), schedulersTransformerProvider.get(), sharedPreferencesManagerProvider.get());
  }

  public static ActivityModule_ProvidesSettingsAutoPauseViewModelFactory create(
      ActivityModule module, Provider<AutoPauseDao> autoPauseDAOProvider,
      Provider<AndroidService> androidServiceProvider,
      Provider<Observable.Transformer> schedulersTransformerProvider,
      Provider<SharedPreferencesManager> sharedPreferencesManagerProvider) {
    // Same as calling the constructor; the static form lets callers build the factory without
    // naming the constructor.
    return new ActivityModule_ProvidesSettingsAutoPauseViewModelFactory(module, autoPauseDAOProvider, androidServiceProvider, schedulersTransformerProvider, sharedPreferencesManagerProvider);
  }

  public static SettingsAutoPauseViewModel providesSettingsAutoPauseViewModel(ActivityModule instance,
      AutoPauseDao autoPauseDAO, AndroidService androidService,
      Observable.Transformer schedulersTransformer,
      SharedPreferencesManager sharedPreferencesManager) {
    // The module call's result goes through Dagger's null check, which throws NullPointerException
    // on null.
    return Preconditions.checkNotNullFromProvides(instance.providesSettingsAutoPauseViewModel(autoPauseDAO, androidService, schedulersTransformer, sharedPreferencesManager));
  }
}
