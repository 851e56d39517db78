/*
 * Switches the organization-mode time tracking screen between its three layouts whenever a new
 * TimeTrackingViewState arrives. The active layout is not stored separately: it is read back from
 * the employee list guideline's percent, so each guideline change made here also changes which
 * branch the next update takes. In the list-only layout, a selected employee's actions appear in a
 * bottom sheet, and the timer and auto pause helpers write into that sheet's view. In the other
 * layouts, the inline actions layout is shown or hidden per employee state. The adapter must be
 * assigned before any list or selection state is handled.
 */
package com.android.papershiftstempeluhr.ui.tracking.view.organizationMode

import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.FragmentManager
import com.android.papershiftstempeluhr.R
import com.android.papershiftstempeluhr.databinding.ActivityTimeTrackingOrganizationModeBinding
import com.android.papershiftstempeluhr.model.Employee
import com.android.papershiftstempeluhr.ui.adapters.EmployeeListAdapter
import com.android.papershiftstempeluhr.ui.model.ActivePause
import com.android.papershiftstempeluhr.ui.model.ActiveWorkingSession
import com.android.papershiftstempeluhr.ui.model.EmployeeListState
import com.android.papershiftstempeluhr.ui.model.EmployeeSelectedState
import com.android.papershiftstempeluhr.ui.model.NotActive
import com.android.papershiftstempeluhr.ui.model.PinEnabledState
import com.android.papershiftstempeluhr.ui.model.PinSelectedState
import com.android.papershiftstempeluhr.ui.model.TimeTrackingViewState
import com.android.papershiftstempeluhr.ui.tracking.viewmodel.TimeTrackingOrganizationModeViewModel
import com.android.papershiftstempeluhr.util.AppPreferences
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

/**
 * Manages and updates the view based on the [TimeTrackingViewState].
 *
 * The View will be assigned to one of the following 3 different view variants:
 *
 * 1. only employee list.
 * 2. master detail view, which means the employee list and the actions a user can take with their
 *    time tracking session are both visible.
 * 3. only action view of the previous selected employee.
 */
