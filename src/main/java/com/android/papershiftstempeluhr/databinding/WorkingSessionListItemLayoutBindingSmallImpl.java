/*
 * Keeps a working-session list row in step with a WorkingSessionItemViewModel, showing its date,
 * start and end times, gross, pause and net durations, a synced icon, a shared text colour and the
 * visibility of an auto-end label. setWorkingSessionItemVM and onChangeWorkingSessionItemVM only
 * set bits in mDirtyFlags and request a rebind. executeBindings later takes and clears those bits,
 * calls only the getters whose bits are set, and then writes the values into the views.
 * mDirtyFlags is the state these methods share and is guarded by synchronized(this). The bit 0x200
 * set by invalidateAll forces a full refresh.
 */
package com.android.papershiftstempeluhr.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import com.android.papershiftstempeluhr.BR;

/**
 * A binding of the row layout to one view model variable, with a single observed slot (slot 0)
 * that listens to that model's property changes.
 */
@SuppressWarnings("unchecked")
public class WorkingSessionListItemLayoutBindingSmallImpl extends WorkingSessionListItemLayoutBinding  {

    /**
     * Both are null because the layout has no included layouts and no extra id-only views, so
     * mapBindings finds the views only through their binding tags.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * These rows have no field in the base type, so they are kept here; the number in each name is
     * its index in the bindings array.
     */
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.TextView mboundView6;
    @NonNull
    private final android.widget.TextView mboundView7;

