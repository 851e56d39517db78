/*
 * Wires dependencies into a SignatureActivity: the constructor and create store seven providers,
 * and injectMembers takes one value from each and assigns it to the activity in a fixed order. The
 * first three values go through BaseActivity_MembersInjector's static injectors for the base-class
 * members. The other four go through this class's own static setters, which write straight to the
 * activity's fields, so those fields must be reachable from this package.
 */
package com.android.papershiftstempeluhr.ui.tracking.signature.view;

import com.android.papershiftstempeluhr.common.AndroidService;
import com.android.papershiftstempeluhr.common.SharedPreferencesManager;
import com.android.papershiftstempeluhr.ui.BaseActivity_MembersInjector;
import com.android.papershiftstempeluhr.ui.settings.view.AutoPauseRecyclerViewAdapter;
import com.android.papershiftstempeluhr.ui.settings.viewmodel.SettingsAutoPauseViewModel;
import com.android.papershiftstempeluhr.ui.tracking.signature.viewmodel.SignatureViewModel;
import com.squareup.otto.Bus;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SignatureActivity_MembersInjector implements MembersInjector<SignatureActivity> {
  private final Provider<Bus> busProvider;

  /**
   * Feeds the base-class injector for SharedPreferencesManager; a separate provider of the same
   * type follows below.
   */
  private final Provider<SharedPreferencesManager> sharedPreferencesManagerProvider;

  private final Provider<AndroidService> androidServiceProvider;

  private final Provider<SignatureViewModel> signatureViewModelProvider;

  /**
   * Second SharedPreferencesManager provider, used only by this class's
   * injectSharedPreferencesManager and not by the base injector.
   */
  private final Provider<SharedPreferencesManager> sharedPreferencesManagerProvider2;

  private final Provider<SettingsAutoPauseViewModel> settingsAutoPauseViewModelProvider;

  private final Provider<AutoPauseRecyclerViewAdapter> adapterProvider;

  public SignatureActivity_MembersInjector(Provider<Bus> busProvider,
      Provider<SharedPreferencesManager> sharedPreferencesManagerProvider,
      Provider<AndroidService> androidServiceProvider,
      Provider<SignatureViewModel> signatureViewModelProvider,
      Provider<SharedPreferencesManager> sharedPreferencesManagerProvider2,
      Provider<SettingsAutoPauseViewModel> settingsAutoPauseViewModelProvider,
      Provider<AutoPauseRecyclerViewAdapter> adapterProvider) {
    this.busProvider = busProvider;
    this.sharedPreferencesManagerProvider = sharedPreferencesManagerProvider;
    this.androidServiceProvider = androidServiceProvider;
    this.signatureViewModelProvider = signatureViewModelProvider;
    this.sharedPreferencesManagerProvider2 = sharedPreferencesManagerProvider2;
    this.settingsAutoPauseViewModelProvider = settingsAutoPauseViewModelProvider;
    this.adapterProvider = adapterProvider;
  }

  /**
   * Static factory that takes the same seven providers in the same order as the constructor and
   * only forwards them to it.
   */
  public static MembersInjector<SignatureActivity> create(Provider<Bus> busProvider,
      Provider<SharedPreferencesManager> sharedPreferencesManagerProvider,
      Provider<AndroidService> androidServiceProvider,
      Provider<SignatureViewModel> signatureViewModelProvider,
      Provider<SharedPreferencesManager> sharedPreferencesManagerProvider2,
      Provider<SettingsAutoPauseViewModel> settingsAutoPauseViewModelProvider,
      Provider<AutoPauseRecyclerViewAdapter> adapterProvider) {
    return new SignatureActivity_MembersInjector(busProvider, sharedPreferencesManagerProvider, androidServiceProvider, signatureViewModelProvider, sharedPreferencesManagerProvider2, settingsAutoPauseViewModelProvider, adapterProvider);
  }

  @Override
  public void injectMembers(SignatureActivity instance) {
    // Each provider's get() is called once per injection, so whether the activity receives a
    // shared or a fresh instance depends on how that provider is scoped.
    BaseActivity_MembersInjector.injectBus(instance, busProvider.get());
    BaseActivity_MembersInjector.injectSharedPreferencesManager(instance, sharedPreferencesManagerProvider.get());
    BaseActivity_MembersInjector.injectAndroidService(instance, androidServiceProvider.get());
    injectSignatureViewModel(instance, signatureViewModelProvider.get());
    // Runs after the base-class injection on the line three above. If both write the same field,
    // the value from the second provider is the one that remains.
    injectSharedPreferencesManager(instance, sharedPreferencesManagerProvider2.get());
    injectSettingsAutoPauseViewModel(instance, settingsAutoPauseViewModelProvider.get());
    injectAdapter(instance, adapterProvider.get());
  }

  /**
   * Assigns the view model directly with no null check, so a null from the provider is stored as
   * it is.
   */
  public static void injectSignatureViewModel(SignatureActivity instance,
      SignatureViewModel signatureViewModel) {
    instance.signatureViewModel = signatureViewModel;
  }

  public static void injectSharedPreferencesManager(SignatureActivity instance,
      SharedPreferencesManager sharedPreferencesManager) {
    instance.sharedPreferencesManager = sharedPreferencesManager;
  }

  public static void injectSettingsAutoPauseViewModel(SignatureActivity instance,
      SettingsAutoPauseViewModel settingsAutoPauseViewModel) {
    instance.settingsAutoPauseViewModel = settingsAutoPauseViewModel;
  }

  /**
   * The adapter is taken from its own provider, so the activity holds whatever instance that
   * provider returns rather than building one itself.
   */
  public static void injectAdapter(SignatureActivity instance,
      AutoPauseRecyclerViewAdapter adapter) {
    instance.adapter = adapter;
  }
}
