/*
 * Gives typed access to the employee and admin rows of the user-type selection dialog, and holds
 * the dialog's view model. The model field is read through the getter and written by the abstract
 * setter, whose subclass decides what else a change triggers. Inflate and bind overloads without a
 * component argument pass the default component to their deprecated twins. The twins hand the
 * layout id to the superclass to create or attach the binding.
 */
package com.android.papershiftstempeluhr.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.android.papershiftstempeluhr.R;
import com.android.papershiftstempeluhr.ui.login.viewmodel.UserTypeSelectionViewModel;

/**
 * Binding for dialog_user_type_selection. It exposes the two selectable rows and the dialog's
 * view model.
 */
public abstract class DialogUserTypeSelectionBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout tvUserTypeSelectAdmin;

  @NonNull
  public final RelativeLayout tvUserTypeSelectEmployee;

  /**
   * The field is null until setUserTypeSelectionVM runs, and the subclass writes it directly.
   */
  @Bindable
  protected UserTypeSelectionViewModel mUserTypeSelectionVM;

  /**
   * The two rows are stored as given. The subclass decides which found view goes to which
   * parameter.
   */
  protected DialogUserTypeSelectionBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RelativeLayout tvUserTypeSelectAdmin,
      RelativeLayout tvUserTypeSelectEmployee) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvUserTypeSelectAdmin = tvUserTypeSelectAdmin;
    this.tvUserTypeSelectEmployee = tvUserTypeSelectEmployee;
  }

  public abstract void setUserTypeSelectionVM(
      @Nullable UserTypeSelectionViewModel userTypeSelectionVM);

  @Nullable
  public UserTypeSelectionViewModel getUserTypeSelectionVM() {
    // Returns whatever the last setter call stored, or null if the setter has not been called.
    return mUserTypeSelectionVM;
  }

  @NonNull
  public static DialogUserTypeSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogUserTypeSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id tells inflateInternal which XML to inflate and which binding type to return.
    return ViewDataBinding.<DialogUserTypeSelectionBinding>inflateInternal(inflater, R.layout.dialog_user_type_selection, root, attachToRoot, component);
  }

  @NonNull
  public static DialogUserTypeSelectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogUserTypeSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogUserTypeSelectionBinding>inflateInternal(inflater, R.layout.dialog_user_type_selection, null, false, component);
  }

  public static DialogUserTypeSelectionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogUserTypeSelectionBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the binding made for this layout id being of this type.
    return (DialogUserTypeSelectionBinding)bind(component, view, R.layout.dialog_user_type_selection);
  }
}
