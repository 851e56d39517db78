/*
 * Typed handle on the organization mode time tracking layout. The layout holds the employee list
 * with swipe refresh, the actions card, the PIN code card, a toolbar with a settings icon and a
 * title, and an offline bar. The two included panes come with nested bindings, so their inner
 * views are reached through timeTrackingActionsLayout and timeTrackingPinCodeLayout rather than
 * from here. Screen code must check every @Nullable field before using it. The static inflate and
 * bind overloads all end in ViewDataBinding with this layout id.
 */
package com.android.papershiftstempeluhr.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.android.papershiftstempeluhr.R;
import com.flipboard.bottomsheet.BottomSheetLayout;

/**
 * Binding for activity_time_tracking_organization_mode. Only the default variant has the bottom
 * sheet root and the clock card, so those fields are null in the layout-land and
 * layout-sw600dp-port variants. The actions and PIN code panes are included layouts with their own
 * bindings. There are no variables.
 */
public abstract class ActivityTimeTrackingOrganizationModeBinding extends ViewDataBinding {
  /**
   * The three clock skeleton text views are nullable, so any code that fills or hides them must
   * allow for a layout variant without them.
   */
  @Nullable
  public final TextView clockSkeletonDividerTextView;

  @Nullable
  public final TextView clockSkeletonHoursTextView;

  @Nullable
  public final TextView clockSkeletonMinutesTextView;

  /**
   * Typed as a plain View, so without a cast only View methods such as setVisibility are
   * available.
   */
  @NonNull
  public final View offlineBarLayout;

  @NonNull
  public final CardView timeTrackingActionsCl;

  /**
   * Passed in already built, so this nested binding lives as long as this object. The actions
   * pane's own views are reached through it.
   */
  @NonNull
  public final TimeTrackingFragmentLayoutBinding timeTrackingActionsLayout;

  /**
   * Null in the variants that have no bottom sheet root, so code that opens a sheet has to check
   * for null first.
   */
  @Nullable
  public final BottomSheetLayout timeTrackingActivityBottomSheet;

  @NonNull
  public final ImageView timeTrackingActivitySettingsIcon;

  @NonNull
  public final Toolbar timeTrackingActivityToolbar;

  @Nullable
  public final ConstraintLayout timeTrackingClockCl;

  @Nullable
  public final CardView timeTrackingClockCv;

  @NonNull
  public final CardView timeTrackingEmployeeListCl;

  /**
   * A Guideline draws nothing itself. Moving it moves the views constrained to it, such as the
   * list card.
   */
  @NonNull
  public final Guideline timeTrackingEmployeeListGuideline;

  @NonNull
  public final RecyclerView timeTrackingEmployeeListRv;

  @NonNull
  public final SwipeRefreshLayout timeTrackingEmployeeListSwipeRefresh;

  /**
   * Also nullable, so any live clock update has to check for null before writing the time.
   */
  @Nullable
  public final TextView timeTrackingFragmentClockTextView;

  @NonNull
  public final CardView timeTrackingPinCodeCl;

  /**
   * Like the actions pane, this is a nested binding, here for the PIN code pane, and the pane's
   * views are reached through it.
   */
  @NonNull
  public final PinCodeFragmentLayoutBinding timeTrackingPinCodeLayout;

  @NonNull
  public final TextView tvEmployeeTrackingToolbarTitle;

  /**
   * Each argument is stored unchanged in the field of the same name. None is checked for null
   * here, so the annotations on the fields are what tell callers which views may be missing.
   */
  protected ActivityTimeTrackingOrganizationModeBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView clockSkeletonDividerTextView,
      TextView clockSkeletonHoursTextView, TextView clockSkeletonMinutesTextView,
      View offlineBarLayout, CardView timeTrackingActionsCl,
      TimeTrackingFragmentLayoutBinding timeTrackingActionsLayout,
      BottomSheetLayout timeTrackingActivityBottomSheet, ImageView timeTrackingActivitySettingsIcon,
      Toolbar timeTrackingActivityToolbar, ConstraintLayout timeTrackingClockCl,
      CardView timeTrackingClockCv, CardView timeTrackingEmployeeListCl,
      Guideline timeTrackingEmployeeListGuideline, RecyclerView timeTrackingEmployeeListRv,
      SwipeRefreshLayout timeTrackingEmployeeListSwipeRefresh,
      TextView timeTrackingFragmentClockTextView, CardView timeTrackingPinCodeCl,
      PinCodeFragmentLayoutBinding timeTrackingPinCodeLayout,
      TextView tvEmployeeTrackingToolbarTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clockSkeletonDividerTextView = clockSkeletonDividerTextView;
    this.clockSkeletonHoursTextView = clockSkeletonHoursTextView;
    this.clockSkeletonMinutesTextView = clockSkeletonMinutesTextView;
    this.offlineBarLayout = offlineBarLayout;
    this.timeTrackingActionsCl = timeTrackingActionsCl;
    this.timeTrackingActionsLayout = timeTrackingActionsLayout;
    this.timeTrackingActivityBottomSheet = timeTrackingActivityBottomSheet;
    this.timeTrackingActivitySettingsIcon = timeTrackingActivitySettingsIcon;
    this.timeTrackingActivityToolbar = timeTrackingActivityToolbar;
    this.timeTrackingClockCl = timeTrackingClockCl;
    this.timeTrackingClockCv = timeTrackingClockCv;
    this.timeTrackingEmployeeListCl = timeTrackingEmployeeListCl;
    this.timeTrackingEmployeeListGuideline = timeTrackingEmployeeListGuideline;
    this.timeTrackingEmployeeListRv = timeTrackingEmployeeListRv;
    this.timeTrackingEmployeeListSwipeRefresh = timeTrackingEmployeeListSwipeRefresh;
    this.timeTrackingFragmentClockTextView = timeTrackingFragmentClockTextView;
    this.timeTrackingPinCodeCl = timeTrackingPinCodeCl;
    this.timeTrackingPinCodeLayout = timeTrackingPinCodeLayout;
    this.tvEmployeeTrackingToolbarTitle = tvEmployeeTrackingToolbarTitle;
  }

  @NonNull
  public static ActivityTimeTrackingOrganizationModeBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTimeTrackingOrganizationModeBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // inflateInternal builds whichever implementation the binder mapper registers for this layout
    // id.
    return ViewDataBinding.<ActivityTimeTrackingOrganizationModeBinding>inflateInternal(inflater, R.layout.activity_time_tracking_organization_mode, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityTimeTrackingOrganizationModeBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTimeTrackingOrganizationModeBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent means the root gets no layout parameters from a parent until it is attached
    // somewhere.
    return ViewDataBinding.<ActivityTimeTrackingOrganizationModeBinding>inflateInternal(inflater, R.layout.activity_time_tracking_organization_mode, null, false, component);
  }

  public static ActivityTimeTrackingOrganizationModeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityTimeTrackingOrganizationModeBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be the root of this layout, or the cast to this type fails.
    return (ActivityTimeTrackingOrganizationModeBinding)bind(component, view, R.layout.activity_time_tracking_organization_mode);
  }
}
