/*
 * Binds nine text views of a working-session details layout variant to a
 * WorkingSessionDetailsViewModel, with the same logic as the other variant but a different view
 * set. The constructor maps the inflated views and ends with invalidateAll. setWorkingSessionVM
 * subscribes to the model. onFieldChange turns each property notification into one bit of
 * mDirtyFlags. executeBindings later takes and clears those bits, calls the matching getters and
 * writes the strings into the views. All reads and writes of mDirtyFlags happen under
 * synchronized(this), because notifications may come from another thread than the rebind pass.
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
 * Variant whose root view is a RelativeLayout, handed to the superclass as parentLayout instead of
 * being kept privately.
 */
public class WorkingSessionDetailsFragmentBindingLandImpl extends WorkingSessionDetailsFragmentBinding  {

    /**
     * Null because this layout includes no other layout files, so no nested bindings are created.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 10 to 40 are located by view id through this table; slots 0 to 9 are the root and
        // the views with expressions, which mapBindings finds by their binding tags instead.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title, 10);
        sViewsWithIds.put(R.id.working_session_details_fragment_back_button, 11);
        sViewsWithIds.put(R.id.working_session_details_fragment_signature_img_layout, 12);
        sViewsWithIds.put(R.id.vi2, 13);
        sViewsWithIds.put(R.id.working_session_details_fragment_title_description_layout, 14);
        sViewsWithIds.put(R.id.textView3, 15);
        sViewsWithIds.put(R.id.textView4, 16);
        sViewsWithIds.put(R.id.working_session_details_fragment_signature_button, 17);
        sViewsWithIds.put(R.id.working_session_details_fragment_notes_layout, 18);
        sViewsWithIds.put(R.id.working_session_details_fragment_show_more_notes, 19);
        sViewsWithIds.put(R.id.vi3, 20);
        sViewsWithIds.put(R.id.working_session_details_fragment_signature_ws_recycle_view, 21);
        sViewsWithIds.put(R.id.tv_signature_empty, 22);
        sViewsWithIds.put(R.id.working_session_details_fragment_changing_ws_layout, 23);
        sViewsWithIds.put(R.id.working_session_details_fragment_start_date_layout, 24);
        sViewsWithIds.put(R.id.textView13, 25);
        sViewsWithIds.put(R.id.view1, 26);
        sViewsWithIds.put(R.id.working_session_details_fragment_end_date_layout, 27);
        sViewsWithIds.put(R.id.textView11, 28);
        sViewsWithIds.put(R.id.view2, 29);
        sViewsWithIds.put(R.id.pausen_text, 30);
        sViewsWithIds.put(R.id.number, 31);
        sViewsWithIds.put(R.id.total, 32);
        sViewsWithIds.put(R.id.vi1, 33);
        sViewsWithIds.put(R.id.working_session_details_fragment_brutto_layout, 34);
        sViewsWithIds.put(R.id.working_session_details_fragment_brutto_netto_layout, 35);
        sViewsWithIds.put(R.id.working_session_details_fragment_netto_layout, 36);
        sViewsWithIds.put(R.id.textView12, 37);
        sViewsWithIds.put(R.id.textView10, 38);
        sViewsWithIds.put(R.id.working_session_details_fragment_bruto_layout, 39);
        sViewsWithIds.put(R.id.working_session_details_fragment_edit_times, 40);
    }

    /**
     * Asks mapBindings for 41 slots, indices 0 to 40, matching the largest index 40 in
     * sViewsWithIds; one fewer than the other variant because this layout has a different view
     * set.
     */
    public WorkingSessionDetailsFragmentBindingLandImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 41, sIncludes, sViewsWithIds));
    }
    private WorkingSessionDetailsFragmentBindingLandImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 tells the base class to track one observed object, the view model under local id
        // 0. The remaining arguments fill superclass view references by slot; a null marks a view
        // missing from this layout, so shared code must allow null for those references.
        super(bindingComponent, root, 1
            , (androidx.appcompat.widget.AppCompatTextView) bindings[31]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (android.widget.RelativeLayout) bindings[0]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[30]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[38]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[28]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[37]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[25]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[15]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[16]
            , (android.widget.RelativeLayout) bindings[10]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[32]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[22]
            , null
            , (android.view.View) bindings[33]
            , (android.view.View) bindings[13]
            , (android.view.View) bindings[20]
            , null
            , (android.view.View) bindings[26]
            , (android.view.View) bindings[29]
            , null
            , (android.widget.ImageButton) bindings[11]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (android.widget.LinearLayout) bindings[39]
            , (android.widget.LinearLayout) bindings[34]
            , (android.widget.LinearLayout) bindings[35]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (android.view.View) bindings[23]
            , (android.widget.Button) bindings[40]
            , (android.widget.LinearLayout) bindings[27]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (android.widget.LinearLayout) bindings[36]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (android.widget.RelativeLayout) bindings[18]
            , (android.widget.Button) bindings[19]
            , (android.widget.Button) bindings[17]
            , (android.widget.RelativeLayout) bindings[12]
            , (androidx.recyclerview.widget.RecyclerView) bindings[21]
            , (android.widget.LinearLayout) bindings[24]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (android.widget.LinearLayout) bindings[14]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            );
        // Clearing the tags removes the markers used during mapping, so app code can use getTag on
        // these views.
        this.numberText.setTag(null);
        // The root is one of the views with expressions or the root itself, so its marker tag is
        // cleared too.
        this.parentLayout.setTag(null);
        this.workingSessionDetailsFragmentBreakMin.setTag(null);
        this.workingSessionDetailsFragmentBruttoTextView.setTag(null);
        this.workingSessionDetailsFragmentEndDatePicker.setTag(null);
        this.workingSessionDetailsFragmentEndTimePicker.setTag(null);
        this.workingSessionDetailsFragmentNettoTextView.setTag(null);
        this.workingSessionDetailsFragmentStartDatePicker.setTag(null);
        this.workingSessionDetailsFragmentStartTimePicker.setTag(null);
        this.workingSessionDetailsFragmentTotal.setTag(null);
        // Stores this binding on the root view so it can be retrieved from that view later.
        setRootTag(root);
        // Replaces the all-ones initial value with 0x100 and requests the first pass, which fills
        // every bound view because bit 8 is part of every mask.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment instead of OR discards pending property bits, which is harmless since
                // bit 8 by itself triggers every read and write in executeBindings.
                mDirtyFlags = 0x100L;
        }
        // Only schedules a pass; the views change when executeBindings runs.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit still set, including the 0x100 from invalidateAll, counts as pending until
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
        // Variable id 24 is the only one stored; any other id returns false and leaves the binding
        // unchanged.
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
        // Drops the listener on the old model and attaches one to the new model as local id 0, so
        // notifications arrive through onFieldChange; with null only the old listener is removed.
        updateRegistration(0, WorkingSessionVM);
        this.mWorkingSessionVM = WorkingSessionVM;
        synchronized(this) {
            // Bit 0 appears in every mask, so a new model, or null, refreshes all nine views; with
            // null every getter is skipped and each view receives null text.
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers of this binding, which is itself observable, that the model variable
        // changed.
        notifyPropertyChanged(BR.WorkingSessionVM);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local id 0 is ever registered here, so other ids return false and cause no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeWorkingSessionVM((com.android.papershiftstempeluhr.ui.admin.viewmodel.WorkingSessionDetailsViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeWorkingSessionVM(com.android.papershiftstempeluhr.ui.admin.viewmodel.WorkingSessionDetailsViewModel WorkingSessionVM, int fieldId) {
        // Field id 0 reports that every property changed, so bit 0 is marked and all getters run
        // again. The other ids each set one bit from the flag table, e.g. id 60 sets 0x4
        // (startsAt), which with 0x1 and 0x100 forms mask 0x105 and refreshes only the start-time
        // view. A true result lets the base class schedule a rebind.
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
        // An unknown field id marks nothing and returns false, so no rebind follows that
        // notification.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and zeroing in one locked step means a notification arriving during this
            // pass sets a bit that the next pass will see instead of losing it.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // A single read of the model keeps the whole pass on one object even if
        // setWorkingSessionVM runs concurrently.
        com.android.papershiftstempeluhr.ui.admin.viewmodel.WorkingSessionDetailsViewModel workingSessionVM = mWorkingSessionVM;
        java.lang.String workingSessionVMBreaksCount = null;
        java.lang.String workingSessionVMPauseTime = null;
        java.lang.String workingSessionVMGrossTime = null;
        java.lang.String workingSessionVMNetTime = null;
        java.lang.String workingSessionVMStartsAt = null;
        java.lang.String workingSessionVMDateString = null;
        java.lang.String workingSessionVMEndTime = null;
        java.lang.String workingSessionVMEndDate = null;

        // 0x1ff is the union of bits 0 through 8, so with no dirty bit the getter block is skipped
        // entirely.
        if ((dirtyFlags & 0x1ffL) != 0) {


            // 0x181 = 0x100 + 0x80 + 0x1: netTime is fetched after invalidateAll, after a netTime
            // notification or after a model swap, and for no other bit.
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
            // 0x103 pairs bit 1 (dateString) with the shared bits, so a dateString notification
            // touches only the start-date view.
            if ((dirtyFlags & 0x103L) != 0) {

                    if (workingSessionVM != null) {
                        // read workingSessionVM.dateString
                        workingSessionVMDateString = workingSessionVM.getDateString();
                    }
            }
            // breaksCount has no bit of its own in 0x101, so only a model swap or invalidateAll
            // refreshes it.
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
        // Each setter checks the same mask as its read, so a view is updated only when its string
        // was fetched in this pass; otherwise the null initial value would clear its text.
        if ((dirtyFlags & 0x101L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.numberText, workingSessionVMBreaksCount);
        }
        // Both the break-minutes view and the total view show pauseTime, so one notification
        // updates the two together.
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
