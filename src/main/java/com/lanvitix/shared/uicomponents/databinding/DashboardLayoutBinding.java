/*
 * Abstract typed binding for dashboard_layout: every inflate and bind overload ends in
 * ViewDataBinding's inflateInternal or bind with R.layout.dashboard_layout. The shorter overloads
 * only add DataBindingUtil's default component. DashboardLayoutBindingImpl subclasses it and does
 * the view mapping.
 */
package com.lanvitix.shared.uicomponents.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lanvitix.shared.uicomponents.R;

/**
 * Binding for dashboard_layout, the remaining-holidays and overtime panel. OverviewUtils fills its
 * views by id, so it exposes no view field and declares no bindable variable.
 */
public abstract class DashboardLayoutBinding extends ViewDataBinding {
  /**
   * _localFieldCount is how many observable fields the binding watches; the subclass passes 0.
   */
  protected DashboardLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static DashboardLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DashboardLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated view is added to root; with false, root only supplies
    // layout params for the new view.
    return ViewDataBinding.<DashboardLayoutBinding>inflateInternal(inflater, R.layout.dashboard_layout, root, attachToRoot, component);
  }

  @NonNull
  public static DashboardLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DashboardLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and attachToRoot false, so the caller must add the returned root view itself, and
    // it gets no parent layout params.
    return ViewDataBinding.<DashboardLayoutBinding>inflateInternal(inflater, R.layout.dashboard_layout, null, false, component);
  }

  public static DashboardLayoutBinding bind(@NonNull View view) {
    // For a view that is already inflated, such as one from setContentView, instead of inflating a
    // new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DashboardLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of dashboard_layout, or the cast fails.
    return (DashboardLayoutBinding)bind(component, view, R.layout.dashboard_layout);
  }
}
