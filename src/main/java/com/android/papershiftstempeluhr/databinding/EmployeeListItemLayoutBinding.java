/*
 * Declares the views and the item view model variable for one employee list item layout: a name
 * text and two status images. It also provides static inflate and bind calls that end in
 * ViewDataBinding with R.layout.employee_list_item_layout. A subclass supplies
 * setEmployeeListItemVM and passes the views in through the constructor.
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
import com.android.papershiftstempeluhr.ui.admin.viewmodel.EmployeeListItemViewModel;

public abstract class EmployeeListItemLayoutBinding extends ViewDataBinding {

    /**
     * Keeps the three views that a subclass passes in; the base class receives the binding
     * component, the root and the number of observed objects.
     */
    protected EmployeeListItemLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView employeeListItemBreakStatusImageView
        , androidx.appcompat.widget.AppCompatTextView employeeListItemNameTextView
        , android.widget.ImageView employeeListItemWorkingSessionStatusImageView
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.employeeListItemBreakStatusImageView = employeeListItemBreakStatusImageView;
        this.employeeListItemNameTextView = employeeListItemNameTextView;
        this.employeeListItemWorkingSessionStatusImageView = employeeListItemWorkingSessionStatusImageView;
    }
    /**
     * Holds the item view model once the subclass setter stores it; getEmployeeListItemVM returns
     * null before that.
     */
    @Bindable
    protected EmployeeListItemViewModel mEmployeeListItemVM;

    public abstract void setEmployeeListItemVM(@Nullable EmployeeListItemViewModel employeeListItemVM);
    @Nullable
    public EmployeeListItemViewModel getEmployeeListItemVM() {
        return mEmployeeListItemVM;
    }

    @NonNull
    public final android.widget.ImageView employeeListItemBreakStatusImageView;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView employeeListItemNameTextView;
    @NonNull
    public final android.widget.ImageView employeeListItemWorkingSessionStatusImageView;
    /**
     * With a parent and attachToRoot false, the item takes layout parameters from the parent
     * without being added to it; the default component is used.
     */
    @NonNull
    public static EmployeeListItemLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static EmployeeListItemLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<EmployeeListItemLayoutBinding>inflateInternal(inflater, R.layout.employee_list_item_layout, root, attachToRoot, component);
    }
    /**
     * Inflates without a parent, so the item root gets no layout parameters from a container.
     */
    @NonNull
    public static EmployeeListItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static EmployeeListItemLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<EmployeeListItemLayoutBinding>inflateInternal(inflater, R.layout.employee_list_item_layout, null, false, component);
    }
    /**
     * Wraps a view already inflated from this layout, using the default component, instead of
     * inflating a new one.
     */
    @NonNull
    public static EmployeeListItemLayoutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static EmployeeListItemLayoutBinding bind(@NonNull View view, @Nullable Object component) {
        return (EmployeeListItemLayoutBinding) bind(component, view, R.layout.employee_list_item_layout);
    }
}
