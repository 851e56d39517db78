/*
 * Declares the typed view fields and the view model variable for the employee list fragment
 * layout, along with the static inflate and bind calls that create a binding for it. Each overload
 * fills in a default component or parent and ends in ViewDataBinding.inflateInternal or bind with
 * R.layout.employee_list_fragment_layout. The concrete subclass implements setEmployeeListVM and
 * passes the views in through the constructor.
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
import com.android.papershiftstempeluhr.ui.admin.viewmodel.EmployeeListViewModel;

public abstract class EmployeeListFragmentLayoutBinding extends ViewDataBinding {

    /**
     * Stores the views that a subclass hands in; _localFieldCount is the number of observable
     * objects that the subclass tracks.
     */
    protected EmployeeListFragmentLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.view.View communityForumContainerCl
        , androidx.recyclerview.widget.RecyclerView employeeListFragmentRecyclerview
        , androidx.swiperefreshlayout.widget.SwipeRefreshLayout employeeListFragmentSwipeRefresh
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.communityForumContainerCl = communityForumContainerCl;
        this.employeeListFragmentRecyclerview = employeeListFragmentRecyclerview;
        this.employeeListFragmentSwipeRefresh = employeeListFragmentSwipeRefresh;
    }
    /**
     * Holds the view model once the subclass setter stores it; getEmployeeListVM returns null
     * until then.
     */
    @Bindable
    protected EmployeeListViewModel mEmployeeListVM;

    public abstract void setEmployeeListVM(@Nullable EmployeeListViewModel employeeListVM);
    @Nullable
    public EmployeeListViewModel getEmployeeListVM() {
        return mEmployeeListVM;
    }

    @NonNull
    public final android.view.View communityForumContainerCl;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView employeeListFragmentRecyclerview;
    @NonNull
    public final androidx.swiperefreshlayout.widget.SwipeRefreshLayout employeeListFragmentSwipeRefresh;
    /**
     * Uses the default component. With attachToRoot false, the parent only supplies layout
     * parameters and the new view is not added to it.
     */
    @NonNull
    public static EmployeeListFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static EmployeeListFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<EmployeeListFragmentLayoutBinding>inflateInternal(inflater, R.layout.employee_list_fragment_layout, root, attachToRoot, component);
    }
    /**
     * Inflates without a parent, so the root view gets no layout parameters from a container.
     */
    @NonNull
    public static EmployeeListFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static EmployeeListFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<EmployeeListFragmentLayoutBinding>inflateInternal(inflater, R.layout.employee_list_fragment_layout, null, false, component);
    }
    /**
     * Binds a view already inflated from this layout, using the default component, instead of
     * inflating a new one.
     */
    @NonNull
    public static EmployeeListFragmentLayoutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static EmployeeListFragmentLayoutBinding bind(@NonNull View view, @Nullable Object component) {
        return (EmployeeListFragmentLayoutBinding) bind(component, view, R.layout.employee_list_fragment_layout);
    }
}
