/*
 * Gives typed access to the views of the add-auto-pause dialog layout and holds the
 * AddAutoPauseViewModel shown in it. The static inflate and bind methods are the only entry
 * points. Each passes the layout id to a ViewDataBinding helper, which creates the concrete
 * subclass. That subclass then fills these final view fields through the protected constructor.
 * Callers read the view fields and pass a model to setAddAutoPauseVM. The subclass keeps the name
 * field up to date from that model.
 */
package com.android.papershiftstempeluhr.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.android.papershiftstempeluhr.R;
import com.android.papershiftstempeluhr.ui.settings.viewmodel.AddAutoPauseViewModel;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public abstract class DialogAddAutoPauseBinding extends ViewDataBinding {
  @NonNull
  public final View dialogAddAutoPauseView;

  @NonNull
  public final NumberPicker dialogAddAutoPauseTimeMinutePicker;

  @NonNull
  public final Button dialogAddAutoPauseSaveButton;

  @NonNull
  public final RelativeLayout dialogAddAutoPauseRelativeLayout;

  @NonNull
  public final TextInputLayout dialogAddAutoPauseNameEdtLayout;

  @NonNull
  public final TextInputEditText dialogAddAutoPauseNameEdt;

  @NonNull
  public final LinearLayout dialogAddAutoPauseLinearLayout;

  /**
   * Written only by the subclass setter, so it stays null until setAddAutoPauseVM is called. Until
   * then getAddAutoPauseVM also returns null.
   */
  @Bindable
  protected AddAutoPauseViewModel mAddAutoPauseVM;

  /**
   * The views arrive in a different order from the field declarations, each cast from its slot in
   * the mapped bindings array. _localFieldCount tells the superclass how many observable slots to
   * allocate.
   */
  protected DialogAddAutoPauseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout dialogAddAutoPauseLinearLayout, TextInputEditText dialogAddAutoPauseNameEdt,
      TextInputLayout dialogAddAutoPauseNameEdtLayout, RelativeLayout dialogAddAutoPauseRelativeLayout,
      Button dialogAddAutoPauseSaveButton, NumberPicker dialogAddAutoPauseTimeMinutePicker,
      View dialogAddAutoPauseView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dialogAddAutoPauseLinearLayout = dialogAddAutoPauseLinearLayout;
    this.dialogAddAutoPauseNameEdt = dialogAddAutoPauseNameEdt;
    this.dialogAddAutoPauseNameEdtLayout = dialogAddAutoPauseNameEdtLayout;
    this.dialogAddAutoPauseRelativeLayout = dialogAddAutoPauseRelativeLayout;
    this.dialogAddAutoPauseSaveButton = dialogAddAutoPauseSaveButton;
    this.dialogAddAutoPauseTimeMinutePicker = dialogAddAutoPauseTimeMinutePicker;
    this.dialogAddAutoPauseView = dialogAddAutoPauseView;
  }

  /**
   * The subclass registers the model for change callbacks, stores it in mAddAutoPauseVM and
   * schedules a rebind. Passing null clears the model.
   */
  public abstract void setAddAutoPauseVM(@Nullable AddAutoPauseViewModel addAutoPauseVM);

  @Nullable
  public AddAutoPauseViewModel getAddAutoPauseVM() {
    return mAddAutoPauseVM;
  }

  /**
   * With attachToRoot true the inflated tree is added to root. Otherwise root only supplies layout
   * parameters.
   */
  @NonNull
  public static DialogAddAutoPauseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogAddAutoPauseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogAddAutoPauseBinding>inflateInternal(inflater, R.layout.dialog_add_auto_pause, root, attachToRoot, component);
  }

  /**
   * Inflates with a null root and attachToRoot false, so the caller must place the returned root
   * view itself.
   */
  @NonNull
  public static DialogAddAutoPauseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogAddAutoPauseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogAddAutoPauseBinding>inflateInternal(inflater, R.layout.dialog_add_auto_pause, null, false, component);
  }

  /**
   * Wraps a view tree that was already inflated, instead of creating a new one.
   */
  public static DialogAddAutoPauseBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast relies on the view coming from dialog_add_auto_pause, the layout id handed to the
   * superclass helper.
   */
  @Deprecated
  public static DialogAddAutoPauseBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogAddAutoPauseBinding)bind(component, view, R.layout.dialog_add_auto_pause);
  }
}
