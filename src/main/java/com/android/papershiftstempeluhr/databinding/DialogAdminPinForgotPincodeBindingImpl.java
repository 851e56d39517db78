/*
 * Implements the forgot-PIN dialog binding by mapping the inflated view tree into an array once,
 * then keeping one TextView's text in step with the admin PIN held by the view model. A dirty-flag
 * bitmask, guarded by synchronized blocks, records what changed: the view model being replaced
 * sets flag 0x1, the view model's admin property changing sets 0x2, and invalidateAll sets 0x4.
 * Setters and change callbacks raise flags and request a rebind. executeBindings later takes a
 * snapshot of the flags, clears them, and reads adminForgetPinVM.admin.pin null-safely into
 * mboundView1.
 */
package com.android.papershiftstempeluhr.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.android.papershiftstempeluhr.BR;
import com.android.papershiftstempeluhr.R;

public class DialogAdminPinForgotPincodeBindingImpl extends DialogAdminPinForgotPincodeBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are no included layouts. The SparseIntArray maps each view id to its slot in the
        // bindings array; slots 0 and 1 are left for the root and the id-less TextView that
        // mapBindings finds through binding tags.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.dialog_admin_forgot_pin_header_layout, 2);
        sViewsWithIds.put(R.id.dialog_admin_forgot_pin_header_image, 3);
        sViewsWithIds.put(R.id.dialog_admin_forgot_pin_view, 4);
        sViewsWithIds.put(R.id.dialog_admin_forgot_pin_text, 5);
        sViewsWithIds.put(R.id.dilog_admin_forgot_pin_view2, 6);
        sViewsWithIds.put(R.id.textView6, 7);
        sViewsWithIds.put(R.id.dialog_admin_pin_edt_layout, 8);
        sViewsWithIds.put(R.id.dialog_admin_forgot_pin_edt, 9);
        sViewsWithIds.put(R.id.dialog_admin_forgot_save_button, 10);
    }
    // views
    @NonNull
    private final android.widget.TextView mboundView1;
    /**
     * The root layout and mboundView1 have no public fields because they have no ids; they are
     * reached only through the slots mapBindings assigns them.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public DialogAdminPinForgotPincodeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size 11 covers slots 0 through 10: the root in slot 0, the bound TextView in
        // slot 1, and the nine id views in slots 2 to 10.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private DialogAdminPinForgotPincodeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The constructor arguments are taken out of the array by slot, for example slot 9 for the
        // PIN edit text and slot 10 for the save button. The 1 reserves one observable
        // registration slot for the view model.
        super(bindingComponent, root, 1
            , (com.google.android.material.textfield.TextInputEditText) bindings[9]
            , (android.widget.ImageView) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (android.view.View) bindings[4]
            , (android.widget.Button) bindings[10]
            , (com.google.android.material.textfield.TextInputLayout) bindings[8]
            , (android.view.View) bindings[6]
            , (android.widget.TextView) bindings[7]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clearing the tags removes the binding markers mapBindings used, so the views look
        // untouched afterwards; setRootTag then ties the root view to this binding.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // This forces an initial pass, so the text is set (to null if there is no view model yet)
        // before anything else changes.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only the 0x4 flag is needed here, since executeBindings treats any bit inside
                // 0x7 as a reason to reread the PIN.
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
        // 3: adminForgetPinVM
        if (3 == variableId) {
            setAdminForgetPinVM((com.android.papershiftstempeluhr.ui.settings.viewmodel.SettingsGeneralViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setAdminForgetPinVM(@Nullable com.android.papershiftstempeluhr.ui.settings.viewmodel.SettingsGeneralViewModel AdminForgetPinVM) {
        // Registering under local field 0 makes property notifications from the view model arrive
        // in onFieldChange with localFieldId 0. Passing null drops the earlier registration.
        updateRegistration(0, AdminForgetPinVM);
        this.mAdminForgetPinVM = AdminForgetPinVM;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifying observers of this binding lets two-way listeners or parent bindings see the
        // new variable before the scheduled rebind runs.
        notifyPropertyChanged(BR.AdminForgetPinVM);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeAdminForgetPinVM((com.android.papershiftstempeluhr.ui.settings.viewmodel.SettingsGeneralViewModel) object, fieldId);
        }
        return false;
    }
    /**
     * Returning true marks the change as relevant so the base class schedules a rebind. Any other
     * fieldId returns false, and the text is left alone.
     */
    private boolean onChangeAdminForgetPinVM(com.android.papershiftstempeluhr.ui.settings.viewmodel.SettingsGeneralViewModel AdminForgetPinVM, int fieldId) {
        // 0: whole object changed
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        // 25: admin property changed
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
        // The flags are copied and zeroed under the lock, so a change that arrives during the view
        // update raises fresh flags and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String stringVmAdminPin = null;
        com.android.papershiftstempeluhr.model.Admin vmAdmin = null;
        com.android.papershiftstempeluhr.ui.settings.viewmodel.SettingsGeneralViewModel adminForgetPinVM = mAdminForgetPinVM;

        // The mask 0x7 covers all three flags. For example, an admin change sets 0x2, and 0x2 &
        // 0x7 is non-zero, so the PIN is read again.
        if ((dirtyFlags & 0x7L) != 0) {

                if (adminForgetPinVM != null) {
                    // read adminForgetPinVM.admin
                    vmAdmin = adminForgetPinVM.getAdmin();
                }

                if (vmAdmin != null) {
                    // read adminForgetPinVM.admin.pin
                    stringVmAdminPin = vmAdmin.getPin();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // If either the view model or its admin is null, stringVmAdminPin stays null and the
            // TextView is set from null.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, stringVmAdminPin);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): adminForgetPinVM
        flag 1 (0x2L): admin
        flag 2 (0x4L): null
    flag mapping end*/
}
