/*
 * Empty view model that adds nothing to BaseViewModel.
 */
package com.android.papershiftstempeluhr.ui.settings.viewmodel;

import com.android.papershiftstempeluhr.ui.BaseViewModel;

public class TagsActivityViewModel extends BaseViewModel {
}
