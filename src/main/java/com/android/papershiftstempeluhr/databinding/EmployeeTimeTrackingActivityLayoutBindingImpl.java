/*
 * Binds the default time-tracking layout to its view fields and keeps an embedded dashboard layout
 * in step with it. Two static tables map view ids and one include to fixed slots of a 37-entry
 * array. The constructor walks the inflated tree into that array, hands the slots to the
 * base-class constructor and makes this binding the container of the dashboard binding. A dirty
 * mask guarded by the instance lock records pending work: dashboard changes set bit 0 and full
 * invalidation sets bit 1. executeBindings clears the mask and runs the dashboard's pending
 * bindings, with no expressions of its own to evaluate.
 */
package com.android.papershiftstempeluhr.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

@SuppressWarnings("unchecked")
public class EmployeeTimeTrackingActivityLayoutBindingImpl extends EmployeeTimeTrackingActivityLayoutBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The 37 is the slot count passed to mapBindings, so slots run 0 to 36, and every index
        // used below and in the constructor must stay under it. setIncludes records that the view
        // in slot 1 holds one include of dashboard_layout, whose binding is stored in slot 5.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(37);
        sIncludes.setIncludes(1, 
            new String[] {"dashboard_layout"},
            new int[] {5},
            new int[] {com.android.papershiftstempeluhr.R.layout.dashboard_layout});
        // Each id maps to the slot its view lands in. For example, the view with app_bar_layout
        // goes to bindings[6], which the constructor casts to AppBarLayout. Slots 0, 1 and 2 have
        // no id entry; those views are found by their binding tags, which the constructor clears.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.android.papershiftstempeluhr.R.id.community_forum_container_cl, 3);
        sViewsWithIds.put(com.android.papershiftstempeluhr.R.id.offline_bar_layout, 4);
        sViewsWithIds.put(com.android.papershiftstempeluhr.R.id.app_bar_layout, 6);
        sViewsWithIds.put(com.android.papershiftstempeluhr.R.id.toolbar_employee_tracking_activity, 7);
        sViewsWithIds.put(com.android.papershiftstempeluhr.R.id.employee_tracking_activity_settings_icon, 8);
        sViewsWithIds.put(com.android.papershiftstempeluhr.R.id.tv_employee_tracking_toolbar_title, 9);
        sViewsWithIds.put(com.android.papershiftstempeluhr.R.id.container_constraint_layout, 10);
        sViewsWithIds.put(com.android.papershiftstempeluhr.R.id.time_tracking_fragment_clock_text_view, 11);
        sViewsWithIds.put(com.android.papershiftstempeluhr.R.id.time_tracking_fragment_employee_text_view, 12);
        sViewsWithIds.put(com.android.papershiftstempeluhr.R.id.time_tracking_fragment_description_tv, 13);
        sViewsWithIds.put(com.android.papershiftstempeluhr.R.id.employee_time_tracking_progress_bar, 14);
        sViewsWithIds.put(com.android.papershiftstempeluhr.R.id.employee_time_tracking_total_time_layout, 15);
        sViewsWithIds.put(com.android.papershiftstempeluhr.R.id.net_ws_time, 16);
        sViewsWithIds.put(com.android.papershiftstempeluhr.R.id.pause_ws_time, 17);
        sViewsWithIds.put(com.android.papershiftstempeluhr.R.id.time_tracking_fragment_button_layout, 18);
        sViewsWithIds.put(com.android.papershiftstempeluhr.R.id.time_tracking_fragment_button, 19);
        sViewsWithIds.put(com.android.papershiftstempeluhr.R.id.time_tracking_fragment_start_working_session_button, 20);
        sViewsWithIds.put(com.android.papershiftstempeluhr.R.id.time_tracking_fragment_end_break_button, 21);
        sViewsWithIds.put(com.android.papershiftstempeluhr.R.id.time_tracking_fragment_start_break_button, 22);
        sViewsWithIds.put(com.android.papershiftstempeluhr.R.id.time_tracking_fragment_end_working_session_button, 23);
        sViewsWithIds.put(com.android.papershiftstempeluhr.R.id.time_tracking_fragment_add_information_button, 24);
        sViewsWithIds.put(com.android.papershiftstempeluhr.R.id.time_tracking_fragment_divider, 25);
        sViewsWithIds.put(com.android.papershiftstempeluhr.R.id.time_tracking_fragment_quick_start_button, 26);
        sViewsWithIds.put(com.android.papershiftstempeluhr.R.id.time_tracking_fragment_quick_start_text, 27);
        sViewsWithIds.put(com.android.papershiftstempeluhr.R.id.time_tracking_fragment_active_ap_frame_layout, 28);
        sViewsWithIds.put(com.android.papershiftstempeluhr.R.id.time_tracking_fragment_active_ap, 29);
        sViewsWithIds.put(com.android.papershiftstempeluhr.R.id.time_tracking_fragment_auto_pause_view, 30);
        sViewsWithIds.put(com.android.papershiftstempeluhr.R.id.time_tracking_fragment_active_ab_switch, 31);
        sViewsWithIds.put(com.android.papershiftstempeluhr.R.id.time_tracking_fragment_auto_break_title, 32);
        sViewsWithIds.put(com.android.papershiftstempeluhr.R.id.time_tracking_fragment_show_hide_button, 33);
        sViewsWithIds.put(com.android.papershiftstempeluhr.R.id.time_tracking_fragment_auto_break_list, 34);
        sViewsWithIds.put(com.android.papershiftstempeluhr.R.id.time_tracking_fragment_auto_break_recycler_view, 35);
        sViewsWithIds.put(com.android.papershiftstempeluhr.R.id.time_tracking_fragment_cancel_button, 36);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;
    /**
     * Slots 1 and 2 are id-less ConstraintLayouts that are not passed to the base constructor, so
     * this class holds them itself. Slot 1 is the one that hosts the dashboard include.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView2;

    public EmployeeTimeTrackingActivityLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a 37-element array from the view tree using both static tables before
        // the private constructor runs.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 37, sIncludes, sViewsWithIds));
    }
    private EmployeeTimeTrackingActivityLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the local field count, one observable slot at index 0 matching the case in
        // onFieldChange. Arguments follow the base constructor's parameter order, not slot order.
        // The two nulls are base fields with no view in this layout, so they stay null here and
        // code using them must allow for that.
        super(bindingComponent, root, 1
            , (com.google.android.material.appbar.AppBarLayout) bindings[6]
            , (android.view.View) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (com.lanvitix.shared.uicomponents.databinding.DashboardLayoutBinding) bindings[5]
            , (android.widget.ProgressBar) bindings[14]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[15]
            , (android.widget.ImageView) bindings[8]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[0]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[16]
            , (android.view.View) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[17]
            , (androidx.appcompat.widget.SwitchCompat) bindings[31]
            , (androidx.cardview.widget.CardView) bindings[29]
            , (android.widget.FrameLayout) bindings[28]
            , (androidx.appcompat.widget.AppCompatButton) bindings[24]
            , (androidx.cardview.widget.CardView) bindings[34]
            , (androidx.recyclerview.widget.RecyclerView) bindings[35]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[32]
            , (android.widget.LinearLayout) bindings[30]
            , (android.view.View) bindings[19]
            , (android.view.View) bindings[18]
            , (android.widget.ImageButton) bindings[36]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[13]
            , (android.view.View) bindings[25]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
            , (androidx.appcompat.widget.AppCompatButton) bindings[21]
            , (androidx.appcompat.widget.AppCompatButton) bindings[23]
            , (androidx.appcompat.widget.AppCompatButton) bindings[26]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[27]
            , null
            , (android.widget.Button) bindings[33]
            , (androidx.appcompat.widget.AppCompatButton) bindings[22]
            , (androidx.appcompat.widget.AppCompatButton) bindings[20]
            , null
            , (androidx.appcompat.widget.Toolbar) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            );
        // Makes this binding the container of the dashboard binding, so the dashboard's rebind
        // requests are routed through this one.
        setContainedBinding(this.dashboardContainerCl);
        // The tags that mapBindings used to find id-less views are cleared once their slots are
        // filled.
        this.employeeTrackingSwipeRefresh.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[2];
        this.mboundView2.setTag(null);
        // Stores this binding on the root view, so later lookups of the root's binding return this
        // instance.
        setRootTag(root);
        // Leaves the mask at 0x2 and schedules the first executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Assigns rather than ORs, so bit 0 is dropped; a full rebind already covers a dashboard
        // change. The dashboard is invalidated as well, so both rebind in the next pass.
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        dashboardContainerCl.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending work counts here if this mask has any bit set or the dashboard still has
            // work of its own.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (dashboardContainerCl.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwards the owner so the dashboard's observers follow the same lifecycle as this
        // binding.
        dashboardContainerCl.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Nothing is stored. Every id is reported as set, so setting a variable on this class has
        // no visible effect.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the dashboard, is handled. Any other id returns false and triggers
        // no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeDashboardContainerCl((com.lanvitix.shared.uicomponents.databinding.DashboardLayoutBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeDashboardContainerCl(com.lanvitix.shared.uicomponents.databinding.DashboardLayoutBinding DashboardContainerCl, int fieldId) {
        // field id 0 means any property of the included binding changed
        if (fieldId == 0) {
            // Sets bit 0 under the lock. Returning true lets the base class schedule a rebind; any
            // other field id is ignored.
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Clears the mask before forwarding, so a change that arrives during the dashboard pass
        // sets a fresh bit instead of being wiped out.
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // batch finished
        executeBindingsOn(dashboardContainerCl);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): dashboardContainerCl
        flag 1 (0x2L): null
    flag mapping end*/
}
