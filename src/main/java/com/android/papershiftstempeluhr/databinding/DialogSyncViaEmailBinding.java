/*
 * Typed data-binding handle for the dialog_sync_via_email layout. It exposes no views as fields,
 * only a SyncDialogViewModel variable. The inflate and bind overloads reach ViewDataBinding's
 * inflateInternal or bind with this layout id. The forms without a component pass
 * DataBindingUtil's default component.
 */
package com.android.papershiftstempeluhr.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.android.papershiftstempeluhr.R;
import com.android.papershiftstempeluhr.ui.tracking.employee.viewmodel.SyncDialogViewModel;

public abstract class DialogSyncViaEmailBinding extends ViewDataBinding {
  /**
   * Holds the model written by the concrete setter; it stays null until one is set.
   */
  @Bindable
  protected SyncDialogViewModel mSyncViaEmailVM;

  /**
   * No view references are taken; only the root and the count of observable fields reach the
   * superclass.
   */
  protected DialogSyncViaEmailBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setSyncViaEmailVM(@Nullable SyncDialogViewModel syncViaEmailVM);

  @Nullable
  public SyncDialogViewModel getSyncViaEmailVM() {
    return mSyncViaEmailVM;
  }

  @NonNull
  public static DialogSyncViaEmailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogSyncViaEmailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the inflated view to root; false uses root only for layout
    // parameters.
    return ViewDataBinding.<DialogSyncViaEmailBinding>inflateInternal(inflater, R.layout.dialog_sync_via_email, root, attachToRoot, component);
  }

  @NonNull
  public static DialogSyncViaEmailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogSyncViaEmailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and leaves the view detached.
    return ViewDataBinding.<DialogSyncViaEmailBinding>inflateInternal(inflater, R.layout.dialog_sync_via_email, null, false, component);
  }

  public static DialogSyncViaEmailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogSyncViaEmailBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an already inflated view against this layout id and casts the result to this type.
    return (DialogSyncViaEmailBinding)bind(component, view, R.layout.dialog_sync_via_email);
  }
}
