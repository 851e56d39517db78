/*
 * Runs the time tracking screen for a single employee and redraws its buttons and panels whenever
 * the view model's current employee changes. bindView sets up the binding and the
 * TimeTrackingSingleModeViewModel, which is also handed to the base TimeTrackingActivity.
 * updateView picks one of three layouts from the employee's state, and each layout reads
 * viewModel.loading to hide actions while data loads. Clicks and very long clicks pass numeric
 * action codes to inherited helpers, and logAnalyticsEvent maps the same codes to analytics
 * events. A main-looper handler rotates quotes from R.array.quotes every 5 seconds while nothing
 * is tracked, and the network and sync receivers are registered in registerReceivers and
 * unregistered in onPause.
 */
package com.android.papershiftstempeluhr.ui.tracking.view.singleMode

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.ActivityInfo
import android.content.res.Configuration
import android.net.NetworkInfo
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.view.animation.AnimationUtils
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.android.papershiftstempeluhr.R
import com.android.papershiftstempeluhr.common.ClockApp
import com.android.papershiftstempeluhr.common.TimeTrackingTimer
import com.android.papershiftstempeluhr.databinding.EmployeeTimeTrackingActivityLayoutBinding
import com.android.papershiftstempeluhr.db.EmployeeDao
import com.android.papershiftstempeluhr.di.components.DaggerActivityComponent
import com.android.papershiftstempeluhr.di.modules.ActivityModule
import com.android.papershiftstempeluhr.model.AutoPause
import com.android.papershiftstempeluhr.model.Employee
import com.android.papershiftstempeluhr.ui.ItemClickSupport
import com.android.papershiftstempeluhr.ui.model.ActivePause
import com.android.papershiftstempeluhr.ui.model.ActiveWorkingSession
import com.android.papershiftstempeluhr.ui.model.NotActive
import com.android.papershiftstempeluhr.ui.tracking.employee.view.ChangeUsernameDialog
import com.android.papershiftstempeluhr.ui.tracking.employee.view.EmployeeSettingsActivity
import com.android.papershiftstempeluhr.ui.tracking.employee.view.EmployeeWorkingSessionsListActivity
import com.android.papershiftstempeluhr.ui.tracking.view.TimeTrackingActivity
import com.android.papershiftstempeluhr.ui.tracking.viewmodel.TimeTrackingSingleModeViewModel
import com.android.papershiftstempeluhr.util.AnalyticsEvent
import com.android.papershiftstempeluhr.util.AppPreferences
import com.android.papershiftstempeluhr.util.AutoTimer
import com.android.papershiftstempeluhr.util.SchedulersUtils
import com.android.papershiftstempeluhr.util.setOnVeryLongClickListener
import com.lanvitix.shared.utility.analytics.analytics
import com.lanvitix.uicomponents.shared.utils.CommunityForumUtils
import com.lanvitix.uicomponents.shared.utils.OverviewUtils
import com.lanvitix.uicomponents.shared.utils.showToastMessage
import java.io.Serializable
import java.util.Random
import javax.inject.Inject

class TimeTrackingSingleModeActivity : TimeTrackingActivity() {

    @Inject
    lateinit var employeeDao: EmployeeDao

    lateinit var viewModel: TimeTrackingSingleModeViewModel
    override val contentLayoutId: Int
        get() = R.layout.employee_time_tracking_activity_layout
    lateinit var binding: EmployeeTimeTrackingActivityLayoutBinding

    /**
     * Handler.hasCallbacks exists only from API 29. On older devices the quotes loop also posts an
     * empty message 0 as a marker, and isQuotesTaskRunning checks for that marker instead.
     */
    private val isBelowAndroidQ = android.os.Build.VERSION.SDK_INT < 29

