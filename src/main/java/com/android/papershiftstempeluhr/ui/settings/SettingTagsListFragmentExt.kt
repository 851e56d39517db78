/*
 * Applies a Select All tap to the tag adapter and logs an analytics event for it.
 */
package com.android.papershiftstempeluhr.ui.settings

import com.android.papershiftstempeluhr.ui.settings.view.tagging.SettingTagsListFragment
import com.android.papershiftstempeluhr.util.AnalyticsEvent
import com.lanvitix.shared.utility.analytics.analytics

fun SettingTagsListFragment.performSelectAllClick(checkBox: Boolean) {
    // A tap outside the checkbox is flipped here, because a direct checkbox tap has already
    // toggled the box.
    if (!checkBox) {
        selectAll.apply { isChecked = !isChecked }
    }
    taggingListDialogAdapter.selectAll(selectAll.isChecked)
    analytics?.logEvent(AnalyticsEvent.Stamping.AddTagsAndNote.selectAll)
}
