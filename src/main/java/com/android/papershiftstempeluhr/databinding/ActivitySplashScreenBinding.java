/*
 * Typed handle on the splash screen layout, whose one variable is the splash screen view model.
 * The @Bindable field holds the model for the getter. The abstract setter is left to the
 * implementation, which also observes the model and schedules a redraw. The inflate and bind
 * overloads build the concrete class from the layout id and use DataBindingUtil's default
 * component when none is given.
 */
package com.android.papershiftstempeluhr.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.android.papershiftstempeluhr.R;
import com.android.papershiftstempeluhr.ui.splashscreen.SplashScreenActivityViewModel;

/**
 * Binding for activity_splash_screen. It exposes no views, only the view model whose version
 * number the layout shows.
 */
public abstract class ActivitySplashScreenBinding extends ViewDataBinding {
  @Bindable
  protected SplashScreenActivityViewModel mSplashScreenActivityVM;

  protected ActivitySplashScreenBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Null is allowed, and the version text then binds to null.
   */
  public abstract void setSplashScreenActivityVM(
      @Nullable SplashScreenActivityViewModel splashScreenActivityVM);

  @Nullable
  public SplashScreenActivityViewModel getSplashScreenActivityVM() {
    return mSplashScreenActivityVM;
  }

  @NonNull
  public static ActivitySplashScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySplashScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivitySplashScreenBinding>inflateInternal(inflater, R.layout.activity_splash_screen, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySplashScreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySplashScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivitySplashScreenBinding>inflateInternal(inflater, R.layout.activity_splash_screen, null, false, component);
  }

  /**
   * Only for views inflated from activity_splash_screen, since the cast in the other overload
   * depends on that layout id.
   */
  public static ActivitySplashScreenBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySplashScreenBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivitySplashScreenBinding)bind(component, view, R.layout.activity_splash_screen);
  }
}
