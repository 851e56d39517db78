/*
 * Holds typed references to the views of the forgot-PIN admin dialog layout, plus the view-model
 * variable that layout reads, and offers static factories that either inflate
 * dialog_admin_pin_forgot_pincode or attach to a view already inflated from it. The overloads
 * without a component pass DataBindingUtil's default component to the overloads that take one.
 * Those hand off to ViewDataBinding.inflateInternal or ViewDataBinding.bind, which pick the
 * concrete subclass for this layout. That subclass fills the final view fields through the
 * protected constructor and implements setAdminForgetPinVM. getAdminForgetPinVM only returns the
 * protected field that the subclass setter writes.
 */
package com.android.papershiftstempeluhr.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.android.papershiftstempeluhr.R;
import com.android.papershiftstempeluhr.ui.settings.viewmodel.SettingsGeneralViewModel;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public abstract class DialogAdminPinForgotPincodeBinding extends ViewDataBinding {
  @NonNull
  public final TextInputEditText dialogAdminForgotPinEdt;

  @NonNull
  public final ImageView dialogAdminForgotPinHeaderImage;

  @NonNull
  public final ConstraintLayout dialogAdminForgotPinHeaderLayout;

  @NonNull
  public final TextView dialogAdminForgotPinText;

  @NonNull
  public final View dialogAdminForgotPinView;

  @NonNull
  public final Button dialogAdminForgotSaveButton;

  @NonNull
  public final TextInputLayout dialogAdminPinEdtLayout;

  @NonNull
  public final View dilogAdminForgotPinView2;

  @NonNull
  public final TextView textView6;

  @Bindable
  protected SettingsGeneralViewModel mAdminForgetPinVM;

  /**
   * Receives views the subclass has already located by id. _localFieldCount tells the base class
   * how many observable objects it may track; the subclass passes 1, for the view model.
   */
  protected DialogAdminPinForgotPincodeBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextInputEditText dialogAdminForgotPinEdt,
      ImageView dialogAdminForgotPinHeaderImage, ConstraintLayout dialogAdminForgotPinHeaderLayout,
      TextView dialogAdminForgotPinText, View dialogAdminForgotPinView,
      Button dialogAdminForgotSaveButton, TextInputLayout dialogAdminPinEdtLayout,
      View dilogAdminForgotPinView2, TextView textView6) {
    super(_bindingComponent, _root, _localFieldCount);
      this.dialogAdminForgotPinEdt = dialogAdminForgotPinEdt;
      this.dialogAdminForgotPinHeaderImage = dialogAdminForgotPinHeaderImage;
      this.dialogAdminForgotPinHeaderLayout = dialogAdminForgotPinHeaderLayout;
      this.dialogAdminForgotPinText = dialogAdminForgotPinText;
      this.dialogAdminForgotPinView = dialogAdminForgotPinView;
      this.dialogAdminForgotSaveButton = dialogAdminForgotSaveButton;
      this.dialogAdminPinEdtLayout = dialogAdminPinEdtLayout;
      this.dilogAdminForgotPinView2 = dilogAdminForgotPinView2;
      this.textView6 = textView6;
  }

  /**
   * Abstract so the layout-specific subclass can register the observable and schedule a rebind
   * along with storing it. Passing null detaches the view model.
   */
  public abstract void setAdminForgetPinVM(@Nullable SettingsGeneralViewModel adminForgetPinVM);

  @Nullable
  public SettingsGeneralViewModel getAdminForgetPinVM() {
    return mAdminForgetPinVM;
  }

  @NonNull
  public static DialogAdminPinForgotPincodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * A null component is allowed. The overload above passes the default component instead.
   */
  @NonNull
  @Deprecated
  public static DialogAdminPinForgotPincodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogAdminPinForgotPincodeBinding>inflateInternal(inflater, R.layout.dialog_admin_pin_forgot_pincode, root, attachToRoot, component);
  }

  @NonNull
  public static DialogAdminPinForgotPincodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and attachToRoot false, so the caller must place the returned root
   * view itself, for example as a dialog's content.
   */
  @NonNull
  @Deprecated
  public static DialogAdminPinForgotPincodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogAdminPinForgotPincodeBinding>inflateInternal(inflater, R.layout.dialog_admin_pin_forgot_pincode, null, false, component);
  }

  /**
   * The view should be the root of a dialog_admin_pin_forgot_pincode inflation, because the
   * overload below binds against that layout id and casts the result to this type.
   */
  public static DialogAdminPinForgotPincodeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogAdminPinForgotPincodeBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (DialogAdminPinForgotPincodeBinding)bind(component, view, R.layout.dialog_admin_pin_forgot_pincode);
  }
}
