package com.android.papershiftstempeluhr.common

import android.text.format.DateUtils

/**
 * Milliseconds, truncated to whole seconds. For example, 3_723_000 gives "1:02:03".
 */
fun formattedTimeInterval(millis: Long): String {
    return DateUtils.formatElapsedTime((millis / 1000))
}
