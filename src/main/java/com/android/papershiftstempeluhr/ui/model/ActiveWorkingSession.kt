/*
 * Employee state that wraps a single working session.
 */
package com.android.papershiftstempeluhr.ui.model

import com.android.papershiftstempeluhr.model.WorkingSession

data class ActiveWorkingSession(
    val workingSession: WorkingSession
): EmployeeState()
