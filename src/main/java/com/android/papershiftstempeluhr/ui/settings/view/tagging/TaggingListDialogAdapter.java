/*
 * Shows LocationTag items in a RecyclerView, each row with a title and a checkbox that is ticked
 * when the tag's getEnabled() returns 1. Clicks on a row or on its checkbox are passed to
 * TaggingListDialogAdapterExtKt.performTagsListItemClick along with this adapter and the holder.
 * selectAll sets every tag's flag at once, publishes the list to SettingTagsListFragment.tags and
 * stores the selected count through SharedPreferencesManager. counter and selectedTags both start
 * from the full list, and refreshData and setList replace the data. The callback lets the host
 * keep its select-all checkbox in step with the rows.
 */
package com.android.papershiftstempeluhr.ui.settings.view.tagging;

import android.util.SparseBooleanArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.android.papershiftstempeluhr.R;
import com.android.papershiftstempeluhr.common.SharedPreferencesManager;
import com.android.papershiftstempeluhr.model.LocationTag;
import com.android.papershiftstempeluhr.ui.settings.TaggingListDialogAdapterExtKt;

import java.util.ArrayList;
import java.util.List;

public class TaggingListDialogAdapter extends RecyclerView.Adapter<TaggingListDialogAdapter.LocationTagViewHolder> {
    /**
     * Backing list, kept by reference; refreshData clears and refills it in place, so the list
     * object the caller passed in changes as well.
     */
    private List<LocationTag> locationTags;
    /**
     * Position-keyed flags read by getSelectedTags; only keys mapped to true add the tag at that
     * position.
     */
    private final SparseBooleanArray tagsMap;
    /**
     * Each bound holder is appended here on every bind.
     */
    private final List<LocationTagViewHolder> views = new ArrayList<>();
    /**
     * Starts holding every tag passed to the constructor, so all tags count as selected until
     * selectAll(false) empties it.
     */
    List<LocationTag> selectedTags = new ArrayList<>();
    public SelectAllCallback callback;
    /**
     * Number of selected tags: the list size after the constructor or refreshData, and
     * selectedTags.size() after selectAll.
     */
    public int counter;
    private SharedPreferencesManager sharedPreferencesManager;

    public TaggingListDialogAdapter(
            List<LocationTag> locationTags,
            SharedPreferencesManager sharedPreferencesManager,
            SelectAllCallback callback
    ) {
        this.locationTags = locationTags;

        tagsMap = new SparseBooleanArray();
        this.sharedPreferencesManager = sharedPreferencesManager;
        this.callback = callback;
        counter = locationTags.size();

        selectedTags.addAll(locationTags);
    }

    /**
     * Returns true only when every tag has enabled equal to 1; an empty list returns true because
     * the loop never runs.
     */
    public boolean selectAllShouldBeChecked() {
        for (LocationTag item : locationTags) {
            if (item.getEnabled() != 1) {
                return false;
            }
        }
        return true;
    }


    /**
     * Null or empty input is ignored and the old data is kept, as is any call made while the
     * current list is null. No notify call is made here, so callers must trigger a redraw
     * themselves.
     */
    public void refreshData(List<LocationTag> locationTags) {
        if (locationTags == null) return;
        else if (locationTags.size() == 0) return;
        if (this.locationTags == null) return;
        this.locationTags.clear();
        this.locationTags.addAll(locationTags);
        counter = this.locationTags.size();
    }

    /**
     * Caches the title, checkbox and row container found in tagging_list_select_item.
     */
    public static class LocationTagViewHolder extends RecyclerView.ViewHolder {
        public final TextView title;

        public final AppCompatCheckBox checkBox;
        public final ConstraintLayout itemParentLayout;

        public LocationTagViewHolder(View v) {
            super(v);
            title = v.findViewById(R.id.tagging_list_item_title);
            checkBox = v.findViewById(R.id.tagging_list_item_checked);
            itemParentLayout = v.findViewById(R.id.tagging_list_select_item_constraint_layout);
        }
    }

    @Override
    public LocationTagViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the item view itself.
        return new LocationTagViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.tagging_list_select_item, parent, false));
    }

    @Override
    public void onBindViewHolder(final LocationTagViewHolder holder, final int position) {
        LocationTag locationTag = locationTags.get(position);

        holder.title.setText(locationTag.getTitle());
        // The checkbox is reset from the model on every bind, so a recycled holder never keeps the
        // previous row's tick.
        holder.checkBox.setChecked(locationTag.getEnabled() == 1);
        views.add(holder);

        // The extension receives true for a click on the checkbox and false for a click anywhere
        // else on the row.
        holder.checkBox.setOnClickListener(view-> TaggingListDialogAdapterExtKt.performTagsListItemClick(this, holder, true));

        holder.itemParentLayout.setOnClickListener(view -> TaggingListDialogAdapterExtKt.performTagsListItemClick(this, holder, false));
    }

    public List<LocationTag> getLocationTags() {
        return locationTags;
    }

    /**
     * Empty input clears the current list in place instead of swapping references; non-empty input
     * replaces the reference, so later refreshData calls mutate the caller's new list.
     */
    public void setList(List<LocationTag> locationTags) {
        if (locationTags.isEmpty()) {
            this.locationTags.clear();
        } else {
            this.locationTags = locationTags;
        }
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        // A null list is reported as zero rows instead of throwing.
        return locationTags == null ? 0 : locationTags.size();
    }

    /**
     * Example with 3 tags: selectAll(true) sets all flags to 1, fills selectedTags with 3, sets
     * counter to 3 and stores "3"; selectAll(false) sets the flags to 0, leaves selectedTags
     * empty, sets counter to 0 and stores "0".
     */
    public void selectAll(boolean b) {
        selectedTags.clear();
        if (locationTags.size() > 0) {
            for (int i = 0; i < locationTags.size(); i++) {
                LocationTag tag = locationTags.get(i);
                tag.setEnabled(b ? 1 : 0);
                if (b) {
                    selectedTags.add(tag);
                } else {
                    selectedTags.remove(tag);
                }
            }
        }
        // The static field receives the same list object rather than a copy, so later edits
        // through either reference are seen by both.
        SettingTagsListFragment.tags = locationTags;
        notifyDataSetChanged();

        counter = selectedTags.size();
        sharedPreferencesManager.setSelectedTags(String.valueOf(selectedTags.size()));
    }

    /**
     * Appends the tags marked true in tagsMap to the existing selectedTags, then stores the
     * resulting size as a string and returns that same list.
     */
    public List<LocationTag> getSelectedTags() {
        int arrayKeysSize = tagsMap.size();

        for (int i = 0; i < arrayKeysSize; i++) {
            int key = tagsMap.keyAt(i);

            if (tagsMap.get(key)) {
                selectedTags.add(locationTags.get(key));
            }
        }

        sharedPreferencesManager.setSelectedTags(String.valueOf(selectedTags.size()));

        return selectedTags;
    }

    /**
     * Implemented by the host so the adapter logic can tick or untick its select-all checkbox.
     */
    public interface SelectAllCallback {
        void setCheck(boolean b);
    }
}
