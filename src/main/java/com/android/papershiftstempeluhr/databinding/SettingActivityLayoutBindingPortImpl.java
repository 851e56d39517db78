/*
 * Binds the small portrait settings layout, which shows its frames and cards in one column. It
 * finds the toolbar, offline bar and five cards by id and hands them to the
 * SettingActivityLayoutBinding base. It keeps one TextView in step with the view model's app
 * version. setSettingActivityVM registers the model for observation, onFieldChange turns its
 * property notices into bits in mDirtyFlags, and requestRebind leads to executeBindings, which
 * takes those bits and rewrites the text. The setter, the change callbacks and the binding pass
 * all share the flags, so each access to them locks on the binding.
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
 * Variant for layout-port (small portrait screens): the general and cloud frames and the info cards in one column.
 */
public class SettingActivityLayoutBindingPortImpl extends SettingActivityLayoutBinding  {

    /**
     * Null because the layout has no included layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps a view id to its slot in the array that mapBindings fills.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 is the root and slot 1 the version text, both found by tag; 2 to 8 by id.
        sViewsWithIds = new SparseIntArray();
        // The toolbar lands in slot 2, which the constructor below casts to Toolbar, so a slot
        // changed here must change there too.
        sViewsWithIds.put(R.id.setting_activity_toolbar, 2);
        sViewsWithIds.put(R.id.offline_bar_layout, 3);
        sViewsWithIds.put(R.id.employee_settings_signature_frame, 4);
        sViewsWithIds.put(R.id.employee_settings_login_frame, 5);
        sViewsWithIds.put(R.id.employee_settings_what_new_container, 6);
        sViewsWithIds.put(R.id.employee_settings_community_forum_container, 7);
        sViewsWithIds.put(R.id.employee_settings_support_container, 8);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * The only view whose content executeBindings writes.
     */
    @NonNull
    private final android.widget.TextView mboundView1;

    public SettingActivityLayoutBindingPortImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 9 is the array size, one slot for each index from 0 to 8.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    /**
     * The 1 is the count of observed local fields, matching the single registration slot 0 used
     * for the view model. Arguments follow the base constructor's parameter order, not slot order,
     * so slot 7 comes first.
     */
    private SettingActivityLayoutBindingPortImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The list and content panes do not exist in this variant and are passed as null.
        super(bindingComponent, root, 1
            , (androidx.cardview.widget.CardView) bindings[7]
            , (androidx.cardview.widget.CardView) bindings[5]
            , (androidx.cardview.widget.CardView) bindings[4]
            , (androidx.cardview.widget.CardView) bindings[8]
            , (androidx.cardview.widget.CardView) bindings[6]
            , (android.view.View) bindings[3]
            , null
            , null
            , (androidx.appcompat.widget.Toolbar) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The tag is cleared once mapBindings has found the view by it.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        // Stores this binding on the root view so it can be looked up from that view later.
        setRootTag(root);
        // Marks every flag as dirty, so the first pass writes the version text, as null if no
        // model is set yet.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x4 is enough, because that bit alone passes the 0x7 mask in
                // executeBindings.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true until executeBindings has taken and cleared the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Any id other than 18 returns false, telling the caller the variable does not belong to
        // this layout; a value of another type fails at the cast.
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
        // Tells listeners on this binding that the model variable changed.
        notifyPropertyChanged(BR.SettingActivityVM);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            // Slot 0 is the only registration, so notices from any other slot are ignored.
            case 0 :
                return onChangeSettingActivityVM((com.android.papershiftstempeluhr.ui.settings.SettingActivityViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeSettingActivityVM(com.android.papershiftstempeluhr.ui.settings.SettingActivityViewModel SettingActivityVM, int fieldId) {
        // Field id 0 counts as a change of the whole model; returning true asks for a rebind.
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
        // Other properties of the model do not affect this layout, so no rebind is requested.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are read and zeroed under one lock, so a change flagged during the pass
            // sets new bits and schedules another pass rather than being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String settingActivityVMAppVersion = null;
        com.android.papershiftstempeluhr.ui.settings.SettingActivityViewModel settingActivityVM = mSettingActivityVM;

        // Any of the three bits causes a fresh read; for example, an appVersion notice sets 0x2,
        // and 0x2 & 0x7 = 2 is not 0.
        if ((dirtyFlags & 0x7L) != 0) {



                // With no model the text stays null and the TextView is cleared.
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
