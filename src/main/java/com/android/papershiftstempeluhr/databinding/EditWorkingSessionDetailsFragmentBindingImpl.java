/*
 * Concrete binding for the edit-working-session layout: the constructor resolves fourteen views,
 * resets their lookup tags and marks everything for a first full bind. Changes arrive in two ways:
 * setEditWorkingSessionVM replaces the model and sets bit 0x1, while property notifications from
 * the model come through onFieldChange and each set one bit. executeBindings, run later by the
 * base class, takes and clears the dirty bits under the object lock. It reads from the model only
 * the properties whose masks match and pushes them into four date/time text views and the break
 * list. Every read and write of mDirtyFlags is synchronized on this binding.
 */
package com.android.papershiftstempeluhr.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.android.papershiftstempeluhr.BR;
import com.android.papershiftstempeluhr.R;

public class EditWorkingSessionDetailsFragmentBindingImpl extends EditWorkingSessionDetailsFragmentBinding {

    /**
     * No included layouts, so null is passed to mapBindings.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to slots in the bindings array; slots 1 to 5 are absent because those
        // written-to views are located through their tags instead.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.working_session_details_fragment_start_date_layout, 6);
        sViewsWithIds.put(R.id.working_session_details_fragment_end_date_layout, 7);
        sViewsWithIds.put(R.id.view2, 8);
        sViewsWithIds.put(R.id.tv_breaks_empty, 9);
        sViewsWithIds.put(R.id.working_session_details_fragment_buttons_layout, 10);
        sViewsWithIds.put(R.id.working_session_details_fragment_cancel_button, 11);
        sViewsWithIds.put(R.id.working_session_details_fragment_save_button, 12);
        sViewsWithIds.put(R.id.edit_working_session_fragment_progress_bar, 13);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    /**
     * 14 is the size of the bindings array, covering slots 0 to 13 that the private constructor
     * reads.
     */
    public EditWorkingSessionDetailsFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private EditWorkingSessionDetailsFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 tells the base class to track one observable field, slot 0, which
        // setEditWorkingSessionVM fills via updateRegistration(0, ...); each cast must match the
        // view type at its slot or construction throws ClassCastException.
        super(bindingComponent, root, 1
            , (android.widget.ProgressBar) bindings[13]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (android.view.View) bindings[8]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.Button) bindings[11]
            , (android.widget.LinearLayout) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (android.widget.Button) bindings[12]
            , (android.widget.LinearLayout) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The root and the five views this class writes to get their tags reset to null once they
        // have been found.
        this.mboundView0.setTag(null);
        this.workingSessionDetailsFragmentBreakList.setTag(null);
        this.workingSessionDetailsFragmentEndDatePicker.setTag(null);
        this.workingSessionDetailsFragmentEndTimePicker.setTag(null);
        this.workingSessionDetailsFragmentStartDatePicker.setTag(null);
        this.workingSessionDetailsFragmentStartTimePicker.setTag(null);
        // setRootTag links the root view back to this binding, and invalidateAll then schedules
        // the first full bind.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x40L;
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (11 == variableId) {
            setEditWorkingSessionVM((com.android.papershiftstempeluhr.ui.admin.viewmodel.WorkingSessionDetailsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setEditWorkingSessionVM(@Nullable com.android.papershiftstempeluhr.ui.admin.viewmodel.WorkingSessionDetailsViewModel EditWorkingSessionVM) {
        // Registering under local field 0 moves the property listener from any previous model to
        // this one, so later notifications reach onFieldChange with localFieldId 0.
        updateRegistration(0, EditWorkingSessionVM);
        this.mEditWorkingSessionVM = EditWorkingSessionVM;
        synchronized(this) {
            // Bit 0x1 is part of every mask in executeBindings, so a new model, or null, refreshes
            // all five bound views.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.EditWorkingSessionVM);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the view model, is observed; any other id is ignored and returns
        // false.
        switch (localFieldId) {
            case 0 :
                return onChangeEditWorkingSessionVM((com.android.papershiftstempeluhr.ui.admin.viewmodel.WorkingSessionDetailsViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeEditWorkingSessionVM(com.android.papershiftstempeluhr.ui.admin.viewmodel.WorkingSessionDetailsViewModel EditWorkingSessionVM, int fieldId) {
        // fieldId 0 means all properties changed, so it sets the model bit 0x1 just as a new model
        // would; every other matched id sets one property bit from the flag mapping below, and
        // returning true asks the base class to schedule a rebind.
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
        else if (fieldId == 31) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing the bits under the lock before any reads means a change arriving
        // during this pass sets mDirtyFlags again and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String stringValueForEndTime = null;
        java.lang.String stringValueForEndDate = null;
        // The model is read once into a local; if it is null, every value below stays null and
        // null is passed to the view setters.
        com.android.papershiftstempeluhr.ui.admin.viewmodel.WorkingSessionDetailsViewModel editWorkingSessionVM = mEditWorkingSessionVM;
        java.lang.String stringValueForStartsAt = null;
        java.lang.String stringValueForDateString = null;
        java.util.List breaksValue = null;

        // 0x7f covers bits 0 to 6, so any dirty bit leads into the reads.
        if ((dirtyFlags & 0x7fL) != 0) {


            // Each mask combines the model bit 0x1, the full-rebind bit 0x40 and one property bit;
            // here 0x43 adds dateString's bit 0x2.
            if (((dirtyFlags & 0x43L) != 0)) {

                    if (editWorkingSessionVM != null) {
                        // read editWorkingSessionVM.dateString
                        stringValueForDateString = editWorkingSessionVM.getDateString();
                    }
            }
            if (((dirtyFlags & 0x51L) != 0)) {

                    if (editWorkingSessionVM != null) {
                        // read editWorkingSessionVM.endTime
                        stringValueForEndTime = editWorkingSessionVM.getEndTime();
                    }
            }
            if (((dirtyFlags & 0x49L) != 0)) {

                    if (editWorkingSessionVM != null) {
                        // read editWorkingSessionVM.endDate
                        stringValueForEndDate = editWorkingSessionVM.getEndDate();
                    }
            }
            if (((dirtyFlags & 0x61L) != 0)) {

                    if (editWorkingSessionVM != null) {
                        // read editWorkingSessionVM.breaks
                        breaksValue = editWorkingSessionVM.getBreaks();
                    }
            }
            if (((dirtyFlags & 0x45L) != 0)) {

                    if (editWorkingSessionVM != null) {
                        // read editWorkingSessionVM.startsAt
                        stringValueForStartsAt = editWorkingSessionVM.getStartsAt();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x61L) != 0) {

            // Written under the same mask, 0x61, used to read breaksValue, so a value is only
            // pushed when it was just read; a null model hands null to bindBreaksList.
            com.android.papershiftstempeluhr.ui.BindableAdapters.bindBreaksList(this.workingSessionDetailsFragmentBreakList, breaksValue);
        }
        if ((dirtyFlags & 0x49L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.workingSessionDetailsFragmentEndDatePicker, stringValueForEndDate);
        }
        if ((dirtyFlags & 0x51L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.workingSessionDetailsFragmentEndTimePicker, stringValueForEndTime);
        }
        if ((dirtyFlags & 0x43L) != 0) {

            // The start date picker shows dateString and the start time picker shows startsAt,
            // while the end pickers show endDate and endTime.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.workingSessionDetailsFragmentStartDatePicker, stringValueForDateString);
        }
        if ((dirtyFlags & 0x45L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.workingSessionDetailsFragmentStartTimePicker, stringValueForStartsAt);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): editWorkingSessionVM
        flag 1 (0x2L): editWorkingSessionVM.dateString
        flag 2 (0x4L): editWorkingSessionVM.startsAt
        flag 3 (0x8L): editWorkingSessionVM.endDate
        flag 4 (0x10L): editWorkingSessionVM.endTime
        flag 5 (0x20L): editWorkingSessionVM.breaks
        flag 6 (0x40L): null
    flag mapping end*/
}
