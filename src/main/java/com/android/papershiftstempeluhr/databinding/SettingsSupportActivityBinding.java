/*
 * Declares the typed binding for the settings support activity layout, holding its app bar,
 * toolbar and content card, and providing static inflate and bind factories. The four inflate
 * overloads reduce to two calls of inflateInternal with R.layout.settings_support_activity, which
 * differ only in whether a parent and an attach flag are given. The bind overloads reduce to the
 * superclass bind with the same layout id.
 */
package com.android.papershiftstempeluhr.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.android.papershiftstempeluhr.R;
import com.google.android.material.appbar.AppBarLayout;

public abstract class SettingsSupportActivityBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final CardView supportActivityContentCardlayout;

  @NonNull
  public final Toolbar toolbarSupportActivity;

  protected SettingsSupportActivityBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppBarLayout appBarLayout, CardView supportActivityContentCardlayout,
      Toolbar toolbarSupportActivity) {
    // _localFieldCount goes to the superclass and sets how many observable slots a subclass can
    // register.
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarLayout = appBarLayout;
    this.supportActivityContentCardlayout = supportActivityContentCardlayout;
    this.toolbarSupportActivity = toolbarSupportActivity;
  }

  @NonNull
  public static SettingsSupportActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The overloads without a component supply DataBindingUtil's default component and delegate.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SettingsSupportActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SettingsSupportActivityBinding>inflateInternal(inflater, R.layout.settings_support_activity, root, attachToRoot, component);
  }

  @NonNull
  public static SettingsSupportActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SettingsSupportActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and false, the root comes back unattached and the caller must add it.
    return ViewDataBinding.<SettingsSupportActivityBinding>inflateInternal(inflater, R.layout.settings_support_activity, null, false, component);
  }

  public static SettingsSupportActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SettingsSupportActivityBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the superclass result, so the view should be the root of settings_support_activity.
    return (SettingsSupportActivityBinding)bind(component, view, R.layout.settings_support_activity);
  }
}
