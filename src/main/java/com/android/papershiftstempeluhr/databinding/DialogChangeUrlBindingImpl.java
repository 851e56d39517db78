/*
 * Keeps the change-URL dialog in step with a HiddenDialogHelper by tracking pending work as bits
 * in mDirtyFlags. setDialogVm and the helper's change callbacks set these bits under the object
 * lock and request a rebind. executeBindings then takes and clears the bits, reads the helper
 * once, and applies only the bindings those bits cover. The text watcher that feeds edits back
 * through urlEditTextandroidTextAttrChanged is attached only on a full rebind, so the
 * constructor's invalidateAll has to run before any edit can reach the helper.
 */
package com.android.papershiftstempeluhr.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.android.papershiftstempeluhr.BR;
import com.android.papershiftstempeluhr.R;
import com.android.papershiftstempeluhr.ui.login.viewmodel.HiddenDialogHelper;

/**
 * Binds a HiddenDialogHelper to the change-URL dialog. It shows lanvitixUrl in urlEditText,
 * wires the save button to saveNewUrl(), and writes each edit back into lanvitixUrl.
 */
public class DialogChangeUrlBindingImpl extends DialogChangeUrlBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Lists views that have an id but no binding expression, each mapped to its slot in the
     * bindings array: the spinner goes to slot 3 and the number field to slot 4.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ps_urls_spinner, 3);
        sViewsWithIds.put(R.id.pr_number_edit_text, 4);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final Button mboundView2;
    // Inverse Binding Event Handlers
    private InverseBindingListener urlEditTextandroidTextAttrChanged = new InverseBindingListener() {
        // Runs on each text change once the watcher is attached. It copies the current text
        // straight into the lanvitixUrl field, which is a plain field write with no change
        // notification in this code.
        @Override
        public void onChange() {
            // Inverse of dialogVm.lanvitixUrl
            String callbackArg_0 = TextViewBindingAdapter.getTextString(urlEditText);
            // localize variables for thread safety
            HiddenDialogHelper mDialogVm = DialogChangeUrlBindingImpl.this.mDialogVm;

            // Checks the local copy, so a setDialogVm on another thread cannot make the check and
            // the write see different objects. With no helper set, the edit is dropped.
            if (mDialogVm != null) {
                mDialogVm.lanvitixUrl = callbackArg_0;
            }
        }
    };
    // state
    private long mDirtyFlags = -1L;
    public DialogChangeUrlBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree and fills five slots: slot 0 is the root, slots 1
        // and 2 are the views with expressions, and slots 3 and 4 come from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private DialogChangeUrlBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes one local field, which is the helper, observed under id 0. Hands the number
        // field, spinner and URL field to the base class.
        super(bindingComponent, root, 1
            , (EditText) bindings[4]
            , (Spinner) bindings[3]
            , (EditText) bindings[1]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (Button) bindings[2];
        this.mboundView2.setTag(null);
        this.urlEditText.setTag(null);
        setRootTag(root);
        // Starts with a full rebind, so the first executeBindings sets the click listener, the
        // text and the watcher.
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because bit 2 alone is enough: each mask used in
                // executeBindings (0x7, 0x5, 0x4) includes it.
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
            // Accepts only variable id 36. Any other id returns false and leaves the binding
            // unchanged.
            if (36 == variableId) {
                setDialogVm((HiddenDialogHelper) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    @Override
    public void setDialogVm(@Nullable HiddenDialogHelper DialogVm) {
        // Moves the observer to the new helper as local field 0, so its later changes arrive in
        // onFieldChange. A null helper only drops the old registration.
        updateRegistration(0, DialogVm);
        this.mDialogVm = DialogVm;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.dialogVm);
        super.requestRebind();
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeDialogVm((HiddenDialogHelper) object, fieldId);
        }
        return false;
    }
    private boolean onChangeDialogVm(HiddenDialogHelper DialogVm, int fieldId) {
        // Field id 0 means the whole helper changed and marks bit 0. Field id 51 marks bit 1. Any
        // other id returns false, so no rebind is requested.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 51) {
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
        // Takes and clears the flags in one locked step. Changes that arrive during this pass then
        // set fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String dialogVmLanvitixUrl = null;
        View.OnClickListener dialogVmSaveNewUrlAndroidViewViewOnClickListener = null;
        HiddenDialogHelper dialogVm = mDialogVm;

        if ((dirtyFlags & 0x7L) != 0) {

                // Rebuilds the listener only for bit 0 or a full rebind. Example: with dirtyFlags
                // 0x2, 0x2 & 0x5 is 0, so the button keeps its listener, while 0x2 & 0x7 is 2, so
                // the text is still reapplied.
                if ((dirtyFlags & 0x5L) != 0 && dialogVm != null) {
                    // read dialogVm.saveNewUrl()
                    dialogVmSaveNewUrlAndroidViewViewOnClickListener = dialogVm.saveNewUrl();
                }
                if (dialogVm != null) {
                    // read dialogVm.lanvitixUrl
                    dialogVmLanvitixUrl = dialogVm.lanvitixUrl;
                }
        }
        // batch finished
        if ((dirtyFlags & 0x5L) != 0) {
            // With no helper, the listener is set to null and the button stops reacting to clicks.
            this.mboundView2.setOnClickListener(dialogVmSaveNewUrlAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            TextViewBindingAdapter.setText(this.urlEditText, dialogVmLanvitixUrl);
        }
        if ((dirtyFlags & 0x4L) != 0) {
            // Runs only for bit 2, so setting a new helper reuses the watcher attached earlier.
            // The listener reads mDialogVm at each change rather than holding one helper.
            TextViewBindingAdapter.setTextWatcher(this.urlEditText, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, urlEditTextandroidTextAttrChanged);
        }
    }
    /* flag mapping
        flag 0 (0x1L): dialogVm
        flag 1 (0x2L): dialogVm field 51
        flag 2 (0x4L): full rebind
    flag mapping end*/
}
