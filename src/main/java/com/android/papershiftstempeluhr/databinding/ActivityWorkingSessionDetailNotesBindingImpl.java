/*
 * Fills ActivityWorkingSessionDetailNotesBinding from a 4-slot view array. mapBindings reads the
 * id table, the private constructor casts slots 1 to 3 into the superclass fields, and slot 0, the
 * root RelativeLayout, is kept privately. With no includes, variables or observed fields, the flag
 * word only records that a first, empty pass is pending.
 */
package com.android.papershiftstempeluhr.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ActivityWorkingSessionDetailNotesBindingImpl extends ActivityWorkingSessionDetailNotesBinding {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The root needs no entry at slot 0; the three ids map to slots 1 to 3, and sIncludes is
        // null because nothing is included.
        sViewsWithIds.put(com.android.papershiftstempeluhr.R.id.offline_bar_layout, 1);
        sViewsWithIds.put(com.android.papershiftstempeluhr.R.id.toolbar_working_session_detail_fragment, 2);
        sViewsWithIds.put(com.android.papershiftstempeluhr.R.id.activity_working_session_detail_notes_frame, 3);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public ActivityWorkingSessionDetailNotesBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ActivityWorkingSessionDetailNotesBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 local fields to observe. bindings[3] is the FrameLayout, bindings[1] the offline bar
        // view and bindings[2] the toolbar.
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[3]
            , (android.view.View) bindings[1]
            , (androidx.appcompat.widget.Toolbar) bindings[2]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the initial all-ones value with 0x1, flag 0, which maps to no variable;
                // hasPendingBindings stays true until executeBindings runs.
                mDirtyFlags = 0x1L;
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
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No local fields are registered, so no change is ever accepted.
        return false;
    }

    @Override
    protected void executeBindings() {
        // The pass evaluates nothing; resetting the word to 0 makes hasPendingBindings return
        // false.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
