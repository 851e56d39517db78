/*
 * Keeps one working-session list row in step with a WorkingSessionItemViewModel. The view model is
 * registered as observed field 0, and each property change it reports sets one bit in mDirtyFlags
 * before a rebind is requested. executeBindings then takes and clears those bits and calls only
 * the getters whose mask overlaps them. It pushes the results into the date, start, end, gross,
 * pause and net text views, the synced icon and the auto-end label. Bits 0x1 (view model replaced
 * or fully changed) and 0x200 (invalidateAll) are part of every mask, so either one refreshes the
 * whole row.
 */
package com.android.papershiftstempeluhr.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.android.papershiftstempeluhr.BR;
import com.android.papershiftstempeluhr.ui.BindableAdapters;
import com.android.papershiftstempeluhr.ui.admin.viewmodel.WorkingSessionItemViewModel;

/**
 * Holds the root layout and six text views of the row; imgSyncedIcon and
 * workingSessionListItemAutoEndText are fields inherited from WorkingSessionListItemLayoutBinding.
 */
public class WorkingSessionListItemLayoutBindingXlargeImpl extends WorkingSessionListItemLayoutBinding  {

    /**
     * Both tables are null, so mapBindings has no included layouts and no views to collect by id
     * alone.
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
    private final LinearLayout mboundView0;
    /**
     * Going by executeBindings, mboundView2 shows the date, 3 the start time, 4 the end time, 5
     * the gross duration, 6 the pause and 7 the net duration; all six share one text colour.
     */
    @NonNull
    private final TextView mboundView2;
    @NonNull
    private final TextView mboundView3;
    @NonNull
    private final TextView mboundView4;
    @NonNull
    private final TextView mboundView5;
    @NonNull
    private final TextView mboundView6;
    @NonNull
    private final TextView mboundView7;

