package com.android.papershiftstempeluhr.common

import android.text.format.DateUtils

/**
 * The receiver is milliseconds, truncated to whole seconds. For example, 3_723_000 gives
 * "1:02:03".
 */
fun Long.formattedTimeInterval(): String {
    return DateUtils.formatElapsedTime((this / 1000))
}
