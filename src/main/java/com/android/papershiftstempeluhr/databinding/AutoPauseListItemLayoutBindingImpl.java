/*
 * Fills one auto pause row: the AutoPause held by AutoPauseListItemViewModel supplies a name and a
 * time, which go into the TextViews mboundView1 and mboundView2. setAutoPauseListItemVM and the
 * model's change callbacks set bits in mDirtyFlags and request a rebind. executeBindings then
 * takes and clears the bits under the lock, reads the AutoPause once and writes both texts. The
 * container, the selection image and the view field are found through sViewsWithIds and exposed by
 * the base class, but they are not written here.
 */
package com.android.papershiftstempeluhr.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.android.papershiftstempeluhr.BR;
import com.android.papershiftstempeluhr.R;
import com.android.papershiftstempeluhr.model.AutoPause;
import com.android.papershiftstempeluhr.ui.settings.viewmodel.AutoPauseListItemViewModel;

public class AutoPauseListItemLayoutBindingImpl extends AutoPauseListItemLayoutBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final RelativeLayout mboundView0;
    @NonNull
    private final TextView mboundView1;
    @NonNull
    private final TextView mboundView2;
    /**
     * Bit 0x1 marks a replaced or wholly changed model, 0x2 a changed autoPause and 0x4 a full
     * invalidation. The value -1 sets all bits until the constructor's invalidateAll.
     */
    private long mDirtyFlags = -1L;

    static {
        sIncludes = null;
        // Slots 0 to 2 (the root and the two text views) are found by their binding tags, so only
        // slots 3 to 5 have id entries.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.auto_pause_list_item_layout, 3);
        sViewsWithIds.put(R.id.auto_pause_list_item_selected_image_view, 4);
        sViewsWithIds.put(R.id.view, 5);
    }

    public AutoPauseListItemLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, View root) {
        // Six slots in total, matching the highest index 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private AutoPauseListItemLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
                , (LinearLayout) bindings[3]
                , (ImageView) bindings[4]
                , (View) bindings[5]
        );
        // The tags used to find these three views are cleared once lookup is done.
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // Ensures a first pass writes the texts even when no model is ever set, leaving both null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x4L;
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

    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 7 is the binding id of autoPauseListItemVM
        if (7 == variableId) {
            setAutoPauseListItemVM((AutoPauseListItemViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setAutoPauseListItemVM(@Nullable AutoPauseListItemViewModel AutoPauseListItemVM) {
        // Registers for change events on the new model under local slot 0 and drops the listener
        // on the previous one, so updates reach onFieldChange.
        updateRegistration(0, AutoPauseListItemVM);
        this.mAutoPauseListItemVM = AutoPauseListItemVM;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.AutoPauseListItemVM);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeAutoPauseListItemVM((AutoPauseListItemViewModel) object, fieldId);
        }
        return false;
    }

    /**
     * Example: a notification with fieldId 28 sets 0x2 and returns true, so a rebind is scheduled,
     * while other specific ids return false and are ignored. Because executeBindings rereads
     * everything for any bit in 0x7, bits 0x1 and 0x2 lead to the same work.
     */
    private boolean onChangeAutoPauseListItemVM(AutoPauseListItemViewModel AutoPauseListItemVM, int fieldId) {
        // 0 stands for all properties, 28 for autoPause
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        } else if (fieldId == 28) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Snapshot and reset happen in one locked step, so changes arriving while the views
            // are updated set new bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.android.papershiftstempeluhr.ui.settings.viewmodel.AutoPauseListItemViewModel AutoPauseListItemVM = mAutoPauseListItemVM;
        java.lang.String autoPauseName = null;
        AutoPause autoPause = null;
        java.lang.String autoPauseTime = null;

        // Every flag falls inside 0x7, so any pending change reloads both strings; for example,
        // 0x4 from invalidateAll gives 0x4 & 0x7 = 4.
        if ((dirtyFlags & 0x7L) != 0) {


            if (AutoPauseListItemVM != null) {
                // read AutoPauseListItemVM.autoPause
                autoPause = AutoPauseListItemVM.getAutoPause();
            }


            // A null model, or a model with no AutoPause, leaves both strings null, and the two
            // TextViews are then given null.
            if (autoPause != null) {
                // read AutoPauseListItemVM.autoPause.name
                autoPauseName = autoPause.getName();
                // read AutoPauseListItemVM.autoPause.time
                autoPauseTime = autoPause.getTime();
            }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // The name goes to the first text view, and the time, as the String that getTime
            // returns, goes to the second.
            TextViewBindingAdapter.setText(this.mboundView1, autoPauseName);
            TextViewBindingAdapter.setText(this.mboundView2, autoPauseTime);
        }
    }
}
