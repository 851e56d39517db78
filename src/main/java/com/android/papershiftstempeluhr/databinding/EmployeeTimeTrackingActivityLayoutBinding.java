/*
 * Declares the typed view handles of the employee time tracking layout, together with static
 * factories that inflate or bind that layout. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with the same layout resource, and every bind overload ends in
 * ViewDataBinding.bind. Overloads called without a component fall back to DataBindingUtil's
 * default component. The results are cast to this type. The constructor only stores the views it
 * is given, so each field is set once and never changes afterward.
 */
package com.android.papershiftstempeluhr.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.android.papershiftstempeluhr.R;
import com.google.android.material.appbar.AppBarLayout;
import com.lanvitix.shared.uicomponents.databinding.DashboardLayoutBinding;

/**
 * Abstract with a protected constructor, so instances come only through the factories below or a
 * subclass, never through new.
 */
public abstract class EmployeeTimeTrackingActivityLayoutBinding extends ViewDataBinding {

    @NonNull
    public final AppBarLayout appBarLayout;

    /**
     * Typed only as View, so code that needs a specific widget type must check and cast it.
     */
    @NonNull
    public final View communityForumContainerCl;

    @NonNull
    public final ConstraintLayout containerConstraintLayout;

    /**
     * Holds the binding object of a nested layout rather than a view, so that layout's views are
     * reached through its own fields.
     */
    @NonNull
    public final DashboardLayoutBinding dashboardContainerCl;

    @NonNull
    public final ProgressBar employeeTimeTrackingProgressBar;

    @NonNull
    public final ConstraintLayout employeeTimeTrackingTotalTimeLayout;

    @NonNull
    public final ImageView employeeTrackingActivitySettingsIcon;

    @NonNull
    public final SwipeRefreshLayout employeeTrackingSwipeRefresh;

    @NonNull
    public final AppCompatTextView netWsTime;

    /**
     * Also typed only as View; treat it the same way as communityForumContainerCl before calling
     * widget-specific methods.
     */
    @NonNull
    public final View offlineBarLayout;

    @NonNull
    public final AppCompatTextView pauseWsTime;

    @NonNull
    public final SwitchCompat timeTrackingFragmentActiveAbSwitch;

    @NonNull
    public final CardView timeTrackingFragmentActiveAp;

    @NonNull
    public final FrameLayout timeTrackingFragmentActiveApFrameLayout;

    @NonNull
    public final AppCompatButton timeTrackingFragmentAddInformationButton;

    @NonNull
    public final CardView timeTrackingFragmentAutoBreakList;

    @NonNull
    public final RecyclerView timeTrackingFragmentAutoBreakRecyclerView;

    @NonNull
    public final AppCompatTextView timeTrackingFragmentAutoBreakTitle;

    @NonNull
    public final LinearLayout timeTrackingFragmentAutoPauseView;

    /**
     * This and timeTrackingFragmentButtonLayout are plain View handles, even though their names
     * suggest a button; cast only after checking the actual type.
     */
    @NonNull
    public final View timeTrackingFragmentButton;

    @NonNull
    public final View timeTrackingFragmentButtonLayout;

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
    public final AppCompatButton timeTrackingFragmentEndBreakButton;

    @NonNull
    public final AppCompatButton timeTrackingFragmentEndWorkingSessionButton;

    @NonNull
    public final AppCompatButton timeTrackingFragmentQuickStartButton;

    @NonNull
    public final AppCompatTextView timeTrackingFragmentQuickStartText;

    @NonNull
    public final ConstraintLayout timeTrackingFragmentRightSideConstraintLayout;

    @NonNull
    public final Button timeTrackingFragmentShowHideButton;

    @NonNull
    public final AppCompatButton timeTrackingFragmentStartBreakButton;

    @NonNull
    public final AppCompatButton timeTrackingFragmentStartWorkingSessionButton;

    @NonNull
    public final RelativeLayout timeTrackingRelativeLaout;

    @NonNull
    public final Toolbar toolbarEmployeeTrackingActivity;

    @NonNull
    public final AppCompatTextView tvEmployeeTrackingToolbarTitle;

