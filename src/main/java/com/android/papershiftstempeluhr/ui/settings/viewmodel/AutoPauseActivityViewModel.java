/*
 * Adds no fields or behaviour to BaseViewModel, and the constructor does nothing.
 */
package com.android.papershiftstempeluhr.ui.settings.viewmodel;

import com.android.papershiftstempeluhr.ui.BaseViewModel;

public class AutoPauseActivityViewModel extends BaseViewModel {

    public AutoPauseActivityViewModel() {

    }
}
