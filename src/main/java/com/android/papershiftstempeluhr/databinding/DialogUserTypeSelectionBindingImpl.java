/*
 * Maps the selection dialog's root and two rows, keeps one view-model reference, and tracks
 * rebinds with a two-bit dirty mask. invalidateAll sets bit 0x2 and requests a rebind. A
 * whole-object change on local field 0 sets bit 0x1. executeBindings clears both bits without
 * writing to any view. setVariable recognises only the model's id and passes it to the setter.
 */
package com.android.papershiftstempeluhr.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.android.papershiftstempeluhr.R;

/**
 * The layout binds no expressions; the dialog sets the row click listeners itself.
 */
public class DialogUserTypeSelectionBindingImpl extends DialogUserTypeSelectionBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 is the root; the two rows are found by id.
        sViewsWithIds = new SparseIntArray();
        // Employee is slot 1 and admin is slot 2, and the constructor casts them in swapped order
        // to match the superclass parameters.
        sViewsWithIds.put(R.id.tv_user_type_select_employee, 1);
        sViewsWithIds.put(R.id.tv_user_type_select_admin, 2);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public DialogUserTypeSelectionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private DialogUserTypeSelectionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable local field. bindings[2], the admin row, fills the first row parameter,
        // and bindings[1], the employee row, fills the second.
        super(bindingComponent, root, 1
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.RelativeLayout) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // This runs last, so every field is assigned before the first rebind is requested.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is assignment, not OR, so the initial all-ones value drops to just the
                // catch-all bit.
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
        // 23 is the id of UserTypeSelectionVM
        if (23 == variableId) {
            setUserTypeSelectionVM((com.android.papershiftstempeluhr.ui.login.viewmodel.UserTypeSelectionViewModel) variable);
        }
        else {
            // Any other id is rejected with false, and the model is left unchanged.
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Only stores the reference. No view reads the model, so nothing is observed or rebound.
     */
    public void setUserTypeSelectionVM(@Nullable com.android.papershiftstempeluhr.ui.login.viewmodel.UserTypeSelectionViewModel UserTypeSelectionVM) {
        this.mUserTypeSelectionVM = UserTypeSelectionVM;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // The object is cast without a check, so only the view model may be registered at
                // local field 0.
                return onChangeUserTypeSelectionVM((com.android.papershiftstempeluhr.ui.login.viewmodel.UserTypeSelectionViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeUserTypeSelectionVM(com.android.papershiftstempeluhr.ui.login.viewmodel.UserTypeSelectionViewModel UserTypeSelectionVM, int fieldId) {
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
        synchronized(this) {
            // Both bits are dropped and nothing is pushed, as no expression reads them.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): UserTypeSelectionVM
        flag 1 (0x2L): null
    flag mapping end*/
}
