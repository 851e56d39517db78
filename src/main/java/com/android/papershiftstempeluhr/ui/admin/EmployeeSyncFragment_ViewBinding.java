/*
 * Binds EmployeeSyncFragment's view fields to views under a layout root, wires the sync button's
 * click to synchroniseClicked, and undoes both in unbind. The sync button is required, because
 * findRequiredView fails if it is absent. The other four views are optional and may be left null.
 * After one unbind, a second call throws IllegalStateException because target is cleared.
 */
package com.android.papershiftstempeluhr.ui.admin;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.android.papershiftstempeluhr.R;

public final class EmployeeSyncFragment_ViewBinding implements Unbinder {
  private EmployeeSyncFragment target;

  /**
   * Keeps the sync button so unbind can remove its click listener.
   */
  private View view7f0b01aa;

  public EmployeeSyncFragment_ViewBinding(final EmployeeSyncFragment target, View source) {
    this.target = target;

    View view;
    target.recyclerView = Utils.findOptionalViewAsType(source, R.id.employee_selection_fragment_recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.selectAllCheckBox = Utils.findOptionalViewAsType(source, R.id.sync_employee_selection_fragment_select_all_checkbox, "field 'selectAllCheckBox'", CheckBox.class);
    view = Utils.findRequiredView(source, R.id.employee_new_sync_selection_fragment_snyc_button, "method 'synchroniseClicked'");
    target.syncButton = Utils.castView(view, R.id.employee_new_sync_selection_fragment_snyc_button, "field 'syncButton'", Button.class);
    view7f0b01aa = view;
    // The debouncing listener suppresses rapid repeated clicks, so synchroniseClicked is not run
    // several times for one burst of taps.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.synchroniseClicked();
      }
    });
    target.noEmployeeTextView = Utils.findOptionalViewAsType(source, R.id.sync_employee_selection_fragment_no_employee_text, "field 'noEmployeeTextView'", TextView.class);
    target.loadingProgressBar = Utils.findOptionalViewAsType(source, R.id.sync_employee_selection_fragment_progress_bar, "field 'loadingProgressBar'", ProgressBar.class);
  }

  @Override
  public void unbind() {
    EmployeeSyncFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes any later unbind call fail at the null check above.
    this.target = null;

    target.recyclerView = null;
    target.selectAllCheckBox = null;
    target.syncButton = null;
    target.noEmployeeTextView = null;
    target.loadingProgressBar = null;

    // Removing the listener stops the button from calling back into the fragment after unbind.
    view7f0b01aa.setOnClickListener(null);
    view7f0b01aa = null;
  }
}
