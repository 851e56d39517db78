/*
 * Binds an EmployeeDetailViewModel to the employee detail views under the given root: the start
 * and end date texts, the employee name, the empty-list notice, the working-session RecyclerView,
 * and the summary total with its skeleton placeholder. The constructor finds the views through
 * mapBindings and then calls invalidateAll. setEmployeeDetailVM registers the model for change
 * callbacks, and onChangeEmployeeDetailVM turns each reported property into a bit in mDirtyFlags.
 * executeBindings later takes and clears those bits under the lock, reads only the properties
 * whose bits are set, and writes the results into the views. mDirtyFlags is the only state shared
 * between the callbacks and the binding pass.
 */
package com.android.papershiftstempeluhr.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.android.papershiftstempeluhr.BR;
import com.android.papershiftstempeluhr.R;

public class EmployeeDetailFragmentLayoutBindingLargeLandImpl extends EmployeeDetailFragmentLayoutBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views listed here have IDs but no binding expressions. mapBindings stores each one at
        // the given index of the bindings array, after slots 0 to 8, which hold the tagged views.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.community_forum_container_cl, 9);
        sViewsWithIds.put(R.id.summary_layout, 10);
        sViewsWithIds.put(R.id.view, 11);
        sViewsWithIds.put(R.id.employee_detail_fragment_layout_start_bracket, 12);
        sViewsWithIds.put(R.id.employee_detail_fragment_layout_end_bracket, 13);
        sViewsWithIds.put(R.id.employee_detail_fragment_content_layout, 14);
        sViewsWithIds.put(R.id.employee_detail_fragment_working_session_text, 15);
        sViewsWithIds.put(R.id.employee_detail_fragment_empty_layout, 16);
    }
    /**
     * RelativeLayout at bindings slot 1. It carries a binding tag but has no field in the base
     * binding, so it is kept here only so its tag can be cleared.
     */
    @NonNull
    private final android.widget.RelativeLayout mboundView1;

    public EmployeeDetailFragmentLayoutBindingLargeLandImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 17 is the length of the bindings array: slots 0 to 16, where 16 is the highest index in
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private EmployeeDetailFragmentLayoutBindingLargeLandImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each argument is the view at that bindings slot, cast to the type the base constructor
        // expects. The null entries are views this layout does not contain, so those base fields
        // stay null. The 1 is the number of observed local fields: only the view model, at id 0.
        super(bindingComponent, root, 1
            , (android.view.View) bindings[9]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.RelativeLayout) bindings[16]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[12]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (android.widget.TextView) bindings[2]
            , (android.view.View) null
            , (android.widget.TextView) bindings[15]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[0]
            , (android.widget.LinearLayout) null
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[3]
            , null
            , (android.view.View) bindings[11]
            );
        // The tags were needed only while mapBindings located the views, so they are cleared here.
        // invalidateAll then makes the first pass write every bound view.
        this.employeeDetailFragmentDateEndFilterText.setTag(null);
        this.employeeDetailFragmentDateStartFilterText.setTag(null);
        this.employeeDetailFragmentEmployeeNameTextView.setTag(null);
        this.employeeDetailFragmentEmptyWorkingSessionText.setTag(null);
        this.employeeDetailFragmentRecyclerview.setTag(null);
        this.employeeDetailFragmentTotalBruttoTv.setTag(null);
        this.layoutSwipeRefresh.setTag(null);
        this.mboundView1 = (android.widget.RelativeLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.summarySkeleton.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning instead of OR-ing replaces all pending bits with flag 7 alone. Every
                // mask tested in executeBindings contains 0x80, so this single bit makes every
                // group recompute.
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // There are no included bindings to consult, so any set bit alone means a pass is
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
        // Only the id handled by setEmployeeDetailVM is accepted. Any other id returns false and
        // changes nothing, and passing an object of another type with this id throws
        // ClassCastException at the cast.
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
        // Registers for property changes under local field id 0, which onFieldChange routes to
        // onChangeEmployeeDetailVM.
        updateRegistration(0, EmployeeDetailVM);
        this.mEmployeeDetailVM = EmployeeDetailVM;
        synchronized(this) {
            // Flag 0 stands for the whole model, and every mask in executeBindings includes 0x1,
            // so swapping models refreshes every view.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.EmployeeDetailVM);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the view model, is ever registered, so every other id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeEmployeeDetailVM((com.android.papershiftstempeluhr.ui.admin.viewmodel.EmployeeDetailViewModel) object, fieldId);
        }
        return false;
    }
    /**
     * Maps a property id reported by the model to its bit from the flag mapping below. Id 0 means
     * all properties changed and sets the same bit as a new model. A matched id returns true,
     * telling the caller that this binding is affected. An unlisted id sets no bit and returns
     * false.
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
        // employee
        else if (fieldId == 39) {
            synchronized(this) {
                    // Bit 0x4 reaches the name text through mask 0x85, so replacing the employee
                    // object refreshes the shown username.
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

    /**
     * Each mask is one property's bit plus 0x1 (new or fully changed model) and 0x80
     * (invalidateAll). For example, a summary change sets 0x2: that hits 0x83 but not 0x89, 0x91,
     * 0x85, 0xa1 or 0xc1, so only the total and the skeleton are rewritten.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reading and zeroing the flags in one locked block means a change arriving during this
        // pass sets its bit for the next pass instead of being wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // With a null model every getter is skipped and the defaults apply: null texts and list,
        // false for the empty-list flag (notice GONE), and a null summary (skeleton VISIBLE, total
        // GONE).
        com.android.papershiftstempeluhr.ui.admin.viewmodel.EmployeeDetailViewModel EmployeeDetailVM = mEmployeeDetailVM;
        java.lang.String employeeDetailVMEmployeeUsername = null;
        java.lang.String employeeDetailVMEndDate = null;
        java.lang.String employeeDetailVMSummary = null;
        com.android.papershiftstempeluhr.model.Employee employeeDetailVMEmployee = null;
        int employeeDetailFragmentEmptyWorkingSessionTextAndroidVisibilityVisibleViewVISIBLE = 0;
        boolean employeeDetailVMEmptyWorkingSessionList = false;
        java.lang.String employeeDetailVMStartDate = null;
        java.util.List<com.android.papershiftstempeluhr.model.WorkingSession> employeeDetailVMWorkingSessions = null;
        int summarySkeletonAndroidVisibilityVisibleViewGONEEmployeeDetailFragmentTotalBruttoTvAndroidVisibilityVisibleViewGONE = 0;
        int employeeDetailFragmentTotalBruttoTvAndroidVisibilityVisibleViewGONESummarySkeletonAndroidVisibilityVisibleViewVISIBLE = 0;

        // 0xff covers bits 0 to 7, every bit mDirtyFlags can hold, so all reads are skipped when
        // nothing is pending.
        if ((dirtyFlags & 0xffL) != 0) {


            if ((dirtyFlags & 0xa1L) != 0) {
                    if (EmployeeDetailVM != null) {
                        // read EmployeeDetailVM.emptyWorkingSessionList
                        employeeDetailVMEmptyWorkingSessionList = EmployeeDetailVM.isEmptyWorkingSessionList();
                    }
                // The branch bits 0x100 and 0x200 are added to the local copy only, to record
                // which value was chosen; mDirtyFlags is not touched.
                if((dirtyFlags & 0xa1L) != 0) {
                    if(employeeDetailVMEmptyWorkingSessionList) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }


                    // read EmployeeDetailVM.emptyWorkingSessionList ? View.VISIBLE : View.GONE
                    employeeDetailFragmentEmptyWorkingSessionTextAndroidVisibilityVisibleViewVISIBLE = ((employeeDetailVMEmptyWorkingSessionList) ? (View.VISIBLE) : (View.GONE));
            }

                if ((dirtyFlags & 0x89L) != 0) {



                        if (EmployeeDetailVM != null) {
                            // read EmployeeDetailVM.startDate
                            employeeDetailVMStartDate = EmployeeDetailVM.getStartDate();
                        }
                }

                if ((dirtyFlags & 0x91L) != 0) {



                        if (EmployeeDetailVM != null) {
                            // read EmployeeDetailVM.endDate
                            employeeDetailVMEndDate = EmployeeDetailVM.getEndDate();
                        }
                }

                if ((dirtyFlags & 0x85L) != 0) {



                        if (EmployeeDetailVM != null) {
                            // read EmployeeDetailVM.employee
                            employeeDetailVMEmployee = EmployeeDetailVM.getEmployee();
                        }


                        // A null employee leaves the username null, which is then what the name
                        // view receives.
                        if (employeeDetailVMEmployee != null) {
                            // read EmployeeDetailVM.employee.username
                            employeeDetailVMEmployeeUsername = employeeDetailVMEmployee.getUsername();
                        }
                }

                if ((dirtyFlags & 0xc1L) != 0) {



                        if (EmployeeDetailVM != null) {
                            // read EmployeeDetailVM.workingSessions
                            employeeDetailVMWorkingSessions = EmployeeDetailVM.getWorkingSessions();
                        }
                }

                if ((dirtyFlags & 0x83L) != 0) {



                        if (EmployeeDetailVM != null) {
                            // read EmployeeDetailVM.summary
                            employeeDetailVMSummary = EmployeeDetailVM.getSummary();
                        }

                        // One null check drives two views in opposite ways: a null summary shows
                        // the skeleton and hides the total, and a non-null summary does the
                        // reverse.
                        boolean employeeDetailVMSummaryNull = employeeDetailVMSummary == null;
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


                        // read EmployeeDetailVM.summary == null ? View.VISIBLE : View.GONE
                        summarySkeletonAndroidVisibilityVisibleViewGONEEmployeeDetailFragmentTotalBruttoTvAndroidVisibilityVisibleViewGONE = ((employeeDetailVMSummaryNull) ? (View.VISIBLE) : (View.GONE));
                        // read EmployeeDetailVM.summary == null ? View.GONE : View.VISIBLE
                        employeeDetailFragmentTotalBruttoTvAndroidVisibilityVisibleViewGONESummarySkeletonAndroidVisibilityVisibleViewVISIBLE = ((employeeDetailVMSummaryNull) ? (View.GONE) : (View.VISIBLE));
                }
        }
        // All view writes come after all reads and use the same masks, so each written view gets a
        // value computed in this pass. A view whose mask misses the flags keeps its earlier
        // content.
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

            this.employeeDetailFragmentEmptyWorkingSessionText.setVisibility(employeeDetailFragmentEmptyWorkingSessionTextAndroidVisibilityVisibleViewVISIBLE);
        }
        if ((dirtyFlags & 0xc1L) != 0) {

            // The list is passed even when it is null, as happens with a null model.
            com.android.papershiftstempeluhr.ui.BindableAdapters.bindWorkingSessionList(this.employeeDetailFragmentRecyclerview, employeeDetailVMWorkingSessions);
        }
        if ((dirtyFlags & 0x83L) != 0) {

            // The total's visibility is set before formatSummary receives the summary string,
            // which may be null. The skeleton then gets the opposite visibility.
            this.employeeDetailFragmentTotalBruttoTv.setVisibility(employeeDetailFragmentTotalBruttoTvAndroidVisibilityVisibleViewGONESummarySkeletonAndroidVisibilityVisibleViewVISIBLE);
            com.android.papershiftstempeluhr.ui.BindableAdapters.formatSummary(this.employeeDetailFragmentTotalBruttoTv, employeeDetailVMSummary);
            this.summarySkeleton.setVisibility(summarySkeletonAndroidVisibilityVisibleViewGONEEmployeeDetailFragmentTotalBruttoTvAndroidVisibilityVisibleViewGONE);
        }
    }
    /**
     * Starts with every bit set, but the constructor's invalidateAll replaces that with 0x80
     * before any pass. Bits 0 to 6 come from the model and bit 7 from invalidateAll. Bits 8 to 13
     * appear only in the local copy inside executeBindings.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): EmployeeDetailVM._all
        flag 1 (0x2L): EmployeeDetailVM.summary
        flag 2 (0x4L): EmployeeDetailVM.employee
        flag 3 (0x8L): EmployeeDetailVM.startDate
        flag 4 (0x10L): EmployeeDetailVM.endDate
        flag 5 (0x20L): EmployeeDetailVM.emptyWorkingSessionList
        flag 6 (0x40L): EmployeeDetailVM.workingSessions
        flag 7 (0x80L): invalidateAll
        flag 8 (0x100L): !EmployeeDetailVM.emptyWorkingSessionList
        flag 9 (0x200L): EmployeeDetailVM.emptyWorkingSessionList
        flag 10 (0x400L): EmployeeDetailVM.summary != null
        flag 11 (0x800L): EmployeeDetailVM.summary == null
        flag 12 (0x1000L): EmployeeDetailVM.summary != null
        flag 13 (0x2000L): EmployeeDetailVM.summary == null
    flag mapping end*/
}
