/*
 * Exposes the toolbar and content card of auto_pause_activity as typed fields and holds an
 * AutoPauseActivityViewModel for that layout. The static inflate and bind overloads pass the
 * layout id to ViewDataBinding, using DataBindingUtil's default component unless one is given.
 * AutoPauseActivityBindingImpl extends this class to supply setAutoPauseActivityVM and the binding
 * logic.
 */
package com.android.papershiftstempeluhr.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.android.papershiftstempeluhr.R;
import com.android.papershiftstempeluhr.ui.settings.viewmodel.AutoPauseActivityViewModel;

public abstract class AutoPauseActivityBinding extends ViewDataBinding {
    @NonNull
    public final CardView autoPauseActivityContentCardlayout;
    @NonNull
    public final Toolbar toolbarAutoPauseActivity;
    /**
     * Holds the view model set through setAutoPauseActivityVM. It is null until then, and
     * getAutoPauseActivityVM returns it unchanged.
     */
    @Bindable
    protected AutoPauseActivityViewModel mAutoPauseActivityVM;

    /**
     * Receives the views already resolved from the inflated layout, and they stay fixed for the
     * life of the binding. _localFieldCount sets how many observable slots the base class
     * reserves.
     */
    protected AutoPauseActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                       CardView autoPauseActivityContentCardlayout,
                                       Toolbar toolbarAutoPauseActivity) {
        super(_bindingComponent, _root, _localFieldCount);
        this.autoPauseActivityContentCardlayout = autoPauseActivityContentCardlayout;
        this.toolbarAutoPauseActivity = toolbarAutoPauseActivity;
    }

    public abstract void setAutoPauseActivityVM(@Nullable AutoPauseActivityViewModel autoPauseActivityVM);

    @Nullable
    public AutoPauseActivityViewModel getAutoPauseActivityVM() {
        return mAutoPauseActivityVM;
    }

    @NonNull
    public static AutoPauseActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static AutoPauseActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
                                                   @Nullable Object component) {
        // The cast relies on auto_pause_activity mapping to a binding of this type.
        return (AutoPauseActivityBinding) ViewDataBinding.inflateInternal(inflater, R.layout.auto_pause_activity, root, attachToRoot, component);
    }

    @NonNull
    public static AutoPauseActivityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static AutoPauseActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent and no attaching, so the caller must add the returned root view to a
        // hierarchy.
        return (AutoPauseActivityBinding) ViewDataBinding.inflateInternal(inflater, R.layout.auto_pause_activity, null, false, component);
    }

    /**
     * Expects view to be the root of an inflated auto_pause_activity layout.
     */
    public static AutoPauseActivityBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static AutoPauseActivityBinding bind(@NonNull View view, @Nullable Object component) {
        return (AutoPauseActivityBinding) bind(component, view, R.layout.auto_pause_activity);
    }
}
