/*
 * Connects the settings general layout's views to a SettingsGeneralViewModel and keeps the admin
 * PIN edit text's hint in step with the view model's admin PIN. The constructor maps 36 views into
 * an array, hands them to the superclass fields and calls invalidateAll, so a first binding pass
 * is queued. setSettingGeneralVM and onFieldChange set bits in mDirtyFlags and request a rebind.
 * executeBindings later takes and clears those bits and writes the hint. Each method that touches
 * mDirtyFlags does so inside synchronized (this), so flag updates from observer callbacks and from
 * the binding pass do not overwrite each other.
 */
package com.android.papershiftstempeluhr.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.android.papershiftstempeluhr.BR;
import com.android.papershiftstempeluhr.R;

public class SettingsGeneralFragmentBindingImpl extends SettingsGeneralFragmentBinding {

    /**
     * No included layouts are declared, so mapBindings receives null for them.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Maps each view id to its slot in the bindings array. Slot 0 (the root) and slot 1 (the
        // admin PIN edit text) have no entry in this table.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.settings_general_title_tv, 2);
        sViewsWithIds.put(R.id.settings_general_title_description_layout_admin_pin, 3);
        sViewsWithIds.put(R.id.settings_general_title_description_layout_admin_pin2, 4);
        sViewsWithIds.put(R.id.textView5, 5);
        sViewsWithIds.put(R.id.settings_general_title_description_layout_admin_pin_submit_button, 6);
        sViewsWithIds.put(R.id.view0, 7);
        sViewsWithIds.put(R.id.settings_general_title_description_layout_pin, 8);
        sViewsWithIds.put(R.id.settings_general_fragment_pin_login_switch, 9);
        sViewsWithIds.put(R.id.textView8, 10);
        sViewsWithIds.put(R.id.view, 11);
        sViewsWithIds.put(R.id.settings_general_title_description_layout_signature, 12);
        sViewsWithIds.put(R.id.settings_general_fragment_signature_login_switch, 13);
        sViewsWithIds.put(R.id.view3, 14);
        sViewsWithIds.put(R.id.settings_general_fragment_automatic_ws_end_layout, 15);
        sViewsWithIds.put(R.id.settings_general_fragment_active_auto_ws_end_switch, 16);
        sViewsWithIds.put(R.id.settings_general_fragment_activate_auto_stamp_out_tv, 17);
        sViewsWithIds.put(R.id.settings_general_fragment_time_picker, 18);
        sViewsWithIds.put(R.id.textView15, 19);
        sViewsWithIds.put(R.id.view4, 20);
        sViewsWithIds.put(R.id.settings_general_total_ws_time_layout, 21);
        sViewsWithIds.put(R.id.settings_general_total_ws_time_switch, 22);
        sViewsWithIds.put(R.id.show_worked_times_quick_start_separator, 23);
        sViewsWithIds.put(R.id.settings_general_quick_start_layout, 24);
        sViewsWithIds.put(R.id.settings_general_quick_start_switch, 25);
        sViewsWithIds.put(R.id.settings_general_fragment_hide_motivational_messages_separator, 26);
        sViewsWithIds.put(R.id.settings_general_motivational_message_layout, 27);
        sViewsWithIds.put(R.id.settings_general_motivational_message_switch, 28);
        sViewsWithIds.put(R.id.settings_general_report_bug_switch_separator, 29);
        sViewsWithIds.put(R.id.settings_general_report_buglayout, 30);
        sViewsWithIds.put(R.id.settings_general_crash_reporting_switch, 31);
        sViewsWithIds.put(R.id.view2, 32);
        sViewsWithIds.put(R.id.employee_settings_tagging_frame, 33);
        sViewsWithIds.put(R.id.employee_settings_auto_pause, 34);
        sViewsWithIds.put(R.id.settings_general_fragment_app_version_name, 35);
    }

    /**
     * Starts with all bits set, and the constructor's invalidateAll then replaces this with 0x4.
     * Bit 0x1 marks a new or wholly changed view model, 0x2 a change reported with field id 25,
     * and 0x4 a full invalidation.
     */
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public SettingsGeneralFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Allocates 36 slots, indices 0 to 35, which is the highest index in sViewsWithIds plus
        // one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 36, sIncludes, sViewsWithIds));
    }

    private SettingsGeneralFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observable slots, and slot 0 is the one setSettingGeneralVM
        // registers. Each cast must match the view type at that index in the layout, or
        // construction throws ClassCastException.
        super(bindingComponent, root, 1
                , (android.widget.FrameLayout) bindings[34]
                , (android.widget.FrameLayout) bindings[33]
                , (com.google.android.material.switchmaterial.SwitchMaterial) bindings[31]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[17]
                , (com.google.android.material.switchmaterial.SwitchMaterial) bindings[16]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[35]
                , (android.widget.LinearLayout) bindings[15]
                , (android.view.View) bindings[26]
                , (com.google.android.material.switchmaterial.SwitchMaterial) bindings[9]
                , (com.google.android.material.switchmaterial.SwitchMaterial) bindings[13]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[18]
                , (android.widget.LinearLayout) bindings[27]
                , (com.google.android.material.switchmaterial.SwitchMaterial) bindings[28]
                , (android.widget.LinearLayout) bindings[24]
                , (com.google.android.material.switchmaterial.SwitchMaterial) bindings[25]
                , (android.view.View) bindings[29]
                , (android.widget.LinearLayout) bindings[30]
                , (android.widget.LinearLayout) bindings[3]
                , (android.widget.LinearLayout) bindings[4]
                , (android.widget.EditText) bindings[1]
                , (android.widget.Button) bindings[6]
                , (android.widget.LinearLayout) bindings[8]
                , (android.widget.LinearLayout) bindings[12]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
                , (android.widget.LinearLayout) bindings[21]
                , (com.google.android.material.switchmaterial.SwitchMaterial) bindings[22]
                , (android.view.View) bindings[23]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[19]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
                , (android.view.View) bindings[11]
                , (android.view.View) bindings[7]
                , (android.view.View) bindings[32]
                , (android.view.View) bindings[14]
                , (android.view.View) bindings[20]
        );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Tags on the root and the edit text are cleared after mapping, before setRootTag ties the
        // root to this binding.
        this.mboundView0.setTag(null);
        this.settingsGeneralTitleDescriptionLayoutAdminPinEditText.setTag(null);
        setRootTag(root);
        // Queues the first binding pass, so the hint is written even if no view model is ever set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, which drops earlier bits. 0x4 alone is enough because
            // executeBindings acts on any bit within 0x7.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True from construction until the first executeBindings clears the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns false for any id other than 19, so the caller can tell the variable was not
        // taken.
        boolean variableSet = true;
        // 19: BR id of settingGeneralVM
        if (19 == variableId) {
            setSettingGeneralVM((com.android.papershiftstempeluhr.ui.settings.viewmodel.SettingsGeneralViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setSettingGeneralVM(@Nullable com.android.papershiftstempeluhr.ui.settings.viewmodel.SettingsGeneralViewModel SettingGeneralVM) {
        // Registers the view model in observable slot 0, so its later property changes reach
        // onFieldChange with localFieldId 0.
        updateRegistration(0, SettingGeneralVM);
        this.mSettingGeneralVM = SettingGeneralVM;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // Announces the change to observers of this binding, then schedules executeBindings
        // instead of updating the hint immediately.
        notifyPropertyChanged(BR.SettingGeneralVM);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0 is registered, so any other slot returns false and no rebind follows.
        switch (localFieldId) {
            case 0:
                return onChangeSettingGeneralVM((com.android.papershiftstempeluhr.ui.settings.viewmodel.SettingsGeneralViewModel) object, fieldId);
        }
        return false;
    }

    /**
     * Returning true tells the caller a rebind should follow. Field ids other than 0 and 25 are
     * ignored.
     */
    private boolean onChangeSettingGeneralVM(com.android.papershiftstempeluhr.ui.settings.viewmodel.SettingsGeneralViewModel SettingGeneralVM, int fieldId) {
        // 0: whole view model changed
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        } else if (fieldId == 25) {
            // Recorded in its own bit, but executeBindings treats it the same as 0x1 because both
            // fall under the 0x7 mask.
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
        // Copies and clears the flags in one locked step, so a change that arrives during the pass
        // sets fresh bits and triggers another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String settingGeneralVMAdminPin = null;
        com.android.papershiftstempeluhr.ui.settings.viewmodel.SettingsGeneralViewModel settingGeneralVM = mSettingGeneralVM;
        com.android.papershiftstempeluhr.model.Admin settingGeneralVMAdmin = null;

        // Reads through a null-safe chain: a null view model or a null admin leaves
        // settingGeneralVMAdminPin null. Example: a field-25 change leaves the flags at 0x2, and
        // 0x2 & 0x7 = 2, so the pin is read again.
        if ((dirtyFlags & 0x7L) != 0) {

                if (settingGeneralVM != null) {
                    // read SettingGeneralVM.admin
                    settingGeneralVMAdmin = settingGeneralVM.getAdmin();
                }

                if (settingGeneralVMAdmin != null) {
                    // read SettingGeneralVM.admin.pin
                    settingGeneralVMAdminPin = settingGeneralVMAdmin.getPin();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // A null pin is passed as is, which clears the hint when no view model or admin is
            // present.
            this.settingsGeneralTitleDescriptionLayoutAdminPinEditText.setHint(settingGeneralVMAdminPin);
        }
    }
}
