/*
 * Injects an EmployeeSyncViewModel. injectMembers first passes a BreakDao, a
 * SharedPreferencesManager and a WorkingSessionDao to BaseViewModel_MembersInjector for the
 * inherited fields, then sets the view model's own LanvitixNetworkService. Every injectMembers
 * call takes one value from each provider, and create is a static shortcut for the constructor.
 */
package com.android.papershiftstempeluhr.ui.admin.viewmodel;

import com.android.papershiftstempeluhr.api.LanvitixNetworkService;
import com.android.papershiftstempeluhr.common.BaseViewModel_MembersInjector;
import com.android.papershiftstempeluhr.common.SharedPreferencesManager;
import com.android.papershiftstempeluhr.db.BreakDao;
import com.android.papershiftstempeluhr.db.WorkingSessionDao;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class EmployeeSyncViewModel_MembersInjector implements MembersInjector<EmployeeSyncViewModel> {
  private final Provider<BreakDao> breakDaoProvider;

  private final Provider<SharedPreferencesManager> sharedPreferencesManagerProvider;

  private final Provider<WorkingSessionDao> workingSessionDaoProvider;

  private final Provider<LanvitixNetworkService> lanvitixNetworkServiceProvider;

  public EmployeeSyncViewModel_MembersInjector(Provider<BreakDao> breakDaoProvider,
      Provider<SharedPreferencesManager> sharedPreferencesManagerProvider,
      Provider<WorkingSessionDao> workingSessionDaoProvider,
      Provider<LanvitixNetworkService> lanvitixNetworkServiceProvider) {
    this.breakDaoProvider = breakDaoProvider;
    this.sharedPreferencesManagerProvider = sharedPreferencesManagerProvider;
    this.workingSessionDaoProvider = workingSessionDaoProvider;
    this.lanvitixNetworkServiceProvider = lanvitixNetworkServiceProvider;
  }

  /**
   * Passes the providers to the constructor in the same order, one provider per injection point.
   */
  public static MembersInjector<EmployeeSyncViewModel> create(
      Provider<BreakDao> breakDaoProvider,
      Provider<SharedPreferencesManager> sharedPreferencesManagerProvider,
      Provider<WorkingSessionDao> workingSessionDaoProvider,
      Provider<LanvitixNetworkService> lanvitixNetworkServiceProvider) {
    return new EmployeeSyncViewModel_MembersInjector(breakDaoProvider, sharedPreferencesManagerProvider, workingSessionDaoProvider, lanvitixNetworkServiceProvider);
  }

  @Override
  public void injectMembers(EmployeeSyncViewModel instance) {
    // Base-class dependencies are set before the subclass's network service, and each provider is
    // asked once per call.
    BaseViewModel_MembersInjector.injectBreakDao(instance, breakDaoProvider.get());
    BaseViewModel_MembersInjector.injectSharedPreferencesManager(instance, sharedPreferencesManagerProvider.get());
    BaseViewModel_MembersInjector.injectWorkingSessionDao(instance, workingSessionDaoProvider.get());
    // This is the only field the view model itself receives here. Unlike the list and details
    // injectors, no second SharedPreferencesManager or DAO is requested.
    injectLanvitixNetworkService(instance, lanvitixNetworkServiceProvider.get());
  }

  /**
   * Assigns the field directly, so lanvitixNetworkService must stay visible within this package.
   */
  public static void injectLanvitixNetworkService(EmployeeSyncViewModel instance,
      LanvitixNetworkService lanvitixNetworkService) {
    instance.lanvitixNetworkService = lanvitixNetworkService;
  }
}
