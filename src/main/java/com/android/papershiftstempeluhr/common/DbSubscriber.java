package com.android.papershiftstempeluhr.common;

import rx.Subscriber;

/**
 * Subscriber for local database work whose result may be ignored: every callback does nothing
 * unless overridden, and an error is only printed.
 */
public class DbSubscriber<T> extends Subscriber<T> {

    @Override
    public void onCompleted() {
    }

    @Override
    public void onError(Throwable e) {
        e.printStackTrace();
    }

    @Override
    public void onNext(T t) {
    }
}
