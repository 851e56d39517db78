/*
 * Extension that connects the details screen to its view model. Non-null messages become
 * snackbars, and the edit button is shown only when the preference allows employees to edit
 * sessions and the session is unconfirmed.
 */
package com.android.papershiftstempeluhr.ui.tracking.view

import android.view.View
import androidx.lifecycle.Observer
import com.android.papershiftstempeluhr.ui.tracking.employee.view.WorkingSessionDetailsActivity
import com.android.papershiftstempeluhr.util.AppPreferences

fun WorkingSessionDetailsActivity.setupObservers() {
    workingSessionDetailsViewModel.showMessage.observe(this, Observer {
        if (it != null) {
            showMessage(it)
        } else {
            return@Observer
        }
    })

    // Both true gives VISIBLE; a confirmed session or a disabled preference gives GONE.
    workingSessionDetailsViewModel.isConfirmed.observe(this, Observer{isConfirmed ->
        if (AppPreferences.employeeCanEditWorkingSessions){
            if(isConfirmed){
                binding.workingSessionDetailsFragmentEditButton.visibility = View.GONE
            }
            else
                binding.workingSessionDetailsFragmentEditButton.visibility = View.VISIBLE
        }
        else
            binding.workingSessionDetailsFragmentEditButton.visibility = View.GONE
    })
}
