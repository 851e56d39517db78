/*
 * Base for fragments that inflate a layout chosen by the subclass, inject their dependencies, bind
 * views, and listen on an Otto bus only while resumed. onCreateView calls layoutToInflate,
 * injectMembers and bindView in that order. The bus field set by injectMembers is used later in
 * onResume and onPause. The helper methods run transactions on the host activity's fragment
 * manager and show toasts only while the fragment is visible.
 */
package com.android.papershiftstempeluhr.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.AnimatorRes;
import androidx.annotation.IdRes;
import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.lanvitix.shared.utility.bugreporting.InstabugHelper;
import com.lanvitix.uicomponents.shared.utils.ContextExtKt;
import com.squareup.otto.Bus;

import javax.inject.Inject;

public abstract class BaseFragment extends Fragment {
    //region VARIABLES

    @Inject
    protected
    Bus bus;
    //endregion

    //region ABSTRACT METHODS

    protected abstract void bindView(View view);

    protected abstract int layoutToInflate();

    protected abstract void injectMembers();
    //endregion

    //region LIFECYCLE
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager attaches the returned view to the
        // container itself.
        View rootView = inflater.inflate(layoutToInflate(), container, false);
        // The subclass's injectMembers must set bus here, since onResume uses it with no null
        // check.
        injectMembers();
        bindView(rootView);
        return rootView;
    }

    @Override
    public void onResume() {
        super.onResume();
        InstabugHelper.INSTANCE.logDebug("onResume " + this.getClass().getName());
        // Registered in onResume and unregistered in onPause, so events reach this fragment only
        // between those two calls.
        bus.register(this);
    }

    @Override
    public void onPause() {
        bus.unregister(this);
        InstabugHelper.INSTANCE.logDebug("onPause" + this.getClass().getName());

        super.onPause();
    }
    //endregion

    //region PUBLIC METHODS

    public void addNFragment(@IdRes final int fragmentLayoutId, final @NonNull Fragment fragment, String tag) {
        // Uses the activity's manager, not the child manager, so the fragment goes into an
        // activity container. getActivity is called directly, so the fragment must be attached.
        FragmentTransaction transaction = getActivity().getSupportFragmentManager().beginTransaction();
        transaction.add(fragmentLayoutId, fragment, tag);
        transaction.commit();
    }

    public void replaceFragmentWithAnimation(@IdRes final int fragmentLayoutId, final @NonNull Fragment fragment, String tag, @AnimatorRes int enter, @AnimatorRes int exit) {
        FragmentTransaction transaction = getActivity().getSupportFragmentManager().beginTransaction();
        transaction.setCustomAnimations(enter, exit);
        transaction.replace(fragmentLayoutId, fragment, tag);
        transaction.commit();
    }

    public void replaceFragment(@IdRes final int fragmentLayoutId, final @NonNull Fragment fragment, String tag) {
        FragmentTransaction transaction = getActivity().getSupportFragmentManager().beginTransaction();
        transaction.replace(fragmentLayoutId, fragment, tag);
        transaction.commit();
    }

    public void showToast(String message) {
        // Skips the toast when the fragment is detached or not visible, instead of failing.
        if (getActivity() != null && isVisible()) {
            ContextExtKt.showToastMessage(getActivity(), message);
        }
    }
    //endregion
}
