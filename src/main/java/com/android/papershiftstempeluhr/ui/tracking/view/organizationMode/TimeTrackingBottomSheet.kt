/*
 * Shows a bottom sheet of time-tracking actions for one employee, who is passed in as a Parcelable
 * fragment argument. onCreateView inflates the binding, takes the view model shared with the host
 * activity and reads the employee. onViewCreated then expands the sheet, hooks up the auto-pause
 * list, attaches listeners and finally shows or hides views by the employee's state. The selected
 * auto pause is held twice, as the host adapter's selectedPosition (-1 for none) and as
 * viewModel.selectedAutoPause, and selectAutoPause and the switch listener keep the two in step.
 * Action buttons only forward integer codes to methods of the host activity.
 */
package com.android.papershiftstempeluhr.ui.tracking.view.organizationMode

import android.content.DialogInterface
import android.content.res.Configuration
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.android.papershiftstempeluhr.R
import com.android.papershiftstempeluhr.databinding.TimeTrackingBottomSheetLayoutBinding
import com.android.papershiftstempeluhr.model.Employee
import com.android.papershiftstempeluhr.ui.ItemClickSupport
import com.android.papershiftstempeluhr.ui.model.ActivePause
import com.android.papershiftstempeluhr.ui.model.ActiveWorkingSession
import com.android.papershiftstempeluhr.ui.model.EmployeeListState
import com.android.papershiftstempeluhr.ui.model.NotActive
import com.android.papershiftstempeluhr.ui.tracking.view.TimeTrackingActivity
import com.android.papershiftstempeluhr.ui.tracking.viewmodel.TimeTrackingOrganizationModeViewModel
import com.android.papershiftstempeluhr.util.AppPreferences
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

class TimeTrackingBottomSheet : BottomSheetDialogFragment() {

    /**
     * Set in onCreateView, so every view access in later callbacks relies on that call having run
     * first.
     */
    lateinit var binding: TimeTrackingBottomSheetLayoutBinding

    /**
     * Comes from the activity's ViewModelProvider, so it is the same instance the host activity
     * and its other screens observe.
     */
    internal lateinit var viewModel: TimeTrackingOrganizationModeViewModel
    /**
     * Only assigned when arguments exist, yet onViewCreated reads it unconditionally, so the sheet
     * must be built through newInstance.
     */
    private lateinit var selectedEmployee: Employee

