/*
 * Binds one WorkingSessionItemViewModel to a list row of nine views: a sync icon, six text views
 * and an auto-end label that is shown or hidden from the model. Setting the model, or a change in
 * one of its observed properties, sets a bit in mDirtyFlags and requests a rebind. executeBindings
 * later takes and clears those bits, then re-reads and re-applies only the properties whose masks
 * match. Bit 0x1 stands for the model object and bit 0x200 for a full refresh. Every mask includes
 * both, so either one refreshes every view.
 */
package com.android.papershiftstempeluhr.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.android.papershiftstempeluhr.BR;
import com.android.papershiftstempeluhr.ui.BindableAdapters;
import com.android.papershiftstempeluhr.ui.admin.viewmodel.WorkingSessionItemViewModel;

public class WorkingSessionListItemLayoutBindingXlargePortImpl extends WorkingSessionListItemLayoutBinding  {

    /**
     * No included layouts and no id-only views are declared, so mapBindings collects the views
     * from their binding tags alone.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    
    // views
    private final LinearLayout mboundView0;
    /**
     * Text views at binding slots 2 to 7 all share the model's color. Slots 2, 3 and 4 get the
     * date, start and end strings, slots 5 and 7 the duration formatter, and slot 6 the break
     * formatter.
     */
    private final TextView mboundView2;
    private final TextView mboundView3;
    private final TextView mboundView4;
    private final TextView mboundView5;
    private final TextView mboundView6;
    private final TextView mboundView7;

