/*
 * Shows the community forum popup through CommunityForumUtils when the view model allows it, and
 * otherwise hides its container.
 */
@file:JvmName("EmployeeListFragmentExtKt")

package com.android.papershiftstempeluhr.ui.admin.view

import android.view.View
import com.lanvitix.uicomponents.shared.utils.CommunityForumUtils

fun EmployeeListFragment.handleCommunityForumPopup() {
    if (employeeListViewModel.shouldShowCommunityForumPopup()) {
        CommunityForumUtils.setupCommunityForum(true, binding.root, employeeListViewModel.onCommunityForumDismissed())
    } else {
        binding.communityForumContainerCl.visibility = View.GONE
    }
}
