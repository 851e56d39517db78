/*
 * Exposes the views of the admin_activity_layout resource as typed, non-null fields and holds the
 * AdminViewModel that the layout reads. The static inflate and bind overloads all end in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with that layout id. They use
 * DataBindingUtil.getDefaultComponent() unless a component is passed in.
 * AdminActivityLayoutBindingImpl extends this class: it passes the resolved views to the
 * constructor once and implements setAdminVM, which stores into mAdminVM, while getAdminVM only
 * reads that field back.
 */
package com.android.papershiftstempeluhr.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.android.papershiftstempeluhr.R;
import com.android.papershiftstempeluhr.ui.admin.viewmodel.AdminViewModel;
import com.flipboard.bottomsheet.BottomSheetLayout;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

public abstract class AdminActivityLayoutBinding extends ViewDataBinding {
    @NonNull
    public final FloatingActionButton adminActivityAddEmployeeFab;
    @NonNull
    public final CardView adminActivityContentCardlayout;
    @NonNull
    public final CoordinatorLayout adminActivityCoordinatorLayout;
    @NonNull
    public final CardView adminActivityListCardlayout;
    @NonNull
    public final Toolbar adminActivityToolbar;
    @NonNull
    public final ProgressBar adminActivityToolbarProgressSpinner;
    @NonNull
    public final BottomSheetLayout bottomsheet;
    @NonNull
    public final View offlineBarLayout;
    @NonNull
    public final TextView tvEmployeeTrackingToolbarTitle;
    @Bindable
    protected AdminViewModel mAdminVM;

    /**
     * The view arguments must already be resolved from the inflated tree and are kept for the life
     * of the binding. _localFieldCount tells the base class how many observable slots to reserve
     * for change listeners.
     */
    protected AdminActivityLayoutBinding(Object _bindingComponent, View _root,
                                         int _localFieldCount,
                                         FloatingActionButton adminActivityAddEmployeeFab,
                                         CardView adminActivityContentCardlayout,
                                         CoordinatorLayout adminActivityCoordinatorLayout,
                                         CardView adminActivityListCardlayout,
                                         Toolbar adminActivityToolbar,
                                         ProgressBar adminActivityToolbarProgressSpinner,
                                         BottomSheetLayout bottomsheet,
                                         View offlineBarLayout,
                                         TextView tvEmployeeTrackingToolbarTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.adminActivityAddEmployeeFab = adminActivityAddEmployeeFab;
        this.adminActivityContentCardlayout = adminActivityContentCardlayout;
        this.adminActivityCoordinatorLayout = adminActivityCoordinatorLayout;
        this.adminActivityListCardlayout = adminActivityListCardlayout;
        this.adminActivityToolbar = adminActivityToolbar;
        this.adminActivityToolbarProgressSpinner = adminActivityToolbarProgressSpinner;
        this.bottomsheet = bottomsheet;
        this.offlineBarLayout = offlineBarLayout;
        this.tvEmployeeTrackingToolbarTitle = tvEmployeeTrackingToolbarTitle;
    }

    /**
     * The implementation stores the model, listens to its changes and schedules a rebind. Null is
     * accepted and leaves the bound title empty.
     */
    public abstract void setAdminVM(@Nullable AdminViewModel adminVM);

    @Nullable
    public AdminViewModel getAdminVM() {
        return mAdminVM;
    }

    /**
     * Uses the default component. With a null root nothing is attached, whatever attachToRoot
     * says; with a root and attachToRoot false, root only supplies layout parameters.
     */
    @NonNull
    public static AdminActivityLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static AdminActivityLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The cast relies on admin_activity_layout mapping to a binding of this type.
        return (AdminActivityLayoutBinding) ViewDataBinding.inflateInternal(inflater, R.layout.admin_activity_layout, root, attachToRoot, component);
    }

    @NonNull
    public static AdminActivityLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static AdminActivityLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and without attaching, so the caller must add the returned root
        // view to a hierarchy itself.
        return (AdminActivityLayoutBinding) ViewDataBinding.inflateInternal(inflater, R.layout.admin_activity_layout, null, false, component);
    }

    /**
     * Expects view to be the root of an already inflated admin_activity_layout, and uses the
     * default component.
     */
    public static AdminActivityLayoutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static AdminActivityLayoutBinding bind(@NonNull View view, @Nullable Object component) {
        return (AdminActivityLayoutBinding) bind(component, view, R.layout.admin_activity_layout);
    }
}
