/*
 * Builds PreviousNotesFragmentViewModel on demand from four Providers and the module. get()
 * resolves the network service, preferences, Android service and note DAO in that order, then
 * hands them to the static helper. The helper calls
 * ActivityModule.providePreviousNotesFragmentViewModel and passes the result through a null check
 * that throws NullPointerException if the module returns null. create() stores the same references
 * as the constructor does. The factory caches nothing, so each get() calls the module method
 * again.
 */
package com.android.papershiftstempeluhr.di.modules;

import com.android.papershiftstempeluhr.api.LanvitixNetworkService;
import com.android.papershiftstempeluhr.common.AndroidService;
import com.android.papershiftstempeluhr.common.SharedPreferencesManager;
import com.android.papershiftstempeluhr.db.NoteDao;
import com.android.papershiftstempeluhr.ui.settings.viewmodel.PreviousNotesFragmentViewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ActivityModule_ProvidePreviousNotesFragmentViewModelFactory
    implements Factory<PreviousNotesFragmentViewModel> {
  private final ActivityModule module;

  /**
   * The Providers are stored rather than resolved values, so the dependencies are fetched only
   * when get() runs, not when the factory is built.
   */
  private final Provider<LanvitixNetworkService> lanvitixNetworkServiceProvider;

  private final Provider<SharedPreferencesManager> sharedPreferencesManagerProvider;

  private final Provider<AndroidService> androidServiceProvider;

  private final Provider<NoteDao> noteDaoProvider;

  public ActivityModule_ProvidePreviousNotesFragmentViewModelFactory(
      ActivityModule module,
      Provider<LanvitixNetworkService> lanvitixNetworkServiceProvider,
      Provider<SharedPreferencesManager> sharedPreferencesManagerProvider,
      Provider<AndroidService> androidServiceProvider,
      Provider<NoteDao> noteDaoProvider) {
    this.module = module;
    this.lanvitixNetworkServiceProvider = lanvitixNetworkServiceProvider;
    this.sharedPreferencesManagerProvider = sharedPreferencesManagerProvider;
    this.androidServiceProvider = androidServiceProvider;
    this.noteDaoProvider = noteDaoProvider;
  }

  @Override
  public PreviousNotesFragmentViewModel get() {
    // Each Provider.get() is called at this moment, so each dependency is whatever its provider
    // returns now.
    return providePreviousNotesFragmentViewModel(
        module,
        lanvitixNetworkServiceProvider.get(),
        sharedPreferencesManagerProvider.get(),
        androidServiceProvider.get(),
        noteDaoProvider.get());
  }

  public static ActivityModule_ProvidePreviousNotesFragmentViewModelFactory create(
      ActivityModule module,
      Provider<LanvitixNetworkService> lanvitixNetworkServiceProvider,
      Provider<SharedPreferencesManager> sharedPreferencesManagerProvider,
      Provider<AndroidService> androidServiceProvider,
      Provider<NoteDao> noteDaoProvider) {
    return new ActivityModule_ProvidePreviousNotesFragmentViewModelFactory(
        module,
        lanvitixNetworkServiceProvider,
        sharedPreferencesManagerProvider,
        androidServiceProvider,
        noteDaoProvider);
  }

  /**
   * Static, so a caller that already holds resolved dependencies can reach the module method
   * without a factory instance; a null from the module turns into an exception here instead of
   * being injected.
   */
  public static PreviousNotesFragmentViewModel providePreviousNotesFragmentViewModel(
      ActivityModule instance,
      LanvitixNetworkService lanvitixNetworkService,
      SharedPreferencesManager sharedPreferencesManager,
      AndroidService androidService,
      NoteDao noteDao) {
    return Preconditions.checkNotNullFromProvides(instance.providePreviousNotesFragmentViewModel(
        lanvitixNetworkService, sharedPreferencesManager, androidService, noteDao));
  }
}
