/*
 * Declares the binding for the working-session list row. It exposes three views that callers reach
 * directly, holds the one bound WorkingSessionItemViewModel, and supplies static factories. Each
 * factory without a component argument passes DataBindingUtil's default component to the overload
 * that takes one. Those overloads end in ViewDataBinding's inflateInternal or bind, using
 * R.layout.working_session_list_item_layout. Concrete subclasses fill the view fields through the
 * protected constructor and implement setWorkingSessionItemVM.
 */
package com.android.papershiftstempeluhr.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.android.papershiftstempeluhr.R;
import com.android.papershiftstempeluhr.ui.admin.viewmodel.WorkingSessionItemViewModel;

public abstract class WorkingSessionListItemLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgSyncedIcon;

  @NonNull
  public final TextView textView19;

  @NonNull
  public final AppCompatTextView workingSessionListItemAutoEndText;

  /**
   * Holds the model last passed to setWorkingSessionItemVM, or null before any call. Subclasses
   * write it; getWorkingSessionItemVM only reads it back.
   */
  @Bindable
  protected WorkingSessionItemViewModel mWorkingSessionItemVM;

  /**
   * The subclass picks the three views out of its own binding array. _localFieldCount tells the
   * base class how many observable objects the binding may watch.
   */
  protected WorkingSessionListItemLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView imgSyncedIcon, TextView textView19,
      AppCompatTextView workingSessionListItemAutoEndText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgSyncedIcon = imgSyncedIcon;
    this.textView19 = textView19;
    this.workingSessionListItemAutoEndText = workingSessionListItemAutoEndText;
  }

  /**
   * Implementations store the model, watch it for property changes and schedule a rebind. Null is
   * accepted, and on the next pass the row shows the default values.
   */
  public abstract void setWorkingSessionItemVM(
      @Nullable WorkingSessionItemViewModel workingSessionItemVM);

  @Nullable
  public WorkingSessionItemViewModel getWorkingSessionItemVM() {
    return mWorkingSessionItemVM;
  }

  @NonNull
  public static WorkingSessionListItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters, and the caller adds the
    // returned binding's root view itself.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WorkingSessionListItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<WorkingSessionListItemLayoutBinding>inflateInternal(inflater, R.layout.working_session_list_item_layout, root, attachToRoot, component);
  }

  @NonNull
  public static WorkingSessionListItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root view gets no layout parameters from a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WorkingSessionListItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<WorkingSessionListItemLayoutBinding>inflateInternal(inflater, R.layout.working_session_list_item_layout, null, false, component);
  }

  public static WorkingSessionListItemLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static WorkingSessionListItemLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds a view already inflated from this layout. The cast relies on the library returning the
    // binding that belongs to this layout id.
    return (WorkingSessionListItemLayoutBinding)bind(component, view, R.layout.working_session_list_item_layout);
  }
}
