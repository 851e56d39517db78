/*
 * Builds a SettingsGeneralViewModel for a Dagger graph from an AdminDao, an AndroidService, an Rx
 * scheduler transformer and a SharedPreferencesManager. The ActivityModule and one Provider per
 * dependency are stored at construction. get() resolves all four and calls the static helper,
 * which asks the module for the view model and rejects null. The factory caches nothing, so each
 * get() produces whatever the module returns for freshly resolved inputs.
 */
package com.android.papershiftstempeluhr.di.modules;

import com.android.papershiftstempeluhr.common.AndroidService;
import com.android.papershiftstempeluhr.common.SharedPreferencesManager;
import com.android.papershiftstempeluhr.db.AdminDao;
import com.android.papershiftstempeluhr.ui.settings.viewmodel.SettingsGeneralViewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import rx.Observable;

public final class ActivityModule_ProvidesSettingsGeneralViewModelFactory implements Factory<SettingsGeneralViewModel> {
  private final ActivityModule module;

  private final Provider<AdminDao> adminDaoProvider;

  private final Provider<AndroidService> androidServiceProvider;

  /**
   * Raw RxJava 1 transformer; its generic types are not checked at this point.
   */
  private final Provider<Observable.Transformer> schedulersTransformerProvider;

  private final Provider<SharedPreferencesManager> sharedPreferencesManagerProvider;

  /**
   * Keeps the providers unresolved; none is touched until get() is called.
   */
  public ActivityModule_ProvidesSettingsGeneralViewModelFactory(ActivityModule module,
      Provider<AdminDao> adminDaoProvider, Provider<AndroidService> androidServiceProvider,
      Provider<Observable.Transformer> schedulersTransformerProvider,
      Provider<SharedPreferencesManager> sharedPreferencesManagerProvider) {
    this.module = module;
    this.adminDaoProvider = adminDaoProvider;
    this.androidServiceProvider = androidServiceProvider;
    this.schedulersTransformerProvider = schedulersTransformerProvider;
    this.sharedPreferencesManagerProvider = sharedPreferencesManagerProvider;
  }

  @Override
  public SettingsGeneralViewModel get() {
    // Each call queries all four providers in order, adminDao first, then calls the module once; a
    // throwing provider aborts the call.
    return providesSettingsGeneralViewModel(module, adminDaoProvider.get(), androidServiceProvider.get(), schedulersTransformerProvider.get(), sharedPreferencesManagerProvider.get());
  }

  public static ActivityModule_ProvidesSettingsGeneralViewModelFactory create(ActivityModule module,
      Provider<AdminDao> adminDaoProvider, Provider<AndroidService> androidServiceProvider,
      Provider<Observable.Transformer> schedulersTransformerProvider,
      Provider<SharedPreferencesManager> sharedPreferencesManagerProvider) {
    return new ActivityModule_ProvidesSettingsGeneralViewModelFactory(module, adminDaoProvider, androidServiceProvider, schedulersTransformerProvider, sharedPreferencesManagerProvider);
  }

  public static SettingsGeneralViewModel providesSettingsGeneralViewModel(ActivityModule instance,
      AdminDao adminDao, AndroidService androidService,
      Observable.Transformer schedulersTransformer,
      SharedPreferencesManager sharedPreferencesManager) {
    // Dagger's check throws NullPointerException when the module yields null, so callers never
    // receive null.
    return Preconditions.checkNotNullFromProvides(instance.providesSettingsGeneralViewModel(adminDao, androidService, schedulersTransformer, sharedPreferencesManager));
  }
}