class TimeTrackingViewStateHandler(
    private val activity: TimeTrackingOrganizationModeActivity,
    private val binding: ActivityTimeTrackingOrganizationModeBinding,
    private val viewModel: TimeTrackingOrganizationModeViewModel,
) {

    /**
     * The last bottom sheet shown in variant 1. It is null until the first one is shown, and the
     * timer and auto pause helpers act on it through a safe call.
     */
    private var timeTrackingBottomSheet: BottomSheetDialogFragment? = null

    /**
     * Set once, from the guideline percent at construction time. showEmployeeList uses it to
     * restore the original split when leaving variant 3.
     */
    private var isMasterDetailView = false

    /**
     * Must be set before updateView gets an EmployeeListState or a PinSelectedState, because both
     * paths call into the adapter. Otherwise Kotlin throws UninitializedPropertyAccessException.
     */
    lateinit var adapter: EmployeeListAdapter

    init {
        // viewVariant has only a getter and no backing field, so it can be read here although it
        // is declared below. The result reflects the guideline percent from the inflated layout.
        isMasterDetailView = viewVariant == 2
    }

    /**
     * Returns based on the employee list guideline percent which view variant
     * is currently set.
     */
    val viewVariant: Int
        get() =
            if (guidelinePercent == 1f) {
                // The checks are exact float comparisons. A percent of 0.5f, or the 0.0f set by
                // the pin states, falls through to variant 3.
                1
            } else if (guidelinePercent == 0.3f) {
                2
            } else {
                3
            }

    private val guidelinePercent: Float
        get() {
            val guideline = binding.timeTrackingEmployeeListGuideline
            // The cast requires the guideline's parent to be a ConstraintLayout. Otherwise it
            // throws ClassCastException.
            val param = guideline.layoutParams as ConstraintLayout.LayoutParams
            return param.guidePercent
        }

    /**
     * Updates the view based on the couple states given as [viewState].
     */
    fun updateView(
        viewState: TimeTrackingViewState?,
        supportFragmentManager: FragmentManager,
    ) {
        // A null state leaves the screen unchanged.
        if (viewState == null) return
        if (viewState is EmployeeListState) {
            showEmployeeList(true)
        } else if (viewState is EmployeeSelectedState) {
            selectEmployee(viewState.selectedEmployee, supportFragmentManager)
        } else if (viewState is PinSelectedState) {
            handlePinSelectedState(viewState.selectedEmployee)
        } else if (viewState is PinEnabledState) {
            binding.timeTrackingPinCodeCl.visibility = View.VISIBLE
            // Setting the percent to 0 hides the list, so every later viewVariant read returns 3
            // until showEmployeeList restores the guideline.
            binding.timeTrackingEmployeeListGuideline.setGuidelinePercent(0.0f)
        }
    }

    /**
     * The only caller passes true, so the whole list is rebound on every EmployeeListState.
     */
    private fun showEmployeeList(dataSetChanged: Boolean) {
        if (dataSetChanged) {
            adapter.notifyDataSetChanged()
        }
        val pinCodeLayout = binding.timeTrackingPinCodeCl
        pinCodeLayout.visibility = View.GONE
        // Variant 1 only closes the bottom sheet. Variant 2 clears the inline actions. Variant 3
        // also moves the guideline back. For example, a screen built at 0.3 and then set to 0.0 by
        // a pin state returns to 0.3, while one built at 1 returns to 1.
        when (viewVariant) {
            1 -> {
                hideBottomSheet()
            }
            2 -> {
                handleUnselectEmployeeState()
            }
            3 -> {
                handleUnselectEmployeeState()
                val percentage = if (isMasterDetailView) 0.3f else 1f
                binding.timeTrackingEmployeeListGuideline.setGuidelinePercent(percentage)
            }
        }
    }

    private fun hideBottomSheet() {
        timeTrackingBottomSheet?.run {
            // Only the dialog is cancelled. The fragment reference is kept, so later timer updates
            // still look it up.
            dialog?.cancel()
        }
    }

    /**
     * Returns the actions pane to its placeholder. The employee selection is cleared, the action
     * controls are hidden, and the description text is shown. The auto end hint appears only when
     * that preference is on.
     */
    private fun handleUnselectEmployeeState() {
        adapter.unselectEmployee()
        binding.timeTrackingActionsLayout.apply {
            listOf(
                timeTrackingFragmentEmployeeTextView,
                timeTrackingFragmentTotalTimeLayout,
                timeTrackingFragmentButtonsConstraintLayout,
                timeTrackingFragmentDivider,
                timeTrackingFragmentQuickStartButton,
                timeTrackingFragmentQuickStartText,
                timeTrackingFragmentActiveAp,
                timeTrackingFragmentLongPressDescriptionTv,
                timeTrackingFragmentCancelButton,
                timeTrackingFragmentAddInformationButton,
            ).forEach {
                // The safe call covers binding views that are nullable, which can be missing in
                // some layout configurations.
                it?.visibility = View.GONE
            }
            timeTrackingFragmentDescriptionTv.visibility = View.VISIBLE
            timeTrackingFragmentAutoEndWsTv.visibility =
                if (activity.sharedPreferencesManager.isAutoWsEndActivated) View.VISIBLE else
                    View.GONE
            timeTrackingFragmentQuickStartHint.visibility = View.GONE
        }
    }

    private fun selectEmployee(
        selectedEmployee: Employee,
        supportFragmentManager: FragmentManager,
    ) {
        binding.timeTrackingPinCodeCl.visibility = View.GONE
        // In variant 3 a plain EmployeeSelectedState changes nothing here. There the actions pane
        // is filled only through PinSelectedState.
        when (viewVariant) {
            1 -> {
                showBottomSheet(selectedEmployee, supportFragmentManager)
            }
            2 -> {
                handleSelectEmployeeState(selectedEmployee)
            }
            else -> {}
        }
    }

    private fun showBottomSheet(
        selectedEmployee: Employee,
        supportFragmentManager: FragmentManager,
    ) {
        // The sheet is stored only after show has been called, so timer updates arriving before
        // that have nothing to write into.
        TimeTrackingBottomSheet.newInstance(selectedEmployee)!!.apply {
            show(supportFragmentManager, BOTTOM_SHEET_FRAGMENT_TAG)
            timeTrackingBottomSheet = this
        }
    }

    /**
     * The common controls are shown first, and the state handler then hides the ones that do not
     * apply. The order matters. For example, NotActive hides the divider, quick start and
     * add-information controls that this method just made visible.
     */
    private fun handleSelectEmployeeState(selectedEmployee: Employee) {
        val layout = binding.timeTrackingActionsLayout
        layout.apply {
            // The cancel button is hidden here and shown again only by handlePinSelectedState.
            listOf(
                timeTrackingFragmentCancelButton,
                timeTrackingFragmentDescriptionTv,
                timeTrackingFragmentAutoEndWsTv,
            ).forEach {
                it?.visibility = View.GONE
            }
            listOf(
                timeTrackingFragmentEmployeeTextView,
                timeTrackingFragmentButtonsConstraintLayout,
                timeTrackingFragmentDivider,
                timeTrackingFragmentQuickStartButton,
                timeTrackingFragmentQuickStartText,
                timeTrackingFragmentActiveAp,
                timeTrackingFragmentAddInformationButton,
            ).forEach {
                it.visibility = View.VISIBLE
            }
            timeTrackingFragmentEmployeeTextView.text = selectedEmployee.username
        }

        when (selectedEmployee.state) {
            is ActiveWorkingSession -> handleActiveWorkingSession()
            is ActivePause -> handleActivePause()
            is NotActive -> handleNotActiveTimeTracking()
        }
    }

    /**
     * An active session offers start break, end session and add information. The quick start group
     * follows the preference, and start session and end break stay hidden.
     */
    private fun handleActiveWorkingSession() {
        val layout = binding.timeTrackingActionsLayout
        layout.apply {
            listOf(
                timeTrackingFragmentStartWorkingSessionButton,
                timeTrackingFragmentEndBreakButton,
                timeTrackingFragmentLongPressDescriptionTv,
            ).forEach {
                it?.visibility = View.GONE
            }

            changeQuickStartVisibility(
                listOf(
                    timeTrackingFragmentQuickStartButton,
                    timeTrackingFragmentQuickStartText,
                    timeTrackingFragmentDivider,
                ),
            )

            listOf(
                timeTrackingFragmentStartBreakButton,
                timeTrackingFragmentEndWorkingSessionButton,
                timeTrackingFragmentAddInformationButton,
            ).forEach {
                it.visibility = View.VISIBLE
            }
            // The auto pause section appears only when the view model has at least one auto pause
            // entry. A list that is not loaded yet counts as empty.
            timeTrackingFragmentActiveAp.visibility =
                if (isEmptyAutoPauseList()) {
                    View.GONE
                } else {
                    View.VISIBLE
                }

            // A selectedPosition of -1 means no auto pause is chosen, so the switch shows off.
            val isActive = activity.autoPauseAdapter.selectedPosition != -1
            timeTrackingFragmentActiveAbSwitch.isChecked = isActive

            timeTrackingFragmentTotalTimeLayout.visibility =
                if (viewModel.isDisplayTimersEnabled) View.VISIBLE else View.GONE

            val isQuickStartEnabled = AppPreferences.quickStartTimeTrackingEnabled
            val alreadyInformedAboutQuickStart =
                AppPreferences.userAlreadyInformedAboutQuickStartTimeTracking
            // The hint is shown only when quick start is off and the user has not yet been
            // informed. Either flag being true hides it.
            timeTrackingFragmentQuickStartHint.visibility =
                if (isQuickStartEnabled || alreadyInformedAboutQuickStart) View.GONE else
                    View.VISIBLE
        }
    }

    fun isEmptyAutoPauseList(): Boolean {
        // A null LiveData value is treated the same as an empty list.
        viewModel.autoPauseListMutableLiveData.value?.let {
            return it.isEmpty()
        }
        return true
    }

    /**
     * During a pause, the only actions left are end break and add information. The auto pause
     * section is always hidden in this state.
     */
    private fun handleActivePause() {
        val layout = binding.timeTrackingActionsLayout
        layout.apply {
            listOf(
                timeTrackingFragmentStartWorkingSessionButton,
                timeTrackingFragmentStartBreakButton,
                timeTrackingFragmentEndWorkingSessionButton,
                timeTrackingFragmentLongPressDescriptionTv,
                timeTrackingFragmentActiveAp,
            ).forEach {
                it?.visibility = View.GONE
            }

            changeQuickStartVisibility(
                listOf(
                    timeTrackingFragmentQuickStartButton,
                    timeTrackingFragmentQuickStartText,
                    timeTrackingFragmentDivider,
                ),
            )

            listOf(
                timeTrackingFragmentEndBreakButton,
                timeTrackingFragmentAddInformationButton,
            ).forEach {
                it.visibility = View.VISIBLE
            }

            timeTrackingFragmentTotalTimeLayout.visibility =
                if (viewModel.isDisplayTimersEnabled) View.VISIBLE else View.GONE

            val isQuickStartEnabled = AppPreferences.quickStartTimeTrackingEnabled
            val alreadyInformedAboutQuickStart =
                AppPreferences.userAlreadyInformedAboutQuickStartTimeTracking
            timeTrackingFragmentQuickStartHint.visibility =
                if (isQuickStartEnabled || alreadyInformedAboutQuickStart) View.GONE else
                    View.VISIBLE
        }
    }

    /**
     * An inactive employee sees only the start session button and its long-press description. The
     * timers, quick start and add-information controls are all hidden.
     */
    private fun handleNotActiveTimeTracking() {
        val layout = binding.timeTrackingActionsLayout
        layout.apply {
            listOf(
                timeTrackingFragmentEndBreakButton,
                timeTrackingFragmentStartBreakButton,
                timeTrackingFragmentEndWorkingSessionButton,
                timeTrackingFragmentActiveAp,
                timeTrackingFragmentTotalTimeLayout,
                timeTrackingFragmentQuickStartButton,
                timeTrackingFragmentQuickStartText,
                timeTrackingFragmentDivider,
                timeTrackingFragmentQuickStartHint,
                timeTrackingFragmentAddInformationButton,
            ).forEach {
                it?.visibility = View.GONE
            }

            listOf(
                timeTrackingFragmentStartWorkingSessionButton,
                timeTrackingFragmentLongPressDescriptionTv,
            ).forEach {
                it?.visibility = View.VISIBLE
            }
        }
    }

    /**
     * Fills the actions pane first, then sets the guideline to 0 so the pane takes the full width
     * (variant 3). The cancel button is shown last because handleSelectEmployeeState hides it.
     */
    private fun handlePinSelectedState(selectedEmployee: Employee) {
        val pinCodeLayout = binding.timeTrackingPinCodeCl
        pinCodeLayout.visibility = View.GONE
        handleSelectEmployeeState(selectedEmployee)
        binding.timeTrackingEmployeeListGuideline.setGuidelinePercent(0.0f)
        binding.timeTrackingActionsLayout.timeTrackingFragmentCancelButton.visibility = View.VISIBLE
    }

    /**
     * The preference is read again on every state change, so toggling quick start takes effect at
     * the next render.
     */
    private fun changeQuickStartVisibility(views: List<View?>) {
        views.forEach {
            it?.visibility =
                if (AppPreferences.quickStartTimeTrackingEnabled) View.VISIBLE else View.GONE
        }
    }

    /**
     * Writes only into the bottom sheet's view, combining the localized label and the given time
     * with a space. If no sheet has been shown, or it has no view, nothing happens.
     */
    fun updateTotalWorkedTime(totalWorkedTime: String) {
        val textToSet =
            activity.getString(R.string.stamping_time_tracking_total_working_sessions_time)
        val text = "$textToSet $totalWorkedTime"
        timeTrackingBottomSheet?.view?.run {
            findViewById<TextView>(R.id.timer_fragment_total_ws_time_tv)?.text = text
        }
    }

    fun updateTotalBreakTime(totalBreakTime: String) {
        val textToSet = activity.getString(R.string.stamping_time_tracking_total_breaks)
        val text = "$textToSet $totalBreakTime"
        timeTrackingBottomSheet?.view?.run {
            findViewById<TextView>(R.id.timer_fragment_total_breaks_tv)?.text = text
        }
    }

    /**
     * Returns a lambda instead of acting immediately. The bottom sheet and its view are looked up
     * when the lambda is invoked, not when it is created.
     */
    fun hideAutoPauseView(): () -> Unit = {
        timeTrackingBottomSheet?.view?.run {
            findViewById<FrameLayout>(R.id.time_tracking_fragment_active_ap)?.visibility =
                View.GONE
        }
    }

    /**
     * Mirrors hideAutoPauseView. When the lambda runs, the auto pause frame in the current sheet
     * becomes visible.
     */
    fun showAutoPauseView(): () -> Unit = {
        timeTrackingBottomSheet?.view?.run {
            findViewById<FrameLayout>(R.id.time_tracking_fragment_active_ap)?.visibility =
                View.VISIBLE
        }
    }

    companion object {
        /**
         * The tag under which the bottom sheet is added to the fragment manager.
         */
        private const val BOTTOM_SHEET_FRAGMENT_TAG = "time_tracking_bottom_sheet_tag"
    }
}