    /**
     * mapBindings walks root and fills a nine-slot array, indexes 0 to 8, which the private
     * constructor unpacks.
     */
    public WorkingSessionListItemLayoutBindingXlargeImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private WorkingSessionListItemLayoutBindingXlargeImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed fields, matching the single registration at index 0;
        // slots 1 and 8 become the inherited icon and auto-end text, and the other inherited view
        // argument is passed as null.
        super(bindingComponent, root, 1
            , (ImageView) bindings[1]
            , null
            , (AppCompatTextView) bindings[8]
            );
        // Each setTag(null) clears the tag that mapBindings used to find the view.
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
        // Stores this binding on the root view so it can be looked up from that view later.
        setRootTag(root);
        // Forces a first full pass even before a view model is set; with none, texts get null, the
        // icon gets id 0, the text colour is 0 and the auto-end label is GONE.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs; because all nine write masks in executeBindings include
                // 0x200, this alone makes every block run.
                mDirtyFlags = 0x200L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any bit still waits for executeBindings, which resets the field to 0.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 70 is taken; a value of another type throws ClassCastException on the
        // cast, and any other id returns false so the caller knows it was not consumed.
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
        // Stops listening to the previous view model and listens to the new one as local field 0,
        // so its property changes reach onFieldChange; null only unregisters.
        updateRegistration(0, WorkingSessionItemVM);
        this.mWorkingSessionItemVM = WorkingSessionItemVM;
        synchronized(this) {
            // Bit 0x1 is in every mask, so replacing the view model rereads every getter.
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers of this binding itself that its variable changed, then schedules
        // executeBindings.
        notifyPropertyChanged(BR.workingSessionItemVM);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0 exists; any other id returns false, and no rebind follows.
        switch (localFieldId) {
            case 0 :
                return onChangeWorkingSessionItemVM((WorkingSessionItemViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeWorkingSessionItemVM(WorkingSessionItemViewModel WorkingSessionItemVM, int fieldId) {
        // fieldId 0 arrives when the whole object reports a change, so it sets 0x1 just as a new
        // view model would.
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
            // Bit 0x20 is tested only by mask 0x221, so this change rereads getGrossTime and
            // refreshes mboundView5 alone.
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
        // An unlisted property id leaves the flags untouched and returns false, so the row is not
        // rebound.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the bits under the lock, so a change arriving during this pass sets
        // fresh bits and gets its own pass instead of being wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once into a local so the whole pass uses one object; the defaults below are what
        // the views receive when it is null.
        WorkingSessionItemViewModel WorkingSessionItemVM = mWorkingSessionItemVM;
        java.lang.Double grossTimeWorkingSessionItemVMGetGrossTime = null;
        java.lang.String grossTimeWorkingSessionItemVMGetDateString = null;
        java.lang.Double grossTimeWorkingSessionItemVMGetPauseTime = null;
        java.lang.String grossTimeWorkingSessionItemVMGetEndTime = null;
        java.lang.Double grossTimeWorkingSessionItemVMGetNetTime = null;
        boolean WorkingSessionItemVMGetAuto = false;
        int WorkingSessionItemVMSetItemSyncedIcon = 0;
        java.lang.String grossTimeWorkingSessionItemVMGetStartTime = null;
        int WorkingSessionItemVMColor = 0;
        int textColor = 0;
        int autoEndTextViewVisibility = 0;

        // 0x3ff spans bits 0x1 to 0x200; if none is set, nothing is read, and every write mask
        // below also fails since each lies within it.
        if ((dirtyFlags & 0x3ffL) != 0) {


            // Each read mask joins one property bit with 0x1 and 0x200, e.g. 0x221 = 0x200 | 0x20
            // | 0x1.
            if ((dirtyFlags & 0x221L) != 0) {

                    if (WorkingSessionItemVM != null) {
                        // read WorkingSessionItemVM.grossTime
                        grossTimeWorkingSessionItemVMGetGrossTime = WorkingSessionItemVM.getGrossTime();
                    }
            }
            if ((dirtyFlags & 0x203L) != 0) {

                    if (WorkingSessionItemVM != null) {
                        // read WorkingSessionItemVM.date
                        grossTimeWorkingSessionItemVMGetDateString = WorkingSessionItemVM.getDateString();
                    }
            }
            if ((dirtyFlags & 0x241L) != 0) {

                    if (WorkingSessionItemVM != null) {
                        // read WorkingSessionItemVM.pauseTime
                        grossTimeWorkingSessionItemVMGetPauseTime = WorkingSessionItemVM.getPauseTime();
                    }
            }
            if ((dirtyFlags & 0x211L) != 0) {

                    if (WorkingSessionItemVM != null) {
                        // read WorkingSessionItemVM.endTime
                        grossTimeWorkingSessionItemVMGetEndTime = WorkingSessionItemVM.getEndTime();
                    }
            }
            if ((dirtyFlags & 0x281L) != 0) {

                    if (WorkingSessionItemVM != null) {
                        // read WorkingSessionItemVM.netTime
                        grossTimeWorkingSessionItemVMGetNetTime = WorkingSessionItemVM.getNetTime();
                    }
            }
            // true shows the auto-end label; false, or a null view model, makes it GONE so it
            // takes no space in the row.
            if ((dirtyFlags & 0x301L) != 0) {

                    if (WorkingSessionItemVM != null) {
                        // read WorkingSessionItemVM.auto
                        WorkingSessionItemVMGetAuto = WorkingSessionItemVM.getAuto();
                    }
                if((dirtyFlags & 0x301L) != 0) {
                    if(WorkingSessionItemVMGetAuto) {
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                    }
                }


                    // read WorkingSessionItemVM.auto ? View.VISIBLE : View.GONE
                    autoEndTextViewVisibility = ((WorkingSessionItemVMGetAuto) ? (View.VISIBLE) : (View.GONE));
            }
            if ((dirtyFlags & 0x201L) != 0) {

                    if (WorkingSessionItemVM != null) {
                        // read WorkingSessionItemVM.setItemSyncedIcon()
                        WorkingSessionItemVMSetItemSyncedIcon = WorkingSessionItemVM.setItemSyncedIcon();
                    }
            }
            // The colour is a resource id; 0 skips the lookup and leaves textColor at 0, which
            // setTextColor treats as fully transparent.
            if ((dirtyFlags & 0x205L) != 0) {

                    if (WorkingSessionItemVM != null) {
                        // read WorkingSessionItemVM.color
                        WorkingSessionItemVMColor = WorkingSessionItemVM.getColor();
                    }


                    // resolve the color resource id to a color value
                    if (WorkingSessionItemVMColor != 0) {
                        // An id that names no resource makes getColor throw
                        // Resources.NotFoundException.
                        textColor = getRoot().getContext().getResources().getColor(WorkingSessionItemVMColor);
                    }
            }
            if ((dirtyFlags & 0x209L) != 0) {

                    if (WorkingSessionItemVM != null) {
                        // read WorkingSessionItemVM.startTime
                        grossTimeWorkingSessionItemVMGetStartTime = WorkingSessionItemVM.getStartTime();
                    }
            }
        }
        // Writes run only after all reads, each guarded by the same mask as its read; with a null
        // view model the static adapter receives icon id 0.
        if ((dirtyFlags & 0x201L) != 0) {

            WorkingSessionItemViewModel.setImageDrawable(this.imgSyncedIcon, WorkingSessionItemVMSetItemSyncedIcon);
        }
        if ((dirtyFlags & 0x203L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView2, grossTimeWorkingSessionItemVMGetDateString);
        }
        // A single colour goes to all six text views, so a colour change recolours the whole row.
        if ((dirtyFlags & 0x205L) != 0) {

            this.mboundView2.setTextColor(textColor);
            this.mboundView3.setTextColor(textColor);
            this.mboundView4.setTextColor(textColor);
            this.mboundView5.setTextColor(textColor);
            this.mboundView6.setTextColor(textColor);
            this.mboundView7.setTextColor(textColor);
        }
        if ((dirtyFlags & 0x209L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView3, grossTimeWorkingSessionItemVMGetStartTime);
        }
        if ((dirtyFlags & 0x211L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView4, grossTimeWorkingSessionItemVMGetEndTime);
        }
        if ((dirtyFlags & 0x221L) != 0) {

            // Gross and net share formatDuration while the pause uses formatBreakBreakDuration;
            // each gets a null Double when no view model is set.
            BindableAdapters.formatDuration(this.mboundView5, grossTimeWorkingSessionItemVMGetGrossTime);
        }
        if ((dirtyFlags & 0x241L) != 0) {

            BindableAdapters.formatBreakBreakDuration(this.mboundView6, grossTimeWorkingSessionItemVMGetPauseTime);
        }
        if ((dirtyFlags & 0x281L) != 0) {

            BindableAdapters.formatDuration(this.mboundView7, grossTimeWorkingSessionItemVMGetNetTime);
        }
        if ((dirtyFlags & 0x301L) != 0) {

            this.workingSessionListItemAutoEndText.setVisibility(autoEndTextViewVisibility);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
