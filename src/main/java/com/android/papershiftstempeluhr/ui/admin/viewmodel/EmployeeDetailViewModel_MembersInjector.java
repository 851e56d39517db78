/*
 * Fills the dependency fields of an EmployeeDetailViewModel from fourteen providers that are
 * stored once, at construction through create or the constructor. injectMembers calls get on each
 * provider and passes the value to a static setter. The three BaseViewModel_MembersInjector
 * setters run first, for the superclass members, and then the eleven setters of this class run in
 * a fixed order. Each public static inject method only assigns one field of the instance, so it
 * can also be called on its own without building this object.
 */
package com.android.papershiftstempeluhr.ui.admin.viewmodel;

import com.android.papershiftstempeluhr.api.LanvitixNetworkService;
import com.android.papershiftstempeluhr.api.SyncService;
import com.android.papershiftstempeluhr.common.AndroidService;
import com.android.papershiftstempeluhr.common.BaseViewModel_MembersInjector;
import com.android.papershiftstempeluhr.common.SharedPreferencesManager;
import com.android.papershiftstempeluhr.common.TimeService;
import com.android.papershiftstempeluhr.db.BreakDao;
import com.android.papershiftstempeluhr.db.EmployeeDao;
import com.android.papershiftstempeluhr.db.NoteDao;
import com.android.papershiftstempeluhr.db.WorkingSessionDao;
import com.squareup.otto.Bus;

import dagger.MembersInjector;

import javax.inject.Provider;

import rx.Observable;

public final class EmployeeDetailViewModel_MembersInjector implements MembersInjector<EmployeeDetailViewModel> {
  /**
   * Supplies the BreakDao passed to BaseViewModel_MembersInjector; breakDaoProvider2 supplies the
   * one for this class's own breakDao setter.
   */
  private final Provider<BreakDao> breakDaoProvider;

  /**
   * Feeds the superclass setter; sharedPreferencesManagerProvider2 feeds the setter declared in
   * this class.
   */
  private final Provider<SharedPreferencesManager> sharedPreferencesManagerProvider;

  /**
   * Feeds the superclass setter; workingSessionDaoProvider2 feeds injectWorkingSessionDao of this
   * class.
   */
  private final Provider<WorkingSessionDao> workingSessionDaoProvider;

  private final Provider<EmployeeDao> employeeDaoProvider;

  private final Provider<AndroidService> androidServiceProvider;

  /**
   * Typed with the raw Observable.Transformer, so whatever transformer is bound under that raw
   * type is accepted without generic checks.
   */
  private final Provider<Observable.Transformer> schedulersTransformerProvider;

  /**
   * Second WorkingSessionDao provider, used only for this class's own setter in injectMembers.
   */
  private final Provider<WorkingSessionDao> workingSessionDaoProvider2;

  private final Provider<TimeService> timeServiceProvider;

  private final Provider<LanvitixNetworkService> lanvitixNetworkServiceProvider;

  /**
   * Second SharedPreferencesManager provider, read only by injectSharedPreferencesManager of this
   * class.
   */
  private final Provider<SharedPreferencesManager> sharedPreferencesManagerProvider2;

  private final Provider<Bus> busProvider;

  private final Provider<SyncService> syncServiceProvider;

  /**
   * Second BreakDao provider, read only by injectBreakDao of this class.
   */
  private final Provider<BreakDao> breakDaoProvider2;

  private final Provider<NoteDao> noteDaoProvider;

  /**
   * Arguments are bound by position, and three types appear twice, so swapping the two providers
   * of one type still compiles but sends each value to the other set of setters.
   */
  public EmployeeDetailViewModel_MembersInjector(
      Provider<BreakDao> breakDaoProvider, Provider<SharedPreferencesManager> sharedPreferencesManagerProvider,
      Provider<WorkingSessionDao> workingSessionDaoProvider, Provider<EmployeeDao> employeeDaoProvider,
      Provider<AndroidService> androidServiceProvider,
      Provider<Observable.Transformer> schedulersTransformerProvider,
      Provider<WorkingSessionDao> workingSessionDaoProvider2, Provider<TimeService> timeServiceProvider,
      Provider<LanvitixNetworkService> lanvitixNetworkServiceProvider,
      Provider<SharedPreferencesManager> sharedPreferencesManagerProvider2, Provider<Bus> busProvider,
      Provider<SyncService> syncServiceProvider, Provider<BreakDao> breakDaoProvider2, Provider<NoteDao> noteDaoProvider) {
    this.breakDaoProvider = breakDaoProvider;
    this.sharedPreferencesManagerProvider = sharedPreferencesManagerProvider;
    this.workingSessionDaoProvider = workingSessionDaoProvider;
    this.employeeDaoProvider = employeeDaoProvider;
    this.androidServiceProvider = androidServiceProvider;
    this.schedulersTransformerProvider = schedulersTransformerProvider;
    this.workingSessionDaoProvider2 = workingSessionDaoProvider2;
    this.timeServiceProvider = timeServiceProvider;
    this.lanvitixNetworkServiceProvider = lanvitixNetworkServiceProvider;
    this.sharedPreferencesManagerProvider2 = sharedPreferencesManagerProvider2;
    this.busProvider = busProvider;
    this.syncServiceProvider = syncServiceProvider;
    this.breakDaoProvider2 = breakDaoProvider2;
    this.noteDaoProvider = noteDaoProvider;
  }

