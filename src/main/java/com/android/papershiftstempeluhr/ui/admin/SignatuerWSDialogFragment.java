/*
 * Shows the signatures of one working session as a vertical list inside a dialog. newInstance puts
 * the session and its breaks into the arguments bundle, and onCreateView reads them back to build
 * a SignatureWSAdpater. The adapter's constructor takes its rows from the session's own break
 * list. No view model is passed to the adapter, so rows show only images that ImageSaver can load
 * locally. A custom Dialog routes the back key through the child fragment back stack.
 */
package com.android.papershiftstempeluhr.ui.admin;

import android.app.Dialog;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.android.papershiftstempeluhr.R;
import com.android.papershiftstempeluhr.model.Break;
import com.android.papershiftstempeluhr.model.WorkingSession;

import java.util.ArrayList;
import java.util.List;

public class SignatuerWSDialogFragment extends DialogFragment {

    private static final String BUNDLE_EXTRA_BREAKS = "bundle_extra_breaks";
    private static final String BUNDLE_EXTRA_WORKING_SESSION = "bundle_extra_working_session";
    private static final String BUNDLE_EXTRA_SELECTED_ITEM = "bundle_selected_extra_item";
    private SignatureWSAdpater mAdapter;
    private LinearLayoutManager linearLayoutManager;
    private RecyclerView recyclerView;
    private int initialSelection;

    /**
     * Static helper method to create a new instance of this dialog fragment.
     *
     * @return the newly created SignatuerWSDialogFragment
     */
    public static DialogFragment newInstance(WorkingSession workingSession, List<Break> breaks) {
        SignatuerWSDialogFragment fragment = new SignatuerWSDialogFragment();
        Bundle bundle = new Bundle();
        bundle.putParcelable(BUNDLE_EXTRA_WORKING_SESSION, workingSession);
        // The cast needs breaks to be an ArrayList at runtime, or a ClassCastException is thrown
        // here; each Break must also be Parcelable to go into the bundle.
        bundle.putParcelableArrayList(BUNDLE_EXTRA_BREAKS, (ArrayList<? extends Parcelable>) breaks);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater,
                             ViewGroup container,
                             Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.signature_ws_dialog, container, false);
        recyclerView = v.findViewById(R.id.signature_ws_dialog_recyclerView);
        linearLayoutManager = new LinearLayoutManager(getActivity());
        recyclerView.setLayoutManager(linearLayoutManager);
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        // On first creation initialSelection keeps its default of 0.
        if (savedInstanceState != null) {
            initialSelection = savedInstanceState.getInt(BUNDLE_EXTRA_SELECTED_ITEM);
        }
        // getArguments() is read without a null check, so the fragment must be built through
        // newInstance. The null last argument is the view model, which turns off the adapter's
        // Picasso fallback.
        mAdapter = new SignatureWSAdpater(getActivity(), (WorkingSession) getArguments().getParcelable(BUNDLE_EXTRA_WORKING_SESSION), getArguments().getParcelableArrayList(BUNDLE_EXTRA_BREAKS), null);
        recyclerView.setAdapter(mAdapter);
        // Set after setAdapter; it only stores the value in the adapter's selectedPosition.
        mAdapter.setInitialSelection(initialSelection);
        return v;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // Back closes the dialog only when at most one child back stack entry is left; otherwise
        // it pops the top child entry and the dialog stays open.
        return new Dialog(getActivity(), getTheme()) {
            @Override
            public void onBackPressed() {
                // use the back stack to decide what to do
                if (getChildFragmentManager().getBackStackEntryCount() <= 1) {
                    dismiss();
                }
                else {
                    getChildFragmentManager().popBackStack();
                }
            }
        };
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // getDialog() can be null here, for example when no dialog was created, hence the check.
        if (getDialog() != null)
            getDialog().dismiss();

    }
}
