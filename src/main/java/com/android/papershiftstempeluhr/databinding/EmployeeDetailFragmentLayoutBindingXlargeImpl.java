/*
 * Binds an EmployeeDetailViewModel to the extra-large variant of the employee detail layout: the
 * employee's username, the start and end filter dates, the working-session list, the empty-list
 * message, and the summary with its loading placeholder. Setting the view model, or a change it
 * reports, marks bits in mDirtyFlags and asks for a rebind. executeBindings later takes and clears
 * those bits, reads only the view model properties whose bits are set, and writes them into the
 * views. Each bit stands for one source, as the flag mapping at the end lists, and bit 0x80 forces
 * every view to refresh.
 */
package com.android.papershiftstempeluhr.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.android.papershiftstempeluhr.BR;
import com.android.papershiftstempeluhr.R;

@SuppressWarnings("unchecked")
public class EmployeeDetailFragmentLayoutBindingXlargeImpl extends EmployeeDetailFragmentLayoutBinding  {

    /**
     * No included layouts are bound here, so mapBindings gets null for them.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Lists the views that have an id but no binding expression and gives each its slot, 8 to
        // 17, in the bindings array; slot 0 is the root, and slots 1 to 7 hold the views that have
        // bindings.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.community_forum_container_cl, 8);
        sViewsWithIds.put(R.id.summary_layout, 9);
        sViewsWithIds.put(R.id.view, 10);
        sViewsWithIds.put(R.id.employee_detail_fragment_layout_start_bracket, 11);
        sViewsWithIds.put(R.id.employee_detail_fragment_layout_end_bracket, 12);
        sViewsWithIds.put(R.id.employee_detail_fragment_content_layout, 13);
        sViewsWithIds.put(R.id.textView16, 14);
        sViewsWithIds.put(R.id.layoutSwipeRefresh, 15);
        sViewsWithIds.put(R.id.employee_detail_fragment_working_session_text, 16);
        sViewsWithIds.put(R.id.employee_detail_fragment_empty_layout, 17);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    /**
     * Every bit is set at the start, so hasPendingBindings reports true before the first pass; the
     * constructor's invalidateAll then replaces this value with 0x80.
     */
    private long mDirtyFlags = -1L;

