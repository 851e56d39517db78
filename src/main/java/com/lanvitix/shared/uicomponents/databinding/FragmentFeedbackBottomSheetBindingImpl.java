/*
 * Concrete binding for fragment_feedback_bottom_sheet. An id table sends the rating bar and the
 * submit button into fixed slots, and those slots become the parent's final fields. mDirtyFlags is
 * shared by invalidateAll, hasPendingBindings and executeBindings under the object's lock. Since
 * nothing is bound, a rebind only clears that flag.
 */
package com.lanvitix.shared.uicomponents.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * The root LinearLayout takes slot 0; the rating bar and the submit button are found by id. There
 * are no variables and no includes.
 */
public class FragmentFeedbackBottomSheetBindingImpl extends FragmentFeedbackBottomSheetBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view id to slot: seek_bar goes to 1 and the submit button to 2. mapBindings puts
        // each view it finds with one of these ids into that slot.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.lanvitix.shared.uicomponents.R.id.seek_bar, 1);
        sViewsWithIds.put(com.lanvitix.shared.uicomponents.R.id.feeback_bottom_sheet_submit_button, 2);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentFeedbackBottomSheetBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 3 slots: the root in 0 plus the two views from the id table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private FragmentFeedbackBottomSheetBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts follow the id table, so slot 2 must hold a Button and slot 1 a RatingBar; any
        // other view type throws ClassCastException here.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[2]
            , (android.widget.RatingBar) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Drops the layout tag that mapBindings read. setRootTag then records this binding on the
        // root for later bind calls.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1L is the only flag; it overwrites the all-ones start value.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reads under the lock that the writers of mDirtyFlags also hold.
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
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing is the whole rebind, since no variable or expression is bound.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
