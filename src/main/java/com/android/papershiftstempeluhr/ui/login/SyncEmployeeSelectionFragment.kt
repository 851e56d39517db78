/*
 * Shows the employees passed in the fragment arguments as a selectable list, with all of them
 * selected at the start, and sends the chosen ones off for syncing. SyncEmployeesAdapter owns the
 * selection, and bus events keep the select-all checkbox in step with it. Pressing the sync button
 * checks the selection size against sharedPreferencesManager.maxUsers. If it passes, the fragment
 * shows progress, disables the button and posts SyncEmployeesSelcted. The host must be a
 * LocationSelectionActivity, whose syncFailed LiveData brings the button back.
 */
package com.android.papershiftstempeluhr.ui.login

import android.os.Bundle
import android.os.Parcelable
import android.view.Gravity
import android.view.View
import android.widget.Button
import android.widget.CheckBox
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.RelativeLayout
import android.widget.TextView
import android.widget.Toast
import androidx.core.content.res.ResourcesCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import butterknife.ButterKnife
import butterknife.OnClick
import butterknife.Unbinder
import com.android.papershiftstempeluhr.R
import com.android.papershiftstempeluhr.common.ClockApp
import com.android.papershiftstempeluhr.common.SharedPreferencesManager
import com.android.papershiftstempeluhr.di.components.DaggerActivityComponent
import com.android.papershiftstempeluhr.di.modules.ActivityModule
import com.android.papershiftstempeluhr.model.Employee
import com.android.papershiftstempeluhr.ui.BaseFragment
import com.android.papershiftstempeluhr.ui.events.AllSelectEmployeeEvent
import com.android.papershiftstempeluhr.ui.events.NothingSelectedEmployeeEvent
import com.android.papershiftstempeluhr.ui.events.SyncEmployeesSelcted
import com.android.papershiftstempeluhr.util.AnalyticsEvent
import com.android.papershiftstempeluhr.util.DialogUtil
import com.lanvitix.shared.utility.analytics.analytics
import com.squareup.otto.Subscribe
import javax.inject.Inject

class SyncEmployeeSelectionFragment : BaseFragment() {

    /**
     * Supplies maxUsers, the largest selection that may be synced; it is filled in by
     * injectMembers.
     */
    @Inject
    lateinit var sharedPreferencesManager: SharedPreferencesManager

    private lateinit var recyclerView: RecyclerView
    private lateinit var unbinder: Unbinder
    private lateinit var selectAllCheckBox: CheckBox
    private lateinit var progressBar: ProgressBar
    private lateinit var syncButton: Button

    companion object {

        /**
         * Arguments key for the employee list; onViewCreated reads it back with the same key.
         */
        private const val BUNDLE_EXTRA_EMPLOYEES = "bundle_extra_employees"

        /**
         * The list must really be a java.util.ArrayList of Parcelable employees, because the cast
         * throws otherwise.
         */
        @JvmStatic
        fun newInstance(employees: List<Employee>): Fragment {

            val arguments: Bundle? = Bundle()
            arguments?.putParcelableArrayList(BUNDLE_EXTRA_EMPLOYEES, employees as java.util.ArrayList<out Parcelable>)

            return SyncEmployeeSelectionFragment().apply {
                this.arguments = arguments
            }
        }
    }

    override fun layoutToInflate(): Int {
        return R.layout.sync_employee_selection_fragment
    }

