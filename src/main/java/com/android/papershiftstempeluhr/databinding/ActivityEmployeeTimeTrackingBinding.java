/*
 * Typed handle on the employee time tracking layout, holding only the root view. The static
 * inflate and bind overloads all end in ViewDataBinding with this layout's id, which builds the
 * concrete class. The overloads without a component argument use DataBindingUtil's default
 * component.
 */
package com.android.papershiftstempeluhr.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.android.papershiftstempeluhr.R;

/**
 * Binding for activity_employee_time_tracking. No code reads its views or sets a variable, so it
 * exposes only the root.
 */
public abstract class ActivityEmployeeTimeTrackingBinding extends ViewDataBinding {
  /**
   * The implementation passes zero here because it observes nothing.
   */
  protected ActivityEmployeeTimeTrackingBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ActivityEmployeeTimeTrackingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityEmployeeTimeTrackingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityEmployeeTimeTrackingBinding>inflateInternal(inflater, R.layout.activity_employee_time_tracking, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityEmployeeTimeTrackingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityEmployeeTimeTrackingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent means the root gets no layout parameters from a parent until it is added
    // somewhere.
    return ViewDataBinding.<ActivityEmployeeTimeTrackingBinding>inflateInternal(inflater, R.layout.activity_employee_time_tracking, null, false, component);
  }

  public static ActivityEmployeeTimeTrackingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityEmployeeTimeTrackingBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only for a view inflated from activity_employee_time_tracking.
    return (ActivityEmployeeTimeTrackingBinding)bind(component, view, R.layout.activity_employee_time_tracking);
  }
}
