/*
 * Wires the share-error-report button on the support screen: a tap hides the Intercom launcher and
 * then calls ShareFile.exportLogFile().
 */
package com.android.papershiftstempeluhr.ui.settings

import android.view.View

import com.android.papershiftstempeluhr.R
import com.android.papershiftstempeluhr.ui.settings.view.SettingsSupportFragment
import com.lanvitix.shared.utility.utils.ShareFile

import io.intercom.android.sdk.Intercom

fun SettingsSupportFragment.setupDebuggingButton(rootView: View) {
    val shareErrorReportLayout =
        rootView.findViewById<View>(R.id.settings_support_fragment_share_error_report_layout)
    // The ?. chain leaves the button without a listener when either view is missing from this
    // layout.
    shareErrorReportLayout?.findViewById<View>(R.id.share_error_report_layout_button)
        ?.setOnClickListener {
            Intercom.client().setLauncherVisibility(Intercom.Visibility.GONE)
            ShareFile.exportLogFile()
        }
}
