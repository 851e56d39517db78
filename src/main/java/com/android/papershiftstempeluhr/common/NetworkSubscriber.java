package com.android.papershiftstempeluhr.common;

import android.os.Handler;
import android.os.Looper;

import com.android.papershiftstempeluhr.exception.ServerException;
import com.android.papershiftstempeluhr.util.ErrorRequestHelper;

import rx.Subscriber;

/**
 * Subscriber for server requests. onNext and onCompleted do nothing; onError tells the user. With
 * a view model, the failure goes to its onRequestFailed (the server's message for a
 * ServerException, otherwise null, which it shows as the network error). Without one,
 * ErrorRequestHelper shows a toast. Overrides may call super to keep that handling.
 */
public class NetworkSubscriber<T> extends Subscriber<T> {

    private final BaseViewModel viewModel;

    public NetworkSubscriber() {
        this(null);
    }

    public NetworkSubscriber(BaseViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void onCompleted() {
    }

    /**
     * Many requests end on an io thread, so the handling is posted to the main thread, where the
     * toast and the LiveData write have to run.
     */
    @Override
    public void onError(final Throwable e) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (viewModel != null) {
                viewModel.onRequestFailed(e instanceof ServerException ? ((ServerException) e).getServerErrorMsg() : null);
            } else {
                ErrorRequestHelper.handleError(e);
            }
        });
    }

    @Override
    public void onNext(T t) {
    }
}
