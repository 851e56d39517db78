/*
 * Shows the notes of one working session in a list. newInstance stores the session and employee
 * ids in the arguments, and bindView sets up the binding, the fragment-scoped view model and the
 * RecyclerView. onViewCreated then passes the ids to the view model, starts a load and observes
 * the notes, which setNotesData renders. While the fragment is resumed, a connectivity receiver on
 * the host activity reloads the notes when internet is available, but only after the first list
 * has arrived.
 */
package com.android.papershiftstempeluhr.ui.admin;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.net.wifi.WifiManager;
import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.android.papershiftstempeluhr.R;
import com.android.papershiftstempeluhr.api.LanvitixNetworkService;
import com.android.papershiftstempeluhr.common.AndroidService;
import com.android.papershiftstempeluhr.common.ClockApp;
import com.android.papershiftstempeluhr.common.SharedPreferencesManager;
import com.android.papershiftstempeluhr.databinding.FragmentWorkingSessionDetailNotesBinding;
import com.android.papershiftstempeluhr.db.NoteDao;
import com.android.papershiftstempeluhr.di.components.DaggerActivityComponent;
import com.android.papershiftstempeluhr.di.modules.ActivityModule;
import com.android.papershiftstempeluhr.model.Note;
import com.android.papershiftstempeluhr.ui.BaseFragment;
import com.android.papershiftstempeluhr.ui.admin.viewmodel.WorkingSessionDetailNotesViewModel;
import com.android.papershiftstempeluhr.ui.settings.view.tagging.NotesAdapter;
import com.android.papershiftstempeluhr.util.AnalyticsEvent;
import com.google.firebase.analytics.FirebaseAnalytics;

import java.util.List;

import javax.inject.Inject;

public class WorkingSessionDetailNotesFragment extends BaseFragment {

    private FragmentWorkingSessionDetailNotesBinding binding;
    @Inject
    AndroidService androidService;
    @Inject
    NoteDao noteDao;
    @Inject
    SharedPreferencesManager sharedPreferencesManager;
    @Inject
    LanvitixNetworkService lanvitixNetworkService;

    private NotesAdapter mAdapter;
    private BroadcastReceiver internetReceiver;
    private WorkingSessionDetailNotesViewModel workingSessionDetailNotesViewModel;
    /**
     * Cleared by the notes observer after its first delivery; until then the connectivity receiver
     * does nothing.
     */
    private boolean isFirstCall = true;

    public WorkingSessionDetailNotesFragment() {
        this.internetReceiver = null;
    }

    @Override
    protected int layoutToInflate() {
        return R.layout.fragment_working_session_detail_notes;
    }

    @Override
    protected void injectMembers() {
        // Builds the activity component from the host activity's ClockApp, so the fragment must be
        // attached when this runs.
        DaggerActivityComponent.builder()
                .baseComponent(((ClockApp) getActivity().getApplication()).getAppComponent())
                .activityModule(new ActivityModule(getActivity()))
                .build()
                .inject(this);
    }

    /**
     * The argument keys must match those read in onViewCreated.
     */
    public static BaseFragment newInstance(long workingSessionID, long workingSessionPSID, long employeeID, long employeePSID) {

        Bundle args = new Bundle();
        args.putLong("workingSessionID", workingSessionID);
        args.putLong("workingSessionPSID", workingSessionPSID);
        args.putLong("employeeID", employeeID);
        args.putLong("employeePSID", employeePSID);
        BaseFragment f = new WorkingSessionDetailNotesFragment();
        f.setArguments(args);
        return f;
    }

    @Override
    protected void bindView(View v) {
        binding = DataBindingUtil.bind(v);
        // Scoped to this fragment, so the same view model and its notes survive a configuration
        // change.
        workingSessionDetailNotesViewModel = new ViewModelProvider(this).get(WorkingSessionDetailNotesViewModel.class);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(WorkingSessionDetailNotesFragment.this.getActivity(), LinearLayoutManager.VERTICAL, false);
        DividerItemDecoration dividerItemDecoration = new DividerItemDecoration(
                WorkingSessionDetailNotesFragment.this.getActivity(), DividerItemDecoration.VERTICAL);
        binding.fragmentWorkingSessionDetailNoteRecyclerView.setLayoutManager(
                linearLayoutManager);
        binding.fragmentWorkingSessionDetailNoteRecyclerView.addItemDecoration(
                dividerItemDecoration);
    }

