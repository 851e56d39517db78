/*
 * Binds the tag activity layout's root, toolbar and content card without writing any values to
 * them. The constructor maps three views, hands the toolbar and card to the superclass fields and
 * calls invalidateAll. setTagActivityVM only stores the view model, and executeBindings only
 * clears mDirtyFlags. The methods guard their dirty-flag reads and writes with synchronized
 * (this).
 */
package com.android.papershiftstempeluhr.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.android.papershiftstempeluhr.R;

public class TagActivityBindingImpl extends TagActivityBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Maps the toolbar to slot 1 and the card to slot 2. Slot 0 is the root, which matches the
        // size of 3 passed to mapBindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar_tags_activity, 1);
        sViewsWithIds.put(R.id.tags_activity_content_cardlayout, 2);
    }

    /**
     * All bits are set until the constructor's invalidateAll stores 0x2. Bit 0x1 is set by
     * onChangeTagActivityVM for field id 0.
     */
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public TagActivityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private TagActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves one observable slot, slot 0, which onFieldChange handles.
        super(bindingComponent, root, 1
                , (androidx.cardview.widget.CardView) bindings[2]
                , (androidx.appcompat.widget.Toolbar) bindings[1]
        );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Overwrites earlier bits with 0x2, so hasPendingBindings reports true until the next
            // executeBindings.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Only id 21 is accepted, and any other id returns false.
        boolean variableSet = true;
        // 21: BR id of tagActivityVM
        if (21 == variableId) {
            setTagActivityVM((com.android.papershiftstempeluhr.ui.settings.viewmodel.TagsActivityViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setTagActivityVM(@Nullable com.android.papershiftstempeluhr.ui.settings.viewmodel.TagsActivityViewModel TagActivityVM) {
        // Only stores the view model for getTagActivityVM and requests no rebind, which is
        // consistent with executeBindings writing nothing to the views.
        mTagActivityVM = TagActivityVM;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only slot handled, and other slots report no change.
        switch (localFieldId) {
            case 0:
                return onChangeTagActivityVM((com.android.papershiftstempeluhr.ui.settings.viewmodel.TagsActivityViewModel) object, fieldId);
        }
        return false;
    }

    /**
     * Only field id 0 sets a dirty bit (0x1) and returns true. Other field ids are ignored.
     */
    private boolean onChangeTagActivityVM(com.android.papershiftstempeluhr.ui.settings.viewmodel.TagsActivityViewModel TagActivityVM, int fieldId) {
        // 0: whole view model changed
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Clears every pending bit, so hasPendingBindings returns false afterwards. No view is
        // updated.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
