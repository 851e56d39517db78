/*
 * Wraps one AutoPause and a selected flag for a list row, and exposes the AutoPause to data
 * binding.
 */
package com.android.papershiftstempeluhr.ui.settings.viewmodel;

import androidx.databinding.Bindable;

import com.android.papershiftstempeluhr.model.AutoPause;
import com.android.papershiftstempeluhr.ui.BaseViewModel;
import com.android.papershiftstempeluhr.util.RxJavaUtil;

public class AutoPauseListItemViewModel extends BaseViewModel {

    private AutoPause autoPause;
    private boolean selected;

    public AutoPauseListItemViewModel(AutoPause autoPause, boolean selected) {
        this.autoPause = autoPause;
        this.selected = selected;
        loadData();
    }

    @Bindable
    public AutoPause getAutoPause() {
        return autoPause;
    }

    /**
     * Runs from the constructor so the row has a subscriptions composite from the start:
     * RxJavaUtil.getNewCompositeSubIfUnsubscribed receives the current one, and its result
     * replaces it.
     */
    private void loadData() {
        //init subscriptions
        subscriptions = RxJavaUtil.getNewCompositeSubIfUnsubscribed(subscriptions);
    }
}
