/*
 * Concrete binding for the sync dialog. It maps the LinearLayout root and two RelativeLayouts from
 * view tags and creates two click callbacks that route back into _internalCallbackOnClick with
 * source ids 1 and 2. The listeners are set on the first binding pass. The model passed to
 * setSyncDataVM is observed in field slot 0, and its changes raise flag 0x1. Flag 0x2 from
 * invalidateAll is the only one that attaches listeners. Clicks read the current model and do
 * nothing while it is null.
 */
package com.android.papershiftstempeluhr.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import com.android.papershiftstempeluhr.BR;

public class DialogSyncDataBindingImpl extends DialogSyncDataBinding implements com.android.papershiftstempeluhr.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // There is no id map here: all three views are found through their data-binding tags.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @Nullable
    private final android.view.View.OnClickListener mCallback5;
    @Nullable
    private final android.view.View.OnClickListener mCallback4;

    public DialogSyncDataBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: the root at 0, the employee view at 1 and the admin view at 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private DialogSyncDataBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.RelativeLayout) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The binding tags are no longer needed once the views are mapped, so all three are
        // cleared.
        this.mboundView0.setTag(null);
        this.tvUserTypeSelectAdmin.setTag(null);
        this.tvUserTypeSelectEmployee.setTag(null);
        setRootTag(root);
        // listeners
        mCallback5 = new com.android.papershiftstempeluhr.generated.callback.OnClickListener(this, 2);
        // Source id 1 routes to case 1, which calls syncViaUser; this callback goes on the
        // employee view.
        mCallback4 = new com.android.papershiftstempeluhr.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Flag 0x2 drives the listener setup in executeBindings.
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
        // Variable id 62 selects setSyncDataVM; other ids report false.
        if (62 == variableId) {
            setSyncDataVM((com.android.papershiftstempeluhr.ui.tracking.employee.viewmodel.SyncDialogViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setSyncDataVM(@Nullable com.android.papershiftstempeluhr.ui.tracking.employee.viewmodel.SyncDialogViewModel SyncDataVM) {
        // Registers the new model in local field 0 in place of any earlier one, so its change
        // notifications reach onFieldChange.
        updateRegistration(0, SyncDataVM);
        this.mSyncDataVM = SyncDataVM;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells observers of this binding that the model property changed, then schedules a pass.
        notifyPropertyChanged(BR.syncDataVM);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeSyncDataVM((com.android.papershiftstempeluhr.ui.tracking.employee.viewmodel.SyncDialogViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeSyncDataVM(com.android.papershiftstempeluhr.ui.tracking.employee.viewmodel.SyncDialogViewModel SyncDataVM, int fieldId) {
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
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies and clears the flags under the lock, so changes that arrive during the pass
            // set fresh bits for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.android.papershiftstempeluhr.ui.tracking.employee.viewmodel.SyncDialogViewModel syncDataVM = mSyncDataVM;
        // Only the invalidate flag sets listeners. A model change (0x1) alone leaves them
        // untouched, which is enough because the callbacks read mSyncDataVM at click time.
        if ((dirtyFlags & 0x2L) != 0) {
            this.tvUserTypeSelectAdmin.setOnClickListener(mCallback5);
            this.tvUserTypeSelectEmployee.setOnClickListener(mCallback4);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId is the id given to each OnClickListener in the constructor.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                com.android.papershiftstempeluhr.ui.tracking.employee.viewmodel.SyncDialogViewModel syncDataVM = mSyncDataVM;
                // syncDataVM != null
                boolean syncDataVMJavaLangObjectNull = false;



                // A click before any model is set, or after the model is set to null, is ignored.
                syncDataVMJavaLangObjectNull = (syncDataVM) != (null);
                if (syncDataVMJavaLangObjectNull) {




                    syncDataVM.syncViaUser();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                com.android.papershiftstempeluhr.ui.tracking.employee.viewmodel.SyncDialogViewModel syncDataVM = mSyncDataVM;
                // syncDataVM != null
                boolean syncDataVMJavaLangObjectNull = false;



                syncDataVMJavaLangObjectNull = (syncDataVM) != (null);
                if (syncDataVMJavaLangObjectNull) {




                    syncDataVM.syncViaEmail();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): syncDataVM
        flag 1 (0x2L): null
    flag mapping end*/
}
