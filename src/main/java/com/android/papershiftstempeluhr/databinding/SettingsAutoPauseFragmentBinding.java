/*
 * Gives typed, final access to the views of the settings_auto_pause_fragment layout and holds the
 * bound SettingsAutoPauseViewModel. Every inflate overload ends in ViewDataBinding.inflateInternal
 * with that layout id, and every bind overload ends in ViewDataBinding.bind. The layout id is what
 * lets the data binding library pick the concrete subclass. Overloads without a component argument
 * substitute DataBindingUtil.getDefaultComponent(). The model is read through getAutoPauseListVM
 * and written only through the abstract setter.
 */
package com.android.papershiftstempeluhr.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.android.papershiftstempeluhr.R;
import com.android.papershiftstempeluhr.ui.settings.viewmodel.SettingsAutoPauseViewModel;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

public abstract class SettingsAutoPauseFragmentBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout autPauseFragmentContentLayout;

  @NonNull
  public final RelativeLayout autoPauseFragmentEmptyLayout;

  @NonNull
  public final FloatingActionButton settingsAutoPauseFragmentAddAutoPauseFab;

  @NonNull
  public final RecyclerView settingsAutoPauseFragmentRecyclerview;

  @Bindable
  protected SettingsAutoPauseViewModel mAutoPauseListVM;

  /**
   * Called by the concrete binding once it has located each view. _localFieldCount tells the
   * superclass how many observable slots to allocate for change tracking.
   */
  protected SettingsAutoPauseFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout autPauseFragmentContentLayout,
      RelativeLayout autoPauseFragmentEmptyLayout,
      FloatingActionButton settingsAutoPauseFragmentAddAutoPauseFab,
      RecyclerView settingsAutoPauseFragmentRecyclerview) {
    super(_bindingComponent, _root, _localFieldCount);
    this.autPauseFragmentContentLayout = autPauseFragmentContentLayout;
    this.autoPauseFragmentEmptyLayout = autoPauseFragmentEmptyLayout;
    this.settingsAutoPauseFragmentAddAutoPauseFab = settingsAutoPauseFragmentAddAutoPauseFab;
    this.settingsAutoPauseFragmentRecyclerview = settingsAutoPauseFragmentRecyclerview;
  }

  /**
   * The implementation stores the model, moves its change listener to the new model and requests a
   * rebind. Passing null detaches the old model.
   */
  public abstract void setAutoPauseListVM(@Nullable SettingsAutoPauseViewModel autoPauseListVM);

  @Nullable
  public SettingsAutoPauseViewModel getAutoPauseListVM() {
    return mAutoPauseListVM;
  }

  @NonNull
  public static SettingsAutoPauseFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root may be null. The view is added to root only when attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SettingsAutoPauseFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SettingsAutoPauseFragmentBinding>inflateInternal(inflater, R.layout.settings_auto_pause_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static SettingsAutoPauseFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SettingsAutoPauseFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must place the returned root
    // view in a hierarchy itself.
    return ViewDataBinding.<SettingsAutoPauseFragmentBinding>inflateInternal(inflater, R.layout.settings_auto_pause_fragment, null, false, component);
  }

  public static SettingsAutoPauseFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SettingsAutoPauseFragmentBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (SettingsAutoPauseFragmentBinding)bind(component, view, R.layout.settings_auto_pause_fragment);
  }
}
