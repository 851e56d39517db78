/*
 * Binds app-wide services for the dependency graph. These are the network service, request
 * factory, time service, event bus, sync service and an Rx transformer, each marked @Singleton so
 * its component creates it at most once. Bindings feed each other: TimeServiceImpl backs every
 * TimeService injection, RequestFactory and TimeService flow into LanvitixNetworkServiceImpl, and
 * that network service in turn feeds SyncService. Requesting SyncService therefore pulls in the
 * network service chain and the DAOs.
 */
package com.android.papershiftstempeluhr.di.modules;

import android.app.Application;

import com.android.papershiftstempeluhr.api.LanvitixApiService;
import com.android.papershiftstempeluhr.api.LanvitixNetworkService;
import com.android.papershiftstempeluhr.api.LanvitixNetworkServiceImpl;
import com.android.papershiftstempeluhr.api.RequestFactory;
import com.android.papershiftstempeluhr.api.SyncService;
import com.android.papershiftstempeluhr.common.AndroidService;
import com.android.papershiftstempeluhr.common.SharedPreferencesManager;
import com.android.papershiftstempeluhr.common.TimeService;
import com.android.papershiftstempeluhr.common.TimeServiceImpl;
import com.android.papershiftstempeluhr.db.BreakDao;
import com.android.papershiftstempeluhr.db.EmployeeDao;
import com.android.papershiftstempeluhr.db.NoteDao;
import com.android.papershiftstempeluhr.db.WorkingSessionDao;
import com.android.papershiftstempeluhr.util.RxJavaUtil;
import com.squareup.otto.Bus;

import dagger.Provides;

import javax.inject.Singleton;

import rx.Observable;

@dagger.Module
public class ApplicationModule {

    /**
     * All five arguments are resolved by the graph. The constructor call must keep the parameter
     * order of LanvitixNetworkServiceImpl.
     */
    @Provides
    @Singleton
    LanvitixNetworkService providesLanvitixNetworkService(Application application,
                                                              LanvitixApiService lanvitixApiService,
                                                              RequestFactory requestFactory,
                                                              TimeService timerService,
                                                              SharedPreferencesManager sharedPreferencesManager) {
        return new LanvitixNetworkServiceImpl(application,
                lanvitixApiService,
                requestFactory,
                timerService,
                sharedPreferencesManager);
    }

    @Provides
    @Singleton
    RequestFactory providesRequestFactory(AndroidService androidService) {
        // One RequestFactory wraps the AndroidService. Because of the singleton scope,
        // LanvitixNetworkService receives this same instance.
        return new RequestFactory(androidService);
    }

    @Provides
    @Singleton
    TimeService providesTimeService() {
        // TimeServiceImpl is the implementation behind every TimeService injection in this graph,
        // including the network service and the deserializer factories.
        return new TimeServiceImpl();
    }

    @Provides
    @Singleton
    Bus providesBus() {
        // A single Bus is shared by every class injected with it, SyncService among them. A second
        // Bus would keep its subscribers from seeing events posted on the first.
        return new Bus();
    }

    @Provides
    @Singleton
    SyncService providesSyncService(EmployeeDao employeeDao,
                                    SharedPreferencesManager sharedPreferencesManager,
                                    LanvitixNetworkService lanvitixNetworkService,
                                    WorkingSessionDao workingSessionDao,
                                    Bus bus,
                                    BreakDao breakDao,
                                    NoteDao noteDao,
                                    TimeService timerService) {
        // The seven arguments must stay in the order of SyncService's constructor: employee DAO,
        // preferences, network service, session DAO, bus, break DAO, note DAO.
        return new SyncService(employeeDao,
                sharedPreferencesManager,
                lanvitixNetworkService,
                workingSessionDao,
                bus,
                breakDao,
                noteDao);
    }

    @Provides
    @Singleton
    public Observable.Transformer providesObservableTransformer() {
        // Created once and shared, so every injection point receives the same transformer from
        // RxJavaUtil.applySchedulers.
        return RxJavaUtil.applySchedulers();
    }
}
