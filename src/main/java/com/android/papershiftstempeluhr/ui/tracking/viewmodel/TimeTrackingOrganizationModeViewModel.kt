package com.android.papershiftstempeluhr.ui.tracking.viewmodel

private const val PIN_CODE_ALERT_MESSAGE_DURATION = 600L
