/*
 * Gives typed access to the single container FrameLayout of walkthrough_activity_layout and holds
 * the WalkthroughActivityViewModel bound to it. Instances come from the static inflate and bind
 * methods, which hand the layout id to ViewDataBinding so it builds
 * WalkthroughActivityLayoutBindingImpl. That subclass supplies the view and implements the setter.
 */
package com.android.papershiftstempeluhr.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.android.papershiftstempeluhr.R;
import com.android.papershiftstempeluhr.ui.walkthrough.viewmodel.WalkthroughActivityViewModel;

public abstract class WalkthroughActivityLayoutBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout container;

  @Bindable
  protected WalkthroughActivityViewModel mWalkthroughActivityVM;

  protected WalkthroughActivityLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout container) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
  }

  /**
   * Implemented in WalkthroughActivityLayoutBindingImpl; setVariable with the
   * walkthroughActivityVM id also ends up here.
   */
  public abstract void setWalkthroughActivityVM(
      @Nullable WalkthroughActivityViewModel walkthroughActivityVM);

  /**
   * Returns whatever the setter last stored, or null before any call.
   */
  @Nullable
  public WalkthroughActivityViewModel getWalkthroughActivityVM() {
    return mWalkthroughActivityVM;
  }

  @NonNull
  public static WalkthroughActivityLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static WalkthroughActivityLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout resource id lets the library build the binding class for
    // walkthrough_activity_layout.
    return ViewDataBinding.<WalkthroughActivityLayoutBinding>inflateInternal(inflater, R.layout.walkthrough_activity_layout, root, attachToRoot, component);
  }

  @NonNull
  public static WalkthroughActivityLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static WalkthroughActivityLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null root and false, the tree is left unattached and gets no parent layout
    // parameters.
    return ViewDataBinding.<WalkthroughActivityLayoutBinding>inflateInternal(inflater, R.layout.walkthrough_activity_layout, null, false, component);
  }

  public static WalkthroughActivityLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static WalkthroughActivityLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be the root of walkthrough_activity_layout, because the lookup is keyed by
    // that resource id.
    return (WalkthroughActivityLayoutBinding)bind(component, view, R.layout.walkthrough_activity_layout);
  }
}
