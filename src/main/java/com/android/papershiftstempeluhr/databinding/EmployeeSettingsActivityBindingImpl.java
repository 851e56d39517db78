/*
 * Implements the employee settings screen binding, whose only data-driven view is the text view at
 * binding index 1, which shows the view model's app version. setEmployeeSettingsVM, and property
 * changes reported through onFieldChange, set bits in mDirtyFlags under the instance lock and ask
 * for a rebind. executeBindings then takes and clears those bits and writes the version text. The
 * eleven other handled views are found by id through sViewsWithIds and passed to the superclass as
 * plain references that receive no data.
 */
package com.android.papershiftstempeluhr.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.android.papershiftstempeluhr.BR;
import com.android.papershiftstempeluhr.R;

public class EmployeeSettingsActivityBindingImpl extends EmployeeSettingsActivityBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the 13-element bindings array. Slots 0 and 1, the root
        // and the version text, are absent here because mapBindings finds them through binding
        // tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.app_bar_layout, 2);
        sViewsWithIds.put(R.id.toolbar_employee_settings_activity, 3);
        sViewsWithIds.put(R.id.tv_employee_tracking_toolbar_title, 4);
        sViewsWithIds.put(R.id.employee_settings_login_frame, 5);
        sViewsWithIds.put(R.id.employee_settings_signature_frame, 6);
        sViewsWithIds.put(R.id.employee_settings_support_container, 7);
        sViewsWithIds.put(R.id.support_text_view, 8);
        sViewsWithIds.put(R.id.employee_settings_what_new_container, 9);
        sViewsWithIds.put(R.id.whats_new_text_view, 10);
        sViewsWithIds.put(R.id.employee_settings_community_forum_container, 11);
        sViewsWithIds.put(R.id.whats_community_forum_view, 12);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView1;

    public EmployeeSettingsActivityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size 13 counts the root, the version text and the eleven id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private EmployeeSettingsActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 means one observed local field, slot 0, which holds the view model. Indices are
        // passed in the superclass's parameter order, not array order; for example, the community
        // forum card is bindings[11] but the second view argument.
        super(bindingComponent, root, 1
            , (com.google.android.material.appbar.AppBarLayout) bindings[2]
            , (androidx.cardview.widget.CardView) bindings[11]
            , (androidx.cardview.widget.CardView) bindings[5]
            , (androidx.cardview.widget.CardView) bindings[6]
            , (androidx.cardview.widget.CardView) bindings[7]
            , (androidx.cardview.widget.CardView) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (androidx.appcompat.widget.Toolbar) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the binding tags that were used to locate the root and the version text.
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.appcompat.widget.AppCompatTextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // The first pass writes the version text, which is null while no view model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the invalidate-all bit and lies inside mask 0x7, so the next pass
                // rewrites the version text.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit means executeBindings has not yet applied a change.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 15 is accepted; other ids return false with no effect, and a value of
        // the wrong type fails at the cast.
        if (15 == variableId) {
            setEmployeeSettingsVM((com.android.papershiftstempeluhr.ui.settings.EmployeeSettingsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setEmployeeSettingsVM(@Nullable com.android.papershiftstempeluhr.ui.settings.EmployeeSettingsViewModel EmployeeSettingsVM) {
        // Observes the model in slot 0 so its property changes are routed to
        // onChangeEmployeeSettingsVM.
        updateRegistration(0, EmployeeSettingsVM);
        this.mEmployeeSettingsVM = EmployeeSettingsVM;
        synchronized(this) {
            // Bit 0x1 lies inside mask 0x7, so a new model, or null, rewrites the version text.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.EmployeeSettingsVM);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only observed field; any other id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeEmployeeSettingsVM((com.android.papershiftstempeluhr.ui.settings.EmployeeSettingsViewModel) object, fieldId);
        }
        return false;
    }
    /**
     * Property id 0 (the whole object) sets 0x1, and id 26 sets 0x2, the bit the flag mapping
     * below labels appVersion. Either bit falls inside mask 0x7 and updates the text. Other ids
     * return false and mark nothing.
     */
    private boolean onChangeEmployeeSettingsVM(com.android.papershiftstempeluhr.ui.settings.EmployeeSettingsViewModel EmployeeSettingsVM, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 26) {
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
            dirtyFlags = mDirtyFlags;
            // Snapshots and zeroes the flags under the lock, so a change that arrives during the
            // update sets new bits for another pass.
            mDirtyFlags = 0;
        }
        java.lang.String employeeSettingsVmAppVersion = null;
        com.android.papershiftstempeluhr.ui.settings.EmployeeSettingsViewModel employeeSettingsVM = mEmployeeSettingsVM;

        // 0x7 covers the view model, appVersion and invalidate-all bits. With a null view model
        // the version stays null.
        if ((dirtyFlags & 0x7L) != 0) {



                if (employeeSettingsVM != null) {
                    // read employeeSettingsVM.getAppVersion()
                    employeeSettingsVmAppVersion = employeeSettingsVM.getAppVersion();
                }
        }
        // Uses the same mask as the read above, so the text is set only when the version was just
        // read. For example, flags equal to 0x2 after an appVersion change reread it and rewrite
        // it.
        if ((dirtyFlags & 0x7L) != 0) {

            // TextViewBindingAdapter.setText skips the update when the text is unchanged.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, employeeSettingsVmAppVersion);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): employeeSettingsVM
        flag 1 (0x2L): employeeSettingsVM.appVersion
        flag 2 (0x4L): invalidate all
    flag mapping end*/
}
