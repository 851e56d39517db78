/*
 * Handles a tap on one row of the tag dialog list. It keeps the row's checkbox, the tag's enabled
 * flag, the adapter's selectedTags and counter, and the Select All state in step, then publishes
 * the list to SettingTagsListFragment.tags.
 */
package com.android.papershiftstempeluhr.ui.settings

import androidx.recyclerview.widget.RecyclerView
import com.android.papershiftstempeluhr.model.LocationTag
import com.android.papershiftstempeluhr.ui.settings.view.tagging.SettingTagsListFragment
import com.android.papershiftstempeluhr.ui.settings.view.tagging.TaggingListDialogAdapter

fun TaggingListDialogAdapter.performTagsListItemClick(
    holder: TaggingListDialogAdapter.LocationTagViewHolder,
    checkBoxClick: Boolean,
) {
    // The position is unknown between a list refresh and the next layout.
    if (holder.adapterPosition == RecyclerView.NO_POSITION) return
    // As with Select All, the box is flipped here only for taps that did not land on the checkbox
    // itself.
    if (!checkBoxClick) {
        holder.checkBox.apply { isChecked = !isChecked }
    }
    // The "Select All" row toggles every tag at once
    if (holder.title.text.toString() == "Select All") {
        selectAll(holder.checkBox.isChecked)
    } else {
        val tag: LocationTag = locationTags[holder.adapterPosition]
        tag.enabled = if (holder.checkBox.isChecked) 1 else 0
        // A tag is added only when it is not already present, so selectedTags holds no duplicates;
        // for example, enabling a tag that is already listed leaves the counter unchanged.
        if ((locationTags[holder.adapterPosition].enabled == 1
                    && !getSelectedTags().contains(tag))
        ) {
            selectedTags.add(tag)
        } else if (locationTags[holder.adapterPosition].enabled == 0) {
            selectedTags.remove(tag)
        }
        counter = selectedTags.size
        if (selectAllShouldBeChecked()) {
            callback.setCheck(true)
        } else {
            callback.setCheck(false)
        }
        SettingTagsListFragment.tags = locationTags
    }
}
