package com.android.papershiftstempeluhr.ui.login.viewmodel

import com.android.papershiftstempeluhr.common.SharedPreferencesManager
import com.android.papershiftstempeluhr.ui.BaseViewModel

/**
 * Stores the user type an admin picks after login: organization mode (the device is a station for
 * the employees of a location) or single mode (the admin tracks only their own time).
 */
class UserTypeSelectionViewModel(private val sharedPreferencesManager: SharedPreferencesManager) : BaseViewModel() {

    fun selectOrganizationMode() {
        sharedPreferencesManager.setIsAdmin(true)
        sharedPreferencesManager.setEmployeeMode(false)
        sharedPreferencesManager.setFirstStart()
    }

    fun selectSingleMode() {
        sharedPreferencesManager.setIsAdmin(false)
        sharedPreferencesManager.setEmployeeMode(true)
        sharedPreferencesManager.setFirstStart()
    }
}
