/*
 * Binds the AdminViewModel's enterprise name to the toolbar title of admin_activity_layout. The
 * constructor locates the views once, through the sViewsWithIds table and the layout's tags. After
 * that, setAdminVM and change callbacks from the model set bits in mDirtyFlags and request a
 * rebind. executeBindings later takes and clears those bits under the instance lock, reads
 * getEnterpriseName when any bit is set and writes the result to the title TextView. Every access
 * to the flags is synchronized on this, so callbacks from other threads do not lose bits.
 */
package com.android.papershiftstempeluhr.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.android.papershiftstempeluhr.BR;
import com.android.papershiftstempeluhr.R;
import com.android.papershiftstempeluhr.ui.admin.viewmodel.AdminViewModel;
import com.flipboard.bottomsheet.BottomSheetLayout;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

public class AdminActivityLayoutBindingImpl extends AdminActivityLayoutBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final RelativeLayout mboundView1;
    /**
     * Bit 0x1 marks a new or wholly changed view model, 0x2 a changed enterprise name and 0x4 a
     * full invalidation. Starting at -1 sets every bit until the constructor's invalidateAll
     * replaces it with 0x4.
     */
    private long mDirtyFlags = -1L;

    static {
        sIncludes = null;
        // Maps view ids to slots in the array from mapBindings. Slots 0 to 2 have no entry here
        // and hold the root bottomsheet, mboundView1 and the title, which are found by their
        // binding tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.offline_bar_layout, 3);
        sViewsWithIds.put(R.id.admin_activity_coordinator_layout, 4);
        sViewsWithIds.put(R.id.admin_activity_toolbar, 5);
        sViewsWithIds.put(R.id.admin_activity_toolbar_progress_spinner, 6);
        sViewsWithIds.put(R.id.admin_activity_list_cardlayout, 7);
        sViewsWithIds.put(R.id.admin_activity_content_cardlayout, 8);
        sViewsWithIds.put(R.id.admin_activity_add_employee_fab, 9);
    }

    public AdminActivityLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, View root) {
        // Walks the tree under root into an array of 10 slots, one per index cast below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    private AdminActivityLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves one observable slot, index 0, which updateRegistration uses for the view
        // model.
        super(bindingComponent, root, 1
                , (FloatingActionButton) bindings[9]
                , (CardView) bindings[8]
                , (CoordinatorLayout) bindings[4]
                , (CardView) bindings[7]
                , (Toolbar) bindings[5]
                , (ProgressBar) bindings[6]
                , (BottomSheetLayout) bindings[0]
                , (View) bindings[3]
                , (TextView) bindings[2]
        );
        // Clears the tags that were needed only to locate these views.
        this.bottomsheet.setTag(null);
        this.mboundView1 = (RelativeLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.tvEmployeeTrackingToolbarTitle.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first pass writes the title even before any model is set;
        // with no model the title is set to null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Plain assignment rather than OR: a full invalidation replaces any partial bits,
            // since 0x4 alone already passes the 0x7 mask.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Returns true only for id 5. Any other id leaves the binding untouched and returns false, so
     * callers can tell the variable does not belong to this layout.
     */
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 5 is the binding id of adminVM
        if (5 == variableId) {
            setAdminVM((AdminViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setAdminVM(@Nullable AdminViewModel AdminVM) {
        // Moves the change listener from the previous model to this one under local slot 0, so
        // later notifications arrive in onFieldChange.
        updateRegistration(0, AdminVM);
        this.mAdminVM = AdminVM;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells observers of this binding's AdminVM property that the model was replaced.
        notifyPropertyChanged(BR.AdminVM);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeAdminVM((AdminViewModel) object, fieldId);
        }
        return false;
    }

    /**
     * Returning true makes the base class schedule a rebind. Example: fieldId 44 sets 0x2 and
     * returns true, while any other specific field id returns false and leaves the flags
     * unchanged, so unrelated property changes cause no rebind.
     */
    private boolean onChangeAdminVM(AdminViewModel AdminVM, int fieldId) {
        // 0 stands for all properties, 44 for enterpriseName
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        } else if (fieldId == 44) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Snapshot and reset happen together under the lock, so a change arriving during the
            // view updates sets fresh bits and triggers another pass instead of being wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String enterpriseName = null;
        com.android.papershiftstempeluhr.ui.admin.viewmodel.AdminViewModel AdminVM = mAdminVM;

        // Every flag lies inside 0x7, so any pending change rereads the name; for example, 0x2 &
        // 0x7 = 0x2, which is nonzero.
        if ((dirtyFlags & 0x7L) != 0) {


            if (AdminVM != null) {
                enterpriseName = AdminVM.getEnterpriseName();
            }
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // A null model leaves enterpriseName null, and that null is passed straight to the
            // title.
            TextViewBindingAdapter.setText(this.tvEmployeeTrackingToolbarTitle, enterpriseName);
        }
    }
}
