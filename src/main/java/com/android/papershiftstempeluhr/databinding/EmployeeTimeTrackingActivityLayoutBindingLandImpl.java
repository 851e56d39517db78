/*
 * Binds the landscape variant of the time-tracking layout to the same base-class fields as the
 * default variant, using the same dirty-mask and dashboard logic. The view tree is walked into 36
 * slots with their own numbering. The id-less slot 2 and the RelativeLayout in slot 11 fill two
 * base fields that stay null in the default variant. The FrameLayout and ImageButton parameters
 * have no view here and receive null. Dashboard changes set bit 0, full invalidation sets bit 1,
 * and executeBindings clears the mask before running the dashboard's pending bindings.
 */
package com.android.papershiftstempeluhr.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

@SuppressWarnings("unchecked")
public class EmployeeTimeTrackingActivityLayoutBindingLandImpl extends EmployeeTimeTrackingActivityLayoutBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are 36 slots, indices 0 to 35, one fewer than the default variant because there is
        // no cancel button id. The include still sits in slot 1 with its binding in slot 5, so the
        // dashboard wiring matches in both orientations.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(36);
        sIncludes.setIncludes(1, 
            new String[] {"dashboard_layout"},
            new int[] {5},
            new int[] {com.android.papershiftstempeluhr.R.layout.dashboard_layout});
        // Slot numbers differ from the default variant. For example, container_constraint_layout
        // is slot 19 here but slot 10 there, and progress bar 18 versus 14. The constructor casts
        // by this table's numbers, so the two must change together.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.android.papershiftstempeluhr.R.id.community_forum_container_cl, 3);
        sViewsWithIds.put(com.android.papershiftstempeluhr.R.id.offline_bar_layout, 4);
        sViewsWithIds.put(com.android.papershiftstempeluhr.R.id.app_bar_layout, 6);
        sViewsWithIds.put(com.android.papershiftstempeluhr.R.id.toolbar_employee_tracking_activity, 7);
        sViewsWithIds.put(com.android.papershiftstempeluhr.R.id.employee_tracking_activity_settings_icon, 8);
        sViewsWithIds.put(com.android.papershiftstempeluhr.R.id.tv_employee_tracking_toolbar_title, 9);
        sViewsWithIds.put(com.android.papershiftstempeluhr.R.id.time_tracking_fragment_clock_text_view, 10);
        sViewsWithIds.put(com.android.papershiftstempeluhr.R.id.time_tracking_relative_laout, 11);
        sViewsWithIds.put(com.android.papershiftstempeluhr.R.id.time_tracking_fragment_employee_text_view, 12);
        sViewsWithIds.put(com.android.papershiftstempeluhr.R.id.time_tracking_fragment_description_tv, 13);
        sViewsWithIds.put(com.android.papershiftstempeluhr.R.id.employee_time_tracking_total_time_layout, 14);
        sViewsWithIds.put(com.android.papershiftstempeluhr.R.id.net_ws_time, 15);
        sViewsWithIds.put(com.android.papershiftstempeluhr.R.id.pause_ws_time, 16);
        sViewsWithIds.put(com.android.papershiftstempeluhr.R.id.time_tracking_fragment_button_layout, 17);
        sViewsWithIds.put(com.android.papershiftstempeluhr.R.id.employee_time_tracking_progress_bar, 18);
        sViewsWithIds.put(com.android.papershiftstempeluhr.R.id.container_constraint_layout, 19);
        sViewsWithIds.put(com.android.papershiftstempeluhr.R.id.time_tracking_fragment_button, 20);
        sViewsWithIds.put(com.android.papershiftstempeluhr.R.id.time_tracking_fragment_start_working_session_button, 21);
        sViewsWithIds.put(com.android.papershiftstempeluhr.R.id.time_tracking_fragment_start_break_button, 22);
        sViewsWithIds.put(com.android.papershiftstempeluhr.R.id.time_tracking_fragment_end_working_session_button, 23);
        sViewsWithIds.put(com.android.papershiftstempeluhr.R.id.time_tracking_fragment_end_break_button, 24);
        sViewsWithIds.put(com.android.papershiftstempeluhr.R.id.time_tracking_fragment_add_information_button, 25);
        sViewsWithIds.put(com.android.papershiftstempeluhr.R.id.time_tracking_fragment_divider, 26);
        sViewsWithIds.put(com.android.papershiftstempeluhr.R.id.time_tracking_fragment_quick_start_button, 27);
        sViewsWithIds.put(com.android.papershiftstempeluhr.R.id.time_tracking_fragment_quick_start_text, 28);
        sViewsWithIds.put(com.android.papershiftstempeluhr.R.id.time_tracking_fragment_active_ap, 29);
        sViewsWithIds.put(com.android.papershiftstempeluhr.R.id.time_tracking_fragment_auto_pause_view, 30);
        sViewsWithIds.put(com.android.papershiftstempeluhr.R.id.time_tracking_fragment_active_ab_switch, 31);
        sViewsWithIds.put(com.android.papershiftstempeluhr.R.id.time_tracking_fragment_auto_break_title, 32);
        sViewsWithIds.put(com.android.papershiftstempeluhr.R.id.time_tracking_fragment_show_hide_button, 33);
        sViewsWithIds.put(com.android.papershiftstempeluhr.R.id.time_tracking_fragment_auto_break_list, 34);
        sViewsWithIds.put(com.android.papershiftstempeluhr.R.id.time_tracking_fragment_auto_break_recycler_view, 35);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView1;

    public EmployeeTimeTrackingActivityLayoutBindingLandImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a 36-element array from the view tree using this file's tables.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 36, sIncludes, sViewsWithIds));
    }
    private EmployeeTimeTrackingActivityLayoutBindingLandImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's order. The id-less slot 2 is passed as a
        // ConstraintLayout field and slot 11 as the RelativeLayout field. The FrameLayout and
        // ImageButton parameters get null, so those fields are null in landscape.
        super(bindingComponent, root, 1
            , (com.google.android.material.appbar.AppBarLayout) bindings[6]
            , (android.view.View) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[19]
            , (com.lanvitix.shared.uicomponents.databinding.DashboardLayoutBinding) bindings[5]
            , (android.widget.ProgressBar) bindings[18]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[14]
            , (android.widget.ImageView) bindings[8]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[0]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[15]
            , (android.view.View) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[16]
            , (androidx.appcompat.widget.SwitchCompat) bindings[31]
            , (androidx.cardview.widget.CardView) bindings[29]
            , null
            , (androidx.appcompat.widget.AppCompatButton) bindings[25]
            , (androidx.cardview.widget.CardView) bindings[34]
            , (androidx.recyclerview.widget.RecyclerView) bindings[35]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[32]
            , (android.widget.LinearLayout) bindings[30]
            , (android.view.View) bindings[20]
            , (android.view.View) bindings[17]
            , null
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[13]
            , (android.view.View) bindings[26]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
            , (androidx.appcompat.widget.AppCompatButton) bindings[24]
            , (androidx.appcompat.widget.AppCompatButton) bindings[23]
            , (androidx.appcompat.widget.AppCompatButton) bindings[27]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[28]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (android.widget.Button) bindings[33]
            , (androidx.appcompat.widget.AppCompatButton) bindings[22]
            , (androidx.appcompat.widget.AppCompatButton) bindings[21]
            , (android.widget.RelativeLayout) bindings[11]
            , (androidx.appcompat.widget.Toolbar) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            );
        // Makes this binding the container of the dashboard binding, so the dashboard's rebind
        // requests are routed through it.
        setContainedBinding(this.dashboardContainerCl);
        // Clears the binding tags on the root and the two id-less views once their slots are
        // filled. Slot 2 is cleared through its base field, since no private field holds it here.
        this.employeeTrackingSwipeRefresh.setTag(null);
        this.mboundView1 = (android.widget.RelativeLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.timeTrackingFragmentRightSideConstraintLayout.setTag(null);
        setRootTag(root);
        // Ends with the mask at 0x2 and a rebind scheduled.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x2 drops any pending bit 0; the full rebind includes the dashboard,
                // which is invalidated just after.
                mDirtyFlags = 0x2L;
        }
        dashboardContainerCl.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Work is pending if either this mask or the included dashboard has something
            // outstanding.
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
        // Keeps the dashboard on the same lifecycle owner as this binding.
        dashboardContainerCl.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variable is kept; the method reports success for any id without storing anything.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the dashboard binding; other ids fall through to false and cause no
        // rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeDashboardContainerCl((com.lanvitix.shared.uicomponents.databinding.DashboardLayoutBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeDashboardContainerCl(com.lanvitix.shared.uicomponents.databinding.DashboardLayoutBinding DashboardContainerCl, int fieldId) {
        // field id 0 means any property of the included binding changed
        if (fieldId == 0) {
            // Marks bit 0 under the lock. The true result lets the base class request a rebind;
            // other field ids return false.
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The mask is cleared first, so a change raised while the dashboard rebinds sets a new bit
        // rather than being lost.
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