    /**
     * mapBindings walks the inflated tree from root and fills an array of 18 slots, one for each
     * index used below; the private constructor then takes the views out of that array.
     */
    public EmployeeDetailFragmentLayoutBindingXlargeImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private EmployeeDetailFragmentLayoutBindingXlargeImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 means only one object is observed: the view model, at local field 0. The
        // employeeDetailFragmentView and mainContainer fields get null because this layout has no
        // such views.
        super(bindingComponent, root, 1
            , (android.view.View) bindings[8]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.RelativeLayout) bindings[17]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[11]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (android.widget.TextView) bindings[1]
            , (com.facebook.shimmer.ShimmerFrameLayout) null
            , (android.widget.TextView) bindings[16]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[15]
            , (android.widget.LinearLayout) null
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.TextView) bindings[14]
            , (android.view.View) bindings[10]
            );
        // Clears the tags on the bound views once they have been mapped into the bindings array.
        this.employeeDetailFragmentDateEndFilterText.setTag(null);
        this.employeeDetailFragmentDateStartFilterText.setTag(null);
        this.employeeDetailFragmentEmployeeNameTextView.setTag(null);
        this.employeeDetailFragmentEmptyWorkingSessionText.setTag(null);
        this.employeeDetailFragmentRecyclerview.setTag(null);
        this.employeeDetailFragmentTotalBruttoTv.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.summarySkeleton.setTag(null);
        // Stores this binding on the root view so it can later be looked up from that view.
        setRootTag(root);
        // Marks everything dirty and requests a first pass, so the views are filled even if no
        // view model is ever set; with none set, they get the null defaults from executeBindings.
        invalidateAll();
    }

    /**
     * Replaces the bits rather than adding to them. 0x80 alone is enough, because every mask
     * tested in executeBindings contains it, so all views are rewritten on the next pass.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    /**
     * Reports true while any bit is set, from an invalidation or change until executeBindings
     * clears the field.
     */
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
     * Only variable id 12 is taken, and its value is cast to the view model, so a value of another
     * type fails at the cast. Any other id leaves the binding unchanged and returns false, so
     * callers can tell the variable does not belong to this layout.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (12 == variableId) {
            setEmployeeDetailVM((com.android.papershiftstempeluhr.ui.admin.viewmodel.EmployeeDetailViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * The order matters. updateRegistration first moves the change listener at local field 0 from
     * the old view model to this one, so later changes it reports reach onFieldChange. Only then
     * is the field stored, bit 0x1 marked and a rebind requested. Passing null drops the listener
     * and leads to the null defaults in executeBindings.
     */
    @Override
    public void setEmployeeDetailVM(@Nullable com.android.papershiftstempeluhr.ui.admin.viewmodel.EmployeeDetailViewModel EmployeeDetailVM) {
        updateRegistration(0, EmployeeDetailVM);
        this.mEmployeeDetailVM = EmployeeDetailVM;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.EmployeeDetailVM);
        super.requestRebind();
    }

    /**
     * Called when an observed object reports a change; local field 0 is the view model. A true
     * result tells the base class that the change matters and a rebind is needed.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeEmployeeDetailVM((com.android.papershiftstempeluhr.ui.admin.viewmodel.EmployeeDetailViewModel) object, fieldId);
        }
        return false;
    }
    /**
     * Turns the changed field id into one dirty bit. BR._all sets 0x1, which every mask in
     * executeBindings contains, so the whole view model is read again. Each listed id sets one bit
     * of the flag mapping; for example, 61 sets 0x2, the summary. Any other id returns false and
     * triggers nothing.
     */
    private boolean onChangeEmployeeDetailVM(com.android.papershiftstempeluhr.ui.admin.viewmodel.EmployeeDetailViewModel EmployeeDetailVM, int fieldId) {
        if (fieldId == com.android.papershiftstempeluhr.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 61) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 39) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 58) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 42) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == 41) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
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
        // Takes and clears the bits under the lock, so a change that arrives while this pass runs
        // sets fresh bits and gets its own pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String employeeDetailVMEmployeeUsername = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxEmployeeDetailVMIsEmptyWorkingSessionList = false;
        java.lang.String employeeDetailVMEndDate = null;
        int employeeDetailVMSummaryJavaLangObjectNullViewGONEViewVISIBLE = 0;
        int employeeDetailVMSummaryJavaLangObjectNullViewVISIBLEViewGONE = 0;
        int androidxDatabindingViewDataBindingSafeUnboxEmployeeDetailVMIsEmptyWorkingSessionListViewVISIBLEViewGONE = 0;
        java.lang.String employeeDetailVMSummary = null;
        boolean employeeDetailVMSummaryJavaLangObjectNull = false;
        // Reads the field once, so the whole pass works on one view model even if the field is
        // replaced meanwhile.
        com.android.papershiftstempeluhr.ui.admin.viewmodel.EmployeeDetailViewModel employeeDetailVM = mEmployeeDetailVM;
        java.lang.String employeeDetailVMStartDate = null;
        java.util.List<com.android.papershiftstempeluhr.model.WorkingSession> employeeDetailVMWorkingSessions = null;

        // 0xff covers flags 0 to 7, the sources. When none of them is set, nothing is read, and
        // every apply step below is skipped as well.
        if ((dirtyFlags & 0xffL) != 0) {


            // 0xa1 matches the view model bit, the isEmptyWorkingSessionList bit or a full
            // refresh. With a null view model the flag stays false, so the empty message is GONE.
            if ((dirtyFlags & 0xa1L) != 0) {
                    if (employeeDetailVM != null) {
                        // read employeeDetailVM.isEmptyWorkingSessionList
                        androidxDatabindingViewDataBindingSafeUnboxEmployeeDetailVMIsEmptyWorkingSessionList = employeeDetailVM.isEmptyWorkingSessionList();
                    }
                if((dirtyFlags & 0xa1L) != 0) {
                    if(androidxDatabindingViewDataBindingSafeUnboxEmployeeDetailVMIsEmptyWorkingSessionList) {
                            dirtyFlags |= 0x200L;
                        androidxDatabindingViewDataBindingSafeUnboxEmployeeDetailVMIsEmptyWorkingSessionListViewVISIBLEViewGONE = View.VISIBLE;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                        androidxDatabindingViewDataBindingSafeUnboxEmployeeDetailVMIsEmptyWorkingSessionListViewVISIBLEViewGONE = View.GONE;
                    }
                }
            }
            // Each mask pairs the view model bit and 0x80 with one property bit: 0x89 with
            // startDate, 0x91 with endDate, 0x85 with employee, 0xc1 with workingSessions and 0x83
            // with summary. For example, a summary change (field 61) sets only 0x2, so of these
            // only the 0x83 step runs.
            if ((dirtyFlags & 0x89L) != 0) {
                    if (employeeDetailVM != null) {
                        // read employeeDetailVM.startDate
                        employeeDetailVMStartDate = employeeDetailVM.getStartDate();
                    }
            }
            if ((dirtyFlags & 0x91L) != 0) {
                    if (employeeDetailVM != null) {
                        // read employeeDetailVM.endDate
                        employeeDetailVMEndDate = employeeDetailVM.getEndDate();
                    }
            }
            if ((dirtyFlags & 0x85L) != 0) {


                    if (employeeDetailVM != null) {
                        // read employeeDetailVM.employee
                        com.android.papershiftstempeluhr.model.Employee employeeDetailVMEmployee = employeeDetailVM.getEmployee();


                        // A view model without an employee leaves the username null, and that null
                        // is what the name text receives.
                        if (employeeDetailVMEmployee != null) {
                            // read employeeDetailVM.employee.username
                            employeeDetailVMEmployeeUsername = employeeDetailVMEmployee.getUsername();
                        }
                    }
            }
            if ((dirtyFlags & 0xc1L) != 0) {
                    if (employeeDetailVM != null) {
                        // read employeeDetailVM.workingSessions
                        employeeDetailVMWorkingSessions = employeeDetailVM.getWorkingSessions();
                    }
            }
            if ((dirtyFlags & 0x83L) != 0) {
                    if (employeeDetailVM != null) {
                        // read employeeDetailVM.summary
                        employeeDetailVMSummary = employeeDetailVM.getSummary();
                    }


                    // read employeeDetailVM.summary == null
                    employeeDetailVMSummaryJavaLangObjectNull = (employeeDetailVMSummary) == (null);
                // A null summary gives the total text GONE and the skeleton VISIBLE; a non-null
                // summary gives the reverse, so exactly one of the two shows.
                if((dirtyFlags & 0x83L) != 0) {
                    if(employeeDetailVMSummaryJavaLangObjectNull) {
                            dirtyFlags |= 0x800L;
                        employeeDetailVMSummaryJavaLangObjectNullViewGONEViewVISIBLE = View.GONE;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                        employeeDetailVMSummaryJavaLangObjectNullViewGONEViewVISIBLE = View.VISIBLE;
                    }
                }if((dirtyFlags & 0x83L) != 0) {
                    if(employeeDetailVMSummaryJavaLangObjectNull) {
                            dirtyFlags |= 0x2000L;
                        employeeDetailVMSummaryJavaLangObjectNullViewVISIBLEViewGONE = View.VISIBLE;
                    }
                    else {
                            dirtyFlags |= 0x1000L;
                        employeeDetailVMSummaryJavaLangObjectNullViewVISIBLEViewGONE = View.GONE;
                    }
                }
            }
        }
        // In the apply phase, each view is written only when its own mask matches, using the
        // values read above; views whose sources did not change are left untouched.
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

            this.employeeDetailFragmentEmptyWorkingSessionText.setVisibility(androidxDatabindingViewDataBindingSafeUnboxEmployeeDetailVMIsEmptyWorkingSessionListViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0xc1L) != 0) {

            // Hands the list, which may be null, to the project's bindWorkingSessionList adapter
            // for the recycler view.
            com.android.papershiftstempeluhr.ui.BindableAdapters.bindWorkingSessionList(this.employeeDetailFragmentRecyclerview, employeeDetailVMWorkingSessions);
        }
        if ((dirtyFlags & 0x83L) != 0) {

            // The total text's visibility, its formatted text and the skeleton's visibility all
            // depend on the same bits, so they are updated together in one step.
            this.employeeDetailFragmentTotalBruttoTv.setVisibility(employeeDetailVMSummaryJavaLangObjectNullViewGONEViewVISIBLE);
            com.android.papershiftstempeluhr.ui.BindableAdapters.formatSummary(this.employeeDetailFragmentTotalBruttoTv, employeeDetailVMSummary);
            this.summarySkeleton.setVisibility(employeeDetailVMSummaryJavaLangObjectNullViewVISIBLEViewGONE);
        }
    }
    /* flag mapping
        flag 0 (0x1L): employeeDetailVM
        flag 1 (0x2L): employeeDetailVM.summary
        flag 2 (0x4L): employeeDetailVM.employee
        flag 3 (0x8L): employeeDetailVM.startDate
        flag 4 (0x10L): employeeDetailVM.endDate
        flag 5 (0x20L): employeeDetailVM.isEmptyWorkingSessionList
        flag 6 (0x40L): employeeDetailVM.workingSessions
        flag 7 (0x80L): null
        flag 8 (0x100L): employeeDetailVM.isEmptyWorkingSessionList?View.VISIBLE:View.GONE
        flag 9 (0x200L): employeeDetailVM.isEmptyWorkingSessionList?View.VISIBLE:View.GONE
        flag 10 (0x400L): employeeDetailVM.summary == null?View.GONE:View.VISIBLE
        flag 11 (0x800L): employeeDetailVM.summary == null?View.GONE:View.VISIBLE
        flag 12 (0x1000L): employeeDetailVM.summary == null?View.VISIBLE:View.GONE
        flag 13 (0x2000L): employeeDetailVM.summary == null?View.VISIBLE:View.GONE
    flag mapping end*/
}
