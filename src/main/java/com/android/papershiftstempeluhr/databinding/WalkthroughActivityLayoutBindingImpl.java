/*
 * Builds the concrete binding for walkthrough_activity_layout. mapBindings fills a two-slot array
 * with the root RelativeLayout at 0 and container at 1, and the constructor hands slot 1 to the
 * parent and keeps the root. invalidateAll sets the whole-layout bit, and a reported view-model
 * change ORs in the view-model bit. executeBindings clears both bits without writing to any view.
 */
package com.android.papershiftstempeluhr.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.android.papershiftstempeluhr.R;

public class WalkthroughActivityLayoutBindingImpl extends WalkthroughActivityLayoutBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // container gets index 1 because index 0 is the root, which is why mapBindings is asked
        // for 2 slots.
        sViewsWithIds.put(R.id.container, 1);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public WalkthroughActivityLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private WalkthroughActivityLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field, slot 0, is the view model that onFieldChange handles.
        super(bindingComponent, root, 1
            , (android.widget.FrameLayout) bindings[1]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x2 replaces every bit, including any pending 0x1.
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
        // For example, id 67 stores the cast view model and returns true, while any other id
        // returns false and stores nothing.
        boolean variableSet = true;
        // 67 is the generated id of the walkthroughActivityVM variable
        if (67 == variableId) {
            setWalkthroughActivityVM((com.android.papershiftstempeluhr.ui.walkthrough.viewmodel.WalkthroughActivityViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the reference that getWalkthroughActivityVM reads; the dirty flags are left as they
     * are.
     */
    public void setWalkthroughActivityVM(@Nullable com.android.papershiftstempeluhr.ui.walkthrough.viewmodel.WalkthroughActivityViewModel WalkthroughActivityVM) {
        this.mWalkthroughActivityVM = WalkthroughActivityVM;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId 0 is the view-model slot; any other id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeWalkthroughActivityVM((com.android.papershiftstempeluhr.ui.walkthrough.viewmodel.WalkthroughActivityViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeWalkthroughActivityVM(com.android.papershiftstempeluhr.ui.walkthrough.viewmodel.WalkthroughActivityViewModel WalkthroughActivityVM, int fieldId) {
        // field id 0 means all properties changed
        if (fieldId == 0) {
            // ORing keeps an earlier 0x2 from invalidateAll, and returning true tells the library
            // that a rebind is needed; other fieldIds leave the flags untouched.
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
            // Resets both bits, so hasPendingBindings returns false until a flag is set again.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): walkthroughActivityVM
        flag 1 (0x2L): null
    flag mapping end*/
}