    companion object {
        /**
         * Same key is used for writing in newInstance and reading in onCreateView.
         */
        const val SELECTED_EMPLOYEE_KEY = "selectedEmployee"

        @JvmStatic
        fun newInstance(selectedEmployee: Employee): BottomSheetDialogFragment {
            // Fragment arguments are kept by the framework when the fragment is recreated, so the
            // employee survives configuration changes.
            val bundle = Bundle()
            bundle.putParcelable(SELECTED_EMPLOYEE_KEY, selectedEmployee)
            val bottomSheetDialogFragment = TimeTrackingBottomSheet()
            bottomSheetDialogFragment.arguments = bundle
            return bottomSheetDialogFragment
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // attachToRoot is false because the dialog adds the returned root view itself.
        binding = DataBindingUtil.inflate(inflater, R.layout.time_tracking_bottom_sheet_layout, container, false)
        viewModel = ViewModelProvider(requireActivity()).get(TimeTrackingOrganizationModeViewModel::class.java)

        if (arguments != null) {
            // The !! throws if the bundle exists but lacks the employee under this key.
            selectedEmployee = requireArguments().getParcelable(SELECTED_EMPLOYEE_KEY)!!
        }

        return binding.root
    }

    // deselect the selected employee when the sheet is cancelled
    override fun onCancel(dialog: DialogInterface) {
        (activity as TimeTrackingOrganizationModeActivity).viewStateHandler.adapter.unselectEmployee()
        // Pushes a new state through the shared LiveData so observers in the host activity react
        // to the cancel; setting value must happen on the main thread, where onCancel runs.
        viewModel.viewStateMutableLiveData.value = EmployeeListState(false)
        super.onCancel(dialog)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Order matters: listeners are attached before handleBottomSheetView, so the switch state
        // it sets already runs the switch listener.
        expandBottomSheet(view)
        setupBottomSheetRecyclerView()
        setBottomSheetListeners()
        handleBottomSheetView(selectedEmployee)
    }

    // opens dialog automatically expanded, dismisses it in landscape
    private fun expandBottomSheet(view: View) {
        // The listener is never removed, so it runs on every layout pass of the view, forcing the
        // expanded state and rechecking orientation each time.
        view.viewTreeObserver.addOnGlobalLayoutListener {
            val dialog = dialog as BottomSheetDialog?
            val bottomSheet = dialog!!.findViewById<FrameLayout>(R.id.design_bottom_sheet)!!
            val behavior = BottomSheetBehavior.from(bottomSheet)
            behavior.state = BottomSheetBehavior.STATE_EXPANDED
            if (resources.configuration.orientation == Configuration.ORIENTATION_LANDSCAPE) {
                dismiss()
            }
        }
    }

    private fun handleBottomSheetView(selectedEmployee: Employee) {
        binding.timeTrackingFragmentEmployeeTextView.text = selectedEmployee.username


        // A state of any type other than these three leaves the views as inflated.
        when (selectedEmployee.state) {
            is ActiveWorkingSession -> {
                handleActiveWorkingSessionBottomSheet()
            }
            is ActivePause -> {
                handleActivePauseBottomSheet()

            }
            is NotActive -> {
                handleNotActiveTrackingBottomSheet()
            }
        }
    }

    private fun handleActivePauseBottomSheet() {
        // Read once here to decide the hint; the quick-start views read the preference again
        // through changeQuickStartVisibility.
        val quickStartTimeTrackingEnabled = AppPreferences.quickStartTimeTrackingEnabled
        listOf(
                binding.timeTrackingFragmentStartWorkingSessionButton,
                binding.timeTrackingFragmentLongPressDescriptionTv,

                binding.timeTrackingFragmentWsActive,
                binding.timeTrackingFragmentStartBreakButton,
                binding.timeTrackingFragmentEndWorkingSessionButton,
                binding.timeTrackingFragmentActiveAp,
                binding.timeTrackingBottomSheetAutoPausePadding
        ).toList().forEach { it.visibility = View.GONE }

        binding.timeTrackingFragmentAddInformationButton.visibility = View.VISIBLE

        listOf(
                binding.timeTrackingFragmentQuickStartButton,
                binding.timeTrackingFragmentQuickStartText,
                binding.timeTrackingFragmentDivider,

                ).changeQuickStartVisibility()

        binding.timeTrackingFragmentEndBreakButton.visibility = View.VISIBLE
        binding.timerFragmentTotalTimeLayout.visibility = if (viewModel.isDisplayTimersEnabled) View.VISIBLE else View.GONE

        // The hint shows only when quick start is off and the user was not yet informed, e.g.
        // false and false gives VISIBLE, any true gives GONE.
        binding.timeTrackingFragmentQuickStartHint.visibility = if (quickStartTimeTrackingEnabled || AppPreferences.userAlreadyInformedAboutQuickStartTimeTracking) View.GONE else View.VISIBLE
    }

    private fun handleNotActiveTrackingBottomSheet() {

        // Width matches the parent and height wraps content, so the sheet shrinks to the two views
        // left visible below.
        binding.root.layoutParams = FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        // show "not active" view content
        listOf(
                binding.timeTrackingFragmentStartWorkingSessionButton,
                binding.timeTrackingFragmentLongPressDescriptionTv
        ).toList().forEach { it.visibility = View.VISIBLE }

        // hide "active" view content
        listOf(
                binding.timeTrackingFragmentWsActive,
                binding.timeTrackingFragmentStartBreakButton,
                binding.timeTrackingFragmentEndWorkingSessionButton,

                binding.timeTrackingFragmentEndBreakButton,
                binding.timeTrackingFragmentActiveAp,
                binding.timerFragmentTotalTimeLayout,

                binding.timeTrackingFragmentQuickStartHint,
                binding.timeTrackingFragmentQuickStartButton,
                binding.timeTrackingFragmentQuickStartText,
                binding.timeTrackingFragmentDivider,
                binding.timeTrackingFragmentAddInformationButton,
                binding.timeTrackingBottomSheetAutoPausePadding
        ).forEach { it.visibility = View.GONE }
    }

    private fun handleActiveWorkingSessionBottomSheet() {
        val quickStartTimeTrackingEnabled = AppPreferences.quickStartTimeTrackingEnabled
        listOf(
                binding.timeTrackingFragmentStartWorkingSessionButton,
                binding.timeTrackingFragmentLongPressDescriptionTv,

                binding.timeTrackingFragmentEndBreakButton
        ).toList().forEach { it.visibility = View.GONE }

        listOf(
                binding.timeTrackingFragmentWsActive,
                binding.timeTrackingFragmentStartBreakButton,
                binding.timeTrackingFragmentEndWorkingSessionButton,
                binding.timeTrackingFragmentAddInformationButton
        ).toList().forEach { it.visibility = View.VISIBLE }


        listOf(
                binding.timeTrackingFragmentQuickStartButton,
                binding.timeTrackingFragmentQuickStartText,
                binding.timeTrackingFragmentDivider,

                ).changeQuickStartVisibility()

        // Both the auto-pause row and its padding are hidden when the list is null or empty, e.g.
        // an empty list gives GONE for both.
        listOf(
                binding.timeTrackingFragmentActiveAp,
                binding.timeTrackingBottomSheetAutoPausePadding
        ).forEach { it.visibility = if (isEmptyAutoPauseList())View.GONE else View.VISIBLE }


        // -1 means no auto pause is selected; when the adapter already has one, checking the
        // switch runs its listener, which then skips picking the first entry.
        binding.timeTrackingFragmentActiveAbSwitch.isChecked = (activity as TimeTrackingActivity).autoPauseAdapter.selectedPosition != -1

        binding.timerFragmentTotalTimeLayout.visibility = if (viewModel.isDisplayTimersEnabled) View.VISIBLE else View.GONE
        binding.timeTrackingFragmentQuickStartHint.visibility = if (quickStartTimeTrackingEnabled || AppPreferences.userAlreadyInformedAboutQuickStartTimeTracking) View.GONE else View.VISIBLE

    }

    /**
     * A list that has not been loaded yet (null) counts as empty.
     */
    private fun isEmptyAutoPauseList() =
            if (viewModel.autoPauseListMutableLiveData.value == null) true
            else viewModel.autoPauseListMutableLiveData.value!!.isEmpty()

    /**
     * Reads the preference on every call, so each state handler reflects the current setting.
     */
    private fun List<View>.changeQuickStartVisibility() =
            forEach { it.visibility = if (AppPreferences.quickStartTimeTrackingEnabled) View.VISIBLE else View.GONE }

    private fun setupBottomSheetRecyclerView() {
        binding.timeTrackingFragmentAutoBreakRecyclerView.layoutManager = LinearLayoutManager(activity)
        // The adapter belongs to the host activity, so its selection outlives this sheet and is
        // seen again when the next sheet opens.
        binding.timeTrackingFragmentAutoBreakRecyclerView.adapter = (activity as TimeTrackingActivity).autoPauseAdapter
        // A tap on a row selects that row's auto pause by its adapter position.
        ItemClickSupport.addTo(binding.timeTrackingFragmentAutoBreakRecyclerView).setOnItemClickListener(
                ItemClickSupport.OnItemClickListener { _, position, _ ->
                    selectAutoPause(position)
                })
    }

    private fun setBottomSheetListeners() {
        binding.timeTrackingFragmentShowHideButton.setOnClickListener {
            // The button text is picked from the state before toggling, using the visibility read
            // here.
            val isListVisible: Boolean = binding.timeTrackingFragmentAutoBreakList.visibility == View.VISIBLE
            binding.timeTrackingFragmentAutoBreakList.visibility = if (isListVisible) View.GONE else View.VISIBLE
            binding.timeTrackingFragmentShowHideButton.setText(if (isListVisible) R.string.stamping_time_tracking_hide_show_text else R.string.global_action_close)
        }

        // Switching on shows the list, switching off hides it and clears the selection in both the
        // adapter and the view model.
        binding.timeTrackingFragmentActiveAbSwitch.setOnCheckedChangeListener { _, isChecked ->
            binding.timeTrackingFragmentAutoBreakList.visibility = if (isChecked) View.VISIBLE else View.GONE
            binding.timeTrackingFragmentShowHideButton.setText(R.string.global_action_close)

            if (!isChecked) {
                binding.timeTrackingFragmentAutoBreakTitle.setText(R.string.your_pause_will_be_automaticaly_end_in)
                (activity as TimeTrackingActivity).autoPauseAdapter.updateSelectedPosition(-1)
                viewModel.selectedAutoPause = null
            } else {
                // With nothing selected, turning the switch on picks position 0, which needs a
                // non-empty loaded list because selectAutoPause indexes into it.
                if ((activity as TimeTrackingActivity).autoPauseAdapter.selectedPosition == -1)
                    selectAutoPause(0)
            }
        }

        setActionsClickListeners()
    }

    private fun setActionsClickListeners() {

        // simple click checks the signature setting and then executes the button action
        binding.timeTrackingFragmentStartWorkingSessionButton.setOnClickListener { (activity as TimeTrackingActivity).checkSignatureEnabledAndPerformAction(2) }
        // Each plain click hands the host activity a fixed integer code for its button; the
        // activity checks the signature setting before acting.
        binding.timeTrackingFragmentStartBreakButton.setOnClickListener { (activity as TimeTrackingActivity).checkSignatureEnabledAndPerformAction(4) }
        binding.timeTrackingFragmentEndBreakButton.setOnClickListener { (activity as TimeTrackingActivity).checkSignatureEnabledAndPerformAction(5) }
        binding.timeTrackingFragmentEndWorkingSessionButton.setOnClickListener { (activity as TimeTrackingActivity).checkSignatureEnabledAndPerformAction(3) }

        // long click goes to the tags list for the action with a selected tag
        binding.timeTrackingFragmentStartWorkingSessionButton.setOnLongClickListener { (activity as TimeTrackingActivity).goToTagsActivity(6) }
        // The long-click lambda returns goToTagsActivity's Boolean, which tells Android whether
        // the long press was consumed.
        binding.timeTrackingFragmentStartBreakButton.setOnLongClickListener { (activity as TimeTrackingActivity).goToTagsActivity(8) }
        binding.timeTrackingFragmentEndBreakButton.setOnLongClickListener { (activity as TimeTrackingActivity).goToTagsActivity(9) }
        binding.timeTrackingFragmentEndWorkingSessionButton.setOnLongClickListener { (activity as TimeTrackingActivity).goToTagsActivity(7) }

        // Quick start and add information open the tags screen on a plain click, each with its own
        // code.
        binding.timeTrackingFragmentQuickStartButton.setOnClickListener { (activity as TimeTrackingActivity).goToTagsActivity(11) }

        binding.timeTrackingFragmentAddInformationButton.setOnClickListener { (activity as TimeTrackingActivity).goToTagsActivity(13) }
    }

    // called from the auto pause list click and the auto pause switch to change the selected auto pause
    internal fun selectAutoPause(position: Int) {
        (activity as TimeTrackingActivity).autoPauseAdapter.updateSelectedPosition(position)
        // Requires a loaded list and an index inside it; a null list fails on !! and a bad index
        // throws.
        viewModel.selectedAutoPause = viewModel.autoPauseListMutableLiveData.value!![position]
        // The adapter was updated first, so if this check change fires the switch listener,
        // selectedPosition is no longer -1 and selectAutoPause(0) is not called again.
        binding.timeTrackingFragmentActiveAbSwitch.isChecked = true
        // Built from the selected entry's time in minutes, e.g. a time of 30 gives "Deine Pause
        // endet nach 30 min".
        val message = "Deine Pause endet nach ${viewModel.autoPauseListMutableLiveData.value!![position].time} min"
        binding.timeTrackingFragmentAutoBreakTitle.text = message
    }
}
