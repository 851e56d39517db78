/*
 * Binds one working-session list row in the large portrait layout to a
 * WorkingSessionItemViewModel. Compared with the landscape binding, it also watches the model's
 * isAdmin value and uses it to show or hide the gross-time view. Property changes reach
 * onFieldChange and become one bit each in mDirtyFlags, from 0x2 to 0x200. A new model sets 0x1,
 * and invalidateAll uses 0x400. executeBindings clears the flags under the lock, reads the model
 * values whose masks match, and then writes the matching views in the same order.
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
 * View fields imgSyncedIcon and workingSessionListItemAutoEndText are inherited; the remaining
 * bound views are private here.
 */
public class WorkingSessionListItemLayoutBindingLargePortImpl extends WorkingSessionListItemLayoutBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // No included layouts and no id-only views exist, so mapBindings relies on binding tags
        // alone.
        sIncludes = null;
        sViewsWithIds = null;
    }

    // views
    @NonNull
    private final LinearLayout mboundView0;
    /**
     * Slots 2 to 7 are date, start, end, gross, pause and net; mboundView5 is the gross view that
     * admins do not see.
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
     * Holds one bit per watched property. Bit 0x400 stands for a full rebind, and -1 is
     * overwritten with it during construction. Every access happens under synchronized(this).
     */
    private long mDirtyFlags = -1L;

    public WorkingSessionListItemLayoutBindingLargePortImpl(DataBindingComponent bindingComponent, @NonNull View root) {
        // The 9 slots are root 0, icon 1, text views 2 to 7 and auto-end text 8.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private WorkingSessionListItemLayoutBindingLargePortImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1,
              (ImageView) bindings[1],
              null,
              (AppCompatTextView) bindings[8]);

        // These tags only served mapBindings in finding the views, so each one is cleared after
        // lookup.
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

        // invalidateAll comes last so that the rebind it requests finds every view field assigned.
        setRootTag(root);
        invalidateAll();
    }


    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x400 overlaps every mask from 0x401 to 0x601, so one assignment rebinds the whole
            // row.
            mDirtyFlags = 0x400L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Stays true while any bit is set, including the 0x400 set in the constructor, until
            // executeBindings zeroes the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only variable id 70 is recognised. Other ids return false without touching the binding,
        // and a value of another type fails the cast.
        if (70 == variableId) {
            setWorkingSessionItemVM((WorkingSessionItemViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setWorkingSessionItemVM(@Nullable WorkingSessionItemViewModel WorkingSessionItemVM) {
        // Moves the property listener to the new model at local id 0. Bit 0x1 appears in every
        // read mask, so all values are reloaded, and a null model blanks them.
        updateRegistration(0, WorkingSessionItemVM);
        this.mWorkingSessionItemVM = WorkingSessionItemVM;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.workingSessionItemVM);
        super.requestRebind();
    }


    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the only registered observable.
        switch (localFieldId) {
            case 0 :
                return onChangeWorkingSessionItemVM((WorkingSessionItemViewModel) object, fieldId);
        }
        return false;
    }

    private boolean onChangeWorkingSessionItemVM(WorkingSessionItemViewModel WorkingSessionItemVM, int fieldId) {
        // fieldId 0 means all properties changed and reuses bit 0x1. Compared with the landscape
        // binding, id 46 takes bit 0x40, which shifts pause, net and auto to 0x80, 0x100 and
        // 0x200. For example, id 46 alone sets 0x40, and only the 0x441 block reruns, recomputing
        // gross-time visibility. Any unlisted id returns false.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        } else if (fieldId == 35) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        } else if (fieldId == 34) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        } else if (fieldId == 59) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        } else if (fieldId == 43) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        } else if (fieldId == 45) {
            synchronized (this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        } else if (fieldId == 46) {
            synchronized (this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        } else if (fieldId == 52) {
            synchronized (this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
        } else if (fieldId == 49) {
            synchronized (this) {
                mDirtyFlags |= 0x100L;
            }
            return true;
        } else if (fieldId == 27) {
            synchronized (this) {
                mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        int tvColor;
        Double netTime = null;
        int BR_drawable_imgSyncedIcon = 0;
        synchronized (this) {
            // Zeroing the shared flags inside the same lock as the copy means a change flagged
            // after this point starts a fresh pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String dateString = null;
        String startTime = null;
        Double grossTime = null;
        String endTime = null;
        Double pauseTime = null;

        WorkingSessionItemViewModel workingSessionItemVM = mWorkingSessionItemVM;
        int adminVisibleOrGone;
        int textViewColorTmp = 0;
        tvColor = 0;
        adminVisibleOrGone = View.GONE;

        // gross time is hidden for admins
        if ((dirtyFlags & 0x441L) != 0) {
            // With no model, isAdmin stays false, so gross time resolves to VISIBLE.
            boolean isAdmin = false;
            if (workingSessionItemVM != null) {
                isAdmin = workingSessionItemVM.getIsAdmin();
            }
            if ((dirtyFlags & 0x441L) != 0) {
                if (isAdmin) {
                    dirtyFlags |= 0x1000L;
                } else {
                    dirtyFlags |= 0x800L;
                }
            }

            adminVisibleOrGone = isAdmin ? View.GONE : View.VISIBLE;
        }

        int photoVisibleOrGone = View.GONE;

        // auto-end hint is only shown for automatically ended sessions
        if ((dirtyFlags & 0x601L) != 0) {
            // A null model leaves auto false and the hint GONE.
            boolean auto = false;
            if (workingSessionItemVM != null) {
                auto = workingSessionItemVM.getAuto();
            }
            if ((dirtyFlags & 0x601L) != 0) {
                if (auto) {
                    dirtyFlags |= 0x4000L;
                } else {
                    dirtyFlags |= 0x2000L;
                }
            }

            photoVisibleOrGone = auto ? View.VISIBLE : View.GONE;
        }

        if ((dirtyFlags & 0x403L) != 0) {
            if (workingSessionItemVM != null) {
                dateString = workingSessionItemVM.getDateString();
            }
        }

        if ((dirtyFlags & 0x405L) != 0) {
            if (workingSessionItemVM != null) {
                textViewColorTmp = workingSessionItemVM.getColor();
            }

            // The resource lookup is skipped for a color id of 0, as with a null model, and
            // tvColor 0 is then set on all six text views.
            if (textViewColorTmp != 0) {
                tvColor = getRoot().getContext().getResources().getColor(textViewColorTmp);
            }
        }

        if ((dirtyFlags & 0x409L) != 0) {
            if (workingSessionItemVM != null) {
                startTime = workingSessionItemVM.getStartTime();
            }
        }

        if ((dirtyFlags & 0x411L) != 0) {
            if (workingSessionItemVM != null) {
                endTime = workingSessionItemVM.getEndTime();
            }
        }

        if ((dirtyFlags & 0x421L) != 0) {
            if (workingSessionItemVM != null) {
                grossTime = workingSessionItemVM.getGrossTime();
            }
        }

        if ((dirtyFlags & 0x481L) != 0) {
            if (workingSessionItemVM != null) {
                pauseTime = workingSessionItemVM.getPauseTime();
            }
        }

        if ((dirtyFlags & 0x501L) != 0) {
            if (workingSessionItemVM != null) {
                netTime = workingSessionItemVM.getNetTime();
            }
        }

        // The icon depends only on 0x401, which means a new model, an all-properties change or a
        // full rebind; no single property bit refreshes it.
        if ((dirtyFlags & 0x401L) != 0) {
            if (workingSessionItemVM != null) {
                BR_drawable_imgSyncedIcon = workingSessionItemVM.setItemSyncedIcon();
            }
        }

        if ((dirtyFlags & 0x401L) != 0) {
            WorkingSessionItemViewModel.setImageDrawable(this.imgSyncedIcon, BR_drawable_imgSyncedIcon);
        }
        // The writes reuse the read masks, so each view changes only when its value was read
        // above.
        if ((dirtyFlags & 0x403L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView2, dateString);
        }
        if ((dirtyFlags & 0x405L) != 0) {
            this.mboundView2.setTextColor(tvColor);
            this.mboundView3.setTextColor(tvColor);
            this.mboundView4.setTextColor(tvColor);
            this.mboundView5.setTextColor(tvColor);
            this.mboundView6.setTextColor(tvColor);
            this.mboundView7.setTextColor(tvColor);
        }
        if ((dirtyFlags & 0x409L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView3, startTime);
        }
        if ((dirtyFlags & 0x411L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView4, endTime);
        }
        if ((dirtyFlags & 0x421L) != 0) {
            // mboundView5 gets both its formatted text and, under mask 0x441, its visibility, so
            // an admin row keeps the text but hides the view.
            BindableAdapters.formatDuration(this.mboundView5, grossTime);
        }
        if ((dirtyFlags & 0x441L) != 0) {
            this.mboundView5.setVisibility(adminVisibleOrGone);
        }
        if ((dirtyFlags & 0x481L) != 0) {
            // Pause time uses formatBreakBreakDuration, while gross and net time use
            // formatDuration.
            BindableAdapters.formatBreakBreakDuration(this.mboundView6, pauseTime);
        }
        if ((dirtyFlags & 0x501L) != 0) {
            BindableAdapters.formatDuration(this.mboundView7, netTime);
        }
        if ((dirtyFlags & 0x601L) != 0) {
            // The hint visibility is written only when the 0x601 block computed it; otherwise the
            // GONE default is never applied.
            this.workingSessionListItemAutoEndText.setVisibility(photoVisibleOrGone);
        }
    }
}
