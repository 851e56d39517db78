/*
 * Base for data-binding view models that hold a view listener, a validation listener and a
 * CompositeSubscription tied to the screen's onPause and onResume calls.
 */
package com.android.papershiftstempeluhr.ui;

import androidx.databinding.BaseObservable;

import com.android.papershiftstempeluhr.util.RxJavaUtil;

import rx.subscriptions.CompositeSubscription;

public abstract class BaseViewModel extends BaseObservable {
    protected ViewListener viewListener;
    protected ValidationListener validationListener;
    protected CompositeSubscription subscriptions;

    public void onPause() {
        // RxJavaUtil receives the current set, which may still be null if onResume has not run
        // yet.
        RxJavaUtil.unsubscribeIfNotNull(subscriptions);
    }

    public void onResume() {
        // The field is reassigned here, so subclasses should add subscriptions only after this
        // call.
        subscriptions = RxJavaUtil.getNewCompositeSubIfUnsubscribed(subscriptions);
    }

    public void setViewListener(ViewListener viewListener) {
        this.viewListener = viewListener;
    }

    public void setValidationListener(ValidationListener validationListener) {
        this.validationListener = validationListener;
    }

    public void clean() {}
}
