/*
 * Fills the injectable fields of an existing TimeTrackingSingleModeViewModel, a subtype of
 * TimeTrackingViewModel and of the base view model, as the setter calls below require. The
 * constructor or create stores ten providers. injectMembers then draws one value from each and
 * assigns the fields in three layers: the break DAO, preferences manager and working session DAO
 * through BaseViewModel_MembersInjector, then six fields through
 * TimeTrackingViewModel_MembersInjector, then the admin DAO through this class's own setter. The
 * providers and order match the organization-mode injector; only the target type differs.
 */
package com.android.papershiftstempeluhr.ui.tracking.viewmodel;

import com.android.papershiftstempeluhr.api.LanvitixNetworkService;
import com.android.papershiftstempeluhr.common.AndroidService;
import com.android.papershiftstempeluhr.common.BaseViewModel_MembersInjector;
import com.android.papershiftstempeluhr.common.SharedPreferencesManager;
import com.android.papershiftstempeluhr.common.TimeService;
import com.android.papershiftstempeluhr.db.AdminDao;
import com.android.papershiftstempeluhr.db.AutoPauseDao;
import com.android.papershiftstempeluhr.db.BreakDao;
import com.android.papershiftstempeluhr.db.EmployeeDao;
import com.android.papershiftstempeluhr.db.NoteDao;
import com.android.papershiftstempeluhr.db.WorkingSessionDao;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Only assigns fields on an existing instance; creating the view model happens outside this class.
 */
public final class TimeTrackingSingleModeViewModel_MembersInjector
    implements MembersInjector<TimeTrackingSingleModeViewModel> {
  private final Provider<BreakDao> breakDaoProvider;

  private final Provider<SharedPreferencesManager> sharedPreferencesManagerProvider;

  private final Provider<WorkingSessionDao> workingSessionDaoProvider;

  private final Provider<LanvitixNetworkService> lanvitixNetworkServiceProvider;

  private final Provider<EmployeeDao> employeeDaoProvider;

  private final Provider<TimeService> timeServiceProvider;

  private final Provider<AndroidService> androidServiceProvider;

  private final Provider<NoteDao> noteDaoProvider;

  private final Provider<AutoPauseDao> autoPauseDaoProvider;

  /**
   * The only provider not found in the parent view model injector; it feeds the adminDao field
   * that this subclass declares.
   */
  private final Provider<AdminDao> adminDaoProvider;

  /**
   * Keeps the providers unresolved; each dependency is looked up only when injectMembers calls
   * get.
   */
  public TimeTrackingSingleModeViewModel_MembersInjector(
      Provider<BreakDao> breakDaoProvider,
      Provider<SharedPreferencesManager> sharedPreferencesManagerProvider,
      Provider<WorkingSessionDao> workingSessionDaoProvider,
      Provider<LanvitixNetworkService> lanvitixNetworkServiceProvider,
      Provider<EmployeeDao> employeeDaoProvider,
      Provider<TimeService> timeServiceProvider,
      Provider<AndroidService> androidServiceProvider,
      Provider<NoteDao> noteDaoProvider,
      Provider<AutoPauseDao> autoPauseDaoProvider,
      Provider<AdminDao> adminDaoProvider) {
    this.breakDaoProvider = breakDaoProvider;
    this.sharedPreferencesManagerProvider = sharedPreferencesManagerProvider;
    this.workingSessionDaoProvider = workingSessionDaoProvider;
    this.lanvitixNetworkServiceProvider = lanvitixNetworkServiceProvider;
    this.employeeDaoProvider = employeeDaoProvider;
    this.timeServiceProvider = timeServiceProvider;
    this.androidServiceProvider = androidServiceProvider;
    this.noteDaoProvider = noteDaoProvider;
    this.autoPauseDaoProvider = autoPauseDaoProvider;
    this.adminDaoProvider = adminDaoProvider;
  }

  /**
   * Forwards to the constructor with the same argument order; a reordered argument fails to
   * compile, because each Provider has a distinct type argument.
   */
  public static MembersInjector<TimeTrackingSingleModeViewModel> create(
      Provider<BreakDao> breakDaoProvider,
      Provider<SharedPreferencesManager> sharedPreferencesManagerProvider,
      Provider<WorkingSessionDao> workingSessionDaoProvider,
      Provider<LanvitixNetworkService> lanvitixNetworkServiceProvider,
      Provider<EmployeeDao> employeeDaoProvider,
      Provider<TimeService> timeServiceProvider,
      Provider<AndroidService> androidServiceProvider,
      Provider<NoteDao> noteDaoProvider,
      Provider<AutoPauseDao> autoPauseDaoProvider,
      Provider<AdminDao> adminDaoProvider) {
    return new TimeTrackingSingleModeViewModel_MembersInjector(
        breakDaoProvider,
        sharedPreferencesManagerProvider,
        workingSessionDaoProvider,
        lanvitixNetworkServiceProvider,
        employeeDaoProvider,
        timeServiceProvider,
        androidServiceProvider,
        noteDaoProvider,
        autoPauseDaoProvider,
        adminDaoProvider);
  }

  /**
   * Each provider is asked once per call, so injecting the same view model twice overwrites all
   * ten fields with whatever the providers now return; a null provider throws a
   * NullPointerException here.
   */
  @Override
  public void injectMembers(TimeTrackingSingleModeViewModel instance) {
    BaseViewModel_MembersInjector.injectBreakDao(instance, this.breakDaoProvider.get());
    BaseViewModel_MembersInjector.injectSharedPreferencesManager(
        instance, this.sharedPreferencesManagerProvider.get());
    BaseViewModel_MembersInjector.injectWorkingSessionDao(
        instance, this.workingSessionDaoProvider.get());
    // Reusing the parent injector's setters compiles only because TimeTrackingSingleModeViewModel
    // extends TimeTrackingViewModel.
    TimeTrackingViewModel_MembersInjector.injectLanvitixNetworkService(
        instance, this.lanvitixNetworkServiceProvider.get());
    TimeTrackingViewModel_MembersInjector.injectEmployeeDao(
        instance, this.employeeDaoProvider.get());
    TimeTrackingViewModel_MembersInjector.injectTimeService(
        instance, this.timeServiceProvider.get());
    TimeTrackingViewModel_MembersInjector.injectAndroidService(
        instance, this.androidServiceProvider.get());
    TimeTrackingViewModel_MembersInjector.injectNoteDao(instance, this.noteDaoProvider.get());
    TimeTrackingViewModel_MembersInjector.injectAutoPauseDao(
        instance, this.autoPauseDaoProvider.get());
    // Assigned last, so the base-to-subclass order of the other injectors holds here as well.
    injectAdminDao(instance, this.adminDaoProvider.get());
  }

  /**
   * A plain field write with no null check; adminDao must be reachable from this package for the
   * assignment to compile.
   */
  public static void injectAdminDao(TimeTrackingSingleModeViewModel instance, AdminDao adminDao) {
    instance.adminDao = adminDao;
  }
}
