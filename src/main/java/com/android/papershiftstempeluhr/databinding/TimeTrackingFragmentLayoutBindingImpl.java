/*
 * Builds the concrete binding for time_tracking_fragment_layout. A static table gives each view id
 * a slot, mapBindings walks the inflated tree once to fill a 34-slot array, and the private
 * constructor casts the slots into the parent's typed fields. The binding holds no variables, and
 * executeBindings sets no view values, so the dirty flag only records whether a rebind is pending.
 * Construction calls invalidateAll, which sets the flag and requests a rebind; executeBindings
 * later clears it.
 */
package com.android.papershiftstempeluhr.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.android.papershiftstempeluhr.R;

public class TimeTrackingFragmentLayoutBindingImpl extends TimeTrackingFragmentLayoutBinding  {

    /**
     * A null sIncludes tells mapBindings there are no included layouts to bind separately.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each R.id to its index in the bindings array. Index 0 is the root, so the ids run
        // from 1 to 33.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.clock_container, 1);
        sViewsWithIds.put(R.id.clock_skeleton, 2);
        sViewsWithIds.put(R.id.clock_skeleton_hours_text_view, 3);
        sViewsWithIds.put(R.id.clock_skeleton_divider_text_view, 4);
        sViewsWithIds.put(R.id.time_tracking_fragment_clock_text_view, 5);
        sViewsWithIds.put(R.id.time_tracking_fragment_progress_bar, 6);
        sViewsWithIds.put(R.id.time_tracking_fragment_employee_text_view, 7);
        sViewsWithIds.put(R.id.time_tracking_fragment_total_time_layout, 8);
        sViewsWithIds.put(R.id.time_tracking_fragment_total_ws_time_tv, 9);
        sViewsWithIds.put(R.id.time_tracking_fragment_total_breaks_tv, 10);
        sViewsWithIds.put(R.id.time_tracking_fragment_buttons_constraint_layout, 11);
        sViewsWithIds.put(R.id.guideline4, 12);
        sViewsWithIds.put(R.id.time_tracking_fragment_start_break_button, 13);
        sViewsWithIds.put(R.id.time_tracking_fragment_end_working_session_button, 14);
        sViewsWithIds.put(R.id.time_tracking_fragment_button, 15);
        sViewsWithIds.put(R.id.time_tracking_fragment_start_working_session_button, 16);
        sViewsWithIds.put(R.id.time_tracking_fragment_end_break_button, 17);
        sViewsWithIds.put(R.id.time_tracking_fragment_long_press_description_tv, 18);
        sViewsWithIds.put(R.id.time_tracking_fragment_add_information_button, 19);
        sViewsWithIds.put(R.id.time_tracking_fragment_divider, 20);
        sViewsWithIds.put(R.id.time_tracking_fragment_quick_start_button, 21);
        sViewsWithIds.put(R.id.time_tracking_fragment_quick_start_hint, 22);
        sViewsWithIds.put(R.id.time_tracking_fragment_quick_start_text, 23);
        sViewsWithIds.put(R.id.time_tracking_fragment_active_ap, 24);
        sViewsWithIds.put(R.id.time_tracking_fragment_auto_pause_view, 25);
        sViewsWithIds.put(R.id.time_tracking_fragment_active_ab_switch, 26);
        sViewsWithIds.put(R.id.time_tracking_fragment_auto_break_title, 27);
        sViewsWithIds.put(R.id.time_tracking_fragment_show_hide_button, 28);
        sViewsWithIds.put(R.id.time_tracking_fragment_auto_break_list, 29);
        sViewsWithIds.put(R.id.time_tracking_fragment_auto_break_recycler_view, 30);
        sViewsWithIds.put(R.id.time_tracking_fragment_description_tv, 31);
        sViewsWithIds.put(R.id.time_tracking_fragment__auto_end_ws_tv, 32);
        sViewsWithIds.put(R.id.time_tracking_fragment_cancel_button, 33);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public TimeTrackingFragmentLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 34 slots are the root at index 0 plus the 33 ids in sViewsWithIds; a new table entry
        // with a higher index needs this count raised.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 34, sIncludes, sViewsWithIds));
    }
    private TimeTrackingFragmentLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments are picked by index. For example, clockSkeletonDividerTextView takes
        // bindings[4] and clockSkeletonHoursTextView takes bindings[3], matching the table entries
        // 4 and 3, even though the parent constructor lists the divider before the hours view.
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.constraintlayout.widget.Guideline) bindings[12]
            , (androidx.appcompat.widget.SwitchCompat) bindings[26]
            , (android.widget.FrameLayout) bindings[24]
            , (androidx.appcompat.widget.AppCompatButton) bindings[19]
            , (androidx.cardview.widget.CardView) bindings[29]
            , (androidx.recyclerview.widget.RecyclerView) bindings[30]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[27]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[32]
            , (android.widget.LinearLayout) bindings[25]
            , (android.widget.FrameLayout) bindings[15]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (android.widget.ImageButton) bindings[33]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[31]
            , (android.view.View) bindings[20]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (android.widget.Button) bindings[17]
            , (android.widget.Button) bindings[14]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[18]
            , (android.widget.ProgressBar) bindings[6]
            , (android.widget.Button) bindings[21]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[22]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[23]
            , (android.widget.Button) bindings[28]
            , (android.widget.Button) bindings[13]
            , (androidx.appcompat.widget.AppCompatButton) bindings[16]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            );
        // Index 0 is the root ConstraintLayout of the layout.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the marker tag that mapBindings used to recognise the root.
        this.mboundView0.setTag(null);
        // Stores this binding on the root view, so a later bind or DataBindingUtil.getBinding on
        // that view finds this instance.
        setRootTag(root);
        // Sets the single dirty flag and schedules the first rebind.
        invalidateAll();
    }

    /**
     * Replaces the initial all-ones value with 0x1, under the same lock that hasPendingBindings
     * and executeBindings use; requestRebind then schedules executeBindings.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * Returns true from construction until executeBindings has run, since only executeBindings
     * sets the flags to 0.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * No variables are held, so nothing is stored, and the result is true for any variableId.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    /**
     * Returns false for every call; with a local field count of 0 there are no observable slots to
     * report on.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Clearing the flags is all this does: no view is written, and hasPendingBindings returns
     * false until the next invalidateAll.
     */
    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
