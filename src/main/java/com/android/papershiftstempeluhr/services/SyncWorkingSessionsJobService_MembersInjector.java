/*
 * Fills the dependency fields of a SyncWorkingSessionsJobService with values from five Dagger
 * providers. The constructor, or create, stores the providers once. Each injectMembers call then
 * asks every provider for a value and hands it to a static inject method that assigns one field.
 * The static methods can also be called alone to set a single field, and the service's fields stay
 * unset until injectMembers is called on it.
 */
package com.android.papershiftstempeluhr.services;

import com.android.papershiftstempeluhr.api.LanvitixNetworkService;
import com.android.papershiftstempeluhr.common.AndroidService;
import com.android.papershiftstempeluhr.common.SharedPreferencesManager;
import com.android.papershiftstempeluhr.db.EmployeeDao;
import com.android.papershiftstempeluhr.db.WorkingSessionDao;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SyncWorkingSessionsJobService_MembersInjector
        implements MembersInjector<SyncWorkingSessionsJobService> {
    /**
     * Providers are kept rather than values, so each injection fetches fresh results from them.
     * Whether two services receive the same DAO depends on how that binding is scoped.
     */
    private final Provider<EmployeeDao> employeeDaoProvider;
    private final Provider<WorkingSessionDao> workingSessionDaoProvider;
    private final Provider<SharedPreferencesManager> sharedPreferencesManagerProvider;
    private final Provider<LanvitixNetworkService>
            lanvitixNetworkServiceProvider;
    private final Provider<AndroidService> androidServiceProvider;

    public SyncWorkingSessionsJobService_MembersInjector(
            Provider<EmployeeDao> employeeDaoProvider,
            Provider<WorkingSessionDao> workingSessionDaoProvider,
            Provider<SharedPreferencesManager> sharedPreferencesManagerProvider,
            Provider<LanvitixNetworkService> lanvitixNetworkServiceProvider,
            Provider<AndroidService> androidServiceProvider) {

        this.employeeDaoProvider = employeeDaoProvider;
        this.workingSessionDaoProvider = workingSessionDaoProvider;
        this.sharedPreferencesManagerProvider = sharedPreferencesManagerProvider;
        this.lanvitixNetworkServiceProvider = lanvitixNetworkServiceProvider;
        this.androidServiceProvider = androidServiceProvider;
    }

    /**
     * Same as calling the constructor, but returned as the MembersInjector interface.
     */
    public static MembersInjector<SyncWorkingSessionsJobService> create(
            Provider<EmployeeDao> employeeDaoProvider,
            Provider<WorkingSessionDao> workingSessionDaoProvider,
            Provider<SharedPreferencesManager> sharedPreferencesManagerProvider,
            Provider<LanvitixNetworkService> lanvitixNetworkServiceProvider,
            Provider<AndroidService> androidServiceProvider) {
        return new SyncWorkingSessionsJobService_MembersInjector(
                employeeDaoProvider,
                workingSessionDaoProvider,
                sharedPreferencesManagerProvider,
                lanvitixNetworkServiceProvider,
                androidServiceProvider);
    }

    @Override
    public void injectMembers(SyncWorkingSessionsJobService instance) {
        // Fields are assigned in a fixed order. If a provider throws, the fields after it keep
        // whatever values they already had.
        injectEmployeeDao(instance, employeeDaoProvider.get());
        injectWorkingSessionDao(instance, workingSessionDaoProvider.get());
        injectSharedPreferencesManager(
                instance, sharedPreferencesManagerProvider.get());
        injectLanvitixNetworkService(
                instance, lanvitixNetworkServiceProvider.get());
        injectAndroidService(instance, androidServiceProvider.get());
    }

    public static void injectEmployeeDao(
            SyncWorkingSessionsJobService instance, EmployeeDao employeeDao) {
        // Writes the field directly, so the field must be visible within this package and must not
        // be private.
        instance.employeeDao = employeeDao;
    }

    public static void injectWorkingSessionDao(
            SyncWorkingSessionsJobService instance,
            WorkingSessionDao workingSessionDao) {
        // Replaces any value already in the field. There is no null check, so a null passed in is
        // stored as it is.
        instance.workingSessionDao = workingSessionDao;
    }

    public static void injectSharedPreferencesManager(
            SyncWorkingSessionsJobService instance,
            SharedPreferencesManager sharedPreferencesManager) {
        instance.sharedPreferencesManager = sharedPreferencesManager;
    }

    public static void injectLanvitixNetworkService(
            SyncWorkingSessionsJobService instance,
            LanvitixNetworkService lanvitixNetworkService) {
        instance.lanvitixNetworkService = lanvitixNetworkService;
    }

    public static void injectAndroidService(
            SyncWorkingSessionsJobService instance,
            AndroidService androidService) {
        instance.androidService = androidService;
    }
}