    /**
     * binding and viewModel are lateinit and are read right after super.onCreate, so bindView must
     * have assigned them by then. A null savedInstanceState means a fresh start rather than a
     * recreation such as a rotation. Only then does this method schedule the location-settings
     * work, load the dashboard and record the screen visit.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (savedInstanceState == null) {
            SchedulersUtils.scheduleGetLocationSettingsWorkManager(this)
            viewModel.setupDashboard()
        }
        handleScreenOrientation()
        // The auto-pause panel and the action button area stay hidden until updateView receives a
        // non-null employee and makes them visible.
        binding.timeTrackingFragmentActiveAp.visibility = View.GONE
        binding.timeTrackingFragmentButton.visibility = View.GONE
        setSupportActionBar(binding.toolbarEmployeeTrackingActivity)
        // Opening this screen stores in preferences that the device is in employee mode and not in
        // admin mode.
        sharedPreferencesManager.setEmployeeMode(true)
        sharedPreferencesManager.setIsAdmin(false)
        setupListeners()
        setupRecyclerView()
        setupUI()
        setupClock()
        // When the popup is not due, its container is hidden so the layout does not keep an empty
        // slot for it.
        if (viewModel.shouldShowCommunityForumPopup()) {
            val rootView = binding.root
            CommunityForumUtils.setupCommunityForum(
                true,
                rootView,
                viewModel.onCommunityForumDismissed()
            )
        } else {
            binding.communityForumContainerCl.visibility = View.GONE
        }
        // The progress bar starts hidden, and updateView shows it again only while
        // viewModel.loading is true.
        binding.employeeTimeTrackingProgressBar.visibility = View.GONE
        if (savedInstanceState == null) {
            viewModel.onScreenVisited()
        }
        viewModel.checkForNewVersion()
        // This runs the first quote step at once; the state handlers stop or restart the loop
        // later.
        runQuotesTask()
    }

    /**
     * SCREENLAYOUT_SIZE_MASK keeps only the size class, where 3 is LARGE and 4 is XLARGE. Kotlin's
     * infix and binds tighter than ==, so each test reads (screenLayout and mask) == n. Large and
     * extra-large screens follow the sensor, and all smaller screens are locked to portrait.
     */
    private fun handleScreenOrientation() {
        val xlarge =
            applicationContext.resources.configuration.screenLayout and Configuration.SCREENLAYOUT_SIZE_MASK == 4
        val large =
            applicationContext.resources.configuration.screenLayout and Configuration.SCREENLAYOUT_SIZE_MASK == 3
        if (xlarge || large) {
            requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_SENSOR
        } else {
            requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        }
    }

    /**
     * The AutoTimer singleton gets the view model's data-update callback, and its general callback
     * is cleared. The offline bar, the clock and the state layout are then refreshed, because any
     * of them may have changed while the screen was paused.
     */
    public override fun onResume() {
        super.onResume()
        AutoTimer.getInstance(sharedPreferencesManager)
            .setUpdateDataCallback(viewModel.autoTimerCallback)
        AutoTimer.getInstance(sharedPreferencesManager).setCallback(null)
        showOfflineBar()
        updateClockText()
        updateView(viewModel.currentEmployeeMutableLiveData.value)
    }

    public override fun onPause() {
        super.onPause()
        // These calls pair with registerReceivers. unregisterReceiver throws
        // IllegalArgumentException for a receiver that is not registered, so both receivers must
        // be registered again before the next pause.
        TimeTrackingTimer.cancelTimer()
        unregisterReceiver(networkReceiver)
        unregisterReceiver(syncWorkingSessionsReceiver)
    }

    override fun onDestroy() {
        super.onDestroy()
        stopQuotesTask()
    }

    public override fun setupObservers() {
        super.setupObservers()
        viewModel.showMessageLiveData.observe(this, Observer<String> { s ->
            showToastMessage(s)
        })
        viewModel.showFeedbackBottomSheet.observe(this, Observer<Void> {
            displayFeedbackBottomSheet()
        })
        viewModel.totalWorkedTimeMutableLiveData.observe(this, Observer<String> { totalWorkedTime ->
            updateTotalWorkedTime(totalWorkedTime)
        })
        viewModel.totalBreakTimeMutableLiveData.observe(this, Observer<String> { totalBreakTime ->
            updateTotalBreakTime(totalBreakTime)
        })
        viewModel.currentEmployeeMutableLiveData.observe(this, Observer<Employee?> { employee ->
            updateView(employee)
        })
        // A null or empty list leaves the adapter as it was, as handleAutoPauseList shows.
        viewModel.autoPauseListMutableLiveData.observe(this,
            Observer<List<AutoPause>> { autoPauseList ->
                handleAutoPauseList(
                    autoPauseList
                )
            })
        // Resets the auto-pause UI: clears the selection and title, turns the switch off, and
        // collapses the list.
        viewModel.updateAutoPauseViewSingleLiveEvent.observe(this, Observer<Void> {
            autoPauseAdapter.updateSelectedPosition(-1)
            binding.timeTrackingFragmentAutoBreakTitle.setText(R.string.your_pause_will_be_automaticaly_end_in)
            binding.timeTrackingFragmentActiveAbSwitch.isChecked = false
            // This must stay after the switch change. Turning the switch off fires its listener,
            // which makes the list visible, and this line hides it again.
            binding.timeTrackingFragmentAutoBreakList.visibility = View.GONE
        })
        // A null dashboard hides the whole container. A non-null one is written through
        // OverviewUtils, with remaining holidays passed as a string together with the
        // holidaysInHours preference.
        viewModel.dashboardMutableLiveData.observe(this, Observer { dashboard ->
            dashboard?.let {
                OverviewUtils.setDashboardValues(
                    applicationContext,
                    binding.root,
                    it.remainingHolidays.toString(),
                    it.overallOvertime,
                    AppPreferences.holidaysInHours
                )
            }
            (findViewById<View>(R.id.dashboard_container_cl)).visibility =
                if (dashboard != null) View.VISIBLE else View.GONE
        })
        viewModel.showQuickStartTimeTrackingDialog.observe(
            this,
            QuickStartObserver(this)
        )
    }