    /**
     * Requires the application object to be a ClockApp, since its appComponent is the parent
     * component for the injection.
     */
    override fun injectMembers() {
        DaggerActivityComponent.builder()
            ?.baseComponent((requireActivity().application as ClockApp).appComponent)
            ?.activityModule(ActivityModule(requireActivity()))
            ?.build()
            ?.inject(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The !! throws if the arguments lack the list, so the fragment must be created through
        // newInstance.
        val parcelEmployees = requireArguments().getParcelableArrayList<Employee>(BUNDLE_EXTRA_EMPLOYEES)!!
        val employees: ArrayList<Employee> = parcelEmployees

        setupRecyclerView(view)
        // The adapter gets the bus so that it can post selection events back to the @Subscribe
        // methods below.
        val syncEmployeesAdapter = SyncEmployeesAdapter(employees, bus)
        recyclerView.adapter = syncEmployeesAdapter
        // The observer uses syncButton and progressBar, which are only assigned below. It runs no
        // earlier than the start of the fragment's lifecycle, which comes after onViewCreated, so
        // it does not touch them before they exist.
        setupObservers()
        selectAllCheckBox = view.findViewById(R.id.sync_employee_selection_fragment_select_all_checkbox)
        selectAllCheckBox.isChecked = true
        progressBar = view.findViewById(R.id.sync_employee_selection_fragment_progress_bar)
        syncButton = view.findViewById(R.id.employee_new_sync_selection_fragment_snyc_button)
        // The checkbox is set to checked and the adapter selects everyone, so the two agree at the
        // start.
        syncEmployeesAdapter.selectAllEmployees()
        setupClickListeners(syncEmployeesAdapter)
    }

    private fun setupRecyclerView(view: View) {
        recyclerView = view.findViewById(R.id.employee_selection_fragment_recyclerView)
        recyclerView.layoutManager = LinearLayoutManager(activity)
    }

    private fun setupClickListeners(syncEmployeesAdapter: SyncEmployeesAdapter) {
        selectAllCheckBox.setOnClickListener {
            analytics?.logEvent(AnalyticsEvent.Admin.SyncEmployees.selectAll)

            // isChecked already holds the new state when the click listener runs, so checking the
            // box selects all and unchecking it clears all.
            if (selectAllCheckBox.isChecked) {
                syncEmployeesAdapter.selectAllEmployees()
            } else {
                syncEmployeesAdapter.unselectAllEmployees()
            }
        }
    }

    /**
     * Observes with the fragment as lifecycle owner. Each syncFailed emission undoes what the sync
     * branch of synchroniseClicked did to the button and the progress bar.
     */
    private fun setupObservers() {
        (activity as LocationSelectionActivity).syncFailed.observe(this,
            Observer {
                syncButton.isEnabled = true
                progressBar.visibility = View.GONE
            })
    }

    override fun bindView(view: View) {
        unbinder = ButterKnife.bind(this, view)
    }

    /**
     * Wired by ButterKnife through bindView rather than through setupClickListeners.
     */
    @OnClick(R.id.employee_new_sync_selection_fragment_snyc_button)
    fun synchroniseClicked() {
        analytics?.logEvent(AnalyticsEvent.Admin.SyncEmployees.sync)

        val syncEmployeesAdapter = recyclerView.adapter as SyncEmployeesAdapter
        // Sync only when the selection is non-empty and within the allowed user count
        if (syncEmployeesAdapter.selectedEmployees.isEmpty() || syncEmployeesAdapter.selectedEmployees.size > sharedPreferencesManager.maxUsers) {
            // An empty selection gets a dialog. An oversized one, for example 12 selected when
            // maxUsers is 10, falls to the toast instead.
            if (syncEmployeesAdapter.selectedEmployees.isEmpty()) {
                DialogUtil.showAlertDialog(
                    context = requireContext(),
                    title = resources.getString(R.string.global_title_error),
                    message = resources.getString(R.string.authentication_sync_employees_empty_selected_employee_list_message),
                    positiveMessage = resources.getString(R.string.shared_action_understood),
                )
            } else {
                val layout = layoutInflater.inflate(
                    R.layout.toast_custom,
                    requireActivity().findViewById(R.id.relativeLayout1)
                )
                val text = resources.getString(R.string.stamping_time_tracking_maximum_sync_capacity)
                val toastText: TextView = layout.findViewById(R.id.toast_custom_text)
                // Places maxUsers into the format placeholder of the capacity message, for example
                // 10 in that case.
                toastText.text = String.format(text, sharedPreferencesManager.maxUsers)
                val toastRootLayout: RelativeLayout = layout.findViewById(R.id.relativeLayout1)
                toastRootLayout.background =
                    ResourcesCompat.getDrawable(toastRootLayout.context.resources, R.drawable.toast_bg_error, null)
                val toastIcon: ImageView = layout.findViewById(R.id.toast_custom_icon)
                toastIcon.setImageResource(R.drawable.error_icon)

                val toast = Toast(context)
                toast.duration = Toast.LENGTH_SHORT
                toast.setGravity(Gravity.CENTER, 0, 0)
                toast.view = layout

                toast.show()

            }

        } else {
            // The button stays disabled until syncFailed fires, which stops the same selection
            // from being posted twice.
            progressBar.visibility = View.VISIBLE
            syncButton.isEnabled = false
            // Posts the adapter's current selection on the bus.
            bus.post(
                SyncEmployeesSelcted(
                    syncEmployeesAdapter.selectedEmployees
                )
            )
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Releases the ButterKnife bindings made in bindView, because the view is gone after this.
        unbinder.unbind()
    }

    override fun onResume() {
        super.onResume()

        // Logs the screen event on every resume, not only on the first display.
        analytics?.firebaseAnalytics?.logEvent(AnalyticsEvent.Admin.SyncEmployees.screenEvent, null)
    }

    /**
     * Setting isChecked from code does not run the click listener, so the adapter's selection is
     * left as it is.
     */
    @Subscribe
    fun inSelectEmployee(nothingSelectedEmployeeEvent: NothingSelectedEmployeeEvent) {
        selectAllCheckBox.isChecked = false
    }

    @Subscribe
    fun allSelectEmployee(allSelectEmployeeEvent: AllSelectEmployeeEvent) {
        selectAllCheckBox.isChecked = true
    }
}
