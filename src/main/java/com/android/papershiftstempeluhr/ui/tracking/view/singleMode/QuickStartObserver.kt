/*
 * Opens the activity's quick-start dialog on each signal and, from the dialog's callback, redraws
 * the view for the current employee.
 */
package com.android.papershiftstempeluhr.ui.tracking.view.singleMode

import androidx.lifecycle.Observer

internal class QuickStartObserver(private val activity: TimeTrackingSingleModeActivity) :
    Observer<Nothing?> {
    override fun onChanged(ready: Nothing?) {
        activity.showQuickStartTimeTrackingDialog {
            activity.updateView(activity.viewModel.currentEmployeeMutableLiveData.value)
        }
    }
}
