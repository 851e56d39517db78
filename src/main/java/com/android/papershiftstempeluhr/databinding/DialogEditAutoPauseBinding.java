/*
 * Declares the views and the EditAutoPauseViewModel slot for the dialog_edit_auto_pause layout,
 * along with the static entry points that inflate or bind that layout. Each inflate or bind
 * overload that takes no component falls through to the one that takes DataBindingUtil's default
 * component, which then hands the layout id to ViewDataBinding. DialogEditAutoPauseBindingImpl
 * supplies setEditAutoPauseVM and the view lookup.
 */
package com.android.papershiftstempeluhr.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.android.papershiftstempeluhr.R;
import com.android.papershiftstempeluhr.ui.settings.viewmodel.EditAutoPauseViewModel;

public abstract class DialogEditAutoPauseBinding extends ViewDataBinding {
  /**
   * Written only through the subclass setter. getEditAutoPauseVM returns it, and it is null until
   * a model is set.
   */
  @Bindable
  protected EditAutoPauseViewModel mEditAutoPauseVM;

  public final LinearLayout dialogEditAutoPauseLinearLayout;

  public final TextView dialogEditAutoPauseNameTextview;

  public final RelativeLayout dialogEditAutoPauseRelativeLayout;

  public final Button dialogEditAutoPauseSaveButton;

  public final NumberPicker dialogEditAutoPauseTimeMinutePicker;

  public final View dialogEditAutoPauseView;

  public final View dialogEditAutoPauseView2;

  /**
   * Stores the views that the subclass has already looked up. _localFieldCount is the number of
   * objects the binding observes, which is one in DialogEditAutoPauseBindingImpl.
   */
  protected DialogEditAutoPauseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout dialogEditAutoPauseLinearLayout, TextView dialogEditAutoPauseNameTextview,
      RelativeLayout dialogEditAutoPauseRelativeLayout, Button dialogEditAutoPauseSaveButton,
      NumberPicker dialogEditAutoPauseTimeMinutePicker, View dialogEditAutoPauseView,
      View dialogEditAutoPauseView2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dialogEditAutoPauseLinearLayout = dialogEditAutoPauseLinearLayout;
    this.dialogEditAutoPauseNameTextview = dialogEditAutoPauseNameTextview;
    this.dialogEditAutoPauseRelativeLayout = dialogEditAutoPauseRelativeLayout;
    this.dialogEditAutoPauseSaveButton = dialogEditAutoPauseSaveButton;
    this.dialogEditAutoPauseTimeMinutePicker = dialogEditAutoPauseTimeMinutePicker;
    this.dialogEditAutoPauseView = dialogEditAutoPauseView;
    this.dialogEditAutoPauseView2 = dialogEditAutoPauseView2;
  }

  /**
   * The implementation also registers for the model's change events and requests a rebind.
   */
  public abstract void setEditAutoPauseVM(@Nullable EditAutoPauseViewModel editAutoPauseVM);

  @Nullable
  public EditAutoPauseViewModel getEditAutoPauseVM() {
    return mEditAutoPauseVM;
  }

  @NonNull
  public static DialogEditAutoPauseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogEditAutoPauseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the inflated layout is added to root; when false, root only
    // supplies layout parameters.
    return ViewDataBinding.<DialogEditAutoPauseBinding>inflateInternal(inflater, R.layout.dialog_edit_auto_pause, root, attachToRoot, component);
  }

  @NonNull
  public static DialogEditAutoPauseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogEditAutoPauseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the view is returned detached and its XML layout parameters are
    // not applied until the caller adds it somewhere.
    return ViewDataBinding.<DialogEditAutoPauseBinding>inflateInternal(inflater, R.layout.dialog_edit_auto_pause, null, false, component);
  }

  public static DialogEditAutoPauseBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogEditAutoPauseBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view that is already inflated. The cast assumes the view came from
    // dialog_edit_auto_pause.
    return (DialogEditAutoPauseBinding)bind(component, view, R.layout.dialog_edit_auto_pause);
  }
}
