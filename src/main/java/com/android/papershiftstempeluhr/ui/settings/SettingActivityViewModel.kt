/*
 * Settings screen view model that binds the app version and an enterprise name and supplies the
 * quick-start dialog event required by InformUserAboutQuickStartTimeTracking. Its services are
 * field-injected from the ClockApp component during init, so they can be used only once
 * construction is finished.
 */
package com.android.papershiftstempeluhr.ui.settings

import android.app.Application

import androidx.databinding.Bindable

import com.android.papershiftstempeluhr.BR
import com.android.papershiftstempeluhr.common.AndroidService
import com.android.papershiftstempeluhr.common.BaseViewModel
import com.android.papershiftstempeluhr.common.ClockApp
import com.android.papershiftstempeluhr.common.SingleLiveEvent
import com.android.papershiftstempeluhr.db.AutoPauseDao
import com.android.papershiftstempeluhr.ui.shared.InformUserAboutQuickStartTimeTracking
import com.android.papershiftstempeluhr.util.Constants

import javax.inject.Inject

class SettingActivityViewModel(application: Application) : BaseViewModel(application),
    InformUserAboutQuickStartTimeTracking {

    @Inject
    lateinit var androidService: AndroidService

    @Inject
    lateinit var autoPauseDao: AutoPauseDao


    @get:Bindable
    var enterpriseName: String? = null
        private set

    @get:Bindable
    var appVersion: String? = null
        set(newAppVersion) {
            field = newAppVersion
            notifyPropertyChanged(BR.appVersion)
        }

    /**
     * Injection has to run first, because reading a lateinit field before it is set throws. The
     * cast requires the Application to be a ClockApp.
     */
    init {
        (application as ClockApp).appComponent.inject(this)

        appVersion = Constants.versionInfo
    }

    override val showQuickStartTimeTrackingDialog = SingleLiveEvent<Nothing?>()
}
