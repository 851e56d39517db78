/*
 * Holds typed references to the nineteen views of the employee-detail layout together with the
 * EmployeeDetailViewModel bound to it. It also provides the static inflate and bind entry points
 * for R.layout.employee_detail_fragment_layout. Every reference is final and set once by the
 * constructor from views a subclass has already resolved. The model setter is abstract, so storing
 * the model and scheduling a rebind happen in a subclass, while getEmployeeDetailVM only returns
 * the stored field. Overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent() on to the deprecated component-taking versions.
 */
package com.android.papershiftstempeluhr.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.android.papershiftstempeluhr.R;
import com.android.papershiftstempeluhr.ui.admin.viewmodel.EmployeeDetailViewModel;

/**
 * Declared abstract: outside code sees the view fields and factory methods through this type,
 * while the binding logic comes from a subclass.
 */
public abstract class EmployeeDetailFragmentLayoutBinding extends androidx.databinding.ViewDataBinding {
  /**
   * communityForumContainerCl, employeeDetailFragmentView and view are typed as plain View, so
   * calls specific to a widget need a cast.
   */
  @NonNull
  public final View communityForumContainerCl;

  @NonNull
  public final LinearLayout employeeDetailFragmentContentLayout;

  @NonNull
  public final TextView employeeDetailFragmentDateEndFilterText;

  @NonNull
  public final TextView employeeDetailFragmentDateStartFilterText;

  @NonNull
  public final TextView employeeDetailFragmentEmployeeNameTextView;

  @NonNull
  public final RelativeLayout employeeDetailFragmentEmptyLayout;

  @NonNull
  public final TextView employeeDetailFragmentEmptyWorkingSessionText;

  @NonNull
  public final TextView employeeDetailFragmentLayoutEndBracket;

  @NonNull
  public final TextView employeeDetailFragmentLayoutStartBracket;

  /**
   * The list's adapter and items are not set anywhere in this class, so whoever holds the binding
   * must supply them.
   */
  @NonNull
  public final RecyclerView employeeDetailFragmentRecyclerview;

  @NonNull
  public final TextView employeeDetailFragmentTotalBruttoTv;

  @NonNull
  public final View employeeDetailFragmentView;

  @NonNull
  public final TextView employeeDetailFragmentWorkingSessionText;

  /**
   * Typed as the AndroidX SwipeRefreshLayout, so the module has to depend on the
   * swiperefreshlayout library for this class to compile.
   */
  @NonNull
  public final SwipeRefreshLayout layoutSwipeRefresh;

  @NonNull
  public final LinearLayout mainContainer;

  /**
   * summaryLayout and summarySkeleton are separate layouts, and nothing in this class switches
   * visibility between them.
   */
  @NonNull
  public final LinearLayout summaryLayout;

  @NonNull
  public final LinearLayout summarySkeleton;

  @NonNull
  public final TextView textView16;

  @NonNull
  public final View view;

  @Bindable
  protected EmployeeDetailViewModel mEmployeeDetailVM;

  /**
   * After the base arguments, the nineteen views arrive in alphabetical order of their field
   * names; because many share the TextView or LinearLayout type, arguments passed out of order
   * would land in the wrong fields without any error.
   */
  protected EmployeeDetailFragmentLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, View communityForumContainerCl,
      LinearLayout employeeDetailFragmentContentLayout,
      TextView employeeDetailFragmentDateEndFilterText,
      TextView employeeDetailFragmentDateStartFilterText,
      TextView employeeDetailFragmentEmployeeNameTextView,
      RelativeLayout employeeDetailFragmentEmptyLayout,
      TextView employeeDetailFragmentEmptyWorkingSessionText,
      TextView employeeDetailFragmentLayoutEndBracket,
      TextView employeeDetailFragmentLayoutStartBracket,
      RecyclerView employeeDetailFragmentRecyclerview,
      TextView employeeDetailFragmentTotalBruttoTv, View employeeDetailFragmentView,
      TextView employeeDetailFragmentWorkingSessionText,
      SwipeRefreshLayout layoutSwipeRefresh, LinearLayout mainContainer,
      LinearLayout summaryLayout, LinearLayout summarySkeleton, TextView textView16, View view) {
    // Java requires this call first, so the root view and observable-field count reach
    // ViewDataBinding before any view field is set.
    super(_bindingComponent, _root, _localFieldCount);
    this.communityForumContainerCl = communityForumContainerCl;
    this.employeeDetailFragmentContentLayout = employeeDetailFragmentContentLayout;
    this.employeeDetailFragmentDateEndFilterText = employeeDetailFragmentDateEndFilterText;
    this.employeeDetailFragmentDateStartFilterText = employeeDetailFragmentDateStartFilterText;
    this.employeeDetailFragmentEmployeeNameTextView = employeeDetailFragmentEmployeeNameTextView;
    this.employeeDetailFragmentEmptyLayout = employeeDetailFragmentEmptyLayout;
    this.employeeDetailFragmentEmptyWorkingSessionText = employeeDetailFragmentEmptyWorkingSessionText;
    this.employeeDetailFragmentLayoutEndBracket = employeeDetailFragmentLayoutEndBracket;
    this.employeeDetailFragmentLayoutStartBracket = employeeDetailFragmentLayoutStartBracket;
    this.employeeDetailFragmentRecyclerview = employeeDetailFragmentRecyclerview;
    this.employeeDetailFragmentTotalBruttoTv = employeeDetailFragmentTotalBruttoTv;
    this.employeeDetailFragmentView = employeeDetailFragmentView;
    this.employeeDetailFragmentWorkingSessionText = employeeDetailFragmentWorkingSessionText;
    this.layoutSwipeRefresh = layoutSwipeRefresh;
    this.mainContainer = mainContainer;
    this.summaryLayout = summaryLayout;
    this.summarySkeleton = summarySkeleton;
    this.textView16 = textView16;
    this.view = view;
  }

  public abstract void setEmployeeDetailVM(@Nullable EmployeeDetailViewModel EmployeeDetailVM);

  @Nullable
  public EmployeeDetailViewModel getEmployeeDetailVM() {
    return mEmployeeDetailVM;
  }

  @NonNull
  public static EmployeeDetailFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument overload with the default binding component, which is null if
    // none was ever set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, layoutId, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static EmployeeDetailFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated view is added to root; with false, root only supplies
    // layout parameters.
    return ViewDataBinding.<EmployeeDetailFragmentLayoutBinding>inflateInternal(inflater, R.layout.employee_detail_fragment_layout, root, attachToRoot, component);
  }

  @NonNull
  public static EmployeeDetailFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form but with no parent at all, resolved through the default
    // component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, layoutId, null, false, component)
   */
  @NonNull
  @Deprecated
  public static EmployeeDetailFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the returned root view
    // to a container itself.
    return ViewDataBinding.<EmployeeDetailFragmentLayoutBinding>inflateInternal(inflater, R.layout.employee_detail_fragment_layout, null, false, component);
  }

  public static EmployeeDetailFragmentLayoutBinding bind(@NonNull View view) {
    // Wraps a view already inflated from this layout instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static EmployeeDetailFragmentLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast is needed because the inherited bind is declared to return the wider
    // ViewDataBinding type.
    return (EmployeeDetailFragmentLayoutBinding)bind(component, view, R.layout.employee_detail_fragment_layout);
  }
}
