/*
 * Sets up the application process: it builds the Dagger component, initializes analytics, support
 * and crash-reporting SDKs, schedules the backup sync job and seeds the database on first start.
 * The order inside onCreate matters. The static context must be set before createAppComponent
 * passes it to ApiModule. appComponent must exist before the sync job, the first-start seeding and
 * setupInstabug, because each of them reads from it. The companion gives code without an
 * Application reference access to the app context and to one lazily created cached thread pool.
 */
package com.android.papershiftstempeluhr.common

import android.app.Application
import android.content.Context

import androidx.appcompat.app.AppCompatDelegate
import androidx.multidex.MultiDex
import androidx.work.Configuration

import com.android.papershiftstempeluhr.R
import com.android.papershiftstempeluhr.api.ApiJobSchedulerService
import com.android.papershiftstempeluhr.di.components.BaseComponent
import com.android.papershiftstempeluhr.di.components.DaggerAppComponent
import com.android.papershiftstempeluhr.di.modules.AndroidModule
import com.android.papershiftstempeluhr.di.modules.ApiModule
import com.android.papershiftstempeluhr.di.scope.DataBaseModule
import com.android.papershiftstempeluhr.util.AppPreferences
import com.google.firebase.FirebaseApp
import com.lanvitix.shared.utility.analytics.AnalyticsLogger
import com.lanvitix.shared.utility.analytics.analytics
import com.lanvitix.shared.utility.bugreporting.CrashReporter
import com.lanvitix.shared.utility.bugreporting.InstabugHelper
import com.lanvitix.shared.utility.utils.SchedulerUtils
import com.segment.analytics.Analytics

import io.intercom.android.sdk.Intercom

import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors

import okhttp3.HttpUrl.Companion.toHttpUrlOrNull

import rx.schedulers.Schedulers

class ClockApp : Application(), Configuration.Provider {
    /**
     * lateinit: reading it before onCreate reaches createAppComponent throws
     * UninitializedPropertyAccessException.
     */
    lateinit var appComponent: BaseComponent

    // WorkManager numbers its own JobScheduler jobs from 0 up; they stay clear of the app's jobs (1, 2).
    override fun getWorkManagerConfiguration(): Configuration =
        Configuration.Builder().setJobSchedulerJobIdRange(1000, Int.MAX_VALUE).build()

    override fun onCreate() {
        super.onCreate()

        SchedulerUtils.scheduleCheckForActiveConnection(applicationContext)

        AppPreferences.setup(this)

        analytics = AnalyticsLogger(applicationContext)

        FirebaseApp.initializeApp(this)

        AppCompatDelegate.setCompatVectorFromResourcesEnabled(true)

        // Must come before createAppComponent, which hands this static context to ApiModule.
        context = applicationContext
        appComponent = createAppComponent()
        // The job is built from the package name and scheduled through the JobScheduler that the
        // component provides.
        appComponent.jobScheduler().schedule(ApiJobSchedulerService.createSyncBackupDBJob(packageName))

        val preferenceManager = appComponent.sharedPreferencesManager()
        // Default rows are created only on first start, so they are not inserted again on later
        // launches.
        if (preferenceManager.isFirstStart()) {
            setupDefaultDatabaseValues()
        }
        // Initialization has to come before Intercom.client() is used on the next line.
        Intercom.initialize(this, API_KEY, APP_ID)
        Intercom.client().setBottomPadding(INTERCOM_BOTTOM_PADDING)
        // The write key comes from string resources; automatic lifecycle events, screen views and
        // verbose logging are switched on for the shared instance.
        Analytics.setSingletonInstance(Analytics.Builder(applicationContext, resources.getString(R.string.segment_write_key))
                .trackApplicationLifecycleEvents()
                .logLevel(Analytics.LogLevel.VERBOSE)
                .recordScreenViews()
                .build())
        // Called last because it reads the crash-reporting preference through appComponent.
        setupInstabug()
    }

    override fun attachBaseContext(base: Context) {
        super.attachBaseContext(base)
        // Installing here, before onCreate, lets classes in secondary dex files load during the
        // rest of startup.
        MultiDex.install(this)
    }

