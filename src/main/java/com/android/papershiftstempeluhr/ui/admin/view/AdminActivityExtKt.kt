/*
 * Extension functions on AdminActivity that leave working-session editing, clear the employee
 * selection and react to a returned activity result. Leaving an edit swaps the content card to
 * WorkingSessionDetailsFragment for workingSessionID and both signature paths. If
 * adminViewModel.saveButtonClicked is true, the swap happens at once. Otherwise the user is asked
 * first, and the leave button does the same swap. Every path that leaves the edit updates the two
 * preference flags, hides the add-employee button and rebuilds the options menu.
 */
@file:JvmName("AdminActivityExtKt")

package com.android.papershiftstempeluhr.ui.admin.view

import android.content.DialogInterface
import android.content.Intent
import android.view.View

import com.android.papershiftstempeluhr.R
import com.android.papershiftstempeluhr.ui.admin.WorkingSessionDetailsFragment
import com.android.papershiftstempeluhr.util.DialogUtil

/**
 * When saveButtonClicked is false, the user must confirm through an alert whose positive button
 * leaves and whose negative button stays in the edit.
 */
fun AdminActivity.handleBackFromEditWorkingSession() {
    if (adminViewModel.saveButtonClicked) {
        replaceFragmentWithAnimation(
            R.id.admin_activity_content_cardlayout,
            WorkingSessionDetailsFragment.newInstance(
                workingSessionID,
                startSignaturePath,
                endSignaturePath
            ),
            "ws_details_fragment",
            R.anim.slide_in_right,
            R.anim.slide_out_left
        )
        // The preference flags are updated after the fragment swap, and invalidateOptionsMenu
        // comes last so that the menu is rebuilt from the new state.
        sharedPreferencesManager.setWsDetailsisShowen()
        sharedPreferencesManager.setInEditWorkingSession(false)
        binding.adminActivityAddEmployeeFab.visibility = View.INVISIBLE
        invalidateOptionsMenu()
    } else {
        val onClickListener = object : DialogInterface.OnClickListener {
            override fun onClick(di: DialogInterface, i: Int) {
                di.dismiss()
                replaceFragmentWithAnimation(
                    R.id.admin_activity_content_cardlayout,
                    WorkingSessionDetailsFragment.newInstance(
                        workingSessionID,
                        startSignaturePath,
                        endSignaturePath
                    ),
                    "ws_details_fragment",
                    R.anim.slide_in_right,
                    R.anim.slide_out_left
                )
                sharedPreferencesManager.setWsDetailsisShowen()
                sharedPreferencesManager.setInEditWorkingSession(false)
                binding.adminActivityAddEmployeeFab.visibility = View.INVISIBLE
                // Unlike the saved branch, this leave path also calls setSaveButtonClicked(true)
                // before the menu is rebuilt.
                setSaveButtonClicked(true)
                invalidateOptionsMenu()
            }
        }
        // Staying only closes the dialog, so the edit fragment and all flags stay as they were.
        val negativeListener = object : DialogInterface.OnClickListener {
            override fun onClick(di: DialogInterface, i: Int) {
                di.dismiss()
            }
        }
        DialogUtil.showAlertDialog(
            this,
            resources.getString(R.string.stamping_time_tracking_edit_time_tracking_unsaved_dialog_title),
            resources.getString(R.string.stamping_time_tracking_edit_time_tracking_unsaved_dialog_text),
            onClickListener,
            negativeListener,
            resources.getString(R.string.stamping_time_tracking_edit_time_tracking_unsaved_dialog_leave_button),
            resources.getString(R.string.stamping_time_tracking_edit_time_tracking_unsaved_dialog_stay_button)
        )
    }
}

/**
 * 0L is the value written here to mean no selection, and the options menu is invalidated so that
 * it is rebuilt with the cleared id.
 */
fun AdminActivity.unselectEmployee() {
    selectedEmployeeId = 0L
    invalidateOptionsMenu()
}

/**
 * Only request code 1 is handled and other codes are ignored. For that code, data must be non-null
 * because it is unwrapped with !!. The extra "sync_button_clicked" is the one
 * ManageEmployeesDialog.handleOnBackPressed writes, and a missing extra counts as false, so no
 * snackbar appears.
 */
fun AdminActivity.handleOnActivityResult(
    requestCode: Int,
    data: Intent?
) {
    if (requestCode == 1) {
        val synchronizationButtonClicked = data!!.getBooleanExtra("sync_button_clicked", false)
        if (synchronizationButtonClicked) {
            syncExistingEmployeeSnackBar.show()
        }
    }
}
