/*
 * Builds an editor listener that calls login only on the IME Done action and consumes it; other
 * actions return false.
 */
package com.lanvitix.shared.utility.utils

import android.view.inputmethod.EditorInfo
import android.widget.TextView

fun loginDoneButtonListener(login: () -> Unit) = TextView.OnEditorActionListener { _, actionId, _ ->
    //actionDone = 6
    if (actionId == EditorInfo.IME_ACTION_DONE) {
        login()
        return@OnEditorActionListener true
    }
    return@OnEditorActionListener false
}
