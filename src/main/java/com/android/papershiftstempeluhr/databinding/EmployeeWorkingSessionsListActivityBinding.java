/*
 * Declares the typed view fields and the bindable view-model slot for the employee
 * working-sessions list layout, and offers factories that inflate or bind that layout. A concrete
 * subclass locates the views, passes them to the protected constructor, which stores them in
 * public final fields, and implements setEmployeeDetailVM. The overloads without a component
 * delegate to those taking DataBindingUtil's default component. Those in turn call ViewDataBinding
 * with the fixed employee_working_sessions_list_activity layout id.
 */
package com.android.papershiftstempeluhr.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.android.papershiftstempeluhr.R;
import com.android.papershiftstempeluhr.ui.tracking.employee.viewmodel.EmployeeWorkingSessionsListViewModel;

public abstract class EmployeeWorkingSessionsListActivityBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout employeeDetailFragmentContentLayout;

  @NonNull
  public final AppCompatTextView employeeDetailFragmentDateEndFilterText;

  @NonNull
  public final AppCompatTextView employeeDetailFragmentDateStartFilterText;

  @NonNull
  public final RelativeLayout employeeDetailFragmentEmptyLayout;

  @NonNull
  public final AppCompatTextView employeeDetailFragmentNoSessions;

  @NonNull
  public final RecyclerView employeeDetailFragmentRecyclerview;

  @NonNull
  public final AppCompatTextView employeeDetailFragmentTotalBruttoTv;

  @NonNull
  public final AppCompatTextView employeeWorkingSessionListCloseBracketText;

  @NonNull
  public final AppCompatTextView employeeWorkingSessionListGrossText;

  @NonNull
  public final LinearLayout employeeWorkingSessionListLinearLayout;

  @NonNull
  public final AppCompatTextView employeeWorkingSessionListOpenBracketText;

  @NonNull
  public final LinearLayout headerLayout;

  @NonNull
  public final AppCompatImageView ivSyncSessions;

  @NonNull
  public final SwipeRefreshLayout layoutSwipeRefresh;

  @NonNull
  public final LinearLayout summaryLayout;

  @NonNull
  public final LinearLayout summarySkeleton;

  @NonNull
  public final Toolbar toolbarEmployeeSessionsListActivity;

  @NonNull
  public final AppCompatTextView tvEmployeeTrackingToolbarTitle;

  @NonNull
  public final View view;

  @Bindable
  protected EmployeeWorkingSessionsListViewModel mEmployeeDetailVM;

  /**
   * Stores each view exactly as passed, without checks. The component and local field count go
   * straight to ViewDataBinding, and the count fixes how many observable slots the subclass may
   * register.
   */
  protected EmployeeWorkingSessionsListActivityBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout employeeDetailFragmentContentLayout,
      AppCompatTextView employeeDetailFragmentDateEndFilterText,
      AppCompatTextView employeeDetailFragmentDateStartFilterText,
      RelativeLayout employeeDetailFragmentEmptyLayout,
      AppCompatTextView employeeDetailFragmentNoSessions,
      RecyclerView employeeDetailFragmentRecyclerview,
      AppCompatTextView employeeDetailFragmentTotalBruttoTv,
      AppCompatTextView employeeWorkingSessionListCloseBracketText,
      AppCompatTextView employeeWorkingSessionListGrossText,
      LinearLayout employeeWorkingSessionListLinearLayout,
      AppCompatTextView employeeWorkingSessionListOpenBracketText, LinearLayout headerLayout,
      AppCompatImageView ivSyncSessions, SwipeRefreshLayout layoutSwipeRefresh,
      LinearLayout summaryLayout, LinearLayout summarySkeleton,
      Toolbar toolbarEmployeeSessionsListActivity,
      AppCompatTextView tvEmployeeTrackingToolbarTitle, View view) {
    super(_bindingComponent, _root, _localFieldCount);
    this.employeeDetailFragmentContentLayout = employeeDetailFragmentContentLayout;
    this.employeeDetailFragmentDateEndFilterText = employeeDetailFragmentDateEndFilterText;
    this.employeeDetailFragmentDateStartFilterText = employeeDetailFragmentDateStartFilterText;
    this.employeeDetailFragmentEmptyLayout = employeeDetailFragmentEmptyLayout;
    this.employeeDetailFragmentNoSessions = employeeDetailFragmentNoSessions;
    this.employeeDetailFragmentRecyclerview = employeeDetailFragmentRecyclerview;
    this.employeeDetailFragmentTotalBruttoTv = employeeDetailFragmentTotalBruttoTv;
    this.employeeWorkingSessionListCloseBracketText = employeeWorkingSessionListCloseBracketText;
    this.employeeWorkingSessionListGrossText = employeeWorkingSessionListGrossText;
    this.employeeWorkingSessionListLinearLayout = employeeWorkingSessionListLinearLayout;
    this.employeeWorkingSessionListOpenBracketText = employeeWorkingSessionListOpenBracketText;
    this.headerLayout = headerLayout;
    this.ivSyncSessions = ivSyncSessions;
    this.layoutSwipeRefresh = layoutSwipeRefresh;
    this.summaryLayout = summaryLayout;
    this.summarySkeleton = summarySkeleton;
    this.toolbarEmployeeSessionsListActivity = toolbarEmployeeSessionsListActivity;
    this.tvEmployeeTrackingToolbarTitle = tvEmployeeTrackingToolbarTitle;
    this.view = view;
  }

  /**
   * Abstract so the concrete subclass decides how the model is stored and which rebinding it
   * triggers. Passing null is allowed.
   */
  public abstract void setEmployeeDetailVM(
      @Nullable EmployeeWorkingSessionsListViewModel employeeDetailVM);

  @Nullable
  public EmployeeWorkingSessionsListViewModel getEmployeeDetailVM() {
    // Returns the stored model unchanged, null if none has been set.
    return mEmployeeDetailVM;
  }

  @NonNull
  public static EmployeeWorkingSessionsListActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With a parent, standard inflater rules apply: attachToRoot true adds the root to the parent,
    // and false uses the parent only for layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EmployeeWorkingSessionsListActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the fixed layout id and returns the binding for it. The component argument lets a
    // caller supply something other than the default component.
    return ViewDataBinding.<EmployeeWorkingSessionsListActivityBinding>inflateInternal(inflater, R.layout.employee_working_sessions_list_activity, root, attachToRoot, component);
  }

  @NonNull
  public static EmployeeWorkingSessionsListActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and attachToRoot false, so the caller attaches the root view later.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EmployeeWorkingSessionsListActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the parented variant but with a null parent, so no layout parameters come from a
    // container.
    return ViewDataBinding.<EmployeeWorkingSessionsListActivityBinding>inflateInternal(inflater, R.layout.employee_working_sessions_list_activity, null, false, component);
  }

  @NonNull
  public static EmployeeWorkingSessionsListActivityBinding bind(@NonNull View view) {
    // Binds an already inflated view using the default component instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EmployeeWorkingSessionsListActivityBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Passes this layout id to ViewDataBinding.bind. The cast assumes the view was inflated from
    // employee_working_sessions_list_activity.
    return (EmployeeWorkingSessionsListActivityBinding)bind(component, view, R.layout.employee_working_sessions_list_activity);
  }
}
