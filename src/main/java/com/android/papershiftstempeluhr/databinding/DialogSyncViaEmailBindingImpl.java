/*
 * Connects a dialog layout, whose only mapped view is its LinearLayout root, to a sync view model,
 * and tracks whether a rebind is due with one bit mask. The public constructor maps the view tree
 * into an array and clears the root's binding tag. It then calls invalidateAll, which sets the
 * mask and asks for a rebind; executeBindings later clears the mask. setVariable routes the one
 * known variable id to the setter, and onFieldChange turns a whole-object change on local field 0
 * into bit 0x1. hasPendingBindings reports whether any bit is still set.
 */
package com.android.papershiftstempeluhr.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * The layout binds no expressions, so executeBindings has nothing to push to the views.
 */
public class DialogSyncViaEmailBindingImpl extends DialogSyncViaEmailBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only the root (slot 0) is bound, and it is found by its tag.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    /**
     * mapBindings walks root and fills a one-slot array, which the private constructor then
     * unpacks.
     */
    public DialogSyncViaEmailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private DialogSyncViaEmailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves one observable local field, the slot that onFieldChange handles as case
        // 0.
        super(bindingComponent, root, 1
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The tag only served mapBindings in finding this view, so it is cleared once the view is
        // found.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is flag 1, the catch-all bit. It replaces the initial all-ones mask.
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
        // 63 is the id of syncViaEmailVM
        if (63 == variableId) {
            setSyncViaEmailVM((com.android.papershiftstempeluhr.ui.tracking.employee.viewmodel.SyncDialogViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Only stores the reference. No view reads the model, so nothing is observed or rebound.
     */
    public void setSyncViaEmailVM(@Nullable com.android.papershiftstempeluhr.ui.tracking.employee.viewmodel.SyncDialogViewModel SyncViaEmailVM) {
        this.mSyncViaEmailVM = SyncViaEmailVM;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeSyncViaEmailVM((com.android.papershiftstempeluhr.ui.tracking.employee.viewmodel.SyncDialogViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeSyncViaEmailVM(com.android.papershiftstempeluhr.ui.tracking.employee.viewmodel.SyncDialogViewModel SyncViaEmailVM, int fieldId) {
        // Field id 0 means the whole object changed. Other ids are ignored and return false, so no
        // rebind follows.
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
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): syncViaEmailVM
        flag 1 (0x2L): null
    flag mapping end*/
}
