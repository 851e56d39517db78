/*
 * Fills the fields of ActivityTimeTrackingOrganizationModeBinding from a 20-slot view array and
 * manages two included layouts, a TimeTrackingFragmentLayoutBinding and a
 * PinCodeFragmentLayoutBinding. The public constructor runs mapBindings with the static include
 * and id tables. The private constructor casts each slot into a superclass field, clears tags,
 * attaches both included bindings and schedules a first pass. One mDirtyFlags word, guarded by
 * synchronized(this), records pending work. invalidateAll, hasPendingBindings, setLifecycleOwner
 * and executeBindings each also reach into both included bindings; no expressions of this layout
 * itself are evaluated.
 */
package com.android.papershiftstempeluhr.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ActivityTimeTrackingOrganizationModeBindingImpl extends ActivityTimeTrackingOrganizationModeBinding {

    /**
     * Slot 2 (a CardView) hosts time_tracking_fragment_layout, whose binding is stored at
     * bindings[5]; slot 3 hosts pin_code_fragment_layout at bindings[6]. The table is sized for
     * the same 20 slots that mapBindings fills.
     */
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(20);
        sIncludes.setIncludes(2, 
            new String[] {"time_tracking_fragment_layout"},
            new int[] {5},
            new int[] {com.android.papershiftstempeluhr.R.layout.time_tracking_fragment_layout});
        sIncludes.setIncludes(3, 
            new String[] {"pin_code_fragment_layout"},
            new int[] {6},
            new int[] {com.android.papershiftstempeluhr.R.layout.pin_code_fragment_layout});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.android.papershiftstempeluhr.R.id.offline_bar_layout, 4);
        sViewsWithIds.put(com.android.papershiftstempeluhr.R.id.time_tracking_activity_toolbar, 7);
        sViewsWithIds.put(com.android.papershiftstempeluhr.R.id.time_tracking_activity_settings_icon, 8);
        sViewsWithIds.put(com.android.papershiftstempeluhr.R.id.tv_employee_tracking_toolbar_title, 9);
        sViewsWithIds.put(com.android.papershiftstempeluhr.R.id.time_tracking_clock_cv, 10);
        sViewsWithIds.put(com.android.papershiftstempeluhr.R.id.time_tracking_clock_cl, 11);
        sViewsWithIds.put(com.android.papershiftstempeluhr.R.id.clock_skeleton_hours_text_view, 12);
        sViewsWithIds.put(com.android.papershiftstempeluhr.R.id.clock_skeleton_divider_text_view, 13);
        sViewsWithIds.put(com.android.papershiftstempeluhr.R.id.clock_skeleton_minutes_text_view, 14);
        sViewsWithIds.put(com.android.papershiftstempeluhr.R.id.time_tracking_fragment_clock_text_view, 15);
        sViewsWithIds.put(com.android.papershiftstempeluhr.R.id.time_tracking_employee_list_cl, 16);
        sViewsWithIds.put(com.android.papershiftstempeluhr.R.id.time_tracking_employee_list_swipe_refresh, 17);
        sViewsWithIds.put(com.android.papershiftstempeluhr.R.id.time_tracking_employee_list_rv, 18);
        sViewsWithIds.put(com.android.papershiftstempeluhr.R.id.time_tracking_employee_list_guideline, 19);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView1;

    public ActivityTimeTrackingOrganizationModeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root once and returns a 20-element array; every index in sIncludes and
        // sViewsWithIds must stay below 20 to land inside it.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private ActivityTimeTrackingOrganizationModeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the count of observable local fields, numbered 0 and 1 to match the cases in
        // onFieldChange. Each cast assumes the layout places that view type at that slot; a
        // mismatch throws ClassCastException here.
        super(bindingComponent, root, 2
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[14]
            , (android.view.View) bindings[4]
            , (androidx.cardview.widget.CardView) bindings[2]
            , (com.android.papershiftstempeluhr.databinding.TimeTrackingFragmentLayoutBinding) bindings[5]
            , (com.flipboard.bottomsheet.BottomSheetLayout) bindings[0]
            , (android.widget.ImageView) bindings[8]
            , (androidx.appcompat.widget.Toolbar) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (androidx.cardview.widget.CardView) bindings[10]
            , (androidx.cardview.widget.CardView) bindings[16]
            , (androidx.constraintlayout.widget.Guideline) bindings[19]
            , (androidx.recyclerview.widget.RecyclerView) bindings[18]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[17]
            , (android.widget.TextView) bindings[15]
            , (androidx.cardview.widget.CardView) bindings[3]
            , (com.android.papershiftstempeluhr.databinding.PinCodeFragmentLayoutBinding) bindings[6]
            , (android.widget.TextView) bindings[9]
            );
        this.mboundView1 = (android.widget.RelativeLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.timeTrackingActionsCl.setTag(null);
        // The included binding records this one as its container, so a rebind it requests is
        // scheduled through this parent.
        setContainedBinding(this.timeTrackingActionsLayout);
        this.timeTrackingActivityBottomSheet.setTag(null);
        this.timeTrackingPinCodeCl.setTag(null);
        setContainedBinding(this.timeTrackingPinCodeLayout);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is flag 2, a full rebind with no variable behind it. The word is assigned,
                // not OR'ed, so earlier 0x1 or 0x2 bits are dropped; executeBindings never reads
                // single bits.
                mDirtyFlags = 0x4L;
        }
        timeTrackingActionsLayout.invalidateAll();
        timeTrackingPinCodeLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Only the own flag word is read under the lock; the included bindings are asked
        // afterwards, actions layout first.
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
        // The layout has no variables, so every variableId is reported as set and the value is
        // discarded.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeTimeTrackingPinCodeLayout((com.android.papershiftstempeluhr.databinding.PinCodeFragmentLayoutBinding) object, fieldId);
            case 1 :
                return onChangeTimeTrackingActionsLayout((com.android.papershiftstempeluhr.databinding.TimeTrackingFragmentLayoutBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTimeTrackingPinCodeLayout(com.android.papershiftstempeluhr.databinding.PinCodeFragmentLayoutBinding TimeTrackingPinCodeLayout, int fieldId) {
        // Only fieldId 0 marks work: it ORs in 0x1, so a word of 0x4 after construction becomes
        // 0x5 and true is returned. Any other fieldId changes nothing and returns false.
        if (fieldId == 0) {
            synchronized(this) {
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
        // Flags are cleared before the included bindings run, so a change reported during their
        // execution sets a bit again instead of being wiped.
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // The whole pass is flushing the included bindings, actions layout before pin code.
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