    /**
     * Arguments are matched by position only, and many share a type such as AppCompatButton or
     * AppCompatTextView. Adding, removing or reordering a parameter without updating every caller
     * in the same way would compile and still put the wrong view into a field.
     */
    protected EmployeeTimeTrackingActivityLayoutBinding(Object _bindingComponent, View _root,
        int _localFieldCount, AppBarLayout appBarLayout, View communityForumContainerCl,
        ConstraintLayout containerConstraintLayout, DashboardLayoutBinding dashboardContainerCl,
        ProgressBar employeeTimeTrackingProgressBar,
        ConstraintLayout employeeTimeTrackingTotalTimeLayout,
        ImageView employeeTrackingActivitySettingsIcon,
        SwipeRefreshLayout employeeTrackingSwipeRefresh, AppCompatTextView netWsTime,
        View offlineBarLayout, AppCompatTextView pauseWsTime,
        SwitchCompat timeTrackingFragmentActiveAbSwitch,
        CardView timeTrackingFragmentActiveAp,
        FrameLayout timeTrackingFragmentActiveApFrameLayout,
        AppCompatButton timeTrackingFragmentAddInformationButton,
        CardView timeTrackingFragmentAutoBreakList,
        RecyclerView timeTrackingFragmentAutoBreakRecyclerView,
        AppCompatTextView timeTrackingFragmentAutoBreakTitle,
        LinearLayout timeTrackingFragmentAutoPauseView, View timeTrackingFragmentButton,
        View timeTrackingFragmentButtonLayout, ImageButton timeTrackingFragmentCancelButton,
        AppCompatTextView timeTrackingFragmentClockTextView,
        AppCompatTextView timeTrackingFragmentDescriptionTv, View timeTrackingFragmentDivider,
        AppCompatTextView timeTrackingFragmentEmployeeTextView,
        AppCompatButton timeTrackingFragmentEndBreakButton,
        AppCompatButton timeTrackingFragmentEndWorkingSessionButton,
        AppCompatButton timeTrackingFragmentQuickStartButton,
        AppCompatTextView timeTrackingFragmentQuickStartText,
        ConstraintLayout timeTrackingFragmentRightSideConstraintLayout,
        Button timeTrackingFragmentShowHideButton,
        AppCompatButton timeTrackingFragmentStartBreakButton,
        AppCompatButton timeTrackingFragmentStartWorkingSessionButton,
        RelativeLayout timeTrackingRelativeLaout, Toolbar toolbarEmployeeTrackingActivity,
        AppCompatTextView tvEmployeeTrackingToolbarTitle) {
        // Passes _localFieldCount on to ViewDataBinding, which uses it for the number of observed
        // field slots this binding can register.
        super(_bindingComponent, _root, _localFieldCount);
        // The parameters are stored without any null check. The @NonNull annotations on the fields
        // are not enforced at runtime, so a null passed here would surface only when the field is
        // used.
        this.appBarLayout = appBarLayout;
        this.communityForumContainerCl = communityForumContainerCl;
        this.containerConstraintLayout = containerConstraintLayout;
        this.dashboardContainerCl = dashboardContainerCl;
        this.employeeTimeTrackingProgressBar = employeeTimeTrackingProgressBar;
        this.employeeTimeTrackingTotalTimeLayout = employeeTimeTrackingTotalTimeLayout;
        this.employeeTrackingActivitySettingsIcon = employeeTrackingActivitySettingsIcon;
        this.employeeTrackingSwipeRefresh = employeeTrackingSwipeRefresh;
        this.netWsTime = netWsTime;
        this.offlineBarLayout = offlineBarLayout;
        this.pauseWsTime = pauseWsTime;
        this.timeTrackingFragmentActiveAbSwitch = timeTrackingFragmentActiveAbSwitch;
        this.timeTrackingFragmentActiveAp = timeTrackingFragmentActiveAp;
        this.timeTrackingFragmentActiveApFrameLayout = timeTrackingFragmentActiveApFrameLayout;
        this.timeTrackingFragmentAddInformationButton = timeTrackingFragmentAddInformationButton;
        this.timeTrackingFragmentAutoBreakList = timeTrackingFragmentAutoBreakList;
        this.timeTrackingFragmentAutoBreakRecyclerView = timeTrackingFragmentAutoBreakRecyclerView;
        this.timeTrackingFragmentAutoBreakTitle = timeTrackingFragmentAutoBreakTitle;
        this.timeTrackingFragmentAutoPauseView = timeTrackingFragmentAutoPauseView;
        this.timeTrackingFragmentButton = timeTrackingFragmentButton;
        this.timeTrackingFragmentButtonLayout = timeTrackingFragmentButtonLayout;
        this.timeTrackingFragmentCancelButton = timeTrackingFragmentCancelButton;
        this.timeTrackingFragmentClockTextView = timeTrackingFragmentClockTextView;
        this.timeTrackingFragmentDescriptionTv = timeTrackingFragmentDescriptionTv;
        this.timeTrackingFragmentDivider = timeTrackingFragmentDivider;
        this.timeTrackingFragmentEmployeeTextView = timeTrackingFragmentEmployeeTextView;
        this.timeTrackingFragmentEndBreakButton = timeTrackingFragmentEndBreakButton;
        this.timeTrackingFragmentEndWorkingSessionButton = timeTrackingFragmentEndWorkingSessionButton;
        this.timeTrackingFragmentQuickStartButton = timeTrackingFragmentQuickStartButton;
        this.timeTrackingFragmentQuickStartText = timeTrackingFragmentQuickStartText;
        this.timeTrackingFragmentRightSideConstraintLayout = timeTrackingFragmentRightSideConstraintLayout;
        this.timeTrackingFragmentShowHideButton = timeTrackingFragmentShowHideButton;
        this.timeTrackingFragmentStartBreakButton = timeTrackingFragmentStartBreakButton;
        this.timeTrackingFragmentStartWorkingSessionButton = timeTrackingFragmentStartWorkingSessionButton;
        this.timeTrackingRelativeLaout = timeTrackingRelativeLaout;
        this.toolbarEmployeeTrackingActivity = toolbarEmployeeTrackingActivity;
        this.tvEmployeeTrackingToolbarTitle = tvEmployeeTrackingToolbarTitle;
    }

