/*
 * Exposes the app version to data binding: the setter stores the value and notifies observers
 * through BR.appVersion, and init fills it once from Constants.versionInfo.
 */
package com.android.papershiftstempeluhr.ui.settings

import android.app.Application

import androidx.databinding.Bindable

import com.android.papershiftstempeluhr.BR
import com.android.papershiftstempeluhr.common.BaseViewModel
import com.android.papershiftstempeluhr.util.Constants

class EmployeeSettingsViewModel(application: Application) : BaseViewModel(application) {

    @get:Bindable
    var appVersion: String? = null
        set(newAppVersion) {
            field = newAppVersion
            notifyPropertyChanged(BR.appVersion)
        }

    init {
        appVersion = Constants.versionInfo
    }
}
