/*
 * Provides a shared base for the app's activities. onCreate runs the subclass hooks in a fixed
 * order (inject, bind, restore from saved state, then from intent extras) and starts
 * push-notification registration. onResume and onPause register and unregister the connectivity
 * receiver and the event bus as a pair. Push interests come from a per-employee UUID that is
 * fetched over Retrofit using the stored URL, session key, location and user id. The remaining
 * members are helpers for subclasses: fragment transactions, screen-size checks, link launching,
 * and dialogs for logout, trial end, quick start and feedback, some of which reach into specific
 * subclasses' view models.
 */
package com.android.papershiftstempeluhr.ui

import android.app.ActivityManager
import android.content.BroadcastReceiver
import android.content.ComponentName
import android.content.Context
import android.content.DialogInterface
import android.content.IntentFilter
import android.content.res.Configuration
import android.os.Bundle
import android.view.View
import android.view.WindowManager
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import com.android.papershiftstempeluhr.R
import com.android.papershiftstempeluhr.common.AndroidService
import com.android.papershiftstempeluhr.common.SharedPreferencesManager
import com.android.papershiftstempeluhr.networking.api.RetrofitClient
import com.android.papershiftstempeluhr.notifications.NotificationInterest
import com.android.papershiftstempeluhr.ui.admin.view.AdminActivity
import com.android.papershiftstempeluhr.ui.admin.view.TrialEndDialog
import com.android.papershiftstempeluhr.ui.tracking.view.EditWorkingSessionActivity
import com.android.papershiftstempeluhr.ui.tracking.view.TimeTrackingActivity
import com.android.papershiftstempeluhr.util.AppPreferences
import com.android.papershiftstempeluhr.util.isSignedIn
import com.android.papershiftstempeluhr.util.userId
import com.lanvitix.shared.utility.common.Constants
import com.lanvitix.shared.utility.internetConnection.InternetConnectionChecker
import com.lanvitix.uicomponents.shared.common.Constants as LanvitixConstants
import com.lanvitix.uicomponents.shared.ui.FeedbackBottomSheet
import com.lanvitix.uicomponents.shared.utils.CustomTabUtils
import com.lanvitix.uicomponents.shared.utils.DialogUtils
import com.pusher.pushnotifications.PushNotifications
import com.squareup.otto.Bus
import io.github.inflationx.viewpump.ViewPumpContextWrapper
import java.util.Locale
import javax.inject.Inject
import okhttp3.HttpUrl.Companion.toHttpUrlOrNull

/**
 * Subclasses supply the layout id and the three hooks. The injected fields are lateinit, so
 * injectMembers must set them before bus or sharedPreferencesManager is read, for example in
 * onResume or setupUserPushNotifications.
 */
abstract class BaseActivity : AppCompatActivity(), InternetConnectionChecker {
    @Inject lateinit var bus: Bus
    @Inject lateinit var sharedPreferencesManager: SharedPreferencesManager
    @Inject lateinit var androidService: AndroidService
    /**
     * Looked up again on every resume; stays null when the current layout has no view with the
     * offline bar id.
     */
    override var offlineBarLayout: View? = null
    /**
     * Created in onCreate so that it exists before the first onResume registers it.
     */
    lateinit var internetBroadcastReceiver: BroadcastReceiver

    protected abstract val contentLayoutId: Int

    protected abstract fun bindView()

    protected abstract fun injectMembers()

    protected abstract fun initiateFromBundle(bundle: Bundle?)

    /**
     * True only when the screen counts as small (see below) and the device is in portrait
     * orientation.
     */
    val isSmallPortrait: Boolean
        get() = isSmallScreen && resources.configuration
                .orientation == Configuration.ORIENTATION_PORTRAIT

    val isSmallScreen: Boolean
        get() = resources.configuration.screenLayout and
                /**
                 * The infix and binds tighter than ==, so only the size bits are compared. Both
                 * SMALL and NORMAL count as small, so LARGE, XLARGE or undefined sizes return
                 * false.
                 */
                Configuration.SCREENLAYOUT_SIZE_MASK == Configuration.SCREENLAYOUT_SIZE_SMALL ||
                resources.configuration.screenLayout and Configuration.SCREENLAYOUT_SIZE_MASK == Configuration.SCREENLAYOUT_SIZE_NORMAL

