/*
 * Connects the sync button of a SyncEmployeeSelectionFragment layout to the fragment's
 * synchroniseClicked method through a debounced click listener. No view is stored on the fragment;
 * unbind only removes that listener and drops the fragment reference.
 */
package com.android.papershiftstempeluhr.ui.login;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.android.papershiftstempeluhr.R;

public final class SyncEmployeeSelectionFragment_ViewBinding implements Unbinder {
  private SyncEmployeeSelectionFragment target;

  private View synchroniseButtonView;

  public SyncEmployeeSelectionFragment_ViewBinding(final SyncEmployeeSelectionFragment target,
      View source) {
    this.target = target;

    View view;
    // Bound as a method only, so the view is kept here for unbind but never assigned to a fragment
    // field; a missing id throws.
    view = Utils.findRequiredView(source, R.id.employee_new_sync_selection_fragment_snyc_button, "method 'synchroniseClicked'");
    synchroniseButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.synchroniseClicked();
      }
    });
  }

  /**
   * A second call throws because the target is already null.
   */
  @Override
  public void unbind() {
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    synchroniseButtonView.setOnClickListener(null);
    synchroniseButtonView = null;
  }
}
