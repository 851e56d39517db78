/*
 * Concrete binding for the PIN keypad. Its constructor asks the binding library to walk the
 * inflated tree once, filling a 17-slot array with the root and the sixteen views listed by id,
 * then hands those slots to the parent's fields. The layout has no variables or expressions, so
 * the dirty-flag cycle is empty: invalidateAll sets one bit and requests a rebind, and
 * executeBindings only clears the bits, which is what hasPendingBindings reports.
 */
package com.android.papershiftstempeluhr.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.android.papershiftstempeluhr.R;

/**
 * The layout binds no expressions. The PIN handler sets the button texts, listeners and circle
 * backgrounds itself.
 */
public class PinCodeFragmentLayoutBindingImpl extends PinCodeFragmentLayoutBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 is the root; 1 to 16 are found by id.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.pin_code_fragment_numbers_layout, 1);
        sViewsWithIds.put(R.id.pin_first_number, 2);
        sViewsWithIds.put(R.id.pin_second_number, 3);
        sViewsWithIds.put(R.id.pin_third_number, 4);
        sViewsWithIds.put(R.id.pin_fourth_number, 5);
        sViewsWithIds.put(R.id.btn_1, 6);
        sViewsWithIds.put(R.id.btn_2, 7);
        sViewsWithIds.put(R.id.btn_3, 8);
        sViewsWithIds.put(R.id.btn_4, 9);
        sViewsWithIds.put(R.id.btn_5, 10);
        sViewsWithIds.put(R.id.btn_6, 11);
        sViewsWithIds.put(R.id.btn_7, 12);
        sViewsWithIds.put(R.id.btn_8, 13);
        sViewsWithIds.put(R.id.btn_9, 14);
        sViewsWithIds.put(R.id.btn_delete, 15);
        sViewsWithIds.put(R.id.btn_0, 16);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public PinCodeFragmentLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 17 is one root slot plus the sixteen id entries. A view added to sViewsWithIds needs
        // this count raised, or its slot falls outside the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private PinCodeFragmentLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are cast into the parent's parameter order. btn0 comes first but lives in slot 16,
        // and the circles pass slots 2, 5, 3 and 4 for first, fourth, second and third. The 0
        // means no observable fields are tracked.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[16]
            , (android.widget.Button) bindings[6]
            , (android.widget.Button) bindings[7]
            , (android.widget.Button) bindings[8]
            , (android.widget.Button) bindings[9]
            , (android.widget.Button) bindings[10]
            , (android.widget.Button) bindings[11]
            , (android.widget.Button) bindings[12]
            , (android.widget.Button) bindings[13]
            , (android.widget.Button) bindings[14]
            , (android.widget.Button) bindings[15]
            , (android.widget.LinearLayout) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag the root was found by; setRootTag then stores this binding on the root so
        // bind can return it for the same view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Runs after the field initializer, so the all-ones starting value of mDirtyFlags is
        // replaced by the single bit 0x1 before any binding pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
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
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Nothing is read from or written to views; clearing the flags is what lets
        // hasPendingBindings return false after a pass.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
