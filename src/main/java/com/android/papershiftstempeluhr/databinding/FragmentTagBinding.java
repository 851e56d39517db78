/*
 * Gives typed access to the three views of the fragment_tag layout: a container, a title text and
 * a plain view. Static factories either inflate that layout or bind an already inflated view. Each
 * factory ends in ViewDataBinding.inflateInternal or bind with the fragment_tag layout id, using
 * DataBindingUtil.getDefaultComponent() when no component is passed.
 */
package com.android.papershiftstempeluhr.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.android.papershiftstempeluhr.R;

/**
 * Abstract: a subclass supplies the view references through the protected constructor.
 */
public abstract class FragmentTagBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout tagItemContainer;

  @NonNull
  public final TextView tvTagTitle;

  @NonNull
  public final View view3;

  /**
   * Forwards the component, root and count of observed fields to ViewDataBinding and stores the
   * views in final fields, so they stay fixed for the binding's lifetime.
   */
  protected FragmentTagBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout tagItemContainer, TextView tvTagTitle, View view3) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tagItemContainer = tagItemContainer;
    this.tvTagTitle = tvTagTitle;
    this.view3 = view3;
  }

  @NonNull
  public static FragmentTagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Only fills in the default component; root and attachToRoot pass through unchanged.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(LayoutInflater, int, ViewGroup,
      *     boolean, DataBindingComponent) instead.
   */
  @NonNull
  @Deprecated
  public static FragmentTagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root is used only to build layout parameters and the new view is
    // not added to it.
    return ViewDataBinding.<FragmentTagBinding>inflateInternal(inflater, R.layout.fragment_tag, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentTagBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(LayoutInflater, int, DataBindingComponent)
      *     instead.
   */
  @NonNull
  @Deprecated
  public static FragmentTagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so no parent layout parameters are applied to the inflated
    // root.
    return ViewDataBinding.<FragmentTagBinding>inflateInternal(inflater, R.layout.fragment_tag, null, false, component);
  }

  /**
   * Binds to a view that was inflated elsewhere instead of inflating a new one.
   */
  public static FragmentTagBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(View, DataBindingComponent)
      *     instead.
   */
  @Deprecated
  public static FragmentTagBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is needed because ViewDataBinding.bind returns the general ViewDataBinding type.
    return (FragmentTagBinding)bind(component, view, R.layout.fragment_tag);
  }
}
