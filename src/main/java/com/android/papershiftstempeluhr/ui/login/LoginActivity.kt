/*
 * Hosts the login fragment and routes the user onward once login succeeds or is skipped. onCreate
 * obtains the view model, adds the fragment on a fresh start, observes the view model's
 * upgrade-Android signal and triggers the version checks. bindView attaches that view model to the
 * layout when it already exists. goToTimeTracking uses isSkipLoginClicked and the stored admin
 * flag to choose between the user type dialog, the location selection screen and the single-mode
 * tracking screen.
 */
package com.android.papershiftstempeluhr.ui.login

import android.content.Context
import android.content.Intent
import android.os.Bundle

import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider

import com.android.papershiftstempeluhr.R
import com.android.papershiftstempeluhr.common.ClockApp
import com.android.papershiftstempeluhr.databinding.LoginActivityBinding
import com.android.papershiftstempeluhr.di.components.DaggerActivityComponent
import com.android.papershiftstempeluhr.di.modules.ActivityModule
import com.android.papershiftstempeluhr.ui.BaseActivity
import com.android.papershiftstempeluhr.ui.login.ui.UserTypeSelectionDialog
import com.android.papershiftstempeluhr.ui.login.viewmodel.LoginActivityViewModel
import com.android.papershiftstempeluhr.ui.tracking.view.singleMode.TimeTrackingSingleModeActivity
import com.android.papershiftstempeluhr.util.AppPreferences
import com.lanvitix.shared.utility.common.Constants
import com.lanvitix.uicomponents.shared.utils.CustomTabUtils
import com.lanvitix.uicomponents.shared.utils.DialogUtils

import java.util.Locale

class LoginActivity : BaseActivity(), LoginFragment.OnFragmentInteractionListener {

    lateinit var binding: LoginActivityBinding
    var isSkipLoginClicked: Boolean = false

    lateinit var loginActivityViewModel: LoginActivityViewModel

    override val contentLayoutId = R.layout.login_activity
    lateinit var fragmentManager: FragmentManager

    override fun injectMembers() {
        // Builds the activity component on top of the application-wide component and injects this
        // activity into it.
        DaggerActivityComponent
                .builder()
                .baseComponent((application as ClockApp).appComponent)
                .activityModule(ActivityModule(this@LoginActivity))
                .build().inject(this@LoginActivity)
    }

    override fun initiateFromBundle(bundle: Bundle?) {}

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        this.loginActivityViewModel = ViewModelProvider(this).get(LoginActivityViewModel::class.java)
        fragmentManager = supportFragmentManager

        // After recreation the fragment manager restores the fragment itself, so adding it again
        // here would stack a second copy.
        if (savedInstanceState == null) {
            fragmentManager.beginTransaction()
                    .add(R.id.frame_login_frame, LoginFragment.newInstance(), LOGIN_FRAGMENT_TAG)
                    .commit()
        }
        setupObservers()
        loginActivityViewModel.checkForNewVersion()
        loginActivityViewModel.checkForAndroidVersion()
    }

    override fun onPause() {
        super.onPause()
        // Lets the view model react to the activity leaving the foreground.
        loginActivityViewModel.onPause()
    }

    override fun bindView() {
        binding = DataBindingUtil.setContentView(this, contentLayoutId)
        // bindView may run before onCreate has created the view model
        if (::loginActivityViewModel.isInitialized) binding.loginActivityVM = loginActivityViewModel
    }

    override fun onSignUpClick() {
        // Opens the registration page in a custom tab, in the device's current language.
        CustomTabUtils.launchUrl(Constants.registrationUrlString(Locale.getDefault().language), window.decorView.rootView)
    }

    override fun onSkipClick() {
        goToTimeTracking()
    }

    override fun onLoginSuccess() = goToTimeTracking()

    fun setupObservers() {
        loginActivityViewModel.showUpgradeAndroidVersionDialog.observe(this, Observer {
            DialogUtils.showUpgradeAndroidVersionAlertDialog(this@LoginActivity)
        })
    }

    fun goToTimeTracking() {
        // With the flag false, admins choose a user type in a dialog, while others are stored as
        // non-admin and sent to location selection.
        if (!isSkipLoginClicked) {
            if (sharedPreferencesManager.isAdmin()) {
                val dialog = UserTypeSelectionDialog.newInstance()
                dialog.show(supportFragmentManager, USER_TYPE_SELECT_DIALOG_FRAGMENT_TAG)
            } else {
                sharedPreferencesManager.setIsAdmin(false)
                sharedPreferencesManager.setFirstStart()
                // NEW_TASK with CLEAR_TASK drops this activity and the rest of the back stack, so
                // Back cannot return to login.
                startActivity(Intent(LocationSelectionActivity.createIntent(ClockApp.context, true)
                        .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)))
            }
        } else {
            // The skip marker is written only when the preferences object is present.
            if (AppPreferences.sharedPreferences != null) {
                AppPreferences.skipLoginClicked = true
            }
            sharedPreferencesManager.setFirstStart()
            sharedPreferencesManager.setIsAdmin(false)
            Intent(ClockApp.context, TimeTrackingSingleModeActivity::class.java).apply {
                flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
                startActivity(this)
            }
            // Resets the flag so a later call takes the normal login route again.
            isSkipLoginClicked = false
        }
    }

    companion object {
        private const val LOGIN_FRAGMENT_TAG = "login_fragment_tag"
        private const val USER_TYPE_SELECT_DIALOG_FRAGMENT_TAG = "user_type_select_dialog_fragment_tag"

        /**
         * Intent for starting this screen from the given context.
         */
        fun createIntent(context: Context) = Intent(context, LoginActivity::class.java)
    }
}
