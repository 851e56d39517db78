/*
 * Binds the settings layout for screens at least 600dp wide in portrait. The toolbar, offline bar
 * and the list and content cards are found by id and passed to the SettingActivityLayoutBinding
 * base, and a single TextView shows the view model's app version. setSettingActivityVM registers
 * the model, onFieldChange turns its change notices into bits in mDirtyFlags, and executeBindings
 * consumes those bits under the lock to set the text. Every access to the flags locks on the
 * binding, since the setter, the callbacks and the binding pass all share them.
 */
package com.android.papershiftstempeluhr.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.android.papershiftstempeluhr.BR;
import com.android.papershiftstempeluhr.R;

/**
 * Variant for layout-sw600dp-port: settings list and content side by side.
 */
public class SettingActivityLayoutBindingSw600dpPortImpl extends SettingActivityLayoutBinding  {

    /**
     * Null because no layouts are included.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to slots in the array built by mapBindings.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 is the root and slot 1 the version text, both found by tag; 2 to 5 by id.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.setting_activity_toolbar, 2);
        sViewsWithIds.put(R.id.offline_bar_layout, 3);
        // The list card goes to slot 4 and the content card to slot 5, and the constructor below
        // reads them from those slots.
        sViewsWithIds.put(R.id.setting_activity_list_cardlayout, 4);
        sViewsWithIds.put(R.id.setting_activity_content_cardlayout, 5);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Written only by executeBindings.
     */
    @NonNull
    private final android.widget.TextView mboundView1;

    public SettingActivityLayoutBindingSw600dpPortImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Array size 6 covers slots 0 to 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    /**
     * The 1 is the number of observed local fields. Base arguments are in parameter order, so slot
     * 5 comes before slot 4.
     */
    private SettingActivityLayoutBindingSw600dpPortImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The five single-pane cards do not exist in this variant and are passed as null.
        super(bindingComponent, root, 1
            , null
            , null
            , null
            , null
            , null
            , (android.view.View) bindings[3]
            , (androidx.cardview.widget.CardView) bindings[5]
            , (androidx.cardview.widget.CardView) bindings[4]
            , (androidx.appcompat.widget.Toolbar) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Removes the tag once the view has been found by it.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        // Attaches this binding to the root so it can be fetched from the view.
        setRootTag(root);
        // Sets the all-dirty bit, so the first pass runs even before a model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the flags with 0x4, which alone satisfies the 0x7 mask.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending until executeBindings has zeroed the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Ids other than 18 return false, and a value of a different type fails at the cast.
        boolean variableSet = true;
        // 18 is the id of settingActivityVM
        if (18 == variableId) {
            setSettingActivityVM((com.android.papershiftstempeluhr.ui.settings.SettingActivityViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setSettingActivityVM(@Nullable com.android.papershiftstempeluhr.ui.settings.SettingActivityViewModel SettingActivityVM) {
        // Observes the model so that notifyPropertyChanged(appVersion) redraws the version text.
        updateRegistration(0, SettingActivityVM);
        this.mSettingActivityVM = SettingActivityVM;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies listeners on this binding of the new model.
        notifyPropertyChanged(BR.SettingActivityVM);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            // Slot 0 is the single registration, made in setSettingActivityVM.
            case 0 :
                return onChangeSettingActivityVM((com.android.papershiftstempeluhr.ui.settings.SettingActivityViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeSettingActivityVM(com.android.papershiftstempeluhr.ui.settings.SettingActivityViewModel SettingActivityVM, int fieldId) {
        // Field id 0 stands for a change of every property, so the model counts as dirty.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        // 26 is appVersion
        else if (fieldId == 26) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        // Unrelated properties leave the flags unchanged and return false.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Reading and clearing together under the lock keeps bits set during the pass for the
            // next pass.
            mDirtyFlags = 0;
        }
        java.lang.String settingActivityVMAppVersion = null;
        com.android.papershiftstempeluhr.ui.settings.SettingActivityViewModel settingActivityVM = mSettingActivityVM;

        // An appVersion notice sets 0x2, and 0x2 & 0x7 = 2, so the version is reread.
        if ((dirtyFlags & 0x7L) != 0) {



                // A null model leaves the text as null.
                if (settingActivityVM != null) {
                    // read settingActivityVM.getAppVersion()
                    settingActivityVMAppVersion = settingActivityVM.getAppVersion();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, settingActivityVMAppVersion);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): settingActivityVM
        flag 1 (0x2L): settingActivityVM.appVersion
        flag 2 (0x4L): invalidate all
    flag mapping end*/
}
