/*
 * Shows the splash layout with a version label, then after a fixed delay picks the next screen and
 * finishes itself. onCreate posts one delayed task on a main-thread Handler. That task reads the
 * launch extras and stored flags from sharedPreferencesManager, registers the user with Intercom
 * in several paths, starts the chosen activity and marks first start as done. getNextIntent
 * chooses location selection, one of the two tracking modes, or login for returning users.
 * onDestroy drops the pending task so nothing navigates after the activity is gone.
 */
package com.android.papershiftstempeluhr.ui.splashscreen

import android.os.Bundle
import android.os.Handler
import android.os.Looper

import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider

import com.android.papershiftstempeluhr.R
import com.android.papershiftstempeluhr.common.ClockApp
import com.android.papershiftstempeluhr.databinding.ActivitySplashScreenBinding
import com.android.papershiftstempeluhr.db.EmployeeDao
import com.android.papershiftstempeluhr.di.components.DaggerActivityComponent
import com.android.papershiftstempeluhr.di.modules.ActivityModule
import com.android.papershiftstempeluhr.model.Employee
import com.android.papershiftstempeluhr.notifications.UrlWebViewActivity
import com.android.papershiftstempeluhr.ui.BaseActivity
import com.android.papershiftstempeluhr.ui.ViewListener
import com.android.papershiftstempeluhr.ui.login.LocationSelectionActivity
import com.android.papershiftstempeluhr.ui.login.LoginActivity
import com.android.papershiftstempeluhr.ui.tracking.view.organizationMode.TimeTrackingOrganizationModeActivity
import com.android.papershiftstempeluhr.ui.tracking.view.singleMode.TimeTrackingSingleModeActivity
import com.android.papershiftstempeluhr.ui.walkthrough.view.WalkthroughActivity
import com.android.papershiftstempeluhr.util.AppPreferences
import com.lanvitix.shared.utility.common.Constants

import io.intercom.android.sdk.Intercom
import io.intercom.android.sdk.identity.Registration

import javax.inject.Inject

/**
 * Entry screen whose only job is to wait, route to the next activity and close; the ViewListener
 * callbacks are deliberately empty.
 */
class SplashScreenActivity : BaseActivity(), ViewListener {
    private lateinit var binding: ActivitySplashScreenBinding

    private lateinit var splashScreenActivityViewModel: SplashScreenActivityViewModel

    @Inject
    lateinit var employeeDao: EmployeeDao

    /**
     * Bound to the main looper so the delayed routing task runs on the UI thread, where
     * startActivity and finish are called.
     */
    private val splashHandler = Handler(Looper.getMainLooper())

    override fun onCreate(savedInstanceState: Bundle?) {
        // Assigned before super.onCreate because bindView reads this lateinit field; it must
        // already be set if bindView runs during the base setup.
        splashScreenActivityViewModel =
            ViewModelProvider(this)[SplashScreenActivityViewModel::class.java]
        super.onCreate(savedInstanceState)

        splashScreenActivityViewModel.setVersionNumber()

        // Everything below runs once, after Constants.SPLASH_SCREEN_DURATION, unless onDestroy
        // removes it first.
        splashHandler.postDelayed({
            val intentExtras: Bundle? = intent.extras
            val intentToStart: android.content.Intent
            if (intentExtras != null) {
                // A launch from a push message whose extras carry google.sent_time and a type of
                // "url" (any case) opens the web view instead; a null type makes equals return
                // false, so it falls through.
                if (intentExtras.containsKey("google.sent_time") &&
                    intentExtras.containsKey("type") && intent.getStringExtra("type")
                        .equals("url", true)
                ) {
                    intentToStart = android.content.Intent(
                        this,
                        UrlWebViewActivity::class.java
                    )
                    // Only the url extra is forwarded; Intercom registration and the first-use
                    // marker are skipped on this path.
                    intentToStart.putExtra("url_address", intent.getStringExtra("url"))
                } else {
                    // A non-null marker means "not_first_time" was saved on an earlier launch. In
                    // that case Intercom registration runs even when the walkthrough is shown.
                    if (sharedPreferencesManager.loadFirstUseAfterUpdate() != null) {
                        intentToStart = if (sharedPreferencesManager.isFirstStart()) {
                            // first time setup app
                            android.content.Intent(this, WalkthroughActivity::class.java)
                        } else {
                            getNextIntent()
                        }

                        // With a session, the admin psid as text identifies the user to Intercom;
                        // without one, the user is registered anonymously.
                        if (sharedPreferencesManager.sessionKeyExists()) {
                            val registration: Registration = Registration.create()
                                .withUserId(sharedPreferencesManager.loadCurrentAdminPsid().toString())
                            Intercom.client().registerIdentifiedUser(registration)
                        } else {
                            Intercom.client().registerUnidentifiedUser()
                        }
                    } else {
                        // With no marker saved yet, Intercom registration happens only when this
                        // is not the first start, so a fresh install going to the walkthrough
                        // registers nobody.
                        if (sharedPreferencesManager.isFirstStart()) {
                            // first time setup app
                            intentToStart = android.content.Intent(this, WalkthroughActivity::class.java)
                        } else {
                            intentToStart = getNextIntent()

                            if (sharedPreferencesManager.sessionKeyExists()) {
                                val registration: Registration = Registration.create()
                                    .withUserId(sharedPreferencesManager.loadCurrentAdminPsid().toString())
                                Intercom.client().registerIdentifiedUser(registration)
                            } else {
                                Intercom.client().registerUnidentifiedUser()
                            }
                        }

                        // Writing the marker here means every later launch takes the non-null
                        // branch above.
                        sharedPreferencesManager.saveFirstUseAfterUpdate("not_first_time")
                    }
                }
            } else {
                // Same decision as the extras branch for a plain launch with no extras at all.
                if (sharedPreferencesManager.loadFirstUseAfterUpdate() != null) {
                    intentToStart = if (sharedPreferencesManager.isFirstStart()) {
                        // first time setup app
                        android.content.Intent(this, WalkthroughActivity::class.java)
                    } else {
                        getNextIntent()
                    }

                    if (sharedPreferencesManager.sessionKeyExists()) {
                        val registration: Registration = Registration.create()
                            .withUserId(sharedPreferencesManager.loadCurrentAdminPsid().toString())
                        Intercom.client().registerIdentifiedUser(registration)
                    } else {
                        Intercom.client().registerUnidentifiedUser()
                    }
                } else {
                    if (sharedPreferencesManager.isFirstStart()) {
                        // first time setup app
                        intentToStart = android.content.Intent(this, WalkthroughActivity::class.java)
                    } else {
                        intentToStart = getNextIntent()

                        if (sharedPreferencesManager.sessionKeyExists()) {
                            val registration: Registration = Registration.create()
                                .withUserId(sharedPreferencesManager.loadCurrentAdminPsid().toString())
                            Intercom.client().registerIdentifiedUser(registration)
                        } else {
                            Intercom.client().registerUnidentifiedUser()
                        }
                    }

                    sharedPreferencesManager.saveFirstUseAfterUpdate("not_first_time")
                }
            }
            // The order matters: the next screen starts and this one finishes before
            // setFirstStart, so all isFirstStart checks above read the value from before this
            // launch.
            startActivity(intentToStart)
            overridePendingTransition(R.anim.fade_in, R.anim.fade_out)
            finish()
            sharedPreferencesManager.setFirstStart()
        }, Constants.SPLASH_SCREEN_DURATION.inWholeMilliseconds)
    }

