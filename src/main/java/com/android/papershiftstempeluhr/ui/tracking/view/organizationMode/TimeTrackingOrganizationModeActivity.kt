/*
 * Runs the shared stamping screen in organization mode, where staff pick their own entry from an
 * employee list and then clock in, clock out or take breaks. In onCreate the handlers and the
 * employee list are set up and the clock is started, all reading the binding and view model that
 * bindView must already have set. Live data from TimeTrackingOrganizationModeViewModel drives the
 * list, the view state, the daily totals and the auto-pause panel. Admin and settings access goes
 * through a PIN check or a first-run showcase, and both paths remember the target in
 * targetActivity. Two receivers handle connectivity changes and a sync-finished broadcast, and
 * onPause unregisters them.
 */
package com.android.papershiftstempeluhr.ui.tracking.view.organizationMode

import android.app.Activity
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.net.ConnectivityManager
import android.net.NetworkInfo
import android.net.wifi.WifiManager
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.view.View
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.android.papershiftstempeluhr.R
import com.android.papershiftstempeluhr.common.ClockApp
import com.android.papershiftstempeluhr.common.TimeTrackingTimer
import com.android.papershiftstempeluhr.databinding.ActivityTimeTrackingOrganizationModeBinding
import com.android.papershiftstempeluhr.di.components.DaggerActivityComponent
import com.android.papershiftstempeluhr.di.modules.ActivityModule
import com.android.papershiftstempeluhr.model.AutoPause
import com.android.papershiftstempeluhr.model.Employee
import com.android.papershiftstempeluhr.ui.ItemClickSupport
import com.android.papershiftstempeluhr.ui.ViewListener
import com.android.papershiftstempeluhr.ui.adapters.EmployeeListAdapter
import com.android.papershiftstempeluhr.ui.admin.view.AdminActivity
import com.android.papershiftstempeluhr.ui.model.EmployeeListState
import com.android.papershiftstempeluhr.ui.model.EmployeeSelectedState
import com.android.papershiftstempeluhr.ui.settings.AdminPinCheckDialog
import com.android.papershiftstempeluhr.ui.settings.AdminPinSetupDialog
import com.android.papershiftstempeluhr.ui.settings.view.SettingActivity
import com.android.papershiftstempeluhr.ui.tracking.view.TimeTrackingActivity
import com.android.papershiftstempeluhr.ui.tracking.viewmodel.TimeTrackingOrganizationModeViewModel
import com.android.papershiftstempeluhr.util.AnalyticsEvent
import com.android.papershiftstempeluhr.util.AutoTimer
import com.android.papershiftstempeluhr.util.setOnVeryLongClickListener
import com.ethanhua.skeleton.RecyclerViewSkeletonScreen
import com.ethanhua.skeleton.Skeleton
import com.lanvitix.shared.utility.analytics.analytics
import com.lanvitix.uicomponents.shared.utils.DialogUtils
import com.lanvitix.uicomponents.shared.utils.showToastMessage
import io.intercom.android.sdk.Intercom
import org.joda.time.DateTime
import uk.co.deanwild.materialshowcaseview.IShowcaseListener
import uk.co.deanwild.materialshowcaseview.MaterialShowcaseView

/**
 * Extends the shared tracking screen and also acts as the ViewListener that the admin PIN dialogs
 * report back to.
 */
class TimeTrackingOrganizationModeActivity : TimeTrackingActivity(), ViewListener {

    /**
     * Set in bindView and also stored as the inherited timeTrackingViewModel, so base-class code
     * and this class act on the same instance.
     */
    private lateinit var viewModel: TimeTrackingOrganizationModeViewModel

    override val contentLayoutId: Int
        get() = R.layout.activity_time_tracking_organization_mode

    private lateinit var adapter: EmployeeListAdapter
    /**
     * Built in setupHandlers. Its viewVariant picks between two layout variants, and in variant 1
     * the nullable binding views must exist.
     */
    lateinit var viewStateHandler: TimeTrackingViewStateHandler
    private lateinit var binding: ActivityTimeTrackingOrganizationModeBinding
    private lateinit var pinHandler: TimeTrackingPinHandler
    /**
     * Holds either "settings_activity" or "admin_activity" and is passed to the PIN dialogs, so
     * each goToTargetActivity call must set it before any dialog is shown.
     */
    private var targetActivity: String = ""

