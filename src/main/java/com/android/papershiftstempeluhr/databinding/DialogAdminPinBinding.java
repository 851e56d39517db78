/*
 * Gives typed access to the admin PIN dialog's views: PIN field and layout, a save button and a
 * forget button. It also holds a SettingsGeneralViewModel under the name adminPinVM. inflate
 * creates the tree from dialog_admin_pin, and bind wraps an existing tree. Both hand back the
 * concrete subclass, whose constructor fills the final fields.
 */
package com.android.papershiftstempeluhr.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.android.papershiftstempeluhr.R;
import com.android.papershiftstempeluhr.ui.settings.viewmodel.SettingsGeneralViewModel;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public abstract class DialogAdminPinBinding extends ViewDataBinding {
  @NonNull
  public final Button dialogAdminForgetButton;

  @NonNull
  public final TextInputEditText dialogAdminPinEdt;

  @NonNull
  public final TextInputLayout dialogAdminPinEdtLayout;

  @NonNull
  public final Button dialogAdminSaveButton;

  /**
   * Stays null until setAdminPinVM is called, since only the subclass setter writes it.
   */
  @Bindable
  protected SettingsGeneralViewModel mAdminPinVM;

  /**
   * The two buttons share a type, so the argument order alone decides which one becomes
   * dialogAdminForgetButton.
   */
  protected DialogAdminPinBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button dialogAdminForgetButton, TextInputEditText dialogAdminPinEdt,
      TextInputLayout dialogAdminPinEdtLayout, Button dialogAdminSaveButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dialogAdminForgetButton = dialogAdminForgetButton;
    this.dialogAdminPinEdt = dialogAdminPinEdt;
    this.dialogAdminPinEdtLayout = dialogAdminPinEdtLayout;
    this.dialogAdminSaveButton = dialogAdminSaveButton;
  }

  /**
   * The subclass registers, stores and rebinds the model. A null model clears the bound text.
   */
  public abstract void setAdminPinVM(@Nullable SettingsGeneralViewModel adminPinVM);

  @Nullable
  public SettingsGeneralViewModel getAdminPinVM() {
    return mAdminPinVM;
  }

  /**
   * The tree joins root only when attachToRoot is true. Otherwise root just shapes the layout
   * parameters.
   */
  @NonNull
  public static DialogAdminPinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogAdminPinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogAdminPinBinding>inflateInternal(inflater, R.layout.dialog_admin_pin, root, attachToRoot, component);
  }

  /**
   * Returns a tree with no parent, which the caller must attach.
   */
  @NonNull
  public static DialogAdminPinBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogAdminPinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogAdminPinBinding>inflateInternal(inflater, R.layout.dialog_admin_pin, null, false, component);
  }

  public static DialogAdminPinBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast depends on the view coming from dialog_admin_pin.
   */
  @Deprecated
  public static DialogAdminPinBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogAdminPinBinding)bind(component, view, R.layout.dialog_admin_pin);
  }
}
