/*
 * Base screen for time tracking that turns numeric action codes into view model calls, optionally
 * routing each action through a tags and notes screen and then a signature screen. The tags screen
 * is started with the action as its request code. onActivityResult maps the result to an action
 * and passes it to checkSignatureEnabledAndPerformAction, which either opens the signature screen
 * or performs the action at once. The note is kept on the current employee and the tags in
 * TimeTrackingRepository.locationTags, so the signature step can read both back later. Subclasses
 * must assign timeTrackingViewModel before setupObservers runs in onCreate, and clockReceiver
 * before onResume.
 */
package com.android.papershiftstempeluhr.ui.tracking.view

import android.app.Activity
import android.app.Dialog
import android.content.BroadcastReceiver
import android.content.Intent
import android.content.IntentFilter
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.View
import android.view.Window
import android.widget.ProgressBar
import android.widget.TextView
import androidx.work.WorkInfo
import androidx.work.WorkManager
import com.android.papershiftstempeluhr.R
import com.android.papershiftstempeluhr.common.ClockApp
import com.android.papershiftstempeluhr.common.TimeService
import com.android.papershiftstempeluhr.common.TimeTrackingTimer
import com.android.papershiftstempeluhr.di.components.DaggerActivityComponent
import com.android.papershiftstempeluhr.di.modules.ActivityModule
import com.android.papershiftstempeluhr.model.Employee
import com.android.papershiftstempeluhr.model.LocationTag
import com.android.papershiftstempeluhr.ui.BaseActivity
import com.android.papershiftstempeluhr.ui.model.ActivePause
import com.android.papershiftstempeluhr.ui.model.ActiveWorkingSession
import com.android.papershiftstempeluhr.ui.model.NotActive
import com.android.papershiftstempeluhr.ui.settings.view.AutoPauseRecyclerViewAdapter
import com.android.papershiftstempeluhr.ui.settings.view.tagging.SettingTagsListFragment
import com.android.papershiftstempeluhr.ui.tracking.employee.view.EmployeeSettingTagListActivity
import com.android.papershiftstempeluhr.ui.tracking.signature.view.SignatureActivity
import com.android.papershiftstempeluhr.ui.tracking.viewmodel.TimeTrackingRepository
import com.android.papershiftstempeluhr.ui.tracking.viewmodel.TimeTrackingViewModel
import com.android.papershiftstempeluhr.ui.tracking.viewmodel.onQuickStartWorkingSessionClicked
import com.android.papershiftstempeluhr.ui.tracking.viewmodel.startBreak
import com.android.papershiftstempeluhr.ui.tracking.viewmodel.startWorkingSession
import com.android.papershiftstempeluhr.ui.tracking.viewmodel.updateWorkingSession
import com.android.papershiftstempeluhr.util.AppPreferences
import com.android.papershiftstempeluhr.util.DialogUtil
import com.android.papershiftstempeluhr.util.SchedulersUtils
import com.android.papershiftstempeluhr.util.isFilled
import com.android.papershiftstempeluhr.util.isPresent
import com.android.papershiftstempeluhr.workers.UpdateSubscriptionWorker
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.lanvitix.shared.utility.bugreporting.InstabugHelper
import com.lanvitix.shared.utility.bugreporting.MODE
import com.lanvitix.shared.utility.bugreporting.UserCustomAttributes
import com.lanvitix.uicomponents.shared.utils.DialogUtils
import com.lanvitix.uicomponents.shared.utils.showToastMessage
import javax.inject.Inject
import org.joda.time.DateTime

abstract class TimeTrackingActivity : BaseActivity() {

    /**
     * Filled by injectMembers through the Dagger activity component.
     */
    @Inject
    lateinit var timeService: TimeService

    @Inject
    lateinit var autoPauseAdapter: AutoPauseRecyclerViewAdapter

    /**
     * Not assigned in this class; any access before a subclass assigns it throws, and onCreate
     * already reads it through setupObservers.
     */
    lateinit var timeTrackingViewModel: TimeTrackingViewModel
    /**
     * Registered for the minute tick on every resume and unregistered on every pause, so it is
     * only live while the screen is in the foreground.
     */
    protected lateinit var clockReceiver: BroadcastReceiver
    /**
     * Holds the single transient action dialog; showActionDialog replaces it, and the observer or
     * onPause dismisses it.
     */
    private var actionDialog: Dialog? = null
    /**
     * Ensures the trial-ended dialog opened by the worker observer appears at most once per
     * activity instance.
     */
    private var trialEndedDialogAppeared = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setupObservers()