    /**
     * Chooses the next screen for a returning user. For example, a session with location psid 0
     * goes to location selection, and the boolean flag is passed only for non-admins. A session
     * with a location goes to organization mode for admins and single mode otherwise. With no
     * session, a stored skip-login click still opens single mode, and anything else goes to login.
     */
    private fun getNextIntent(): android.content.Intent = if (sharedPreferencesManager.loadCurrentLocationPsid() == 0L && sharedPreferencesManager.sessionKeyExists()) {
        // logged in but no location selected yet
        if (sharedPreferencesManager.isAdmin()) {
            LocationSelectionActivity.createIntent(this)
        } else {
            LocationSelectionActivity.createIntent(this, true)
        }
    } else {
        if (sharedPreferencesManager.sessionKeyExists()) {
            // user is admin so will be navigated to admin tracking mode
            if (sharedPreferencesManager.isAdmin()) {
                android.content.Intent(
                    this@SplashScreenActivity,
                    TimeTrackingOrganizationModeActivity::class.java
                )
            } else {
                android.content.Intent(
                    this@SplashScreenActivity,
                    TimeTrackingSingleModeActivity::class.java
                )
            }
        } else if (AppPreferences.skipLoginClicked) {
            android.content.Intent(
                this@SplashScreenActivity,
                TimeTrackingSingleModeActivity::class.java
            )
        } else {
            android.content.Intent(this@SplashScreenActivity, LoginActivity::class.java)
        }
    }

    private fun retrieveEmployeeFromSharedPreferences(): Employee {
        var employee: Employee? = sharedPreferencesManager.getCurrentAdmin()
        if (employee == null) {
            employee = Employee()
            employee.psid = sharedPreferencesManager.loadCurrentAdminPsid()
            employee.email = sharedPreferencesManager.loadCurrentAdminEmail()
            employee.username = sharedPreferencesManager.loadCurrentAdminName()
            employee.enterpriseId = sharedPreferencesManager.loadCurrentEnterprisePsid()
            sharedPreferencesManager.saveCurrentAdmin(
                employeeDao.findEmployeeByPsid(
                    sharedPreferencesManager.loadCurrentAdminPsid()
                )
            )
        }
        return employee
    }

    /**
     * Read by bindView to inflate the splash layout.
     */
    override val contentLayoutId: Int
        get() = R.layout.activity_splash_screen

    override fun initiateFromBundle(bundle: Bundle?) {}

    override fun injectMembers() {
        val activityComponent = DaggerActivityComponent.builder().baseComponent((application as ClockApp).appComponent)
            .activityModule(ActivityModule(this))
            .build()
        activityComponent.inject(this)
    }

    override fun bindView() {
        binding = DataBindingUtil.setContentView(
            this,
            contentLayoutId
        )
        // Gives the layout the view model so the bound versionNumber text updates when
        // setVersionNumber notifies.
        binding.splashScreenActivityVM = splashScreenActivityViewModel
    }

    override fun onDestroy() {
        // A null token removes every pending callback on this handler, so the routing task cannot
        // start a screen or touch preferences after the activity is destroyed.
        splashHandler.removeCallbacksAndMessages(null)
        super.onDestroy()
    }

    override fun showLoading() {}
    override fun hideLoading() {}
    override fun showContentView() {}
    override fun showEmptyView() {}
    override fun showMessage(message: String) {}
    override fun showValidationError() {}
}
