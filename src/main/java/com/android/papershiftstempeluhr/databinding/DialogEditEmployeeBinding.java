/*
 * Declares the PIN field, its surrounding layout and the save button of the dialog_edit_employee
 * layout, along with the EditEmployeeViewModel slot and the static inflate and bind entry points.
 * Overloads that take no component pass DataBindingUtil's default component. All of them end in
 * ViewDataBinding's inflateInternal or bind with this layout id.
 */
package com.android.papershiftstempeluhr.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.android.papershiftstempeluhr.R;
import com.android.papershiftstempeluhr.ui.admin.viewmodel.EditEmployeeViewModel;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public abstract class DialogEditEmployeeBinding extends ViewDataBinding {
  /**
   * Written by the subclass setter; null until a model is set.
   */
  @Bindable
  protected EditEmployeeViewModel mEditEmployeeVM;

  public final TextInputEditText dialogEditEmployeePinEdt;

  public final TextInputLayout dialogEditEmployeePinEdtLayout;

  public final Button dialogEditEmployeeSaveButton;

  /**
   * The views arrive already looked up by the subclass, and _localFieldCount is one there.
   */
  protected DialogEditEmployeeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextInputEditText dialogEditEmployeePinEdt, TextInputLayout dialogEditEmployeePinEdtLayout,
      Button dialogEditEmployeeSaveButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dialogEditEmployeePinEdt = dialogEditEmployeePinEdt;
    this.dialogEditEmployeePinEdtLayout = dialogEditEmployeePinEdtLayout;
    this.dialogEditEmployeeSaveButton = dialogEditEmployeeSaveButton;
  }

  /**
   * DialogEditEmployeeBindingImpl stores the model, observes it and requests a rebind.
   */
  public abstract void setEditEmployeeVM(@Nullable EditEmployeeViewModel editEmployeeVM);

  @Nullable
  public EditEmployeeViewModel getEditEmployeeVM() {
    return mEditEmployeeVM;
  }

  @NonNull
  public static DialogEditEmployeeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogEditEmployeeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the layout is added to root or root only supplies layout
    // parameters.
    return ViewDataBinding.<DialogEditEmployeeBinding>inflateInternal(inflater, R.layout.dialog_edit_employee, root, attachToRoot, component);
  }

  @NonNull
  public static DialogEditEmployeeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogEditEmployeeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the view is returned detached.
    return ViewDataBinding.<DialogEditEmployeeBinding>inflateInternal(inflater, R.layout.dialog_edit_employee, null, false, component);
  }

  public static DialogEditEmployeeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogEditEmployeeBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from dialog_edit_employee.
    return (DialogEditEmployeeBinding)bind(component, view, R.layout.dialog_edit_employee);
  }
}
