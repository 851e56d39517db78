/*
 * Builds an EditAutoPauseViewModel for a Dagger graph from three dependencies: an AutoPauseDao, an
 * AndroidService and an Rx scheduler transformer. The factory holds the ActivityModule and one
 * Provider per dependency. get() resolves each provider and hands the results to the static
 * helper, which calls the module method and rejects a null result. Nothing is cached here, so
 * whether two get() calls share an instance depends on the module and the providers.
 */
package com.android.papershiftstempeluhr.di.modules;

import com.android.papershiftstempeluhr.common.AndroidService;
import com.android.papershiftstempeluhr.db.AutoPauseDao;
import com.android.papershiftstempeluhr.ui.settings.viewmodel.EditAutoPauseViewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import rx.Observable;

public final class ActivityModule_ProvidesEditAutoPauseViewModelFactory implements Factory<EditAutoPauseViewModel> {
  private final ActivityModule module;

  private final Provider<AutoPauseDao> autoPauseDaoProvider;

  private final Provider<AndroidService> androidServiceProvider;

  /**
   * Raw RxJava 1 Observable.Transformer; its type parameters are not checked here, and the object
   * is passed to the module as received.
   */
  private final Provider<Observable.Transformer> schedulersTransformerProvider;

  public ActivityModule_ProvidesEditAutoPauseViewModelFactory(ActivityModule module,
      Provider<AutoPauseDao> autoPauseDaoProvider,
      Provider<AndroidService> androidServiceProvider,
      Provider<Observable.Transformer> schedulersTransformerProvider) {
    this.module = module;
    this.autoPauseDaoProvider = autoPauseDaoProvider;
    this.androidServiceProvider = androidServiceProvider;
    this.schedulersTransformerProvider = schedulersTransformerProvider;
  }

  @Override
  public EditAutoPauseViewModel get() {
    // Each call queries all three providers anew, in parameter order, before the module runs; an
    // exception from any provider propagates and no view model is built.
    return providesEditAutoPauseViewModel(module, autoPauseDaoProvider.get(), androidServiceProvider.get(), schedulersTransformerProvider.get());
  }

  public static ActivityModule_ProvidesEditAutoPauseViewModelFactory create(ActivityModule module,
      Provider<AutoPauseDao> autoPauseDaoProvider,
      Provider<AndroidService> androidServiceProvider,
      Provider<Observable.Transformer> schedulersTransformerProvider) {
    return new ActivityModule_ProvidesEditAutoPauseViewModelFactory(module, autoPauseDaoProvider, androidServiceProvider, schedulersTransformerProvider);
  }

  public static EditAutoPauseViewModel providesEditAutoPauseViewModel(ActivityModule instance,
      AutoPauseDao autoPauseDAO, AndroidService androidService,
      Observable.Transformer schedulersTransformer) {
    // Dagger's check throws NullPointerException when the module method returns null, so get()
    // never hands out null.
    return Preconditions.checkNotNullFromProvides(instance.providesEditAutoPauseViewModel(autoPauseDAO, androidService, schedulersTransformer));
  }
}