    /**
     * Uses DataBindingUtil's default component. With attachToRoot true the inflated view is added
     * to root; with false, root only supplies layout parameters, and null means none.
     */
    @NonNull
    public static EmployeeTimeTrackingActivityLayoutBinding inflate(
        @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Deprecated form taking an explicit component, typed as Object. The cast to this type holds
     * only if inflateInternal resolves this layout resource to a binding of this class.
     */
    @NonNull
    @Deprecated
    public static EmployeeTimeTrackingActivityLayoutBinding inflate(
        @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
        @Nullable Object component) {
        return (EmployeeTimeTrackingActivityLayoutBinding) ViewDataBinding.inflateInternal(inflater, R.layout.employee_time_tracking_activity_layout, root, attachToRoot, component);
    }

    /**
     * Same as calling inflate(inflater, null, false) with the default component, so the view comes
     * back unattached and without parent layout parameters.
     */
    @NonNull
    public static EmployeeTimeTrackingActivityLayoutBinding inflate(
        @NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Fixes the parent to null and attachToRoot to false; the caller must add the returned root
     * view to a hierarchy itself.
     */
    @NonNull
    @Deprecated
    public static EmployeeTimeTrackingActivityLayoutBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable Object component) {
        return (EmployeeTimeTrackingActivityLayoutBinding)ViewDataBinding.<EmployeeTimeTrackingActivityLayoutBinding>inflateInternal(inflater, R.layout.employee_time_tracking_activity_layout, null, false, component);
    }

    /**
     * Binds a view that was already inflated from this layout, using the default component,
     * instead of inflating a new one.
     */
    public static EmployeeTimeTrackingActivityLayoutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static EmployeeTimeTrackingActivityLayoutBinding bind(@NonNull View view,
            @Nullable Object component) {
        // Passes the layout resource id so ViewDataBinding can tie the given view to this layout's
        // binding; the result is then cast to this type.
        return (EmployeeTimeTrackingActivityLayoutBinding)bind(component, view, R.layout.employee_time_tracking_activity_layout);
    }
}
