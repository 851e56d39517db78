/*
 * Hides the motivational-message row and its separator for admins and shows them to everyone else,
 * taking the role from the settings view model.
 */
package com.android.papershiftstempeluhr.ui.settings

import android.view.View

import com.android.papershiftstempeluhr.ui.settings.view.SettingsGeneralFragment

fun SettingsGeneralFragment.handleMotivationalMessageLayoutVisibility() {
    val viewIds = listOf(
        binding.settingsGeneralMotivationalMessageLayout,
        binding.settingsGeneralFragmentHideMotivationalMessagesSeparator
    )

    val visibility = if (settingsGeneralViewModel.isAdmin()) {
        View.GONE
    } else {
        View.VISIBLE
    }

    viewIds.forEach { it.visibility = visibility }
}
