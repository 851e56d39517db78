/*
 * Hosts the screen for editing one working session. It reads a session id from the launching
 * intent, puts an EditWorkingSessionDetailFragment for that id into the layout container, and
 * styles the toolbar. A WorkingSessionDetailsViewModel scoped to this activity holds the shared
 * state. Its showMessage LiveData becomes snackbars, and its saveButtonClicked flag decides
 * whether back navigation leaves at once or first asks about unsaved changes. In onCreate the view
 * model must be assigned before setupObservers runs, and the binding must already exist before the
 * toolbar is configured.
 */
package com.android.papershiftstempeluhr.ui.tracking.view

import android.graphics.Typeface
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.style.TypefaceSpan
import androidx.core.content.ContextCompat
import androidx.core.graphics.BlendModeColorFilterCompat
import androidx.core.graphics.BlendModeCompat
import androidx.core.text.HtmlCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.android.papershiftstempeluhr.R
import com.android.papershiftstempeluhr.common.ClockApp
import com.android.papershiftstempeluhr.databinding.ActivityEditWorkingSessionBinding
import com.android.papershiftstempeluhr.di.components.DaggerActivityComponent
import com.android.papershiftstempeluhr.di.modules.ActivityModule
import com.android.papershiftstempeluhr.ui.BaseActivity
import com.android.papershiftstempeluhr.ui.ViewListener
import com.android.papershiftstempeluhr.ui.admin.EditWorkingSessionDetailFragment
import com.android.papershiftstempeluhr.ui.admin.viewmodel.WorkingSessionDetailsViewModel
import com.android.papershiftstempeluhr.util.DialogUtil
import com.google.android.material.snackbar.Snackbar

class EditWorkingSessionActivity : BaseActivity(), ViewListener {

    private lateinit var binding: ActivityEditWorkingSessionBinding
    /**
     * Lateinit and assigned first in onCreate, because both setupObservers and onBackPressed read
     * it.
     */
    lateinit var workingSessionDetailsViewModel: WorkingSessionDetailsViewModel

    override val contentLayoutId: Int
        get() = R.layout.activity_edit_working_session

    /**
     * Stays 0 when the intent carries no usable id, and is then passed to the fragment unchanged.
     */
    private var sessionID = 0L

    companion object{
        private const val SESSION_ID_KEY = "session_id"
        private const val EDIT_WS_DETAILS_FRAGMENT = "edit_ws_details_fragment"

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        workingSessionDetailsViewModel =
            ViewModelProvider(this).get(WorkingSessionDetailsViewModel::class.java)

        // Both this call and the navigation listener read the lateinit binding, so bindView must
        // have run by now. Otherwise an UninitializedPropertyAccessException is thrown.
        setupActionBar()
        setupObservers()

        binding.toolbarEditSessionDetailsActivity.setNavigationOnClickListener { onBackPressed()}


        val intent = intent
        intent?.extras?.let {
            // Bundle.getLong returns 0 for a missing key, so an absent extra and an explicit 0 are
            // both skipped. For example, session_id 42 sets sessionID to 42 and the fragment
            // receives 42.
            if (it.getLong(SESSION_ID_KEY) != 0L) {
                sessionID = it.getLong(SESSION_ID_KEY)
            }
        }

        val workingSessionDetailFragment =
            EditWorkingSessionDetailFragment.newInstance(sessionID)

        // On recreation the container is filled through replaceFragment under the same tag instead
        // of addFragment.
        if (savedInstanceState == null) {
            //Fragment ist nicht vorhanden, deswegen hinzufuegen

            addFragment(
                R.id.edit_working_session_fragment,
                workingSessionDetailFragment,
                EDIT_WS_DETAILS_FRAGMENT
            )

        } else {
            //Fragment ist vorhanden, deswegen austauschen
            replaceFragment(
                R.id.edit_working_session_fragment,
                workingSessionDetailFragment,
                EDIT_WS_DETAILS_FRAGMENT
            )

        }
    }

