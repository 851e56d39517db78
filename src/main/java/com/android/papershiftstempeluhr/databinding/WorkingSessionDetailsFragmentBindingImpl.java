/*
 * Keeps nine text views of the working-session details screen in step with a
 * WorkingSessionDetailsViewModel. setWorkingSessionVM stores the model and subscribes to it.
 * Property-change callbacks arrive through onFieldChange, which sets one bit per property in
 * mDirtyFlags. A later rebind runs executeBindings, which snapshots and clears those bits, calls
 * only the getters whose bits are set and writes the strings into the views. mDirtyFlags is
 * touched only inside synchronized(this), because callbacks and the rebind pass need not run on
 * the same thread.
 */
package com.android.papershiftstempeluhr.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.android.papershiftstempeluhr.BR;
import com.android.papershiftstempeluhr.R;

/**
 * Binding for the layout variant whose root view is a ScrollView; that root has no superclass
 * slot, so this class keeps it in its own field.
 */
public class WorkingSessionDetailsFragmentBindingImpl extends WorkingSessionDetailsFragmentBinding  {

    /**
     * Null because the layout has no included layouts, so mapBindings has no nested bindings to
     * create.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array handed to the private constructor.
        // Slots 10 to 41 are found by id; slots 0 to 9 are the root and the views carrying
        // expressions, which mapBindings finds through their binding tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.vi, 10);
        sViewsWithIds.put(R.id.title, 11);
        sViewsWithIds.put(R.id.working_session_details_fragment_back_button, 12);
        sViewsWithIds.put(R.id.working_session_details_fragment_notes_layout, 13);
        sViewsWithIds.put(R.id.working_session_details_fragment_show_more_notes, 14);
        sViewsWithIds.put(R.id.vi3, 15);
        sViewsWithIds.put(R.id.working_session_details_fragment_signature_ws_recycle_view, 16);
        sViewsWithIds.put(R.id.tv_signature_empty, 17);
        sViewsWithIds.put(R.id.working_session_details_fragment_changing_ws_layout, 18);
        sViewsWithIds.put(R.id.working_session_details_fragment_start_date_layout, 19);
        sViewsWithIds.put(R.id.textView13, 20);
        sViewsWithIds.put(R.id.view, 21);
        sViewsWithIds.put(R.id.working_session_details_fragment_end_date_layout, 22);
        sViewsWithIds.put(R.id.view2, 23);
        sViewsWithIds.put(R.id.pausen_text, 24);
        sViewsWithIds.put(R.id.number, 25);
        sViewsWithIds.put(R.id.total, 26);
        sViewsWithIds.put(R.id.vi1, 27);
        sViewsWithIds.put(R.id.working_session_details_fragment_signature_img_layout, 28);
        sViewsWithIds.put(R.id.vi2, 29);
        sViewsWithIds.put(R.id.working_session_details_fragment_title_description_layout, 30);
        sViewsWithIds.put(R.id.textView3, 31);
        sViewsWithIds.put(R.id.textView4, 32);
        sViewsWithIds.put(R.id.working_session_details_fragment_signature_button, 33);
        sViewsWithIds.put(R.id.working_session_details_fragment_brutto_layout, 34);
        sViewsWithIds.put(R.id.working_session_details_fragment_brutto_netto_layout, 35);
        sViewsWithIds.put(R.id.working_session_details_fragment_netto_layout, 36);
        sViewsWithIds.put(R.id.textView12, 37);
        sViewsWithIds.put(R.id.textView10, 38);
        sViewsWithIds.put(R.id.working_session_details_fragment_bruto_layout, 39);
        sViewsWithIds.put(R.id.view9, 40);
        sViewsWithIds.put(R.id.working_session_details_fragment_edit_times, 41);
    }
    // views
    @NonNull
    private final android.widget.ScrollView mboundView0;

    /**
     * Walks the inflated tree once with mapBindings into 42 slots, indices 0 to 41, so the largest
     * index in sViewsWithIds fits, then delegates to the private constructor.
     */
    public WorkingSessionDetailsFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 42, sIncludes, sViewsWithIds));
    }
    private WorkingSessionDetailsFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local objects, here only the view model under local id
        // 0. Each later argument fills one superclass view reference by array slot, and each null
        // stands for a view this layout does not contain, so shared code reading those references
        // can get null here.
        super(bindingComponent, root, 1
            , (androidx.appcompat.widget.AppCompatTextView) bindings[25]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , null
            , (androidx.appcompat.widget.AppCompatTextView) bindings[24]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[38]
            , null
            , (androidx.appcompat.widget.AppCompatTextView) bindings[37]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[20]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[31]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[32]
            , (android.widget.RelativeLayout) bindings[11]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[26]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[17]
            , (android.view.View) bindings[10]
            , (android.view.View) bindings[27]
            , (android.view.View) bindings[29]
            , (android.view.View) bindings[15]
            , (android.view.View) bindings[21]
            , null
            , (android.view.View) bindings[23]
            , (android.view.View) bindings[40]
            , (android.widget.ImageButton) bindings[12]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (android.widget.LinearLayout) bindings[39]
            , (android.widget.LinearLayout) bindings[34]
            , (android.widget.LinearLayout) bindings[35]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (android.view.View) bindings[18]
            , (android.widget.Button) bindings[41]
            , (android.widget.LinearLayout) bindings[22]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (android.widget.LinearLayout) bindings[36]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (android.widget.RelativeLayout) bindings[13]
            , (android.widget.Button) bindings[14]
            , (android.widget.Button) bindings[33]
            , (android.widget.RelativeLayout) bindings[28]
            , (androidx.recyclerview.widget.RecyclerView) bindings[16]
            , (android.widget.LinearLayout) bindings[19]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (android.widget.LinearLayout) bindings[30]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            );
        // The ScrollView root fits no superclass reference, so it is held only in this field.
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        // Clearing the tags removes the binding markers mapBindings used to find these views,
        // which leaves View.getTag free for other code.
        this.mboundView0.setTag(null);
        this.numberText.setTag(null);
        this.workingSessionDetailsFragmentBreakMin.setTag(null);
        this.workingSessionDetailsFragmentBruttoTextView.setTag(null);
        this.workingSessionDetailsFragmentEndDatePicker.setTag(null);
        this.workingSessionDetailsFragmentEndTimePicker.setTag(null);
        this.workingSessionDetailsFragmentNettoTextView.setTag(null);
        this.workingSessionDetailsFragmentStartDatePicker.setTag(null);
        this.workingSessionDetailsFragmentStartTimePicker.setTag(null);
        this.workingSessionDetailsFragmentTotal.setTag(null);
        // Stores this binding on the root view so it can be looked up again from that view.
        setRootTag(root);
        // The field starts at all ones, but invalidateAll replaces it with 0x100; that single bit
        // is enough because every mask in executeBindings includes bit 8.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Plain assignment drops any pending property bits, which loses nothing because bit 8
        // alone selects every getter and setter in executeBindings.
        synchronized(this) {
                mDirtyFlags = 0x100L;
        }
        // Schedules executeBindings for a later frame rather than running it on this call.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the 0x100 left by invalidateAll, counts as pending until
            // executeBindings clears the word.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 24 is accepted; for any other id nothing is stored and false tells the
        // caller this binding has no such variable.
        if (24 == variableId) {
            setWorkingSessionVM((com.android.papershiftstempeluhr.ui.admin.viewmodel.WorkingSessionDetailsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setWorkingSessionVM(@Nullable com.android.papershiftstempeluhr.ui.admin.viewmodel.WorkingSessionDetailsViewModel WorkingSessionVM) {
        // Moves the property listener from the previous model to this one under local id 0, so its
        // notifications reach onFieldChange; passing null only drops the old listener.
        updateRegistration(0, WorkingSessionVM);
        this.mWorkingSessionVM = WorkingSessionVM;
        synchronized(this) {
            // Bit 0 is in every mask, so replacing the model re-reads all eight getters; with a
            // null model every string stays null and each view is given null text.
            mDirtyFlags |= 0x1L;
        }
        // The binding is itself observable, so this tells its own observers that the variable
        // changed.
        notifyPropertyChanged(BR.WorkingSessionVM);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local id 0 is the only registration made in this class, so any other id falls through to
        // false and no rebind is requested.
        switch (localFieldId) {
            case 0 :
                return onChangeWorkingSessionVM((com.android.papershiftstempeluhr.ui.admin.viewmodel.WorkingSessionDetailsViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeWorkingSessionVM(com.android.papershiftstempeluhr.ui.admin.viewmodel.WorkingSessionDetailsViewModel WorkingSessionVM, int fieldId) {
        // Field id 0 reports that the whole model changed, so it marks bit 0, which re-reads every
        // property. Each other id sets one bit named in the flag table; for example id 35 sets 0x2
        // (dateString), which together with 0x1 and 0x100 forms mask 0x103 and refreshes only the
        // start-date view. Returning true makes the base class schedule a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 35) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 60) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 42) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 43) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == 52) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == 45) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        else if (fieldId == 49) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        // Any other field id sets no bit and returns false, so a notification for it changes
        // nothing on screen.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear happen under one lock, so a bit set by a callback after this
            // point survives for the next pass instead of being wiped when this pass ends.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The model is read once into a local, so a concurrent setWorkingSessionVM cannot switch
        // models halfway through this pass.
        com.android.papershiftstempeluhr.ui.admin.viewmodel.WorkingSessionDetailsViewModel workingSessionVM = mWorkingSessionVM;
        java.lang.String workingSessionVMBreaksCount = null;
        java.lang.String workingSessionVMPauseTime = null;
        java.lang.String workingSessionVMGrossTime = null;
        java.lang.String workingSessionVMNetTime = null;
        java.lang.String workingSessionVMStartsAt = null;
        java.lang.String workingSessionVMDateString = null;
        java.lang.String workingSessionVMEndTime = null;
        java.lang.String workingSessionVMEndDate = null;

        // 0x1ff covers bits 0 to 8, every bit this class uses, so the getter block is skipped only
        // when nothing is dirty.
        if ((dirtyFlags & 0x1ffL) != 0) {


            // Each mask is bit 0 (model replaced) plus bit 8 (full refresh) plus one property bit:
            // 0x181 = 0x100 + 0x80 + 0x1, so netTime is re-read after a model swap, after
            // invalidateAll, or after a netTime notification.
            if ((dirtyFlags & 0x181L) != 0) {

                    if (workingSessionVM != null) {
                        // read workingSessionVM.netTime
                        workingSessionVMNetTime = workingSessionVM.getNetTime();
                    }
            }
            if ((dirtyFlags & 0x121L) != 0) {

                    if (workingSessionVM != null) {
                        // read workingSessionVM.pauseTime
                        workingSessionVMPauseTime = workingSessionVM.getPauseTime();
                    }
            }
            // 0x105 adds bit 2, the startsAt bit, to the two shared bits, so a startsAt
            // notification costs one getter call and one setText.
            if ((dirtyFlags & 0x105L) != 0) {

                    if (workingSessionVM != null) {
                        // read workingSessionVM.startsAt
                        workingSessionVMStartsAt = workingSessionVM.getStartsAt();
                    }
            }
            if ((dirtyFlags & 0x111L) != 0) {

                    if (workingSessionVM != null) {
                        // read workingSessionVM.endTime
                        workingSessionVMEndTime = workingSessionVM.getEndTime();
                    }
            }
            if ((dirtyFlags & 0x141L) != 0) {

                    if (workingSessionVM != null) {
                        // read workingSessionVM.grossTime
                        workingSessionVMGrossTime = workingSessionVM.getGrossTime();
                    }
            }
            if ((dirtyFlags & 0x103L) != 0) {

                    if (workingSessionVM != null) {
                        // read workingSessionVM.dateString
                        workingSessionVMDateString = workingSessionVM.getDateString();
                    }
            }
            // 0x101 holds no property bit, so breaksCount is refreshed only after a model swap or
            // invalidateAll, never by a property notification alone.
            if ((dirtyFlags & 0x101L) != 0) {

                    if (workingSessionVM != null) {
                        // read workingSessionVM.breaksCount
                        workingSessionVMBreaksCount = workingSessionVM.getBreaksCount();
                    }
            }
            if ((dirtyFlags & 0x109L) != 0) {

                    if (workingSessionVM != null) {
                        // read workingSessionVM.endDate
                        workingSessionVMEndDate = workingSessionVM.getEndDate();
                    }
            }
        }
        // The setters test the same masks as the reads, so a view is written only when its string
        // was read in this pass; otherwise the null default would blank it.
        if ((dirtyFlags & 0x101L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.numberText, workingSessionVMBreaksCount);
        }
        // pauseTime feeds two views, so one pauseTime notification rewrites both the break-minutes
        // text and the total text.
        if ((dirtyFlags & 0x121L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.workingSessionDetailsFragmentBreakMin, workingSessionVMPauseTime);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.workingSessionDetailsFragmentTotal, workingSessionVMPauseTime);
        }
        if ((dirtyFlags & 0x141L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.workingSessionDetailsFragmentBruttoTextView, workingSessionVMGrossTime);
        }
        if ((dirtyFlags & 0x109L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.workingSessionDetailsFragmentEndDatePicker, workingSessionVMEndDate);
        }
        if ((dirtyFlags & 0x111L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.workingSessionDetailsFragmentEndTimePicker, workingSessionVMEndTime);
        }
        if ((dirtyFlags & 0x181L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.workingSessionDetailsFragmentNettoTextView, workingSessionVMNetTime);
        }
        if ((dirtyFlags & 0x103L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.workingSessionDetailsFragmentStartDatePicker, workingSessionVMDateString);
        }
        if ((dirtyFlags & 0x105L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.workingSessionDetailsFragmentStartTimePicker, workingSessionVMStartsAt);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): workingSessionVM
        flag 1 (0x2L): workingSessionVM.dateString
        flag 2 (0x4L): workingSessionVM.startsAt
        flag 3 (0x8L): workingSessionVM.endDate
        flag 4 (0x10L): workingSessionVM.endTime
        flag 5 (0x20L): workingSessionVM.pauseTime
        flag 6 (0x40L): workingSessionVM.grossTime
        flag 7 (0x80L): workingSessionVM.netTime
        flag 8 (0x100L): null
    flag mapping end*/
}