    /**
     * A null value, or a disabled total-time setting, leaves the previous text in place. Otherwise
     * the text is the label string, a space and the value as given.
     */
    private fun updateTotalWorkedTime(totalWorkedTime: String?) {
        if (totalWorkedTime == null) {
            return
        }
        if (!sharedPreferencesManager.isShowTotalWorkingSessionTimeEnabled) {
            return
        }
        val totalWorkedTimeText =
            getString(R.string.stamping_time_tracking_total_working_sessions_time) + " " + totalWorkedTime
        binding.netWsTime.text = totalWorkedTimeText
    }

    /**
     * Works like updateTotalWorkedTime, using the same preference, and writes the break label and
     * value into pauseWsTime.
     */
    private fun updateTotalBreakTime(totalBreakTime: String?) {
        if (totalBreakTime == null) {
            return
        }
        if (!sharedPreferencesManager.isShowTotalWorkingSessionTimeEnabled) {
            return
        }
        val totalBreakTimeText =
            getString(R.string.stamping_time_tracking_total_breaks) + " " + totalBreakTime
        binding.pauseWsTime.text = totalBreakTimeText
    }

    /**
     * Public so QuickStartObserver and onResume can redraw with the current employee. A null
     * employee leaves the screen unchanged. Otherwise the name is shown, the action areas are made
     * visible, and the state-specific handler sets each control's visibility.
     */
    fun updateView(employee: Employee?) {
        if (employee == null) {
            return
        }
        binding.employeeTimeTrackingProgressBar.visibility =
            if (viewModel.loading) View.VISIBLE else View.GONE
        binding.timeTrackingFragmentEmployeeTextView.text = employee.username
        binding.timeTrackingFragmentActiveAp.visibility = View.VISIBLE
        binding.timeTrackingFragmentButton.visibility = View.VISIBLE
        val state = employee.state
        when (state) {
            is ActiveWorkingSession -> {
                handleActiveWorkingSessionState()
            }

            is ActivePause -> {
                handleActivePauseState()
            }

            is NotActive -> {
                handleNotActiveTimeTracking()
            }
        }
    }

    /**
     * A working session is running, so the quote loop stops and the start and end-break buttons
     * are hidden. Break, end and add-information show only when not loading. The auto-pause panel
     * also needs a non-empty auto-pause list, and the totals also need display timers enabled.
     */
    private fun handleActiveWorkingSessionState() {
        stopQuotesTask()
        binding.timeTrackingFragmentDescriptionTv.visibility = View.GONE
        binding.timeTrackingFragmentStartWorkingSessionButton.visibility = View.GONE
        binding.timeTrackingFragmentEndBreakButton.visibility = View.GONE
        binding.timeTrackingFragmentActiveAp.visibility =
            if (!isEmptyAutoPauseList()) {
                if (!viewModel.loading) {
                    View.VISIBLE
                } else {
                    View.GONE
                }
            } else {
                View.GONE
            }
        // The adapter uses -1 for no selection, so the switch reflects whether an auto pause is
        // chosen.
        binding.timeTrackingFragmentActiveAbSwitch.isChecked =
            autoPauseAdapter.selectedPosition != -1
        binding.employeeTimeTrackingTotalTimeLayout.visibility =
            if (viewModel.isDisplayTimersEnabled) {
                if (!viewModel.loading) {
                    View.VISIBLE
                } else {
                    View.GONE
                }
            } else {
                View.GONE
            }
        for (item in listOf(
            binding.timeTrackingFragmentStartBreakButton,
            binding.timeTrackingFragmentEndWorkingSessionButton,
            binding.timeTrackingFragmentAddInformationButton
        )) {
            item.visibility = if (viewModel.loading) View.GONE else View.VISIBLE
        }
        // setupQuickStartView shows the quick-start controls from the preference alone. The loop
        // below then hides them while loading, so the two steps must stay in this order.
        setupQuickStartView()
        for (item in listOf(
            binding.timeTrackingFragmentQuickStartButton,
            binding.timeTrackingFragmentQuickStartText,
            binding.timeTrackingFragmentDivider
        )) {
            if (viewModel.loading) {
                item.visibility = View.GONE
            }
        }
    }

