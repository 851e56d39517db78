/*
 * Employee state pairing a working session with one of its breaks.
 */
package com.android.papershiftstempeluhr.ui.model

import com.android.papershiftstempeluhr.model.Break
import com.android.papershiftstempeluhr.model.WorkingSession

data class ActivePause(
    val workingSession: WorkingSession,
    val pause: Break
): EmployeeState()
