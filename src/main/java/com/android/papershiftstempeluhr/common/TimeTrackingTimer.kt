package com.android.papershiftstempeluhr.common

import java.util.Timer
import kotlin.concurrent.timerTask
import kotlin.time.Duration.Companion.seconds

/**
 * Ticks once a second while a time tracking screen is in front, so its running totals count up.
 * The tick runs on the timer's own thread, not on the main thread.
 */
object TimeTrackingTimer {

    private val TICK_INTERVAL = 1.seconds

    private var timer: Timer? = null

    /**
     * Replaces any running timer; the first tick comes at once.
     */
    @Synchronized
    fun scheduleTimer(onTick: () -> Unit) {
        cancelTimer()
        timer = Timer(true).apply {
            scheduleAtFixedRate(timerTask { onTick() }, 0L, TICK_INTERVAL.inWholeMilliseconds)
        }
    }

    @Synchronized
    fun cancelTimer() {
        timer?.cancel()
        timer = null
    }
}
