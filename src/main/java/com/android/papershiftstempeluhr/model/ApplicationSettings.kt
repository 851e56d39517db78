/*
 * Holds one boolean server setting that Gson reads from its snake_case JSON key.
 */
package com.android.papershiftstempeluhr.model

import com.google.gson.annotations.SerializedName

data class ApplicationSettings(@SerializedName("allow_employee_edit_punched_working_sessions") var isAllowEmployeeEditWorkingSessions: Boolean)
