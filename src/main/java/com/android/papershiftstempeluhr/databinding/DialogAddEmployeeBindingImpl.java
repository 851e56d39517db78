/*
 * Copies the name from an AddEmployeeViewModel into the add-employee dialog's name field, driven
 * by a pending-change bitmask. setAddEmployeeVM and model change notices set bits in mDirtyFlags
 * and request a rebind. executeBindings drains the mask and performs the copy. Bit 0x1 marks a new
 * or wholly changed model, 0x2 a name change and 0x4 a full invalidation. The PIN field is mapped
 * for access but not written here.
 */
package com.android.papershiftstempeluhr.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.android.papershiftstempeluhr.BR;
import com.android.papershiftstempeluhr.R;

public class DialogAddEmployeeBindingImpl extends DialogAddEmployeeBinding  {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots for views found by id. Slot 0 is the root, and slot 1, the name field, is found by
        // its tag instead of listed here.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.dialog_add_employee_name_edt_layout, 2);
        sViewsWithIds.put(R.id.dialog_add_employee_pin_edt_layout, 3);
        sViewsWithIds.put(R.id.dialog_add_employee_pin_edt, 4);
        sViewsWithIds.put(R.id.dialog_add_employee_save_button, 5);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout boundView0;

    public DialogAddEmployeeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots, 0 through 5, hold every view this binding tracks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private DialogAddEmployeeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The PIN field comes from slot 4 and its layout from slot 3, matching the id table above.
        super(bindingComponent, root, 1
            , (com.google.android.material.textfield.TextInputEditText) bindings[1]
            , (com.google.android.material.textfield.TextInputLayout) bindings[2]
            , (com.google.android.material.textfield.TextInputEditText) bindings[4]
            , (com.google.android.material.textfield.TextInputLayout) bindings[3]
            , (android.widget.Button) bindings[5]
            );
        // Removes the lookup tags from the views once they have been found.
        this.dialogAddEmployeeNameEdt.setTag(null);
        this.boundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.boundView0.setTag(null);
        setRootTag(root);
        // Forces a first pass so the name field is written even without a model, with null in that
        // case.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 on its own triggers a full pass because executeBindings tests against 0x7.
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
     * Only variable id 2 is accepted. Every other id returns false and leaves the binding
     * unchanged.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 2: variable id of addEmployeeVM
        if (2 == variableId) {
            setAddEmployeeVM((com.android.papershiftstempeluhr.ui.admin.viewmodel.AddEmployeeViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setAddEmployeeVM(@Nullable com.android.papershiftstempeluhr.ui.admin.viewmodel.AddEmployeeViewModel AddEmployeeVM) {
        // Stops listening to the old model and starts on the new one in slot 0, so its later
        // changes arrive through onFieldChange.
        updateRegistration(0, AddEmployeeVM);
        this.mAddEmployeeVM = AddEmployeeVM;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers of the binding, then defers the actual view update to a scheduled
        // rebind.
        notifyPropertyChanged(BR.AddEmployeeVM);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeAddEmployeeVM((com.android.papershiftstempeluhr.ui.admin.viewmodel.AddEmployeeViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeAddEmployeeVM(com.android.papershiftstempeluhr.ui.admin.viewmodel.AddEmployeeViewModel AddEmployeeVM, int fieldId) {
        // Field id 0 is handled like assigning a new model and sets the same bit.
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
        // Any other property change is ignored and triggers no rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies and resets the flags under the lock. Bits set during the pass then schedule
            // another one instead of being wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String addEmployeeVMName = null;
        com.android.papershiftstempeluhr.ui.admin.viewmodel.AddEmployeeViewModel addEmployeeVM = mAddEmployeeVM;

        // Example: after setAddEmployeeVM the mask is 0x1, and 0x1 & 0x7 is nonzero, so the name
        // is read. A mask of 0 skips both steps.
        if ((dirtyFlags & 0x7L) != 0) {
                // A missing model leaves the text as null.
                if (addEmployeeVM != null) {
                    // read addEmployeeVM.name
                    addEmployeeVMName = addEmployeeVM.getName();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.dialogAddEmployeeNameEdt, addEmployeeVMName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
