/*
 * Supplies Android platform objects for injection, all derived from the single ClockApp given to
 * the constructor. That app is exposed as the Application, and every other provider here takes the
 * Application as its input, so all of them share one context. Each provider is @Singleton-scoped,
 * giving one instance per owning component.
 */
package com.android.papershiftstempeluhr.di.modules;

import android.app.Application;
import android.app.job.JobScheduler;
import android.content.Context;

import com.android.papershiftstempeluhr.common.AndroidService;
import com.android.papershiftstempeluhr.common.AndroidServiceImpl;
import com.android.papershiftstempeluhr.common.ClockApp;
import com.android.papershiftstempeluhr.common.SharedPreferencesManager;

import dagger.Module;
import dagger.Provides;

import javax.inject.Singleton;

import okhttp3.Cache;

@Module
public class AndroidModule {

    ClockApp app;

    public AndroidModule(ClockApp app) {
        this.app = app;
    }

    @Provides
    @Singleton
    Application providesApplication() {
        return app;
    }

    @Provides
    @Singleton
    AndroidService providesAndroidServcie(Application application) {
        return new AndroidServiceImpl(application);
    }

    @Provides
    @Singleton
    SharedPreferencesManager providesSharedPreferencesManager(Application application) {
        return new SharedPreferencesManager(application);
    }

    @Provides
    @Singleton
    Cache provideOkHttpCache(Application application) {
        // 10 * 1024 * 1024 = 10,485,760 bytes, which sets a 10 MiB limit on the HTTP response
        // cache stored under the app's cache directory.
        return new Cache(application.getCacheDir(), 10 * 1024 * 1024);
    }

    @Provides
    @Singleton
    JobScheduler provideJobScheduler(Application application) {
        // getSystemService returns Object, hence the cast.
        return (JobScheduler) application.getSystemService(Context.JOB_SCHEDULER_SERVICE);
    }
}
