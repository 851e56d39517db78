/*
 * Keeps the signature screen's toolbar title and six text views in step with a SignatureViewModel
 * held in one observed slot. Setting the model, or a change reported by it, sets bits in
 * mDirtyFlags under a lock and requests a rebind. executeBindings later takes and clears those
 * bits, reads only the model values whose masks they hit, and writes them into the matching views.
 * The constructor ends with invalidateAll so the first pass fills every view.
 */
package com.android.papershiftstempeluhr.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.android.papershiftstempeluhr.BR;
import com.android.papershiftstempeluhr.R;

public class EmployeeSignatureActivityBindingImpl extends EmployeeSignatureActivityBinding {

    /**
     * No layouts are included, so null is passed on to mapBindings.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to slots 7 to 14 of the bindings array; slots 0 to 6 hold the views this
     * binding writes to and are not listed here.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.employee_signature_app_bar, 7);
        sViewsWithIds.put(R.id.employee_signature_content_layout, 8);
        sViewsWithIds.put(R.id.employee_signature_activity_view, 9);
        sViewsWithIds.put(R.id.employee_signature_end_work_session, 10);
        sViewsWithIds.put(R.id.employee_signature_activity_layout, 11);
        sViewsWithIds.put(R.id._employee_signature_clear_fab, 12);
        sViewsWithIds.put(R.id._employee_signature_done_fab, 13);
        sViewsWithIds.put(R.id.signature_screen_please_sign_divider, 14);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.TextView mboundView6;

    /**
     * Collects 15 views, slots 0 through 14, from the inflated root and hands the array to the
     * private constructor.
     */
    public EmployeeSignatureActivityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private EmployeeSignatureActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed slots, matching slot 0 used by setSignVM and
        // onFieldChange.
        super(bindingComponent, root, 1
            , (android.widget.ImageButton) bindings[12]
            , (android.widget.ImageButton) bindings[13]
            , (android.widget.RelativeLayout) bindings[11]
            , (androidx.appcompat.widget.Toolbar) bindings[1]
            , (android.view.View) bindings[9]
            , (com.google.android.material.appbar.AppBarLayout) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[3]
            , (android.view.View) bindings[14]
            );
        // Clears the tags of the views this binding writes to once they have been taken from the
        // array.
        this.employeeSignatureActivityToolbar.setTag(null);
        this.employeeSignatureCurrentDate.setTag(null);
        this.employeeSignatureStartWorkSession.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        setRootTag(root);
        // Starts with the invalidate bit set, so the first executeBindings fills every view even
        // before a model is set; with no model every value written is null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Replaces the flags rather than adding to them; bit 0x80 is in every mask in
        // executeBindings, so all views are rewritten.
        synchronized(this) {
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // True whenever any bit is pending; there are no nested bindings to check.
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
        // Variable id 20 is the only one this binding accepts; any other id leaves the binding
        // unchanged and returns false.
        if (20 == variableId) {
            setSignVM((com.android.papershiftstempeluhr.ui.tracking.signature.viewmodel.SignatureViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setSignVM(@Nullable com.android.papershiftstempeluhr.ui.tracking.signature.viewmodel.SignatureViewModel SignVM) {
        // Moves the observer in slot 0 to the new model, null included, so its field changes reach
        // onFieldChange. Bit 0x1 is in all six masks, so a new model refreshes every view.
        updateRegistration(0, SignVM);
        this.mSignVM = SignVM;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.SignVM);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0 is observed; any other slot reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeSignVM((com.android.papershiftstempeluhr.ui.tracking.signature.viewmodel.SignatureViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeSignVM(com.android.papershiftstempeluhr.ui.tracking.signature.viewmodel.SignatureViewModel SignVM, int fieldId) {
        // Turns a model field id into one bit as listed in the flag mapping below and returns true
        // to ask for a rebind; field 0 marks the whole model as changed, and unknown ids return
        // false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        if (fieldId == 44) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        if (fieldId == 35) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        if (fieldId == 59) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        if (fieldId == 52) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        if (fieldId == 50) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        if (fieldId == 33) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock, so a change that arrives during this pass sets fresh
        // bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String stringObservableFieldEnterpriseNameGet = null;
        com.android.papershiftstempeluhr.ui.tracking.signature.viewmodel.SignatureViewModel signVM = mSignVM;
        java.lang.String stringObservableFieldBruttoTimeGet = null;
        java.lang.String stringObservableFieldNettoTimeGet = null;
        java.lang.String stringObservableFieldPauseTimeGet = null;
        java.lang.String stringObservableFieldDateStringGet = null;
        java.lang.String stringObservableFieldStartTimeGet = null;

        // 0xff covers all eight bits. Each mask below is the invalidate bit 0x80 plus the model
        // bit 0x1 plus one field bit. For example, a pause time change sets 0x10, which passes
        // 0x91 but none of the other masks, so only getPauseTime is read and only mboundView4 is
        // written.
        if ((dirtyFlags & 0xffL) != 0) {


            if (((dirtyFlags & 0xa1L) != 0)) {
                    // With no model the value stays null, and the view below receives null.
                    if (signVM != null) {
                        stringObservableFieldNettoTimeGet = signVM.getNettoTime();
                    }
            }
            if (((dirtyFlags & 0x89L) != 0)) {
                    if (signVM != null) {
                        stringObservableFieldStartTimeGet = signVM.getStartTime();
                    }
            }
            if (((dirtyFlags & 0x83L) != 0)) {
                    if (signVM != null) {
                        stringObservableFieldEnterpriseNameGet = signVM.getEnterpriseName();
                    }
            }
            if (((dirtyFlags & 0x91L) != 0)) {
                    if (signVM != null) {
                        stringObservableFieldPauseTimeGet = signVM.getPauseTime();
                    }
            }
            if (((dirtyFlags & 0xc1L) != 0)) {
                    if (signVM != null) {
                        stringObservableFieldBruttoTimeGet = signVM.getBruttoTime();
                    }
            }
            if (((dirtyFlags & 0x85L) != 0)) {
                    if (signVM != null) {
                        stringObservableFieldDateStringGet = signVM.getDateString();
                    }
            }
        }
        // These masks match the reads above, so a view is written only in a pass where its value
        // was read.
        if ((dirtyFlags & 0x83L) != 0) {

            this.employeeSignatureActivityToolbar.setTitle(stringObservableFieldEnterpriseNameGet);
        }
        if ((dirtyFlags & 0x85L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.employeeSignatureCurrentDate, stringObservableFieldDateStringGet);
        }
        if ((dirtyFlags & 0x89L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.employeeSignatureStartWorkSession, stringObservableFieldStartTimeGet);
        }
        if ((dirtyFlags & 0x91L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, stringObservableFieldPauseTimeGet);
        }
        if ((dirtyFlags & 0xa1L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, stringObservableFieldNettoTimeGet);
        }
        if ((dirtyFlags & 0xc1L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, stringObservableFieldBruttoTimeGet);
        }
    }
    /**
     * Starts with every bit set; the constructor's invalidateAll narrows it to 0x80.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): signVM
        flag 1 (0x2L): signVM enterprise name
        flag 2 (0x4L): signVM date string
        flag 3 (0x8L): signVM start time
        flag 4 (0x10L): signVM pause time
        flag 5 (0x20L): signVM netto time
        flag 6 (0x40L): signVM brutto time
        flag 7 (0x80L): invalidate all
    flag mapping end*/
}
