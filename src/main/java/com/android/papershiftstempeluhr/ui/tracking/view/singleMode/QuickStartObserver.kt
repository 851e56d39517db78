package com.android.papershiftstempeluhr.ui.tracking.view.singleMode

import androidx.lifecycle.Observer

internal class QuickStartObserver(private val activity: TimeTrackingSingleModeActivity) :
    Observer<Void> {
    /**
     * The emitted value is never read. Each emission shows the dialog, then refreshes the view
     * with the current employee.
     */
    override fun onChanged(ready: Void?) {
        activity.showQuickStartTimeTrackingDialog {
            activity.updateView(activity.viewModel.currentEmployeeMutableLiveData.value)
        }
    }
}
