/*
 * Declares the view fields and view-model variable for the admin PIN setup dialog: new-PIN and
 * confirm-PIN input fields with their layouts, a header image, an update button and a close
 * button. It also provides the inflate and bind entry points for dialog_admin_setup_pin. The
 * convenience overloads supply DataBindingUtil's default component and forward to the
 * component-taking versions, which delegate to ViewDataBinding so the concrete subclass for this
 * layout gets built. That subclass passes the located views to the protected constructor and
 * implements setAdminPinVM; getAdminPinVM reads the shared protected field.
 */
package com.android.papershiftstempeluhr.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.android.papershiftstempeluhr.R;
import com.android.papershiftstempeluhr.ui.settings.viewmodel.SettingsGeneralViewModel;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public abstract class DialogAdminSetupPinBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton dialogAdminCloseButton;

  @NonNull
  public final TextInputLayout dialogAdminConfirmPinEdtLayout;

  @NonNull
  public final TextInputEditText dialogAdminNewPinEdt;

  @NonNull
  public final TextInputLayout dialogAdminNewPinEdtLayout;

  @NonNull
  public final ImageView dialogAdminPinSetupImage;

  @NonNull
  public final ConstraintLayout dialogAdminSetupPinConfirmationLayout;

  @NonNull
  public final ConstraintLayout dialogAdminSetupPinHeaderLayout;

  @NonNull
  public final ConstraintLayout dialogAdminSetupPinLayout;

  @NonNull
  public final View dialogAdminSetupPinView;

  @NonNull
  public final AppCompatButton dialogAdminUpdateButton;

  @NonNull
  public final TextInputEditText dialogConfirmAdminPinEdt;

  /**
   * The layout variable adminPinVM. It stays null until the subclass setter stores a view model.
   */
  @Bindable
  protected SettingsGeneralViewModel mAdminPinVM;

  /**
   * Every view argument is assigned to a final field, so the references cannot change after
   * construction. _localFieldCount sizes the base class's table of observed objects.
   */
  protected DialogAdminSetupPinBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton dialogAdminCloseButton, TextInputLayout dialogAdminConfirmPinEdtLayout,
      TextInputEditText dialogAdminNewPinEdt, TextInputLayout dialogAdminNewPinEdtLayout,
      ImageView dialogAdminPinSetupImage, ConstraintLayout dialogAdminSetupPinConfirmationLayout,
      ConstraintLayout dialogAdminSetupPinHeaderLayout, ConstraintLayout dialogAdminSetupPinLayout,
      View dialogAdminSetupPinView, AppCompatButton dialogAdminUpdateButton,
      TextInputEditText dialogConfirmAdminPinEdt) {
    super(_bindingComponent, _root, _localFieldCount);
      this.dialogAdminCloseButton = dialogAdminCloseButton;
      this.dialogAdminConfirmPinEdtLayout = dialogAdminConfirmPinEdtLayout;
      this.dialogAdminNewPinEdt = dialogAdminNewPinEdt;
      this.dialogAdminNewPinEdtLayout = dialogAdminNewPinEdtLayout;
      this.dialogAdminPinSetupImage = dialogAdminPinSetupImage;
      this.dialogAdminSetupPinConfirmationLayout = dialogAdminSetupPinConfirmationLayout;
      this.dialogAdminSetupPinHeaderLayout = dialogAdminSetupPinHeaderLayout;
      this.dialogAdminSetupPinLayout = dialogAdminSetupPinLayout;
      this.dialogAdminSetupPinView = dialogAdminSetupPinView;
      this.dialogAdminUpdateButton = dialogAdminUpdateButton;
      this.dialogConfirmAdminPinEdt = dialogConfirmAdminPinEdt;
  }

  /**
   * Implemented by the layout subclass, which decides whether setting the variable also schedules
   * a view update.
   */
  public abstract void setAdminPinVM(@Nullable SettingsGeneralViewModel adminPinVM);

  @Nullable
  public SettingsGeneralViewModel getAdminPinVM() {
    return mAdminPinVM;
  }

  /**
   * Calling inflate(inflater, parent, true) adds the dialog root to parent. Passing false only
   * uses parent to resolve layout parameters.
   */
  @NonNull
  public static DialogAdminSetupPinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated because a per-call binding component is rarely needed. The three-argument overload
   * fills in the default component.
   */
  @NonNull
  @Deprecated
  public static DialogAdminSetupPinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogAdminSetupPinBinding>inflateInternal(inflater, R.layout.dialog_admin_setup_pin, root, attachToRoot, component);
  }

  /**
   * The result is unattached, so the caller still has to set the binding's root view on a dialog
   * or container.
   */
  @NonNull
  public static DialogAdminSetupPinBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogAdminSetupPinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogAdminSetupPinBinding>inflateInternal(inflater, R.layout.dialog_admin_setup_pin, null, false, component);
  }

  /**
   * Use this when dialog_admin_setup_pin was inflated elsewhere and only its typed view fields are
   * wanted.
   */
  public static DialogAdminSetupPinBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The component may be null. The result is cast to this class because the layout id selects this
   * binding type.
   */
  @Deprecated
  public static DialogAdminSetupPinBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogAdminSetupPinBinding)bind(component, view, R.layout.dialog_admin_setup_pin);
  }
}
