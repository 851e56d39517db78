/*
 * Keeps the add-auto-pause dialog's name field in step with an AddAutoPauseViewModel using a
 * bitmask of pending work in mDirtyFlags. Setting the model, or a change notice from it, sets a
 * bit and requests a rebind. executeBindings later takes and clears the mask, reads getName() and
 * writes it into the name field. Bit 0x1 means a new or wholly changed model, 0x2 a change of its
 * name property and 0x4 a full invalidation. mDirtyFlags starts as all ones, and the constructor
 * narrows it to 0x4.
 */
package com.android.papershiftstempeluhr.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.android.papershiftstempeluhr.BR;
import com.android.papershiftstempeluhr.R;

public class DialogAddAutoPauseBindingImpl extends DialogAddAutoPauseBinding  {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each layout id to its slot in the array that mapBindings fills. Slot 0 is the root.
        // Slot 1, the name field, has no entry here because it is found by its tag, which the
        // constructor then clears.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.dialog_add_auto_pause_linear_layout, 2);
        sViewsWithIds.put(R.id.dialog_add_auto_pause_view, 3);
        sViewsWithIds.put(R.id.dialog_add_Auto_pause_name_edt_layout, 4);
        sViewsWithIds.put(R.id.dialog_add_auto_pause_relative_layout, 5);
        sViewsWithIds.put(R.id.dialog_add_autoPause_time_minute_picker, 6);
        sViewsWithIds.put(R.id.dialog_add_auto_pause_save_button, 7);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout boundView0;

    public DialogAddAutoPauseBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size 8 covers slots 0 through 7.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private DialogAddAutoPauseBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the single observable slot, index 0, which setAddAutoPauseVM registers the
        // model in.
        super(bindingComponent, root, 1
            , (android.widget.LinearLayout) bindings[2]
            , (com.google.android.material.textfield.TextInputEditText) bindings[1]
            , (com.google.android.material.textfield.TextInputLayout) bindings[4]
            , (android.widget.RelativeLayout) bindings[5]
            , (android.widget.Button) bindings[7]
            , (android.widget.NumberPicker) bindings[6]
            , (android.view.View) bindings[3]
            );
        this.dialogAddAutoPauseNameEdt.setTag(null);
        this.boundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.boundView0.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first pass writes the name field even before any model is
        // set. In that case it writes null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. 0x4 alone is enough because executeBindings tests
                // against 0x7, which includes it.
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

    /**
     * Any id other than 1 returns false, so a caller setting variables generically can tell that
     * this layout lacks that variable.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 1: variable id of addAutoPauseVM
        if (1 == variableId) {
            setAddAutoPauseVM((com.android.papershiftstempeluhr.ui.settings.viewmodel.AddAutoPauseViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setAddAutoPauseVM(@Nullable com.android.papershiftstempeluhr.ui.settings.viewmodel.AddAutoPauseViewModel AddAutoPauseVM) {
        // Moves the change listener from any previous model to this one before storing it. Later
        // property changes then reach onFieldChange.
        updateRegistration(0, AddAutoPauseVM);
        this.mAddAutoPauseVM = AddAutoPauseVM;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Informs observers of this binding first, then schedules a rebind instead of binding at
        // once.
        notifyPropertyChanged(BR.AddAutoPauseVM);
        super.requestRebind();
    }

    /**
     * Only slot 0 exists. Any other slot reports no change, and no rebind follows.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeAddAutoPauseVM((com.android.papershiftstempeluhr.ui.settings.viewmodel.AddAutoPauseViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeAddAutoPauseVM(com.android.papershiftstempeluhr.ui.settings.viewmodel.AddAutoPauseViewModel AddAutoPauseVM, int fieldId) {
        // Field id 0 sets the same bit as assigning a new model.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        // 47: field id of the name property
        else if (fieldId == 47) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        // Other property ids leave the flags alone and return false, so changes to properties this
        // layout does not show cause no rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Takes and clears the flags in one locked step. A change that arrives during binding
            // then sets fresh bits and gets its own pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String addAutoPauseVMName = null;
        com.android.papershiftstempeluhr.ui.settings.viewmodel.AddAutoPauseViewModel addAutoPauseVM = mAddAutoPauseVM;

        // Example: a name-only change gives 0x2 & 0x7 = 0x2, which is nonzero, so the name is read
        // again. Any mix of the three bits leads to the same single read.
        if ((dirtyFlags & 0x7L) != 0) {
                // With no model the name stays null and is still written to the field.
                if (addAutoPauseVM != null) {
                    // read addAutoPauseVM.name
                    addAutoPauseVMName = addAutoPauseVM.getName();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.dialogAddAutoPauseNameEdt, addAutoPauseVMName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
