/*
 * Wires the auto pause list of a SettingsAutoPauseViewModel into the fragment's RecyclerView.
 * Setting the model, or a change reported by it, ORs bits into mDirtyFlags and requests a rebind.
 * executeBindings later takes and clears those bits under the object's lock. If any of the three
 * low bits was set, it reads getAutoPauses() and passes the result to
 * BindableAdapters.bindAutoPauseList. The constructor maps five views, then calls invalidateAll so
 * that the first pass always binds.
 */
package com.android.papershiftstempeluhr.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.android.papershiftstempeluhr.BR;
import com.android.papershiftstempeluhr.R;

public class SettingsAutoPauseFragmentBindingImpl extends SettingsAutoPauseFragmentBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views located by id rather than by binding tag, each stored at the given slot of the
        // bindings array. Slots 0 (the root) and 1 (the list) are found through their tags
        // instead.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.aut_pause_fragment_content_layout, 2);
        sViewsWithIds.put(R.id.settings_auto_pause_fragment_add_auto_pause_fab, 3);
        sViewsWithIds.put(R.id.auto_pause_fragment_empty_layout, 4);
    }
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public SettingsAutoPauseFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the hierarchy once and fills a five-slot array, sized as the highest
        // slot 4 plus one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private SettingsAutoPauseFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field is passed because only the view model is observed. The casts fix the
        // order: slot 2 is the content layout, 4 the empty layout, 3 the add button and 1 the
        // list.
        super(bindingComponent, root, 1
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.RelativeLayout) bindings[4]
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.settingsAutoPauseFragmentRecyclerview.setTag(null);
        // Stores this binding on the root view, so a later bind on that view finds it instead of
        // mapping again.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 belongs to no variable. executeBindings tests the mask 0x7, so setting this
                // bit alone forces the list to be read and bound on the next pass.
                mDirtyFlags = 0x4L;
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
        if (8 == variableId) {
            setAutoPauseListVM((com.android.papershiftstempeluhr.ui.settings.viewmodel.SettingsAutoPauseViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setAutoPauseListVM(@Nullable com.android.papershiftstempeluhr.ui.settings.viewmodel.SettingsAutoPauseViewModel AutoPauseListVM) {
        // Registering slot 0 before storing the model moves the listener from the old model to the
        // new one, so onFieldChange only hears from the current model.
        updateRegistration(0, AutoPauseListVM);
        this.mAutoPauseListVM = AutoPauseListVM;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.AutoPauseListVM);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeAutoPauseListVM((com.android.papershiftstempeluhr.ui.settings.viewmodel.SettingsAutoPauseViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeAutoPauseListVM(com.android.papershiftstempeluhr.ui.settings.viewmodel.SettingsAutoPauseViewModel AutoPauseListVM, int fieldId) {
        // fieldId 0 means any property may have changed, so it is handled like a new model (bit
        // 0x1). 29 marks autoPauses (bit 0x2). For any other property the method returns false and
        // sets no bits.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 29) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock means a change that arrives during this pass
            // sets fresh bits for a later pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.util.List<com.android.papershiftstempeluhr.model.AutoPause> javaUtilListAutoPauses = null;
        com.android.papershiftstempeluhr.ui.settings.viewmodel.SettingsAutoPauseViewModel autoPauseListVM = mAutoPauseListVM;

        if ((dirtyFlags & 0x7L) != 0) {



                if (autoPauseListVM != null) {
                    // read autoPauseListVM.autoPauses
                    javaUtilListAutoPauses = autoPauseListVM.getAutoPauses();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // With no model set, javaUtilListAutoPauses is still null here, so bindAutoPauseList
            // is called with a null list.
            com.android.papershiftstempeluhr.ui.BindableAdapters.bindAutoPauseList(this.settingsAutoPauseFragmentRecyclerview, javaUtilListAutoPauses);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): autoPauseListVM
        flag 1 (0x2L): autoPauseListVM.autoPauses
    flag mapping end*/
}
