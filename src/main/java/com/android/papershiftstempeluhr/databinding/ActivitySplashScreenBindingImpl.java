/*
 * Keeps the splash screen's version text in step with its view model. setSplashScreenActivityVM
 * registers the model in observed slot 0 and marks flag 0x1. When the model reports a change,
 * onFieldChange maps field 0 (all properties) to 0x1 and versionNumber to 0x2. executeBindings
 * takes and clears the flags under the lock, reads getVersionNumber once if any of the three flags
 * is set, and writes the result to the text view.
 */
package com.android.papershiftstempeluhr.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import com.android.papershiftstempeluhr.BR;

/**
 * Shows the view model's version number in the tagged text view (slot 1).
 */
public class ActivitySplashScreenBindingImpl extends ActivitySplashScreenBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Both slots are found by tag: 0 is the root, 1 the version text.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;

    public ActivitySplashScreenBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots: slot 0 is the root and slot 1 is the version text view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ActivitySplashScreenBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed field (slot 0): the view model.
        super(bindingComponent, root, 1
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the invalidate-all bit. executeBindings masks with 0x7, so it treats this
                // bit like any other flag.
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
        // Any id other than the view model's leaves variableSet false, so callers can tell that
        // the id does not belong to this binding.
        boolean variableSet = true;
        // 57 is the id of splashScreenActivityVM
        if (57 == variableId) {
            setSplashScreenActivityVM((com.android.papershiftstempeluhr.ui.splashscreen.SplashScreenActivityViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setSplashScreenActivityVM(@Nullable com.android.papershiftstempeluhr.ui.splashscreen.SplashScreenActivityViewModel SplashScreenActivityVM) {
        // Observes the model so that notifyPropertyChanged(versionNumber) redraws the text.
        updateRegistration(0, SplashScreenActivityVM);
        // Registration happens before the field is written. updateRegistration replaces whatever
        // model was observed in slot 0 before, so the old model no longer triggers redraws.
        this.mSplashScreenActivityVM = SplashScreenActivityVM;
        synchronized(this) {
            // Only 0x1 is set here, because 0x2 is kept for changes the model reports itself.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.splashScreenActivityVM);
        // requestRebind schedules the redraw instead of running executeBindings at once.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeSplashScreenActivityVM((com.android.papershiftstempeluhr.ui.splashscreen.SplashScreenActivityViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeSplashScreenActivityVM(com.android.papershiftstempeluhr.ui.splashscreen.SplashScreenActivityViewModel SplashScreenActivityVM, int fieldId) {
        // Field 0 means the model reported that all its properties changed, so the whole model is
        // marked dirty.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        // 66 is versionNumber
        else if (fieldId == 66) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        // Other property ids are ignored and cause no redraw.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock means a change that arrives during this rebind
            // sets fresh flags for the next pass and is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String splashScreenActivityVMVersionNumber = null;
        com.android.papershiftstempeluhr.ui.splashscreen.SplashScreenActivityViewModel splashScreenActivityVM = mSplashScreenActivityVM;

        // For example, after the constructor the flags are 0x4, and 0x4 & 0x7 = 0x4. The first
        // rebind therefore reads the version, which stays null if no model has been set yet.
        if ((dirtyFlags & 0x7L) != 0) {



                if (splashScreenActivityVM != null) {
                    // read splashScreenActivityVM.getVersionNumber()
                    splashScreenActivityVMVersionNumber = splashScreenActivityVM.getVersionNumber();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // With no model, or a model whose version is null, the text view gets null and shows
            // no text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, splashScreenActivityVMVersionNumber);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): splashScreenActivityVM
        flag 1 (0x2L): splashScreenActivityVM.versionNumber
        flag 2 (0x4L): invalidate all
    flag mapping end*/
}
