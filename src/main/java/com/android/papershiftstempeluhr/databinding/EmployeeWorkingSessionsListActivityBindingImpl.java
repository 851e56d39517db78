/*
 * Keeps the working-sessions list screen in step with an EmployeeWorkingSessionsListViewModel. It
 * drives the start and end date filter texts, the total text, the session list and a skeleton
 * placeholder. The constructor maps the inflated view tree into a 20-slot array, hands the typed
 * views to the superclass and marks everything pending. setEmployeeDetailVM and onFieldChange only
 * set bits in mDirtyFlags and request a rebind. executeBindings later takes those bits and applies
 * just the view updates whose masks overlap them, and every access to mDirtyFlags is guarded by
 * synchronized(this).
 */
package com.android.papershiftstempeluhr.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.android.papershiftstempeluhr.BR;
import com.android.papershiftstempeluhr.R;

public class EmployeeWorkingSessionsListActivityBindingImpl extends EmployeeWorkingSessionsListActivityBinding  {

    /**
     * Null, so mapBindings is given no included layouts to resolve.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to their slots in the bindings array. Slots 0 to 5 are not listed here;
        // the constructor takes them as the root and the five views whose tags it clears.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbar_employee_sessions_list_activity, 6);
        sViewsWithIds.put(R.id.tv_employee_tracking_toolbar_title, 7);
        sViewsWithIds.put(R.id.header_layout, 8);
        sViewsWithIds.put(R.id.employee_working_session_list_linear_layout, 9);
        sViewsWithIds.put(R.id.employee_working_session_list_gross_text, 10);
        sViewsWithIds.put(R.id.summary_layout, 11);
        sViewsWithIds.put(R.id.view, 12);
        sViewsWithIds.put(R.id.employee_working_session_list_open_bracket_text, 13);
        sViewsWithIds.put(R.id.employee_working_session_list_close_bracket_text, 14);
        sViewsWithIds.put(R.id.layoutSwipeRefresh, 15);
        sViewsWithIds.put(R.id.employee_detail_fragment_content_layout, 16);
        sViewsWithIds.put(R.id.employee_detail_fragment_empty_layout, 17);
        sViewsWithIds.put(R.id.employee_detail_fragment_no_sessions, 18);
        sViewsWithIds.put(R.id.iv_sync_sessions, 19);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public EmployeeWorkingSessionsListActivityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 20 is the array size, one slot for each index 0 to 19 used in the id map and in the
        // private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private EmployeeWorkingSessionsListActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observed local fields; its only entry, index 0, is the view model
        // registered in setEmployeeDetailVM.
        super(bindingComponent, root, 1
            , (android.widget.LinearLayout) bindings[16]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (android.widget.RelativeLayout) bindings[17]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[18]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[14]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            , (android.widget.LinearLayout) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[13]
            , (android.widget.LinearLayout) bindings[8]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[19]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[15]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[4]
            , (androidx.appcompat.widget.Toolbar) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (android.view.View) bindings[12]
            );
        // These tags are cleared after mapBindings has resolved the array; the views are then held
        // through the fields set by the superclass.
        this.employeeDetailFragmentDateEndFilterText.setTag(null);
        this.employeeDetailFragmentDateStartFilterText.setTag(null);
        this.employeeDetailFragmentRecyclerview.setTag(null);
        this.employeeDetailFragmentTotalBruttoTv.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.summarySkeleton.setTag(null);
        setRootTag(root);
        // Runs last, so every view field is assigned before a rebind is requested.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 is flag 5, and it is part of the masks 0x23, 0x25, 0x31 and 0x29. After
                // this call all four groups of view updates therefore run on the next pass. With
                // no view model set, the texts receive null, the list receives null and the
                // skeleton is shown.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any remaining bit counts as pending, so this stays true until executeBindings clears
            // the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only id 12 (employeeDetailVM) is recognised, and any other id returns false so the
        // caller learns the variable does not belong here. An object of the wrong type for id 12
        // fails at the cast.
        boolean variableSet = true;
        // employeeDetailVM
        if (12 == variableId) {
            setEmployeeDetailVM((com.android.papershiftstempeluhr.ui.tracking.employee.viewmodel.EmployeeWorkingSessionsListViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setEmployeeDetailVM(@Nullable com.android.papershiftstempeluhr.ui.tracking.employee.viewmodel.EmployeeWorkingSessionsListViewModel EmployeeDetailVM) {
        // Makes this binding observe the new view model as local field 0, so its later property
        // changes arrive in onFieldChange with localFieldId 0.
        updateRegistration(0, EmployeeDetailVM);
        this.mEmployeeDetailVM = EmployeeDetailVM;
        synchronized(this) {
            // Bit 0 is in every update mask, so swapping the view model refreshes all four groups
            // of views.
            mDirtyFlags |= 0x1L;
        }
        // Tells listeners on this binding that its EmployeeDetailVM property changed. The pass is
        // then scheduled rather than run immediately.
        notifyPropertyChanged(BR.EmployeeDetailVM);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0 is registered; any other id is ignored and returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeEmployeeDetailVM((com.android.papershiftstempeluhr.ui.tracking.employee.viewmodel.EmployeeWorkingSessionsListViewModel) object, fieldId);
        }
        return false;
    }
    /**
     * Turns a view-model property id into a dirty bit. Id 0 means all properties changed and sets
     * bit 0, which reruns every update, while each named property sets only its own bit. Returning
     * true reports that a rebind is needed. For example, an endDate change sets 0x4, which only
     * the 0x25 mask matches, so only the end date text is rewritten.
     */
    private boolean onChangeEmployeeDetailVM(com.android.papershiftstempeluhr.ui.tracking.employee.viewmodel.EmployeeWorkingSessionsListViewModel EmployeeDetailVM, int fieldId) {
        // all properties
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        // startDate
        else if (fieldId == 58) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        // endDate
        else if (fieldId == 42) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        // summary
        else if (fieldId == 61) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        // workingSessions
        else if (fieldId == 71) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        // Property ids not listed above leave the flags untouched.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reads and resets the pending bits in one locked step. A change arriving during this pass
        // then sets fresh bits and causes another pass instead of being wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String employeeDetailVMSummary = null;
        java.lang.String employeeDetailVMStartDate = null;
        // Read once into a local, so the whole pass works on the same view model object.
        com.android.papershiftstempeluhr.ui.tracking.employee.viewmodel.EmployeeWorkingSessionsListViewModel employeeDetailVM = mEmployeeDetailVM;
        int employeeDetailVMSummaryVisibility = 0;
        java.lang.String employeeDetailVMEndDate = null;
        java.util.List<com.android.papershiftstempeluhr.model.WorkingSession> employeeDetailVMWorkingSessions = null;

        // 0x3f covers flags 0 to 5. Each getter runs only when its own mask matches and the view
        // model is non-null; otherwise the local keeps its null default, and that null is what the
        // view receives.
        if ((dirtyFlags & 0x3fL) != 0) {
                // read employeeDetailVM.startDate
                employeeDetailVMStartDate = ((dirtyFlags & 0x23L) != 0) && (employeeDetailVM != null) ? employeeDetailVM.getStartDate() : null;
                // read employeeDetailVM.endDate
                employeeDetailVMEndDate = ((dirtyFlags & 0x25L) != 0) && (employeeDetailVM != null) ? employeeDetailVM.getEndDate() : null;
                // read employeeDetailVM.workingSessions
                employeeDetailVMWorkingSessions = ((dirtyFlags & 0x31L) != 0) && (employeeDetailVM != null) ? employeeDetailVM.getWorkingSessions() : null;
            // The summary mask 0x29 matches flag 0, 3 or 5. A null view model and a null summary
            // both leave employeeDetailVMSummary null, which makes the skeleton VISIBLE. A
            // non-null summary hides it with GONE.
            if((dirtyFlags & 0x29L) != 0) {
                // read employeeDetailVM.summary
                if (employeeDetailVM != null) {
                    employeeDetailVMSummary = employeeDetailVM.getSummary();
                }

                // read employeeDetailVM.summary == null
                boolean employeeDetailVMSummaryIsNull = (employeeDetailVMSummary) == (null);
                if(employeeDetailVMSummaryIsNull) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
                // skeleton is shown while no summary is available
                employeeDetailVMSummaryVisibility = ((employeeDetailVMSummaryIsNull) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
        }
        // Each view update checks the same mask as its read above, so a view is written only with
        // a value read in this pass.
        if ((dirtyFlags & 0x25L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.employeeDetailFragmentDateEndFilterText, employeeDetailVMEndDate);
        }
        if ((dirtyFlags & 0x23L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.employeeDetailFragmentDateStartFilterText, employeeDetailVMStartDate);
        }
        // Hands the list, possibly null, to BindableAdapters.bindWorkingSessionList, which applies
        // it to the RecyclerView.
        if ((dirtyFlags & 0x31L) != 0) {
            com.android.papershiftstempeluhr.ui.BindableAdapters.bindWorkingSessionList(this.employeeDetailFragmentRecyclerview, employeeDetailVMWorkingSessions);
        }
        // The text and the skeleton visibility share the 0x29 mask, so the total and its
        // placeholder change in the same pass.
        if ((dirtyFlags & 0x29L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.employeeDetailFragmentTotalBruttoTv, employeeDetailVMSummary);
            this.summarySkeleton.setVisibility(employeeDetailVMSummaryVisibility);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): employeeDetailVM
        flag 1 (0x2L): employeeDetailVM.startDate
        flag 2 (0x4L): employeeDetailVM.endDate
        flag 3 (0x8L): employeeDetailVM.summary
        flag 4 (0x10L): employeeDetailVM.workingSessions
        flag 5 (0x20L): null
        flag 6 (0x40L): employeeDetailVM.summary == null ? View.VISIBLE : View.GONE
        flag 7 (0x80L): employeeDetailVM.summary == null ? View.VISIBLE : View.GONE
    flag mapping end*/
}
