/*
 * Provides AutoPauseRecyclerViewAdapter from a module and a Bus Provider. get() resolves the Bus
 * at call time and passes it to the static helper, which calls
 * ActivityModule.providesAutoPAuseRecyclerViewAdapter and throws NullPointerException if that
 * returns null.
 */
package com.android.papershiftstempeluhr.di.modules;

import com.android.papershiftstempeluhr.ui.settings.view.AutoPauseRecyclerViewAdapter;
import com.squareup.otto.Bus;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ActivityModule_ProvidesAutoPAuseRecyclerViewAdapterFactory
    implements Factory<AutoPauseRecyclerViewAdapter> {
  private final ActivityModule module;

  private final Provider<Bus> busProvider;

  public ActivityModule_ProvidesAutoPAuseRecyclerViewAdapterFactory(
      ActivityModule module,
      Provider<Bus> busProvider) {
    this.module = module;
    this.busProvider = busProvider;
  }

  @Override
  public AutoPauseRecyclerViewAdapter get() {
    // The Bus is fetched anew on each get() rather than being held by the factory.
    return providesAutoPAuseRecyclerViewAdapter(module, busProvider.get());
  }

  public static ActivityModule_ProvidesAutoPAuseRecyclerViewAdapterFactory create(
      ActivityModule module,
      Provider<Bus> busProvider) {
    return new ActivityModule_ProvidesAutoPAuseRecyclerViewAdapterFactory(module, busProvider);
  }

  /**
   * The method name keeps the module's spelling providesAutoPAuseRecyclerViewAdapter, since it has
   * to match the module method it calls.
   */
  public static AutoPauseRecyclerViewAdapter providesAutoPAuseRecyclerViewAdapter(
      ActivityModule instance,
      Bus bus) {
    return Preconditions.checkNotNullFromProvides(instance.providesAutoPAuseRecyclerViewAdapter(bus));
  }
}
