/*
 * Gives typed access to the settings screen's views across four layout variants, and holds one
 * bindable variable, the SettingActivityViewModel. The constructor takes every view that any
 * variant might have. The concrete subclass for a variant fills the views it has and passes null
 * for the rest, so only offlineBarLayout and settingActivityToolbar are annotated @NonNull.
 * Callers must check the nullable cards before use, and can pick the single-pane or two-pane path
 * from which cards are present.
 */
package com.android.papershiftstempeluhr.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.android.papershiftstempeluhr.R;
import com.android.papershiftstempeluhr.ui.settings.SettingActivityViewModel;

/**
 * Binding for setting_activity_layout. The portrait variant (layout-port) has the single-pane
 * frames and cards; the other three variants have the list and content panes. Fields a variant
 * lacks are null.
 */
public abstract class SettingActivityLayoutBinding extends ViewDataBinding {
  /**
   * A single-pane card. The default variant's subclass passes null for all five of these.
   */
  @Nullable
  public final CardView employeeSettingsCommunityForumContainer;

  @Nullable
  public final CardView employeeSettingsLoginFrame;

  @Nullable
  public final CardView employeeSettingsSignatureFrame;

  @Nullable
  public final CardView employeeSettingsSupportContainer;

  @Nullable
  public final CardView employeeSettingsWhatNewContainer;

  /**
   * Typed as a plain View, so the layout may use any view class for it.
   */
  @NonNull
  public final View offlineBarLayout;

  /**
   * The two-pane content card, paired with settingActivityListCardlayout; the default variant
   * fills these two from slots 5 and 4.
   */
  @Nullable
  public final CardView settingActivityContentCardlayout;

  @Nullable
  public final CardView settingActivityListCardlayout;

  @NonNull
  public final Toolbar settingActivityToolbar;

  /**
   * Meant to be set through setSettingActivityVM, which also observes it; assigning the field
   * directly skips the observation and the rebind.
   */
  @Bindable
  protected SettingActivityViewModel mSettingActivityVM;

  protected SettingActivityLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CardView employeeSettingsCommunityForumContainer,
      CardView employeeSettingsLoginFrame, CardView employeeSettingsSignatureFrame,
      CardView employeeSettingsSupportContainer, CardView employeeSettingsWhatNewContainer,
      View offlineBarLayout, CardView settingActivityContentCardlayout,
      CardView settingActivityListCardlayout, Toolbar settingActivityToolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.employeeSettingsCommunityForumContainer = employeeSettingsCommunityForumContainer;
    this.employeeSettingsLoginFrame = employeeSettingsLoginFrame;
    this.employeeSettingsSignatureFrame = employeeSettingsSignatureFrame;
    this.employeeSettingsSupportContainer = employeeSettingsSupportContainer;
    this.employeeSettingsWhatNewContainer = employeeSettingsWhatNewContainer;
    this.offlineBarLayout = offlineBarLayout;
    this.settingActivityContentCardlayout = settingActivityContentCardlayout;
    this.settingActivityListCardlayout = settingActivityListCardlayout;
    this.settingActivityToolbar = settingActivityToolbar;
  }

  /**
   * The default implementation registers the model in observed slot 0, marks it dirty and requests
   * a rebind, so the version text updates on the next binding pass.
   */
  public abstract void setSettingActivityVM(@Nullable SettingActivityViewModel settingActivityVM);

  @Nullable
  public SettingActivityViewModel getSettingActivityVM() {
    return mSettingActivityVM;
  }

  /**
   * Which variant is inflated, and so which fields are null, depends on the device configuration
   * at inflate time.
   */
  @NonNull
  public static SettingActivityLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SettingActivityLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SettingActivityLayoutBinding>inflateInternal(inflater, R.layout.setting_activity_layout, root, attachToRoot, component);
  }

  @NonNull
  public static SettingActivityLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SettingActivityLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<SettingActivityLayoutBinding>inflateInternal(inflater, R.layout.setting_activity_layout, null, false, component);
  }

  /**
   * The view must come from setting_activity_layout, and the resulting fields reflect the variant
   * that view was inflated from.
   */
  public static SettingActivityLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SettingActivityLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    return (SettingActivityLayoutBinding)bind(component, view, R.layout.setting_activity_layout);
  }
}
