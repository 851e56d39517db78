/*
 * Binds an EmployeeDetailViewModel to the employee detail views under the given root: the start
 * and end date texts, the empty-list notice, the working-session RecyclerView, and the summary
 * total with its skeleton placeholder. No employee name is bound. The constructor finds the views
 * through mapBindings and then calls invalidateAll. setEmployeeDetailVM registers the model, and
 * onChangeEmployeeDetailVM records each reported property as a bit in mDirtyFlags. executeBindings
 * consumes those bits under the lock and updates only the views whose bits are set.
 */
package com.android.papershiftstempeluhr.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.android.papershiftstempeluhr.BR;
import com.android.papershiftstempeluhr.R;

public class EmployeeDetailFragmentLayoutBindingPortImpl extends EmployeeDetailFragmentLayoutBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views here have IDs but no binding expressions. mapBindings places each one at the given
        // slot after 0 to 6, which hold the tagged views.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.summary_layout, 7);
        sViewsWithIds.put(R.id.view, 8);
        sViewsWithIds.put(R.id.employee_detail_fragment_layout_start_bracket, 9);
        sViewsWithIds.put(R.id.employee_detail_fragment_layout_end_bracket, 10);
        sViewsWithIds.put(R.id.main_container, 11);
        sViewsWithIds.put(R.id.employee_detail_fragment_content_layout, 12);
        sViewsWithIds.put(R.id.employee_detail_fragment_view, 13);
        sViewsWithIds.put(R.id.employee_detail_fragment_empty_layout, 14);
    }

    public EmployeeDetailFragmentLayoutBindingPortImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 15 is the length of the bindings array, covering slots 0 to 14, where 14 is the highest
        // index in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private EmployeeDetailFragmentLayoutBindingPortImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments are the views at the bindings slots, cast to the base constructor's types. The
        // null entries are views this layout lacks, including the name TextView, so no employee
        // data is bound here. The 1 is the number of observed local fields: the view model only.
        super(bindingComponent, root, 1
            , (android.view.View) null
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) null
            , (android.widget.RelativeLayout) bindings[14]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[9]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (android.widget.TextView) bindings[1]
            , (android.view.View) bindings[13]
            , (android.widget.TextView) null
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[2]
            , null
            , (android.view.View) bindings[8]
            );
        // Clears the tags used to find the views. invalidateAll then forces the first pass to
        // write every bound view.
        this.employeeDetailFragmentDateEndFilterText.setTag(null);
        this.employeeDetailFragmentDateStartFilterText.setTag(null);
        this.employeeDetailFragmentEmptyWorkingSessionText.setTag(null);
        this.employeeDetailFragmentRecyclerview.setTag(null);
        this.employeeDetailFragmentTotalBruttoTv.setTag(null);
        this.layoutSwipeRefresh.setTag(null);
        this.summarySkeleton.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Here flag 6 is invalidateAll. Every mask in executeBindings contains 0x40, so
                // assigning this one bit discards other pending bits and still recomputes every
                // group.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // There are no included bindings, so the dirty bits alone decide whether a pass is
            // pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any id other than the one handled by setEmployeeDetailVM returns false without changing
        // anything. An object of the wrong type with this id throws ClassCastException.
        if (12 == variableId) {
            setEmployeeDetailVM((com.android.papershiftstempeluhr.ui.admin.viewmodel.EmployeeDetailViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setEmployeeDetailVM(@Nullable com.android.papershiftstempeluhr.ui.admin.viewmodel.EmployeeDetailViewModel EmployeeDetailVM) {
        // Local field id 0 is the one onFieldChange checks, so callbacks from this model reach
        // onChangeEmployeeDetailVM.
        updateRegistration(0, EmployeeDetailVM);
        this.mEmployeeDetailVM = EmployeeDetailVM;
        synchronized(this) {
            // Bit 0x1 is in every mask, so a new model refreshes all bound views.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.EmployeeDetailVM);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only the view model is registered, at id 0; other ids return false.
        switch (localFieldId) {
            case 0 :
                return onChangeEmployeeDetailVM((com.android.papershiftstempeluhr.ui.admin.viewmodel.EmployeeDetailViewModel) object, fieldId);
        }
        return false;
    }
    /**
     * Turns a property id into its bit from the flag mapping below, with id 0 meaning the whole
     * model changed. There is no employee bit, so an employee change is an unlisted id: it returns
     * false and sets no bit.
     */
    private boolean onChangeEmployeeDetailVM(com.android.papershiftstempeluhr.ui.admin.viewmodel.EmployeeDetailViewModel EmployeeDetailVM, int fieldId) {
        // _all
        if (fieldId == 0) {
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
        // startDate
        else if (fieldId == 58) {
            synchronized(this) {
                    // The start date bit is 0x4 here, not 0x8, because the flags are numbered
                    // without an employee entry.
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        // endDate
        else if (fieldId == 42) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        // emptyWorkingSessionList
        else if (fieldId == 41) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        // workingSessions
        else if (fieldId == 71) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    /**
     * Masks combine one property bit with 0x1 (whole model) and 0x40 (invalidateAll). For example,
     * an end date change sets 0x8: that matches 0x49 only, so only the end date text is rewritten.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reading and clearing under the lock means a change that arrives during this pass leaves
        // its bit set for the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // With a null model no getter runs. The texts and list stay null, the notice is GONE, the
        // skeleton is VISIBLE and the total is GONE.
        com.android.papershiftstempeluhr.ui.admin.viewmodel.EmployeeDetailViewModel EmployeeDetailVM = mEmployeeDetailVM;
        java.lang.String employeeDetailVMEndDate = null;
        java.lang.String employeeDetailVMSummary = null;
        boolean employeeDetailVMEmptyWorkingSessionList = false;
        int employeeDetailFragmentEmptyWorkingSessionTextAndroidVisibilityVisibleViewVISIBLE = 0;
        java.lang.String employeeDetailVMStartDate = null;
        java.util.List<com.android.papershiftstempeluhr.model.WorkingSession> employeeDetailVMWorkingSessions = null;
        int employeeDetailFragmentTotalBruttoTvAndroidVisibilityVisibleViewGONESummarySkeletonAndroidVisibilityVisibleViewVISIBLE = 0;
        int summarySkeletonAndroidVisibilityVisibleViewGONEEmployeeDetailFragmentTotalBruttoTvAndroidVisibilityVisibleViewGONE = 0;

        // 0x7f covers bits 0 to 6, every bit mDirtyFlags can hold.
        if ((dirtyFlags & 0x7fL) != 0) {


            if ((dirtyFlags & 0x51L) != 0) {
                    if (EmployeeDetailVM != null) {
                        // read EmployeeDetailVM.emptyWorkingSessionList
                        employeeDetailVMEmptyWorkingSessionList = EmployeeDetailVM.isEmptyWorkingSessionList();
                    }
                // The branch bits 0x80 and 0x100 go into the local copy only and record which
                // value was chosen.
                if((dirtyFlags & 0x51L) != 0) {
                    if(employeeDetailVMEmptyWorkingSessionList) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }


                    // read EmployeeDetailVM.emptyWorkingSessionList ? View.VISIBLE : View.GONE
                    employeeDetailFragmentEmptyWorkingSessionTextAndroidVisibilityVisibleViewVISIBLE = ((employeeDetailVMEmptyWorkingSessionList) ? (View.VISIBLE) : (View.GONE));
            }

                if ((dirtyFlags & 0x45L) != 0) {



                        if (EmployeeDetailVM != null) {
                            // read EmployeeDetailVM.startDate
                            employeeDetailVMStartDate = EmployeeDetailVM.getStartDate();
                        }
                }

                if ((dirtyFlags & 0x49L) != 0) {



                        if (EmployeeDetailVM != null) {
                            // read EmployeeDetailVM.endDate
                            employeeDetailVMEndDate = EmployeeDetailVM.getEndDate();
                        }
                }

                if ((dirtyFlags & 0x61L) != 0) {



                        if (EmployeeDetailVM != null) {
                            // read EmployeeDetailVM.workingSessions
                            employeeDetailVMWorkingSessions = EmployeeDetailVM.getWorkingSessions();
                        }
                }

                if ((dirtyFlags & 0x43L) != 0) {



                        if (EmployeeDetailVM != null) {
                            // read EmployeeDetailVM.summary
                            employeeDetailVMSummary = EmployeeDetailVM.getSummary();
                        }

                        // A null summary means no figure yet: the skeleton is shown and the total
                        // hidden. Any non-null summary reverses both.
                        boolean employeeDetailVMSummaryNull = employeeDetailVMSummary == null;
                    if((dirtyFlags & 0x43L) != 0) {
                        if(employeeDetailVMSummaryNull) {
                                dirtyFlags |= 0x400L;
                                dirtyFlags |= 0x1000L;
                        }
                        else {
                                dirtyFlags |= 0x200L;
                                dirtyFlags |= 0x800L;
                        }
                    }


                        // read EmployeeDetailVM.summary == null ? View.GONE : View.VISIBLE
                        employeeDetailFragmentTotalBruttoTvAndroidVisibilityVisibleViewGONESummarySkeletonAndroidVisibilityVisibleViewVISIBLE = ((employeeDetailVMSummaryNull) ? (View.GONE) : (View.VISIBLE));
                        // read EmployeeDetailVM.summary == null ? View.VISIBLE : View.GONE
                        summarySkeletonAndroidVisibilityVisibleViewGONEEmployeeDetailFragmentTotalBruttoTvAndroidVisibilityVisibleViewGONE = ((employeeDetailVMSummaryNull) ? (View.VISIBLE) : (View.GONE));
                }
        }
        // Writes use the same masks as the reads, so a view is written only with a value computed
        // in this pass; the others keep their earlier content.
        if ((dirtyFlags & 0x49L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.employeeDetailFragmentDateEndFilterText, employeeDetailVMEndDate);
        }
        if ((dirtyFlags & 0x45L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.employeeDetailFragmentDateStartFilterText, employeeDetailVMStartDate);
        }
        if ((dirtyFlags & 0x51L) != 0) {

            this.employeeDetailFragmentEmptyWorkingSessionText.setVisibility(employeeDetailFragmentEmptyWorkingSessionTextAndroidVisibilityVisibleViewVISIBLE);
        }
        if ((dirtyFlags & 0x61L) != 0) {

            // Receives a null list when the model is null.
            com.android.papershiftstempeluhr.ui.BindableAdapters.bindWorkingSessionList(this.employeeDetailFragmentRecyclerview, employeeDetailVMWorkingSessions);
        }
        if ((dirtyFlags & 0x43L) != 0) {

            // Visibility is set before formatSummary gets the possibly null summary, and the
            // skeleton gets the opposite visibility last.
            this.employeeDetailFragmentTotalBruttoTv.setVisibility(employeeDetailFragmentTotalBruttoTvAndroidVisibilityVisibleViewGONESummarySkeletonAndroidVisibilityVisibleViewVISIBLE);
            com.android.papershiftstempeluhr.ui.BindableAdapters.formatSummary(this.employeeDetailFragmentTotalBruttoTv, employeeDetailVMSummary);
            this.summarySkeleton.setVisibility(summarySkeletonAndroidVisibilityVisibleViewGONEEmployeeDetailFragmentTotalBruttoTvAndroidVisibilityVisibleViewGONE);
        }
    }
    /**
     * The constructor's invalidateAll overwrites this all-ones start value with 0x40. Bits 7 to 12
     * of the mapping are set only in the local copy during executeBindings.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): EmployeeDetailVM._all
        flag 1 (0x2L): EmployeeDetailVM.summary
        flag 2 (0x4L): EmployeeDetailVM.startDate
        flag 3 (0x8L): EmployeeDetailVM.endDate
        flag 4 (0x10L): EmployeeDetailVM.emptyWorkingSessionList
        flag 5 (0x20L): EmployeeDetailVM.workingSessions
        flag 6 (0x40L): invalidateAll
        flag 7 (0x80L): !EmployeeDetailVM.emptyWorkingSessionList
        flag 8 (0x100L): EmployeeDetailVM.emptyWorkingSessionList
        flag 9 (0x200L): EmployeeDetailVM.summary != null
        flag 10 (0x400L): EmployeeDetailVM.summary == null
        flag 11 (0x800L): EmployeeDetailVM.summary != null
        flag 12 (0x1000L): EmployeeDetailVM.summary == null
    flag mapping end*/
}