  /**
   * Forwards the providers unchanged and in the same order as the constructor takes them.
   */
  public static MembersInjector<EmployeeDetailViewModel> create(
      Provider<BreakDao> breakDaoProvider, Provider<SharedPreferencesManager> sharedPreferencesManagerProvider,
      Provider<WorkingSessionDao> workingSessionDaoProvider, Provider<EmployeeDao> employeeDaoProvider,
      Provider<AndroidService> androidServiceProvider,
      Provider<Observable.Transformer> schedulersTransformerProvider,
      Provider<WorkingSessionDao> workingSessionDaoProvider2, Provider<TimeService> timeServiceProvider,
      Provider<LanvitixNetworkService> lanvitixNetworkServiceProvider,
      Provider<SharedPreferencesManager> sharedPreferencesManagerProvider2, Provider<Bus> busProvider,
      Provider<SyncService> syncServiceProvider, Provider<BreakDao> breakDaoProvider2, Provider<NoteDao> noteDaoProvider) {
    return new EmployeeDetailViewModel_MembersInjector(breakDaoProvider, sharedPreferencesManagerProvider, workingSessionDaoProvider, employeeDaoProvider, androidServiceProvider, schedulersTransformerProvider, workingSessionDaoProvider2, timeServiceProvider, lanvitixNetworkServiceProvider, sharedPreferencesManagerProvider2, busProvider, syncServiceProvider, breakDaoProvider2, noteDaoProvider);
  }

  @Override
  public void injectMembers(EmployeeDetailViewModel instance) {
    // Superclass members are set before any field of this class.
    BaseViewModel_MembersInjector.injectBreakDao(instance, breakDaoProvider.get());
    BaseViewModel_MembersInjector.injectSharedPreferencesManager(instance, sharedPreferencesManagerProvider.get());
    BaseViewModel_MembersInjector.injectWorkingSessionDao(instance, workingSessionDaoProvider.get());
    // From here on only the static setters below are used, each with the value of its own
    // provider.
    injectEmployeeDao(instance, employeeDaoProvider.get());
    injectAndroidService(instance, androidServiceProvider.get());
    injectSchedulersTransformer(instance, schedulersTransformerProvider.get());
    injectWorkingSessionDao(instance, workingSessionDaoProvider2.get());
    injectTimeService(instance, timeServiceProvider.get());
    injectLanvitixNetworkService(instance, lanvitixNetworkServiceProvider.get());
    injectSharedPreferencesManager(instance, sharedPreferencesManagerProvider2.get());
    injectBus(instance, busProvider.get());
    injectSyncService(instance, syncServiceProvider.get());
    injectBreakDao(instance, breakDaoProvider2.get());
    injectNoteDao(instance, noteDaoProvider.get());
  }

  /**
   * Writes the field directly, so the field on EmployeeDetailViewModel must be visible from this
   * package; a null value is stored as is.
   */
  public static void injectEmployeeDao(EmployeeDetailViewModel instance, EmployeeDao employeeDao) {
    instance.employeeDao = employeeDao;
  }

  public static void injectAndroidService(EmployeeDetailViewModel instance,
      AndroidService androidService) {
    instance.androidService = androidService;
  }

  /**
   * The raw transformer is stored unchanged; its generic types are not checked at this point.
   */
  public static void injectSchedulersTransformer(EmployeeDetailViewModel instance,
      Observable.Transformer schedulersTransformer) {
    instance.schedulersTransformer = schedulersTransformer;
  }

  public static void injectWorkingSessionDao(EmployeeDetailViewModel instance,
      WorkingSessionDao workingSessionDao) {
    instance.workingSessionDao = workingSessionDao;
  }

  public static void injectTimeService(EmployeeDetailViewModel instance, TimeService timeService) {
    instance.timeService = timeService;
  }

  public static void injectLanvitixNetworkService(EmployeeDetailViewModel instance,
      LanvitixNetworkService lanvitixNetworkService) {
    instance.lanvitixNetworkService = lanvitixNetworkService;
  }

  public static void injectSharedPreferencesManager(EmployeeDetailViewModel instance,
      SharedPreferencesManager sharedPreferencesManager) {
    instance.sharedPreferencesManager = sharedPreferencesManager;
  }

  public static void injectBus(EmployeeDetailViewModel instance, Bus bus) {
    instance.bus = bus;
  }

  public static void injectSyncService(EmployeeDetailViewModel instance, SyncService syncService) {
    instance.syncService = syncService;
  }

  public static void injectBreakDao(EmployeeDetailViewModel instance, BreakDao breakDao) {
    instance.breakDao = breakDao;
  }

  public static void injectNoteDao(EmployeeDetailViewModel instance, NoteDao noteDao) {
    instance.noteDao = noteDao;
  }
}
