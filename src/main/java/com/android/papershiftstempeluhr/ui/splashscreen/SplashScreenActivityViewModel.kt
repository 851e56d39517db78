/*
 * Holds the version label shown on the splash screen and tells data binding when it is set.
 */
package com.android.papershiftstempeluhr.ui.splashscreen

import android.app.Application

import androidx.databinding.Bindable

import com.android.papershiftstempeluhr.BR
import com.android.papershiftstempeluhr.common.BaseViewModel
import com.android.papershiftstempeluhr.util.Constants

class SplashScreenActivityViewModel(application: Application) : BaseViewModel(application) {

    @get:Bindable
    var versionNumber: String? = null
        private set

    /**
     * Copies Constants.versionInfo and calls notifyPropertyChanged so an already-bound layout
     * refreshes.
     */
    fun setVersionNumber() {
        versionNumber = Constants.versionInfo
        notifyPropertyChanged(BR.versionNumber)
    }
}
