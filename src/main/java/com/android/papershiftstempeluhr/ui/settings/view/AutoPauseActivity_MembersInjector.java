/*
 * Supplies AutoPauseActivity with four objects: the event bus, the preferences manager and the
 * Android service used by BaseActivity, plus the activity's own view model. The constructor and
 * create only store the four providers. injectMembers draws one object from each provider and
 * passes the first three through the static methods of BaseActivity_MembersInjector, so those base
 * fields are written by the same code the base class's own injection uses. Only the view model is
 * assigned in this class.
 */
package com.android.papershiftstempeluhr.ui.settings.view;

import com.android.papershiftstempeluhr.common.AndroidService;
import com.android.papershiftstempeluhr.common.SharedPreferencesManager;
import com.android.papershiftstempeluhr.ui.BaseActivity_MembersInjector;
import com.android.papershiftstempeluhr.ui.settings.viewmodel.AutoPauseActivityViewModel;
import com.squareup.otto.Bus;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * BaseActivity fields are set first, then AutoPauseActivity's view model.
 */
public final class AutoPauseActivity_MembersInjector implements MembersInjector<AutoPauseActivity> {
  /**
   * The Otto event bus; the instance goes into BaseActivity's field.
   */
  private final Provider<Bus> busProvider;

  private final Provider<SharedPreferencesManager> sharedPreferencesManagerProvider;

  private final Provider<AndroidService> androidServiceProvider;

  private final Provider<AutoPauseActivityViewModel> autoPauseActivityViewModelProvider;

  public AutoPauseActivity_MembersInjector(Provider<Bus> busProvider,
      Provider<SharedPreferencesManager> sharedPreferencesManagerProvider,
      Provider<AndroidService> androidServiceProvider,
      Provider<AutoPauseActivityViewModel> autoPauseActivityViewModelProvider) {
    this.busProvider = busProvider;
    this.sharedPreferencesManagerProvider = sharedPreferencesManagerProvider;
    this.androidServiceProvider = androidServiceProvider;
    this.autoPauseActivityViewModelProvider = autoPauseActivityViewModelProvider;
  }

  public static MembersInjector<AutoPauseActivity> create(Provider<Bus> busProvider,
      Provider<SharedPreferencesManager> sharedPreferencesManagerProvider,
      Provider<AndroidService> androidServiceProvider,
      Provider<AutoPauseActivityViewModel> autoPauseActivityViewModelProvider) {
    return new AutoPauseActivity_MembersInjector(busProvider, sharedPreferencesManagerProvider, androidServiceProvider, autoPauseActivityViewModelProvider);
  }

  @Override
  public void injectMembers(AutoPauseActivity instance) {
    // Delegates to the base injector's static methods instead of writing the base fields here.
    BaseActivity_MembersInjector.injectBus(instance, busProvider.get());
    BaseActivity_MembersInjector.injectSharedPreferencesManager(instance, sharedPreferencesManagerProvider.get());
    BaseActivity_MembersInjector.injectAndroidService(instance, androidServiceProvider.get());
    injectAutoPauseActivityViewModel(instance, autoPauseActivityViewModelProvider.get());
  }

  public static void injectAutoPauseActivityViewModel(AutoPauseActivity instance,
      AutoPauseActivityViewModel autoPauseActivityViewModel) {
    // The field must not be private because this class writes it directly.
    instance.autoPauseActivityViewModel = autoPauseActivityViewModel;
  }
}
