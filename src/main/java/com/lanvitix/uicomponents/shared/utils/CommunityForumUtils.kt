/*
 * Wires the open and close controls of a community forum popup inside a given root view. Both
 * controls call onPopupDismissed and then hide the popup container. Only the open control first
 * launches the forum URL for the app variant.
 */
package com.lanvitix.uicomponents.shared.utils

import android.view.View
import com.lanvitix.shared.uicomponents.R
import com.lanvitix.uicomponents.shared.common.Constants

object CommunityForumUtils {

    fun setupCommunityForum(
        stationApp: Boolean,
        rootView: View,
        onPopupDismissed: () -> Unit
    ) {
        // Returns silently when the layout has no forum container, so no listeners are set.
        val constrainLayout = rootView.findViewById<View>(R.id.community_forum_container_cl) ?: return

        val openButton = constrainLayout.findViewById<View>(R.id.dialog_community_forum_open_button)
        openButton.setOnClickListener {
            CustomTabUtils.launchUrl(Constants.communityForumUrlString(stationApp), rootView)
            onPopupDismissed()
            constrainLayout.visibility = View.GONE
        }

        val closeImage = constrainLayout.findViewById<View>(R.id.closeImage)
        closeImage.setOnClickListener {
            onPopupDismissed()
            constrainLayout.visibility = View.GONE
        }
    }
}
