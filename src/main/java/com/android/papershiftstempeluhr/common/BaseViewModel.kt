/*
 * Shared base for the app's view models: it injects preference and database access, pushes one-off
 * UI events through SingleLiveEvent fields, and implements data-binding Observable by hand through
 * a lazily created PropertyChangeRegistry. The feedback, rate-app and OS-upgrade state required by
 * the shared interfaces is read from preferences at construction, and every assignment writes back
 * through the property setters. Subclasses call onPause and onResume to drop and renew Rx
 * subscriptions. Time helpers turn session and break timestamps in milliseconds into display
 * strings and gross/net summaries.
 */
package com.android.papershiftstempeluhr.common

import android.app.Application
import androidx.databinding.Observable
import androidx.databinding.PropertyChangeRegistry
import androidx.lifecycle.AndroidViewModel
import com.android.papershiftstempeluhr.BR
import com.android.papershiftstempeluhr.R
import com.android.papershiftstempeluhr.db.BreakDao
import com.android.papershiftstempeluhr.db.WorkingSessionDao
import com.android.papershiftstempeluhr.model.Break
import com.android.papershiftstempeluhr.model.WorkingSession
import com.android.papershiftstempeluhr.ui.ViewListener
import com.android.papershiftstempeluhr.util.AppPreferences
import com.android.papershiftstempeluhr.util.RxJavaUtil
import com.android.papershiftstempeluhr.util.WorkingSessionTimesUtils
import com.android.papershiftstempeluhr.util.getWorkingSessionKeysList
import com.lanvitix.shared.utility.common.SatismeterFeedbackParams
import com.lanvitix.shared.utility.feedback.AppReviewOrFeedback
import com.lanvitix.shared.utility.osupgrade.AndroidVersionUpgrade
import com.lanvitix.shared.utility.utils.SchedulerUtils
import com.lanvitix.shared.utility.utils.VersionUtils
import java.io.Serializable
import javax.inject.Inject
import kotlin.math.abs
import kotlin.time.Duration.Companion.milliseconds
import kotlin.time.Duration.Companion.seconds
import kotlin.time.DurationUnit
import org.joda.time.DateTime
import rx.subscriptions.CompositeSubscription