        // The bundle is null only on a fresh creation, not on recreation such as rotation, so
        // worker scheduling and the daily-open tracking do not repeat.
        if (savedInstanceState == null) {
            SchedulersUtils.scheduleUpdateSubscriptionWorkManager(applicationContext)
            // Truncated to midnight so every opening on the same day passes the same value.
            val currentDate = DateTime.now().withTimeAtStartOfDay()
            timeTrackingViewModel.onUserOpenedAppRegularly(currentDate)
        }
        InstabugHelper.setAttributes(getUserAttributes())
    }

    override fun onResume() {
        super.onResume()

        InstabugHelper.logDebug("onResume ${this.javaClass.name}")

        // Refreshes the running session and break timers in the view model while the screen is
        // visible.
        TimeTrackingTimer.scheduleTimer {
            timeTrackingViewModel.updateWorkingSessionTimers()
        }

        // Paired with unregisterReceiver in onPause; Android throws if a receiver is unregistered
        // without being registered first.
        registerReceivers()
        // Read again on every resume so a change made in settings applies as soon as the user
        // returns.
        timeTrackingViewModel.isDisplayTimersEnabled = sharedPreferencesManager.isShowTotalWorkingSessionTimeEnabled()
    }

    override fun onPause() {
        super.onPause()
        InstabugHelper.logDebug("onPause ${this.javaClass.name}")
        unregisterReceiver(clockReceiver)
        // Dismissed here so the dialog window is not left attached to a paused or finishing
        // activity.
        actionDialog?.let {
            if (it.isShowing) {
                it.dismiss()
            }
        }
    }

    override fun initiateFromBundle(args: Bundle?) {}

    abstract fun logAnalyticsEvent(action: Int)

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Cancelled returns are ignored, and the note and tags saved by earlier steps stay as they
        // were.
        if (resultCode != Activity.RESULT_OK) return

        // 2..5 and 12 come back from the signature screen, 6..9, 11 and 13 from the tags screen
        when (requestCode) {
            in 2..5, 12 -> onReturnFromSignatureActivity(data, requestCode)
            in 6..9, 11 -> onReturnFromTagsActivity(data, requestCode)
            13 -> onReturnFromTagsActivity(data, requestCode)
        }
    }

    private fun onReturnFromTagsActivity(data: Intent?, requestCode: Int) {
        // Saved on the employee because the signature step reads the note from there later.
        val note = data?.getStringExtra("note")
        timeTrackingViewModel.currentEmployeeMutableLiveData.value?.currentNote = note
        // The tags travel as a JSON string extra and are stored in the shared repository for the
        // signature step.
        TimeTrackingRepository.locationTags = getLocationTagsFromString(data?.getStringExtra("tagsList"))

        // Code 13 updates the existing session's note and tags directly, with no trial or
        // signature check.
        if (requestCode == 13) {
            performTimeTrackingAction(
                13,
                note,
                TimeTrackingRepository.locationTags,
            )
        } else {
            // Example: request code 8 maps to action 4, so a break is started, after a signature
            // if one is required.
            checkSignatureEnabledAndPerformAction(getTimeTrackingAction(requestCode), note, TimeTrackingRepository.locationTags)
        }
    }

    private fun onReturnFromSignatureActivity(data: Intent?, requestCode: Int) {
        val signatureUrl = data?.getStringExtra("bundle_extra_signature_url")
        timeTrackingViewModel.currentEmployeeMutableLiveData.value?.currentSignature = signatureUrl
        // The signature screen was started with the action as its request code, so requestCode
        // here is the action to perform; the note and tags come from the earlier tags step.
        performTimeTrackingAction(
            requestCode,
            timeTrackingViewModel.currentEmployeeMutableLiveData.value?.currentNote,
            TimeTrackingRepository.locationTags,
        )
    }

    open fun registerReceivers() {
        // The system broadcasts ACTION_TIME_TICK once a minute, and only to receivers registered
        // at runtime.
        registerReceiver(clockReceiver, IntentFilter(Intent.ACTION_TIME_TICK))
    }

    /**
     * Returns true on every path; the analytics event is logged even if the trial check then
     * blocks the action.
     */
    fun goToTagsActivity(action: Int): Boolean {
        logAnalyticsEvent(action)

        if (isTrialEnded(action)) {
            return true
        }

        if (timeTrackingViewModel.currentEmployeeMutableLiveData.value != null) {
            val selectedEmployee = timeTrackingViewModel.currentEmployeeMutableLiveData.value!!
            val employeeState = selectedEmployee.state
            // The id of the active session or break's working session, or 0 when the employee is
            // not active.
            val workingSessionPsid = when (employeeState) {
                is ActiveWorkingSession -> employeeState.workingSession.psId
                is ActivePause -> employeeState.workingSession.psId
                is NotActive -> 0L
            }
            // Clears the fragment's shared static selection so the previous note and tags do not
            // carry over into this visit.
            SettingTagsListFragment.noteText = null
            SettingTagsListFragment.tags = arrayListOf()

            startTagsActivity(action, workingSessionPsid)
            return true
        }
        return true
    }

    open fun startTagsActivity(action: Int, workingSessionPsid: Long) {
        val intent = Intent(this, EmployeeSettingTagListActivity::class.java).apply {
            putExtra("action", action)
            putExtra("working_session_psid", workingSessionPsid)
        }
        // The action doubles as the request code, which onActivityResult maps back through
        // getTimeTrackingAction.
        startActivityForResult(intent, action)
    }

    fun checkSignatureEnabledAndPerformAction(
        action: Int,
        note: String? = null,
        tagsList: ArrayList<LocationTag>? = null,
    ) {
        // Saved before the trial check, so the flags are recorded even when the action is then
        // blocked.
        AppPreferences.notesInLastTracking = note.isPresent()
        AppPreferences.tagsInLastTracking = tagsList.isFilled()
        if (isTrialEnded(action)) {
            return
        }

        // With signatures on, the action runs only later, in onReturnFromSignatureActivity.
        if (sharedPreferencesManager.checked_signature_state()) {
            goToSignatureActivity(action)
        } else {
            performTimeTrackingAction(action, note, tagsList)
        }
    }

    /**
     * Example: action 6 with an expired trial shows the dialog and returns true, while action 3
     * returns false without checking the trial.
     */
    private fun isTrialEnded(action: Int): Boolean {
        // only starting a working session, directly or through the tags screen, is blocked
        if (action != 2 && action != 6) return false
        if (timeTrackingViewModel.trialOrSubscriptionExpired()) {
            displayTrialEndDialog()
            return true
        }
        return false
    }

    private fun performTimeTrackingAction(
        action: Int,
        note: String? = null,
        tagsList: ArrayList<LocationTag>? = null,
    ) {
        // Logged for every performed action, in addition to the log in goToTagsActivity for flows
        // that pass through the tags screen.
        logAnalyticsEvent(action)
        // Codes not listed, such as 0 for an unknown tags request code, only produce the analytics
        // log.
        when (action) {
            2 -> timeTrackingViewModel.startWorkingSession()
            3 -> {
                timeTrackingViewModel.endWorkingSessionManually()
            }
            4 -> timeTrackingViewModel.startBreak()
            5 -> {
                timeTrackingViewModel.endBreakManually()
            }
            12 -> {
                timeTrackingViewModel.onQuickStartWorkingSessionClicked(
                    note,
                    tagsList,
                )
            }

            13 -> timeTrackingViewModel.updateWorkingSession(note, tagsList)
        }
    }

    /**
     * Open so subclasses can add observers; every observer is bound to this activity's lifecycle.
     */
    open fun setupObservers() {
        timeTrackingViewModel.showRateUsDialog.observe(this,
            {
                DialogUtils.showRateUsAlertDialog(this, timeTrackingViewModel.onUserPostponingToRateApp())
            },
        )

        timeTrackingViewModel.showWhatsMissingDialog.observe(this,
            {
                DialogUtils.showWhatsMissingAlertDialog(this, window.decorView.rootView)
            },
        )

        timeTrackingViewModel.overlappingTimeTrackingSingleLiveEvent.observe(this,
            {
                showOverlappingDialog()
            },
        )

        timeTrackingViewModel.showActionDialogSingleLiveEvent.observe(this,
            {
                // A null event is ignored, true opens the dialog and false closes the current one.
                if (it == null) return@observe
                if (it) {
                    showActionDialog()
                } else {
                    actionDialog?.dismiss()
                }
            },
        )

        timeTrackingViewModel.showTagsAndNotesAddedToast.observe(this,
            {
                val message = resources.getString(R.string.stamping_time_tracking_add_notes_and_tags_text_message)
                showToastMessage(message)
            },
        )

        // The unique work is named after the worker class, and only the first WorkInfo in the list
        // is inspected.
        WorkManager.getInstance(applicationContext)
            .getWorkInfosForUniqueWorkLiveData(UpdateSubscriptionWorker::class.java.name)
            .observe(this,
                { workInfoList ->
                    workInfoList?.firstOrNull()?.let {
                        // Trace: RUNNING sets the flag to true. On the next state, such as
                        // SUCCEEDED, the dialog check runs while the flag is still true, and only
                        // then is the flag set back to false.
                        if (it.state == WorkInfo.State.RUNNING) {
                            timeTrackingViewModel.canStampRequestExecuted = true
                        } else {
                            displayTrialEndedDialog()
                            timeTrackingViewModel.canStampRequestExecuted = false
                        }
                    }
                },
            )
    }

    private fun showActionDialog() {
        // Closes any earlier dialog first so that two action dialogs are never stacked.
        actionDialog?.let {
            if (it.isShowing) {
                it.dismiss()
            }
        }
        val dialog = Dialog(this).apply {
            requestWindowFeature(Window.FEATURE_NO_TITLE)
            // Not cancelable, so it closes only through the view model's false event or onPause.
            setCancelable(false)
            window!!.apply {
                setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            }
            setContentView(R.layout.toast_custom)
            val customToastMessage: TextView = findViewById(R.id.toast_custom_text)
            // The message is read once, when the dialog is built.
            customToastMessage.text = timeTrackingViewModel.actionDialogMessage
            val progressBar: ProgressBar = findViewById(R.id.toast_custom_progress)
            progressBar.visibility = View.GONE
        }
        actionDialog = dialog
        actionDialog!!.show()

        // Leaves the later dismissal to the view model.
        timeTrackingViewModel.delayAndDismissActionDialog()
    }

    private fun showOverlappingDialog() {
        val title = resources.getString(R.string.time_tracking_actions_overlapping_dialog_title)
        val message = resources.getString(R.string.time_tracking_actions_overlapping_dialog_message)
        val understoodButtonText = resources.getString(R.string.shared_action_understood)
        DialogUtil.showAlertDialog(
            context = this,
            title = title,
            message = message,
            positiveMessage = understoodButtonText,
        )
    }

    /**
     * Casts the application to ClockApp to reach the app component that the activity component
     * depends on.
     */
    override fun injectMembers() {
        DaggerActivityComponent.builder()
            .baseComponent((application as ClockApp).appComponent)
            .activityModule(ActivityModule(this))
            .build()
            .inject(this)
    }

    private fun goToSignatureActivity(action: Int) {
        // Does nothing when no employee is selected.
        val selectedEmployee = timeTrackingViewModel.currentEmployeeMutableLiveData.value ?: return
        // Example: ending a session (3) uses the same break key as 4 and 5, and other codes such
        // as 13 never open the signature screen.
        val quickStartIntentKey = when (action) {
            2 -> "bundle_extra_ws_is_active"
            4, 5, 3 -> "bundle_extra_break_is_active"
            12 -> "bundle_extra_quick_start"
            else -> return
        }
        startSignatureActivity(action, selectedEmployee, quickStartIntentKey)
    }

    open fun startSignatureActivity(action: Int, selectedEmployee: Employee, intentKey: String) {
        val intent = SignatureActivity.createIntent(
            this,
            selectedEmployee.id,
        )
        // The boolean extra tells the signature screen which kind of action it is signing for.
        intent.putExtra(intentKey, true)
        startActivityForResult(intent, action)
    }

    private fun getLocationTagsFromString(list: String?): ArrayList<LocationTag> {
        // TypeToken keeps the generic element type that Gson needs to build LocationTag items.
        val listType = object : TypeToken<java.util.ArrayList<LocationTag?>?>() {}.type
        return Gson().fromJson(list, listType)
    }

    /**
     * userId is null when no admin is stored, and the mode follows the admin flag.
     */
    private fun getUserAttributes(): UserCustomAttributes {
        return UserCustomAttributes(
            userId = sharedPreferencesManager.getCurrentAdmin()?.psid,
            accountId = sharedPreferencesManager.loadCurrentEnterprisePsid(),
            mode = if (sharedPreferencesManager.isAdmin()) MODE.ORGANIZATION else MODE.SINGLE_USER,
        )
    }

    // maps a tags screen request code to the action performed afterwards
    private fun getTimeTrackingAction(requestCode: Int) = when (requestCode) {
        6 -> 2
        7 -> 3
        8 -> 4
        9 -> 5
        11 -> 12
        else -> 0
    }

    private fun displayTrialEndedDialog() {
        // Shows the dialog only after an earlier RUNNING state set the flag, and only once thanks
        // to trialEndedDialogAppeared.
        if (timeTrackingViewModel.canStampRequestExecuted && !trialEndedDialogAppeared) {
            if (timeTrackingViewModel.trialOrSubscriptionExpired()) {
                displayTrialEndDialog()
                trialEndedDialogAppeared = true
            }
        }
    }
}
