/*
 * Binds the previous-note layout. The public constructor maps the inflated view tree into three
 * slots and passes the list and the progress bar to the base class. It then schedules a first
 * rebind. mDirtyFlags records what needs rebinding: invalidateAll, onChangePreviousNoteVm and
 * executeBindings write it under the instance lock, and hasPendingBindings reads it.
 * executeBindings only clears the flags, so a rebind leaves every view as it is.
 */
package com.android.papershiftstempeluhr.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * The root FrameLayout takes slot 0; the list and the progress bar are found by id. The view model
 * is only stored, since no expression reads it.
 */
public class PreviousNoteLayoutBindingImpl extends PreviousNoteLayoutBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // mapBindings puts the view with each of these ids at the mapped slot, so the casts in the
        // private constructor rely on slot 1 being the RecyclerView and slot 2 the ProgressBar.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.android.papershiftstempeluhr.R.id.previous_note_recycler_view, 1);
        sViewsWithIds.put(com.android.papershiftstempeluhr.R.id.previous_note_progress_bar, 2);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public PreviousNoteLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 3 is the slot count: the root at 0 plus the two id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private PreviousNoteLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed slot, 0, which onFieldChange maps to the view model.
        super(bindingComponent, root, 1
            , (android.widget.ProgressBar) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding on the root view so it can later be looked up from that view.
        setRootTag(root);
        // Marks everything dirty and requests a rebind, so executeBindings runs once after
        // construction.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of ORing, so the all-ones starting value is replaced by flag 1
                // (0x2), the "everything" flag in the mapping below.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Read under the same lock that every write of mDirtyFlags takes.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 54 is the generated id of the previousNoteVm variable
        if (54 == variableId) {
            setPreviousNoteVm((com.android.papershiftstempeluhr.ui.settings.viewmodel.PreviousNotesFragmentViewModel) variable);
        }
        else {
            // False tells the caller that this layout has no variable with that id.
            variableSet = false;
        }
            return variableSet;
    }

    public void setPreviousNoteVm(@Nullable com.android.papershiftstempeluhr.ui.settings.viewmodel.PreviousNotesFragmentViewModel PreviousNoteVm) {
        this.mPreviousNoteVm = PreviousNoteVm;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the observed slot index given to the base constructor; any other slot
        // returns false, which requests no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangePreviousNoteVm((com.android.papershiftstempeluhr.ui.settings.viewmodel.PreviousNotesFragmentViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangePreviousNoteVm(com.android.papershiftstempeluhr.ui.settings.viewmodel.PreviousNotesFragmentViewModel PreviousNoteVm, int fieldId) {
        // field id 0 means all properties changed
        if (fieldId == 0) {
            synchronized(this) {
                    // ORs in bit 0 (0x1, previousNoteVm), so a pending 0x2 from invalidateAll is
                    // kept.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // With no expressions to evaluate, clearing the flags is the whole rebind;
            // hasPendingBindings then returns false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): previousNoteVm
        flag 1 (0x2L): null
    flag mapping end*/
}