    /**
     * Applies the quickStartTimeTrackingEnabled preference to the quick-start button, its text and
     * the divider.
     */
    private fun setupQuickStartView(): EmployeeTimeTrackingActivityLayoutBinding {
        listOf(
            binding.timeTrackingFragmentQuickStartButton,
            binding.timeTrackingFragmentQuickStartText,
            binding.timeTrackingFragmentDivider
        ).forEach {
            it.visibility =
                if (AppPreferences.quickStartTimeTrackingEnabled) View.VISIBLE else View.GONE
        }
        return binding
    }

    /**
     * A list that has not been loaded yet (null) counts as empty, the same as an empty list.
     */
    private fun isEmptyAutoPauseList(): Boolean = viewModel.autoPauseListMutableLiveData.value == null
            || viewModel.autoPauseListMutableLiveData.value!!.isEmpty()

    /**
     * During a pause only end-break and add-information are offered, and they are hidden while
     * loading. The start, end-session, start-break and auto-pause controls are always hidden in
     * this state.
     */
    private fun handleActivePauseState() {
        stopQuotesTask()
        binding.timeTrackingFragmentDescriptionTv.visibility = View.GONE
        binding.timeTrackingFragmentStartWorkingSessionButton.visibility = View.GONE
        binding.timeTrackingFragmentEndWorkingSessionButton.visibility = View.GONE
        binding.timeTrackingFragmentStartBreakButton.visibility = View.GONE
        binding.timeTrackingFragmentActiveAp.visibility = View.GONE
        binding.employeeTimeTrackingTotalTimeLayout.visibility =
            if (viewModel.isDisplayTimersEnabled) {
                if (!viewModel.loading) {
                    View.VISIBLE
                } else {
                    View.GONE
                }
            } else {
                View.GONE
            }
        for (item in listOf(
            binding.timeTrackingFragmentEndBreakButton,
            binding.timeTrackingFragmentAddInformationButton
        )) {
            item.visibility = if (viewModel.loading) View.GONE else View.VISIBLE
        }
        setupQuickStartView()
    }

    /**
     * Nothing is being tracked, so the loop is restarted only when it is not already posted; a
     * second loop would post its own runnable every 5 seconds as well. Only the start button and,
     * when evaluation messages are not hidden, the quote text can appear, and neither shows while
     * loading. All other controls are hidden and the button area is centred vertically with a bias
     * of 0.5.
     */
    private fun handleNotActiveTimeTracking() {
        if (!isQuotesTaskRunning) {
            runQuotesTask()
        }
        binding.timeTrackingFragmentDescriptionTv.visibility =
            if (!viewModel.loading) {
                if (!viewModel.hideEvaluationMessagesEnabled()) {
                    View.VISIBLE
                } else {
                    View.GONE
                }
            } else {
                View.GONE
            }
        binding.timeTrackingFragmentStartWorkingSessionButton.visibility =
            if (viewModel.loading) View.GONE else View.VISIBLE
        for (item in listOf(
            binding.timeTrackingFragmentEndWorkingSessionButton,
            binding.timeTrackingFragmentStartBreakButton,
            binding.timeTrackingFragmentEndBreakButton,
            binding.timeTrackingFragmentActiveAp,
            binding.employeeTimeTrackingTotalTimeLayout,
            binding.timeTrackingFragmentQuickStartButton,
            binding.timeTrackingFragmentQuickStartText,
            binding.timeTrackingFragmentDivider,
            binding.timeTrackingFragmentAddInformationButton
        )) {
            item.visibility = View.GONE
        }
        (binding.timeTrackingFragmentButton.layoutParams as ConstraintLayout.LayoutParams).verticalBias =
            0.5f
    }

