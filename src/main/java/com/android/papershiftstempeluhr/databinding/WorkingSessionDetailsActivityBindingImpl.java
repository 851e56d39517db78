/*
 * Maps the working_session_details_activity view tree into the parent's fields and keeps nine text
 * views in step with a WorkingSessionDetailsViewModel. Setting the model, or a change in any of
 * seven observed model properties, ORs a bit into mDirtyFlags and schedules a rebind.
 * executeBindings later takes and clears those bits, calls only the getters whose bits are set,
 * and pushes the resulting strings into the matching views. A separate bit, set by invalidateAll,
 * forces every getter and every view to refresh. After construction every update of mDirtyFlags
 * happens inside synchronized(this), so a change that arrives during a binding pass sets bits for
 * the next pass instead of being cleared unseen.
 */
package com.android.papershiftstempeluhr.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.android.papershiftstempeluhr.BR;
import com.android.papershiftstempeluhr.R;
import com.android.papershiftstempeluhr.ui.admin.viewmodel.WorkingSessionDetailsViewModel;

/**
 * Implements the parent's abstract setter and the ViewDataBinding hooks onFieldChange,
 * executeBindings, invalidateAll and hasPendingBindings, which together drive rebinding.
 */
public class WorkingSessionDetailsActivityBindingImpl extends WorkingSessionDetailsActivityBinding {

