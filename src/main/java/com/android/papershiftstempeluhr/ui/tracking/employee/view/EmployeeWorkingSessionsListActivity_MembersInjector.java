/*
 * Implements Dagger's MembersInjector for EmployeeWorkingSessionsListActivity by filling its
 * injectable fields from eleven providers. The constructor or the static create factory only
 * stores the providers. Nothing is resolved until injectMembers runs, and that call then pulls one
 * value from each provider. The first three values go into fields inherited from BaseActivity
 * through BaseActivity_MembersInjector. The remaining eight go into the activity's own fields
 * through the static inject methods below.
 */
package com.android.papershiftstempeluhr.ui.tracking.employee.view;

import com.android.papershiftstempeluhr.api.SyncService;
import com.android.papershiftstempeluhr.common.AndroidService;
import com.android.papershiftstempeluhr.common.SharedPreferencesManager;
import com.android.papershiftstempeluhr.common.TimeService;
import com.android.papershiftstempeluhr.db.AutoPauseDao;
import com.android.papershiftstempeluhr.ui.BaseActivity_MembersInjector;
import com.android.papershiftstempeluhr.ui.admin.WorkingSessionsRecyclerViewAdapter;
import com.android.papershiftstempeluhr.ui.admin.view.EmployeesRecyclerViewAdapter;
import com.squareup.otto.Bus;

import dagger.MembersInjector;

import javax.inject.Provider;

import rx.Observable;

