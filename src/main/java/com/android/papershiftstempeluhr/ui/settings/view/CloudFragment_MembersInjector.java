/*
 * Fills each of CloudFragment's eight injected fields from its own Provider. The providers are
 * fixed at construction, directly or through the static create factory. injectMembers then pulls
 * one value from each provider per call and stores it through the matching static setter. The
 * setters write the fragment's package-visible fields directly, so this class has to live in the
 * fragment's package.
 */
package com.android.papershiftstempeluhr.ui.settings.view;

import com.android.papershiftstempeluhr.api.LanvitixNetworkService;
import com.android.papershiftstempeluhr.common.SharedPreferencesManager;
import com.android.papershiftstempeluhr.common.TimeService;
import com.android.papershiftstempeluhr.db.BreakDao;
import com.android.papershiftstempeluhr.db.EmployeeDao;
import com.android.papershiftstempeluhr.db.NoteDao;
import com.android.papershiftstempeluhr.db.WorkingSessionDao;
import com.squareup.otto.Bus;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CloudFragment_MembersInjector implements MembersInjector<CloudFragment> {
  private final Provider<EmployeeDao> employeeDaoProvider;

  private final Provider<WorkingSessionDao> workingSessionDaoProvider;

  private final Provider<BreakDao> breakDaoProvider;

  private final Provider<TimeService> timeServiceProvider;

  private final Provider<NoteDao> noteDaoProvider;

  private final Provider<Bus> busProvider;

  private final Provider<SharedPreferencesManager> sharedPreferencesManagerProvider;

  private final Provider<LanvitixNetworkService> lanvitixNetworkServiceProvider;

  /**
   * Holds the providers without calling them; no instance is obtained until injectMembers runs.
   */
  public CloudFragment_MembersInjector(Provider<EmployeeDao> employeeDaoProvider,
      Provider<WorkingSessionDao> workingSessionDaoProvider,
      Provider<BreakDao> breakDaoProvider, Provider<TimeService> timeServiceProvider,
      Provider<NoteDao> noteDaoProvider, Provider<Bus> busProvider,
      Provider<SharedPreferencesManager> sharedPreferencesManagerProvider,
      Provider<LanvitixNetworkService> lanvitixNetworkServiceProvider) {
    this.employeeDaoProvider = employeeDaoProvider;
    this.workingSessionDaoProvider = workingSessionDaoProvider;
    this.breakDaoProvider = breakDaoProvider;
    this.timeServiceProvider = timeServiceProvider;
    this.noteDaoProvider = noteDaoProvider;
    this.busProvider = busProvider;
    this.sharedPreferencesManagerProvider = sharedPreferencesManagerProvider;
    this.lanvitixNetworkServiceProvider = lanvitixNetworkServiceProvider;
  }

  /**
   * Static factory that passes the same eight providers, in the same order, to the constructor.
   */
  public static MembersInjector<CloudFragment> create(
      Provider<EmployeeDao> employeeDaoProvider,
      Provider<WorkingSessionDao> workingSessionDaoProvider,
      Provider<BreakDao> breakDaoProvider, Provider<TimeService> timeServiceProvider,
      Provider<NoteDao> noteDaoProvider, Provider<Bus> busProvider,
      Provider<SharedPreferencesManager> sharedPreferencesManagerProvider,
      Provider<LanvitixNetworkService> lanvitixNetworkServiceProvider) {
    return new CloudFragment_MembersInjector(employeeDaoProvider, workingSessionDaoProvider,
        breakDaoProvider, timeServiceProvider, noteDaoProvider, busProvider,
        sharedPreferencesManagerProvider, lanvitixNetworkServiceProvider);
  }

  /**
   * Calls get() on every provider on each call, so whether the fragment gets a shared or a fresh
   * instance depends on each provider's scope. Each write sets a separate field, so the order of
   * these lines has no effect.
   */
  @Override
  public void injectMembers(CloudFragment instance) {
    injectEmployeeDao(instance, employeeDaoProvider.get());
    injectWorkingSessionDao(instance, workingSessionDaoProvider.get());
    injectBreakDao(instance, breakDaoProvider.get());
    injectTimeService(instance, timeServiceProvider.get());
    injectNoteDao(instance, noteDaoProvider.get());
    injectBus(instance, busProvider.get());
    injectSharedPreferencesManager(instance, sharedPreferencesManagerProvider.get());
    injectLanvitixNetworkService(instance, lanvitixNetworkServiceProvider.get());
  }

  /**
   * These setters are static so a single field can be set without an injector instance. The given
   * value, including null, is stored as it is.
   */
  public static void injectEmployeeDao(CloudFragment instance, EmployeeDao employeeDao) {
    instance.employeeDao = employeeDao;
  }

  public static void injectWorkingSessionDao(CloudFragment instance,
      WorkingSessionDao workingSessionDao) {
    instance.workingSessionDao = workingSessionDao;
  }

  public static void injectBreakDao(CloudFragment instance, BreakDao breakDao) {
    instance.breakDao = breakDao;
  }

  public static void injectTimeService(CloudFragment instance, TimeService timeService) {
    instance.timeService = timeService;
  }

  public static void injectNoteDao(CloudFragment instance, NoteDao noteDao) {
    instance.noteDao = noteDao;
  }

  public static void injectBus(CloudFragment instance, Bus bus) {
    instance.bus = bus;
  }

  public static void injectSharedPreferencesManager(CloudFragment instance,
      SharedPreferencesManager sharedPreferencesManager) {
    instance.sharedPreferencesManager = sharedPreferencesManager;
  }

  public static void injectLanvitixNetworkService(CloudFragment instance,
      LanvitixNetworkService lanvitixNetworkService) {
    instance.lanvitixNetworkService = lanvitixNetworkService;
  }
}
