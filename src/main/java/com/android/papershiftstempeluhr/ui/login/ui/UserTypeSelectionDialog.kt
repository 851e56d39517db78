/*
 * Lets the user pick one of two modes in a dialog, then restarts the app's task at location
 * selection. An activity component injects the view model and the preferences manager, and the
 * data binding gives the layout the view model. Each row first has the view model write the mode
 * flags into shared preferences. moveToLocationSelection then reads the admin flag back, so the
 * view model call must come first. For example, after the admin row isAdmin() is true and
 * createIntent receives false; after the employee row it receives true.
 */
package com.android.papershiftstempeluhr.ui.login.ui

import android.content.Intent
import android.view.View

import com.android.papershiftstempeluhr.R
import com.android.papershiftstempeluhr.common.ClockApp
import com.android.papershiftstempeluhr.common.SharedPreferencesManager
import com.android.papershiftstempeluhr.databinding.DialogUserTypeSelectionBinding
import com.android.papershiftstempeluhr.di.components.DaggerActivityComponent
import com.android.papershiftstempeluhr.di.modules.ActivityModule
import com.android.papershiftstempeluhr.ui.BaseDialogFragment
import com.android.papershiftstempeluhr.ui.login.LocationSelectionActivity
import com.android.papershiftstempeluhr.ui.login.viewmodel.UserTypeSelectionViewModel

import javax.inject.Inject

/**
 * Shown to an admin after login. The admin row starts organization mode, the employee row single
 * mode; either way location selection follows, and only organization mode syncs the employees.
 */
class UserTypeSelectionDialog : BaseDialogFragment() {

    private lateinit var binding: DialogUserTypeSelectionBinding

    @Inject
    lateinit var userTypeSelectionViewModel: UserTypeSelectionViewModel

    @Inject
    lateinit var sharedPreferencesManager: SharedPreferencesManager

    /**
     * Builds a new component on each call, based on the application's component. requireActivity
     * throws if the dialog is not attached.
     */
    override fun injectMembers() {
        DaggerActivityComponent.builder()
            .baseComponent((requireActivity().application as ClockApp).appComponent)
            .activityModule(ActivityModule(activity))
            .build()
            .inject(this)
    }

    override fun bindView(view: View) {
        binding = DialogUserTypeSelectionBinding.bind(view)
        binding.userTypeSelectionVM = userTypeSelectionViewModel
        binding.tvUserTypeSelectAdmin.setOnClickListener {
            userTypeSelectionViewModel.selectOrganizationMode()
            moveToLocationSelection()
        }
        binding.tvUserTypeSelectEmployee.setOnClickListener {
            userTypeSelectionViewModel.selectSingleMode()
            moveToLocationSelection()
        }
    }

    private fun moveToLocationSelection() {
        // NEW_TASK together with CLEAR_TASK removes every activity of the current task, so back
        // from location selection does not lead to the screen that showed this dialog.
        startActivity(LocationSelectionActivity.createIntent(requireContext(), !sharedPreferencesManager.isAdmin())
            .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK))
        dismiss()
    }

    override fun layoutToInflate(): Int {
        return R.layout.dialog_user_type_selection
    }

    companion object {
        @JvmStatic
        fun newInstance(): UserTypeSelectionDialog {
            return UserTypeSelectionDialog()
        }
    }
}
