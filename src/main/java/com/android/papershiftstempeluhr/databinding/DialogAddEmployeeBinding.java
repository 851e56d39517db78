/*
 * Gives typed access to the add-employee dialog's views: name and PIN text fields, their layouts
 * and a save button. It also holds the AddEmployeeViewModel bound to it. inflate builds the view
 * tree from dialog_add_employee, while bind attaches to an existing one. Both return the concrete
 * subclass created by ViewDataBinding helpers, which fills these fields through the protected
 * constructor.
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
import com.android.papershiftstempeluhr.ui.admin.viewmodel.AddEmployeeViewModel;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public abstract class DialogAddEmployeeBinding extends ViewDataBinding {
  @NonNull
  public final Button dialogAddEmployeeSaveButton;

  @NonNull
  public final TextInputLayout dialogAddEmployeePinEdtLayout;

  @NonNull
  public final TextInputEditText dialogAddEmployeePinEdt;

  @NonNull
  public final TextInputLayout dialogAddEmployeeNameEdtLayout;

  @NonNull
  public final TextInputEditText dialogAddEmployeeNameEdt;

  /**
   * Set only through the subclass setter, so it is null until setAddEmployeeVM runs.
   */
  @Bindable
  protected AddEmployeeViewModel mAddEmployeeVM;

  /**
   * The subclass passes each view cast from its mapped slot. The name and PIN views share types,
   * so their order here decides which field gets which view.
   */
  protected DialogAddEmployeeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextInputEditText dialogAddEmployeeNameEdt, TextInputLayout dialogAddEmployeeNameEdtLayout,
      TextInputEditText dialogAddEmployeePinEdt, TextInputLayout dialogAddEmployeePinEdtLayout,
      Button dialogAddEmployeeSaveButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dialogAddEmployeeNameEdt = dialogAddEmployeeNameEdt;
    this.dialogAddEmployeeNameEdtLayout = dialogAddEmployeeNameEdtLayout;
    this.dialogAddEmployeePinEdt = dialogAddEmployeePinEdt;
    this.dialogAddEmployeePinEdtLayout = dialogAddEmployeePinEdtLayout;
    this.dialogAddEmployeeSaveButton = dialogAddEmployeeSaveButton;
  }

  /**
   * The subclass registers the model for callbacks, stores it and schedules a rebind. Null removes
   * the model.
   */
  public abstract void setAddEmployeeVM(@Nullable AddEmployeeViewModel addEmployeeVM);

  @Nullable
  public AddEmployeeViewModel getAddEmployeeVM() {
    return mAddEmployeeVM;
  }

  /**
   * root gives layout parameters. The tree is added to root only when attachToRoot is true.
   */
  @NonNull
  public static DialogAddEmployeeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogAddEmployeeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogAddEmployeeBinding>inflateInternal(inflater, R.layout.dialog_add_employee, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, so the caller must attach the returned root view.
   */
  @NonNull
  public static DialogAddEmployeeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogAddEmployeeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogAddEmployeeBinding>inflateInternal(inflater, R.layout.dialog_add_employee, null, false, component);
  }

  public static DialogAddEmployeeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast assumes the view was inflated from dialog_add_employee.
   */
  @Deprecated
  public static DialogAddEmployeeBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogAddEmployeeBinding)bind(component, view, R.layout.dialog_add_employee);
  }
}