abstract class BaseViewModel(application: Application) :
    AndroidViewModel(application),
    Observable,
    AndroidVersionUpgrade,
    AppReviewOrFeedback,
    Serializable {
    /**
     * Injection must run here, before the property initializers below that read
     * sharedPreferencesManager. Kotlin runs initializers in declaration order, so moving this
     * block further down would make those reads throw UninitializedPropertyAccessException.
     */
    init {
        (application as ClockApp).appComponent.inject(this)
    }

    @Inject
    lateinit var sharedPreferencesManager: SharedPreferencesManager

    @Inject
    lateinit var breakDao: BreakDao

    @Inject
    lateinit var workingSessionDao: WorkingSessionDao

    /**
     * Replaced in onResume. In RxJava 1 a CompositeSubscription that has been unsubscribed also
     * unsubscribes anything added to it later.
     */
    protected var subscriptions = CompositeSubscription()

    @JvmField
    protected var callbacks: PropertyChangeRegistry? = null

    var showMessageLiveData: SingleLiveEvent<String> = SingleLiveEvent()

    val showFeedbackBottomSheet: SingleLiveEvent<Void> = SingleLiveEvent()

    var showUpgradeAndroidVersionDialog: SingleLiveEvent<Void> = SingleLiveEvent()

    val showRateUsDialog: SingleLiveEvent<Void> = SingleLiveEvent()

    val showWhatsMissingDialog: SingleLiveEvent<Void> = SingleLiveEvent()

    var viewListener: ViewListener? = null

    var saveButtonClicked: Boolean = true

    /**
     * Loaded once from preferences. Every assignment also stores the set back as a list, and the
     * Set type drops duplicate days.
     */
    override var daysUserOpenedApp: Set<DateTime> = sharedPreferencesManager.daysUserOpenedApp.toSet()
        set(value) {
            field = value
            sharedPreferencesManager.daysUserOpenedApp = value.toList()
        }

    override var lastDayUserAskedForFeedback: DateTime? =
        sharedPreferencesManager.lastDayAskedUserForFeedback?.let { DateTime.parse(it) }
        set(value) {
            field = value
            sharedPreferencesManager.lastDayAskedUserForFeedback = value?.toString()
        }

    override var lastDayUserAskedToUpgrade: DateTime? = AppPreferences.lastDayAskedUserToUpgradeAndroidVersion
        set(value) {
            field = value
            AppPreferences.lastDayAskedUserToUpgradeAndroidVersion = value
        }

    override var lastDayUserPostponedToRateApp: DateTime? = AppPreferences.dateUserPostponedToRateApp
        set(value) {
            field = value
            AppPreferences.dateUserPostponedToRateApp = value
        }

    override var timesAskedUserToRateApp: Int = AppPreferences.timesAskedUserToRateApp
        set(value) {
            field = value
            AppPreferences.timesAskedUserToRateApp = value
        }

    /**
     * Sum of already finished breaks in milliseconds. It starts at 0 and is not updated in this
     * class, so the totals below only count finished breaks once it has been set.
     */
    var endedBreaksTime: Long = 0L

    var newVersionLiveData: SingleLiveEvent<Void> = SingleLiveEvent()

    open fun onPause() {
        RxJavaUtil.unsubscribeIfNotNull(subscriptions)
    }

    open fun onResume() {
        subscriptions = RxJavaUtil.getNewCompositeSubIfUnsubscribed(subscriptions)
    }

    open fun onRequestFailed(errorMessage: String?) {
        showMessageLiveData.value = errorMessage ?: getApplication<Application>().getString(R.string.error_network)
    }

    override fun addOnPropertyChangedCallback(callback: Observable.OnPropertyChangedCallback) {
        // Only the null check and creation are locked. The add itself runs after the lock is
        // released.
        synchronized(this) {
            if (callbacks == null) {
                callbacks = PropertyChangeRegistry()
            }
        }
        callbacks!!.add(callback)
    }

    override fun removeOnPropertyChangedCallback(callback: Observable.OnPropertyChangedCallback) {
        synchronized(this) {
            // If no callback was ever added, there is nothing to remove.
            if (callbacks == null) {
                return
            }
        }
        callbacks!!.remove(callback)
    }

    // One can get reference to and use callbacks from within subclasses instead of using notifyChange().
    protected fun notifyChange() {
        synchronized(this) {
            if (callbacks == null) {
                return
            }
        }
        // BR._all tells bound views that every property may have changed.
        callbacks!!.notifyCallbacks(this, BR._all, null)
    }

    @Suppress("unused")
    fun notifyPropertyChanged(fieldId: Int) {
        synchronized(this) {
            if (callbacks == null) {
                return
            }
        }
        callbacks!!.notifyCallbacks(this, fieldId, null)
    }

    fun getTotalWorkedTimeString(
        workingSession: WorkingSession?,
        currentBreak: Break?
    ): String {
        // Worked time is the time elapsed since the session start minus finished and running
        // breaks. For example, a session started 2 h ago with endedBreaksTime of 15 min and a
        // break running for 5 min gives 120 − 15 − 5 = 100 min. A null session shows a zero
        // interval.
        val time: String = workingSession?.run {
            val activeBreakTime: Long = endedBreaksTime + getCurrentActiveBreakDuration(currentBreak)

            formattedTimeInterval(System.currentTimeMillis() - workingSession.startsAt - activeBreakTime)
        } ?: formattedTimeInterval(0)
        return getApplication<Application>().getString(R.string.stamping_time_tracking_total_working_sessions_time) + " " + time
    }

    fun getTotalBreakTimeString(
        workingSession: WorkingSession?,
        currentBreak: Break?
    ): String {
        // Uses the same break sum as the worked-time figure, so the two strings stay consistent. A
        // null session gives 0.
        val breakTime = workingSession?.run {
            endedBreaksTime + getCurrentActiveBreakDuration(currentBreak)
        } ?: 0L
        return getApplication<Application>().getString(R.string.stamping_time_tracking_total_breaks) + " " + formattedTimeInterval(breakTime)
    }

    private fun getCurrentActiveBreakDuration(currentBreak: Break?): Long =
        if (currentBreak != null && currentBreak.ends == 0L) {
            System.currentTimeMillis() - currentBreak.starts
        } else {
            0L
        }

    /**
     * Returns whether payment is enforced because the trial or subscription expired
     */
    fun trialOrSubscriptionExpired(): Boolean = sharedPreferencesManager.getEnforcePayment()

    fun checkForAndroidVersion() {
        if (shouldDisplayUpgradeAndroidVersionDialog()) {
            showUpgradeAndroidVersionDialog.call()
        }
    }

    /**
     * Checks if we have updated the major or minor version of our app
     * If the major or minor version was changed then show dialog for new version
     */
    fun checkForNewVersion() {
        val currentBuildVersionName: String = sharedPreferencesManager.currentBuildVersionName
        // Compares the stored version name with the literal "4.0" and then stores "4.0". The event
        // therefore fires only on the first check after the major or minor part changes.
        if (VersionUtils.majorOrMinorVersionChanged(currentBuildVersionName, "4.0")) {
            newVersionLiveData.call()
        }
        sharedPreferencesManager.saveCurrentBuildVersionName("4.0")
    }

    /**
     * Collects all necessary information about the enterprise and schedules sending it together with the user's rating.
     * @param rating user's app rating
     */
    fun sendUserFeedbackToSatismeter(rating: Int) {
        val currentAdminName = sharedPreferencesManager.loadCurrentAdminName()
        val currentAdminEmail = sharedPreferencesManager.loadCurrentAdminEmail()
        val appName = getApplication<Application>().getString(R.string.app_name)
        val locationName = sharedPreferencesManager.getLocationName()
        val currentEnterpriseName = sharedPreferencesManager.loadCurrentEnterpriseName()
        // The psid is converted to text before it is put into the feedback parameters.
        val currentAdminPsid = sharedPreferencesManager.loadCurrentAdminPsid().toString()

        val satismeterFeedbackParams = SatismeterFeedbackParams(
            currentAdminName, currentAdminEmail, appName, locationName, currentEnterpriseName, rating, currentAdminPsid
        )
        // Sending happens in a scheduled background job, not during this call.
        SchedulerUtils.scheduleSendFeedbackWorkManager(getApplication(), satismeterFeedbackParams)
    }

    /**
     * Returns a lambda rather than acting directly. The flag is set only when the caller invokes
     * it, for example on dismissal.
     */
    fun onCommunityForumDismissed(): () -> Unit = {
        AppPreferences.communityForumVisitedOrCanceled = true
    }

    fun shouldShowCommunityForumPopup(): Boolean = AppPreferences.communityForumVisitedOrCanceled.not()

    fun calculateSummary(startDateMillis: Long, endDateMillis: Long, employeeId: Long): String {
        val runningWorkingSessionTimesInRange =
            workingSessionDao.findRunningWorkingSessionTimesInRange(employeeId, startDateMillis, endDateMillis)
        val endedWorkingSessionTimesInRange =
            workingSessionDao.findEndedWorkingSessionTimesInRange(employeeId, startDateMillis, endDateMillis)
        val totalRunningBreaks =
            breakDao.findTotalRunningBreaksInDateRange(employeeId, startDateMillis, endDateMillis)
        val totalEndedBreaks =
            breakDao.findTotalEndedBreaksInDateRange(employeeId, startDateMillis, endDateMillis)

        // Gross is the session time from running and ended sessions in the range. Net subtracts
        // running and ended breaks. For example, 32,400,000 ms gross with 1,800,000 ms of breaks
        // gives 30,600,000 ms net.
        val totalGross = runningWorkingSessionTimesInRange + endedWorkingSessionTimesInRange
        val totalNet = totalGross - (totalRunningBreaks + totalEndedBreaks)
        return summaryFormatted(totalGross, totalNet)
    }

    private fun summaryFormatted(
        totalGross: Long,
        totalNet: Long
    ): String {
        // Milliseconds are truncated to whole seconds before the decimal conversion. For example,
        // 32,400,999 ms becomes 32,400 s.
        val grossTime = WorkingSessionTimesUtils.roundDecimals(WorkingSessionTimesUtils.formatSecondsToDecimal(totalGross.milliseconds.toLong(DurationUnit.SECONDS)))
        val netTime = WorkingSessionTimesUtils.roundDecimals(WorkingSessionTimesUtils.formatSecondsToDecimal(totalNet.milliseconds.toLong(DurationUnit.SECONDS)))
        return getApplication<Application>().getString(R.string.stamping_time_tracking_net_in_hours_time_format, grossTime, netTime)
    }

    fun isEndedLocally(workingSessionId: Long): Boolean {
        val workingSession = workingSessionDao.findWorkingSessionById(workingSessionId)
        // && binds tighter than ||. The result is true when the session no longer exists locally,
        // or when it has a non-zero end time that is already in the past.
        return workingSession == null || workingSession.endsAt != 0L && workingSession.endsAt < System.currentTimeMillis()
    }

    fun availableWorkingSessionKey(employeeId: Long, startsAt: Long): Boolean {
        sharedPreferencesManager.getWorkingSessionKeysList()?.let {
            // The keys are deduplicated through a hash set and copied into a list before they are
            // scanned.
            val cloneKeys = ArrayList(it.toHashSet())

            // Keys have the form "<employeeId>_<startMillis>". A match needs a start less than
            // 1000 ms away. For example, with employee 7, key "7_1000500" and startsAt 1000000,
            // the gap is 500 and the result is true. The prefix includes the underscore, so "17_"
            // does not match employee 7. A non-numeric suffix makes toLong throw
            // NumberFormatException.
            cloneKeys.forEach { key ->
                if (key.startsWith("${employeeId}_") &&
                    (abs(startsAt - key.removePrefix("${employeeId}_").toLong()) < 1.seconds.inWholeMilliseconds)
                ) {
                    return true
                }
            }
        }
        // Also reached when no key list is stored.
        return false
    }
}
