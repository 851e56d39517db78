/*
 * Sealed base for time tracking view states, letting a when be exhaustive.
 */
package com.android.papershiftstempeluhr.ui.model

sealed class TimeTrackingViewState