    /**
     * No included layouts are declared, so sIncludes stays null and mapBindings creates no nested
     * bindings.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id that has a field but no binding expression to its slot in the bindings
        // array; slots 10 to 41 come from this table, while slots 0 to 9 are filled by mapBindings
        // from the tags on the root and on the views that carry expressions.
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
        sViewsWithIds.put(R.id.view2, 33);
        sViewsWithIds.put(R.id.working_session_details_fragment_brutto_layout, 34);
        sViewsWithIds.put(R.id.working_session_details_fragment_brutto_netto_layout, 35);
        sViewsWithIds.put(R.id.working_session_details_fragment_netto_layout, 36);
        sViewsWithIds.put(R.id.textView12, 37);
        sViewsWithIds.put(R.id.textView10, 38);
        sViewsWithIds.put(R.id.working_session_details_fragment_bruto_layout, 39);
        sViewsWithIds.put(R.id.working_session_details_fragment_buttons_layout, 40);
        sViewsWithIds.put(R.id.working_session_details_fragment_edit_button, 41);
    }

    public WorkingSessionDetailsActivityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 42 is the array size and must exceed the largest slot in use, 41 for the edit button;
        // the array of found views is then handed to the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 42, sIncludes, sViewsWithIds));
    }
    private WorkingSessionDetailsActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed objects and matches the single registration slot 0 used
        // for the view model; the casts take views from the array in the parent constructor's
        // parameter order, e.g. slot 0 is the root RelativeLayout and slot 41 the edit Button.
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
            , null
            , (android.view.View) bindings[13]
            , (android.view.View) bindings[20]
            , (android.view.View) bindings[24]
            , (android.view.View) bindings[33]
            , (android.widget.TextView) bindings[8]
            , (android.widget.LinearLayout) bindings[39]
            , (android.widget.LinearLayout) bindings[34]
            , (android.widget.LinearLayout) bindings[35]
            , (android.widget.TextView) bindings[7]
            , (android.widget.LinearLayout) bindings[40]
            , (android.widget.LinearLayout) bindings[23]
            , (android.widget.Button) bindings[41]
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
        // These ten views fill slots 0 to 9 and were located by their tags; those tags are cleared
        // now that the views have been found.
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
        // Links the root view back to this binding so the binding can later be retrieved from that
        // view.
        setRootTag(root);
        // Forces a full first bind, and in doing so replaces the all-ones initial value of
        // mDirtyFlags with the single bit 0x100.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only bit 8, which every mask in executeBindings includes, so the next pass
                // rereads all eight getters and writes all nine views; earlier pending bits are
                // dropped because the full pass covers them.
                mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means executeBindings still has work to do.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only variable id 24 is recognised; any other id leaves the binding unchanged and returns
        // false, so callers can tell the variable does not belong to this layout.
        boolean variableSet = true;
        if (24 == variableId) {
            // An object that is not a WorkingSessionDetailsViewModel fails this cast with a
            // ClassCastException.
            setWorkingSessionVM((WorkingSessionDetailsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setWorkingSessionVM(@Nullable WorkingSessionDetailsViewModel WorkingSessionVM) {
        // Starts observing the new model in slot 0 before storing it, replacing any listener on
        // the previous model; when null is passed, no model is observed.
        updateRegistration(0, WorkingSessionVM);
        this.mWorkingSessionVM = WorkingSessionVM;
        synchronized(this) {
            // Bit 0 alone triggers every getter and view in the next pass, because each per-view
            // mask contains 0x1.
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers of this binding that its own WorkingSessionVM property changed, then
        // schedules the pass that applies bit 0.
        notifyPropertyChanged(BR.WorkingSessionVM);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only registered object, so a change from any other slot returns false and
        // no rebind is requested.
        switch (localFieldId) {
            case 0 :
                return onChangeWorkingSessionVM((WorkingSessionDetailsViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeWorkingSessionVM(WorkingSessionDetailsViewModel WorkingSessionVM, int fieldId) {
        // Field id 0 sets bit 0, the same bit as replacing the model, so every view is refreshed.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 35) {
            // Each other known property id sets its own bit. For example, id 35 sets 0x2, which
            // only the 0x103 mask tests, so just the start date view is updated. breaksCount has
            // no id here and is refreshed only by bit 0 or bit 8.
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
        // An unknown property id returns false, so that change does not schedule a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and cleared under the lock so the pass works on a fixed set of
        // bits, while any change arriving during the pass sets new bits for a later pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String workingSessionVMNetTime = null;
        java.lang.String workingSessionVMPauseTime = null;
        java.lang.String workingSessionVMBreaksCount = null;
        java.lang.String workingSessionVMEndTime = null;
        java.lang.String workingSessionVMDateString = null;
        java.lang.String workingSessionVMEndDate = null;
        java.lang.String workingSessionVMGrossTime = null;
        java.lang.String workingSessionVMStartsAt = null;
        // The model is read once into a local so that a concurrent setWorkingSessionVM cannot
        // switch models halfway through the pass.
        com.android.papershiftstempeluhr.ui.admin.viewmodel.WorkingSessionDetailsViewModel workingSessionVM = mWorkingSessionVM;

        // 0x1ff covers bits 0 to 8; getters are called only when one of their bits is set and the
        // model is non-null, otherwise each string stays null.
        if ((dirtyFlags & 0x1ffL) != 0) {


            // Each mask combines bit 8, bit 0 and at most one property bit. For example, 0x181 is
            // 0x100 + 0x80 + 0x1 for netTime, so after a grossTime change alone (0x40) this test
            // fails and getNetTime is not called.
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
            if ((dirtyFlags & 0x101L) != 0) {
                    if (workingSessionVM != null) {
                        // read workingSessionVM.breaksCount
                        workingSessionVMBreaksCount = workingSessionVM.getBreaksCount();
                    }
            }
            if ((dirtyFlags & 0x111L) != 0) {
                    if (workingSessionVM != null) {
                        // read workingSessionVM.endTime
                        workingSessionVMEndTime = workingSessionVM.getEndTime();
                    }
            }
            if ((dirtyFlags & 0x103L) != 0) {
                    if (workingSessionVM != null) {
                        // read workingSessionVM.dateString
                        workingSessionVMDateString = workingSessionVM.getDateString();
                    }
            }
            if ((dirtyFlags & 0x109L) != 0) {
                    if (workingSessionVM != null) {
                        // read workingSessionVM.endDate
                        workingSessionVMEndDate = workingSessionVM.getEndDate();
                    }
            }
            if ((dirtyFlags & 0x141L) != 0) {
                    if (workingSessionVM != null) {
                        // read workingSessionVM.grossTime
                        workingSessionVMGrossTime = workingSessionVM.getGrossTime();
                    }
            }
            if ((dirtyFlags & 0x105L) != 0) {
                    if (workingSessionVM != null) {
                        // read workingSessionVM.startsAt
                        workingSessionVMStartsAt = workingSessionVM.getStartsAt();
                    }
            }
        }
        // The view updates reuse exactly the masks of the reads above, so a view is written only
        // when its value was freshly read; with a null model, null is what gets passed to setText.
        if ((dirtyFlags & 0x101L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.numberText, workingSessionVMBreaksCount);
        }
        // pauseTime feeds two views, the break minutes and the total, so both follow bit 5 and
        // always show the same string.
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
