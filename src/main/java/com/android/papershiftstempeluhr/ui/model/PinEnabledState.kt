/*
 * View state carrying no data, kept as one shared object instance.
 */
package com.android.papershiftstempeluhr.ui.model

object PinEnabledState: TimeTrackingViewState()