public final class EmployeeWorkingSessionsListActivity_MembersInjector
    implements MembersInjector<EmployeeWorkingSessionsListActivity> {
  /**
   * The first three providers serve the BaseActivity part of the instance; injectMembers hands
   * their values to BaseActivity_MembersInjector rather than to this class's setters.
   */
  private final Provider<Bus> busProvider;

  private final Provider<SharedPreferencesManager> sharedPreferencesManagerProvider;

  private final Provider<AndroidService> androidServiceProvider;

  private final Provider<WorkingSessionsRecyclerViewAdapter> adapterProvider;

  private final Provider<EmployeesRecyclerViewAdapter> employeeAdapterProvider;

  /**
   * This provider is separate from sharedPreferencesManagerProvider because the activity holds its
   * own sharedPreferencesManager field next to the inherited one, and each field is filled by its
   * own get() call.
   */
  private final Provider<SharedPreferencesManager> sharedPreferencesManagerProvider2;

  private final Provider<TimeService> timeServiceProvider;

  /**
   * This provider likewise fills the activity's own androidService field, not the inherited one.
   */
  private final Provider<AndroidService> androidServiceProvider2;

  private final Provider<SyncService> syncServiceProvider;

  private final Provider<AutoPauseDao> autoPauseDaoProvider;

  /**
   * The transformer is declared with a raw Observable.Transformer type, so whatever the binding
   * supplies is stored without any type arguments being checked.
   */
  private final Provider<Observable.Transformer> schedulersTransformerProvider;

  /**
   * The constructor stores the providers and calls none of them, so building the injector has no
   * side effects. Argument order must match the field order, since two pairs of parameters share a
   * type and the compiler cannot catch a swap.
   */
  public EmployeeWorkingSessionsListActivity_MembersInjector(Provider<Bus> busProvider, Provider<SharedPreferencesManager> sharedPreferencesManagerProvider, Provider<AndroidService> androidServiceProvider, Provider<WorkingSessionsRecyclerViewAdapter> adapterProvider, Provider<EmployeesRecyclerViewAdapter> employeeAdapterProvider, Provider<SharedPreferencesManager> sharedPreferencesManagerProvider2, Provider<TimeService> timeServiceProvider, Provider<AndroidService> androidServiceProvider2, Provider<SyncService> syncServiceProvider, Provider<AutoPauseDao> autoPauseDaoProvider, Provider<Observable.Transformer> schedulersTransformerProvider) {
    this.busProvider = busProvider;
    this.sharedPreferencesManagerProvider = sharedPreferencesManagerProvider;
    this.androidServiceProvider = androidServiceProvider;
    this.adapterProvider = adapterProvider;
    this.employeeAdapterProvider = employeeAdapterProvider;
    this.sharedPreferencesManagerProvider2 = sharedPreferencesManagerProvider2;
    this.timeServiceProvider = timeServiceProvider;
    this.androidServiceProvider2 = androidServiceProvider2;
    this.syncServiceProvider = syncServiceProvider;
    this.autoPauseDaoProvider = autoPauseDaoProvider;
    this.schedulersTransformerProvider = schedulersTransformerProvider;
  }

  /**
   * This factory has the same argument order as the constructor and returns it behind the
   * MembersInjector interface.
   */
  public static MembersInjector<EmployeeWorkingSessionsListActivity> create(
      Provider<Bus> busProvider, Provider<SharedPreferencesManager> sharedPreferencesManagerProvider, Provider<AndroidService> androidServiceProvider, Provider<WorkingSessionsRecyclerViewAdapter> adapterProvider, Provider<EmployeesRecyclerViewAdapter> employeeAdapterProvider, Provider<SharedPreferencesManager> sharedPreferencesManagerProvider2, Provider<TimeService> timeServiceProvider, Provider<AndroidService> androidServiceProvider2, Provider<SyncService> syncServiceProvider, Provider<AutoPauseDao> autoPauseDaoProvider, Provider<Observable.Transformer> schedulersTransformerProvider) {
    return new EmployeeWorkingSessionsListActivity_MembersInjector(busProvider, sharedPreferencesManagerProvider, androidServiceProvider, adapterProvider, employeeAdapterProvider, sharedPreferencesManagerProvider2, timeServiceProvider, androidServiceProvider2, syncServiceProvider, autoPauseDaoProvider, schedulersTransformerProvider);
  }

  /**
   * Inherited fields are set before the subclass fields. Each provider's get() runs exactly once
   * per call, so injecting the same activity twice asks every provider again.
   */
  @Override
  public void injectMembers(EmployeeWorkingSessionsListActivity instance) {
    BaseActivity_MembersInjector.injectBus(instance, busProvider.get());
    BaseActivity_MembersInjector.injectSharedPreferencesManager(instance, sharedPreferencesManagerProvider.get());
    BaseActivity_MembersInjector.injectAndroidService(instance, androidServiceProvider.get());
    injectAdapter(instance, adapterProvider.get());
    injectEmployeeAdapter(instance, employeeAdapterProvider.get());
    injectSharedPreferencesManager(instance, sharedPreferencesManagerProvider2.get());
    injectTimeService(instance, timeServiceProvider.get());
    injectAndroidService(instance, androidServiceProvider2.get());
    injectSyncService(instance, syncServiceProvider.get());
    injectAutoPauseDao(instance, autoPauseDaoProvider.get());
    injectSchedulersTransformer(instance, schedulersTransformerProvider.get());
  }

  /**
   * The static setters write package-visible fields directly, so these fields must not be private
   * in the activity. A single field can also be set by hand without going through any provider.
   */
  public static void injectAdapter(EmployeeWorkingSessionsListActivity instance,
      WorkingSessionsRecyclerViewAdapter adapter) {
    instance.adapter = adapter;
  }

  public static void injectEmployeeAdapter(EmployeeWorkingSessionsListActivity instance,
      EmployeesRecyclerViewAdapter employeeAdapter) {
    instance.employeeAdapter = employeeAdapter;
  }

  public static void injectSharedPreferencesManager(EmployeeWorkingSessionsListActivity instance,
      SharedPreferencesManager sharedPreferencesManager) {
    instance.sharedPreferencesManager = sharedPreferencesManager;
  }

  public static void injectTimeService(EmployeeWorkingSessionsListActivity instance,
      TimeService timeService) {
    instance.timeService = timeService;
  }

  public static void injectAndroidService(EmployeeWorkingSessionsListActivity instance,
      AndroidService androidService) {
    instance.androidService = androidService;
  }

  public static void injectSyncService(EmployeeWorkingSessionsListActivity instance,
      SyncService syncService) {
    instance.syncService = syncService;
  }

  public static void injectAutoPauseDao(EmployeeWorkingSessionsListActivity instance,
      AutoPauseDao autoPauseDao) {
    instance.autoPauseDao = autoPauseDao;
  }

  /**
   * Stores the raw transformer exactly as passed, with no null check.
   */
  public static void injectSchedulersTransformer(EmployeeWorkingSessionsListActivity instance,
      Observable.Transformer schedulersTransformer) {
    instance.schedulersTransformer = schedulersTransformer;
  }
}
