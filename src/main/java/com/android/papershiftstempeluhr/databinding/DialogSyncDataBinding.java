/*
 * Typed data-binding handle for the dialog_sync_data layout, exposing two clickable
 * RelativeLayouts and a SyncDialogViewModel variable. Its inflate and bind overloads route through
 * ViewDataBinding, which produces the layout's concrete binding. The getter returns whatever the
 * concrete setter last stored.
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
import com.android.papershiftstempeluhr.ui.tracking.employee.viewmodel.SyncDialogViewModel;

public abstract class DialogSyncDataBinding extends ViewDataBinding {
  /**
   * Once bound, clicking this view calls syncViaEmail on the current model.
   */
  @NonNull
  public final RelativeLayout tvUserTypeSelectAdmin;

  /**
   * Once bound, clicking this view calls syncViaUser on the current model.
   */
  @NonNull
  public final RelativeLayout tvUserTypeSelectEmployee;

  /**
   * The click handlers read this field at click time, so swapping the model redirects later clicks
   * without setting the listeners again.
   */
  @Bindable
  protected SyncDialogViewModel mSyncDataVM;

  protected DialogSyncDataBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout tvUserTypeSelectAdmin, RelativeLayout tvUserTypeSelectEmployee) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvUserTypeSelectAdmin = tvUserTypeSelectAdmin;
    this.tvUserTypeSelectEmployee = tvUserTypeSelectEmployee;
  }

  /**
   * The concrete setter registers the model for change callbacks, marks it dirty and schedules a
   * rebind.
   */
  public abstract void setSyncDataVM(@Nullable SyncDialogViewModel syncDataVM);

  @Nullable
  public SyncDialogViewModel getSyncDataVM() {
    return mSyncDataVM;
  }

  @NonNull
  public static DialogSyncDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogSyncDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates dialog_sync_data and returns its concrete binding; attachToRoot decides whether the
    // view is added to root.
    return ViewDataBinding.<DialogSyncDataBinding>inflateInternal(inflater, R.layout.dialog_sync_data, root, attachToRoot, component);
  }

  @NonNull
  public static DialogSyncDataBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogSyncDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogSyncDataBinding>inflateInternal(inflater, R.layout.dialog_sync_data, null, false, component);
  }

  public static DialogSyncDataBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogSyncDataBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an already inflated dialog_sync_data view; the layout id selects the binding class
    // before the cast.
    return (DialogSyncDataBinding)bind(component, view, R.layout.dialog_sync_data);
  }
}
