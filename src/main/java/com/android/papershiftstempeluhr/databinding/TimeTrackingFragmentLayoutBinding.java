/*
 * Exposes each view with an id in the time_tracking_fragment_layout resource as a typed, final
 * field, so callers can reach the clock, break and working-session controls without findViewById.
 * Callers get an instance through the static inflate or bind methods, which pass the layout
 * resource id to ViewDataBinding. The library then builds TimeTrackingFragmentLayoutBindingImpl,
 * whose constructor picks each view out of a mapped array and hands it to the protected
 * constructor here. The fields are filled once during construction and never reassigned, so a
 * binding stays tied to one inflated view tree.
 */
package com.android.papershiftstempeluhr.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.android.papershiftstempeluhr.R;

/**
 * Abstract because the rebind and dirty-flag logic is in TimeTrackingFragmentLayoutBindingImpl;
 * this type holds only the view references and the factory methods.
 */
public abstract class TimeTrackingFragmentLayoutBinding extends ViewDataBinding {
  /**
   * Every view field is final and set only in the constructor, so it refers to the same view for
   * the life of the binding.
   */
  @NonNull
  public final FrameLayout clockContainer;

  @NonNull
  public final ConstraintLayout clockSkeleton;

  @NonNull
  public final AppCompatTextView clockSkeletonDividerTextView;

  @NonNull
  public final AppCompatTextView clockSkeletonHoursTextView;

  /**
   * guideline4 is a ConstraintLayout Guideline, which positions other views and draws nothing
   * itself; it is exposed like any other view with an id.
   */
  @NonNull
  public final Guideline guideline4;

  @NonNull
  public final SwitchCompat timeTrackingFragmentActiveAbSwitch;

  @NonNull
  public final FrameLayout timeTrackingFragmentActiveAp;

  @NonNull
  public final AppCompatButton timeTrackingFragmentAddInformationButton;

  @NonNull
  public final CardView timeTrackingFragmentAutoBreakList;

  @NonNull
  public final RecyclerView timeTrackingFragmentAutoBreakRecyclerView;

  @NonNull
  public final AppCompatTextView timeTrackingFragmentAutoBreakTitle;

  @NonNull
  public final AppCompatTextView timeTrackingFragmentAutoEndWsTv;

  @NonNull
  public final LinearLayout timeTrackingFragmentAutoPauseView;

  @NonNull
  public final FrameLayout timeTrackingFragmentButton;

  @NonNull
  public final ConstraintLayout timeTrackingFragmentButtonsConstraintLayout;

  @NonNull
  public final ImageButton timeTrackingFragmentCancelButton;

  @NonNull
  public final AppCompatTextView timeTrackingFragmentClockTextView;

  @NonNull
  public final AppCompatTextView timeTrackingFragmentDescriptionTv;

  @NonNull
  public final View timeTrackingFragmentDivider;

  @NonNull
  public final AppCompatTextView timeTrackingFragmentEmployeeTextView;

  @NonNull
  public final Button timeTrackingFragmentEndBreakButton;

  @NonNull
  public final Button timeTrackingFragmentEndWorkingSessionButton;

  @NonNull
  public final AppCompatTextView timeTrackingFragmentLongPressDescriptionTv;

  @NonNull
  public final ProgressBar timeTrackingFragmentProgressBar;

  @NonNull
  public final Button timeTrackingFragmentQuickStartButton;

  @NonNull
  public final AppCompatTextView timeTrackingFragmentQuickStartHint;

  @NonNull
  public final AppCompatTextView timeTrackingFragmentQuickStartText;

  @NonNull
  public final Button timeTrackingFragmentShowHideButton;

  @NonNull
  public final Button timeTrackingFragmentStartBreakButton;

  @NonNull
  public final AppCompatButton timeTrackingFragmentStartWorkingSessionButton;

  @NonNull
  public final AppCompatTextView timeTrackingFragmentTotalBreaksTv;

  @NonNull
  public final ConstraintLayout timeTrackingFragmentTotalTimeLayout;

  @NonNull
  public final AppCompatTextView timeTrackingFragmentTotalWsTimeTv;

