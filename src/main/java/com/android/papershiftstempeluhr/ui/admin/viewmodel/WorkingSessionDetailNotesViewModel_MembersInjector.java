/*
 * Injects the four dependencies of WorkingSessionDetailNotesViewModel: its network service, note
 * DAO, AndroidService and SharedPreferencesManager. It makes no BaseViewModel_MembersInjector call
 * because this view model extends AndroidViewModel directly. Each injectMembers call takes one
 * value from every provider and hands it to the matching static inject method.
 */
package com.android.papershiftstempeluhr.ui.admin.viewmodel;

import com.android.papershiftstempeluhr.api.LanvitixNetworkService;
import com.android.papershiftstempeluhr.common.AndroidService;
import com.android.papershiftstempeluhr.common.SharedPreferencesManager;
import com.android.papershiftstempeluhr.db.NoteDao;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class WorkingSessionDetailNotesViewModel_MembersInjector implements MembersInjector<WorkingSessionDetailNotesViewModel> {
  private final Provider<LanvitixNetworkService> lanvitixNetworkServiceProvider;

  private final Provider<NoteDao> noteDaoProvider;

  private final Provider<AndroidService> androidServiceProvider;

  private final Provider<SharedPreferencesManager> sharedPreferencesManagerProvider;

  public WorkingSessionDetailNotesViewModel_MembersInjector(
      Provider<LanvitixNetworkService> lanvitixNetworkServiceProvider,
      Provider<NoteDao> noteDaoProvider, Provider<AndroidService> androidServiceProvider,
      Provider<SharedPreferencesManager> sharedPreferencesManagerProvider) {
    this.lanvitixNetworkServiceProvider = lanvitixNetworkServiceProvider;
    this.noteDaoProvider = noteDaoProvider;
    this.androidServiceProvider = androidServiceProvider;
    this.sharedPreferencesManagerProvider = sharedPreferencesManagerProvider;
  }

  /**
   * Static factory that takes the providers in constructor order.
   */
  public static MembersInjector<WorkingSessionDetailNotesViewModel> create(
      Provider<LanvitixNetworkService> lanvitixNetworkServiceProvider,
      Provider<NoteDao> noteDaoProvider, Provider<AndroidService> androidServiceProvider,
      Provider<SharedPreferencesManager> sharedPreferencesManagerProvider) {
    return new WorkingSessionDetailNotesViewModel_MembersInjector(lanvitixNetworkServiceProvider, noteDaoProvider, androidServiceProvider, sharedPreferencesManagerProvider);
  }

  @Override
  public void injectMembers(WorkingSessionDetailNotesViewModel instance) {
    // The four fields are distinct, so the order of these calls does not change the result. All of
    // them should be filled before loadNotes runs: it reads androidService first and then,
    // depending on the path, the others.
    injectLanvitixNetworkService(instance, lanvitixNetworkServiceProvider.get());
    injectNoteDao(instance, noteDaoProvider.get());
    injectAndroidService(instance, androidServiceProvider.get());
    injectSharedPreferencesManager(instance, sharedPreferencesManagerProvider.get());
  }

  /**
   * Static, so a single field can be set without building the injector. Each method stores its
   * argument unchanged, null included.
   */
  public static void injectLanvitixNetworkService(WorkingSessionDetailNotesViewModel instance,
      LanvitixNetworkService lanvitixNetworkService) {
    instance.lanvitixNetworkService = lanvitixNetworkService;
  }

  public static void injectNoteDao(WorkingSessionDetailNotesViewModel instance, NoteDao noteDao) {
    instance.noteDao = noteDao;
  }

  public static void injectAndroidService(WorkingSessionDetailNotesViewModel instance,
      AndroidService androidService) {
    instance.androidService = androidService;
  }

  public static void injectSharedPreferencesManager(WorkingSessionDetailNotesViewModel instance,
      SharedPreferencesManager sharedPreferencesManager) {
    instance.sharedPreferencesManager = sharedPreferencesManager;
  }
}