    /**
     * From API 29 the check asks the handler for the runnable itself. Below that it checks for the
     * marker message 0 that quotesRunnable posts on each run.
     */
    private val isQuotesTaskRunning: Boolean
        get() {
            return if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.Q) {
                quotesHandler.hasCallbacks(quotesRunnable)
            } else {
                quotesHandler.hasMessages(0)
            }
        }

    /**
     * Only a non-empty list replaces the adapter's data; null or empty input keeps the previous
     * entries.
     */
    private fun handleAutoPauseList(autoPauseList: List<AutoPause>?) {
        if (autoPauseList?.isEmpty() == false) {
            autoPauseAdapter.updateAutoPauses(autoPauseList)
            autoPauseAdapter.notifyDataSetChanged()
        }
    }

    /**
     * Wires the settings icon, the name tap, swipe-to-refresh, the action buttons and the
     * auto-pause controls. It is called once from onCreate.
     */
    private fun setupListeners() {
        binding.employeeTrackingActivitySettingsIcon.setOnClickListener { goToSettingsActivity() }
        binding.timeTrackingFragmentEmployeeTextView.setOnClickListener { showChangeUsernameDialog() }
        binding.employeeTrackingSwipeRefresh.setOnRefreshListener { performSwipeToRefresh() }
        setActionButtonsOnClickListeners()
        setActionButtonsOnLongClickListeners()
        setupAutoPauseListListeners()
    }

    /**
     * Request code 1 is matched in onActivityResult, which reloads data with isSettingsChanged
     * set.
     */
    private fun goToSettingsActivity() {
        analytics!!.logEvent(AnalyticsEvent.Stamping.SingleMode.settings)
        startActivityForResult(
            Intent(
                this@TimeTrackingSingleModeActivity,
                EmployeeSettingsActivity::class.java
            ), 1
        )
        overridePendingTransition(R.anim.fade_in, R.anim.fade_out)
    }

    /**
     * The dialog opens only when the shown name is exactly "default" or the employee's psid is 0L.
     * With no current employee, the psid check gives null rather than 0L, so only the name test
     * applies.
     */
    private fun showChangeUsernameDialog() {
        if (binding.timeTrackingFragmentEmployeeTextView.text.toString() ==
            "default" || viewModel.currentEmployeeMutableLiveData.value?.psid == 0L
        ) {
            ChangeUsernameDialog(
                this,
                binding.timeTrackingFragmentEmployeeTextView,
                viewModel.currentEmployeeMutableLiveData,
                sharedPreferencesManager,
                employeeDao
            ).show()
        }
    }

    /**
     * The refresh spinner is not stopped here; syncWorkingSessionsReceiver clears it when the sync
     * broadcast arrives.
     */
    private fun performSwipeToRefresh() {
        viewModel.startSyncService()
        SchedulersUtils.scheduleUpdateSubscriptionWorkManager(applicationContext)
        viewModel.setupDashboard()
    }

    /**
     * Codes 2 to 5 go to the inherited checkSignatureEnabledAndPerformAction. logAnalyticsEvent
     * maps the same numbers, for example 2 to startWorkingSession and 4 to startBreak. Starting or
     * ending a session also reloads the dashboard.
     */
    private fun setActionButtonsOnClickListeners() {
        binding.timeTrackingFragmentStartWorkingSessionButton.setOnClickListener {
            viewModel.setupDashboard()
            checkSignatureEnabledAndPerformAction(2)
        }
        binding.timeTrackingFragmentStartBreakButton.setOnClickListener { checkSignatureEnabledAndPerformAction(4) }
        binding.timeTrackingFragmentEndBreakButton.setOnClickListener { checkSignatureEnabledAndPerformAction(5) }
        binding.timeTrackingFragmentEndWorkingSessionButton.setOnClickListener {
            viewModel.setupDashboard()
            checkSignatureEnabledAndPerformAction(
                3
            )
        }
        binding.timeTrackingFragmentQuickStartButton.setOnClickListener {
            viewModel.setupDashboard()
            goToTagsActivity(11)
        }
        binding.timeTrackingFragmentAddInformationButton.setOnClickListener {
            goToTagsActivity(13)
        }
    }

    /**
     * Very long clicks pass codes 6 to 9 to goToTagsActivity; logAnalyticsEvent maps these codes
     * to the long-click events.
     */
    private fun setActionButtonsOnLongClickListeners() {
        binding.timeTrackingFragmentStartWorkingSessionButton.setOnVeryLongClickListener {
            viewModel.setupDashboard()
            goToTagsActivity(6)
        }
        binding.timeTrackingFragmentStartBreakButton.setOnVeryLongClickListener {
            goToTagsActivity(
                8
            )
        }
        binding.timeTrackingFragmentEndBreakButton.setOnVeryLongClickListener {
            goToTagsActivity(
                9
            )
        }
        binding.timeTrackingFragmentEndWorkingSessionButton.setOnVeryLongClickListener {
            viewModel.setupDashboard()
            goToTagsActivity(7)
        }
    }

    private fun setupAutoPauseListListeners() {
        // Toggles the list: a visible list is hidden and the button shows the hide/show text,
        // while a hidden list is shown and the button shows the close text.
        binding.timeTrackingFragmentShowHideButton.setOnClickListener {
            val isCurrentlyVisible =
                binding.timeTrackingFragmentAutoBreakList.visibility == View.VISIBLE
            val newVisibility = if (isCurrentlyVisible) View.GONE else View.VISIBLE
            binding.timeTrackingFragmentAutoBreakList.visibility = newVisibility

            val showHideButtonText =
                if (isCurrentlyVisible) R.string.stamping_time_tracking_hide_show_text else R.string.global_action_close
            binding.timeTrackingFragmentShowHideButton.setText(showHideButtonText)
        }
        // Every change expands the list. Turning the switch off clears the selection and the view
        // model's auto pause. Turning it on with nothing selected picks the first entry.
        binding.timeTrackingFragmentActiveAbSwitch.setOnCheckedChangeListener { _, isChecked ->
            binding.timeTrackingFragmentAutoBreakList.visibility = View.VISIBLE
            binding.timeTrackingFragmentShowHideButton.setText(R.string.global_action_close)
            if (!isChecked) {
                binding.timeTrackingFragmentAutoBreakTitle.setText(R.string.your_pause_will_be_automaticaly_end_in)
                autoPauseAdapter.updateSelectedPosition(-1)
                viewModel.selectedAutoPause = null
            } else {
                // Calling selectAutoPause sets the switch to checked again, which does not fire
                // this listener a second time because the value does not change. An item click
                // while the switch is off does fire it, but the selection is already set by then,
                // so no second selection is made.
                if (autoPauseAdapter.selectedPosition == -1) {
                    selectAutoPause(0)
                }
            }
        }
    }

    private fun setupRecyclerView() {
        val llm = LinearLayoutManager(binding.timeTrackingFragmentAutoBreakRecyclerView.context)
        binding.timeTrackingFragmentAutoBreakRecyclerView.layoutManager = llm
        binding.timeTrackingFragmentAutoBreakRecyclerView.adapter = autoPauseAdapter
        // A tap on a row selects the auto pause at that adapter position.
        ItemClickSupport
            .addTo(binding.timeTrackingFragmentAutoBreakRecyclerView)
            .setOnItemClickListener { _, position, _ -> selectAutoPause(position) }
    }

    /**
     * The position indexes the view model's auto-pause list, which must be non-null here because
     * of the !!. Example: position 0 stores the first AutoPause, checks the switch, and writes the
     * title format filled with that entry's time.
     */
    private fun selectAutoPause(position: Int) {
        autoPauseAdapter.updateSelectedPosition(position)
        viewModel.selectedAutoPause = viewModel.autoPauseListMutableLiveData.value!![position]
        binding.timeTrackingFragmentActiveAbSwitch.isChecked = true
        val automaticEndAutoPauseText: String = resources.getString(
            R.string.stamping_time_tracking_automatic_end_auto_pause_title
        )
        val infoText: String = String.format(
            automaticEndAutoPauseText,
            viewModel.autoPauseListMutableLiveData.value!![position].time
        )
        binding.timeTrackingFragmentAutoBreakTitle.text = infoText
    }

    private fun setupUI() {
        // An admin psid of 0L disables swipe-to-refresh.
        if (sharedPreferencesManager.loadCurrentAdminPsid() == 0L) {
            binding.employeeTrackingSwipeRefresh.isEnabled = false
        }
        // Before the loop runs, the first quote is shown, followed by an emoji built from code
        // point 128578.
        val quote: String = resources.getStringArray(R.array.quotes)[0]
        val quoteText: String = String.format("%s %s", quote, toEmoji(128578))
        binding.timeTrackingFragmentDescriptionTv.text = quoteText
        binding.tvEmployeeTrackingToolbarTitle.text =
            sharedPreferencesManager.loadCurrentEnterpriseName()
    }

    private fun setupClock() {
        binding.timeTrackingFragmentClockTextView.text = timeService.currentTimeString
        // The receiver is stored in the inherited clockReceiver and updates the clock only for
        // ACTION_TIME_TICK, which the system sends once per minute.
        clockReceiver = object : BroadcastReceiver() {
            override fun onReceive(context: Context, intent: Intent) {
                if (intent.action != null && intent.action!!.compareTo(Intent.ACTION_TIME_TICK) == 0) {
                    binding.timeTrackingFragmentClockTextView.text =
                        timeService.currentTimeString
                }
            }
        }
    }

    /**
     * Bind view using DataBindingUtil.setContentView.
     */
    override fun bindView() {
        binding = DataBindingUtil.setContentView(this, contentLayoutId)
        viewModel =
            ViewModelProvider(this).get(TimeTrackingSingleModeViewModel::class.java)
        // The base activity gets the same view model instance through timeTrackingViewModel, so
        // both classes read and write one shared state.
        timeTrackingViewModel = viewModel
    }

    override fun injectMembers() {
        super.injectMembers()
        // Builds the activity component on top of the app component and fills the @Inject fields,
        // such as employeeDao.
        DaggerActivityComponent.builder()
            .baseComponent((application as ClockApp).appComponent)
            .activityModule(ActivityModule(this)).build()
            .inject(this)
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.employee_tracking_menu, menu)
        return super.onCreateOptionsMenu(menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // The working sessions list receives the current employee's psid as "employee_id", which
        // is null when no employee is loaded. Request code 2 triggers a reload in
        // onActivityResult.
        return if (item.itemId == R.id.menu_working_sessions_list) {
            analytics!!.logEvent(AnalyticsEvent.Stamping.SingleMode.workingSessionList)
            val workingSessionsIntent = Intent(
                this@TimeTrackingSingleModeActivity,
                EmployeeWorkingSessionsListActivity::class.java
            )
            workingSessionsIntent.putExtra(
                "employee_id",
                viewModel.currentEmployeeMutableLiveData.value?.psid as Serializable?
            )
            startActivityForResult(workingSessionsIntent, 2)
            overridePendingTransition(R.anim.fade_in, R.anim.fade_out)
            true
        } else {
            super.onOptionsItemSelected(item)
        }
    }

    /**
     * The offline flag is written before the listener is notified, so both read the same
     * connectivity result.
     */
    private fun showOfflineBar() {
        sharedPreferencesManager.isNetworkOffline = !androidService.hasInternet()
        onInternetConnectionChanged(this, androidService.hasInternet())
    }

    private val networkReceiver: BroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {
            if (intent == null) {
                return
            }
            // Intents without a "networkInfo" extra are ignored entirely.
            val networkInfo = intent.getParcelableExtra<NetworkInfo?>("networkInfo")
            if (networkInfo != null) {
                // Only a change from offline to connected clears the flag and starts the dashboard
                // reload and the sync. Any other event recomputes the flag from hasInternet.
                if (sharedPreferencesManager.isNetworkOffline && networkInfo.isConnected) {
                    sharedPreferencesManager.isNetworkOffline = false
                    viewModel.setupDashboard()
                    viewModel.startSyncService()
                } else {
                    sharedPreferencesManager.isNetworkOffline = !androidService.hasInternet()
                }
                onInternetConnectionChanged(
                    applicationContext,
                    androidService.hasInternet()
                )
            }
        }
    }

    private fun updateClockText() {
        binding.timeTrackingFragmentClockTextView.text =
            timeService.currentTimeString
    }

    override fun registerReceivers() {
        super.registerReceivers()
        val filter = IntentFilter()
        // Listens to Wi-Fi state and connectivity changes for the offline bar, and to
        // "action_sync_working_sessions" for sync completion.
        filter.addAction("android.net.wifi.WIFI_STATE_CHANGED")
        filter.addAction("android.net.conn.CONNECTIVITY_CHANGE")
        registerReceiver(networkReceiver, filter)
        val syncIntentFilter = IntentFilter("action_sync_working_sessions")
        registerReceiver(syncWorkingSessionsReceiver, syncIntentFilter)
    }

    private val syncWorkingSessionsReceiver: BroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            // A finished sync stops the swipe-refresh spinner started by performSwipeToRefresh and
            // then reloads the data.
            binding.employeeTrackingSwipeRefresh.isRefreshing = false
            viewModel.loadData()
        }
    }

    override fun onActivityResult(
        requestCode: Int,
        resultCode: Int,
        data: Intent?
    ) {
        super.onActivityResult(requestCode, resultCode, data)
        // 1: settings screen, 2: working sessions list
        if (requestCode == 1 || requestCode == 2) {
            // Both screens trigger a reload whatever their result code is.
            viewModel.loadData(isSettingsChanged = true)
        }
    }

    private val random = Random()
    /**
     * Bound to the main looper, so each quote update touches views on the UI thread.
     */
    private val quotesHandler = Handler(Looper.getMainLooper())
    private val quotesRunnable: Runnable = object : Runnable {
        override fun run() {
            // The marker is posted before the early return as well, so the pre-API-29 running
            // check keeps finding a pending message.
            if (isBelowAndroidQ) {
                quotesHandler.sendEmptyMessage(0)
            }
            // While the quote text is hidden, the loop skips the update but keeps polling every
            // 5000 ms, so the quotes resume when the text shows again.
            if (binding.timeTrackingFragmentDescriptionTv.visibility == View.GONE) {
                quotesHandler.postDelayed(this, 5000)
                return
            }
            binding.timeTrackingFragmentDescriptionTv
                .startAnimation(
                    AnimationUtils.loadAnimation(
                        applicationContext,
                        R.anim.fade_in_text
                    )
                )
            val quotes: Array<String> = resources.getStringArray(R.array.quotes)
            var quote: String = quotes[random.nextInt(quotes.size)]
            // The emoji is chosen by the first phrase the quote contains, in this order. A quote
            // with none of them ends with a trailing space and no emoji.
            val emoji: String = when {
                quote.contains("Thank") -> {
                    toEmoji(128578)
                }
                quote.contains("The difference") -> {
                    toEmoji(128170)
                }
                quote.contains("The only") -> {
                    toEmoji(128521)
                }
                quote.contains("Self-belief") -> {
                    toEmoji(128526)
                }
                else -> ""
            }
            quote += " $emoji"
            binding.timeTrackingFragmentDescriptionTv.text = quote
            // Each run schedules the next one, so the loop continues until stopQuotesTask removes
            // it.
            quotesHandler.postDelayed(this, 5000)
        }
    }

    private fun runQuotesTask() {
        // The first step runs synchronously on the calling thread; later steps come from the
        // handler.
        quotesRunnable.run()
    }

    /**
     * Removes both the pending runnable and the pre-API-29 marker, so isQuotesTaskRunning reports
     * false afterwards.
     */
    private fun stopQuotesTask() {
        quotesHandler.removeCallbacks(quotesRunnable)
        if (isBelowAndroidQ) {
            quotesHandler.removeMessages(0)
        }
    }

    /**
     * Action codes without a branch here, such as 11 or 13 passed to goToTagsActivity, log
     * nothing.
     */
    override fun logAnalyticsEvent(action: Int) {
        when (action) {
            2 -> analytics!!.logEvent(AnalyticsEvent.Stamping.SingleMode.startWorkingSession)
            3 -> analytics!!.logEvent(AnalyticsEvent.Stamping.SingleMode.endWorkingSession)
            4 -> analytics!!.logEvent(AnalyticsEvent.Stamping.SingleMode.startBreak)
            5 -> analytics!!.logEvent(AnalyticsEvent.Stamping.SingleMode.endBreak)
            6 -> analytics!!.logEvent(
                AnalyticsEvent.Stamping.SingleMode.startWorkingSessionLongClick
            )

            7 -> analytics!!.logEvent(
                AnalyticsEvent.Stamping.SingleMode.endWorkingSessionLongClick
            )

            8 -> analytics!!.logEvent(
                AnalyticsEvent.Stamping.SingleMode.startBreakLongClick
            )

            9 -> analytics!!.logEvent(
                AnalyticsEvent.Stamping.SingleMode.endBreakLongClick
            )
        }
    }
}

/**
 * Character.toChars returns two UTF-16 chars for code points above 0xFFFF, as with 128578, so the
 * result may be a surrogate pair.
 */
private fun toEmoji(codePoint: Int): String {
    return String(Character.toChars(codePoint))
}

private const val WINK_EMOJI_UNICODE = 0x1F609
private const val SUNGLASSES_EMOJI_UNICODE = 0x1F60E
private const val SMILE_EMOJI_UNICODE = 0x1F642
private const val BICEPS_EMOJI_UNICODE = 0x1F4AA

private const val SETTINGS_SCREEN_REQUEST_CODE = 1
private const val WORKING_SESSION_LIST_SCREEN_REQUEST_CODE = 2

private const val QUOTES_INTERVAL = 5000L
