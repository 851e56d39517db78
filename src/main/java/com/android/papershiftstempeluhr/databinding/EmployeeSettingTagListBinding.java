/*
 * Gives typed access to the employee_setting_tag_list layout, which exposes one FrameLayout and
 * declares no bindable variable. Every static inflate and bind method ends in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with that layout id. When the caller
 * passes no component, DataBindingUtil's default component is used.
 */
package com.android.papershiftstempeluhr.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.android.papershiftstempeluhr.R;

public abstract class EmployeeSettingTagListBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout employeeSettingTagListFrame;

  /**
   * The frame handle is final and assigned only here.
   */
  protected EmployeeSettingTagListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout employeeSettingTagListFrame) {
    super(_bindingComponent, _root, _localFieldCount);
    this.employeeSettingTagListFrame = employeeSettingTagListFrame;
  }

  @NonNull
  public static EmployeeSettingTagListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The overloads without a component delegate to the deprecated ones with the default
    // component, so every path inflates the same way.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EmployeeSettingTagListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Attaches the inflated layout to root only when attachToRoot is true; otherwise root only
    // supplies layout params.
    return ViewDataBinding.<EmployeeSettingTagListBinding>inflateInternal(inflater, R.layout.employee_setting_tag_list, root, attachToRoot, component);
  }

  @NonNull
  public static EmployeeSettingTagListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EmployeeSettingTagListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the returned root view carries no parent
    // layout params.
    return ViewDataBinding.<EmployeeSettingTagListBinding>inflateInternal(inflater, R.layout.employee_setting_tag_list, null, false, component);
  }

  public static EmployeeSettingTagListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static EmployeeSettingTagListBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects view to be the root of an inflated employee_setting_tag_list layout; the result is
    // cast to this type.
    return (EmployeeSettingTagListBinding)bind(component, view, R.layout.employee_setting_tag_list);
  }
}
