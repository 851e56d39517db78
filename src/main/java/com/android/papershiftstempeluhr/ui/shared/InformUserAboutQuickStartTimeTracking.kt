/*
 * Shows the quick-start time tracking dialog only while the stored flag says the user has not yet
 * been told about it, then sets that flag so later screen visits skip it.
 */
package com.android.papershiftstempeluhr.ui.shared

import com.android.papershiftstempeluhr.common.SharedPreferencesManager
import com.android.papershiftstempeluhr.common.SingleLiveEvent
import com.android.papershiftstempeluhr.util.AppPreferences

lateinit var name: String

interface InformUserAboutQuickStartTimeTracking {
    val sharedPreferencesManager: SharedPreferencesManager
    val showQuickStartTimeTrackingDialog: SingleLiveEvent<Nothing?>

    /**
     * The dialog event fires before the flag is written, so the flag is set even if no observer is
     * attached to showQuickStartTimeTrackingDialog at that moment.
     */
    fun onScreenVisited() {
        if (!AppPreferences.userAlreadyInformedAboutQuickStartTimeTracking) {
            showQuickStartTimeTrackingDialog.call()
            AppPreferences.userAlreadyInformedAboutQuickStartTimeTracking = true
        }
    }
}
