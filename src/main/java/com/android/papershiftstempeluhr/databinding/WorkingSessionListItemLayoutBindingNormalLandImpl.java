/*
 * Binds one working-session list row to a WorkingSessionItemViewModel, for the layout variant that
 * keeps its end-time view privately. Setters and change notifications only mark bits in
 * mDirtyFlags and request a rebind; executeBindings later snapshots the bits under the lock,
 * rereads only the matching view-model properties and writes them to the icon, seven cached text
 * views and the auto-end note. Bits 0x2 to 0x100 each follow one property, 0x1 follows the view
 * model and 0x200 forces a full refresh, so every update mask also holds 0x1 and 0x200.
 */
package com.android.papershiftstempeluhr.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.android.papershiftstempeluhr.BR;

public class WorkingSessionListItemLayoutBindingNormalLandImpl extends WorkingSessionListItemLayoutBinding  {

    /**
     * Null because the layout includes no other layouts and has no views that must be found by id
     * rather than by binding tag.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    /**
     * Index 0 is the root row; 2 to 7 show date, start, end, gross time, pause and net time, as
     * written in executeBindings.
     */
    private final LinearLayout mboundView0;
    private final android.widget.TextView mboundView2;
    private final android.widget.TextView mboundView3;
    private final android.widget.TextView mboundView4;
    private final android.widget.TextView mboundView5;
    private final android.widget.TextView mboundView6;
    private final android.widget.TextView mboundView7;

