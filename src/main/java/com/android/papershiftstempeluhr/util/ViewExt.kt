/*
 * Gives a view a press-and-hold gesture that calls a listener after LONG_CLICK_DURATION. A
 * coroutine started on touch-down waits out the duration, and lifting or cancelling the touch
 * cancels it. A release before the duration counts as an ordinary click.
 */
package com.android.papershiftstempeluhr.util

import android.view.MotionEvent
import android.view.View

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

import kotlin.time.Duration.Companion.seconds

val LONG_CLICK_DURATION = 1.seconds

fun View.setOnVeryLongClickListener(listener: () -> Unit) {
    setOnTouchListener(object : View.OnTouchListener {
        // managing long click
        var longClickJob: Job? = null
        override fun onTouch(view: View?, event: MotionEvent?): Boolean {
            when (event?.action) {
                MotionEvent.ACTION_DOWN -> {
                    // Fires the listener after the full duration unless ACTION_UP or
                    // ACTION_CANCEL cancels it first.
                    longClickJob = CoroutineScope(Dispatchers.Main).launch {
                        view?.isPressed = true
                        delay(LONG_CLICK_DURATION.inWholeMilliseconds)
                        listener()
                    }
                }

                MotionEvent.ACTION_UP -> {
                    longClickJob?.cancel()
                    view?.isPressed = false
                    // A 400 ms press gives 400 < 1000 and performs a click. A press held for 1 s
                    // or longer has already fired the listener, so the click is skipped.
                    if (event.eventTime - event.downTime < LONG_CLICK_DURATION.inWholeMilliseconds) {
                        view?.performClick()
                    }
                }
                MotionEvent.ACTION_CANCEL -> {
                    longClickJob?.cancel()
                    view?.isPressed = false
                }
                else -> {}
            }
            // Consuming every event stops the view's default click handling from running, which is
            // why the click is performed by hand above.
            return true
        }
    })
}
