/*
 * Binds a fixed array of SettingItem entries to rows and highlights one selected row.
 * selectedPosition starts at 0. onBindViewHolder shows the row's icon and a red title only at that
 * position, and hides the icon and uses a black title everywhere else. updateSelectedPosition
 * moves the highlight by requesting rebinds of both the old and the new row, while
 * setInitialSelection only sets the index.
 */
package com.android.papershiftstempeluhr.ui.settings.view;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.android.papershiftstempeluhr.R;
import com.android.papershiftstempeluhr.model.SettingItem;

public class SettingsRecyclerViewAdapter
    extends RecyclerView.Adapter<SettingsRecyclerViewAdapter.ViewHolder> {

  private SettingItem[] settingItems;
  /**
   * Zero-based index into settingItems of the highlighted row.
   */
  private int selectedPosition = 0;

  public SettingsRecyclerViewAdapter(SettingItem[] settingItems) {
    this.settingItems = settingItems;
  }

  // Provides a reference to the views for each data item
  public static class ViewHolder extends RecyclerView.ViewHolder {
    public TextView txtViewTitle;
    public ImageView imgViewIconSelected;
    View view;

    public ViewHolder(View itemLayoutView) {
      super(itemLayoutView);
      txtViewTitle = itemLayoutView.findViewById(R.id.settings_list_item_title);
      imgViewIconSelected = (ImageView) itemLayoutView
          .findViewById(R.id.settings_list_item_icon_selected);
      // The root view is used only to reach Resources for the title colours in onBindViewHolder.
      view = itemLayoutView.getRootView();

    }
  }

  // Create new views (invoked by the layout manager)
  @Override
  public SettingsRecyclerViewAdapter.ViewHolder onCreateViewHolder(
      ViewGroup parent, int viewType) {
    // create a new view
    View settingView = LayoutInflater.from(parent.getContext())
        .inflate(R.layout.settings_list_item_layout, parent, false);

    return new ViewHolder(settingView);
  }

  // Replace the contents of a view (invoked by the layout manager)
  @Override
  public void onBindViewHolder(ViewHolder viewHolder, final int position) {

    viewHolder.txtViewTitle.setText(settingItems[position].getTitle());
    viewHolder.imgViewIconSelected.setImageResource(settingItems[position].getIconSelected());

    if (position == selectedPosition) {
      viewHolder.imgViewIconSelected.setVisibility(View.VISIBLE);
      viewHolder.txtViewTitle.setTextColor(viewHolder.view.getResources().getColor(R.color.bpRed));
    } else {
      // INVISIBLE, unlike GONE, keeps the icon's space in the layout of unselected rows.
      viewHolder.imgViewIconSelected.setVisibility(View.INVISIBLE);
      viewHolder.txtViewTitle
          .setTextColor(viewHolder.view.getResources().getColor(R.color.bpblack));
    }

  }

  // Return the size of the dataset (invoked by the layout manager)
  @Override
  public int getItemCount() {
    return settingItems.length;
  }

  /**
   * Does not notify the adapter, so rows that are already bound keep their old look;
   * SettingsListFragment calls it right after setAdapter.
   */
  public void setInitialSelection(int selectedPosition) {
    this.selectedPosition = selectedPosition;
  }

  public void updateSelectedPosition(int pos) {
    // Taps at positions 4 and 6 leave the highlight unchanged. Otherwise, for example when moving
    // from 0 to 2, rows 0 and 2 are both rebound and read the new value 2, so only row 2 is drawn
    // highlighted.
    if (pos == 4 || pos == 6) {
      //Nothing to do in here
    } else {
      notifyItemChanged(selectedPosition);

      selectedPosition = pos;
      notifyItemChanged(pos);
    }
  }

  @Override
  public void onDetachedFromRecyclerView(RecyclerView recyclerView) {
    super.onDetachedFromRecyclerView(recyclerView);
  }

  public int getSelectedPosition() {
    return selectedPosition;
  }
}
