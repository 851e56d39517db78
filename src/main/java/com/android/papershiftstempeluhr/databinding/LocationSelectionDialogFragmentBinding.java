/*
 * Gives typed access to the eight views of the location_selection_dialog_fragment layout. These
 * are an app bar and its toolbar, a toolbar progress spinner, an empty-locations container with
 * its text, a sign-out button, a content frame and a second progress bar. Static factories inflate
 * the layout or bind to an existing view tree. Each one passes the same layout id to
 * ViewDataBinding. The overloads without a component use DataBindingUtil.getDefaultComponent().
 */
package com.android.papershiftstempeluhr.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.android.papershiftstempeluhr.R;
import com.google.android.material.appbar.AppBarLayout;

/**
 * Abstract: a subclass resolves the views and passes them to the protected constructor.
 */
public abstract class LocationSelectionDialogFragmentBinding extends ViewDataBinding {
  @NonNull
  public final ProgressBar adminActivityToolbarProgressSpinner;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final FrameLayout locationSelectionDialogFragmentContent;

  @NonNull
  public final ConstraintLayout locationSelectionEmptyLocationsContainerCl;

  @NonNull
  public final AppCompatTextView locationSelectionEmptyLocationsTv;

  @NonNull
  public final ProgressBar locationSelectionFragmentProgressBar;

  @NonNull
  public final Button locationSelectionSignOutBtn;

  @NonNull
  public final Toolbar locationSelectionToolbar;

  /**
   * The argument order here fixes which resolved view lands in which field, so a subclass must
   * pass the views in exactly this order.
   */
  protected LocationSelectionDialogFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ProgressBar adminActivityToolbarProgressSpinner,
      AppBarLayout appBarLayout, FrameLayout locationSelectionDialogFragmentContent,
      ConstraintLayout locationSelectionEmptyLocationsContainerCl,
      AppCompatTextView locationSelectionEmptyLocationsTv,
      ProgressBar locationSelectionFragmentProgressBar, Button locationSelectionSignOutBtn,
      Toolbar locationSelectionToolbar) {
    // Forwards the component, root and observed-field count to ViewDataBinding before the final
    // view fields are assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.adminActivityToolbarProgressSpinner = adminActivityToolbarProgressSpinner;
    this.appBarLayout = appBarLayout;
    this.locationSelectionDialogFragmentContent = locationSelectionDialogFragmentContent;
    this.locationSelectionEmptyLocationsContainerCl = locationSelectionEmptyLocationsContainerCl;
    this.locationSelectionEmptyLocationsTv = locationSelectionEmptyLocationsTv;
    this.locationSelectionFragmentProgressBar = locationSelectionFragmentProgressBar;
    this.locationSelectionSignOutBtn = locationSelectionSignOutBtn;
    this.locationSelectionToolbar = locationSelectionToolbar;
  }

  @NonNull
  public static LocationSelectionDialogFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Only supplies the default component; root and attachToRoot are passed on unchanged.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(LayoutInflater, int, ViewGroup,
      *     boolean, DataBindingComponent) instead.
   */
  @NonNull
  @Deprecated
  public static LocationSelectionDialogFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the inflated dialog content is also added to root. With false, root
    // only supplies layout parameters.
    return ViewDataBinding.<LocationSelectionDialogFragmentBinding>inflateInternal(inflater, R.layout.location_selection_dialog_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static LocationSelectionDialogFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, and the default component is filled in before delegating.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(LayoutInflater, int, DataBindingComponent)
      *     instead.
   */
  @NonNull
  @Deprecated
  public static LocationSelectionDialogFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent means the inflated root gets no parent layout parameters.
    return ViewDataBinding.<LocationSelectionDialogFragmentBinding>inflateInternal(inflater, R.layout.location_selection_dialog_fragment, null, false, component);
  }

  public static LocationSelectionDialogFragmentBinding bind(@NonNull View view) {
    // Binds to a view tree that was already inflated, instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(View, DataBindingComponent)
      *     instead.
   */
  @Deprecated
  public static LocationSelectionDialogFragmentBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast is needed because ViewDataBinding.bind returns the general ViewDataBinding type.
    return (LocationSelectionDialogFragmentBinding)bind(component, view, R.layout.location_selection_dialog_fragment);
  }
}
