/*
 * Fills the injectable fields of an existing TimeTrackingOrganizationModeViewModel, which the
 * setter calls below treat as both a TimeTrackingViewModel and a base view model. Ten providers
 * are captured by the constructor or through create. injectMembers calls get on each of them once
 * and assigns the results from the top of the hierarchy down. The break DAO, preferences manager
 * and working session DAO go through BaseViewModel_MembersInjector. The network service, employee
 * DAO, time service, Android service, note DAO and auto-pause DAO go through
 * TimeTrackingViewModel_MembersInjector. Only the admin DAO is set through this class.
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
 * Implementing MembersInjector means this class only assigns fields on an instance created
 * elsewhere; it never constructs the view model.
 */
public final class TimeTrackingOrganizationModeViewModel_MembersInjector
    implements MembersInjector<TimeTrackingOrganizationModeViewModel> {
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
   * The one provider beyond the nine that the parent view model injector holds; it serves the
   * adminDao field declared on this subclass.
   */
  private final Provider<AdminDao> adminDaoProvider;

  /**
   * Stores the providers without calling them, so no dependency is resolved until injectMembers
   * runs.
   */
  public TimeTrackingOrganizationModeViewModel_MembersInjector(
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
   * Does the same as the constructor with the same parameter order; a swapped argument fails to
   * compile, because every Provider has a different type argument.
   */
  public static MembersInjector<TimeTrackingOrganizationModeViewModel> create(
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
    return new TimeTrackingOrganizationModeViewModel_MembersInjector(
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
   * Calling this twice on the same instance asks all ten providers again and overwrites every
   * field; a null provider throws a NullPointerException here rather than at construction.
   */
  @Override
  public void injectMembers(TimeTrackingOrganizationModeViewModel instance) {
    BaseViewModel_MembersInjector.injectBreakDao(instance, this.breakDaoProvider.get());
    BaseViewModel_MembersInjector.injectSharedPreferencesManager(
        instance, this.sharedPreferencesManagerProvider.get());
    BaseViewModel_MembersInjector.injectWorkingSessionDao(
        instance, this.workingSessionDaoProvider.get());
    // These six setters take a TimeTrackingViewModel, so this step depends on the
    // organization-mode view model extending it.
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
    // Set last, after every inherited field, to keep the base-to-subclass order used by the other
    // injectors.
    injectAdminDao(instance, this.adminDaoProvider.get());
  }

  /**
   * A direct field write with no null check, so adminDao must be visible from this package; the
   * single-mode injector has its own setter for its own class.
   */
  public static void injectAdminDao(
      TimeTrackingOrganizationModeViewModel instance, AdminDao adminDao) {
    instance.adminDao = adminDao;
  }
}
