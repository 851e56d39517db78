/*
 * Fills the employee dialog from an EditEmployeeViewModel: the username goes into a TextView, and
 * the PIN is passed to UiUtils.setHintHelperText for the PIN's TextInputLayout. The setter and the
 * model's change callbacks mark bits in mDirtyFlags. executeBindings takes those bits, reads
 * getEmployee() and then the username and PIN with null checks, and applies both together. The PIN
 * edit text and the save button receive only slots, so their content and click handling are left
 * to code that uses the base class fields.
 */
package com.android.papershiftstempeluhr.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.android.papershiftstempeluhr.BR;
import com.android.papershiftstempeluhr.R;
import com.android.papershiftstempeluhr.model.Employee;
import com.android.papershiftstempeluhr.ui.admin.viewmodel.EditEmployeeViewModel;
import com.android.papershiftstempeluhr.util.UiUtils;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public class DialogEditEmployeeBindingImpl extends DialogEditEmployeeBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Slots 3 and 4 are id-only views. Slots 0 to 2 hold the root, the username TextView and
        // the PIN layout, which mapBindings finds without this table.
        sViewsWithIds.put(R.id.dialog_edit_employee_pin_edt, 3);
        sViewsWithIds.put(R.id.dialog_edit_employee_save_button, 4);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final TextView mboundView1;

    // state
    private long mDirtyFlags = -1L;
    public DialogEditEmployeeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots, covering indexes 0 to 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private DialogEditEmployeeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (TextInputEditText) bindings[3]
            , (TextInputLayout) bindings[2]
            , (Button) bindings[4]
            );
        // Only the PIN layout, the root and the username view carry expressions, so only their
        // tags are cleared.
        this.dialogEditEmployeePinEdtLayout.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Runs a full first pass, so both bound views are set even while the model is still null.
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns bit 2 alone, because the one mask 0x7 used in executeBindings includes
                // it.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Accepts only variable id 10; any other id returns false.
            if (10 == variableId) {
                setEditEmployeeVM((EditEmployeeViewModel) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    @Override
    public void setEditEmployeeVM(@Nullable EditEmployeeViewModel EditEmployeeVM) {
        // Moves observation to the new model as local field 0 before the field is stored, so the
        // previous model stops marking this binding dirty.
        updateRegistration(0, EditEmployeeVM);
        this.mEditEmployeeVM = EditEmployeeVM;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.EditEmployeeVM);
        super.requestRebind();
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeEditEmployeeVM((EditEmployeeViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeEditEmployeeVM(EditEmployeeViewModel EditEmployeeVM, int fieldId) {
        // fieldId 0 sets bit 0 and fieldId 39 sets bit 1. Any other id returns false and causes no
        // rebind.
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
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes a snapshot and resets the flags under the lock, so a change that arrives during
        // this pass is kept for the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String employeeUsername = null;
        Employee employeeEDITEmployeeVMEmployee = null;
        EditEmployeeViewModel eDITEmployeeVM = mEditEmployeeVM;
        String employeeEDITEmployeeVMEmployeePin = null;

        if ((dirtyFlags & 0x7L) != 0) {

                if (eDITEmployeeVM != null) {
                    // read EditEmployeeVM.employee
                    employeeEDITEmployeeVMEmployee = eDITEmployeeVM.getEmployee();
                }

                // A null model or a null employee leaves both the username and the PIN null, so
                // both views are set with null.
                if (employeeEDITEmployeeVMEmployee != null) {
                    // read EditEmployeeVM.employee.username
                    employeeUsername = employeeEDITEmployeeVMEmployee.getUsername();
                    // read EditEmployeeVM.employee.pin
                    employeeEDITEmployeeVMEmployeePin = employeeEDITEmployeeVMEmployee.getPin();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x7L) != 0) {
            // Refreshes both views together for any bit. Example: dirtyFlags 0x2 gives 0x2 & 0x7 =
            // 2, so the username and PIN are both read again even if only one of them changed.
            UiUtils.setHintHelperText(this.dialogEditEmployeePinEdtLayout, employeeEDITEmployeeVMEmployeePin);
            TextViewBindingAdapter.setText(this.mboundView1, employeeUsername);
        }
    }
    /* flag mapping
        flag 0 (0x1L): eDITEmployeeVM
        flag 1 (0x2L): eDITEmployeeVM field 39
        flag 2 (0x4L): full rebind
    flag mapping end*/
}
