/*
 * Returns the signed time from otherDateTime to this instant, which is negative when otherDateTime
 * is later.
 */
package com.lanvitix.shared.utility.utils

import kotlin.time.Duration
import kotlin.time.Duration.Companion.milliseconds
import org.joda.time.DateTime

fun DateTime.durationSince(otherDateTime: DateTime): Duration = millis.minus(otherDateTime.millis).milliseconds
