/*
 * Connects an EmployeeListViewModel to the employee list layout and keeps its employees list in
 * the recycler view. Setting the view model, or a change it reports, marks bits in mDirtyFlags and
 * requests a rebind. executeBindings then takes the bits, reads getEmployees and passes the list
 * to bindEmployeeList. Flag 0 is the view model, flag 1 its employees, and flag 2 (0x4) forces a
 * full refresh.
 */
package com.android.papershiftstempeluhr.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.android.papershiftstempeluhr.BR;
import com.android.papershiftstempeluhr.R;

public class EmployeeListFragmentLayoutBindingImpl extends EmployeeListFragmentLayoutBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The forum container and the swipe refresh view have ids but no bindings and sit in slots
        // 2 and 3; slot 0 is the root and slot 1 the recycler view.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.community_forum_container_cl, 2);
        sViewsWithIds.put(R.id.employee_list_fragment_swipe_refresh, 3);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    /**
     * Every bit is set at the start; invalidateAll in the constructor replaces this value with
     * 0x4.
     */
    private long mDirtyFlags = -1L;

    public EmployeeListFragmentLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills an array of four slots, 0 to 3, from the inflated tree before the
        // private constructor picks the views out.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private EmployeeListFragmentLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (android.view.View) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[3]
            );
        this.employeeListFragmentRecyclerview.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Forces a first pass, so bindEmployeeList runs once even before a view model is set, and
        // then it receives a null list.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Only variable id 14 is taken, as the view model; any other id leaves the binding unchanged
     * and returns false.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (14 == variableId) {
            setEmployeeListVM((com.android.papershiftstempeluhr.ui.admin.viewmodel.EmployeeListViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Moves the listener at local field 0 to the new view model before storing it, then marks 0x1
     * and requests a rebind, so later changes from that view model reach onFieldChange.
     */
    @Override
    public void setEmployeeListVM(@Nullable com.android.papershiftstempeluhr.ui.admin.viewmodel.EmployeeListViewModel EmployeeListVM) {
        updateRegistration(0, EmployeeListVM);
        this.mEmployeeListVM = EmployeeListVM;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.EmployeeListVM);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeEmployeeListVM((com.android.papershiftstempeluhr.ui.admin.viewmodel.EmployeeListViewModel) object, fieldId);
        }
        return false;
    }
    /**
     * BR._all sets 0x1 and field id 40 sets 0x2. Both fall inside the 0x7 mask, so either one
     * leads to a new list push; other ids return false and cause no rebind.
     */
    private boolean onChangeEmployeeListVM(com.android.papershiftstempeluhr.ui.admin.viewmodel.EmployeeListViewModel EmployeeListVM, int fieldId) {
        if (fieldId == com.android.papershiftstempeluhr.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 40) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Snapshots and clears the bits under the lock, so a change during this pass is picked up
        // by a later pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.util.List<com.android.papershiftstempeluhr.model.Employee> employeeListVMEmployees = null;
        com.android.papershiftstempeluhr.ui.admin.viewmodel.EmployeeListViewModel employeeListVM = mEmployeeListVM;

        // Any of the three bits causes the list to be read. With a null view model the list stays
        // null, and null is passed to the adapter. For example, a change with field id 40 gives
        // 0x2; 0x2 & 0x7 is nonzero, so the list is read and bound again.
        if ((dirtyFlags & 0x7L) != 0) {



                if (employeeListVM != null) {
                    // read employeeListVM.employees
                    employeeListVMEmployees = employeeListVM.getEmployees();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            com.android.papershiftstempeluhr.ui.BindableAdapters.bindEmployeeList(this.employeeListFragmentRecyclerview, employeeListVMEmployees);
        }
    }
    /* flag mapping
        flag 0 (0x1L): employeeListVM
        flag 1 (0x2L): employeeListVM.employees
        flag 2 (0x4L): null
    flag mapping end*/
}
