/*
 * Fills the injectable fields of a WalkthroughActivity from four Provider objects held since
 * construction. injectMembers first sets the three fields declared by the base activity through
 * BaseActivity_MembersInjector, then sets the activity's own view model field. Each call asks
 * every provider for a value again, so whether two injections share an instance depends on the
 * provider behind it.
 */
package com.android.papershiftstempeluhr.ui.walkthrough.view;

import com.android.papershiftstempeluhr.common.AndroidService;
import com.android.papershiftstempeluhr.common.SharedPreferencesManager;
import com.android.papershiftstempeluhr.ui.BaseActivity_MembersInjector;
import com.android.papershiftstempeluhr.ui.walkthrough.viewmodel.WalkthroughActivityViewModel;
import com.squareup.otto.Bus;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class WalkthroughActivity_MembersInjector implements MembersInjector<WalkthroughActivity> {
  private final Provider<Bus> busProvider;

  private final Provider<SharedPreferencesManager> sharedPreferencesManagerProvider;

  private final Provider<AndroidService> androidServiceProvider;

  private final Provider<WalkthroughActivityViewModel> walkthroughActivityViewModelProvider;

  public WalkthroughActivity_MembersInjector(Provider<Bus> busProvider,
      Provider<SharedPreferencesManager> sharedPreferencesManagerProvider,
      Provider<AndroidService> androidServiceProvider,
      Provider<WalkthroughActivityViewModel> walkthroughActivityViewModelProvider) {
    this.busProvider = busProvider;
    this.sharedPreferencesManagerProvider = sharedPreferencesManagerProvider;
    this.androidServiceProvider = androidServiceProvider;
    this.walkthroughActivityViewModelProvider = walkthroughActivityViewModelProvider;
  }

  /**
   * Static factory that does the same as the constructor but returns the instance typed as the
   * MembersInjector interface.
   */
  public static MembersInjector<WalkthroughActivity> create(Provider<Bus> busProvider,
      Provider<SharedPreferencesManager> sharedPreferencesManagerProvider,
      Provider<AndroidService> androidServiceProvider,
      Provider<WalkthroughActivityViewModel> walkthroughActivityViewModelProvider) {
    return new WalkthroughActivity_MembersInjector(busProvider, sharedPreferencesManagerProvider, androidServiceProvider, walkthroughActivityViewModelProvider);
  }

  @Override
  public void injectMembers(WalkthroughActivity instance) {
    // Provider.get() is called once per field on every injection. The base-class setters run
    // first, and the view model field is set last.
    BaseActivity_MembersInjector.injectBus(instance, busProvider.get());
    BaseActivity_MembersInjector.injectSharedPreferencesManager(instance, sharedPreferencesManagerProvider.get());
    BaseActivity_MembersInjector.injectAndroidService(instance, androidServiceProvider.get());
    injectWalkthroughActivityViewModel(instance, walkthroughActivityViewModelProvider.get());
  }

  /**
   * Assigns the field directly, so walkthroughActivityViewModel must not be private in
   * WalkthroughActivity. Because the method is static, it can inject this one field without
   * building an injector.
   */
  public static void injectWalkthroughActivityViewModel(WalkthroughActivity instance,
      WalkthroughActivityViewModel walkthroughActivityViewModel) {
    instance.walkthroughActivityViewModel = walkthroughActivityViewModel;
  }
}
