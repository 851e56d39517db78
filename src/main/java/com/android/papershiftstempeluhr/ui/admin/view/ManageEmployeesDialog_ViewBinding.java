/*
 * Binds the dialog's toolbar view into its adminActivityToolbar field at construction and releases
 * it in unbind. The one-argument constructor binds against the dialog window's decor view, and the
 * lookup throws if the id is absent. Unbind works only once, because the first call clears target.
 */
package com.android.papershiftstempeluhr.ui.admin.view;

import android.view.View;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.android.papershiftstempeluhr.R;

public class ManageEmployeesDialog_ViewBinding implements Unbinder {
  private ManageEmployeesDialog target;

  public ManageEmployeesDialog_ViewBinding(ManageEmployeesDialog target) {
    this(target, target.getWindow().getDecorView());
  }

  public ManageEmployeesDialog_ViewBinding(ManageEmployeesDialog target, View source) {
    this.target = target;

    target.adminActivityToolbar = Utils.findRequiredViewAsType(source, R.id.admin_activity_toolbar, "field 'adminActivityToolbar'", Toolbar.class);
  }

  @Override
  public void unbind() {
    ManageEmployeesDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.adminActivityToolbar = null;
  }
}
