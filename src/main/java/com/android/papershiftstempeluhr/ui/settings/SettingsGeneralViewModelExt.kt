/*
 * Answers whether the stored preferences mark the current user as an admin.
 */
package com.android.papershiftstempeluhr.ui.settings

import com.android.papershiftstempeluhr.ui.settings.viewmodel.SettingsGeneralViewModel

fun SettingsGeneralViewModel.isAdmin(): Boolean {
    return sharedPreferencesManager.isAdmin()
}
