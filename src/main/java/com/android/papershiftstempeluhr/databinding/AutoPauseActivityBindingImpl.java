/*
 * Connects the auto_pause_activity views to the binding. The constructor finds the toolbar and
 * content card through sViewsWithIds and the root through its tag, then marks everything dirty. No
 * view in this layout reads from AutoPauseActivityViewModel, so executeBindings only clears
 * mDirtyFlags, and the setter only stores the model in its field. Change callbacks for slot 0 are
 * still handled and set bit 0x1 when all properties change.
 */
package com.android.papershiftstempeluhr.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.android.papershiftstempeluhr.R;
import com.android.papershiftstempeluhr.ui.settings.viewmodel.AutoPauseActivityViewModel;

public class AutoPauseActivityBindingImpl extends AutoPauseActivityBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final RelativeLayout mboundView0;
    /**
     * Bit 0x1 marks a whole-model change and 0x2 a full invalidation. The value -1 keeps every bit
     * set until the constructor's invalidateAll.
     */
    private long mDirtyFlags = -1L;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot 0 is the root RelativeLayout, found by its tag, so only slots 1 and 2 need id
        // entries.
        sViewsWithIds.put(R.id.toolbar_auto_pause_activity, 1);
        sViewsWithIds.put(R.id.auto_pause_activity_content_cardlayout, 2);
    }

    public AutoPauseActivityBindingImpl(@Nullable DataBindingComponent bindingComponent, View root) {
        // Three slots: the root, the toolbar and the content card.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private AutoPauseActivityBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
                , (CardView) bindings[2]
                , (Toolbar) bindings[1]
        );
        this.mboundView0 = (RelativeLayout) bindings[0];
        // Clears the tag that was used only to locate the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Stays true after invalidateAll until a pass of executeBindings has run.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 6 is the binding id of autoPauseActivityVM
        if (6 == variableId) {
            setAutoPauseActivityVM((AutoPauseActivityViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setAutoPauseActivityVM(@Nullable AutoPauseActivityViewModel AutoPauseActivityVM) {
        this.mAutoPauseActivityVM = AutoPauseActivityVM;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeAutoPauseActivityVM((AutoPauseActivityViewModel) object, fieldId);
        }
        return false;
    }

    /**
     * Only fieldId 0, meaning all properties, is tracked. Any specific property id returns false,
     * so no rebind is requested for it.
     */
    private boolean onChangeAutoPauseActivityVM(AutoPauseActivityViewModel AutoPauseActivityVM, int fieldId) {
        // 0 stands for all properties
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
        synchronized (this) {
            // There is nothing to write to the views, so a pass just resets the flags, which makes
            // hasPendingBindings return false.
            mDirtyFlags = 0;
        }
    }
}