    /**
     * mapBindings walks the root view and fills an array of 9 slots, indices 0 to 8, which the
     * private constructor casts into typed views.
     */
    public WorkingSessionListItemLayoutBindingSmallImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private WorkingSessionListItemLayoutBindingSmallImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observed local fields, matching the single slot 0 used by
        // updateRegistration and onFieldChange; indices 1, 4 and 8 go to the base type's three
        // views.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            );
        // The binding tags have served their purpose once mapBindings has run, so each bound
        // view's tag is cleared.
        this.imgSyncedIcon.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.textView19.setTag(null);
        this.workingSessionListItemAutoEndText.setTag(null);
        // Stores this binding on the root view so the binding can later be looked up from that
        // view.
        setRootTag(root);
        // Replaces the all-ones starting value of mDirtyFlags with 0x200, so the first
        // executeBindings fills every view even before any model is set.
        invalidateAll();
    }

    /**
     * 0x200 is part of every mask in executeBindings, so the next pass recomputes and rewrites
     * every view. The assignment also drops any other pending bits.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x200L;
        }
        requestRebind();
    }

    /**
     * True while any bit is still set, that is, from a change or invalidateAll until
     * executeBindings has taken the flags.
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
     * Only id 70 is accepted, and it routes to setWorkingSessionItemVM; any other id changes
     * nothing and reports false.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (70 == variableId) {
            setWorkingSessionItemVM((com.android.papershiftstempeluhr.ui.admin.viewmodel.WorkingSessionItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * updateRegistration moves the slot-0 listener from the old model to the new one, so later
     * property changes arrive through onFieldChange. Bit 0x1 is in every mask, so a new or null
     * model refreshes all views.
     */
    @Override
    public void setWorkingSessionItemVM(@Nullable com.android.papershiftstempeluhr.ui.admin.viewmodel.WorkingSessionItemViewModel WorkingSessionItemVM) {
        updateRegistration(0, WorkingSessionItemVM);
        this.mWorkingSessionItemVM = WorkingSessionItemVM;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.workingSessionItemVM);
        super.requestRebind();
    }

    /**
     * Slot 0 is the only observed slot, so every other slot returns false and causes no rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeWorkingSessionItemVM((com.android.papershiftstempeluhr.ui.admin.viewmodel.WorkingSessionItemViewModel) object, fieldId);
        }
        return false;
    }
    /**
     * Each known property id sets only its own bit, so that one view is rewritten later; id 0
     * means the whole model changed and sets 0x1. Unknown ids return false, and nothing is
     * rebound.
     */
    private boolean onChangeWorkingSessionItemVM(com.android.papershiftstempeluhr.ui.admin.viewmodel.WorkingSessionItemViewModel WorkingSessionItemVM, int fieldId) {
        if (fieldId == 0) { // any property
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 35) { // dateString
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 34) { // color
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 59) { // startTime
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 43) { // endTime
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == 45) { // grossTime
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == 52) { // pauseTime
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        else if (fieldId == 49) { // netTime
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        else if (fieldId == 27) { // auto
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    /**
     * The flags are copied and zeroed in one locked step, so a change that lands during binding
     * sets fresh bits and leads to another pass instead of being lost.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Double grossTime = null;
        int resolvedColor = 0;
        boolean workingSessionItemVMAuto = false;
        java.lang.Double pauseTime = null;
        java.lang.String startTime = null;
        java.lang.String dateString = null;
        int workingSessionItemVMColor = 0;
        java.lang.String endTime = null;
        java.lang.Double netTime = null;
        // Read once into a local, so the whole pass uses one model even if the field is replaced
        // meanwhile; when it is null every value keeps its default of null, 0 or false.
        com.android.papershiftstempeluhr.ui.admin.viewmodel.WorkingSessionItemViewModel workingSessionItemVM = mWorkingSessionItemVM;
        int workingSessionItemVMSetItemSyncedIcon = 0;
        int workingSessionItemVMAutoViewVISIBLEViewGONE = 0;

        // 0x3ff covers bits 0 to 9. When none of them are set, no getter is called.
        if ((dirtyFlags & 0x3ffL) != 0) {


            // Each mask is 0x200 plus 0x1 plus the property's own bit; for example 0x241 is
            // invalidate-all, whole model and pauseTime (0x40).
            if ((dirtyFlags & 0x221L) != 0) {
                    if (workingSessionItemVM != null) {
                        // read workingSessionItemVM.grossTime
                        grossTime = workingSessionItemVM.getGrossTime();
                    }
            }
            if ((dirtyFlags & 0x203L) != 0) {
                    if (workingSessionItemVM != null) {
                        // read workingSessionItemVM.dateString
                        dateString = workingSessionItemVM.getDateString();
                    }
            }
            if ((dirtyFlags & 0x241L) != 0) {
                    if (workingSessionItemVM != null) {
                        // read workingSessionItemVM.pauseTime
                        pauseTime = workingSessionItemVM.getPauseTime();
                    }
            }
            if ((dirtyFlags & 0x211L) != 0) {
                    if (workingSessionItemVM != null) {
                        // read workingSessionItemVM.endTime
                        endTime = workingSessionItemVM.getEndTime();
                    }
            }
            if ((dirtyFlags & 0x281L) != 0) {
                    if (workingSessionItemVM != null) {
                        // read workingSessionItemVM.netTime
                        netTime = workingSessionItemVM.getNetTime();
                    }
            }
            // With no model, auto stays false and the label becomes GONE.
            if ((dirtyFlags & 0x301L) != 0) {


                        if (workingSessionItemVM != null) {
                            // read workingSessionItemVM.auto
                            workingSessionItemVMAuto = workingSessionItemVM.getAuto();
                        }
                    if((dirtyFlags & 0x301L) != 0) {
                        if(workingSessionItemVMAuto) {
                                dirtyFlags |= 0x800L;
                        }
                        else {
                                dirtyFlags |= 0x400L;
                        }
                    }
                        workingSessionItemVMAutoViewVISIBLEViewGONE = ((workingSessionItemVMAuto) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // setItemSyncedIcon has no property bit of its own. Its result is read only when the
            // model is replaced, the model reports id 0, or invalidateAll runs.
            if ((dirtyFlags & 0x201L) != 0) {
                    if (workingSessionItemVM != null) {
                        // read WorkingSessionItemVM.setItemSyncedIcon()
                        workingSessionItemVMSetItemSyncedIcon = workingSessionItemVM.setItemSyncedIcon();
                    }
            }
            // A colour resource id of 0 is never resolved, so resolvedColor stays 0 and that 0 is
            // what the six text views receive.
            if ((dirtyFlags & 0x205L) != 0) {

                        if (workingSessionItemVM != null) {
                            // read workingSessionItemVM.color
                            workingSessionItemVMColor = workingSessionItemVM.getColor();
                        }
                    // resolve the color resource into a color value
                    if (workingSessionItemVMColor != 0) {
                        resolvedColor = getRoot().getContext().getResources().getColor(workingSessionItemVMColor);
                    }
            }
            if ((dirtyFlags & 0x209L) != 0) {
                    if (workingSessionItemVM != null) {
                        // read workingSessionItemVM.startTime
                        startTime = workingSessionItemVM.getStartTime();
                    }
            }
        }
        // Each view is written under the same mask used to read its value. For example, an endTime
        // change sets only 0x10; 0x10 & 0x211 is nonzero while every other mask gives 0, so only
        // textView19 is rewritten.
        if ((dirtyFlags & 0x201L) != 0) {

            com.android.papershiftstempeluhr.ui.admin.viewmodel.WorkingSessionItemViewModel.setImageDrawable(this.imgSyncedIcon, workingSessionItemVMSetItemSyncedIcon);
        }
        if ((dirtyFlags & 0x203L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, dateString);
        }
        // One resolved colour is applied to all six text views, including textView19, which the
        // base type holds.
        if ((dirtyFlags & 0x205L) != 0) {

            this.mboundView2.setTextColor(resolvedColor);
            this.mboundView3.setTextColor(resolvedColor);
            this.mboundView5.setTextColor(resolvedColor);
            this.mboundView6.setTextColor(resolvedColor);
            this.mboundView7.setTextColor(resolvedColor);
            this.textView19.setTextColor(resolvedColor);
        }
        if ((dirtyFlags & 0x209L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, startTime);
        }
        // Gross and net go through formatDuration, while the pause value at 615 uses
        // formatBreakBreakDuration; a null Double reaches the adapter whenever the model is null.
        if ((dirtyFlags & 0x221L) != 0) {

            com.android.papershiftstempeluhr.ui.BindableAdapters.formatDuration(this.mboundView5, grossTime);
        }
        if ((dirtyFlags & 0x241L) != 0) {

            com.android.papershiftstempeluhr.ui.BindableAdapters.formatBreakBreakDuration(this.mboundView6, pauseTime);
        }
        if ((dirtyFlags & 0x281L) != 0) {

            com.android.papershiftstempeluhr.ui.BindableAdapters.formatDuration(this.mboundView7, netTime);
        }
        if ((dirtyFlags & 0x211L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView19, endTime);
        }
        // VISIBLE when auto is true, otherwise GONE, so the label takes no space in the row.
        if ((dirtyFlags & 0x301L) != 0) {

            this.workingSessionListItemAutoEndText.setVisibility(workingSessionItemVMAutoViewVISIBLEViewGONE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): WorkingSessionItemVM
        flag 1 (0x2L): WorkingSessionItemVM.dateString
        flag 2 (0x4L): WorkingSessionItemVM.color
        flag 3 (0x8L): WorkingSessionItemVM.startTime
        flag 4 (0x10L): WorkingSessionItemVM.endTime
        flag 5 (0x20L): WorkingSessionItemVM.grossTime
        flag 6 (0x40L): WorkingSessionItemVM.pauseTime
        flag 7 (0x80L): WorkingSessionItemVM.netTime
        flag 8 (0x100L): WorkingSessionItemVM.auto
        flag 9 (0x200L): invalidate all
        flag 10 (0x400L): WorkingSessionItemVM.auto ? View.VISIBLE : View.GONE
        flag 11 (0x800L): WorkingSessionItemVM.auto ? View.VISIBLE : View.GONE
    flag mapping end*/
}
