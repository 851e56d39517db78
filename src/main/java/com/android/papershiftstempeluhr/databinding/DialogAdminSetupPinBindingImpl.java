/*
 * Implements the admin PIN setup dialog binding. It maps the inflated tree into the typed view
 * fields once, and keeps a dirty-flag bitmask like other bindings. Nothing in the layout reads the
 * adminPinVM variable: setAdminPinVM only stores the reference, and executeBindings only resets
 * the flags. So this class acts as view lookup plus variable storage rather than as a source of
 * view updates. The one flag raised from outside construction is 0x1, set by the change callback
 * for local field 0.
 */
package com.android.papershiftstempeluhr.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.android.papershiftstempeluhr.R;

public class DialogAdminSetupPinBindingImpl extends DialogAdminSetupPinBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The eleven id views take slots 1 to 11 of the bindings array. Slot 0 is the root layout,
        // which has no id entry here.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.dialog_admin_setup_pin_header_layout, 1);
        sViewsWithIds.put(R.id.dialog_admin_pin_setup_image, 2);
        sViewsWithIds.put(R.id.dialog_admin_setup_pin_view, 3);
        sViewsWithIds.put(R.id.dialog_admin_setup_pin_layout, 4);
        sViewsWithIds.put(R.id.dialog_admin_new_pin_edt_layout, 5);
        sViewsWithIds.put(R.id.dialog_admin_new_pin_edt, 6);
        sViewsWithIds.put(R.id.dialog_admin_setup_pin_confirmation_layout, 7);
        sViewsWithIds.put(R.id.dialog_admin_confirm_pin_edt_layout, 8);
        sViewsWithIds.put(R.id.dialog_confirm_admin_pin_edt, 9);
        sViewsWithIds.put(R.id.dialog_admin_update_button, 10);
        sViewsWithIds.put(R.id.dialog_admin_close_button, 11);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public DialogAdminSetupPinBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Twelve slots cover the root in slot 0 and the id views in slots 1 to 11.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private DialogAdminSetupPinBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Views are handed to the parent constructor in its parameter order, not slot order. For
        // example, the close button comes from slot 11 and the confirm-PIN edit text from slot 9.
        super(bindingComponent, root, 1
            , (androidx.appcompat.widget.AppCompatButton) bindings[11]
            , (com.google.android.material.textfield.TextInputLayout) bindings[8]
            , (com.google.android.material.textfield.TextInputEditText) bindings[6]
            , (com.google.android.material.textfield.TextInputLayout) bindings[5]
            , (android.widget.ImageView) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (android.view.View) bindings[3]
            , (androidx.appcompat.widget.AppCompatButton) bindings[10]
            , (com.google.android.material.textfield.TextInputEditText) bindings[9]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clearing the root's tag removes the marker mapBindings used to find it, before
        // setRootTag links the root to this binding.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Flag 0x2 is only a marker that a pass is pending; hasPendingBindings reports
                // true until executeBindings zeroes the flags.
                mDirtyFlags = 0x2L;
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
        // 4: adminPinVM
        if (4 == variableId) {
            setAdminPinVM((com.android.papershiftstempeluhr.ui.settings.viewmodel.SettingsGeneralViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setAdminPinVM(@Nullable com.android.papershiftstempeluhr.ui.settings.viewmodel.SettingsGeneralViewModel AdminPinVM) {
        // Only stores the reference, without registering for changes or requesting a rebind,
        // because executeBindings reads nothing from the view model.
        this.mAdminPinVM = AdminPinVM;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeAdminPinVM((com.android.papershiftstempeluhr.ui.settings.viewmodel.SettingsGeneralViewModel) object, fieldId);
        }
        return false;
    }
    /**
     * fieldId 0 means the whole object changed, which sets flag 0x1 and returns true.
     * Property-specific ids return false, so they never schedule a pass.
     */
    private boolean onChangeAdminPinVM(com.android.papershiftstempeluhr.ui.settings.viewmodel.SettingsGeneralViewModel AdminPinVM, int fieldId) {
        // 0: whole object changed
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Clearing under the lock is all a pass does, and it makes hasPendingBindings return false
        // afterwards.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): adminPinVM
        flag 1 (0x2L): null
    flag mapping end*/
}
