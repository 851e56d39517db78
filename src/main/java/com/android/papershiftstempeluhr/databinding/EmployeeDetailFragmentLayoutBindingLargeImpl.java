/*
 * Binds an EmployeeDetailViewModel to the views of the employee detail layout, in a variant whose
 * view tree yields 15 lookup slots. The constructor finds the views once; setEmployeeDetailVM
 * records the model, observes it and requests a rebind. Property notifications arrive at
 * onFieldChange, which sets one bit of mDirtyFlags per known property. executeBindings then takes
 * and clears the bits, reads only properties whose bits are set, and updates the name, date, total
 * and skeleton views, the empty-list text and the session list. mDirtyFlags is only touched under
 * synchronized(this), keeping the bits consistent between setters and the binding pass.
 */
package com.android.papershiftstempeluhr.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.android.papershiftstempeluhr.BR;
import com.android.papershiftstempeluhr.R;

public class EmployeeDetailFragmentLayoutBindingLargeImpl extends EmployeeDetailFragmentLayoutBinding  {

    /**
     * Null since no other binding layouts are included in this layout.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Gives the lookup slot for views that have an id but no bound expression; slots 0 to 7 come
     * from the layout's binding tags.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // These ids take slots 8 to 14, so the lookup array must hold 15 entries.
        sViewsWithIds.put(R.id.summary_layout, 8);
        sViewsWithIds.put(R.id.view, 9);
        sViewsWithIds.put(R.id.employee_detail_fragment_layout_start_bracket, 10);
        sViewsWithIds.put(R.id.employee_detail_fragment_layout_end_bracket, 11);
        sViewsWithIds.put(R.id.employee_detail_fragment_content_layout, 12);
        sViewsWithIds.put(R.id.employee_detail_fragment_working_session_text, 13);
        sViewsWithIds.put(R.id.employee_detail_fragment_empty_layout, 14);
    }

    /**
     * mapBindings searches the tree under root once and returns a 15-slot array; the count must be
     * larger than slot 14, the highest index used below.
     */
    public EmployeeDetailFragmentLayoutBindingLargeImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    /**
     * Passes the views to the parent in its constructor's declared order; the four null arguments
     * leave those parent fields without a view in this variant.
     */
    private EmployeeDetailFragmentLayoutBindingLargeImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observed objects, matching the single local id 0 used by
        // setEmployeeDetailVM.
        super(bindingComponent, root, 1
            , null
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.RelativeLayout) bindings[14]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[10]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (android.widget.TextView) bindings[1]
            , null
            , (android.widget.TextView) bindings[13]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[0]
            , null
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[2]
            , null
            , (android.view.View) bindings[9]
            );
        // Removes the binding tags that mapBindings searched for, leaving each view's tag empty
        // after the lookup.
        this.employeeDetailFragmentDateEndFilterText.setTag(null);
        this.employeeDetailFragmentDateStartFilterText.setTag(null);
        this.employeeDetailFragmentEmployeeNameTextView.setTag(null);
        this.employeeDetailFragmentEmptyWorkingSessionText.setTag(null);
        this.employeeDetailFragmentRecyclerview.setTag(null);
        this.employeeDetailFragmentTotalBruttoTv.setTag(null);
        this.layoutSwipeRefresh.setTag(null);
        this.summarySkeleton.setTag(null);
        // Attaches this binding to the root view so it can be retrieved from that view later.
        setRootTag(root);
        // Marks all bindings dirty so the first pass writes every bound view even with no model
        // yet.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x80 appears in each mask executeBindings tests (0xa1, 0x89, 0x91, 0x85, 0xc1,
                // 0x83), so this one bit forces every view update; it overwrites rather than adds
                // to pending bits.
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // A rebind is pending whenever any bit is set; the lock matches the writers.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Accepts only variable id 12 and reports through the return value whether the variable
        // was taken.
        boolean variableSet = true;
        // 12: EmployeeDetailVM
        if (12 == variableId) {
            setEmployeeDetailVM((com.android.papershiftstempeluhr.ui.admin.viewmodel.EmployeeDetailViewModel) variable);
        }
        else {
            // Unknown ids change nothing and return false.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setEmployeeDetailVM(@Nullable com.android.papershiftstempeluhr.ui.admin.viewmodel.EmployeeDetailViewModel EmployeeDetailVM) {
        // Moves the observer for local id 0 from the previous model to this one, so its property
        // changes are delivered to onFieldChange.
        updateRegistration(0, EmployeeDetailVM);
        this.mEmployeeDetailVM = EmployeeDetailVM;
        synchronized(this) {
            // Every view mask includes bit 0, so a new model refreshes all bound views on the next
            // pass.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.EmployeeDetailVM);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The view model under local id 0 is the only observed object.
        switch (localFieldId) {
            case 0 :
                return onChangeEmployeeDetailVM((com.android.papershiftstempeluhr.ui.admin.viewmodel.EmployeeDetailViewModel) object, fieldId);
        }
        return false;
    }
    /**
     * True only for property ids this layout depends on, signalling the caller to schedule a
     * rebind. Example: an endDate notification with id 42 sets 0x10, a bit found only in the 0x91
     * mask, so only the end date text is rewritten.
     */
    private boolean onChangeEmployeeDetailVM(com.android.papershiftstempeluhr.ui.admin.viewmodel.EmployeeDetailViewModel EmployeeDetailVM, int fieldId) {
        // all properties
        if (fieldId == 0) {
            // Id 0 stands for all properties and is treated like a model replacement.
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        // summary
        else if (fieldId == 61) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        // employee
        else if (fieldId == 39) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        // startDate
        else if (fieldId == 58) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        // endDate
        else if (fieldId == 42) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        // emptyWorkingSessionList
        else if (fieldId == 41) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        // workingSessions
        else if (fieldId == 71) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copying and zeroing the flags together means changes that arrive while binding set new
        // bits for a later pass rather than being cleared unseen.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String employeeDetailVMEndDate = null;
        com.android.papershiftstempeluhr.model.Employee employeeDetailVMEmployee = null;
        boolean employeeDetailVMEmptyWorkingSessionList = false;
        java.lang.String employeeDetailVMSummary = null;
        int employeeDetailVMEmptyWorkingSessionListViewVISIBLEViewGONE = 0;
        // The model is read once; all null checks below use this snapshot.
        com.android.papershiftstempeluhr.ui.admin.viewmodel.EmployeeDetailViewModel employeeDetailVM = mEmployeeDetailVM;
        java.lang.String employeeDetailVMStartDate = null;
        java.lang.String employeeDetailVMEmployeeUsername = null;
        boolean employeeDetailVMSummaryNull = false;
        int employeeDetailVMSummaryNullViewGONEViewVISIBLE = 0;
        int employeeDetailVMSummaryNullViewVISIBLEViewGONE = 0;
        java.util.List<com.android.papershiftstempeluhr.model.WorkingSession> employeeDetailVMWorkingSessions = null;

        // 0xff covers bits 0 to 7, the only bits set outside this method.
        if ((dirtyFlags & 0xffL) != 0) {


                // 0xa1 is bits 0, 5 and 7; a null model reads as a non-empty list, which makes the
                // empty-list text GONE.
                if ((dirtyFlags & 0xa1L) != 0) {

                        // read employeeDetailVM.emptyWorkingSessionList
                        employeeDetailVMEmptyWorkingSessionList = ((employeeDetailVM) != null) ? employeeDetailVM.isEmptyWorkingSessionList() : false;
                    if((dirtyFlags & 0xa1L) != 0) {
                        if(employeeDetailVMEmptyWorkingSessionList) {
                                dirtyFlags |= 0x200L;
                        }
                        else {
                                dirtyFlags |= 0x100L;
                        }
                    }


                    // read employeeDetailVM.emptyWorkingSessionList ? View.VISIBLE : View.GONE
                    employeeDetailVMEmptyWorkingSessionListViewVISIBLEViewGONE = ((employeeDetailVMEmptyWorkingSessionList) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                }
                // 0x89 is bits 0, 3 and 7; without a model the start date stays null.
                if ((dirtyFlags & 0x89L) != 0) {

                        if (employeeDetailVM != null) {
                            // read employeeDetailVM.startDate
                            employeeDetailVMStartDate = employeeDetailVM.getStartDate();
                        }
                }
                // 0x91 is bits 0, 4 and 7; without a model the end date stays null.
                if ((dirtyFlags & 0x91L) != 0) {

                        if (employeeDetailVM != null) {
                            // read employeeDetailVM.endDate
                            employeeDetailVMEndDate = employeeDetailVM.getEndDate();
                        }
                }
                // 0x85 is bits 0, 2 and 7; the username needs both a model and an employee,
                // otherwise null, and a change inside the Employee object is not observed here,
                // only the model's employee notification.
                if ((dirtyFlags & 0x85L) != 0) {

                        if (employeeDetailVM != null) {
                            // read employeeDetailVM.employee
                            employeeDetailVMEmployee = employeeDetailVM.getEmployee();
                        }


                        if (employeeDetailVMEmployee != null) {
                            // read employeeDetailVM.employee.username
                            employeeDetailVMEmployeeUsername = employeeDetailVMEmployee.getUsername();
                        }
                }
                // 0xc1 is bits 0, 6 and 7; the list stays null without a model.
                if ((dirtyFlags & 0xc1L) != 0) {

                        if (employeeDetailVM != null) {
                            // read employeeDetailVM.workingSessions
                            employeeDetailVMWorkingSessions = employeeDetailVM.getWorkingSessions();
                        }
                }
                // 0x83 is bits 0, 1 and 7; a null summary, also when the model is null, gives GONE
                // for the total and VISIBLE for the skeleton.
                if ((dirtyFlags & 0x83L) != 0) {

                        if (employeeDetailVM != null) {
                            // read employeeDetailVM.summary
                            employeeDetailVMSummary = employeeDetailVM.getSummary();
                        }


                        // read employeeDetailVM.summary == null
                        employeeDetailVMSummaryNull = (employeeDetailVMSummary) == (null);
                    if((dirtyFlags & 0x83L) != 0) {
                        if(employeeDetailVMSummaryNull) {
                                dirtyFlags |= 0x800L;
                                dirtyFlags |= 0x2000L;
                        }
                        else {
                                dirtyFlags |= 0x400L;
                                dirtyFlags |= 0x1000L;
                        }
                    }


                        // read employeeDetailVM.summary == null ? View.GONE : View.VISIBLE
                        employeeDetailVMSummaryNullViewGONEViewVISIBLE = ((employeeDetailVMSummaryNull) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                        // read employeeDetailVM.summary == null ? View.VISIBLE : View.GONE
                        employeeDetailVMSummaryNullViewVISIBLEViewGONE = ((employeeDetailVMSummaryNull) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                }
        }
        // Views are written under the same masks as their reads, so a view whose value was not
        // recomputed keeps its content instead of receiving a local default.
        if ((dirtyFlags & 0x91L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.employeeDetailFragmentDateEndFilterText, employeeDetailVMEndDate);
        }
        if ((dirtyFlags & 0x89L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.employeeDetailFragmentDateStartFilterText, employeeDetailVMStartDate);
        }
        if ((dirtyFlags & 0x85L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.employeeDetailFragmentEmployeeNameTextView, employeeDetailVMEmployeeUsername);
        }
        if ((dirtyFlags & 0xa1L) != 0) {

            this.employeeDetailFragmentEmptyWorkingSessionText.setVisibility(employeeDetailVMEmptyWorkingSessionListViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0xc1L) != 0) {

            // The adapter gets the model's list or null when no model is set.
            com.android.papershiftstempeluhr.ui.BindableAdapters.bindWorkingSessionList(this.employeeDetailFragmentRecyclerview, employeeDetailVMWorkingSessions);
        }
        if ((dirtyFlags & 0x83L) != 0) {

            // Total and skeleton always receive opposite visibilities; with a non-null summary the
            // total is VISIBLE and the skeleton GONE.
            this.employeeDetailFragmentTotalBruttoTv.setVisibility(employeeDetailVMSummaryNullViewGONEViewVISIBLE);
            // The summary is formatted into the total view even when it is null and that view is
            // hidden.
            com.android.papershiftstempeluhr.ui.BindableAdapters.formatSummary(this.employeeDetailFragmentTotalBruttoTv, employeeDetailVMSummary);
            this.summarySkeleton.setVisibility(employeeDetailVMSummaryNullViewVISIBLEViewGONE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): employeeDetailVM
        flag 1 (0x2L): employeeDetailVM.summary
        flag 2 (0x4L): employeeDetailVM.employee
        flag 3 (0x8L): employeeDetailVM.startDate
        flag 4 (0x10L): employeeDetailVM.endDate
        flag 5 (0x20L): employeeDetailVM.emptyWorkingSessionList
        flag 6 (0x40L): employeeDetailVM.workingSessions
        flag 7 (0x80L): null
        flag 8 (0x100L): employeeDetailVM.emptyWorkingSessionList ? View.VISIBLE : View.GONE
        flag 9 (0x200L): employeeDetailVM.emptyWorkingSessionList ? View.VISIBLE : View.GONE
        flag 10 (0x400L): employeeDetailVM.summary == null ? View.GONE : View.VISIBLE
        flag 11 (0x800L): employeeDetailVM.summary == null ? View.GONE : View.VISIBLE
        flag 12 (0x1000L): employeeDetailVM.summary == null ? View.VISIBLE : View.GONE
        flag 13 (0x2000L): employeeDetailVM.summary == null ? View.VISIBLE : View.GONE
    flag mapping end*/
}
