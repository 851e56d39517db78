/*
 * Declares the typed view handles and the bindable view model for the employee settings screen
 * layout. The handles cover the app bar, the toolbar and its title, the login, signature, support,
 * what's-new and community forum cards, and their text views. A concrete subclass supplies
 * setEmployeeSettingsVM, and getEmployeeSettingsVM only reads the stored field. Static inflate and
 * bind methods create or attach an instance for R.layout.employee_settings_activity, falling back
 * to DataBindingUtil's default component.
 */
package com.android.papershiftstempeluhr.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.android.papershiftstempeluhr.R;
import com.android.papershiftstempeluhr.ui.settings.EmployeeSettingsViewModel;
import com.google.android.material.appbar.AppBarLayout;

public abstract class EmployeeSettingsActivityBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final CardView employeeSettingsCommunityForumContainer;

  @NonNull
  public final CardView employeeSettingsLoginFrame;

  @NonNull
  public final CardView employeeSettingsSignatureFrame;

  @NonNull
  public final CardView employeeSettingsSupportContainer;

  @NonNull
  public final CardView employeeSettingsWhatNewContainer;

  @NonNull
  public final AppCompatTextView supportTextView;

  @NonNull
  public final Toolbar toolbarEmployeeSettingsActivity;

  @NonNull
  public final AppCompatTextView tvEmployeeTrackingToolbarTitle;

  @NonNull
  public final AppCompatTextView whatsCommunityForumView;

  @NonNull
  public final AppCompatTextView whatsNewTextView;

  @Bindable
  protected EmployeeSettingsViewModel mEmployeeSettingsVM;

  /**
   * Every view handle is final and assigned once, in parameter order. _localFieldCount tells the
   * superclass how many observable slots to track.
   */
  protected EmployeeSettingsActivityBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppBarLayout appBarLayout,
      CardView employeeSettingsCommunityForumContainer, CardView employeeSettingsLoginFrame,
      CardView employeeSettingsSignatureFrame, CardView employeeSettingsSupportContainer,
      CardView employeeSettingsWhatNewContainer, AppCompatTextView supportTextView,
      Toolbar toolbarEmployeeSettingsActivity, AppCompatTextView tvEmployeeTrackingToolbarTitle,
      AppCompatTextView whatsCommunityForumView, AppCompatTextView whatsNewTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarLayout = appBarLayout;
    this.employeeSettingsCommunityForumContainer = employeeSettingsCommunityForumContainer;
    this.employeeSettingsLoginFrame = employeeSettingsLoginFrame;
    this.employeeSettingsSignatureFrame = employeeSettingsSignatureFrame;
    this.employeeSettingsSupportContainer = employeeSettingsSupportContainer;
    this.employeeSettingsWhatNewContainer = employeeSettingsWhatNewContainer;
    this.supportTextView = supportTextView;
    this.toolbarEmployeeSettingsActivity = toolbarEmployeeSettingsActivity;
    this.tvEmployeeTrackingToolbarTitle = tvEmployeeTrackingToolbarTitle;
    this.whatsCommunityForumView = whatsCommunityForumView;
    this.whatsNewTextView = whatsNewTextView;
  }

  /**
   * An implementation must also store the value in mEmployeeSettingsVM, or getEmployeeSettingsVM
   * keeps returning the previous model.
   */
  public abstract void setEmployeeSettingsVM(EmployeeSettingsViewModel EmployeeSettingsVM);

  @Nullable
  public EmployeeSettingsViewModel getEmployeeSettingsVM() {
    return mEmployeeSettingsVM;
  }

  @NonNull
  public static EmployeeSettingsActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the deprecated overload with the default component, so both paths create the
    // binding the same way.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EmployeeSettingsActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns its binding, attached to root only when
    // attachToRoot is true.
    return ViewDataBinding.<EmployeeSettingsActivityBinding>inflateInternal(inflater, R.layout.employee_settings_activity, root, attachToRoot, component);
  }

  @NonNull
  public static EmployeeSettingsActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EmployeeSettingsActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the caller adds the returned root view itself.
    return ViewDataBinding.<EmployeeSettingsActivityBinding>inflateInternal(inflater, R.layout.employee_settings_activity, null, false, component);
  }

  public static EmployeeSettingsActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static EmployeeSettingsActivityBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects view to be the root of an employee_settings_activity layout; the result is cast to
    // this type.
    return (EmployeeSettingsActivityBinding)bind(component, view, R.layout.employee_settings_activity);
  }
}
