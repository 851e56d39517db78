/*
 * Exposes the container, the selection image and the view field of auto_pause_list_item_layout as
 * typed fields, and holds the AutoPauseListItemViewModel for one row. Static inflate and bind
 * overloads hand the layout id to ViewDataBinding, using DataBindingUtil's default component
 * unless one is passed. AutoPauseListItemLayoutBindingImpl extends the class to implement the
 * setter and write the auto pause's name and time into the row.
 */
package com.android.papershiftstempeluhr.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.android.papershiftstempeluhr.R;
import com.android.papershiftstempeluhr.ui.settings.viewmodel.AutoPauseListItemViewModel;

public abstract class AutoPauseListItemLayoutBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout autoPauseListItemLayout;
    @NonNull
    public final ImageView autoPauseListItemSelectedImageView;
    @NonNull
    public final View view;
    /**
     * The row's view model, null until set. getAutoPauseListItemVM reads it back, and the subclass
     * uses it on each binding pass.
     */
    @Bindable
    protected AutoPauseListItemViewModel mAutoPauseListItemVM;

    /**
     * Stores views already resolved from the inflated row; they stay fixed for the life of the
     * binding.
     */
    protected AutoPauseListItemLayoutBinding(Object _bindingComponent, View _root,
                                             int _localFieldCount,
                                             LinearLayout autoPauseListItemLayout,
                                             ImageView autoPauseListItemSelectedImageView,
                                             View view) {
        super(_bindingComponent, _root, _localFieldCount);
        this.autoPauseListItemLayout = autoPauseListItemLayout;
        this.autoPauseListItemSelectedImageView = autoPauseListItemSelectedImageView;
        this.view = view;
    }

    /**
     * The implementation stores the model, listens to its changes and schedules a rebind. Null is
     * allowed and leaves both texts null.
     */
    public abstract void setAutoPauseListItemVM(@Nullable AutoPauseListItemViewModel autoPauseListItemVM);

    @Nullable
    public AutoPauseListItemViewModel getAutoPauseListItemVM() {
        return mAutoPauseListItemVM;
    }

    @NonNull
    public static AutoPauseListItemLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static AutoPauseListItemLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
                                                         @Nullable Object component) {
        // The cast relies on auto_pause_list_item_layout mapping to a binding of this type.
        return (AutoPauseListItemLayoutBinding) ViewDataBinding.inflateInternal(inflater, R.layout.auto_pause_list_item_layout, root, attachToRoot, component);
    }

    @NonNull
    public static AutoPauseListItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static AutoPauseListItemLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates without a parent, so no parent turns the layout attributes on the row's root
        // into layout parameters.
        return (AutoPauseListItemLayoutBinding) ViewDataBinding.inflateInternal(inflater, R.layout.auto_pause_list_item_layout, null, false, component);
    }

    /**
     * Expects the root view of an already inflated row, and uses the default component.
     */
    public static AutoPauseListItemLayoutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static AutoPauseListItemLayoutBinding bind(@NonNull View view, @Nullable Object component) {
        return (AutoPauseListItemLayoutBinding) bind(component, view, R.layout.auto_pause_list_item_layout);
    }
}
