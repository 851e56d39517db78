/*
 * Lists employees that can be synced, with all of them selected at first, and sends the chosen
 * ones to EmployeeSyncViewModel. bindView binds the views, gets the view model, registers the
 * LiveData observers and then asks for the list. The observers drive the progress bar, toasts, the
 * list or empty state, and what happens after a successful sync. Selection events arriving on the
 * bus keep the select-all checkbox in step with the list. Lifecycle callbacks are passed on to the
 * view model, and the view teardown unbinds the views and clears the bus.
 */
package com.android.papershiftstempeluhr.ui.admin

import android.view.View
import android.widget.Button
import android.widget.CheckBox
import android.widget.ProgressBar
import android.widget.TextView

import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import butterknife.BindView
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
import com.android.papershiftstempeluhr.ui.admin.view.ManageEmployeesDialog
import com.android.papershiftstempeluhr.ui.admin.viewmodel.EmployeeSyncViewModel
import com.android.papershiftstempeluhr.ui.events.AllSelectEmployeeEvent
import com.android.papershiftstempeluhr.ui.events.NewEmployeeCreatedWithoutSyncEvent
import com.android.papershiftstempeluhr.ui.events.NothingSelectedEmployeeEvent
import com.android.papershiftstempeluhr.ui.login.SyncEmployeesAdapter
import com.android.papershiftstempeluhr.util.AnalyticsEvent
import com.lanvitix.shared.utility.analytics.analytics
import com.lanvitix.uicomponents.shared.utils.showToastMessage
import com.squareup.otto.Subscribe

import javax.inject.Inject

class EmployeeSyncFragment : BaseFragment() {

    private var unbinder: Unbinder? = null

    @JvmField
    @BindView(R.id.sync_employee_selection_fragment_progress_bar)
    var loadingProgressBar: ProgressBar? = null

    @JvmField
    @BindView(R.id.sync_employee_selection_fragment_no_employee_text)
    var noEmployeeTextView: TextView? = null

    @JvmField
    @BindView(R.id.sync_employee_selection_fragment_select_all_checkbox)
    var selectAllCheckBox: CheckBox? = null

    @JvmField
    @BindView(R.id.employee_selection_fragment_recyclerView)
    var recyclerView: RecyclerView? = null

    @JvmField
    @BindView(R.id.employee_new_sync_selection_fragment_snyc_button)
    var syncButton: Button? = null

    @Inject
    lateinit var sharedPreferencesManager: SharedPreferencesManager

    private lateinit var employeeSyncViewModel: EmployeeSyncViewModel

    override fun injectMembers() {
        DaggerActivityComponent.builder()
            .baseComponent((requireActivity().application as ClockApp).appComponent)
            .activityModule(ActivityModule(activity)).build().inject(this)
    }

    override fun bindView(view: View) {
        unbinder = ButterKnife.bind(this, view)
        recyclerView!!.layoutManager = LinearLayoutManager(activity)

        // The view model is scoped to the activity, so it is shared with anything else in that
        // activity and lasts longer than this fragment's view.
        employeeSyncViewModel = ViewModelProvider(requireActivity()).get(EmployeeSyncViewModel::class.java)

        setupObservers()

        // A load is requested on every bind, so recreating the view loads the list again.
        employeeSyncViewModel.loadEmployeeList()
    }

    private fun setupObservers() {
        employeeSyncViewModel.loadingLiveData.observe(this, Observer<Boolean> { isLoading ->
            val selectLayout = requireView().findViewById<View>(R.id.sync_employee_selection_fragment_select_all_layout)
            val separator = requireView().findViewById<View>(R.id.sync_employee_selection_fragment_select_all_separator)
            loadingProgressBar!!.visibility = viewVisibility(isLoading)
            selectLayout.visibility = viewVisibility(!isLoading)
            separator.visibility = viewVisibility(!isLoading)
        })

        employeeSyncViewModel.showMessageLiveData.observe(this, Observer<String> { message ->
            activity?.let { context ->
                context.showToastMessage(message)
            }
        })

        // Each non-empty emission builds a new adapter, which throws away the current selection
        // and selects everyone again.
        employeeSyncViewModel.employeesLiveData.observe(this, Observer<List<Employee>> { employees ->
            when {
                employees.isEmpty() -> showNoEmployeeData()
                else -> showEmployeesData(employees)
            }
        })

        // The emitted value is ignored. The host activity must be a ManageEmployeesDialog or the
        // cast throws, and the flag is set before onBackPressed so it is already set while the
        // host closes.
        employeeSyncViewModel.syncEmployeesSuccess.observe(this, Observer<Void> {
            bus.post(NewEmployeeCreatedWithoutSyncEvent(-1L))
            (requireActivity() as ManageEmployeesDialog).syncButtonClicked = true
            requireActivity().onBackPressed()
        })
    }