    private fun createAppComponent(): BaseComponent {
        val sharedPreferencesManager =
            SharedPreferencesManager(this)

        // toHttpUrlOrNull returns null for a malformed stored string, and that null is passed to
        // ApiModule unchanged.
        val url = sharedPreferencesManager.getLanvitixUrl().toHttpUrlOrNull()

        return DaggerAppComponent.builder()
                .dataBaseModule(DataBaseModule(this, PS_DATABASE))
                .apiModule(ApiModule(url, context))
                .androidModule(AndroidModule(this))
                .build() as BaseComponent
    }

    /**
     * Each flatMap starts only after the previous step emits. The enterprise is created first,
     * then the location, then the default location is read back, and only after that is the admin
     * created. The final result goes to a DbSubscriber with no overrides.
     */
    private fun setupDefaultDatabaseValues() {
        appComponent.enterpriseDao().createEnterprise(DEFAULT_ENTERPRISE_NAME)
                .observeOn(Schedulers.io())
                .subscribeOn(Schedulers.io())
                .flatMap { appComponent.locationDao().createLocation(DEFAULT_LOCATION_NAME) }
                .flatMap { appComponent.locationDao().getDefaultLocation() }
                .flatMap { appComponent.adminDao().createAdmin(DEFAULT_ADMIN_NAME) }
                .subscribe(object : DbSubscriber<Long>() {})
    }

    fun resetDatabase() {
        appComponent.adminDao().deleteAll()
        appComponent.enterpriseDao().deleteAll()
        appComponent.locationDao().deleteAll()
        appComponent.autoPauseDao().deleteAll()
        appComponent.tagDao().deleteAll()
        appComponent.employeeDao().deleteAll()
        appComponent.breakDao().deleteAll()
        appComponent.workingSessionDao().deleteAll()
        // Notes use deleteAllNote rather than deleteAll.
        appComponent.noteDao().deleteAllNote()
    }

    /**
     * Instabug is set up on every launch; the stored preference only decides whether CrashReporter
     * is enabled or disabled afterwards.
     */
    private fun setupInstabug() {
        InstabugHelper.setup(this, INSTABUG_APIKEY, INSTABUG_SHAKE_KEY)

        val sharedPreferencesManager = appComponent.sharedPreferencesManager()
        val crashReporterEnabled = sharedPreferencesManager.isCrashReportingEnabled()
        if (crashReporterEnabled) {
                CrashReporter.enableCrashReporting()
        } else {
            CrashReporter.disableCrashReporting()
        }
    }

    companion object {

        /**
         * Null until onCreate sets it; the private setter keeps writes inside this class.
         */
        @JvmStatic
        var context: Context? = null
            private set

        const val APP_ID = "YOUR_INTERCOM_APP_ID"
        const val API_KEY = "YOUR_INTERCOM_API_KEY"

        private const val INSTABUG_APIKEY = "YOUR_INSTABUG_TOKEN"
        private const val INSTABUG_SHAKE_KEY = "YOUR_INSTABUG_SECRET"

        const val PS_DATABASE = "ps_db"

        /**
         * Names used for the enterprise, location and admin rows seeded on first start.
         */
        private const val DEFAULT_ENTERPRISE_NAME = "Default Firmenname"
        private const val DEFAULT_LOCATION_NAME = "Default Location"
        private const val DEFAULT_ADMIN_NAME = "Default Admin"

        private const val INTERCOM_BOTTOM_PADDING = 200

        private var executorService: ExecutorService? = null

        // Lazily creates the shared thread pool on first access
        @JvmStatic
        fun getExecutorService(): ExecutorService? {
            if (executorService == null) {
                // A cached pool creates threads on demand and reuses idle ones, and every later
                // call returns this same instance.
                executorService = Executors.newCachedThreadPool()
            }

            return executorService
        }

        private fun setExecutorService(executorService: ExecutorService?) {
            Companion.executorService = executorService
        }
    }
}
