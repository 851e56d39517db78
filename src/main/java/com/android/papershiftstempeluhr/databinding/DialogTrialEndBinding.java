/*
 * Gives typed access to the title, message and confirm button of the trial-end dialog layout, and
 * creates the binding for it. Each inflate or bind overload without a component argument forwards
 * to its deprecated twin with the default component. The twin passes the layout id to
 * inflateInternal or to the superclass's bind. A subclass passes the three views it finds in the
 * tree up through the protected constructor, which stores them in final fields.
 */
package com.android.papershiftstempeluhr.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.android.papershiftstempeluhr.R;

/**
 * Binding for the dialog_trial_end layout: a title, a message and a confirm button.
 */
public abstract class DialogTrialEndBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton dialogTrialEndConfirmButton;

  @NonNull
  public final AppCompatTextView dialogTrialEndMessageTextview;

  @NonNull
  public final AppCompatTextView dialogTrialEndTitleTextview;

  /**
   * _localFieldCount sets how many observable local fields the superclass tracks. The three views
   * are stored as given, so the subclass must pass them in this parameter order.
   */
  protected DialogTrialEndBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton dialogTrialEndConfirmButton, AppCompatTextView dialogTrialEndMessageTextview,
      AppCompatTextView dialogTrialEndTitleTextview) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dialogTrialEndConfirmButton = dialogTrialEndConfirmButton;
    this.dialogTrialEndMessageTextview = dialogTrialEndMessageTextview;
    this.dialogTrialEndTitleTextview = dialogTrialEndTitleTextview;
  }

  @NonNull
  public static DialogTrialEndBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // This is the default-component route. With attachToRoot true, the inflated view is also added
    // to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogTrialEndBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogTrialEndBinding>inflateInternal(inflater, R.layout.dialog_trial_end, root, attachToRoot, component);
  }

  @NonNull
  public static DialogTrialEndBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogTrialEndBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given and nothing is attached, so the inflated view stays detached until the
    // caller adds it somewhere.
    return ViewDataBinding.<DialogTrialEndBinding>inflateInternal(inflater, R.layout.dialog_trial_end, null, false, component);
  }

  /**
   * view must be the root of a dialog_trial_end layout.
   */
  public static DialogTrialEndBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogTrialEndBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogTrialEndBinding)bind(component, view, R.layout.dialog_trial_end);
  }
}