    @Override
    public void onViewCreated(final View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        Bundle bundle = getArguments();
        if (bundle != null) {

            long workingSessionID = bundle.getLong("workingSessionID");
            long workingSessionPSID = bundle.getLong("workingSessionPSID");
            long employeeID = bundle.getLong("employeeID");
            long employeePSID = bundle.getLong("employeePSID");
            // Runs on every view creation, including after a restore, and comes before loadNotes
            // so the view model knows which session to load.
            workingSessionDetailNotesViewModel.createWorkingSessionAndEmployee(workingSessionID, workingSessionPSID, employeeID, employeePSID);
        }

        // After a configuration change the retained view model already holds the notes, and the
        // observer below receives the last value again, so no new load is started.
        if (savedInstanceState == null) {
            workingSessionDetailNotesViewModel.loadNotes();
        }
        // Tied to the view lifecycle, so the observer is removed when the view is destroyed and
        // the binding is not touched after that.
        workingSessionDetailNotesViewModel.getNotes().observe(getViewLifecycleOwner(), noteList -> {
            setNotesData(noteList);
            isFirstCall = false;
        });
    }

    /**
     * noteList must not be null. An empty list shows only the no-data text; the progress bar is
     * hidden in both cases.
     */
    public void setNotesData(List<Note> noteList) {
        if (noteList.isEmpty()) {
            binding.fragmentWorkingSessionDetailNoteRecyclerView.setVisibility(View.INVISIBLE);
            binding.fragmentWorkingSessionDetailNoteProgressBar.setVisibility(View.INVISIBLE);
            binding.fragmentWorkingSessionDetailNoteNoDataText.setVisibility(View.VISIBLE);
        } else {
            binding.fragmentWorkingSessionDetailNoteRecyclerView.setVisibility(View.VISIBLE);
            binding.fragmentWorkingSessionDetailNoteProgressBar.setVisibility(View.INVISIBLE);
            binding.fragmentWorkingSessionDetailNoteNoDataText.setVisibility(View.INVISIBLE);
            // The adapter is made once and then given each new list through setNoteList, so the
            // RecyclerView keeps the same adapter.
            if (this.mAdapter == null) {
                this.mAdapter = new NotesAdapter(noteList, null);
                binding.fragmentWorkingSessionDetailNoteRecyclerView.setAdapter(this.mAdapter);
            } else {
                this.mAdapter.setNoteList(noteList);
            }
        }
    }

    @Override
    public void onResume() {

        super.onResume();

        // Records the notes screen for Firebase Analytics each time the fragment resumes.
        FirebaseAnalytics firebaseAnalytics = FirebaseAnalytics.getInstance(getContext());
        firebaseAnalytics.setCurrentScreen(getActivity(), AnalyticsEvent.WorkingSession.Notes.INSTANCE.getScreenEvent(), null);

        IntentFilter filter = new IntentFilter();
        filter.addAction(WifiManager.WIFI_STATE_CHANGED_ACTION);
        filter.addAction(ConnectivityManager.CONNECTIVITY_ACTION);
        // Both actions are sticky broadcasts, so registering can deliver one at once; isFirstCall
        // keeps that from starting a second load before the first list is shown.
        this.internetReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent new_intent) {
                if (androidService.hasInternet() && !isFirstCall)
                {
                    // Shows the progress bar during the reload; setNotesData hides it again when
                    // the observer receives the new list.
                    binding.fragmentWorkingSessionDetailNoteRecyclerView.setVisibility(View.INVISIBLE);
                    binding.fragmentWorkingSessionDetailNoteProgressBar.setVisibility(View.VISIBLE);
                    binding.fragmentWorkingSessionDetailNoteNoDataText.setVisibility(View.INVISIBLE);

                    workingSessionDetailNotesViewModel.loadNotes();
                }
            }
        };
        // The receiver is registered on the activity, so onPause has to remove it from the
        // activity too.
        if (getActivity() != null)
            getActivity().registerReceiver(this.internetReceiver, filter);
    }

    @Override
    public void onPause() {
        super.onPause();
        if (this.internetReceiver != null && getActivity() != null) {
            getActivity().unregisterReceiver(this.internetReceiver);
            // Clearing the field keeps a later onPause from unregistering the receiver twice.
            this.internetReceiver = null;
        }
    }
}
