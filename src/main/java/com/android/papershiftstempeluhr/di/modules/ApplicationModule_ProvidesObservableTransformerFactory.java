/*
 * Supplies the rx Observable.Transformer that ApplicationModule provides. It has no dependencies,
 * so each get() just asks the module again, and checkNotNullFromProvides turns a null result into
 * a NullPointerException.
 */
package com.android.papershiftstempeluhr.di.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import rx.Observable;

public final class ApplicationModule_ProvidesObservableTransformerFactory implements Factory<Observable.Transformer> {
  private final ApplicationModule module;

  public ApplicationModule_ProvidesObservableTransformerFactory(ApplicationModule module) {
    this.module = module;
  }

  @Override 
  public Observable.Transformer get() {    
    return providesObservableTransformer(module);  }

  public static ApplicationModule_ProvidesObservableTransformerFactory create(ApplicationModule module) {
    return new ApplicationModule_ProvidesObservableTransformerFactory(module);
  }

  /**
   * Returns the raw, unparameterised Transformer type, so code that applies it works with
   * unchecked types.
   */
  public static Observable.Transformer providesObservableTransformer(ApplicationModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.providesObservableTransformer());
  }
}
