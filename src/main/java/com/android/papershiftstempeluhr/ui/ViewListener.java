/*
 * Callbacks a view implements so callers can switch it between error, empty, content and loading
 * states and show it a message.
 */
package com.android.papershiftstempeluhr.ui;

public interface ViewListener {
    void showValidationError();
    void showEmptyView();
    void showContentView();
    void showLoading ();
    void hideLoading ();
    void showMessage (String message);
}
