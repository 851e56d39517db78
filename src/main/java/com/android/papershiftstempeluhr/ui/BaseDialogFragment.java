/*
 * Gives dialog fragments a shared setup. The subclass names a layout, which is inflated into an
 * AlertDialog; then its dependencies are injected and its views bound.
 */
package com.android.papershiftstempeluhr.ui;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.app.Dialog;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.IdRes;
import androidx.annotation.NonNull;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

public abstract class BaseDialogFragment extends DialogFragment {
    //region ABSTRACT METHODS

    protected abstract void bindView(View view);

    protected abstract int layoutToInflate();

    protected abstract void injectMembers();
    //endregion

    //region LIFECYCLE

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(getActivity());
        // Inflated with a null parent because no parent view exists before the dialog is built.
        @SuppressLint("InflateParams") View v = getActivity().getLayoutInflater().inflate(layoutToInflate(), null);
        dialogBuilder.setView(v);
        // Injection runs before bindView, so bindView can already use injected fields.
        injectMembers();
        bindView(v);
        return dialogBuilder.create();
    }
    //endregion

    //region PUBLIC METHODS

    public void addNFragment(@IdRes final int fragmentLayoutId, final @NonNull Fragment fragment, String tag) {
        // Uses the child fragment manager, so the added fragment belongs to this dialog. commit
        // schedules the transaction to run later rather than at once.
        FragmentTransaction transaction = getChildFragmentManager().beginTransaction();
        transaction.add(fragmentLayoutId, fragment, tag);
        transaction.commit();
    }

    //endregion
}
