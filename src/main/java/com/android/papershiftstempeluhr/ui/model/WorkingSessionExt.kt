/*
 * Finds a session's break by secure ID, returning the first match in list order, or null if none
 * matches.
 */
package com.android.papershiftstempeluhr.ui.model

import com.android.papershiftstempeluhr.model.Break
import com.android.papershiftstempeluhr.model.WorkingSession

fun WorkingSession.findBreakBySecureId(secureId: String): Break? {
    return breaks.firstOrNull { it.secureId == secureId }
}