    /**
     * Its perform on sync button click.
     * Call for view model [EmployeeSyncViewModel.syncEmployee] method to sync the selected employees.
     */
    @OnClick(R.id.employee_new_sync_selection_fragment_snyc_button)
    fun synchroniseClicked() {
        // The tap is logged before the adapter is checked, so taps that do nothing are logged too.
        analytics?.logEvent(AnalyticsEvent.Admin.SyncEmployees.sync)
        val adapter = recyclerView?.adapter
        // Before a list has arrived there is no SyncEmployeesAdapter, and the tap ends here.
        if (adapter != null && adapter is SyncEmployeesAdapter) {
            val selectedEmployees = adapter.selectedEmployees
            when {
                // An empty selection does not reach the view model; showMessage posts
                // CloseDialogEvent and then shows a toast.
                selectedEmployees.isNotEmpty() -> employeeSyncViewModel.syncEmployee(selectedEmployees)
                else -> showMessage(
                    getString(R.string.select_employee_to_sync)
                )
            }
        }
    }

    /**
     * Syncing is not possible, as no employees are available.
     */
    private fun showNoEmployeeData() {
        // With no employees both controls are disabled, so the sync and select-all handlers cannot
        // be triggered.
        selectAllCheckBox!!.isEnabled = false
        syncButton!!.isEnabled = false
        noEmployeeTextView!!.visibility = View.VISIBLE
        noEmployeeTextView!!.setText(R.string.no_existing_employees)
        recyclerView!!.visibility = View.GONE
    }

    /**
     * @param employeeList list of employees to show for syncing.
     */
    private fun showEmployeesData(employeeList: List<Employee>) {
        selectAllCheckBox!!.isEnabled = true
        syncButton!!.isEnabled = true
        noEmployeeTextView!!.visibility = View.GONE
        recyclerView!!.visibility = View.VISIBLE

        val employeesAdapter = SyncEmployeesAdapter(
            employees = employeeList,
            bus = bus
        )
        recyclerView!!.adapter = employeesAdapter

        // all employees are selected initially
        selectAllCheckBox!!.isChecked = true
        employeesAdapter.selectAllEmployees()
        // isChecked already holds the toggled value when the click listener runs, so checked means
        // select all.
        selectAllCheckBox!!.setOnClickListener {
            analytics?.logEvent(AnalyticsEvent.Admin.SyncEmployees.selectAll)
            when {
                selectAllCheckBox!!.isChecked -> employeesAdapter.selectAllEmployees()
                else -> employeesAdapter.unselectAllEmployees()
            }
        }
    }

    @Subscribe
    fun onNothingSelected(nothingSelectedEmployeeEvent: NothingSelectedEmployeeEvent) {
        // Setting isChecked in code does not call the OnClickListener, so this does not loop back
        // into the adapter.
        selectAllCheckBox!!.isChecked = false
    }

    @Subscribe
    fun onAllEmployeesSelected(event: AllSelectEmployeeEvent) {
        selectAllCheckBox!!.isChecked = true
    }

    override fun onResume() {
        super.onResume()
        analytics?.firebaseAnalytics?.logEvent(AnalyticsEvent.Admin.SyncEmployees.screenEvent, null)
        employeeSyncViewModel.onResume()
    }

    override fun onPause() {
        super.onPause()
        employeeSyncViewModel.onPause()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        if (recyclerView != null) {
            recyclerView!!.adapter = null
        }
        unbinder!!.unbind()
        // closeDialog checks the bus for null, so it skips posting once the bus has been cleared
        // here.
        bus = null
    }

    private fun showMessage(message: String) {
        closeDialog()
        // The activity may be null or destroyed here, and requireActivity would throw on null, so
        // both are checked first.
        if (activity != null && !requireActivity().isDestroyed) {
            requireActivity().showToastMessage(message)
        }
    }

    private fun closeDialog() {
        if (bus != null) {
            bus!!.post(ManageEmployeesDialog.CloseDialogEvent())
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        closeDialog()
    }

    /**
     * GONE is used rather than INVISIBLE, so hidden views also give up their layout space.
     */
    private fun viewVisibility(isVisible: Boolean) = if (isVisible) View.VISIBLE else View.GONE

    override fun layoutToInflate() = R.layout.sync_employee_selection_fragment

    companion object {
        @JvmStatic
        fun newInstance(): BaseFragment = EmployeeSyncFragment()
    }
}
