/*
 * Gives typed access to the item_employee layout's views: a break status image, a name text and a
 * working-session status image. Static factories inflate the layout or bind an existing view. Each
 * one resolves to ViewDataBinding with the item_employee layout id, and
 * DataBindingUtil.getDefaultComponent() is used whenever no component is passed.
 */
package com.android.papershiftstempeluhr.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.android.papershiftstempeluhr.R;

/**
 * Abstract: a subclass provides the views through the protected constructor.
 */
public abstract class ItemEmployeeBinding extends ViewDataBinding {
  @NonNull
  public final ImageView employeeListItemBreakStatusImageView;

  @NonNull
  public final AppCompatTextView employeeListItemNameTextView;

  @NonNull
  public final ImageView employeeListItemWorkingSessionStatusImageView;

  /**
   * Hands the component, root and observed-field count to ViewDataBinding, then stores the three
   * views in final fields.
   */
  protected ItemEmployeeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView employeeListItemBreakStatusImageView,
      AppCompatTextView employeeListItemNameTextView,
      ImageView employeeListItemWorkingSessionStatusImageView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.employeeListItemBreakStatusImageView = employeeListItemBreakStatusImageView;
    this.employeeListItemNameTextView = employeeListItemNameTextView;
    this.employeeListItemWorkingSessionStatusImageView = employeeListItemWorkingSessionStatusImageView;
  }

  @NonNull
  public static ItemEmployeeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Only adds the default component; root and attachToRoot are forwarded unchanged.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(LayoutInflater, int, ViewGroup,
      *     boolean, DataBindingComponent) instead.
   */
  @NonNull
  @Deprecated
  public static ItemEmployeeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root is used only for layout parameters and the inflated view is
    // not added to it.
    return ViewDataBinding.<ItemEmployeeBinding>inflateInternal(inflater, R.layout.item_employee, root, attachToRoot, component);
  }

  @NonNull
  public static ItemEmployeeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(LayoutInflater, int, DataBindingComponent)
      *     instead.
   */
  @NonNull
  @Deprecated
  public static ItemEmployeeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and false: the item's root view gets no parent layout parameters.
    return ViewDataBinding.<ItemEmployeeBinding>inflateInternal(inflater, R.layout.item_employee, null, false, component);
  }

  public static ItemEmployeeBinding bind(@NonNull View view) {
    // Binds to an already inflated item view rather than inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(View, DataBindingComponent)
      *     instead.
   */
  @Deprecated
  public static ItemEmployeeBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is needed because ViewDataBinding.bind returns the general ViewDataBinding type.
    return (ItemEmployeeBinding)bind(component, view, R.layout.item_employee);
  }
}
