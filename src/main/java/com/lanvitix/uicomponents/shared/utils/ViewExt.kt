/*
 * Adds a Snackbar helper that raises the bar's bottom margin before showing it.
 */
package com.lanvitix.uicomponents.shared.utils

import android.view.View
import android.view.ViewGroup
import androidx.annotation.StringRes
import com.google.android.material.snackbar.Snackbar

fun View.snack(@StringRes resId: Int, duration: Int = Snackbar.LENGTH_SHORT) {
    val snack = Snackbar.make(this, resId, duration)
    (snack.view.layoutParams as? ViewGroup.MarginLayoutParams)?.apply {
        // Inside apply, height is the layout params' height field. A fifth of it is added to the
        // bottom margin, so a height of 100 adds 20.
        setMargins(leftMargin, topMargin, rightMargin, bottomMargin + height / 5)
    }
    snack.show()
}
