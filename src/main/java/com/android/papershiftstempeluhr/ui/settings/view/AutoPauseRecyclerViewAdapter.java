/*
 * Holds the auto pause rows and a single selected index, with -1 meaning nothing is selected. It
 * binds each row to a new AutoPauseListItemViewModel and shows the selection with a check image
 * and a tinted background. updateAutoPauses replaces the list and adjusts the selection, while
 * updateSelectedPosition moves the highlight. Both report changes as bus events:
 * AutoPauseSelectedEvent, AutoPauseEmptyEvent and FirstAutoPauseAddedEvent.
 */
package com.android.papershiftstempeluhr.ui.settings.view;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.android.papershiftstempeluhr.R;
import com.android.papershiftstempeluhr.common.ClockApp;
import com.android.papershiftstempeluhr.databinding.AutoPauseListItemLayoutBinding;
import com.android.papershiftstempeluhr.model.AutoPause;
import com.android.papershiftstempeluhr.ui.events.AutoPauseEmptyEvent;
import com.android.papershiftstempeluhr.ui.events.AutoPauseSelectedEvent;
import com.android.papershiftstempeluhr.ui.events.FirstAutoPauseAddedEvent;
import com.android.papershiftstempeluhr.ui.settings.viewmodel.AutoPauseListItemViewModel;
import com.android.papershiftstempeluhr.util.AnalyticsEvent;
import com.lanvitix.shared.utility.analytics.AnalyticsLoggerKt;
import com.squareup.otto.Bus;

import java.util.ArrayList;
import java.util.List;

/**
 * Adapter to display the autopauses on the recycler view list in the auto pause settings screen.
 */

public class AutoPauseRecyclerViewAdapter extends RecyclerView.Adapter<AutoPauseRecyclerViewAdapter.ViewHolder> {

  private int selectedPosition = -1;
  private ArrayList<AutoPause> autoPauses;
  private final Bus bus;

  public AutoPauseRecyclerViewAdapter(Bus bus) {
    this.bus = bus;
    autoPauses = new ArrayList<>();
    ((ClockApp) ClockApp.getContext()).getAppComponent().inject(this);
  }

  @Override
  public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    // attachToRoot is false because RecyclerView attaches the row itself.
    View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.auto_pause_list_item_layout, parent, false);
    v.setBackgroundColor(v.getContext().getResources().getColor(R.color.white));
    return new ViewHolder(v);
  }

  @Override
  public void onBindViewHolder(ViewHolder holder, int position) {
    holder.binding.setAutoPauseListItemVM(new AutoPauseListItemViewModel(autoPauses.get(position), position == selectedPosition));
    // Applies the binding now, before the manual check-image and background changes below.
    holder.binding.executePendingBindings();
    View itemView = holder.binding.getRoot();

    if (position == selectedPosition) {
      itemView.findViewById(R.id.auto_pause_list_item_selected_image_view).setVisibility(View.VISIBLE);
      itemView.setBackgroundColor(itemView.getContext().getResources().getColor(R.color.colorPrimaryTransparent));
    } else {
      itemView.findViewById(R.id.auto_pause_list_item_selected_image_view).setVisibility(View.GONE);
      itemView.setBackgroundColor(itemView.getContext().getResources().getColor(R.color.white));
    }
  }

  @Override
  public int getItemCount() {
    return autoPauses.size();
  }

  public int getSelectedPosition() {
    return selectedPosition;
  }

  public void updateAutoPauses(List<AutoPause> autoPauses) {
    // Both flags use the old list. Example: 3 rows with row 2 selected and a new list of 2 give
    // isItemRemoved true and lastItemDeleted true (3 - 1 == 2), so the selection moves to 1 and
    // the id of new row 1 is posted. An empty new list never counts as a removal.
    boolean isItemRemoved =
        !autoPauses.isEmpty() && autoPauses.size() == (this.autoPauses.size() - 1);
    boolean lastItemDeleted = isItemRemoved && getItemCount() - 1 == selectedPosition;

    // The cast requires an ArrayList and keeps the caller's list object itself.
    this.autoPauses = (ArrayList<AutoPause>) autoPauses;

    if (isItemRemoved) {
      if (lastItemDeleted) selectedPosition--;
      if (selectedPosition != -1) {
        bus.post(new AutoPauseSelectedEvent(autoPauses.get(selectedPosition).getId()));
      }
    }

    if (autoPauses.isEmpty()) {
      bus.post(new AutoPauseEmptyEvent());
    } else if (autoPauses.size() >= 1) {
      // A list shorter by more than one row can leave the selection past its end; it is then
      // cleared, as the tracking screen's reload clears the view model's selection.
      if (selectedPosition >= autoPauses.size()) selectedPosition = -1;
      if (selectedPosition != -1) {
        bus.post(new AutoPauseSelectedEvent(autoPauses.get(selectedPosition).getId()));
      }
      // Posted after every non-empty update, not only when the first item is added.
      bus.post(new FirstAutoPauseAddedEvent());
    }
  }

  /**
   * Logs a select event, then notifies the old and the new row so both are rebound with the right
   * highlight. It posts the selected id only when the position is 0 or more and the list is not
   * empty.
   */
  public void updateSelectedPosition(int position) {
    AnalyticsLoggerKt.getAnalytics().logEvent(AnalyticsEvent.Stamping.AutoPauseList.INSTANCE.getSelect());
    notifyItemChanged(selectedPosition);
    this.selectedPosition = position;
    notifyItemChanged(position);
    if (selectedPosition >= 0 && autoPauses.size() != 0) {
      bus.post(new AutoPauseSelectedEvent(autoPauses.get(position).getId()));
    }
  }

  @Override
  public void onDetachedFromRecyclerView(RecyclerView recyclerView) {
    super.onDetachedFromRecyclerView(recyclerView);
  }

  static class ViewHolder extends RecyclerView.ViewHolder {

    public AutoPauseListItemLayoutBinding binding;

    ViewHolder(View v) {
      super(v);
      // Gets the row's binding from the inflated view, for onBindViewHolder to fill.
      binding = DataBindingUtil.bind(v);
    }
  }
}
