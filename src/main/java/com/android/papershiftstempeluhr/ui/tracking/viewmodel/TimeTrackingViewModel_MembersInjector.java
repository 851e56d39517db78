/*
 * Fills the injectable fields of an existing TimeTrackingViewModel from nine providers, stored by
 * the constructor or through create. injectMembers first sets the break DAO, preferences manager
 * and working session DAO through BaseViewModel_MembersInjector, which shows the view model
 * extends the base view model. It then sets six more fields through this class's own static
 * setters. Those setters are also the shared entry points that the organization-mode and
 * single-mode injectors call for their subclasses, so a field added or renamed here affects all
 * three injectors.
 */
package com.android.papershiftstempeluhr.ui.tracking.viewmodel;

import com.android.papershiftstempeluhr.api.LanvitixNetworkService;
import com.android.papershiftstempeluhr.common.AndroidService;
import com.android.papershiftstempeluhr.common.BaseViewModel_MembersInjector;
import com.android.papershiftstempeluhr.common.SharedPreferencesManager;
import com.android.papershiftstempeluhr.common.TimeService;
import com.android.papershiftstempeluhr.db.AutoPauseDao;
import com.android.papershiftstempeluhr.db.BreakDao;
import com.android.papershiftstempeluhr.db.EmployeeDao;
import com.android.papershiftstempeluhr.db.NoteDao;
import com.android.papershiftstempeluhr.db.WorkingSessionDao;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Implements MembersInjector: it assigns fields on an instance built elsewhere and never creates
 * the view model itself.
 */
public final class TimeTrackingViewModel_MembersInjector
    implements MembersInjector<TimeTrackingViewModel> {
  /**
   * Providers are kept instead of values, so every injection asks them again; whether the result
   * is new or shared depends on the binding behind the provider.
   */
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
   * Stores the providers without calling get, so a null provider is not caught until injectMembers
   * dereferences it.
   */
  public TimeTrackingViewModel_MembersInjector(
      Provider<BreakDao> breakDaoProvider,
      Provider<SharedPreferencesManager> sharedPreferencesManagerProvider,
      Provider<WorkingSessionDao> workingSessionDaoProvider,
      Provider<LanvitixNetworkService> lanvitixNetworkServiceProvider,
      Provider<EmployeeDao> employeeDaoProvider,
      Provider<TimeService> timeServiceProvider,
      Provider<AndroidService> androidServiceProvider,
      Provider<NoteDao> noteDaoProvider,
      Provider<AutoPauseDao> autoPauseDaoProvider) {
    this.breakDaoProvider = breakDaoProvider;
    this.sharedPreferencesManagerProvider = sharedPreferencesManagerProvider;
    this.workingSessionDaoProvider = workingSessionDaoProvider;
    this.lanvitixNetworkServiceProvider = lanvitixNetworkServiceProvider;
    this.employeeDaoProvider = employeeDaoProvider;
    this.timeServiceProvider = timeServiceProvider;
    this.androidServiceProvider = androidServiceProvider;
    this.noteDaoProvider = noteDaoProvider;
    this.autoPauseDaoProvider = autoPauseDaoProvider;
  }

  /**
   * Same parameters, in the same order, as the constructor; since every Provider has a different
   * type argument, a swapped argument fails to compile rather than mis-wiring.
   */
  public static MembersInjector<TimeTrackingViewModel> create(
      Provider<BreakDao> breakDaoProvider,
      Provider<SharedPreferencesManager> sharedPreferencesManagerProvider,
      Provider<WorkingSessionDao> workingSessionDaoProvider,
      Provider<LanvitixNetworkService> lanvitixNetworkServiceProvider,
      Provider<EmployeeDao> employeeDaoProvider,
      Provider<TimeService> timeServiceProvider,
      Provider<AndroidService> androidServiceProvider,
      Provider<NoteDao> noteDaoProvider,
      Provider<AutoPauseDao> autoPauseDaoProvider) {
    return new TimeTrackingViewModel_MembersInjector(
        breakDaoProvider,
        sharedPreferencesManagerProvider,
        workingSessionDaoProvider,
        lanvitixNetworkServiceProvider,
        employeeDaoProvider,
        timeServiceProvider,
        androidServiceProvider,
        noteDaoProvider,
        autoPauseDaoProvider);
  }

  /**
   * Inherited fields are set before this view model's own; a repeated call asks all nine providers
   * again and overwrites every field.
   */
  @Override
  public void injectMembers(TimeTrackingViewModel instance) {
    BaseViewModel_MembersInjector.injectBreakDao(instance, this.breakDaoProvider.get());
    BaseViewModel_MembersInjector.injectSharedPreferencesManager(
        instance, this.sharedPreferencesManagerProvider.get());
    BaseViewModel_MembersInjector.injectWorkingSessionDao(
        instance, this.workingSessionDaoProvider.get());
    // Each of these six steps goes through a public static setter so the subclass injectors can
    // run the same assignment on their instances.
    injectLanvitixNetworkService(instance, this.lanvitixNetworkServiceProvider.get());
    injectEmployeeDao(instance, this.employeeDaoProvider.get());
    injectTimeService(instance, this.timeServiceProvider.get());
    injectAndroidService(instance, this.androidServiceProvider.get());
    injectNoteDao(instance, this.noteDaoProvider.get());
    injectAutoPauseDao(instance, this.autoPauseDaoProvider.get());
  }

  /**
   * The parameter type is TimeTrackingViewModel, so any subclass instance can be passed; the field
   * must not be private, because it is assigned from outside the view model.
   */
  public static void injectLanvitixNetworkService(
      TimeTrackingViewModel instance, LanvitixNetworkService lanvitixNetworkService) {
    instance.lanvitixNetworkService = lanvitixNetworkService;
  }

  /**
   * Direct field write with no null check; both subclass injectors call this for their own
   * instances.
   */
  public static void injectEmployeeDao(TimeTrackingViewModel instance, EmployeeDao employeeDao) {
    instance.employeeDao = employeeDao;
  }

  /**
   * Stores the time service as given; nothing here reads or checks it.
   */
  public static void injectTimeService(TimeTrackingViewModel instance, TimeService timeService) {
    instance.timeService = timeService;
  }

  /**
   * Also reached through both subclass injectors; there is no null check, so whatever the provider
   * returned is assigned.
   */
  public static void injectAndroidService(
      TimeTrackingViewModel instance, AndroidService androidService) {
    instance.androidService = androidService;
  }

  /**
   * A direct assignment, so noteDao must be visible from this package.
   */
  public static void injectNoteDao(TimeTrackingViewModel instance, NoteDao noteDao) {
    instance.noteDao = noteDao;
  }

  /**
   * The last of the shared setters; each subclass injector calls it just before setting its own
   * admin DAO.
   */
  public static void injectAutoPauseDao(TimeTrackingViewModel instance, AutoPauseDao autoPauseDao) {
    instance.autoPauseDao = autoPauseDao;
  }
}
