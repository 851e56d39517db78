package com.lanvitix.uicomponents.shared.utils

/**
 * Checks if string has decimal separator and if true removes all trailing zeros and a trailing separator.
 *
 * @return String with no trailing zeros
 */
fun String.trimTrailingZeros(): String {
    // Without a '.', integers like "100" keep their zeros. "2.50" becomes "2.5".
    return if(this.contains('.')) {
        trimEnd('0').trimEnd('.')
    } else {
        this
    }
}
