/*
 * Does the same job as WorkingSessionListItemLayoutBindingImpl for this class's row. It watches
 * one WorkingSessionItemViewModel and turns its notifications into dirty bits. executeBindings
 * then reads only the getters whose bits are set and writes their values into the row. The
 * difference is where the end time goes. Here mboundView4 shows it and takes the shared text
 * colour, while the inherited textView19 is passed as null and never touched.
 */
package com.android.papershiftstempeluhr.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.android.papershiftstempeluhr.BR;
import com.android.papershiftstempeluhr.ui.admin.viewmodel.WorkingSessionItemViewModel;

public class WorkingSessionListItemLayoutBindingLargeImpl extends WorkingSessionListItemLayoutBinding  {

    /**
     * Both stay null: the layout has no included layouts and no views kept only for their id.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.TextView mboundView6;
    @NonNull
    private final android.widget.TextView mboundView7;

    /**
     * Nine tagged views are gathered by tag index. Index 4 is a plain TextView kept in this class
     * instead of being handed to the base class.
     */
    public WorkingSessionListItemLayoutBindingLargeImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private WorkingSessionListItemLayoutBindingLargeImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observer slot for the single model. The null argument leaves textView19 null on
        // every binding of this class.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[1]
            , null
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            );
        // Mapping tags are cleared once each view is held in a field.
        this.imgSyncedIcon.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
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
        // Ties root to this binding, so the library can find it from the root view.
        setRootTag(root);
        // Replaces the initialiser's all-ones value with 0x200. The first pass reads every getter
        // and sets every view, using the model if one has been set by then and defaults otherwise.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x200 is contained in every mask below, which is what makes this a full refresh.
                mDirtyFlags = 0x200L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a pass is still owed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only one variable id is accepted; anything else returns false and leaves the binding as
        // it was.
        if (70 == variableId) {
            setWorkingSessionItemVM((WorkingSessionItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setWorkingSessionItemVM(@Nullable WorkingSessionItemViewModel WorkingSessionItemVM) {
        // The slot 0 listener leaves the old model and watches the new one, so notifications from
        // the replaced model no longer mark this binding dirty.
        updateRegistration(0, WorkingSessionItemVM);
        this.mWorkingSessionItemVM = WorkingSessionItemVM;
        synchronized(this) {
            // Bit 0 appears in every mask, so a new model redraws the whole row.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.workingSessionItemVM);
        // The rebind is scheduled, not run at once.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0 is registered; other slots return false.
        switch (localFieldId) {
            case 0 :
                return onChangeWorkingSessionItemVM((WorkingSessionItemViewModel) object, fieldId);
        }
        return false;
    }
    /**
     * Example: an endTime notification sets 0x10. In the next pass, 0x10 matches only mask 0x211,
     * so only mboundView4 gets new text and the other views keep theirs. Unknown ids return false.
     */
    private boolean onChangeWorkingSessionItemVM(WorkingSessionItemViewModel WorkingSessionItemVM, int fieldId) {
        // Id 0 signals a change of the whole object, so it marks the same bit as a new model.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 35) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 34) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 59) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 43) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == 45) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == 52) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        else if (fieldId == 49) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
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
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Taken and cleared under one lock, so a notification during the pass sets fresh bits
            // for a later pass.
            mDirtyFlags = 0;
        }
        int workingSessionItemTextColor = 0;
        java.lang.Double workingSessionItemVMGrossTime = null;
        java.lang.String workingSessionItemVMDateString = null;
        java.lang.Double workingSessionItemVMPauseTime = null;
        java.lang.String workingSessionItemVMEndTime = null;
        java.lang.Double workingSessionItemVMNetTime = null;
        boolean workingSessionItemVMAuto = false;
        int workingSessionItemVMAutoVisibility = 0;
        int workingSessionItemVMSetItemSyncedIcon = 0;
        int workingSessionItemVMColor = 0;
        java.lang.String workingSessionItemVMStartTime = null;
        // A single read keeps every getter in this pass on the same model.
        WorkingSessionItemViewModel workingSessionItemVM = mWorkingSessionItemVM;

        // Without any of bits 0 to 9, no getter runs and the locals keep their defaults.
        if ((dirtyFlags & 0x3ffL) != 0) {


            // A missing model leaves each text and duration null. The adapters and setText below
            // then receive null.
            if ((dirtyFlags & 0x221L) != 0) {
                    if (workingSessionItemVM != null) {
                        // read workingSessionItemVM.grossTime
                        workingSessionItemVMGrossTime = workingSessionItemVM.getGrossTime();
                    }
            }
            if ((dirtyFlags & 0x203L) != 0) {
                    if (workingSessionItemVM != null) {
                        // read workingSessionItemVM.dateString
                        workingSessionItemVMDateString = workingSessionItemVM.getDateString();
                    }
            }
            if ((dirtyFlags & 0x241L) != 0) {
                    if (workingSessionItemVM != null) {
                        // read workingSessionItemVM.pauseTime
                        workingSessionItemVMPauseTime = workingSessionItemVM.getPauseTime();
                    }
            }
            if ((dirtyFlags & 0x211L) != 0) {
                    if (workingSessionItemVM != null) {
                        // read workingSessionItemVM.endTime
                        workingSessionItemVMEndTime = workingSessionItemVM.getEndTime();
                    }
            }
            if ((dirtyFlags & 0x281L) != 0) {
                    if (workingSessionItemVM != null) {
                        // read workingSessionItemVM.netTime
                        workingSessionItemVMNetTime = workingSessionItemVM.getNetTime();
                    }
            }
            // Example: an auto notification sets 0x100, which is inside 0x301, so auto is read
            // again and the hint's visibility recomputed.
            if ((dirtyFlags & 0x301L) != 0) {

                    if (workingSessionItemVM != null) {
                        // read workingSessionItemVM.auto
                        workingSessionItemVMAuto = workingSessionItemVM.getAuto();
                    }
                // Records in the local copy which way auto went, as flags 11 and 10 of the
                // mapping.
                if((dirtyFlags & 0x301L) != 0) {
                    if(workingSessionItemVMAuto) {
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                    }
                }


                    // the auto-end hint is only shown for automatically ended sessions
                    workingSessionItemVMAutoVisibility = ((workingSessionItemVMAuto) ? (View.VISIBLE) : (View.GONE));
            }
            // Read only on a new model or a full refresh, because no property notification maps to
            // the icon.
            if ((dirtyFlags & 0x201L) != 0) {
                    if (workingSessionItemVM != null) {
                        // read workingSessionItemVM.setItemSyncedIcon()
                        workingSessionItemVMSetItemSyncedIcon = workingSessionItemVM.setItemSyncedIcon();
                    }
            }
            // Example: a colour notification sets 0x4, which matches only 0x205. The colour is
            // resolved again while every text value stays as it is.
            if ((dirtyFlags & 0x205L) != 0) {

                    if (workingSessionItemVM != null) {
                        // read workingSessionItemVM.color
                        workingSessionItemVMColor = workingSessionItemVM.getColor();
                    }


                    // read getRoot().getContext().getResources().getColor(workingSessionItemVMColor)
                    if (workingSessionItemVMColor != 0) {
                        // A colour of 0 is not treated as a resource id. The lookup is skipped,
                        // and the value passed to setTextColor stays 0.
                        workingSessionItemTextColor = getRoot().getContext().getResources().getColor(workingSessionItemVMColor);
                    }
            }
            if ((dirtyFlags & 0x209L) != 0) {
                    if (workingSessionItemVM != null) {
                        // read workingSessionItemVM.startTime
                        workingSessionItemVMStartTime = workingSessionItemVM.getStartTime();
                    }
            }
        }
        // The icon is applied through the model's static setImageDrawable with the int read above,
        // 0 when no model is bound.
        if ((dirtyFlags & 0x201L) != 0) {

            com.android.papershiftstempeluhr.ui.admin.viewmodel.WorkingSessionItemViewModel.setImageDrawable(this.imgSyncedIcon, workingSessionItemVMSetItemSyncedIcon);
        }
        if ((dirtyFlags & 0x203L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, workingSessionItemVMDateString);
        }
        // Six text views share the colour. mboundView4 takes the place that textView19 has in the
        // other implementation.
        if ((dirtyFlags & 0x205L) != 0) {

            this.mboundView2.setTextColor(workingSessionItemTextColor);
            this.mboundView3.setTextColor(workingSessionItemTextColor);
            this.mboundView4.setTextColor(workingSessionItemTextColor);
            this.mboundView5.setTextColor(workingSessionItemTextColor);
            this.mboundView6.setTextColor(workingSessionItemTextColor);
            this.mboundView7.setTextColor(workingSessionItemTextColor);
        }
        if ((dirtyFlags & 0x209L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, workingSessionItemVMStartTime);
        }
        if ((dirtyFlags & 0x211L) != 0) {

            // The end time goes to mboundView4 as plain text, not to textView19.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, workingSessionItemVMEndTime);
        }
        if ((dirtyFlags & 0x221L) != 0) {

            // Gross and net time share formatDuration; the pause below uses
            // formatBreakBreakDuration.
            com.android.papershiftstempeluhr.ui.BindableAdapters.formatDuration(this.mboundView5, workingSessionItemVMGrossTime);
        }
        if ((dirtyFlags & 0x241L) != 0) {

            com.android.papershiftstempeluhr.ui.BindableAdapters.formatBreakBreakDuration(this.mboundView6, workingSessionItemVMPauseTime);
        }
        if ((dirtyFlags & 0x281L) != 0) {

            com.android.papershiftstempeluhr.ui.BindableAdapters.formatDuration(this.mboundView7, workingSessionItemVMNetTime);
        }
        if ((dirtyFlags & 0x301L) != 0) {

            // GONE unless auto is true, so without a model the hint takes no space.
            this.workingSessionListItemAutoEndText.setVisibility(workingSessionItemVMAutoVisibility);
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
        flag 10 (0x400L): workingSessionItemVM.auto is false
        flag 11 (0x800L): workingSessionItemVM.auto is true
    flag mapping end*/
}