    /**
     * mapBindings returns nine slots, one per binding position 0 to 8, unpacked by the private
     * constructor.
     */
    public WorkingSessionListItemLayoutBindingNormalLandImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private WorkingSessionListItemLayoutBindingNormalLandImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observable slots, matching slot 0 in updateRegistration; the null
        // fills the base-class end-time slot, so textView19 is never used here and index 4 is kept
        // as mboundView4 instead, while bindings[8] becomes workingSessionListItemAutoEndText.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[1]
            , null
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            );
        // Clearing each tag drops the binding marker mapBindings used to locate the view.
        this.imgSyncedIcon.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.workingSessionListItemAutoEndText.setTag(null);
        // Keeps this binding on the root so it can be found again from the row view.
        setRootTag(root);
        // Has to run last: it overwrites the all-ones initializer with 0x200 and schedules the
        // first pass, filling every view before any view model arrives.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Every mask in executeBindings contains 0x200, so this bit alone redraws the
                // whole row.
                mDirtyFlags = 0x200L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any bit counts, including one from a notification whose rebind has not executed yet; the
        // lock is the same one every writer takes.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only id 70 is accepted; other ids return false and leave the binding untouched, and an
        // object of another type fails the cast.
        boolean variableSet = true;
        // 70: workingSessionItemVM
        if (70 == variableId) {
            setWorkingSessionItemVM((com.android.papershiftstempeluhr.ui.admin.viewmodel.WorkingSessionItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setWorkingSessionItemVM(@Nullable com.android.papershiftstempeluhr.ui.admin.viewmodel.WorkingSessionItemViewModel WorkingSessionItemVM) {
        // Registering in slot 0 moves the change listener from the old view model to the new one,
        // or removes it for null, and routes its notifications to onFieldChange with localFieldId
        // 0.
        updateRegistration(0, WorkingSessionItemVM);
        this.mWorkingSessionItemVM = WorkingSessionItemVM;
        synchronized(this) {
            // Because 0x1 is in every mask, swapping the view model rebinds every view.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.workingSessionItemVM);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only registered observable, so other ids report no change.
        switch (localFieldId) {
            case 0 :
                return onChangeWorkingSessionItemVM((com.android.papershiftstempeluhr.ui.admin.viewmodel.WorkingSessionItemViewModel) object, fieldId);
        }
        return false;
    }
    /**
     * Each known property id sets one bit and returns true so the base class schedules a rebind;
     * unknown ids return false and nothing is redrawn. Example: an endTime notification (43) sets
     * 0x10, found only in mask 0x211, so only mboundView4 gets new text.
     */
    private boolean onChangeWorkingSessionItemVM(com.android.papershiftstempeluhr.ui.admin.viewmodel.WorkingSessionItemViewModel WorkingSessionItemVM, int fieldId) {
        // whole object changed
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        // dateString
        else if (fieldId == 35) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        // color
        else if (fieldId == 34) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        // startTime
        else if (fieldId == 59) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        // endTime
        else if (fieldId == 43) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        // grossTime
        else if (fieldId == 45) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        // pauseTime
        else if (fieldId == 52) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        // netTime
        else if (fieldId == 49) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        // auto
        else if (fieldId == 27) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshotting and clearing together under the lock keeps bits set during this pass in
        // mDirtyFlags for the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Defaults used when the view model is null or a value is not reread: null texts and
        // durations, color and icon 0, auto false.
        java.lang.Double grossTimeTime = null;
        java.lang.String dateStringDateString = null;
        com.android.papershiftstempeluhr.ui.admin.viewmodel.WorkingSessionItemViewModel workingSessionItemVM = mWorkingSessionItemVM;
        java.lang.String startTimeStartTime = null;
        java.lang.Double pauseTimePauseTime = null;
        java.lang.String endTimeEndTime = null;
        int androidxDatabindingViewDataBindingSafeUnboxColor = 0;
        int syncedIconGetResolvedValue = 0;
        java.lang.Double netTimeNetTime = null;
        int workingSessionItemVMAutoInt0Int8 = 0;
        boolean workingSessionItemVMAuto = false;

        // 0x3ff spans bits 0 to 9; inner masks combine 0x200, 0x1 and one property bit, e.g. 0x281
        // = full refresh + view model + netTime (0x80).
        if ((dirtyFlags & 0x3ffL) != 0) {


            if (((dirtyFlags & 0x241L) != 0) && (workingSessionItemVM != null)) {
                    // read workingSessionItemVM.pauseTime
                    pauseTimePauseTime = workingSessionItemVM.getPauseTime();
            }
            if (((dirtyFlags & 0x211L) != 0) && (workingSessionItemVM != null)) {
                    // read workingSessionItemVM.endTime
                    endTimeEndTime = workingSessionItemVM.getEndTime();
            }
            if (((dirtyFlags & 0x281L) != 0) && (workingSessionItemVM != null)) {
                    // read workingSessionItemVM.netTime
                    netTimeNetTime = workingSessionItemVM.getNetTime();
            }
            if (((dirtyFlags & 0x221L) != 0) && (workingSessionItemVM != null)) {
                    // read workingSessionItemVM.grossTime
                    grossTimeTime = workingSessionItemVM.getGrossTime();
            }
            if (((dirtyFlags & 0x203L) != 0) && (workingSessionItemVM != null)) {
                    // read workingSessionItemVM.dateString
                    dateStringDateString = workingSessionItemVM.getDateString();
            }
            if (((dirtyFlags & 0x301L) != 0) && (workingSessionItemVM != null)) {
                    // read workingSessionItemVM.auto
                    workingSessionItemVMAuto = workingSessionItemVM.getAuto();
            }
            // Evaluated even for a null view model, which leaves auto false and hides the note.
            if ((dirtyFlags & 0x301L) != 0) {
                        if (workingSessionItemVMAuto) {
                                dirtyFlags |= 0x800L;
                        }
                        else {
                                dirtyFlags |= 0x400L;
                        }
                // the auto-end note is only shown for automatically ended sessions
                if (workingSessionItemVMAuto) {
                    workingSessionItemVMAutoInt0Int8 = View.VISIBLE;
                } else {
                    workingSessionItemVMAutoInt0Int8 = View.GONE;
                }
            }
            if (((dirtyFlags & 0x209L) != 0) && (workingSessionItemVM != null)) {
                    // read workingSessionItemVM.startTime
                    startTimeStartTime = workingSessionItemVM.getStartTime();
            }
            // Reached when the view model or its color changes (0x205); a color id of 0 skips the
            // lookup and all texts get color value 0.
            if ((dirtyFlags & 0x205L) != 0) {
                    int colorResource = 0;
                    if (workingSessionItemVM != null) {
                        // read workingSessionItemVM.color
                        colorResource = workingSessionItemVM.getColor();
                    }
                    if (colorResource != 0) {
                        androidxDatabindingViewDataBindingSafeUnboxColor = getRoot().getContext().getResources().getColor(colorResource);
                    }
            }
            // No property bit covers the icon, so only a new view model or a full refresh
            // recomputes it.
            if (((dirtyFlags & 0x201L) != 0) && (workingSessionItemVM != null)) {
                    // read workingSessionItemVM.setItemSyncedIcon()
                    syncedIconGetResolvedValue = workingSessionItemVM.setItemSyncedIcon();
            }
        }
        if ((dirtyFlags & 0x201L) != 0) {
            // Receives 0 when the view model is null.
            com.android.papershiftstempeluhr.ui.admin.viewmodel.WorkingSessionItemViewModel.setImageDrawable(this.imgSyncedIcon, syncedIconGetResolvedValue);
        }
        if ((dirtyFlags & 0x205L) != 0) {
                // The six text views share one color, mboundView4 included in place of textView19.
                this.mboundView2.setTextColor(androidxDatabindingViewDataBindingSafeUnboxColor);
                this.mboundView3.setTextColor(androidxDatabindingViewDataBindingSafeUnboxColor);
                this.mboundView4.setTextColor(androidxDatabindingViewDataBindingSafeUnboxColor);
                this.mboundView5.setTextColor(androidxDatabindingViewDataBindingSafeUnboxColor);
                this.mboundView6.setTextColor(androidxDatabindingViewDataBindingSafeUnboxColor);
                this.mboundView7.setTextColor(androidxDatabindingViewDataBindingSafeUnboxColor);
        }
        if ((dirtyFlags & 0x203L) != 0) {
            // Date, start and end times are set as plain strings, while pause, gross and net are
            // Doubles formatted by the project's adapters, pause by formatBreakBreakDuration and
            // the other two by formatDuration.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, dateStringDateString);
        }
        if ((dirtyFlags & 0x241L) != 0) {
            com.android.papershiftstempeluhr.ui.BindableAdapters.formatBreakBreakDuration(this.mboundView6, pauseTimePauseTime);
        }
        if ((dirtyFlags & 0x209L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, startTimeStartTime);
        }
        if ((dirtyFlags & 0x211L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, endTimeEndTime);
        }
        if ((dirtyFlags & 0x221L) != 0) {
            com.android.papershiftstempeluhr.ui.BindableAdapters.formatDuration(this.mboundView5, grossTimeTime);
        }
        if ((dirtyFlags & 0x281L) != 0) {
            com.android.papershiftstempeluhr.ui.BindableAdapters.formatDuration(this.mboundView7, netTimeNetTime);
        }
        if ((dirtyFlags & 0x301L) != 0) {
            // GONE removes the note and its space from the row when the session did not end
            // automatically.
            this.workingSessionListItemAutoEndText.setVisibility(workingSessionItemVMAutoInt0Int8);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): workingSessionItemVM
        flag 1 (0x2L): workingSessionItemVM.dateString
        flag 2 (0x4L): workingSessionItemVM.color
        flag 3 (0x8L): workingSessionItemVM.startTime
        flag 4 (0x10L): workingSessionItemVM.endTime
        flag 5 (0x20L): workingSessionItemVM.grossTime
        flag 6 (0x40L): workingSessionItemVM.pauseTime
        flag 7 (0x80L): workingSessionItemVM.netTime
        flag 8 (0x100L): workingSessionItemVM.auto
        flag 9 (0x200L): null
        flag 10 (0x400L): workingSessionItemVM.auto? View.VISIBLE : View.GONE
        flag 11 (0x800L): workingSessionItemVM.auto? View.VISIBLE : View.GONE
    flag mapping end*/
}
