/*
 * Shows a message as a long-duration Toast on this Context.
 */
package com.lanvitix.uicomponents.shared.utils

import android.content.Context
import android.widget.Toast

fun Context.showToastMessage(message: String) {
    Toast.makeText(this, message, Toast.LENGTH_LONG).show()
}
