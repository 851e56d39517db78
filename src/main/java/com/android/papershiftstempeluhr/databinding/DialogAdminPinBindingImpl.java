/*
 * Shows the admin's username from a SettingsGeneralViewModel in a text view of the admin PIN
 * dialog, using a pending-change bitmask. setAdminPinVM and the model's change notices set bits in
 * mDirtyFlags and request a rebind. executeBindings drains the mask, reads
 * getAdmin().getUsername() and writes it to the text view. Bit 0x1 means a new or wholly changed
 * model, 0x2 a change to the property with id 25, and 0x4 a full invalidation. The PIN field and
 * the buttons are mapped but not written.
 */
package com.android.papershiftstempeluhr.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.android.papershiftstempeluhr.BR;
import com.android.papershiftstempeluhr.R;

public class DialogAdminPinBindingImpl extends DialogAdminPinBinding  {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot 0 is the root and slot 1 the username text view. Neither needs an id entry.
        sViewsWithIds.put(R.id.dialog_admin_pin_edt_layout, 2);
        sViewsWithIds.put(R.id.dialog_admin_pin_edt, 3);
        sViewsWithIds.put(R.id.dialog_admin_forget_button, 4);
        sViewsWithIds.put(R.id.dialog_admin_save_button, 5);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout boundView0;
    /**
     * The text view that receives the username. It has no public field because only this class
     * writes to it.
     */
    @NonNull
    private final android.widget.TextView boundView1;

    public DialogAdminPinBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Slots 0 through 5 make an array of 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private DialogAdminPinBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Only the view model is observed, so 1 observable slot. The Admin object is read but
        // never registered.
        super(bindingComponent, root, 1
            , (android.widget.Button) bindings[4]
            , (com.google.android.material.textfield.TextInputEditText) bindings[3]
            , (com.google.android.material.textfield.TextInputLayout) bindings[2]
            , (android.widget.Button) bindings[5]
            );
        this.boundView0 = (android.widget.LinearLayout) bindings[0];
        this.boundView0.setTag(null);
        this.boundView1 = (android.widget.TextView) bindings[1];
        this.boundView1.setTag(null);
        setRootTag(root);
        // Forces a first pass that writes the username, which is null when no model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 alone suffices since executeBindings masks with 0x7.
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
     * Accepts only variable id 4, returning false for any other id.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 4: variable id of adminPinVM
        if (4 == variableId) {
            setAdminPinVM((com.android.papershiftstempeluhr.ui.settings.viewmodel.SettingsGeneralViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setAdminPinVM(@Nullable com.android.papershiftstempeluhr.ui.settings.viewmodel.SettingsGeneralViewModel AdminPinVM) {
        // Moves the change listener to the new model before storing it, so its notices reach
        // onFieldChange.
        updateRegistration(0, AdminPinVM);
        this.mAdminPinVM = AdminPinVM;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies the binding's observers, then schedules the view update instead of running it
        // now.
        notifyPropertyChanged(BR.AdminPinVM);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeAdminPinVM((com.android.papershiftstempeluhr.ui.settings.viewmodel.SettingsGeneralViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeAdminPinVM(com.android.papershiftstempeluhr.ui.settings.viewmodel.SettingsGeneralViewModel AdminPinVM, int fieldId) {
        // Field id 0 is handled like assigning a new model.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 25) {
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
        synchronized(this) {
            // Reads and clears the flags under the lock. A change during binding sets new bits and
            // gets its own pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.android.papershiftstempeluhr.ui.settings.viewmodel.SettingsGeneralViewModel adminPinVM = mAdminPinVM;
        com.android.papershiftstempeluhr.model.Admin adminPinVMAdmin = null;
        java.lang.String adminPinVMAdminUsername = null;

        // Example: a notice for id 25 gives 0x2 & 0x7 = 0x2, so admin and username are read again.
        if ((dirtyFlags & 0x7L) != 0) {



                // The reads chain through two null checks. A missing model or a missing admin
                // leaves the username null, and null is still written to the text view.
                if (adminPinVM != null) {
                    // read adminPinVM.admin
                    adminPinVMAdmin = adminPinVM.getAdmin();
                }


                if (adminPinVMAdmin != null) {
                    // read adminPinVM.admin.username
                    adminPinVMAdminUsername = adminPinVMAdmin.getUsername();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.boundView1, adminPinVMAdminUsername);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