    val currentActivity: ComponentName?
        get() {
            // Reads the top activity of the first entry that getRunningTasks returns, limited to a
            // single task.
            val manager = applicationContext.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
            val taskInfo = manager.getRunningTasks(1)
            return taskInfo[0].topActivity
        }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        internetBroadcastReceiver = internetConnectionBroadcastReceiver()
        window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        // Injection runs before bindView, so the lateinit fields are set before any view code or
        // the coroutine below touches them.
        injectMembers()
        bindView()
        // initiateFromBundle can run twice; intent extras are applied after the saved state, so a
        // subclass sees the extras last.
        if (savedInstanceState != null) {
            initiateFromBundle(savedInstanceState)
        }
        if (intent != null && intent.extras != null) {
            initiateFromBundle(intent.extras)
        }
        // Runs in lifecycleScope, so the request is cancelled if the activity is destroyed before
        // it finishes.
        lifecycleScope.launchWhenCreated {
            setupUserPushNotifications()
        }
    }

    override fun onResume() {
        super.onResume()
        setupActiveConnectionCheckObserver(this)
        this.offlineBarLayout = findViewById(R.id.offline_bar_layout)
        val filter = IntentFilter("connection_available")
        // The receiver and the bus listen only between onResume and onPause. These register and
        // unregister calls must stay paired, because unregisterReceiver throws for a receiver that
        // isn't registered.
        registerReceiver(internetBroadcastReceiver, filter)
        bus.register(this)
    }

    override fun onPause() {
        super.onPause()
        unregisterReceiver(internetBroadcastReceiver)
        bus.unregister(this)
    }

    /**
     * Clears all device interests when the app is not in employee mode or the user is signed out.
     * Otherwise it subscribes to one interest per NotificationInterest, named "id@uuid". For
     * example, an interest id "shift" with UUID "abc" becomes "shift@abc".
     */
    protected suspend fun setupUserPushNotifications() {
        PushNotifications.start(applicationContext, "YOUR_BEAMS_INSTANCE_ID")
        try {
            when {
                !sharedPreferencesManager.isEmployeeMode -> PushNotifications.clearDeviceInterests()
                !sharedPreferencesManager.isSignedIn() -> PushNotifications.clearDeviceInterests()
                else -> {
                    val employeeApiServiceResponse = RetrofitClient().apply {
                        // If the stored URL can't be parsed, the !! throws; the catch below
                        // absorbs that, and the interests stay as they were.
                        baseUrl = sharedPreferencesManager.lanvitixUrl.toHttpUrlOrNull()!!
                        sessionKey = sharedPreferencesManager.loadSessionKey()
                    }.employeeApiService
                        .getEmployeeUUID(
                            location = sharedPreferencesManager.loadCurrentLocationPsid(),
                            employeeId = sharedPreferencesManager.userId()
                        )
                    // A failed HTTP response leaves the existing interests untouched.
                    if (employeeApiServiceResponse.isSuccessful) {
                        // A missing body or UUID returns early without changing the interests.
                        val uuid = employeeApiServiceResponse.body()?.uuid ?: return
                        PushNotifications.setDeviceInterests(NotificationInterest.values()
                            .map { "${it.id}@$uuid" }
                            .toSet())
                    }
                }
            }
        } catch (e: Exception) {
            // Failures while registering the device interests are ignored
        }
    }

    fun launchWhatsNewUrl() {
        // Passes only the default locale's language code, for example "de", together with a fixed
        // app name.
        CustomTabUtils.launchUrl(Constants.whatsNewUrlString(locale = Locale
            .getDefault()
            .language, appName = "Station"), this.window.decorView.rootView)
    }

    fun launchCommunityForumUrl() {
        CustomTabUtils.launchUrl(LanvitixConstants.communityForumUrlString(true), this.window.decorView.rootView)
    }

    /**
     * Wraps the base context with ViewPump so its inflation interceptors apply to every view this
     * activity inflates.
     */
    override fun attachBaseContext(newBase: Context) {
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase))
    }

    fun addFragment(fragmentLayoutId: Int, fragment: Fragment?, tag: String?) {
        // The fragment must be non-null or the !! throws. commit() schedules the transaction
        // asynchronously rather than running it immediately.
        supportFragmentManager.beginTransaction()
            .add(fragmentLayoutId, fragment!!, tag)
            .commit()
    }

    fun replaceFragmentWithAnimation(fragmentLayoutId: Int, fragment: Fragment?, tag: String?,
                                     animIn: Int, animOut: Int) {
        // animIn animates the incoming fragment and animOut the one being replaced. No back-stack
        // entry is added.
        supportFragmentManager.beginTransaction()
            .setCustomAnimations(animIn, animOut)
            .replace(fragmentLayoutId, fragment!!, tag)
            .commit()
    }

    fun replaceFragment(fragmentLayoutId: Int, fragment: Fragment?, tag: String?) {
        supportFragmentManager.beginTransaction()
            .replace(fragmentLayoutId, fragment!!, tag)
            .commit()
    }

    fun displayTrialEndDialog() {
        TrialEndDialog.newInstance()
            .show(supportFragmentManager, "trial_end_dialog_tag")
    }

    fun displayLogoutDialog(onLogoutClickListener: DialogInterface.OnClickListener, offlineSynchronization: Boolean, unsynchronizedWorkingSessionSize: String?) {
        // With offline synchronization enabled, the message includes the count of unsynchronized
        // working sessions so the user sees what a logout affects; otherwise the shared logout
        // dialog is used.
        if (offlineSynchronization) {
            AlertDialog.Builder(this)
                .setTitle(applicationContext.getString(R.string.logout_alert_title))
                .setMessage(applicationContext.getString(R.string.logout_alert, unsynchronizedWorkingSessionSize))
                .setPositiveButton(applicationContext.getString(R.string.global_action_yes), onLogoutClickListener)
                .setNegativeButton(applicationContext.getString(R.string.cancel), null).show()
        } else {
            DialogUtils.showLogoutAlertDialog(this, onLogoutClickListener)
        }
    }

    /**
     * Returns the dialog after it is already shown. Yes stores the preference before running the
     * optional callback, so the callback sees the updated flag.
     */
    fun showQuickStartTimeTrackingDialog(onPositiveButtonClicked: (() -> Unit)? = null): AlertDialog {
        return AlertDialog.Builder(this)
            .setTitle(getString(R.string.admin_quick_start_dialog_title))
            .setMessage(getString(R.string.admin_quick_start_dialog_message))
            .setNegativeButton(getString(R.string.global_action_no), null)
            .setPositiveButton(getString(R.string.global_action_yes)) { dialog, _ ->
                AppPreferences.quickStartTimeTrackingEnabled = true
                onPositiveButtonClicked?.invoke()
                dialog.dismiss()
            }
            .show()
    }

    /**
     * A rating below 5 opens the what's-missing dialog and a 5 opens the rate-us dialog. In both
     * cases the rating is then sent through the TimeTrackingActivity view model, so this is meant
     * to be called from that activity.
     */
    fun displayFeedbackBottomSheet() {
        // The sheet holds the callback on its instance; a sheet restored by the system has none.
        val fragment = FeedbackBottomSheet.newInstance @JvmSerializableLambda { selectedRating ->

            if (selectedRating < 5) {
                DialogUtils.showWhatsMissingAlertDialog(context = this, view = this.window.decorView.rootView)
            } else {
                DialogUtils.showRateUsAlertDialog(context = this,
                    onUserPostponingToRateApp = (this as TimeTrackingActivity)
                        .timeTrackingViewModel.onUserPostponingToRateApp())
            }

            (this as TimeTrackingActivity).timeTrackingViewModel.sendUserFeedbackToSatismeter(selectedRating)
        }
        // newInstance may return null, in which case nothing is shown.
        fragment?.show(supportFragmentManager, "feedback_bottom_sheet_tag")
    }

    /**
     * Works only on EditWorkingSessionActivity or AdminActivity; any other subclass fails the cast
     * in the else branch.
     */
    fun setSaveButtonClicked(saved: Boolean) {
        if (this is EditWorkingSessionActivity) {
            workingSessionDetailsViewModel.saveButtonClicked = saved
        } else {
            (this as AdminActivity).adminViewModel.saveButtonClicked = saved
        }
    }
}
