/*
 * Declares the typed binding for the settings list layout, exposing its RecyclerView and offering
 * static inflate and bind entry points. Every factory ends in inflateInternal or the superclass
 * bind with R.layout.settings_list_fragment_layout, and the result comes back as this type.
 */
package com.android.papershiftstempeluhr.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.android.papershiftstempeluhr.R;

public abstract class SettingsListFragmentLayoutBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView settingsListFragmentRecyclerview;

  protected SettingsListFragmentLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView settingsListFragmentRecyclerview) {
    super(_bindingComponent, _root, _localFieldCount);
    this.settingsListFragmentRecyclerview = settingsListFragmentRecyclerview;
  }

  @NonNull
  public static SettingsListFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies DataBindingUtil's default component. With attachToRoot true, the inflated view is
    // added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SettingsListFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SettingsListFragmentLayoutBinding>inflateInternal(inflater, R.layout.settings_list_fragment_layout, root, attachToRoot, component);
  }

  @NonNull
  public static SettingsListFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SettingsListFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the view is inflated detached and no parent layout params
    // are applied.
    return ViewDataBinding.<SettingsListFragmentLayoutBinding>inflateInternal(inflater, R.layout.settings_list_fragment_layout, null, false, component);
  }

  public static SettingsListFragmentLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SettingsListFragmentLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Casts the superclass result, so the view is expected to be the root of
    // settings_list_fragment_layout.
    return (SettingsListFragmentLayoutBinding)bind(component, view, R.layout.settings_list_fragment_layout);
  }
}