    /**
     * Stays null unless setupRecyclerView's condition held, so hideSkeleton uses a safe call.
     */
    private var employeeListSkeleton: RecyclerViewSkeletonScreen? = null

    /**
     * The order of the calls matters: setupHandlers must run before setupRecyclerView, which
     * assigns viewStateHandler.adapter, and before setupClock, which reads viewVariant.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setSupportActionBar(binding.timeTrackingActivityToolbar)
        setupListeners()
        setupHandlers()
        setupRecyclerView()
        setupClock()
        onEmployeeListScrolled()
        binding.timeTrackingActionsLayout.timeTrackingFragmentProgressBar.visibility = View.GONE
    }

    /**
     * Restarts the view model's unselect timer each time scrolling comes to rest, but only while
     * an employee is selected.
     */
    private fun onEmployeeListScrolled() {
        binding.timeTrackingEmployeeListRv.addOnScrollListener(
            object : RecyclerView.OnScrollListener() {
                override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                    if (viewModel.viewStateMutableLiveData.value !is EmployeeSelectedState) return
                    if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                        viewModel.startUnselectEmployeeTimer()
                    }
                }
            },
        )
    }

    /**
     * Does not call super, so the view model alone decides what Back does and the activity is not
     * finished by default.
     */
    override fun onBackPressed() {
        viewModel.handleBackButtonPressed()
    }

    override fun onResume() {
        super.onResume()
        // Hides every Intercom surface while this screen is in front.
        Intercom.client().setLauncherVisibility(Intercom.Visibility.GONE)
        Intercom.client().setInAppMessageVisibility(Intercom.Visibility.GONE)
        Intercom.client().hideMessenger()
        // Points the AutoTimer singleton's data callback at this view model and clears its other
        // callback, so only this screen receives updates.
        AutoTimer.getInstance(sharedPreferencesManager).updateDataCallback = viewModel.autoTimerCallback
        AutoTimer.getInstance(sharedPreferencesManager).callback = null
        // Resets the stored current employee id to 0 on each resume, so no employee stays selected
        // after returning to the screen.
        sharedPreferencesManager.saveCurrentEmployeeId(0)

        updateUI()
    }

    override fun onPause() {
        super.onPause()
        TimeTrackingTimer.cancelTimer()
        unregisterReceiver(networkReceiver)
        unregisterReceiver(syncWorkingSessionsReceiver)
    }

    private fun setupListeners() {
        binding.apply {
            timeTrackingActivitySettingsIcon.setOnClickListener {
                // The settings icon passes true and the admin menu item passes false, which sets
                // targetActivity to the settings or the admin target.
                goToTargetActivity(true)
            }

            timeTrackingActionsLayout.apply {
                timeTrackingFragmentCancelButton.setOnClickListener {
                    // Clearing the current employee reaches the currentEmployee observer, which
                    // saves the null value and updates the selection.
                    viewModel.currentEmployeeMutableLiveData.value = null
                }
                setActionButtonsOnClickListeners()
                setActionButtonsOnLongClickListeners()
                setupAutoPauseListListeners()
            }
        }
    }

    /**
     * With no stored admin psid (0) the target opens at once with request code 10 and the
     * first-start flag is set. Otherwise, on first start, a showcase on the admin menu item leads
     * to PIN setup, and later the view model answers through adminPinCheckSingleLiveEvent.
     */
    private fun goToTargetActivity(isSettingsIconClicked: Boolean) {
        targetActivity = if (isSettingsIconClicked) "settings_activity" else "admin_activity"
        if (sharedPreferencesManager.loadCurrentAdminPsid() == 0L) {
            sharedPreferencesManager.setFirstStart()
            startActivityForResult(
                if (isSettingsIconClicked) {
                    SettingActivity.createIntent(this)
                } else {
                    AdminActivity.createIntent(this)
                },
                10,
            )
        } else {
            if (sharedPreferencesManager.isFirstStart()) {
                val view = findViewById<View>(R.id.menu_navigate_admin)
                buildShowCase(view)
            } else {
                viewModel.checkIfAdminPinExists()
            }
        }
    }

    private fun setActionButtonsOnClickListeners() {
        binding.timeTrackingActionsLayout.apply {
            timeTrackingFragmentStartBreakButton.setOnClickListener {
                // Codes 2 to 5 here match the start/end working session and break events in
                // logAnalyticsEvent.
                checkSignatureEnabledAndPerformAction(4)
            }
            timeTrackingFragmentEndBreakButton.setOnClickListener {
                checkSignatureEnabledAndPerformAction(5)
            }
            timeTrackingFragmentStartWorkingSessionButton.setOnClickListener {
                checkSignatureEnabledAndPerformAction(2)
            }
            timeTrackingFragmentEndWorkingSessionButton.setOnClickListener {
                checkSignatureEnabledAndPerformAction(3)
            }

            timeTrackingFragmentQuickStartButton.setOnClickListener {
                // Codes 11 and 13 go straight to goToTagsActivity and have no analytics mapping in
                // logAnalyticsEvent.
                goToTagsActivity(11)
            }

            timeTrackingFragmentAddInformationButton.setOnClickListener {
                goToTagsActivity(13)
            }
        }
    }

    private fun setActionButtonsOnLongClickListeners() {
        binding.timeTrackingActionsLayout.apply {
            // A very long press uses codes 6 to 9, which logAnalyticsEvent maps to the long-click
            // variants of the same four actions.
            timeTrackingFragmentStartWorkingSessionButton.setOnVeryLongClickListener {
                goToTagsActivity(6)
            }
            timeTrackingFragmentStartBreakButton.setOnVeryLongClickListener {
                goToTagsActivity(8)
            }
            timeTrackingFragmentEndBreakButton.setOnVeryLongClickListener {
                goToTagsActivity(9)
            }

            timeTrackingFragmentEndWorkingSessionButton.setOnVeryLongClickListener {
                goToTagsActivity(7)
            }
        }
    }

    private fun setupAutoPauseListListeners() {
        binding.timeTrackingActionsLayout.apply {
            timeTrackingFragmentShowHideButton.setOnClickListener {
                // Reads the state before toggling: if the list was visible it is hidden and the
                // button gets the show text, and otherwise it is shown and the button reads close.
                val visible = timeTrackingFragmentAutoBreakList.visibility == View.VISIBLE
                timeTrackingFragmentAutoBreakList.visibility = if (visible) View.GONE else View.VISIBLE
                timeTrackingFragmentShowHideButton.setText(if (visible) R.string.stamping_time_tracking_hide_show_text else R.string.global_action_close)
            }
            // Any change to the switch opens the list. Turning it off clears the selection (-1)
            // and the view model's chosen pause. Turning it on with nothing selected picks
            // position 0.
            timeTrackingFragmentActiveAbSwitch.setOnCheckedChangeListener { _, isChecked ->
                timeTrackingFragmentAutoBreakList.visibility = View.VISIBLE
                timeTrackingFragmentShowHideButton.setText(R.string.global_action_close)
                if (isChecked.not()) {
                    timeTrackingFragmentAutoBreakTitle.setText(R.string.your_pause_will_be_automaticaly_end_in)
                    autoPauseAdapter.updateSelectedPosition(-1)
                    viewModel.selectedAutoPause = null
                } else {
                    if (autoPauseAdapter.selectedPosition == -1) {
                        // selectAutoPause sets the switch to checked again, but the switch is
                        // already on here, so the listener does not fire again.
                        selectAutoPause(0)
                    }
                }
            }
        }
    }

    private fun setupHandlers() {
        binding.apply {
            // Both handlers get the same binding and view model, so they must be built after
            // bindView.
            viewStateHandler = TimeTrackingViewStateHandler(this@TimeTrackingOrganizationModeActivity, this, viewModel)
            pinHandler = TimeTrackingPinHandler(this@TimeTrackingOrganizationModeActivity, this, viewModel)
        }
    }

    override fun setupObservers() {
        super.setupObservers()
        viewModel.apply {
            // An existing PIN opens the check dialog for the remembered target. With no PIN, the
            // showcase opens and its dismissal leads to PIN setup.
            adminPinCheckSingleLiveEvent.observe(
                this@TimeTrackingOrganizationModeActivity,
                Observer { exists ->
                    if (exists) {
                        AdminPinCheckDialog.newInstance(targetActivity).show(supportFragmentManager, "admin_pin_dialog_fragment_tag")
                    } else {
                        val view = findViewById<View>(R.id.menu_navigate_admin)
                        buildShowCase(view)
                    }
                },
            )

            employeesMutableLiveData.observe(
                this@TimeTrackingOrganizationModeActivity,
                Observer { employees ->
                    employees ?: return@Observer
                    hideSkeleton()
                    adapter.updateEmployees(employees)
                },
            )

            currentEmployeeMutableLiveData.observe(
                this@TimeTrackingOrganizationModeActivity,
                Observer { employee ->
                    sharedPreferencesManager.saveCurrentEmployee(employee)
                    handleEmployeeSelection(employee)
                },
            )

            viewStateMutableLiveData.observe(
                this@TimeTrackingOrganizationModeActivity,
                Observer { viewState ->
                    if (viewState is EmployeeSelectedState && sharedPreferencesManager.isPinModeActivated()) return@Observer
                    viewStateHandler.updateView(viewState, supportFragmentManager)
                },
            )

            totalWorkedTimeMutableLiveData.observe(
                this@TimeTrackingOrganizationModeActivity,
                Observer { totalWorkedTime ->
                    updateTotalWorkedTime(totalWorkedTime)
                },
            )

            totalBreakTimeMutableLiveData.observe(
                this@TimeTrackingOrganizationModeActivity,
                Observer { totalBreakTime ->
                    updateTotalBreakTime(totalBreakTime)
                },
            )
            autoPauseListMutableLiveData.observe(
                this@TimeTrackingOrganizationModeActivity,
                Observer { autoPauseList -> handleAutoPauseList(autoPauseList) },
            )

            updateAutoPauseViewSingleLiveEvent.observe(
                this@TimeTrackingOrganizationModeActivity, Observer {
                    // Resets the auto-pause panel. Unchecking the switch fires its listener, which
                    // makes the list visible, so hiding the list must come after it or the list
                    // would stay open.
                    autoPauseAdapter.updateSelectedPosition(-1)
                    binding.timeTrackingActionsLayout.timeTrackingFragmentAutoBreakTitle.setText(R.string.your_pause_will_be_automaticaly_end_in)
                    binding.timeTrackingActionsLayout.timeTrackingFragmentActiveAbSwitch.isChecked = false
                    binding.timeTrackingActionsLayout.timeTrackingFragmentAutoBreakList.visibility = View.GONE
                },
            )
        }
    }

    private fun handleAutoPauseList(autoPauseList: List<AutoPause>?) {
        // A null or empty list hides the whole auto-pause view. Otherwise the adapter is refilled
        // and fully redrawn.
        if (autoPauseList.isNullOrEmpty()) {
            viewStateHandler.hideAutoPauseView()
        } else {
            viewStateHandler.showAutoPauseView()
            autoPauseAdapter.updateAutoPauses(autoPauseList)
            autoPauseAdapter.notifyDataSetChanged()
        }
    }

    /**
     * Null values are skipped, and both totals are gated by the same show-total setting. Variant 1
     * passes the raw value to the handler; other variants show label, space and value, so "3:15"
     * becomes "<label> 3:15".
     */
    private fun updateTotalWorkedTime(totalWorkedTime: String?) {
        if (totalWorkedTime == null) return
        if (!sharedPreferencesManager.isShowTotalWorkingSessionTimeEnabled()) return
        if (viewStateHandler.viewVariant == 1) {
            viewStateHandler.updateTotalWorkedTime(totalWorkedTime)
        } else {
            val finalTotalWorkedTime =
                "${getString(R.string.stamping_time_tracking_total_working_sessions_time)} $totalWorkedTime"
            binding.timeTrackingActionsLayout.timeTrackingFragmentTotalWsTimeTv.text =
                finalTotalWorkedTime
        }
    }

    private fun updateTotalBreakTime(totalBreakTime: String?) {
        if (totalBreakTime == null) return
        if (!sharedPreferencesManager.isShowTotalWorkingSessionTimeEnabled()) return
        if (viewStateHandler.viewVariant == 1) {
            viewStateHandler.updateTotalBreakTime(totalBreakTime)
        } else {
            val finalTotalBreakTime =
                "${getString(R.string.stamping_time_tracking_total_breaks)} $totalBreakTime"
            binding.timeTrackingActionsLayout.timeTrackingFragmentTotalBreaksTv.text =
                finalTotalBreakTime
        }
    }

    /**
     * Highlights the given view with padding 20 and closes when the target is touched. The
     * listener below switches the toolbar colour and opens PIN setup on dismissal.
     */
    private fun buildShowCase(target: View) {
        MaterialShowcaseView.Builder(this)
            .setTarget(target)
            .setShapePadding(20)
            .setDismissOnTargetTouch(true)
            .setListener(getIShowCaseListener())
            .setDismissText(getString(R.string.ok))
            .setTitleText(getString(R.string.time_tracking_employee_admin_pin_code_setup_title))
            .setContentText(getString(R.string.update_pin_dialog_text2))
            .setContentTextColor(ContextCompat.getColor(this, R.color.white))
            .setMaskColour(ContextCompat.getColor(this, R.color.colorPrimaryShowCase))
            .show()
    }

    private fun hideSkeleton() {
        employeeListSkeleton?.hide()
        binding.apply {
            timeTrackingActionsLayout.apply {
                clockSkeleton.visibility = View.GONE
                timeTrackingFragmentClockTextView.visibility = View.VISIBLE
            }

            if (viewStateHandler.viewVariant == 1) {
                // The clock skeleton views are nullable binding fields that exist in variant 1, so
                // they are only touched when viewVariant is 1.
                clockSkeletonDividerTextView!!.visibility = View.GONE
                clockSkeletonHoursTextView!!.visibility = View.GONE
                clockSkeletonMinutesTextView!!.visibility = View.GONE
                timeTrackingFragmentClockTextView!!.visibility = View.VISIBLE
            }
        }
    }

    private fun getIShowCaseListener(): IShowcaseListener {
        return object : IShowcaseListener {
            override fun onShowcaseDisplayed(showcaseView: MaterialShowcaseView) {
                binding.timeTrackingActivityToolbar.setBackgroundColor(
                    ContextCompat.getColor(
                        this@TimeTrackingOrganizationModeActivity,
                        R.color.colorAccent,
                    ),
                )
            }

            /**
             * Restores the toolbar colour, then opens PIN setup for whatever targetActivity held
             * when the showcase was built.
             */
            override fun onShowcaseDismissed(showcaseView: MaterialShowcaseView) {
                binding.timeTrackingActivityToolbar.setBackgroundColor(
                    ContextCompat.getColor(
                        this@TimeTrackingOrganizationModeActivity,
                        R.color.colorPrimary,
                    ),
                )
                AdminPinSetupDialog.newInstance(targetActivity).show(supportFragmentManager, "admin_pin_setup_dialog_fragment_tag")
            }
        }
    }

    private fun setupRecyclerView() {
        // The adapter shares the view model's selected-position and current-employee live data, so
        // taps on rows write straight into view-model state.
        adapter = EmployeeListAdapter(
            ArrayList(),
            viewModel.selectedPositionMutableLiveData,
            viewModel.currentEmployeeMutableLiveData,
        )

        binding.let {
            it.timeTrackingEmployeeListRv.apply {
                layoutManager = LinearLayoutManager(this@TimeTrackingOrganizationModeActivity)
                adapter = this@TimeTrackingOrganizationModeActivity.adapter
            }
            // Pull-to-refresh starts a sync. The spinner is only stopped by
            // syncWorkingSessionsReceiver when the sync broadcast arrives.
            it.timeTrackingEmployeeListSwipeRefresh.setOnRefreshListener {
                viewModel.startSyncService()
            }
        }

        viewStateHandler.adapter = adapter

        // The skeleton and the auto-pause list are set up only when no session key exists or a
        // nonzero location psid is stored.
        if (!sharedPreferencesManager.sessionKeyExists() || sharedPreferencesManager.loadCurrentLocationPsid() != 0L) {
            showSkeleton()

            binding.timeTrackingActionsLayout.timeTrackingFragmentAutoBreakRecyclerView.let {
                it.layoutManager = LinearLayoutManager(this)
                it.adapter = autoPauseAdapter
            }

            ItemClickSupport.addTo(binding.timeTrackingActionsLayout.timeTrackingFragmentAutoBreakRecyclerView)
                .setOnItemClickListener { _, position, _ -> selectAutoPause(position) }
        }
    }

    /**
     * Marks the row, stores the pause at that index and sets the title to its time in minutes, so
     * position 0 holding time 15 gives a title ending "15 min". It then turns the switch on, which
     * fires its listener only if the switch was off.
     */
    internal fun selectAutoPause(position: Int) {
        autoPauseAdapter.updateSelectedPosition(position)
        if (viewModel.autoPauseListMutableLiveData.value?.isNotEmpty()!!) {
            val autoPauses = viewModel.autoPauseListMutableLiveData.value!!
            viewModel.selectedAutoPause = autoPauses[position]
            val breakInfoText = "Deine Pause endet nach ${autoPauses[position].time} min"
            binding.timeTrackingActionsLayout.timeTrackingFragmentAutoBreakTitle.text =
                breakInfoText
        }
        binding.timeTrackingActionsLayout.timeTrackingFragmentActiveAbSwitch.isChecked = true
    }

    private fun showSkeleton() {
        binding.apply {
            timeTrackingActionsLayout.apply {
                clockSkeleton.visibility = View.VISIBLE
                timeTrackingFragmentClockTextView.visibility = View.GONE
            }

            if (viewStateHandler.viewVariant == 1) {
                clockSkeletonDividerTextView!!.visibility = View.VISIBLE
                clockSkeletonHoursTextView!!.visibility = View.VISIBLE
                clockSkeletonMinutesTextView!!.visibility = View.VISIBLE
                timeTrackingFragmentClockTextView!!.visibility = View.GONE
            }

            // Shows 20 placeholder rows with a 2000 ms shimmer over the employee list until
            // hideSkeleton runs on the first employee data.
            employeeListSkeleton = Skeleton.bind(timeTrackingEmployeeListRv)
                .adapter(adapter)
                .load(R.layout.item_skeleton_employee)
                .color(R.color.custom_shimmer_color)
                .duration(2000)
                .count(20)
                .show()
        }
    }

    private fun setupClock() {
        // Writes the divider once, since only the hour and minute text change.
        binding.clockSkeletonDividerTextView?.text = ":"
        updateClockText()
        // Assigned to the inherited clockReceiver field. ACTION_TIME_TICK arrives once a minute,
        // so the clock shows minutes, and every other action is ignored.
        clockReceiver = object : BroadcastReceiver() {
            override fun onReceive(context: Context, intent: Intent) {
                when (intent.action!!) {
                    Intent.ACTION_TIME_TICK -> {
                        updateClockText()
                    }
                    else -> return
                }
            }
        }
    }

    private fun updateClockText() {
        binding.apply {
            timeTrackingActionsLayout.timeTrackingFragmentClockTextView.text =
                timeService.getCurrentTimeString()
            // Variant 1 has a second clock view at the top level of the binding that must show the
            // same text.
            if (viewStateHandler.viewVariant == 1) {
                timeTrackingFragmentClockTextView!!.text = timeService.getCurrentTimeString()
            }
        }
    }

    override fun bindView() {
        binding = DataBindingUtil.setContentView(this, contentLayoutId)
        // The view model is scoped to this activity, so it survives configuration changes.
        viewModel = ViewModelProvider(this).get(TimeTrackingOrganizationModeViewModel::class.java)
        timeTrackingViewModel = viewModel
    }

    override fun injectMembers() {
        super.injectMembers()
        // Builds the activity component from the app-wide component in ClockApp and injects this
        // activity after the base injection.
        DaggerActivityComponent.builder()
            .baseComponent((application as ClockApp).appComponent)
            .activityModule(ActivityModule(this))
            .build()
            .inject(this)
    }

    override fun registerReceivers() {
        super.registerReceivers()
        // Network changes come from both the Wi-Fi state and the connectivity broadcasts. Both
        // receivers are removed again in onPause.
        val filter = IntentFilter().apply {
            addAction(WifiManager.WIFI_STATE_CHANGED_ACTION)
            addAction(ConnectivityManager.CONNECTIVITY_ACTION)
        }
        registerReceiver(networkReceiver, filter)
        val syncingIntentFilter =
            IntentFilter("action_sync_working_sessions")
        registerReceiver(syncWorkingSessionsReceiver, syncingIntentFilter)
    }

    private fun updateUI() {
        showOfflineBar()
        updateToolbarTitle()
        updateClockText()
        handlePinMode()
        handleAutoEndText()
    }

    private fun showOfflineBar() {
        // Stores the offline flag first, then reports the current connection state to the
        // inherited handler.
        sharedPreferencesManager.setNetworkOffline(!androidService.hasInternet())
        onInternetConnectionChanged(this, androidService.hasInternet())
    }

    private fun updateToolbarTitle() {
        // Falls back to the stored enterprise name when the view model has no enterprise. Variant
        // 2 shows that name plus the mode suffix, and any other variant shows the location name.
        val enterpriseName =
            viewModel.enterprise?.name ?: sharedPreferencesManager.loadCurrentEnterpriseName()
        binding.tvEmployeeTrackingToolbarTitle.text = when (viewStateHandler.viewVariant) {
            2 -> enterpriseName + getString(R.string.time_track_mode)
            else -> sharedPreferencesManager.getLocationName()
        }
    }

    private fun handlePinMode() {
        viewModel.apply {
            toggleViewStateIfPinModeChanged()
            // The PIN typed so far is discarded on each resume.
            viewModel.pinEntered = ""
        }
    }

    private fun handleAutoEndText() {
        // The auto-end note is shown only when auto-end is on and the list state is active. When
        // auto-end is off its text is cleared to an empty string.
        val visible =
            sharedPreferencesManager.isAutoWsEndActivated() && viewModel.viewStateMutableLiveData.value!! is EmployeeListState
        binding.timeTrackingActionsLayout.timeTrackingFragmentAutoEndWsTv.visibility =
            if (visible) View.VISIBLE else View.GONE
        val autoEndWSTime = timeService.getHoursStringAutoEndWS(
            sharedPreferencesManager.loadTimeEndWs(),
        )
        val autoEndText =
            if (sharedPreferencesManager.isAutoWsEndActivated()) getString(
                R.string.auto_end_ws_info,
                autoEndWSTime,
            ) else ""
        binding.timeTrackingActionsLayout.timeTrackingFragmentAutoEndWsTv.text = autoEndText
    }

    /**
     * Both outgoing screens stop the unselect timer first. onActivityResult restarts it if the
     * user cancels.
     */
    override fun startTagsActivity(action: Int, workingSessionPsid: Long) {
        viewModel.stopUnselectEmployeeTimer()
        super.startTagsActivity(action, workingSessionPsid)
    }

    override fun startSignatureActivity(
        action: Int,
        selectedEmployee: Employee,
        intentKey: String,
    ) {
        viewModel.stopUnselectEmployeeTimer()
        super.startSignatureActivity(action, selectedEmployee, intentKey)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // The timer restarts on cancel for any request code, before the base class handles the
        // result.
        if (resultCode == Activity.RESULT_CANCELED) {
            viewModel.startUnselectEmployeeTimer()
        }

        super.onActivityResult(requestCode, resultCode, data)
        // 10 is the request code goToTargetActivity uses, so returning from settings or admin
        // reloads data with the settings-changed flag. The feedback prompt takes precedence over
        // the rate-app prompt, and both are checked against the start of today.
        if (requestCode == 10) {
            viewModel.loadData(isSettingsChanged = true)
            if (viewModel.shouldAskForUserFeedback(DateTime.now().withTimeAtStartOfDay())) {
                displayFeedbackBottomSheet()
            } else if (viewModel.shouldAskToRateAppAgain(DateTime.now().withTimeAtStartOfDay())) {
                DialogUtils.showRateUsAlertDialog(this, viewModel.onUserPostponingToRateApp())
            }
        }
    }

    override fun onCreateOptionsMenu(menu: Menu?): Boolean {
        menuInflater.inflate(R.menu.time_tracking_menu, menu)
        return super.onCreateOptionsMenu(menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            R.id.menu_navigate_admin -> {
                goToTargetActivity(false)
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }

    /**
     * Codes 2 to 9 map to events and any other code yields null, so nothing is logged. For
     * example, 11 from the quick-start button is not logged.
     */
    override fun logAnalyticsEvent(action: Int) {
        when (action) {
            2 -> AnalyticsEvent.Stamping.OrgMode.startWorkingSession
            3 -> AnalyticsEvent.Stamping.OrgMode.endWorkingSession
            4 -> AnalyticsEvent.Stamping.OrgMode.startBreak
            5 -> AnalyticsEvent.Stamping.OrgMode.endBreak
            6 -> AnalyticsEvent.Stamping.OrgMode.startWorkingSessionLongClick
            7 -> AnalyticsEvent.Stamping.OrgMode.endWorkingSessionLongClick
            8 -> AnalyticsEvent.Stamping.OrgMode.startBreakLongClick
            9 -> AnalyticsEvent.Stamping.OrgMode.endBreakLongClick
            else -> null
        }?.let { events ->
            analytics!!.logEvent(events)
        }
    }

    // The admin PIN dialogs report their errors to the host screen.
    override fun showMessage(message: String) = showToastMessage(message)
    /**
     * These ViewListener callbacks are empty on this screen, so calls to them have no visible
     * effect.
     */
    override fun showLoading() {}
    override fun hideLoading() {}
    override fun showContentView() {}
    override fun showEmptyView() {}
    override fun showValidationError() {}

    /**
     * Ignores a null intent or one without network info. A stored offline flag with a connected
     * network marks the device online and starts a sync; otherwise the flag follows hasInternet.
     */
    private val networkReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {
            intent ?: return
            val networkInfo = intent.getParcelableExtra<NetworkInfo>(ConnectivityManager.EXTRA_NETWORK_INFO)
            if (networkInfo != null) {
                if (sharedPreferencesManager.isNetworkOffline() && networkInfo.isConnected) {
                    sharedPreferencesManager.setNetworkOffline(false)
                    viewModel.startSyncService()
                } else {
                    sharedPreferencesManager.setNetworkOffline(!androidService.hasInternet())
                }
                onInternetConnectionChanged(applicationContext, androidService.hasInternet())
            }
        }
    }

    /**
     * Sent when a sync finishes: stops the pull-to-refresh spinner and reloads data without the
     * settings-changed flag.
     */
    private val syncWorkingSessionsReceiver: BroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            binding.timeTrackingEmployeeListSwipeRefresh.isRefreshing = false
            viewModel.loadData()
        }
    }
}

private const val CLOCK_DIVIDER_TEXT = ":"
private const val ADMIN_ACTIVITY = "admin_activity"
private const val SETTINGS_ACTIVITY = "settings_activity"
private const val ADMIN_PIN_DIALOG_FRAGMENT_TAG = "admin_pin_dialog_fragment_tag"
private const val ADMIN_PIN_SETUP_DIALOG_FRAGMENT_TAG = "admin_pin_setup_dialog_fragment_tag"
