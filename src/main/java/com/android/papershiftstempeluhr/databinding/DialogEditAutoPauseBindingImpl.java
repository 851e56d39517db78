/*
 * Shows the name of the auto pause held by an EditAutoPauseViewModel in the dialog's name TextView
 * and keeps it current. The setter and the model's change callbacks mark bits in mDirtyFlags. When
 * any bit is set, executeBindings reads getAutoPause() and then getName() with null checks, and
 * writes the result. The other views get only ids and slots, so the binding never sets the picker,
 * the button or the two plain views; callers reach them through the base class fields.
 */
package com.android.papershiftstempeluhr.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.android.papershiftstempeluhr.BR;
import com.android.papershiftstempeluhr.R;
import com.android.papershiftstempeluhr.model.AutoPause;
import com.android.papershiftstempeluhr.ui.settings.viewmodel.EditAutoPauseViewModel;

public class DialogEditAutoPauseBindingImpl extends DialogEditAutoPauseBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slots 2 to 7 hold views with an id but no expression. Slot 0 is the root and slot 1 is
        // the name TextView; mapBindings finds both without this table.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.dialog_edit_auto_pause_linear_layout, 2);
        sViewsWithIds.put(R.id.dialog_edit_auto_pause_relative_layout, 3);
        sViewsWithIds.put(R.id.dialog_edit_autoPause_time_minute_picker, 4);
        sViewsWithIds.put(R.id.dialog_edit_auto_pause_save_button, 5);
        sViewsWithIds.put(R.id.dialog_edit_auto_pause_view, 6);
        sViewsWithIds.put(R.id.dialog_edit_auto_pause_view2, 7);
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;

    // state
    private long mDirtyFlags = -1L;
    public DialogEditAutoPauseBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots, matching indexes 0 to 7 used in the constructor below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private DialogEditAutoPauseBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes one local field because only the view model is observed.
        super(bindingComponent, root, 1
            , (LinearLayout) bindings[2]
            , (TextView) bindings[1]
            , (RelativeLayout) bindings[3]
            , (Button) bindings[5]
            , (NumberPicker) bindings[4]
            , (View) bindings[6]
            , (View) bindings[7]
            );
        // Only the name TextView and the root carry expressions, so only their tags are cleared.
        this.dialogEditAutoPauseNameTextview.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Schedules a first full pass, so the TextView is set even before any model exists, to
        // null text in that case.
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 2 stands for everything, and the single mask 0x7 in executeBindings covers
                // it.
                mDirtyFlags = 0x4L;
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
            // Accepts only variable id 9; any other id returns false.
            if (9 == variableId) {
                setEditAutoPauseVM((EditAutoPauseViewModel) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    @Override
    public void setEditAutoPauseVM(@Nullable EditAutoPauseViewModel EditAutoPauseVM) {
        // Re-registers the observer on the new model as local field 0 before storing it, so events
        // from the previous model no longer mark this binding dirty.
        updateRegistration(0, EditAutoPauseVM);
        this.mEditAutoPauseVM = EditAutoPauseVM;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.EditAutoPauseVM);
        super.requestRebind();
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeEditAutoPauseVM((EditAutoPauseViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeEditAutoPauseVM(EditAutoPauseViewModel EditAutoPauseVM, int fieldId) {
        // fieldId 0 marks bit 0 and fieldId 28 marks bit 1, and both lead to the same refresh.
        // Other ids return false and trigger nothing.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 28) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reads and resets the flags in one locked step, so a change during this pass is kept for
        // the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        AutoPause eDITAutoPauseVMAutopause = null;
        EditAutoPauseViewModel eDITAutoPauseVM = mEditAutoPauseVM;
        String eDITAutoPauseVMAutopauseName = null;

        if ((dirtyFlags & 0x7L) != 0) {

                // Guards each step: a null model or a null auto pause leaves the name null, which
                // clears the TextView.
                if (eDITAutoPauseVM != null) {
                    // read EditAutoPauseVM.autoPause
                    eDITAutoPauseVMAutopause = eDITAutoPauseVM.getAutoPause();
                }

                if (eDITAutoPauseVMAutopause != null) {
                    // read EditAutoPauseVM.autoPause.name
                    eDITAutoPauseVMAutopauseName = eDITAutoPauseVMAutopause.getName();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x7L) != 0) {
            // Example: a field 28 change leaves dirtyFlags at 0x2, and 0x2 & 0x7 is 2, so the name
            // is read and set again.
            TextViewBindingAdapter.setText(this.dialogEditAutoPauseNameTextview, eDITAutoPauseVMAutopauseName);
        }
    }
    /* flag mapping
        flag 0 (0x1L): eDITAutoPauseVM
        flag 1 (0x2L): eDITAutoPauseVM field 28
        flag 2 (0x4L): full rebind
    flag mapping end*/
}