    override fun bindView() {
        binding = DataBindingUtil.setContentView(this, contentLayoutId)
    }

    override fun injectMembers() {
        DaggerActivityComponent
            .builder()
            .baseComponent((application as ClockApp).appComponent)
            .activityModule(ActivityModule(this))
            .build()
            .inject(this)

    }

    /**
     * These callbacks have empty bodies, so loading, validation, empty and content states cause no
     * visible change on this screen.
     */
    override fun initiateFromBundle(bundle: Bundle?) {
    }

    override fun showContentView() {
    }

    override fun showLoading() {
    }

    override fun hideLoading() {
    }

    override fun showValidationError() {
    }

    override fun showEmptyView() {
    }

    override fun onBackPressed() {
        // After a save the screen closes at once with the back animation. Otherwise a dialog
        // opens: its first handler closes the screen with the same animation, and its second only
        // dismisses the dialog so editing continues.
        if(workingSessionDetailsViewModel.saveButtonClicked){
            super.onBackPressed()
            overridePendingTransition(R.anim.animation_enter_back,R.anim.animation_leave_back)
            finish()
        } else{
            DialogUtil.showAlertDialog(this,
                resources.getString(R.string.stamping_time_tracking_edit_time_tracking_unsaved_dialog_title),
                resources.getString(R.string.stamping_time_tracking_edit_time_tracking_unsaved_dialog_text),
                { p0, _ ->
                    p0.dismiss()
                    overridePendingTransition(R.anim.animation_enter_back, R.anim.animation_leave_back)
                    finish()
                },
                { p0, _ -> p0.dismiss() },
                resources.getString(R.string.stamping_time_tracking_edit_time_tracking_unsaved_dialog_leave_button),
                resources.getString(R.string.stamping_time_tracking_edit_time_tracking_unsaved_dialog_stay_button))
        }

    }

    override fun showMessage(message: String) {
        // Long snackbar anchored to the binding root; it is reached from the view model through
        // setupObservers.
        val snackBar = Snackbar.make(
            binding.root,
            message,
            Snackbar.LENGTH_LONG
        )
        snackBar.show()
    }

    private fun setupActionBar() {
        setSupportActionBar(binding.toolbarEditSessionDetailsActivity)
        val upArrow = ContextCompat.getDrawable(this, R.mipmap.back_ic)
        // Tints the back icon white with SRC_ATOP, so only its drawn pixels change colour. If the
        // resource lookup returns null, the tint is skipped.
        upArrow?.colorFilter = BlendModeColorFilterCompat
            .createBlendModeColorFilterCompat(
                ContextCompat.getColor(this, R.color.white),
                BlendModeCompat.SRC_ATOP
            )
        supportActionBar?.setDisplayHomeAsUpEnabled(true)

        // Set Custom Font
        val typeFace: Typeface =
            Typeface.createFromAsset(assets, "fonts/Lato/Lato-Light.ttf")
        // The title is wrapped in a white font tag and parsed as legacy HTML. The span below then
        // covers the whole title, from 0 to its length.
        val s = SpannableString(
            HtmlCompat.fromHtml(
                "<font color='#ffffff'>"
                        +
                        resources.getString(R.string.edit_ws_details)
                        + "</font>",
                HtmlCompat.FROM_HTML_MODE_LEGACY
            )
        )
        s.setSpan(
            TypefaceSpan(
                typeFace.toString()
            ), 0, s.length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        supportActionBar?.title = s
        supportActionBar?.setHomeAsUpIndicator(upArrow)
    }

    fun setupObservers() {

        // Bound to this activity's lifecycle. Null values are ignored, so only non-null messages
        // produce a snackbar.
        workingSessionDetailsViewModel.showMessage.observe(this, Observer {
            if (it != null) {
                showMessage(it)
            } else {
                return@Observer
            }
        })

    }
}
