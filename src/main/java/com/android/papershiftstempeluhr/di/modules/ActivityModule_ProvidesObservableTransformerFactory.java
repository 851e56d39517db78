/*
 * Supplies a raw RxJava 1 Observable.Transformer obtained from ActivityModule with no inputs. This
 * is the same type the view model factories in this package take as their scheduler argument.
 */
package com.android.papershiftstempeluhr.di.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import rx.Observable;

public final class ActivityModule_ProvidesObservableTransformerFactory implements Factory<Observable.Transformer> {
  private final ActivityModule module;

  public ActivityModule_ProvidesObservableTransformerFactory(ActivityModule module) {
    this.module = module;
  }

  @Override
  public Observable.Transformer get() {
    // The module is asked again on every call, and this factory keeps no instance.
    return providesObservableTransformer(module);
  }

  public static ActivityModule_ProvidesObservableTransformerFactory create(ActivityModule module) {
    return new ActivityModule_ProvidesObservableTransformerFactory(module);
  }

  public static Observable.Transformer providesObservableTransformer(ActivityModule instance) {
    // Dagger's check throws when the module returns null rather than passing null on.
    return Preconditions.checkNotNullFromProvides(instance.providesObservableTransformer());
  }
}
