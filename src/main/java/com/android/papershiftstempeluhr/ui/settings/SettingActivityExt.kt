/*
 * Places the general settings fragment and the cloud fragment into their own frames when
 * SettingActivity uses its portrait normal-size layout.
 */
package com.android.papershiftstempeluhr.ui.settings

import com.android.papershiftstempeluhr.ui.settings.view.CloudFragment
import com.android.papershiftstempeluhr.ui.settings.view.SettingActivity
import com.android.papershiftstempeluhr.ui.settings.view.SettingsGeneralFragment

fun SettingActivity.handlePortraitNormalScreens() {
    val signatureFrameNormalScreens = binding.employeeSettingsSignatureFrame
    val loginFrameNormalScreens = binding.employeeSettingsLoginFrame
    // The frame bindings are nullable, so if either frame is absent from the current layout,
    // neither fragment is added.
    if (signatureFrameNormalScreens != null && loginFrameNormalScreens != null) {
        addFragment(
            signatureFrameNormalScreens.id,
            SettingsGeneralFragment.newInstance(),
            "general_fragment_tag"
        )
        addFragment(
            loginFrameNormalScreens.id,
            CloudFragment.newInstance(),
            "login_fragment_tag"
        )
    }
}
