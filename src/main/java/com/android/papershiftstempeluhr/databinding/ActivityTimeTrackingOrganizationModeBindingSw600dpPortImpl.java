/*
 * Fills the fields of ActivityTimeTrackingOrganizationModeBinding from a 13-slot view array rooted
 * at a RelativeLayout. It supplies null for the superclass fields that have no slot in this
 * layout. The public constructor hands the include and id tables to mapBindings, and the private
 * one casts the slots, clears tags, attaches the two included bindings and schedules a first pass.
 * All pending-work state lives in mDirtyFlags under synchronized(this). invalidateAll and
 * executeBindings set or clear it and forward to the actions and pin code bindings.
 */
package com.android.papershiftstempeluhr.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ActivityTimeTrackingOrganizationModeBindingSw600dpPortImpl extends ActivityTimeTrackingOrganizationModeBinding {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The include tables name parent slots 1 and 2 and put the included bindings at slots 4
        // and 5, all inside the 13 slots mapBindings allocates.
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

    public ActivityTimeTrackingOrganizationModeBindingSw600dpPortImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ActivityTimeTrackingOrganizationModeBindingSw600dpPortImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Seven superclass fields are null here: three TextViews, the BottomSheetLayout, a
        // ConstraintLayout, a CardView and another TextView. Any use of them through this binding
        // must expect null.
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
        // Slot 0 is the root RelativeLayout; kept only so its tag can be reset.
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
                // Overwrites the word with 0x4, the no-variable bit, discarding any 0x1 or 0x2 set
                // before.
                mDirtyFlags = 0x4L;
        }
        timeTrackingActionsLayout.invalidateAll();
        timeTrackingPinCodeLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // The own flags are checked under the lock; the included bindings are then asked without
        // it.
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
        // Both included bindings are given the same owner, null included.
        super.setLifecycleOwner(lifecycleOwner);
        timeTrackingActionsLayout.setLifecycleOwner(lifecycleOwner);
        timeTrackingPinCodeLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Every variableId is reported as set; the value is ignored because nothing is bound to
        // it.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // 0 routes to the pin code binding, 1 to the actions binding, anything else returns false.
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
                    // For fieldId 0 the word gains 0x1, e.g. 0x4 becomes 0x5; any other fieldId
                    // returns false with no change.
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
            // Reset happens before the included bindings run, so work reported during them is kept
            // for the next pass.
            mDirtyFlags = 0;
        }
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
