/*
 * Concrete binding for the reached-max-user dialog. The constructor maps the layout's views into a
 * six-slot array, with the ConstraintLayout root in slot 0 and the id-tagged children in slots 1
 * to 5. It hands those views to the superclass and requests a first binding pass. No view reads
 * the view model, so executeBindings only clears the dirty flags.
 */
package com.android.papershiftstempeluhr.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.android.papershiftstempeluhr.R;

public class DialogReachedMaxUserBindingImpl extends DialogReachedMaxUserBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each child id to its slot in the array that mapBindings fills; the root has no
        // entry and is read from slot 0 in the private constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.dialog_reached_max_users_icon_image, 1);
        sViewsWithIds.put(R.id.dialog_reached_max_users_line_view, 2);
        sViewsWithIds.put(R.id.dialog_reached_max_users_title_text, 3);
        sViewsWithIds.put(R.id.dialog_reached_max_users_description_text, 4);
        sViewsWithIds.put(R.id.dialog_reached_max_users_upgrade_button, 5);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public DialogReachedMaxUserBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: the root plus the five children listed in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private DialogReachedMaxUserBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order differs from parameter order: the description text is slot 4 but the first
        // view argument. The 1 is the count of observable fields, matching localFieldId 0 in
        // onFieldChange.
        super(bindingComponent, root, 1
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (android.view.View) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatButton) bindings[5]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the root's tag once the binding has mapped it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so the all-ones starting value drops to just the
                // invalidate flag.
                mDirtyFlags = 0x2L;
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
        // Variable id 17 selects setReachedMaxUserVM; any other id returns false, so callers can
        // tell the variable does not belong to this layout.
        if (17 == variableId) {
            setReachedMaxUserVM((com.android.papershiftstempeluhr.ui.admin.viewmodel.AddEmployeeViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setReachedMaxUserVM(@Nullable com.android.papershiftstempeluhr.ui.admin.viewmodel.AddEmployeeViewModel ReachedMaxUserVM) {
        // Only the field is stored; no observer registration, dirty flag or rebind follows, so
        // this call does not refresh the layout.
        this.mReachedMaxUserVM = ReachedMaxUserVM;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeReachedMaxUserVM((com.android.papershiftstempeluhr.ui.admin.viewmodel.AddEmployeeViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeReachedMaxUserVM(com.android.papershiftstempeluhr.ui.admin.viewmodel.AddEmployeeViewModel ReachedMaxUserVM, int fieldId) {
        // Only fieldId 0 is handled. It sets flag 0x1 and reports true so that a rebind is
        // scheduled.
        if (fieldId == 0) {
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
            // Nothing in the layout depends on the model, so a binding pass just marks everything
            // clean.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): reachedMaxUserVM
        flag 1 (0x2L): null
    flag mapping end*/
}
