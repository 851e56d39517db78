/*
 * Concrete binding for the time-tracking bottom sheet: it maps the 30 views of the layout into an
 * array, hands 29 of them to the abstract parent and keeps the root itself. A single long,
 * mDirtyFlags, records pending work. invalidateAll and observable changes from the auto-pause view
 * model set bits, and executeBindings clears them. Reads and writes of the flags happen under the
 * object's lock, so flag updates made from other threads are seen consistently.
 */
package com.android.papershiftstempeluhr.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.android.papershiftstempeluhr.BR;
import com.android.papershiftstempeluhr.R;

public class TimeTrackingBottomSheetLayoutBindingImpl extends TimeTrackingBottomSheetLayoutBinding {

    /**
     * Null because the layout includes no sub-layouts that need their own bindings.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array; slot 0 is left for the root, so
        // indexes run 1 to 29.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.time_tracking_bottom_sheet_container, 1);
        sViewsWithIds.put(R.id.time_tracking_fragment_employee_text_view, 2);
        sViewsWithIds.put(R.id.timer_fragment_total_time_layout, 3);
        sViewsWithIds.put(R.id.timer_fragment_total_ws_time_tv, 4);
        sViewsWithIds.put(R.id.timer_fragment_total_breaks_tv, 5);
        sViewsWithIds.put(R.id.time_tracking_fragment_ws_idle, 6);
        sViewsWithIds.put(R.id.time_tracking_fragment_start_working_session_button, 7);
        sViewsWithIds.put(R.id.time_tracking_fragment_long_press_description_tv, 8);
        sViewsWithIds.put(R.id.time_tracking_fragment_buttons_constraint_layout, 9);
        sViewsWithIds.put(R.id.back_to_work_container, 10);
        sViewsWithIds.put(R.id.time_tracking_fragment_end_break_button, 11);
        sViewsWithIds.put(R.id.time_tracking_fragment_ws_active, 12);
        sViewsWithIds.put(R.id.time_tracking_fragment_start_break_button, 13);
        sViewsWithIds.put(R.id.time_tracking_fragment_end_working_session_button, 14);
        sViewsWithIds.put(R.id.time_tracking_fragment_add_information_button, 15);
        sViewsWithIds.put(R.id.time_tracking_fragment_divider, 16);
        sViewsWithIds.put(R.id.time_tracking_fragment_quick_start_button, 17);
        sViewsWithIds.put(R.id.time_tracking_fragment_quick_start_hint, 18);
        sViewsWithIds.put(R.id.time_tracking_fragment_quick_start_text, 19);
        sViewsWithIds.put(R.id.time_tracking_bottom_sheet_auto_pause_padding, 20);
        sViewsWithIds.put(R.id.time_tracking_fragment_active_ap, 21);
        sViewsWithIds.put(R.id.time_tracking_fragment_active_ap_cardView, 22);
        sViewsWithIds.put(R.id.time_tracking_fragment_auto_pause_view, 23);
        sViewsWithIds.put(R.id.time_tracking_fragment_pause_card_view, 24);
        sViewsWithIds.put(R.id.time_tracking_fragment_active_ab_switch, 25);
        sViewsWithIds.put(R.id.time_tracking_fragment_auto_break_title, 26);
        sViewsWithIds.put(R.id.time_tracking_fragment_show_hide_button, 27);
        sViewsWithIds.put(R.id.time_tracking_fragment_auto_break_list, 28);
        sViewsWithIds.put(R.id.time_tracking_fragment_auto_break_recycler_view, 29);
    }
    /**
     * The layout's root ConstraintLayout, taken from slot 0 and not exposed as a public field.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Starts with every bit set; the constructor's invalidateAll then overwrites this with 0x2.
     */
    private long mDirtyFlags = -1L;

    public TimeTrackingBottomSheetLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // 30 slots are the root at 0 plus the 29 id'd views; mapBindings fills them before the
        // private constructor casts them.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 30, sIncludes, sViewsWithIds));
    }
    private TimeTrackingBottomSheetLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast index comes from sViewsWithIds; for example, back_to_work_container maps to
        // 10, so bindings[10] becomes backToWorkContainer. The 1 is the number of observable local
        // fields, matching case 0 in onFieldChange.
        super(bindingComponent, root, 1
            , (android.widget.FrameLayout) bindings[10]
            , (android.view.View) bindings[20]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (com.google.android.material.switchmaterial.SwitchMaterial) bindings[25]
            , (android.widget.FrameLayout) bindings[21]
            , (androidx.cardview.widget.CardView) bindings[22]
            , (androidx.appcompat.widget.AppCompatButton) bindings[15]
            , (androidx.cardview.widget.CardView) bindings[28]
            , (androidx.recyclerview.widget.RecyclerView) bindings[29]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[26]
            , (android.widget.LinearLayout) bindings[23]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (android.view.View) bindings[16]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatButton) bindings[11]
            , (androidx.appcompat.widget.AppCompatButton) bindings[14]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (androidx.cardview.widget.CardView) bindings[24]
            , (androidx.appcompat.widget.AppCompatButton) bindings[17]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[18]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[19]
            , (androidx.appcompat.widget.AppCompatButton) bindings[27]
            , (androidx.appcompat.widget.AppCompatButton) bindings[13]
            , (androidx.appcompat.widget.AppCompatButton) bindings[7]
            , (android.widget.FrameLayout) bindings[12]
            , (android.widget.FrameLayout) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the root's tag now that mapping has read it; setRootTag then stores this binding
        // on the root so a later bind on the same view can find it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and schedules a first rebind once construction is done.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment, not OR, so any earlier pending bits are replaced by flag 1
                // alone.
                mDirtyFlags = 0x2L;
        }
        // Schedules executeBindings instead of running it here, so several invalidations before
        // the next frame are handled in one pass.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, whether from invalidateAll or from a view model change, counts as
            // pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 8 is the only variable id accepted; any other id leaves state unchanged and reports
        // false so the caller knows it was not handled.
        if (8 == variableId) {
            setAutoPauseListVM((com.android.papershiftstempeluhr.ui.settings.viewmodel.SettingsAutoPauseViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setAutoPauseListVM(@Nullable com.android.papershiftstempeluhr.ui.settings.viewmodel.SettingsAutoPauseViewModel AutoPauseListVM) {
        // Stores the reference only; it neither sets a dirty bit nor requests a rebind.
        this.mAutoPauseListVM = AutoPauseListVM;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the single tracked field; other ids fall through to false.
        switch (localFieldId) {
            case 0 :
                return onChangeAutoPauseListVM((com.android.papershiftstempeluhr.ui.settings.viewmodel.SettingsAutoPauseViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeAutoPauseListVM(com.android.papershiftstempeluhr.ui.settings.viewmodel.SettingsAutoPauseViewModel AutoPauseListVM, int fieldId) {
        // Only a whole-object change (BR._all) marks flag 0; a change to a single property returns
        // false and leaves the flags alone.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clears all pending bits; no view is updated here, so after this hasPendingBindings
            // returns false until something dirties the binding again.
            mDirtyFlags = 0;
        }
    }
    /* flag mapping
        flag 0 (0x1L): autoPauseListVM
        flag 1 (0x2L): null
    flag mapping end*/
}
