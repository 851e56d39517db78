/*
 * Produces AddAutoPauseViewModel by pulling the auto-pause DAO, Android service and scheduler
 * transformer from their Providers inside get(), then calling
 * ActivityModule.providesAddAutoPauseViewModel through the static helper. A null return from the
 * module is rejected with NullPointerException by Preconditions.checkNotNullFromProvides. Nothing
 * is cached here, so each get() runs the module method.
 */
package com.android.papershiftstempeluhr.di.modules;

import com.android.papershiftstempeluhr.common.AndroidService;
import com.android.papershiftstempeluhr.db.AutoPauseDao;
import com.android.papershiftstempeluhr.ui.settings.viewmodel.AddAutoPauseViewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import rx.Observable;

public final class ActivityModule_ProvidesAddAutoPauseViewModelFactory
    implements Factory<AddAutoPauseViewModel> {
  private final ActivityModule module;

  private final Provider<AutoPauseDao> autoPauseDaoProvider;

  private final Provider<AndroidService> androidServiceProvider;

  private final Provider<Observable.Transformer> schedulersTransformerProvider;

  public ActivityModule_ProvidesAddAutoPauseViewModelFactory(
      ActivityModule module,
      Provider<AutoPauseDao> autoPauseDaoProvider,
      Provider<AndroidService> androidServiceProvider,
      Provider<Observable.Transformer> schedulersTransformerProvider) {
    this.module = module;
    this.autoPauseDaoProvider = autoPauseDaoProvider;
    this.androidServiceProvider = androidServiceProvider;
    this.schedulersTransformerProvider = schedulersTransformerProvider;
  }

  @Override
  public AddAutoPauseViewModel get() {
    // Dependencies are resolved here, at request time, in the module method's parameter order:
    // DAO, Android service, transformer.
    return providesAddAutoPauseViewModel(
        module,
        autoPauseDaoProvider.get(),
        androidServiceProvider.get(),
        schedulersTransformerProvider.get());
  }

  public static ActivityModule_ProvidesAddAutoPauseViewModelFactory create(
      ActivityModule module,
      Provider<AutoPauseDao> autoPauseDaoProvider,
      Provider<AndroidService> androidServiceProvider,
      Provider<Observable.Transformer> schedulersTransformerProvider) {
    return new ActivityModule_ProvidesAddAutoPauseViewModelFactory(
        module, autoPauseDaoProvider, androidServiceProvider, schedulersTransformerProvider);
  }

  /**
   * The edit view model's factory would take the same three dependencies; this one targets only
   * the add variant through providesAddAutoPauseViewModel.
   */
  public static AddAutoPauseViewModel providesAddAutoPauseViewModel(
      ActivityModule instance,
      AutoPauseDao autoPauseDao,
      AndroidService androidService,
      Observable.Transformer schedulersTransformer) {
    return Preconditions.checkNotNullFromProvides(instance.providesAddAutoPauseViewModel(
        autoPauseDao, androidService, schedulersTransformer));
  }
}
