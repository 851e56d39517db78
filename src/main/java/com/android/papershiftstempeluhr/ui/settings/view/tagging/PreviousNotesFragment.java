/*
 * Loads the notes of one working session from the server and shows them in a list, with a progress
 * bar while loading. newInstance packs the session id and an action id into the arguments.
 * bindView reads them back, sets up the binding and registers this fragment as the view model's
 * callback. onViewCreated then shows the progress bar and starts the request. The view model
 * answers through setData and showAndHideLoading, and a tapped note replaces this fragment with
 * the tag list, carrying the note text and both ids.
 */
package com.android.papershiftstempeluhr.ui.settings.view.tagging;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.android.papershiftstempeluhr.R;
import com.android.papershiftstempeluhr.common.ClockApp;
import com.android.papershiftstempeluhr.common.SharedPreferencesManager;
import com.android.papershiftstempeluhr.databinding.PreviousNoteLayoutBinding;
import com.android.papershiftstempeluhr.di.components.DaggerActivityComponent;
import com.android.papershiftstempeluhr.di.modules.ActivityModule;
import com.android.papershiftstempeluhr.model.Note;
import com.android.papershiftstempeluhr.ui.BaseFragment;
import com.android.papershiftstempeluhr.ui.PreviousNoteCallBack;
import com.android.papershiftstempeluhr.ui.settings.viewmodel.PreviousNotesFragmentViewModel;
import com.android.papershiftstempeluhr.ui.tracking.employee.view.EmployeeSettingTagListActivity;

import java.util.List;

import javax.inject.Inject;

/**
 * Lists the current employee's earlier notes of a working session. Tapping one goes back to the
 * tag list with that note filled in.
 */
public class PreviousNotesFragment extends BaseFragment implements PreviousNoteCallBack {

    /**
     * Argument keys. bindView must read with the same keys that newInstance writes.
     */
    private static final String BUNDLE_EXTRA_WORKING_SESSION_PSID = "working_session_psid";
    private static final String BUNDLE_EXTRA_ACTION = "action";
    /**
     * Tag of the tag-list fragment that replaces this one.
     */
    private static final String TAGGING_LIST_TAG = "TAGGING_LIST_TAG";

    @Inject
    PreviousNotesFragmentViewModel viewModel;

    @Inject
    SharedPreferencesManager sharedPreferencesManager;

    private PreviousNoteLayoutBinding binding;
    private NotesAdapter adapter;
    private long workingSessionPsid;
    /**
     * Not used in this class except to be passed unchanged to SettingTagsListFragment.
     */
    private int actionID;

    /**
     * The values travel in the arguments bundle, so they are still there when the system recreates
     * the fragment.
     */
    public static Fragment newInstance(long workingSessionPsid, int actionID) {
        PreviousNotesFragment fragment = new PreviousNotesFragment();
        Bundle args = new Bundle();
        args.putLong(BUNDLE_EXTRA_WORKING_SESSION_PSID, workingSessionPsid);
        args.putInt(BUNDLE_EXTRA_ACTION, actionID);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int layoutToInflate() {
        return R.layout.previous_note_layout;
    }

    @Override
    protected void injectMembers() {
        DaggerActivityComponent.builder()
                .baseComponent(((ClockApp) getActivity().getApplication()).getAppComponent())
                .activityModule(new ActivityModule(getActivity()))
                .build()
                .inject(this);
    }

    @Override
    protected void bindView(View view) {
        // onViewCreated uses workingSessionPsid and the binding, so bindView must run before it.
        workingSessionPsid = getArguments().getLong(BUNDLE_EXTRA_WORKING_SESSION_PSID);
        actionID = getArguments().getInt(BUNDLE_EXTRA_ACTION);
        binding = PreviousNoteLayoutBinding.bind(view);
        binding.setPreviousNoteVm(viewModel);
        binding.previousNoteRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        // Registered before onViewCreated starts the request, so the answer can reach setData and
        // showAndHideLoading.
        viewModel.setCallBack(this);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Shown before the request starts and stays visible until showAndHideLoading(false) is
        // called.
        showAndHideLoading(true);
        viewModel.getNotesDataFromServer(workingSessionPsid);
    }

    @Override
    public void showAndHideLoading(boolean show) {
        binding.previousNoteProgressBar.setVisibility(show ? View.VISIBLE : View.GONE);
    }

    @Override
    public void setData(List<Note> timeTrackingPreviousNotes) {
        // The first result creates the adapter with this fragment as its callback. Later results
        // only swap the list, so the RecyclerView keeps the same adapter.
        if (adapter == null) {
            adapter = new NotesAdapter(timeTrackingPreviousNotes, this);
            binding.previousNoteRecyclerView.setAdapter(adapter);
        } else {
            adapter.setNoteList(timeTrackingPreviousNotes);
        }
    }

    /**
     * Called by NotesAdapter when a row is tapped. The host is cast to
     * EmployeeSettingTagListActivity, so this only works inside that activity. Its flag is cleared
     * before the fragments are swapped.
     */
    @Override
    public void moveToTagsFragment(Note note) {
        ((EmployeeSettingTagListActivity) getActivity()).setPreviousNoteFragmentOpened(false);
        // Uses replace rather than add, so this list leaves the frame. The new fragment gets the
        // chosen note's text plus the same action and session ids this one was opened with.
        replaceFragmentWithAnimation(R.id.employee_setting_tag_list_frame,
                SettingTagsListFragment.newInstance(note.getContent(), actionID, workingSessionPsid),
                TAGGING_LIST_TAG, R.anim.fade_in, R.anim.fade_out);
    }
}
