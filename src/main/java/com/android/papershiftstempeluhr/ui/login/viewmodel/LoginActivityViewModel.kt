/*
 * View model for the login screen that injects its dependencies from the application component
 * when constructed; the cast fails unless the application is a ClockApp.
 */
package com.android.papershiftstempeluhr.ui.login.viewmodel

import android.app.Application

import com.android.papershiftstempeluhr.common.BaseViewModel
import com.android.papershiftstempeluhr.common.ClockApp

class LoginActivityViewModel(application: Application) : BaseViewModel(application) {

    init {
        (application as ClockApp).appComponent.inject(this)
    }

}
