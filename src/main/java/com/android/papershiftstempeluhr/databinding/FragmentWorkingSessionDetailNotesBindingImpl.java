/*
 * Finds the notes screen's root, header, list, progress bar and no-data text in one tree walk, and
 * hands the four children to the superclass. The root is kept privately so its marker tag can be
 * cleared. Rebinds are tracked by one dirty bit that invalidateAll sets, executeBindings clears
 * and hasPendingBindings reads. No variable or observed field feeds that bit.
 */
package com.android.papershiftstempeluhr.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * The root LinearLayout takes slot 0; the header, list, progress bar and no-data text are found
 * by id. There are no variables and no includes.
 */
public class FragmentWorkingSessionDetailNotesBindingImpl extends FragmentWorkingSessionDetailNotesBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // These slot numbers decide the casts below: 1 is the header, 2 the list, 3 the progress
        // bar and 4 the text.
        sViewsWithIds.put(com.android.papershiftstempeluhr.R.id.header_layout, 1);
        sViewsWithIds.put(com.android.papershiftstempeluhr.R.id.fragment_working_session_detail_note_recycler_view, 2);
        sViewsWithIds.put(com.android.papershiftstempeluhr.R.id.fragment_working_session_detail_note_progress_bar, 3);
        sViewsWithIds.put(com.android.papershiftstempeluhr.R.id.fragment_working_session_detail_note_no_data_text, 4);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentWorkingSessionDetailNotesBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: the root plus the four children mapped above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentWorkingSessionDetailNotesBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass takes the views in reverse slot order, text first and header last. Adding
        // a new id'd view means changing both this call and the map.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[4]
            , (android.widget.ProgressBar) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (android.widget.LinearLayout) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
            // Returns true for every id, since there is nothing to set.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // There are no local fields, so there is nothing to react to.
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
        flag 0 (0x1L): null
    flag mapping end*/
}
