/*
 * A Serializable interface that supplies a callback taking an Int rating.
 */
package com.lanvitix.uicomponents.shared.ui

import java.io.Serializable

interface FeedbackClickListener : Serializable {
    fun onFeedbackSubmitted(): (Int) -> Unit
}
