/*
 * Binds the landscape variant of the working session details screen to a
 * WorkingSessionDetailsViewModel, copying eight of its string getters into nine text views. The
 * constructor maps the inflated view tree into a 41-slot array, hands the views to the superclass
 * and forces a first full bind. setWorkingSessionVM registers the model in observable slot 0, so
 * that model's property notifications reach onFieldChange, which turns each property id into one
 * bit of mDirtyFlags. executeBindings later takes and clears those bits under the object lock. It
 * then re-reads and re-writes only the getters whose bits are set.
 */
package com.android.papershiftstempeluhr.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.android.papershiftstempeluhr.BR;
import com.android.papershiftstempeluhr.R;
import com.android.papershiftstempeluhr.ui.admin.viewmodel.WorkingSessionDetailsViewModel;

public class WorkingSessionDetailsActivityBindingNormalLandImpl extends WorkingSessionDetailsActivityBinding  {

    /**
     * Null because this layout has no included sub-layouts to bind.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view's resource id to its slot in the bindings array, using slots 10 to 40.
        // Slots 0 to 9 are not listed here; mapBindings fills them from the views' binding tags
        // instead of their ids.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbar_session_details_activity, 10);
        sViewsWithIds.put(R.id.tv_employee_tracking_toolbar_title, 11);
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
        sViewsWithIds.put(R.id.view1, 24);
        sViewsWithIds.put(R.id.working_session_details_fragment_start_date_layout, 25);
        sViewsWithIds.put(R.id.textView13, 26);
        sViewsWithIds.put(R.id.working_session_details_fragment_end_date_layout, 27);
        sViewsWithIds.put(R.id.textView11, 28);
        sViewsWithIds.put(R.id.pausen_text, 29);
        sViewsWithIds.put(R.id.breaks_layout, 30);
        sViewsWithIds.put(R.id.number, 31);
        sViewsWithIds.put(R.id.total, 32);
        sViewsWithIds.put(R.id.vi1, 33);
        sViewsWithIds.put(R.id.working_session_details_fragment_brutto_layout, 34);
        sViewsWithIds.put(R.id.working_session_details_fragment_brutto_netto_layout, 35);
        sViewsWithIds.put(R.id.working_session_details_fragment_netto_layout, 36);
        sViewsWithIds.put(R.id.textView12, 37);
        sViewsWithIds.put(R.id.textView10, 38);
        sViewsWithIds.put(R.id.working_session_details_fragment_bruto_layout, 39);
        sViewsWithIds.put(R.id.working_session_details_fragment_edit_button, 40);
    }

    /**
     * 41 is the array length, one slot for each index 0 to 40 used below. It must grow if a view
     * is given a slot above 40.
     */
    public WorkingSessionDetailsActivityBindingNormalLandImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 41, sIncludes, sViewsWithIds));
    }
    /**
     * Passes 1 as the local field count, which matches the single observable registration slot 0
     * used for the view model. The two null arguments fill superclass slots for views this layout
     * variant lacks, so those superclass fields are null here.
     */
    private WorkingSessionDetailsActivityBindingNormalLandImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (android.widget.RelativeLayout) bindings[30]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[5]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[38]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[37]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[16]
            , (androidx.appcompat.widget.Toolbar) bindings[10]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[22]
            , (android.view.View) bindings[33]
            , (android.view.View) bindings[13]
            , (android.view.View) bindings[20]
            , (android.view.View) bindings[24]
            , null
            , (android.widget.TextView) bindings[8]
            , (android.widget.LinearLayout) bindings[39]
            , (android.widget.LinearLayout) bindings[34]
            , (android.widget.LinearLayout) bindings[35]
            , (android.widget.TextView) bindings[7]
            , null
            , (android.widget.LinearLayout) bindings[23]
            , (android.widget.Button) bindings[40]
            , (android.widget.LinearLayout) bindings[27]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (android.widget.LinearLayout) bindings[36]
            , (android.widget.TextView) bindings[9]
            , (android.widget.RelativeLayout) bindings[18]
            , (android.widget.Button) bindings[19]
            , (android.widget.Button) bindings[17]
            , (android.widget.RelativeLayout) bindings[12]
            , (androidx.recyclerview.widget.RecyclerView) bindings[21]
            , (android.widget.LinearLayout) bindings[25]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.TextView) bindings[6]
            );
        // Resets the tag of the root layout and of each text view that executeBindings writes to
        // null. setRootTag then ties the root view to this binding.
        this.numberText.setTag(null);
        this.parentLayout.setTag(null);
        this.workingSessionDetailsFragmentBreakMin.setTag(null);
        this.workingSessionDetailsFragmentBruttoTextView.setTag(null);
        this.workingSessionDetailsFragmentEndDatePicker.setTag(null);
        this.workingSessionDetailsFragmentEndTimePicker.setTag(null);
        this.workingSessionDetailsFragmentNettoTextView.setTag(null);
        this.workingSessionDetailsFragmentStartDatePicker.setTag(null);
        this.workingSessionDetailsFragmentStartTimePicker.setTag(null);
        this.workingSessionDetailsFragmentTotal.setTag(null);
        setRootTag(root);
        // Sets flag 8, which every mask in executeBindings includes, so the first pass writes all
        // nine text views. If no model has been set yet, each view receives null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of ORing, because 0x100 alone passes every mask and makes any
                // earlier bits redundant. Example: 0x100 & 0x181 = 0x100, which is nonzero.
                mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from any change or invalidateAll until the next executeBindings, which zeroes
            // the field.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 24 is recognised, and the value is cast without a type check. Returning
        // false tells the caller that the id does not belong to this layout.
        if (24 == variableId) {
            setWorkingSessionVM((WorkingSessionDetailsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setWorkingSessionVM(@Nullable WorkingSessionDetailsViewModel WorkingSessionVM) {
        // Listens to the new model in slot 0 and drops the listener on the previous one, so only
        // the current model's notifications reach onFieldChange. A null argument just removes the
        // old registration.
        updateRegistration(0, WorkingSessionVM);
        this.mWorkingSessionVM = WorkingSessionVM;
        synchronized(this) {
            // Bit 0 is in every read and write mask, so replacing the model re-reads all eight
            // getters.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.WorkingSessionVM);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the view model, is observed. Any other id returns false, and no
        // rebind follows.
        switch (localFieldId) {
            case 0 :
                return onChangeWorkingSessionVM((WorkingSessionDetailsViewModel) object, fieldId);
        }
        return false;
    }
    /**
     * Turns a property id from the model's change notification into a dirty bit, following the
     * flag mapping at the end of the class. Id 0 is a general change: it sets bit 0, which
     * refreshes everything. Example: id 52 sets 0x20, and the next pass re-reads only
     * getPauseTime. Unlisted ids return false, and no getBreaksCount id is listed. So numberText
     * only refreshes through bit 0 or bit 8.
     */
    private boolean onChangeWorkingSessionVM(WorkingSessionDetailsViewModel WorkingSessionVM, int fieldId) {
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
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing under the lock keeps bits that a notification sets during this
        // pass, and the next pass handles them.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String WorkingSessionVMNetTime = null;
        com.android.papershiftstempeluhr.ui.admin.viewmodel.WorkingSessionDetailsViewModel WorkingSessionVM = mWorkingSessionVM;
        java.lang.String WorkingSessionVMPauseTime = null;
        java.lang.String WorkingSessionVMDateString = null;
        java.lang.String WorkingSessionVMEndDate = null;
        java.lang.String WorkingSessionVMBreaksCount = null;
        java.lang.String WorkingSessionVMEndTime = null;
        java.lang.String WorkingSessionVMGrossTime = null;
        java.lang.String WorkingSessionVMStartsAt = null;

        // 0x1ff covers bits 0 to 8, which are all the bits this class ever sets.
        if ((dirtyFlags & 0x1ffL) != 0) {


            // Each read mask combines bit 8 (invalidateAll), bit 0 (model replaced or general
            // change) and one property bit. Example: 0x181 = 0x100 | 0x80 | 0x1 for the net time.
            // The breaks-count mask 0x101 has no property bit.
            if (((dirtyFlags & 0x181L) != 0)) {

                    // With a null model the local stays null, and the matching setText below
                    // receives null.
                    if (WorkingSessionVM != null) {
                        // read WorkingSessionVM.getNetTime()
                        WorkingSessionVMNetTime = WorkingSessionVM.getNetTime();
                    }
            }
            if (((dirtyFlags & 0x121L) != 0)) {

                    if (WorkingSessionVM != null) {
                        // read WorkingSessionVM.getPauseTime()
                        WorkingSessionVMPauseTime = WorkingSessionVM.getPauseTime();
                    }
            }
            if (((dirtyFlags & 0x105L) != 0)) {

                    if (WorkingSessionVM != null) {
                        // read WorkingSessionVM.getStartsAt()
                        WorkingSessionVMStartsAt = WorkingSessionVM.getStartsAt();
                    }
            }
            if (((dirtyFlags & 0x111L) != 0)) {

                    if (WorkingSessionVM != null) {
                        // read WorkingSessionVM.getEndTime()
                        WorkingSessionVMEndTime = WorkingSessionVM.getEndTime();
                    }
            }
            if (((dirtyFlags & 0x141L) != 0)) {

                    if (WorkingSessionVM != null) {
                        // read WorkingSessionVM.getGrossTime()
                        WorkingSessionVMGrossTime = WorkingSessionVM.getGrossTime();
                    }
            }
            if (((dirtyFlags & 0x103L) != 0)) {

                    if (WorkingSessionVM != null) {
                        // read WorkingSessionVM.getDateString()
                        WorkingSessionVMDateString = WorkingSessionVM.getDateString();
                    }
            }
            if (((dirtyFlags & 0x101L) != 0)) {

                    if (WorkingSessionVM != null) {
                        // read WorkingSessionVM.getBreaksCount()
                        WorkingSessionVMBreaksCount = WorkingSessionVM.getBreaksCount();
                    }
            }
            if (((dirtyFlags & 0x109L) != 0)) {

                    if (WorkingSessionVM != null) {
                        // read WorkingSessionVM.getEndDate()
                        WorkingSessionVMEndDate = WorkingSessionVM.getEndDate();
                    }
            }
        }
        // Writes use the same masks as the reads, so a view is touched only when its value was
        // just read. Example: dirty 0x20 passes only the 0x121 test, which updates the break
        // minutes and the total.
        if ((dirtyFlags & 0x101L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.numberText, WorkingSessionVMBreaksCount);
        }
        if ((dirtyFlags & 0x121L) != 0) {

            // The one pause-time value is written to two views.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.workingSessionDetailsFragmentBreakMin, WorkingSessionVMPauseTime);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.workingSessionDetailsFragmentTotal, WorkingSessionVMPauseTime);
        }
        if ((dirtyFlags & 0x141L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.workingSessionDetailsFragmentBruttoTextView, WorkingSessionVMGrossTime);
        }
        if ((dirtyFlags & 0x109L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.workingSessionDetailsFragmentEndDatePicker, WorkingSessionVMEndDate);
        }
        if ((dirtyFlags & 0x111L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.workingSessionDetailsFragmentEndTimePicker, WorkingSessionVMEndTime);
        }
        if ((dirtyFlags & 0x181L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.workingSessionDetailsFragmentNettoTextView, WorkingSessionVMNetTime);
        }
        if ((dirtyFlags & 0x103L) != 0) {

            // The start date view shows getDateString, which is flag 1 in the mapping below.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.workingSessionDetailsFragmentStartDatePicker, WorkingSessionVMDateString);
        }
        if ((dirtyFlags & 0x105L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.workingSessionDetailsFragmentStartTimePicker, WorkingSessionVMStartsAt);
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
