/*
 * Dagger members injector for EmployeeDetailFragment: it holds one provider per injected field,
 * and when injectMembers runs it pulls a value from each provider and writes it into the fragment.
 * The bus field is set through BaseFragment_MembersInjector, while the other twelve fields are set
 * through the static helpers below. Those helpers can also be called on their own to set a single
 * field.
 */
package com.android.papershiftstempeluhr.ui.admin.view;

import com.android.papershiftstempeluhr.api.LanvitixNetworkService;
import com.android.papershiftstempeluhr.api.SyncService;
import com.android.papershiftstempeluhr.common.AndroidService;
import com.android.papershiftstempeluhr.common.SharedPreferencesManager;
import com.android.papershiftstempeluhr.common.TimeService;
import com.android.papershiftstempeluhr.db.AutoPauseDao;
import com.android.papershiftstempeluhr.db.BreakDao;
import com.android.papershiftstempeluhr.db.EmployeeDao;
import com.android.papershiftstempeluhr.db.NoteDao;
import com.android.papershiftstempeluhr.db.WorkingSessionDao;
import com.android.papershiftstempeluhr.ui.BaseFragment_MembersInjector;
import com.android.papershiftstempeluhr.ui.admin.WorkingSessionsRecyclerViewAdapter;
import com.squareup.otto.Bus;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class EmployeeDetailFragment_MembersInjector implements MembersInjector<EmployeeDetailFragment> {
  /**
   * Supplies the event bus, which is written through the base fragment's injector rather than by a
   * helper in this class.
   */
  private final Provider<Bus> busProvider;

  /**
   * Supplies the working-session list adapter, stored in the fragment's field named adapter; the
   * employee list adapter goes to employeeAdapter.
   */
  private final Provider<WorkingSessionsRecyclerViewAdapter> adapterProvider;

  private final Provider<EmployeesRecyclerViewAdapter> employeeAdapterProvider;

  private final Provider<SharedPreferencesManager> sharedPreferencesManagerProvider;

  private final Provider<TimeService> timeServiceProvider;

  private final Provider<AndroidService> androidServiceProvider;

  private final Provider<SyncService> syncServiceProvider;

  private final Provider<AutoPauseDao> autoPauseDaoProvider;

  private final Provider<LanvitixNetworkService> lanvitixNetworkServiceProvider;

  private final Provider<WorkingSessionDao> workingSessionDaoProvider;

  private final Provider<BreakDao> breakDaoProvider;

  private final Provider<EmployeeDao> employeeDaoProvider;

  private final Provider<NoteDao> noteDaoProvider;

  /**
   * Parameters, fields and create all share one order. Because every provider has a different type
   * argument, passing two of them swapped fails to compile rather than injecting the wrong object.
   */
  public EmployeeDetailFragment_MembersInjector(Provider<Bus> busProvider,
      Provider<WorkingSessionsRecyclerViewAdapter> adapterProvider,
      Provider<EmployeesRecyclerViewAdapter> employeeAdapterProvider,
      Provider<SharedPreferencesManager> sharedPreferencesManagerProvider,
      Provider<TimeService> timeServiceProvider,
      Provider<AndroidService> androidServiceProvider,
      Provider<SyncService> syncServiceProvider,
      Provider<AutoPauseDao> autoPauseDaoProvider,
      Provider<LanvitixNetworkService> lanvitixNetworkServiceProvider,
      Provider<WorkingSessionDao> workingSessionDaoProvider, Provider<BreakDao> breakDaoProvider,
      Provider<EmployeeDao> employeeDaoProvider, Provider<NoteDao> noteDaoProvider) {
    // Only stores the providers; no provider is asked for a value until injectMembers runs.
    this.busProvider = busProvider;
    this.adapterProvider = adapterProvider;
    this.employeeAdapterProvider = employeeAdapterProvider;
    this.sharedPreferencesManagerProvider = sharedPreferencesManagerProvider;
    this.timeServiceProvider = timeServiceProvider;
    this.androidServiceProvider = androidServiceProvider;
    this.syncServiceProvider = syncServiceProvider;
    this.autoPauseDaoProvider = autoPauseDaoProvider;
    this.lanvitixNetworkServiceProvider = lanvitixNetworkServiceProvider;
    this.workingSessionDaoProvider = workingSessionDaoProvider;
    this.breakDaoProvider = breakDaoProvider;
    this.employeeDaoProvider = employeeDaoProvider;
    this.noteDaoProvider = noteDaoProvider;
  }

  public static MembersInjector<EmployeeDetailFragment> create(Provider<Bus> busProvider,
      Provider<WorkingSessionsRecyclerViewAdapter> adapterProvider,
      Provider<EmployeesRecyclerViewAdapter> employeeAdapterProvider,
      Provider<SharedPreferencesManager> sharedPreferencesManagerProvider,
      Provider<TimeService> timeServiceProvider, Provider<AndroidService> androidServiceProvider,
      Provider<SyncService> syncServiceProvider, Provider<AutoPauseDao> autoPauseDaoProvider,
      Provider<LanvitixNetworkService> lanvitixNetworkServiceProvider,
      Provider<WorkingSessionDao> workingSessionDaoProvider, Provider<BreakDao> breakDaoProvider,
      Provider<EmployeeDao> employeeDaoProvider, Provider<NoteDao> noteDaoProvider) {
    // Static factory with the same parameter list, forwarding each provider unchanged to the
    // constructor.
    return new EmployeeDetailFragment_MembersInjector(busProvider, adapterProvider, employeeAdapterProvider, sharedPreferencesManagerProvider, timeServiceProvider, androidServiceProvider, syncServiceProvider, autoPauseDaoProvider, lanvitixNetworkServiceProvider, workingSessionDaoProvider, breakDaoProvider, employeeDaoProvider, noteDaoProvider);
  }

  @Override
  public void injectMembers(EmployeeDetailFragment instance) {
    // The base class's bus is set first, then the fragment's own fields in declaration order; each
    // line calls its provider's get once per injection.
    BaseFragment_MembersInjector.injectBus(instance, busProvider.get());
    injectAdapter(instance, adapterProvider.get());
    // employeeAdapter receives an EmployeesRecyclerViewAdapter, the same type that
    // EmployeeListFragment has injected into its adapter field.
    injectEmployeeAdapter(instance, employeeAdapterProvider.get());
    injectSharedPreferencesManager(instance, sharedPreferencesManagerProvider.get());
    injectTimeService(instance, timeServiceProvider.get());
    injectAndroidService(instance, androidServiceProvider.get());
    injectSyncService(instance, syncServiceProvider.get());
    injectAutoPauseDao(instance, autoPauseDaoProvider.get());
    injectLanvitixNetworkService(instance, lanvitixNetworkServiceProvider.get());
    injectWorkingSessionDao(instance, workingSessionDaoProvider.get());
    injectBreakDao(instance, breakDaoProvider.get());
    injectEmployeeDao(instance, employeeDaoProvider.get());
    injectNoteDao(instance, noteDaoProvider.get());
  }

  public static void injectAdapter(EmployeeDetailFragment instance,
      WorkingSessionsRecyclerViewAdapter adapter) {
    // Each helper below writes one package-private field of the fragment directly and does nothing
    // else, so a null argument is stored as given.
    instance.adapter = adapter;
  }

  public static void injectEmployeeAdapter(EmployeeDetailFragment instance,
      EmployeesRecyclerViewAdapter employeeAdapter) {
    instance.employeeAdapter = employeeAdapter;
  }

  public static void injectSharedPreferencesManager(EmployeeDetailFragment instance,
      SharedPreferencesManager sharedPreferencesManager) {
    instance.sharedPreferencesManager = sharedPreferencesManager;
  }

  public static void injectTimeService(EmployeeDetailFragment instance, TimeService timeService) {
    // The field name must match on the fragment, so renaming a field there without renaming it
    // here stops this assignment from compiling.
    instance.timeService = timeService;
  }

  public static void injectAndroidService(EmployeeDetailFragment instance,
      AndroidService androidService) {
    instance.androidService = androidService;
  }

  public static void injectSyncService(EmployeeDetailFragment instance, SyncService syncService) {
    instance.syncService = syncService;
  }

  public static void injectAutoPauseDao(EmployeeDetailFragment instance, AutoPauseDao autoPauseDao) {
    instance.autoPauseDao = autoPauseDao;
  }

  public static void injectLanvitixNetworkService(EmployeeDetailFragment instance,
      LanvitixNetworkService lanvitixNetworkService) {
    instance.lanvitixNetworkService = lanvitixNetworkService;
  }

  public static void injectWorkingSessionDao(EmployeeDetailFragment instance,
      WorkingSessionDao workingSessionDao) {
    instance.workingSessionDao = workingSessionDao;
  }

  public static void injectBreakDao(EmployeeDetailFragment instance, BreakDao breakDao) {
    instance.breakDao = breakDao;
  }

  public static void injectEmployeeDao(EmployeeDetailFragment instance, EmployeeDao employeeDao) {
    instance.employeeDao = employeeDao;
  }

  public static void injectNoteDao(EmployeeDetailFragment instance, NoteDao noteDao) {
    instance.noteDao = noteDao;
  }
}
