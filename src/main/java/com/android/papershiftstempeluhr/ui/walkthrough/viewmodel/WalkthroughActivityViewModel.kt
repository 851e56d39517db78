/*
 * Defines a view model that adds no state or behavior of its own to BaseViewModel.
 */
package com.android.papershiftstempeluhr.ui.walkthrough.viewmodel

import com.android.papershiftstempeluhr.ui.BaseViewModel

class WalkthroughActivityViewModel : BaseViewModel() {

}
