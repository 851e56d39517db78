/*
 * Fills the injectable fields of an existing TimeTrackingSingleModeActivity, which the calls below
 * pass where a TimeTrackingActivity and a BaseActivity are expected. Six providers are captured by
 * the constructor or through create. injectMembers draws one value from each and assigns the
 * fields down the class hierarchy: first the bus, preferences manager and Android service that
 * BaseActivity_MembersInjector sets, then the time service and auto-pause adapter that
 * TimeTrackingActivity_MembersInjector sets, and last the employee DAO held by this activity. Each
 * level's assignment is delegated to that level's static setter rather than repeated here.
 */
package com.android.papershiftstempeluhr.ui.tracking.view.singleMode;

import com.android.papershiftstempeluhr.common.AndroidService;
import com.android.papershiftstempeluhr.common.SharedPreferencesManager;
import com.android.papershiftstempeluhr.common.TimeService;
import com.android.papershiftstempeluhr.db.EmployeeDao;
import com.android.papershiftstempeluhr.ui.BaseActivity_MembersInjector;
import com.android.papershiftstempeluhr.ui.settings.view.AutoPauseRecyclerViewAdapter;
import com.android.papershiftstempeluhr.ui.tracking.view.TimeTrackingActivity_MembersInjector;
import com.squareup.otto.Bus;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TimeTrackingSingleModeActivity_MembersInjector
    implements MembersInjector<TimeTrackingSingleModeActivity> {
  private final Provider<Bus> busProvider;

  private final Provider<SharedPreferencesManager> sharedPreferencesManagerProvider;

  private final Provider<AndroidService> androidServiceProvider;

  private final Provider<TimeService> timeServiceProvider;

  private final Provider<AutoPauseRecyclerViewAdapter> autoPauseAdapterProvider;

  /**
   * The only provider not shared with the parent activity's injector; it feeds the employeeDao
   * field declared on this subclass.
   */
  private final Provider<EmployeeDao> employeeDaoProvider;

  public TimeTrackingSingleModeActivity_MembersInjector(
      Provider<Bus> busProvider,
      Provider<SharedPreferencesManager> sharedPreferencesManagerProvider,
      Provider<AndroidService> androidServiceProvider,
      Provider<TimeService> timeServiceProvider,
      Provider<AutoPauseRecyclerViewAdapter> autoPauseAdapterProvider,
      Provider<EmployeeDao> employeeDaoProvider) {
    this.busProvider = busProvider;
    this.sharedPreferencesManagerProvider = sharedPreferencesManagerProvider;
    this.androidServiceProvider = androidServiceProvider;
    this.timeServiceProvider = timeServiceProvider;
    this.autoPauseAdapterProvider = autoPauseAdapterProvider;
    this.employeeDaoProvider = employeeDaoProvider;
  }

  /**
   * Parameter order matches the constructor; because each Provider has a distinct type argument, a
   * swapped argument fails to compile instead of wiring the wrong object.
   */
  public static MembersInjector<TimeTrackingSingleModeActivity> create(
      Provider<Bus> busProvider,
      Provider<SharedPreferencesManager> sharedPreferencesManagerProvider,
      Provider<AndroidService> androidServiceProvider,
      Provider<TimeService> timeServiceProvider,
      Provider<AutoPauseRecyclerViewAdapter> autoPauseAdapterProvider,
      Provider<EmployeeDao> employeeDaoProvider) {
    return new TimeTrackingSingleModeActivity_MembersInjector(
        busProvider,
        sharedPreferencesManagerProvider,
        androidServiceProvider,
        timeServiceProvider,
        autoPauseAdapterProvider,
        employeeDaoProvider);
  }

  /**
   * Calling injectMembers again on the same activity asks all six providers again and overwrites
   * every field.
   */
  @Override
  public void injectMembers(TimeTrackingSingleModeActivity instance) {
    BaseActivity_MembersInjector.injectBus(instance, this.busProvider.get());
    BaseActivity_MembersInjector.injectSharedPreferencesManager(
        instance, this.sharedPreferencesManagerProvider.get());
    BaseActivity_MembersInjector.injectAndroidService(
        instance, this.androidServiceProvider.get());
    // Passing this instance to the parent injector's setters compiles only because
    // TimeTrackingSingleModeActivity extends TimeTrackingActivity.
    TimeTrackingActivity_MembersInjector.injectTimeService(
        instance, this.timeServiceProvider.get());
    TimeTrackingActivity_MembersInjector.injectAutoPauseAdapter(
        instance, this.autoPauseAdapterProvider.get());
    injectEmployeeDao(instance, this.employeeDaoProvider.get());
  }

  /**
   * A plain field write with no null check, so employeeDao must be visible from this package.
   */
  public static void injectEmployeeDao(
      TimeTrackingSingleModeActivity instance, EmployeeDao employeeDao) {
    instance.employeeDao = employeeDao;
  }
}
