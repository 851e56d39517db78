/*
 * Binds one employee list row to an EmployeeListItemViewModel. The employee's username goes into
 * the name text view, and each of two status images is shown or made invisible depending on
 * whether a working session or a break is active. Setting the view model, or a property change it
 * reports through onFieldChange, sets bits in mDirtyFlags and asks for a rebind. executeBindings
 * then takes and clears those bits and updates only the views whose bits are set. Every read and
 * write of mDirtyFlags happens under the instance lock, so bits raised while a pass is running are
 * kept for the next pass.
 */
package com.android.papershiftstempeluhr.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import com.android.papershiftstempeluhr.BR;

public class EmployeeListItemLayoutBindingImpl extends EmployeeListItemLayoutBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Both tables are null because the layout includes no other layouts and no view is found
        // by id alone, so all four view slots come from the binding tags that mapBindings reads.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public EmployeeListItemLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree under root and fills a 4-element array; the private
        // constructor then casts indices 0 to 3 to the row layout, the name text view and the two
        // image views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private EmployeeListItemLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields; slot 0 holds the view model registered in
        // setEmployeeListItemVM. Array indices 2, 1 and 3 are passed in the superclass's parameter
        // order: break image, name text, working-session image.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (android.widget.ImageView) bindings[3]
            );
        // The tags used to locate these views during mapBindings are cleared once the views are
        // mapped.
        this.employeeListItemBreakStatusImageView.setTag(null);
        this.employeeListItemNameTextView.setTag(null);
        this.employeeListItemWorkingSessionStatusImageView.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding on the root view, so a later lookup from that view returns this same
        // instance.
        setRootTag(root);
        // Schedules a first full pass even before any view model is set; with a null view model
        // the name gets null text and both images become INVISIBLE.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This replaces the flags instead of OR-ing into them. 0x10 is the invalidate-all
                // bit and is part of every mask tested in executeBindings (0x13, 0x15, 0x19), so
                // the next pass rewrites all three views.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit, including bits set by onFieldChange between passes, means
            // executeBindings still has work to do.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Only variable id 13 is accepted; any other id returns false and changes nothing. A value of
     * the wrong type fails at the cast with ClassCastException.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (13 == variableId) {
            setEmployeeListItemVM((com.android.papershiftstempeluhr.ui.admin.viewmodel.EmployeeListItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setEmployeeListItemVM(@Nullable com.android.papershiftstempeluhr.ui.admin.viewmodel.EmployeeListItemViewModel EmployeeListItemVM) {
        // Ties later property callbacks from this object to local field 0, which onFieldChange
        // routes to onChangeEmployeeListItemVM.
        updateRegistration(0, EmployeeListItemVM);
        this.mEmployeeListItemVM = EmployeeListItemVM;
        synchronized(this) {
            // Bit 0x1 is in every mask of executeBindings, so a new view model refreshes the name
            // and both status images.
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers of this binding that its view model property changed, then schedules
        // the pass that applies the dirty bits.
        notifyPropertyChanged(BR.EmployeeListItemVM);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the only observed slot; any other id returns false and marks nothing
        // dirty.
        switch (localFieldId) {
            case 0 :
                return onChangeEmployeeListItemVM((com.android.papershiftstempeluhr.ui.admin.viewmodel.EmployeeListItemViewModel) object, fieldId);
        }
        return false;
    }
    /**
     * Maps a property id reported by the view model to a single dirty bit, following the flag
     * mapping below: 0 (the whole object) sets 0x1, 39 sets 0x2, 30 sets 0x4 and 69 sets 0x8. For
     * example, id 30 sets 0x4, which only the break mask 0x15 contains, so only the break image's
     * visibility is recomputed. Returning true signals that a rebind is needed.
     */
    private boolean onChangeEmployeeListItemVM(com.android.papershiftstempeluhr.ui.admin.viewmodel.EmployeeListItemViewModel EmployeeListItemVM, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 39) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 30) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 69) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        // An unknown property id sets no bits and returns false.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copies and zeroes the flags in one locked step, so changes that arrive while the views
        // are being updated set fresh bits and cause another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults stay in place when a branch is skipped or the view model is null: false,
        // 0 and null.
        boolean employeeListItemVmIsWorkingSessionActive = false;
        int workingSessionStatusVisibility = 0;
        com.android.papershiftstempeluhr.ui.admin.viewmodel.EmployeeListItemViewModel employeeListItemVM = mEmployeeListItemVM;
        java.lang.String employeeVMEmployeeUsername = null;
        boolean employeeListItemVmIsBreakActive = false;
        int breakStatusVisibility = 0;
        com.android.papershiftstempeluhr.model.Employee employeeListItemVmEmployee = null;

        // 0x1f is the union of bits 0 to 4; when none of them is set there is nothing to read from
        // the view model.
        if ((dirtyFlags & 0x1fL) != 0) {


            // 0x19 is the view model bit 0x1 plus the isWorkingSessionActive bit 0x8 plus
            // invalidate-all 0x10. A null view model counts as no active session, so the image
            // becomes INVISIBLE, which keeps its layout space, rather than GONE.
            if ((dirtyFlags & 0x19L) != 0) {
                    // read employeeListItemVM.isWorkingSessionActive()
                    employeeListItemVmIsWorkingSessionActive = (((employeeListItemVM) != null) ? employeeListItemVM.isWorkingSessionActive() : false);
                if((dirtyFlags & 0x19L) != 0) {
                    if(employeeListItemVmIsWorkingSessionActive) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }


                    // read employeeListItemVM.isWorkingSessionActive() ? View.VISIBLE : View.INVISIBLE
                    workingSessionStatusVisibility = ((employeeListItemVmIsWorkingSessionActive) ? (View.VISIBLE) : (View.INVISIBLE));
            }
            // 0x15 is 0x1 plus the isBreakActive bit 0x4 plus 0x10; a null view model is handled
            // the same way as above, giving an INVISIBLE break image.
            if ((dirtyFlags & 0x15L) != 0) {
                    // read employeeListItemVM.isBreakActive()
                    employeeListItemVmIsBreakActive = (((employeeListItemVM) != null) ? employeeListItemVM.isBreakActive() : false);
                if((dirtyFlags & 0x15L) != 0) {
                    if(employeeListItemVmIsBreakActive) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }


                    // read employeeListItemVM.isBreakActive() ? View.VISIBLE : View.INVISIBLE
                    breakStatusVisibility = ((employeeListItemVmIsBreakActive) ? (View.VISIBLE) : (View.INVISIBLE));
            }
            // 0x13 is 0x1 plus the employee bit 0x2 plus 0x10. Either a null view model or a null
            // employee leaves the username null.
            if ((dirtyFlags & 0x13L) != 0) {

                    if (employeeListItemVM != null) {
                        // read employeeListItemVM.getEmployee()
                        employeeListItemVmEmployee = employeeListItemVM.getEmployee();
                    }


                    // read employeeListItemVM.getEmployee().getUsername()
                    employeeVMEmployeeUsername = (employeeListItemVmEmployee != null) ? employeeListItemVmEmployee.getUsername() : null;
            }
        }
        // Each view is written only under the same mask that computed its value, so a default that
        // was never computed is never applied. For example, flags equal to 0x8 update the
        // working-session image and nothing else.
        if ((dirtyFlags & 0x15L) != 0) {

            this.employeeListItemBreakStatusImageView.setVisibility(breakStatusVisibility);
        }
        if ((dirtyFlags & 0x13L) != 0) {

            // TextViewBindingAdapter.setText leaves the view alone when the new text equals the
            // current one, avoiding needless relayout.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.employeeListItemNameTextView, employeeVMEmployeeUsername);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            this.employeeListItemWorkingSessionStatusImageView.setVisibility(workingSessionStatusVisibility);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): employeeListItemVM
        flag 1 (0x2L): employeeListItemVM.employee
        flag 2 (0x4L): employeeListItemVM.isBreakActive()
        flag 3 (0x8L): employeeListItemVM.isWorkingSessionActive()
        flag 4 (0x10L): invalidate all
        flag 5 (0x20L): employeeListItemVM.isWorkingSessionActive() ? View.VISIBLE : View.INVISIBLE
        flag 6 (0x40L): employeeListItemVM.isWorkingSessionActive() ? View.VISIBLE : View.INVISIBLE
        flag 7 (0x80L): employeeListItemVM.isBreakActive() ? View.VISIBLE : View.INVISIBLE
        flag 8 (0x100L): employeeListItemVM.isBreakActive() ? View.VISIBLE : View.INVISIBLE
    flag mapping end*/
}
