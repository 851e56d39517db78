/*
 * Typed handle on the edit working session layout, whose only extra field is the toolbar. Callers
 * inflate the layout or bind an existing view through the static methods and get back this type.
 * Every overload ends in ViewDataBinding's inflateInternal or bind with the same layout id, which
 * builds the concrete subclass. The overloads without a component pass DataBindingUtil's default
 * one.
 */
package com.android.papershiftstempeluhr.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.android.papershiftstempeluhr.R;

/**
 * Binding for activity_edit_working_session: a toolbar above the frame that hosts the edit
 * fragment. It has no variables.
 */
public abstract class ActivityEditWorkingSessionBinding extends ViewDataBinding {
  @NonNull
  public final Toolbar toolbarEditSessionDetailsActivity;

  /**
   * The local field count is the number of observable objects the subclass watches. The toolbar
   * arrives already found in the inflated tree.
   */
  protected ActivityEditWorkingSessionBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Toolbar toolbarEditSessionDetailsActivity) {
    super(_bindingComponent, _root, _localFieldCount);
    this.toolbarEditSessionDetailsActivity = toolbarEditSessionDetailsActivity;
  }

  @NonNull
  public static ActivityEditWorkingSessionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityEditWorkingSessionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated tree is added to root. When it is false, root still
    // supplies the layout parameters.
    return ViewDataBinding.<ActivityEditWorkingSessionBinding>inflateInternal(inflater, R.layout.activity_edit_working_session, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityEditWorkingSessionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityEditWorkingSessionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityEditWorkingSessionBinding>inflateInternal(inflater, R.layout.activity_edit_working_session, null, false, component);
  }

  /**
   * The cast in the other overload holds only for a view inflated from
   * activity_edit_working_session.
   */
  public static ActivityEditWorkingSessionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityEditWorkingSessionBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivityEditWorkingSessionBinding)bind(component, view, R.layout.activity_edit_working_session);
  }
}
