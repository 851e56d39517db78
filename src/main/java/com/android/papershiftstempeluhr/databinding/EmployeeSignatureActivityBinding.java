/*
 * Declares typed handles for the employee signature screen layout: the app bar and toolbar, clear
 * and done image buttons, the current date and the start and end work session text views, a
 * divider, a plain View, and the enclosing layouts. The SignatureViewModel is kept in the bindable
 * field mSignVM. setSignVM is abstract, and getSignVM only reads the field. Static inflate and
 * bind methods go through ViewDataBinding with R.layout.employee_signature_activity and fall back
 * to DataBindingUtil's default component.
 */
package com.android.papershiftstempeluhr.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.android.papershiftstempeluhr.R;
import com.android.papershiftstempeluhr.ui.tracking.signature.viewmodel.SignatureViewModel;
import com.google.android.material.appbar.AppBarLayout;

public abstract class EmployeeSignatureActivityBinding extends ViewDataBinding {
  /**
   * These two handles start with a capital letter, so code that reaches the clear and done buttons
   * must use the names exactly as written.
   */
  @NonNull
  public final ImageButton EmployeeSignatureClearFab;

  @NonNull
  public final ImageButton EmployeeSignatureDoneFab;

  @NonNull
  public final RelativeLayout employeeSignatureActivityLayout;

  @NonNull
  public final Toolbar employeeSignatureActivityToolbar;

  /**
   * Typed as a plain View, so a caller that needs a subclass-specific method must cast it first.
   */
  @NonNull
  public final View employeeSignatureActivityView;

  @NonNull
  public final AppBarLayout employeeSignatureAppBar;

  @NonNull
  public final ConstraintLayout employeeSignatureContentLayout;

  @NonNull
  public final TextView employeeSignatureCurrentDate;

  @NonNull
  public final TextView employeeSignatureEndWorkSession;

  @NonNull
  public final TextView employeeSignatureStartWorkSession;

  /**
   * Also typed as a plain View; only the generic View API is available without a cast.
   */
  @NonNull
  public final View signatureScreenPleaseSignDivider;

  @Bindable
  protected SignatureViewModel mSignVM;

  /**
   * All eleven view handles are final and assigned only here, in the order the subclass passes
   * them.
   */
  protected EmployeeSignatureActivityBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageButton EmployeeSignatureClearFab,
      ImageButton EmployeeSignatureDoneFab, RelativeLayout employeeSignatureActivityLayout,
      Toolbar employeeSignatureActivityToolbar, View employeeSignatureActivityView,
      AppBarLayout employeeSignatureAppBar, ConstraintLayout employeeSignatureContentLayout,
      TextView employeeSignatureCurrentDate, TextView employeeSignatureEndWorkSession,
      TextView employeeSignatureStartWorkSession, View signatureScreenPleaseSignDivider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.EmployeeSignatureClearFab = EmployeeSignatureClearFab;
    this.EmployeeSignatureDoneFab = EmployeeSignatureDoneFab;
    this.employeeSignatureActivityLayout = employeeSignatureActivityLayout;
    this.employeeSignatureActivityToolbar = employeeSignatureActivityToolbar;
    this.employeeSignatureActivityView = employeeSignatureActivityView;
    this.employeeSignatureAppBar = employeeSignatureAppBar;
    this.employeeSignatureContentLayout = employeeSignatureContentLayout;
    this.employeeSignatureCurrentDate = employeeSignatureCurrentDate;
    this.employeeSignatureEndWorkSession = employeeSignatureEndWorkSession;
    this.employeeSignatureStartWorkSession = employeeSignatureStartWorkSession;
    this.signatureScreenPleaseSignDivider = signatureScreenPleaseSignDivider;
  }

  /**
   * An implementation must also store the model in mSignVM, or getSignVM keeps returning the
   * previous value.
   */
  public abstract void setSignVM(SignatureViewModel SignVM);

  @Nullable
  public SignatureViewModel getSignVM() {
    return mSignVM;
  }

  @NonNull
  public static EmployeeSignatureActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the deprecated overload with the default component, so both overloads inflate
    // the same way.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EmployeeSignatureActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Attaches the inflated layout to root only when attachToRoot is true.
    return ViewDataBinding.<EmployeeSignatureActivityBinding>inflateInternal(inflater, R.layout.employee_signature_activity, root, attachToRoot, component);
  }

  @NonNull
  public static EmployeeSignatureActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EmployeeSignatureActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment; the caller places the returned root view itself.
    return ViewDataBinding.<EmployeeSignatureActivityBinding>inflateInternal(inflater, R.layout.employee_signature_activity, null, false, component);
  }

  public static EmployeeSignatureActivityBinding bind(@NonNull View view) {
    // Uses the default component, matching the inflate paths.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static EmployeeSignatureActivityBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Expects view to be the root of an employee_signature_activity layout; the result is cast to
    // this type.
    return (EmployeeSignatureActivityBinding)bind(component, view, R.layout.employee_signature_activity);
  }
}
