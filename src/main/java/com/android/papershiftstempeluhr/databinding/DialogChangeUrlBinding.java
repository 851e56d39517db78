/*
 * Exposes the two edit texts and the spinner of the change-URL dialog as typed fields, together
 * with a HiddenDialogHelper layout variable. It also offers the inflate and bind factories for
 * dialog_change_url. The overloads without a component forward the default binding component to
 * the component-taking variants, which call ViewDataBinding so the subclass for this layout gets
 * created. That subclass fills the final fields through the protected constructor and implements
 * setDialogVm, and getDialogVm returns the protected field it writes.
 */
package com.android.papershiftstempeluhr.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.android.papershiftstempeluhr.R;
import com.android.papershiftstempeluhr.ui.login.viewmodel.HiddenDialogHelper;

public abstract class DialogChangeUrlBinding extends ViewDataBinding {
  @NonNull
  public final EditText prNumberEditText;

  @NonNull
  public final Spinner psUrlsSpinner;

  @NonNull
  public final EditText urlEditText;

  @Bindable
  protected HiddenDialogHelper mDialogVm;

  /**
   * The subclass passes in the spinner and edit texts it found by id. They are stored once and
   * never reassigned.
   */
  protected DialogChangeUrlBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText prNumberEditText, Spinner psUrlsSpinner, EditText urlEditText) {
    super(_bindingComponent, _root, _localFieldCount);
      this.prNumberEditText = prNumberEditText;
      this.psUrlsSpinner = psUrlsSpinner;
      this.urlEditText = urlEditText;
  }

  /**
   * The subclass decides how storing the helper affects the views. Null is accepted.
   */
  public abstract void setDialogVm(@Nullable HiddenDialogHelper dialogVm);

  @Nullable
  public HiddenDialogHelper getDialogVm() {
    return mDialogVm;
  }

  /**
   * When attachToRoot is true, the inflated root is added to root, which must then be non-null.
   */
  @NonNull
  public static DialogChangeUrlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogChangeUrlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogChangeUrlBinding>inflateInternal(inflater, R.layout.dialog_change_url, root, attachToRoot, component);
  }

  @NonNull
  public static DialogChangeUrlBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates detached with no parent, so the caller attaches the root, for example as a dialog
   * view.
   */
  @NonNull
  @Deprecated
  public static DialogChangeUrlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogChangeUrlBinding>inflateInternal(inflater, R.layout.dialog_change_url, null, false, component);
  }

  /**
   * The view passed in should come from inflating dialog_change_url, because the overload below
   * binds against that layout id.
   */
  public static DialogChangeUrlBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogChangeUrlBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogChangeUrlBinding)bind(component, view, R.layout.dialog_change_url);
  }
}