    /**
     * mapBindings walks the root and returns an array of 9 views indexed by binding slot, which
     * the private constructor unpacks.
     */
    public WorkingSessionListItemLayoutBindingXlargePortImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private WorkingSessionListItemLayoutBindingXlargePortImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observed local fields, which is only the view model in slot 0.
        // Slots 1 and 8 fill two views held by the base class, and null fills a third base-class
        // view that this layout does not supply.
        super(bindingComponent, root, 1
            , (ImageView) bindings[1]
            , null
            , (AppCompatTextView) bindings[8]
            );
        // Clearing each tag removes the binding marker that mapBindings used to find the view.
        this.imgSyncedIcon.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.workingSessionListItemAutoEndText.setTag(null);
        // setRootTag links the root back to this binding. invalidateAll then marks everything
        // dirty, so the first pass shows the model's values, or the defaults if no model is set
        // yet.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the flags with only the full-refresh bit 0x200 instead of OR-ing it in.
                // Every mask in executeBindings contains 0x200, so the next pass re-reads all
                // properties.
                mDirtyFlags = 0x200L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Returns true while any bit is set, meaning a change has been recorded but
        // executeBindings has not consumed it yet.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only variable id 70 is accepted. For any other id nothing changes and false is returned,
        // which tells the caller the variable does not belong to this layout.
        if (70 == variableId) {
            setWorkingSessionItemVM((WorkingSessionItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setWorkingSessionItemVM(WorkingSessionItemViewModel WorkingSessionItemVM) {
        // Registers the new model as observed local field 0, so its property notifications arrive
        // in onFieldChange with localFieldId 0. Passing null drops the listener on the previous
        // model.
        updateRegistration(0, WorkingSessionItemVM);
        this.mWorkingSessionItemVM = WorkingSessionItemVM;
        synchronized(this) {
            // Bit 0x1 alone is enough to re-read every property, because each mask in
            // executeBindings includes it.
            mDirtyFlags |= 0x1L;
        }
        // Observers of this binding are told the variable changed, then requestRebind schedules
        // executeBindings.
        notifyPropertyChanged(BR.workingSessionItemVM);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeWorkingSessionItemVM((WorkingSessionItemViewModel) object, fieldId);
        }
        return false;
    }
    /**
     * Maps each property id reported by the model to its own dirty bit. Returning true tells the
     * framework a rebind is needed. Field id 0 means all properties changed and maps to 0x1.
     */
    private boolean onChangeWorkingSessionItemVM(WorkingSessionItemViewModel WorkingSessionItemVM, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 35) {
            // Worked case: fieldId 35 sets 0x2, which only the 0x203 mask tests. The next pass
            // therefore re-reads getDateString and re-sets only the date text.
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
                    // Worked case: fieldId 27 sets 0x100, which only the 0x301 mask tests, so only
                    // the auto flag and the label's visibility are refreshed.
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        // Any other property id is ignored and schedules no rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and zeroed under the lock. A change that arrives while this
            // method runs then sets fresh bits and gets its own later pass instead of being wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        WorkingSessionItemViewModel workingSessionItemVM = mWorkingSessionItemVM;
        // These defaults stay in place when the model is null or a property is not re-read: null
        // text, color 0, icon 0 and auto false.
        String workingSessionItemVMDateString = null;
        int workingSessionItemVMColor = 0;
        String workingSessionItemVMEndTime = null;
        int rootContextResourcesGetColorWorkingSessionItemVMColor = 0;
        int workingSessionItemVMSetItemSyncedIcon = 0;
        boolean workingSessionItemVMAuto = false;
        String workingSessionItemVMStartTime = null;
        Double workingSessionItemVMGrossTime = null;
        Double workingSessionItemVMPauseTime = null;
        Double workingSessionItemVMNetTime = null;
        int workingSessionItemVMAutoViewVISIBLEViewGONE = 0;

        // 0x3ff covers bits 0x1 through 0x200. If none of them is set, no getter runs, and none of
        // the later masks can match either.
        if ((dirtyFlags & 0x3ffL) != 0) {


            if ((dirtyFlags & 0x203L) != 0) {

                    // With a null model the date stays null, so the date text is cleared.
                    if (workingSessionItemVM != null) {
                        // read workingSessionItemVM.dateString
                        workingSessionItemVMDateString = workingSessionItemVM.getDateString();
                    }
            }
            if ((dirtyFlags & 0x205L) != 0) {

                    if (workingSessionItemVM != null) {
                        // read workingSessionItemVM.color
                        workingSessionItemVMColor = workingSessionItemVM.getColor();
                    }


                    // read getRoot().getContext().getResources().getColor(workingSessionItemVM.getColor())
                    if (workingSessionItemVMColor != 0) {
                        // Only a nonzero value is resolved through Resources.getColor. With color
                        // 0 the six texts receive color int 0, which Android reads as fully
                        // transparent.
                        rootContextResourcesGetColorWorkingSessionItemVMColor = getRoot().getContext().getResources().getColor(workingSessionItemVMColor);
                    }
            }
            if ((dirtyFlags & 0x201L) != 0) {

                    // The value returned here is passed to setImageDrawable below. With a null
                    // model it stays 0.
                    if (workingSessionItemVM != null) {
                        // read workingSessionItemVM.setItemSyncedIcon()
                        workingSessionItemVMSetItemSyncedIcon = workingSessionItemVM.setItemSyncedIcon();
                    }
            }
            if ((dirtyFlags & 0x211L) != 0) {

                    if (workingSessionItemVM != null) {
                        // read workingSessionItemVM.endTime
                        workingSessionItemVMEndTime = workingSessionItemVM.getEndTime();
                    }
            }
            if ((dirtyFlags & 0x209L) != 0) {

                    if (workingSessionItemVM != null) {
                        // read workingSessionItemVM.startTime
                        workingSessionItemVMStartTime = workingSessionItemVM.getStartTime();
                    }
            }
            if ((dirtyFlags & 0x221L) != 0) {

                    if (workingSessionItemVM != null) {
                        // read workingSessionItemVM.grossTime
                        workingSessionItemVMGrossTime = workingSessionItemVM.getGrossTime();
                    }
            }
            if ((dirtyFlags & 0x241L) != 0) {

                    if (workingSessionItemVM != null) {
                        // read workingSessionItemVM.pauseTime
                        workingSessionItemVMPauseTime = workingSessionItemVM.getPauseTime();
                    }
            }
            if ((dirtyFlags & 0x281L) != 0) {

                    if (workingSessionItemVM != null) {
                        // read workingSessionItemVM.netTime
                        workingSessionItemVMNetTime = workingSessionItemVM.getNetTime();
                    }
            }
            // Worked case: auto true gives View.VISIBLE for the auto-end text. Auto false, or a
            // null model, gives View.GONE, which also removes the label's space from the row.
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


                    // read workingSessionItemVM.auto ? View.VISIBLE : View.GONE
                    workingSessionItemVMAutoViewVISIBLEViewGONE = ((workingSessionItemVMAuto) ? (View.VISIBLE) : (View.GONE));
            }
        }
        if ((dirtyFlags & 0x201L) != 0) {
            // A static method on the view-model class applies the icon value to imgSyncedIcon.
            WorkingSessionItemViewModel.setImageDrawable(this.imgSyncedIcon, workingSessionItemVMSetItemSyncedIcon);
        }
        if ((dirtyFlags & 0x203L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView2, workingSessionItemVMDateString);
        }
        // All six texts share one color value, so any color change repaints the whole row even
        // though the date text itself changes only under 0x203.
        if ((dirtyFlags & 0x205L) != 0) {
            this.mboundView2.setTextColor(rootContextResourcesGetColorWorkingSessionItemVMColor);
            this.mboundView3.setTextColor(rootContextResourcesGetColorWorkingSessionItemVMColor);
            this.mboundView4.setTextColor(rootContextResourcesGetColorWorkingSessionItemVMColor);
            this.mboundView5.setTextColor(rootContextResourcesGetColorWorkingSessionItemVMColor);
            this.mboundView6.setTextColor(rootContextResourcesGetColorWorkingSessionItemVMColor);
            this.mboundView7.setTextColor(rootContextResourcesGetColorWorkingSessionItemVMColor);
        }
        if ((dirtyFlags & 0x209L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView3, workingSessionItemVMStartTime);
        }
        if ((dirtyFlags & 0x211L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView4, workingSessionItemVMEndTime);
        }
        if ((dirtyFlags & 0x221L) != 0) {
            // Gross and net time use the same duration formatter, while pause time in slot 6 goes
            // through the break formatter. With a null model a null Double is passed on.
            BindableAdapters.formatDuration(this.mboundView5, workingSessionItemVMGrossTime);
        }
        if ((dirtyFlags & 0x241L) != 0) {
            BindableAdapters.formatBreakBreakDuration(this.mboundView6, workingSessionItemVMPauseTime);
        }
        if ((dirtyFlags & 0x281L) != 0) {
            BindableAdapters.formatDuration(this.mboundView7, workingSessionItemVMNetTime);
        }
        if ((dirtyFlags & 0x301L) != 0) {
            this.workingSessionListItemAutoEndText.setVisibility(workingSessionItemVMAutoViewVISIBLEViewGONE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