  /**
   * Takes the views in the order the fields are declared, which is alphabetical by name and not
   * the order of views in the layout. A subclass must pass them in exactly this order: many
   * neighbouring parameters share a type, such as the AppCompatTextView and Button runs, so a swap
   * would still compile but put a view in the wrong field.
   */
  protected TimeTrackingFragmentLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout clockContainer, ConstraintLayout clockSkeleton,
      AppCompatTextView clockSkeletonDividerTextView, AppCompatTextView clockSkeletonHoursTextView,
      Guideline guideline4, SwitchCompat timeTrackingFragmentActiveAbSwitch,
      FrameLayout timeTrackingFragmentActiveAp, AppCompatButton timeTrackingFragmentAddInformationButton,
      CardView timeTrackingFragmentAutoBreakList, RecyclerView timeTrackingFragmentAutoBreakRecyclerView,
      AppCompatTextView timeTrackingFragmentAutoBreakTitle,
      AppCompatTextView timeTrackingFragmentAutoEndWsTv,
      LinearLayout timeTrackingFragmentAutoPauseView, FrameLayout timeTrackingFragmentButton,
      ConstraintLayout timeTrackingFragmentButtonsConstraintLayout,
      ImageButton timeTrackingFragmentCancelButton, AppCompatTextView timeTrackingFragmentClockTextView,
      AppCompatTextView timeTrackingFragmentDescriptionTv, View timeTrackingFragmentDivider,
      AppCompatTextView timeTrackingFragmentEmployeeTextView, Button timeTrackingFragmentEndBreakButton,
      Button timeTrackingFragmentEndWorkingSessionButton,
      AppCompatTextView timeTrackingFragmentLongPressDescriptionTv,
      ProgressBar timeTrackingFragmentProgressBar, Button timeTrackingFragmentQuickStartButton,
      AppCompatTextView timeTrackingFragmentQuickStartHint,
      AppCompatTextView timeTrackingFragmentQuickStartText, Button timeTrackingFragmentShowHideButton,
      Button timeTrackingFragmentStartBreakButton,
      AppCompatButton timeTrackingFragmentStartWorkingSessionButton,
      AppCompatTextView timeTrackingFragmentTotalBreaksTv,
      ConstraintLayout timeTrackingFragmentTotalTimeLayout,
      AppCompatTextView timeTrackingFragmentTotalWsTimeTv) {
    // _localFieldCount tells ViewDataBinding how many observable slots to keep listeners for; the
    // Impl passes 0 for this layout.
    super(_bindingComponent, _root, _localFieldCount);
    // Each argument is copied as is with no checks, so a null passed in would be stored unchanged.
    this.clockContainer = clockContainer;
    this.clockSkeleton = clockSkeleton;
    this.clockSkeletonDividerTextView = clockSkeletonDividerTextView;
    this.clockSkeletonHoursTextView = clockSkeletonHoursTextView;
    this.guideline4 = guideline4;
    this.timeTrackingFragmentActiveAbSwitch = timeTrackingFragmentActiveAbSwitch;
    this.timeTrackingFragmentActiveAp = timeTrackingFragmentActiveAp;
    this.timeTrackingFragmentAddInformationButton = timeTrackingFragmentAddInformationButton;
    this.timeTrackingFragmentAutoBreakList = timeTrackingFragmentAutoBreakList;
    this.timeTrackingFragmentAutoBreakRecyclerView = timeTrackingFragmentAutoBreakRecyclerView;
    this.timeTrackingFragmentAutoBreakTitle = timeTrackingFragmentAutoBreakTitle;
    this.timeTrackingFragmentAutoEndWsTv = timeTrackingFragmentAutoEndWsTv;
    this.timeTrackingFragmentAutoPauseView = timeTrackingFragmentAutoPauseView;
    this.timeTrackingFragmentButton = timeTrackingFragmentButton;
    this.timeTrackingFragmentButtonsConstraintLayout = timeTrackingFragmentButtonsConstraintLayout;
    this.timeTrackingFragmentCancelButton = timeTrackingFragmentCancelButton;
    this.timeTrackingFragmentClockTextView = timeTrackingFragmentClockTextView;
    this.timeTrackingFragmentDescriptionTv = timeTrackingFragmentDescriptionTv;
    this.timeTrackingFragmentDivider = timeTrackingFragmentDivider;
    this.timeTrackingFragmentEmployeeTextView = timeTrackingFragmentEmployeeTextView;
    this.timeTrackingFragmentEndBreakButton = timeTrackingFragmentEndBreakButton;
    this.timeTrackingFragmentEndWorkingSessionButton = timeTrackingFragmentEndWorkingSessionButton;
    this.timeTrackingFragmentLongPressDescriptionTv = timeTrackingFragmentLongPressDescriptionTv;
    this.timeTrackingFragmentProgressBar = timeTrackingFragmentProgressBar;
    this.timeTrackingFragmentQuickStartButton = timeTrackingFragmentQuickStartButton;
    this.timeTrackingFragmentQuickStartHint = timeTrackingFragmentQuickStartHint;
    this.timeTrackingFragmentQuickStartText = timeTrackingFragmentQuickStartText;
    this.timeTrackingFragmentShowHideButton = timeTrackingFragmentShowHideButton;
    this.timeTrackingFragmentStartBreakButton = timeTrackingFragmentStartBreakButton;
    this.timeTrackingFragmentStartWorkingSessionButton = timeTrackingFragmentStartWorkingSessionButton;
    this.timeTrackingFragmentTotalBreaksTv = timeTrackingFragmentTotalBreaksTv;
    this.timeTrackingFragmentTotalTimeLayout = timeTrackingFragmentTotalTimeLayout;
    this.timeTrackingFragmentTotalWsTimeTv = timeTrackingFragmentTotalWsTimeTv;
  }

  /**
   * Uses the default DataBindingComponent from DataBindingUtil; root supplies layout parameters,
   * and when attachToRoot is true the new tree is also added to root.
   */
  @NonNull
  public static TimeTrackingFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TimeTrackingFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout resource id lets the library choose the binding class for that layout; the type
    // argument fixes the return type.
    return ViewDataBinding.<TimeTrackingFragmentLayoutBinding>inflateInternal(inflater, R.layout.time_tracking_fragment_layout, root, attachToRoot, component);
  }

  /**
   * For callers without a parent view; delegates with the default component.
   */
  @NonNull
  public static TimeTrackingFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TimeTrackingFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing null and false leaves the inflated tree unattached, so no parent layout parameters
    // are applied to its root.
    return ViewDataBinding.<TimeTrackingFragmentLayoutBinding>inflateInternal(inflater, R.layout.time_tracking_fragment_layout, null, false, component);
  }

  /**
   * Wraps an already inflated view, which must be the root of time_tracking_fragment_layout
   * because the lookup is keyed by that resource id.
   */
  public static TimeTrackingFragmentLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TimeTrackingFragmentLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast is needed because ViewDataBinding.bind returns the general binding type.
    return (TimeTrackingFragmentLayoutBinding)bind(component, view, R.layout.time_tracking_fragment_layout);
  }
}
