/*
 * Abstract typed binding for fragment_feedback_bottom_sheet. It holds the submit Button and the
 * RatingBar as final fields, set once by its constructor. Its inflate and bind overloads pass
 * R.layout.fragment_feedback_bottom_sheet to ViewDataBinding, and the shorter ones add
 * DataBindingUtil's default component. FragmentFeedbackBottomSheetBindingImpl supplies both views
 * from its mapped slots.
 */
package com.lanvitix.shared.uicomponents.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RatingBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lanvitix.shared.uicomponents.R;

/**
 * Binding for fragment_feedback_bottom_sheet: the star rating and the submit button. It declares
 * no bindable variable.
 */
public abstract class FragmentFeedbackBottomSheetBinding extends ViewDataBinding {
  /**
   * Filled from slot 2 of the mapped views, the view with id feeback_bottom_sheet_submit_button.
   */
  @NonNull
  public final Button feebackBottomSheetSubmitButton;

  /**
   * Filled from slot 1 of the mapped views, the view with id seek_bar.
   */
  @NonNull
  public final RatingBar seekBar;

  /**
   * Takes the button before the rating bar, so the subclass passes bindings[2] ahead of
   * bindings[1]; swapping them would fail the casts.
   */
  protected FragmentFeedbackBottomSheetBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button feebackBottomSheetSubmitButton, RatingBar seekBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.feebackBottomSheetSubmitButton = feebackBottomSheetSubmitButton;
    this.seekBar = seekBar;
  }

  @NonNull
  public static FragmentFeedbackBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, as the other short overloads do.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFeedbackBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated view joins root; with false, root only lends layout
    // params.
    return ViewDataBinding.<FragmentFeedbackBottomSheetBinding>inflateInternal(inflater, R.layout.fragment_feedback_bottom_sheet, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentFeedbackBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFeedbackBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and attachToRoot false, so the caller must attach the returned root view itself.
    return ViewDataBinding.<FragmentFeedbackBottomSheetBinding>inflateInternal(inflater, R.layout.fragment_feedback_bottom_sheet, null, false, component);
  }

  public static FragmentFeedbackBottomSheetBinding bind(@NonNull View view) {
    // For a view that is already inflated, instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentFeedbackBottomSheetBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be the root of fragment_feedback_bottom_sheet, or the cast fails.
    return (FragmentFeedbackBottomSheetBinding)bind(component, view, R.layout.fragment_feedback_bottom_sheet);
  }
}
