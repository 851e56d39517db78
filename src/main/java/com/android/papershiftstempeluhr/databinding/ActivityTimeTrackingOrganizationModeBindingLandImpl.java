/*
 * Fills the fields of ActivityTimeTrackingOrganizationModeBinding from a 13-slot view array whose
 * root, slot 0, is a RelativeLayout, and passes null for the superclass fields this layout has no
 * slot for. mapBindings builds the array from the static include and id tables. The private
 * constructor casts slots into fields, attaches the actions and pin code included bindings and
 * calls invalidateAll. mDirtyFlags, read and written under synchronized(this), tracks pending
 * work, and executeBindings clears it and runs both included bindings.
 */
package com.android.papershiftstempeluhr.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ActivityTimeTrackingOrganizationModeBindingLandImpl extends ActivityTimeTrackingOrganizationModeBinding {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot 1 (the actions CardView) hosts time_tracking_fragment_layout, bound at bindings[4];
        // slot 2 (the pin code CardView) hosts pin_code_fragment_layout, bound at bindings[5].
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(13);
        sIncludes.setIncludes(1, 
            new String[] {"time_tracking_fragment_layout"},
            new int[] {4},
            new int[] {com.android.papershiftstempeluhr.R.layout.time_tracking_fragment_layout});
        sIncludes.setIncludes(2, 
            new String[] {"pin_code_fragment_layout"},
            new int[] {5},
            new int[] {com.android.papershiftstempeluhr.R.layout.pin_code_fragment_layout});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.android.papershiftstempeluhr.R.id.offline_bar_layout, 3);
        sViewsWithIds.put(com.android.papershiftstempeluhr.R.id.time_tracking_activity_toolbar, 6);
        sViewsWithIds.put(com.android.papershiftstempeluhr.R.id.time_tracking_activity_settings_icon, 7);
        sViewsWithIds.put(com.android.papershiftstempeluhr.R.id.tv_employee_tracking_toolbar_title, 8);
        sViewsWithIds.put(com.android.papershiftstempeluhr.R.id.time_tracking_employee_list_cl, 9);
        sViewsWithIds.put(com.android.papershiftstempeluhr.R.id.time_tracking_employee_list_swipe_refresh, 10);
        sViewsWithIds.put(com.android.papershiftstempeluhr.R.id.time_tracking_employee_list_rv, 11);
        sViewsWithIds.put(com.android.papershiftstempeluhr.R.id.time_tracking_employee_list_guideline, 12);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public ActivityTimeTrackingOrganizationModeBindingLandImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ActivityTimeTrackingOrganizationModeBindingLandImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Seven arguments are null: three TextViews, the BottomSheetLayout, a ConstraintLayout, a
        // CardView and a further TextView. Code reading those fields through this binding gets
        // null, and the constructor below leaves the bottom sheet's tag alone.
        super(bindingComponent, root, 2
            , null
            , null
            , null
            , (android.view.View) bindings[3]
            , (androidx.cardview.widget.CardView) bindings[1]
            , (com.android.papershiftstempeluhr.databinding.TimeTrackingFragmentLayoutBinding) bindings[4]
            , null
            , (android.widget.ImageView) bindings[7]
            , (androidx.appcompat.widget.Toolbar) bindings[6]
            , null
            , null
            , (androidx.cardview.widget.CardView) bindings[9]
            , (androidx.constraintlayout.widget.Guideline) bindings[12]
            , (androidx.recyclerview.widget.RecyclerView) bindings[11]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[10]
            , null
            , (androidx.cardview.widget.CardView) bindings[2]
            , (com.android.papershiftstempeluhr.databinding.PinCodeFragmentLayoutBinding) bindings[5]
            , (android.widget.TextView) bindings[8]
            );
        // The root has no superclass field, so it is held privately only to clear its tag.
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.timeTrackingActionsCl.setTag(null);
        setContainedBinding(this.timeTrackingActionsLayout);
        this.timeTrackingPinCodeCl.setTag(null);
        setContainedBinding(this.timeTrackingPinCodeLayout);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Flag 2 (0x4) means a rebind not tied to any variable; both included bindings are
                // invalidated next, then one rebind is requested.
                mDirtyFlags = 0x4L;
        }
        timeTrackingActionsLayout.invalidateAll();
        timeTrackingPinCodeLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // True when the own word is nonzero or either included binding has work, checked in that
        // order.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (timeTrackingActionsLayout.hasPendingBindings()) {
            return true;
        }
        if (timeTrackingPinCodeLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        timeTrackingActionsLayout.setLifecycleOwner(lifecycleOwner);
        timeTrackingPinCodeLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No layout variables exist; any variableId is accepted and nothing is stored.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Field 0 is the pin code binding and field 1 the actions binding; other ids return false.
        switch (localFieldId) {
            case 0 :
                return onChangeTimeTrackingPinCodeLayout((com.android.papershiftstempeluhr.databinding.PinCodeFragmentLayoutBinding) object, fieldId);
            case 1 :
                return onChangeTimeTrackingActionsLayout((com.android.papershiftstempeluhr.databinding.TimeTrackingFragmentLayoutBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTimeTrackingPinCodeLayout(com.android.papershiftstempeluhr.databinding.PinCodeFragmentLayoutBinding TimeTrackingPinCodeLayout, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Only fieldId 0 counts: a word of 0 after a pass becomes 0x1,
                    // hasPendingBindings turns true and true is returned.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTimeTrackingActionsLayout(com.android.papershiftstempeluhr.databinding.TimeTrackingFragmentLayoutBinding TimeTrackingActionsLayout, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing first means a change reported while the included bindings run re-marks this
            // binding rather than being lost.
            mDirtyFlags = 0;
        }
        // Actions layout first, then pin code; nothing else is bound here.
        executeBindingsOn(timeTrackingActionsLayout);
        executeBindingsOn(timeTrackingPinCodeLayout);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): timeTrackingPinCodeLayout
        flag 1 (0x2L): timeTrackingActionsLayout
        flag 2 (0x4L): null
    flag mapping end*/
}
