/*
 * Fills the injectable fields of an existing TimeTrackingActivity through Dagger's MembersInjector
 * contract. The five providers are captured once, either by the constructor or through create.
 * Each injectMembers call pulls one value from each provider and writes it into the activity. The
 * bus, preferences manager and Android service are set first, through
 * BaseActivity_MembersInjector. The time service and auto-pause adapter follow, through this
 * class's own public static setters, which other injectors can reuse for subclasses.
 */
package com.android.papershiftstempeluhr.ui.tracking.view;

import com.android.papershiftstempeluhr.common.AndroidService;
import com.android.papershiftstempeluhr.common.SharedPreferencesManager;
import com.android.papershiftstempeluhr.common.TimeService;
import com.android.papershiftstempeluhr.ui.BaseActivity_MembersInjector;
import com.android.papershiftstempeluhr.ui.settings.view.AutoPauseRecyclerViewAdapter;
import com.squareup.otto.Bus;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TimeTrackingActivity_MembersInjector
    implements MembersInjector<TimeTrackingActivity> {
  /**
   * Providers are held rather than their values, so every injectMembers call asks each one again;
   * whether that yields a new or a shared object depends on the binding behind the provider.
   */
  private final Provider<Bus> busProvider;

  private final Provider<SharedPreferencesManager> sharedPreferencesManagerProvider;

  private final Provider<AndroidService> androidServiceProvider;

  private final Provider<TimeService> timeServiceProvider;

  private final Provider<AutoPauseRecyclerViewAdapter> autoPauseAdapterProvider;

  public TimeTrackingActivity_MembersInjector(
      Provider<Bus> busProvider,
      Provider<SharedPreferencesManager> sharedPreferencesManagerProvider,
      Provider<AndroidService> androidServiceProvider,
      Provider<TimeService> timeServiceProvider,
      Provider<AutoPauseRecyclerViewAdapter> autoPauseAdapterProvider) {
    this.busProvider = busProvider;
    this.sharedPreferencesManagerProvider = sharedPreferencesManagerProvider;
    this.androidServiceProvider = androidServiceProvider;
    this.timeServiceProvider = timeServiceProvider;
    this.autoPauseAdapterProvider = autoPauseAdapterProvider;
  }

  /**
   * Returns the interface type with the same argument order as the constructor; a reordered
   * argument fails to compile, because each Provider has a distinct type argument.
   */
  public static MembersInjector<TimeTrackingActivity> create(
      Provider<Bus> busProvider,
      Provider<SharedPreferencesManager> sharedPreferencesManagerProvider,
      Provider<AndroidService> androidServiceProvider,
      Provider<TimeService> timeServiceProvider,
      Provider<AutoPauseRecyclerViewAdapter> autoPauseAdapterProvider) {
    return new TimeTrackingActivity_MembersInjector(
        busProvider,
        sharedPreferencesManagerProvider,
        androidServiceProvider,
        timeServiceProvider,
        autoPauseAdapterProvider);
  }

  /**
   * Fields owned by the base activity are assigned before this activity's own; the constructor
   * checks nothing, so a null provider surfaces only here, as a NullPointerException on its get
   * call.
   */
  @Override
  public void injectMembers(TimeTrackingActivity instance) {
    BaseActivity_MembersInjector.injectBus(instance, this.busProvider.get());
    BaseActivity_MembersInjector.injectSharedPreferencesManager(
        instance, this.sharedPreferencesManagerProvider.get());
    BaseActivity_MembersInjector.injectAndroidService(
        instance, this.androidServiceProvider.get());
    injectTimeService(instance, this.timeServiceProvider.get());
    injectAutoPauseAdapter(instance, this.autoPauseAdapterProvider.get());
  }

  /**
   * Writes the field directly, so timeService must not be private on the activity; the single-mode
   * injector calls this for its subclass instance.
   */
  public static void injectTimeService(TimeTrackingActivity instance, TimeService timeService) {
    instance.timeService = timeService;
  }

  public static void injectAutoPauseAdapter(
      TimeTrackingActivity instance, AutoPauseRecyclerViewAdapter autoPauseAdapter) {
    instance.autoPauseAdapter = autoPauseAdapter;
  }
}
