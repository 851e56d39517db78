/*
 * Connects an EmployeeDetailViewModel to the views of the employee detail layout. The constructor
 * looks the views up once, and setEmployeeDetailVM stores the model, subscribes to its property
 * notifications and asks for a rebind. Each notification reaches onFieldChange, which turns a
 * known property id into one bit of mDirtyFlags. executeBindings later takes and clears those
 * bits, reads only the model properties whose bits are set, and writes the results into text,
 * visibility and list adapters. Every read and write of mDirtyFlags happens under
 * synchronized(this), so setters and the binding pass always see a whole bit set.
 */
package com.android.papershiftstempeluhr.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.android.papershiftstempeluhr.BR;
import com.android.papershiftstempeluhr.R;

public class EmployeeDetailFragmentLayoutBindingImpl extends EmployeeDetailFragmentLayoutBinding  {

    /**
     * Null because this layout includes no other binding layouts.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to slots in the bindings array for views that have an id but no bound
     * expression; slots 0 to 8 are filled from the layout's binding tags instead.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 9 to 17 follow the tagged views, so the highest index is 17 and the array needs 18
        // entries.
        sViewsWithIds.put(R.id.community_forum_container_cl, 9);
        sViewsWithIds.put(R.id.summary_layout, 10);
        sViewsWithIds.put(R.id.view, 11);
        sViewsWithIds.put(R.id.employee_detail_fragment_layout_start_bracket, 12);
        sViewsWithIds.put(R.id.employee_detail_fragment_layout_end_bracket, 13);
        sViewsWithIds.put(R.id.main_container, 14);
        sViewsWithIds.put(R.id.employee_detail_fragment_content_layout, 15);
        sViewsWithIds.put(R.id.employee_detail_fragment_working_session_text, 16);
        sViewsWithIds.put(R.id.employee_detail_fragment_empty_layout, 17);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView1;

    /**
     * mapBindings walks the view tree under root once and fills an 18-slot array; the count must
     * exceed the largest slot index used here or the lookups below would fall outside the array.
     */
    public EmployeeDetailFragmentLayoutBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    /**
     * Hands the found views to the parent in the order its constructor declares its fields; the
     * two null arguments are parent fields this layout fills with no view, so they stay null for
     * this binding.
     */
    private EmployeeDetailFragmentLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed objects, matching the single registration under local id
        // 0 in setEmployeeDetailVM.
        super(bindingComponent, root, 1
            , (android.view.View) bindings[9]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.RelativeLayout) bindings[17]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[12]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (android.widget.TextView) bindings[2]
            , null
            , (android.widget.TextView) bindings[16]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[3]
            , null
            , (android.view.View) bindings[11]
            );
        // Clears the binding tags that mapBindings used to find these views, so each view's tag
        // slot is empty again once the lookup is done.
        this.employeeDetailFragmentDateEndFilterText.setTag(null);
        this.employeeDetailFragmentDateStartFilterText.setTag(null);
        this.employeeDetailFragmentEmployeeNameTextView.setTag(null);
        this.employeeDetailFragmentEmptyWorkingSessionText.setTag(null);
        this.employeeDetailFragmentRecyclerview.setTag(null);
        this.employeeDetailFragmentTotalBruttoTv.setTag(null);
        this.layoutSwipeRefresh.setTag(null);
        // This RelativeLayout has no field in the parent, so this class keeps its own reference.
        this.mboundView1 = (android.widget.RelativeLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.summarySkeleton.setTag(null);
        // Stores this binding on the root view so it can be found again from that view.
        setRootTag(root);
        // Marks everything dirty so the first binding pass fills every bound view, even before a
        // model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x80 is part of every mask tested in executeBindings (0xa1, 0x89, 0x91,
                // 0x85, 0xc1, 0x83), so this single bit refreshes every view; the assignment
                // replaces any bits already pending rather than adding to them.
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any set bit means a rebind is still owed; the lock keeps the read consistent with
        // concurrent setters.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only variable id 12 is handled here; the return value tells the caller whether this
        // binding accepted the variable.
        boolean variableSet = true;
        // 12: EmployeeDetailVM
        if (12 == variableId) {
            setEmployeeDetailVM((com.android.papershiftstempeluhr.ui.admin.viewmodel.EmployeeDetailViewModel) variable);
        }
        else {
            // An unknown id leaves the binding unchanged and reports false, so the caller can try
            // it elsewhere.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setEmployeeDetailVM(@Nullable com.android.papershiftstempeluhr.ui.admin.viewmodel.EmployeeDetailViewModel EmployeeDetailVM) {
        // Moves the property observer under local id 0 from the old model to the new one, so later
        // notifications come through onFieldChange with localFieldId 0.
        updateRegistration(0, EmployeeDetailVM);
        this.mEmployeeDetailVM = EmployeeDetailVM;
        synchronized(this) {
            // Bit 0 is in every view mask, so replacing the model refreshes all bound views on the
            // next pass.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.EmployeeDetailVM);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local id 0, the view model, is observed, so every other id is ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeEmployeeDetailVM((com.android.papershiftstempeluhr.ui.admin.viewmodel.EmployeeDetailViewModel) object, fieldId);
        }
        return false;
    }
    /**
     * Returns true only for property ids this layout reads, which tells the caller a rebind is
     * needed; other ids leave the flags untouched. Example: a startDate notification with id 58
     * sets 0x8, and since only the 0x89 mask contains that bit, the next pass rewrites just the
     * start date text.
     */
    private boolean onChangeEmployeeDetailVM(com.android.papershiftstempeluhr.ui.admin.viewmodel.EmployeeDetailViewModel EmployeeDetailVM, int fieldId) {
        // all properties
        if (fieldId == 0) {
            // Id 0 means all properties changed, handled like a new model by setting bit 0.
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
        // Copies and clears the flags in one locked step, so a notification arriving during this
        // pass sets a fresh bit for the next pass instead of being lost.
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
        // Reads the model field once; the null checks below all use this local copy.
        com.android.papershiftstempeluhr.ui.admin.viewmodel.EmployeeDetailViewModel employeeDetailVM = mEmployeeDetailVM;
        java.lang.String employeeDetailVMStartDate = null;
        java.lang.String employeeDetailVMEmployeeUsername = null;
        boolean employeeDetailVMSummaryNull = false;
        int employeeDetailVMSummaryNullViewGONEViewVISIBLE = 0;
        int employeeDetailVMSummaryNullViewVISIBLEViewGONE = 0;
        java.util.List<com.android.papershiftstempeluhr.model.WorkingSession> employeeDetailVMWorkingSessions = null;

        // 0xff covers bits 0 to 7, the only bits the setters and onFieldChange ever set, so
        // nothing is read unless one of them is pending.
        if ((dirtyFlags & 0xffL) != 0) {


                // 0xa1 combines bit 0 (model), bit 5 (emptyWorkingSessionList) and bit 7 (full
                // refresh); with a null model the flag reads false, which maps to GONE.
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
                // 0x89 is bits 0, 3 and 7; a null model leaves the start date null.
                if ((dirtyFlags & 0x89L) != 0) {

                        if (employeeDetailVM != null) {
                            // read employeeDetailVM.startDate
                            employeeDetailVMStartDate = employeeDetailVM.getStartDate();
                        }
                }
                // 0x91 is bits 0, 4 and 7; a null model leaves the end date null.
                if ((dirtyFlags & 0x91L) != 0) {

                        if (employeeDetailVM != null) {
                            // read employeeDetailVM.endDate
                            employeeDetailVMEndDate = employeeDetailVM.getEndDate();
                        }
                }
                // 0x85 is bits 0, 2 and 7; the username is reached through the employee, so a null
                // model or a null employee leaves it null, and only an employee notification on
                // the model refreshes it.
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
                // 0xc1 is bits 0, 6 and 7; a null model passes a null list to the adapter.
                if ((dirtyFlags & 0xc1L) != 0) {

                        if (employeeDetailVM != null) {
                            // read employeeDetailVM.workingSessions
                            employeeDetailVMWorkingSessions = employeeDetailVM.getWorkingSessions();
                        }
                }
                // 0x83 is bits 0, 1 and 7; a null summary, including the null-model case, yields
                // GONE for the total and VISIBLE for the skeleton, and a non-null summary the
                // reverse.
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
        // Each view is written under the same mask that guarded its read, so a view is only
        // touched when its value was just computed here; otherwise the local defaults would
        // overwrite current content.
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

            // The list adapter receives the model's list as is, or null when no model is set.
            com.android.papershiftstempeluhr.ui.BindableAdapters.bindWorkingSessionList(this.employeeDetailFragmentRecyclerview, employeeDetailVMWorkingSessions);
        }
        if ((dirtyFlags & 0x83L) != 0) {

            // The total and the skeleton always get opposite visibilities: for a null summary the
            // total is GONE and the skeleton VISIBLE, so exactly one of them shows.
            this.employeeDetailFragmentTotalBruttoTv.setVisibility(employeeDetailVMSummaryNullViewGONEViewVISIBLE);
            // formatSummary receives the summary even when it is null and the total view is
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
