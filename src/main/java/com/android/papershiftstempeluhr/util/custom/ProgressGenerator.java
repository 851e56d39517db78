package com.android.papershiftstempeluhr.util.custom;

/**
 * Holds the listener that is told when a progress run completes.
 */
public class ProgressGenerator {

    public interface OnCompleteListener {
        void onComplete();
    }

    private final OnCompleteListener listener;

    public ProgressGenerator(OnCompleteListener listener) {
        this.listener = listener;
    }
}
