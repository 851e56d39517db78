/*
 * Binds TimeTrackingTaggingDialog to its layout. It finds the list, the empty-state text, the done
 * button and the select-all checkbox and stores them in the dialog's fields. It routes debounced
 * clicks on done and cancel to onTaggingSelectionDone and cancelClicked. The cancel button is
 * looked up only for its listener and is not stored on the dialog. unbind clears these fields and
 * listeners once; a second call throws IllegalStateException.
 */
package com.android.papershiftstempeluhr.ui.settings.view.tagging;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.android.papershiftstempeluhr.R;

public class TimeTrackingTaggingDialog_ViewBinding implements Unbinder {
  private TimeTrackingTaggingDialog target;

  /**
   * Kept only so unbind can remove the listeners; the dialog holds no field for the cancel button.
   */
  private View doneButtonView;

  private View cancelButtonView;

  public TimeTrackingTaggingDialog_ViewBinding(final TimeTrackingTaggingDialog target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.location_tags_recycler_view, "field 'recyclerView'", RecyclerView.class);
    target.noTagsTextView = Utils.findRequiredViewAsType(source, R.id.location_tags_no_tags_text_view, "field 'noTagsTextView'", TextView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.location_tags_done_button, "field 'doneButton' and method 'onTaggingSelectionDone'");
    target.doneButton = Utils.castView(view, R.id.location_tags_done_button, "field 'doneButton'", Button.class);
    doneButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onTaggingSelectionDone();
      }
    });
    target.selectAll = Utils.findRequiredViewAsType(source, R.id.tagging_list_item_checked, "field 'selectAll'", CheckBox.class);
    // The description names only the method, since the dialog has no cancel-button field to fill.
    view = Utils.findRequiredView(source, R.id.location_tags_cancel_button, "method 'cancelClicked'");
    cancelButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.cancelClicked();
      }
    });
  }

  @Override
  public void unbind() {
    TimeTrackingTaggingDialog target = this.target;
    // A null target means unbind already ran, so the call fails instead of clearing the fields
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.noTagsTextView = null;
    target.doneButton = null;
    target.selectAll = null;

    // The listeners capture target, so they are removed before the view references are dropped.
    doneButtonView.setOnClickListener(null);
    doneButtonView = null;
    cancelButtonView.setOnClickListener(null);
    cancelButtonView = null;
  }
}
