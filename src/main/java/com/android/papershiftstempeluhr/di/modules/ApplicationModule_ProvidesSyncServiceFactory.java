/*
 * Assembles a SyncService from eight collaborators: the employee, working-session, break and note
 * DAOs, the preferences manager, the LanvitixNetworkService, an Otto Bus and the time service. The
 * constructor and create() only keep the providers. get() pulls one value from each provider in
 * the module method's parameter order and passes them to the static providesSyncService, which
 * calls ApplicationModule and throws a NullPointerException on a null result. Every get() asks all
 * eight providers again, so whether the SyncService shares instances with other objects depends on
 * how those providers are scoped.
 */
package com.android.papershiftstempeluhr.di.modules;

import com.android.papershiftstempeluhr.api.LanvitixNetworkService;
import com.android.papershiftstempeluhr.api.SyncService;
import com.android.papershiftstempeluhr.common.SharedPreferencesManager;
import com.android.papershiftstempeluhr.common.TimeService;
import com.android.papershiftstempeluhr.db.BreakDao;
import com.android.papershiftstempeluhr.db.EmployeeDao;
import com.android.papershiftstempeluhr.db.NoteDao;
import com.android.papershiftstempeluhr.db.WorkingSessionDao;
import com.squareup.otto.Bus;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ApplicationModule_ProvidesSyncServiceFactory implements Factory<SyncService> {
  private final ApplicationModule module;

  private final Provider<EmployeeDao> employeeDaoProvider;

  private final Provider<SharedPreferencesManager> sharedPreferencesManagerProvider;

  /**
   * Reading this provider inside get() can trigger building the LanvitixNetworkService together
   * with its own dependencies.
   */
  private final Provider<LanvitixNetworkService> lanvitixNetworkServiceProvider;

  private final Provider<WorkingSessionDao> workingSessionDaoProvider;

  /**
   * This is the Otto event bus handed to the SyncService.
   */
  private final Provider<Bus> busProvider;

  private final Provider<BreakDao> breakDaoProvider;

  private final Provider<NoteDao> noteDaoProvider;

  private final Provider<TimeService> timerServiceProvider;

  public ApplicationModule_ProvidesSyncServiceFactory(ApplicationModule module, Provider<EmployeeDao> employeeDaoProvider, Provider<SharedPreferencesManager> sharedPreferencesManagerProvider, Provider<LanvitixNetworkService> lanvitixNetworkServiceProvider, Provider<WorkingSessionDao> workingSessionDaoProvider, Provider<Bus> busProvider, Provider<BreakDao> breakDaoProvider, Provider<NoteDao> noteDaoProvider, Provider<TimeService> timerServiceProvider) {
    this.module = module;
    this.employeeDaoProvider = employeeDaoProvider;
    this.sharedPreferencesManagerProvider = sharedPreferencesManagerProvider;
    this.lanvitixNetworkServiceProvider = lanvitixNetworkServiceProvider;
    this.workingSessionDaoProvider = workingSessionDaoProvider;
    this.busProvider = busProvider;
    this.breakDaoProvider = breakDaoProvider;
    this.noteDaoProvider = noteDaoProvider;
    this.timerServiceProvider = timerServiceProvider;
  }

  @Override 
  public SyncService get() {    
    // All eight argument types differ, so a reordering mistake here fails to compile rather than
    // silently passing the wrong object.
    return providesSyncService(module, employeeDaoProvider.get(), sharedPreferencesManagerProvider.get(), lanvitixNetworkServiceProvider.get(), workingSessionDaoProvider.get(), busProvider.get(), breakDaoProvider.get(), noteDaoProvider.get(), timerServiceProvider.get());  }

  public static ApplicationModule_ProvidesSyncServiceFactory create(ApplicationModule module, Provider<EmployeeDao> employeeDaoProvider, Provider<SharedPreferencesManager> sharedPreferencesManagerProvider, Provider<LanvitixNetworkService> lanvitixNetworkServiceProvider, Provider<WorkingSessionDao> workingSessionDaoProvider, Provider<Bus> busProvider, Provider<BreakDao> breakDaoProvider, Provider<NoteDao> noteDaoProvider, Provider<TimeService> timerServiceProvider) {
    return new ApplicationModule_ProvidesSyncServiceFactory(module, employeeDaoProvider, sharedPreferencesManagerProvider, lanvitixNetworkServiceProvider, workingSessionDaoProvider, busProvider, breakDaoProvider, noteDaoProvider, timerServiceProvider);
  }

  /**
   * Lets code that already holds the eight objects build a SyncService without going through
   * providers.
   */
  public static SyncService providesSyncService(ApplicationModule instance, EmployeeDao employeeDao, SharedPreferencesManager sharedPreferencesManager, LanvitixNetworkService lanvitixNetworkService, WorkingSessionDao workingSessionDao, Bus bus, BreakDao breakDao, NoteDao noteDao, TimeService timerService) {
    return Preconditions.checkNotNullFromProvides(instance.providesSyncService(employeeDao, sharedPreferencesManager, lanvitixNetworkService, workingSessionDao, bus, breakDao, noteDao, timerService));
  }
}
