/*
 * Fills the dependency fields of a WorkingSessionDetailNotesFragment from five providers held
 * since construction. injectMembers first hands the bus to the base-fragment injector, then calls
 * the four static setters. Each setter assigns one field of the fragment directly. The setters can
 * also be called on their own to set a single field.
 */
package com.android.papershiftstempeluhr.ui.admin;

import com.android.papershiftstempeluhr.api.LanvitixNetworkService;
import com.android.papershiftstempeluhr.common.AndroidService;
import com.android.papershiftstempeluhr.common.SharedPreferencesManager;
import com.android.papershiftstempeluhr.db.NoteDao;
import com.android.papershiftstempeluhr.ui.BaseFragment_MembersInjector;
import com.squareup.otto.Bus;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class WorkingSessionDetailNotesFragment_MembersInjector implements MembersInjector<WorkingSessionDetailNotesFragment> {
  private final Provider<Bus> busProvider;

  private final Provider<LanvitixNetworkService> lanvitixNetworkServiceProvider;

  private final Provider<SharedPreferencesManager> sharedPreferencesManagerProvider;

  private final Provider<NoteDao> noteDaoProvider;

  private final Provider<AndroidService> androidServiceProvider;

  /**
   * Stores the providers without calling them; no dependency is obtained until injectMembers runs.
   */
  public WorkingSessionDetailNotesFragment_MembersInjector(Provider<Bus> busProvider,
      Provider<LanvitixNetworkService> lanvitixNetworkServiceProvider,
      Provider<SharedPreferencesManager> sharedPreferencesManagerProvider,
      Provider<NoteDao> noteDaoProvider, Provider<AndroidService> androidServiceProvider) {
    this.busProvider = busProvider;
    this.lanvitixNetworkServiceProvider = lanvitixNetworkServiceProvider;
    this.sharedPreferencesManagerProvider = sharedPreferencesManagerProvider;
    this.noteDaoProvider = noteDaoProvider;
    this.androidServiceProvider = androidServiceProvider;
  }

  /**
   * Static factory with the same effect as the constructor, returning the injector typed as
   * MembersInjector.
   */
  public static MembersInjector<WorkingSessionDetailNotesFragment> create(Provider<Bus> busProvider,
      Provider<LanvitixNetworkService> lanvitixNetworkServiceProvider,
      Provider<SharedPreferencesManager> sharedPreferencesManagerProvider,
      Provider<NoteDao> noteDaoProvider, Provider<AndroidService> androidServiceProvider) {
    return new WorkingSessionDetailNotesFragment_MembersInjector(busProvider, lanvitixNetworkServiceProvider, sharedPreferencesManagerProvider, noteDaoProvider, androidServiceProvider);
  }

  @Override
  public void injectMembers(WorkingSessionDetailNotesFragment instance) {
    // The bus field belongs to the base fragment, so its setter lives in
    // BaseFragment_MembersInjector and runs before the subclass fields are set. Each get() runs
    // once per injection, so whether two fragments share an instance depends on how the provider
    // is scoped.
    BaseFragment_MembersInjector.injectBus(instance, busProvider.get());
    injectLanvitixNetworkService(instance, lanvitixNetworkServiceProvider.get());
    injectSharedPreferencesManager(instance, sharedPreferencesManagerProvider.get());
    injectNoteDao(instance, noteDaoProvider.get());
    injectAndroidService(instance, androidServiceProvider.get());
  }

  /**
   * Writes straight to the field rather than through a method on the fragment, so the field must
   * stay visible within this package and must not be final.
   */
  public static void injectLanvitixNetworkService(
      WorkingSessionDetailNotesFragment instance,
      LanvitixNetworkService lanvitixNetworkService) {
    instance.lanvitixNetworkService = lanvitixNetworkService;
  }

  public static void injectSharedPreferencesManager(
      WorkingSessionDetailNotesFragment instance,
      SharedPreferencesManager sharedPreferencesManager) {
    instance.sharedPreferencesManager = sharedPreferencesManager;
  }

  public static void injectNoteDao(WorkingSessionDetailNotesFragment instance, NoteDao noteDao) {
    instance.noteDao = noteDao;
  }

  public static void injectAndroidService(WorkingSessionDetailNotesFragment instance,
      AndroidService androidService) {
    instance.androidService = androidService;
  }
}
