/*
 * Shows the tags stored for the current location, with a search box, a select-all box and a note
 * field, and then either caches the tag choice or hands it back to the host activity. After
 * injection, bindView reads the arguments and hides the list widgets. It then loads tags from the
 * local TagDao or through the view model's cloud observable, and setupRecyclerViewAndSearch builds
 * the adapter, the search filter and the select-all handling around that list. The static fields
 * actionID, previousNote, noteText and tags are shared by every instance and outlive any one
 * fragment. actionID picks the mode: -1 is the tagging-options screen with Save, 0 or -1 cache the
 * choice on Done, and any other value ends the activity with a result.
 */
package com.android.papershiftstempeluhr.ui.settings.view.tagging;

import android.app.Activity;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.SearchView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.android.papershiftstempeluhr.R;
import com.android.papershiftstempeluhr.api.LanvitixNetworkService;
import com.android.papershiftstempeluhr.common.AndroidService;
import com.android.papershiftstempeluhr.common.ClockApp;
import com.android.papershiftstempeluhr.common.SharedPreferencesManager;
import com.android.papershiftstempeluhr.db.TagDao;
import com.android.papershiftstempeluhr.di.components.DaggerActivityComponent;
import com.android.papershiftstempeluhr.di.modules.ActivityModule;
import com.android.papershiftstempeluhr.model.LocationTag;
import com.android.papershiftstempeluhr.ui.BaseFragment;
import com.android.papershiftstempeluhr.ui.ItemClickSupport;
import com.android.papershiftstempeluhr.ui.settings.SettingTagsListFragmentExtKt;
import com.android.papershiftstempeluhr.ui.settings.viewmodel.SettingTaggingViewModel;
import com.android.papershiftstempeluhr.ui.tracking.employee.view.EmployeeSettingTagListActivity;
import com.android.papershiftstempeluhr.util.AnalyticsEvent;
import com.android.papershiftstempeluhr.util.RxJavaUtil;
import com.google.gson.Gson;
import com.lanvitix.shared.utility.analytics.AnalyticsLoggerKt;
import com.lanvitix.uicomponents.shared.utils.ContextExtKt;
import com.squareup.otto.Bus;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.inject.Inject;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;
import rx.subscriptions.CompositeSubscription;

/**
 * Implements the adapter's SelectAllCallback so the adapter can tick or clear the select-all box
 * through setCheck when single rows change.
 */
public class SettingTagsListFragment extends BaseFragment implements TaggingListDialogAdapter.SelectAllCallback {

    private static final String BUNDLE_EXTRA_LOCATION_TAG_LIST = "bundle_extra_location_tags_list";
    /**
     * Argument key for time-tracking entry; when true, setupRecyclerViewAndSearch sets every
     * loaded tag's enabled value to 0 before showing it.
     */
    private static final String TIME_TRACKING_ACTION = "time_tracking_action";
    /**
     * Fragment tag used when PreviousNotesFragment replaces this one in the activity frame.
     */
    private static final String PREVIOUS_NOTES_TAG = "TAGGING_LIST_TAG";
    public TaggingListDialogAdapter taggingListDialogAdapter;
    /**
     * Static and shared: when it holds at least one entry, setupRecyclerViewAndSearch sets the
     * adapter list again and asks it for the selected tags before syncing the select-all box.
     */
    public static List<LocationTag> tags;
    /**
     * fullList is the list last shown and the source for every search; filterList is rebuilt from
     * it on each query.
     */
    private List<LocationTag> fullList, filterList;
    private Unbinder unbinder;
    /**
     * Static note prefilled into the note field when non-empty; Done resets it to "" after
     * finishing with a result.
     */
    public static String previousNote = "";
    /**
     * Static copy of the last non-empty note text; it fills the note field when previousNote is
     * empty, so a note survives into the next instance.
     */
    public static String noteText;
    /**
     * Static, so the newest instance's action is seen by all; bindView overwrites it from the
     * arguments.
     */
    private static int actionID;
    private CompositeSubscription subscriptions;
    @BindView(R.id.location_tags_recycler_view)
    RecyclerView recyclerView;
    @BindView(R.id.location_tags_progress_dialog)
    ProgressBar progressBar;
    @BindView(R.id.tags_list_search_bar)
    SearchView searchView;
    @BindView(R.id.location_tags_no_results_text_view)
    TextView noResult;
    @BindView(R.id.location_tags_no_tags_text_view)
    TextView noTagsTextView;
    @BindView(R.id.location_tags_done_button)
    Button doneButton;
    @BindView(R.id.location_tags_cancel_button)
    Button cancelButton;
    @BindView(R.id.location_tags_save_button)
    Button saveButton;
    @BindView(R.id.location_tags_selection_add_note_edit_text)
    EditText noteEditText;
    @BindView(R.id.location_tags_selection_add_note_layout)
    LinearLayout noteLayout;
    @BindView(R.id.location_tags_selection_add_note_spreator)
    View noteView;
    @BindView(R.id.location_tags_show_previous_notes_button)
    Button showPreviousNotes;
    @BindView(R.id.location_select_all_separator)
    View view;
    /**
     * Select-all box; its checked state follows adapter.selectAllShouldBeChecked() after loading
     * and setCheck() afterwards.
     */
    @BindView(R.id.tagging_list_item_checked)
    public CheckBox selectAll;
    @BindView(R.id.relative)
    RelativeLayout selectAllRelativeLayout;
    public boolean fromTimeTrackingActions;
    private long locationId;
    /**
     * Zero hides the previous-notes button; any other value shows it and is passed on to
     * PreviousNotesFragment.
     */
    private long workingSessionPsid;

    @Inject
    LanvitixNetworkService lanvitixNetworkService;
    @Inject
    Bus bus;
    @Inject
    TagDao tagDao;
    @Inject
    SharedPreferencesManager sharedPreferencesManager;
    @Inject
    SettingTaggingViewModel viewModel;
    @Inject
    AndroidService androidService;

    /**
     * Sets the static actionID and also keeps it, with the current previousNote, in the arguments.
     * workingSessionPsid stays 0 and the previous-notes button is hidden.
     */
    public static Fragment newInstance(int action) {
        SettingTagsListFragment fragment = new SettingTagsListFragment();
        actionID = action;
        Bundle bundle = new Bundle();
        bundle.putInt("action", action);
        bundle.putString("previous_note", previousNote);
        fragment.setArguments(bundle);
        return fragment;
    }


    /**
     * Time-tracking entry: puts no "previous_note", so bindView resets previousNote to "" and the
     * field falls back to noteText; actionID is set only once bindView reads the arguments.
     */
    public static Fragment newInstance(long workingSessionPsid, int action) {
        SettingTagsListFragment fragment = new SettingTagsListFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("action", action);
        bundle.putBoolean(TIME_TRACKING_ACTION, true);
        bundle.putLong("working_session_psid", workingSessionPsid);
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Marks the entry as not time tracking and carries the given previous note, which bindView
     * copies into the static previousNote.
     */
    public static Fragment newInstance(String previousNotes, int action, long workingSessionPsid) {
        SettingTagsListFragment fragment = new SettingTagsListFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("action", action);
        bundle.putBoolean(TIME_TRACKING_ACTION, false);
        bundle.putString("previous_note", previousNotes);
        bundle.putLong("working_session_psid", workingSessionPsid);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected void injectMembers() {
        DaggerActivityComponent.builder().baseComponent(((ClockApp) getActivity().getApplication()).getAppComponent())
                .activityModule(new ActivityModule(getActivity())).build().inject(this);
        subscriptions = RxJavaUtil.getNewCompositeSubIfUnsubscribed(subscriptions);
        fullList = new ArrayList<>();
        filterList = new ArrayList<>();
    }

    @Override
    protected void bindView(View view) {
        if (getArguments() != null) {
            actionID = getArguments().getInt("action");
            workingSessionPsid = getArguments().getLong("working_session_psid");
            previousNote = getArguments().getString("previous_note", "");
            fromTimeTrackingActions = getArguments().getBoolean(TIME_TRACKING_ACTION);
        }
        unbinder = ButterKnife.bind(this, view);
        // The list widgets stay hidden until a load result arrives in setupRecyclerViewAndSearch.
        noTagsTextView.setVisibility(View.INVISIBLE);
        recyclerView.setVisibility(View.INVISIBLE);
        saveButton.setVisibility(View.INVISIBLE);
        searchView.setVisibility(View.INVISIBLE);
        this.view.setVisibility(View.INVISIBLE);
        selectAllRelativeLayout.setVisibility(View.INVISIBLE);
        locationId = sharedPreferencesManager.loadCurrentLocationPsid();
        // For a stamping action the local store is checked first. Any stored tag for the location
        // leads to the enabled subset; none at all falls back to the cloud.
        if (actionID != -1) {
            subscriptions.add(tagDao.getAllTagsWithLocation(locationId)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe((List<LocationTag> locationTags) -> {
                        if (locationTags.size() > 0) {
                            getEnabledTags(locationId);
                        } else {
                            getTagFromCloud();
                        }
                    }, e -> {
                        progressBar.setVisibility(View.GONE);
                        setupRecyclerViewAndSearch(fullList);
                    }));

        } else {
            // Tagging-options mode has no note, and its tags always come from the cloud.
            noteLayout.setVisibility(View.GONE);
            noteView.setVisibility(View.GONE);
            getTagFromCloud();
        }

        // A passed-in previous note wins; otherwise the last typed text held in noteText is
        // restored.
        if (!previousNote.isEmpty()) {
            noteEditText.setText(previousNote);
        } else {
            noteEditText.setText(noteText);
        }
        if (actionID == -1) {
            /*
             * tagging options
             * */
            saveButton.setVisibility(View.VISIBLE);
            doneButton.setVisibility(View.INVISIBLE);
            // Cancel is hidden in landscape or on extra-large screens and shown otherwise.
            cancelButton.setVisibility((getContext().getResources().getConfiguration().orientation == Configuration
                    .ORIENTATION_LANDSCAPE) || ((getContext().getResources()
                    .getConfiguration().screenLayout & Configuration.SCREENLAYOUT_SIZE_MASK)
                    == Configuration
                    .SCREENLAYOUT_SIZE_XLARGE) ? View.GONE : View.VISIBLE);
        } else {
            saveButton.setVisibility(View.INVISIBLE);
            doneButton.setVisibility(View.VISIBLE);
            cancelButton.setVisibility(View.VISIBLE);
        }

        // Non-admin users always get Cancel, which overrides the screen-size rule above.
        if (!viewModel.getSharedPreferencesManager().isAdmin()) {
            cancelButton.setVisibility(View.VISIBLE);
        }

        showPreviousNotes.setVisibility((workingSessionPsid != 0) ?
                View.VISIBLE : View.INVISIBLE);

        noteEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Empty text is not stored, so clearing the field keeps the last non-empty note in
                // noteText.
                if (s != null) {
                    if (!s.toString().isEmpty()) {
                        noteText = s.toString();
                    }
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
    }

    @Override
    protected int layoutToInflate() {
        return R.layout.tags_new_sync_dialog;
    }

    /**
     * Loads only the enabled tags for the location and shows them; on error it shows the current
     * fullList instead.
     */
    private void getEnabledTags(long locationId) {
        subscriptions.add(tagDao.getEnabledTagsWithLocation(locationId).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe((List<LocationTag> locationTags) -> {
            progressBar.setVisibility(View.GONE);
            setupRecyclerViewAndSearch(locationTags);
        }, e -> {
            progressBar.setVisibility(View.GONE);
            setupRecyclerViewAndSearch(fullList);
        }));
    }

    /**
     * Without internet, or when the request fails, the current fullList is shown instead. In the
     * request callbacks, views are touched only while the fragment is visible, because the callback
     * can arrive after it is hidden. The subscriber unsubscribes after the first list or error.
     */
    private void getTagFromCloud() {
        if (androidService.hasInternet()) {
            viewModel.getLocationTagsObservable()
                    .subscribeOn(Schedulers.newThread())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Subscriber<List<LocationTag>>() {
                        @Override
                        public void onCompleted() {

                        }

                        @Override
                        public void onError(Throwable e) {
                            if (isVisible()) {
                                progressBar.setVisibility(View.GONE);
                                setupRecyclerViewAndSearch(fullList);
                            }
                            unsubscribe();
                        }

                        @Override
                        public void onNext(List<LocationTag> locationTags) {
                            if (isVisible()) {
                                progressBar.setVisibility(View.GONE);
                                setupRecyclerViewAndSearch(locationTags);
                            }
                            unsubscribe();
                        }
                    });
        } else {
            // Skips the UI update when the views are not bound.
            if (progressBar != null) {
                progressBar.setVisibility(View.GONE);
                setupRecyclerViewAndSearch(fullList);
            }
        }
    }

    /**
     * Builds the list UI for the given tags and makes them the new fullList, so later searches
     * filter this list.
     */
    private void setupRecyclerViewAndSearch(final List<LocationTag> tags) {
        // Changes the given tag objects in place, so lists shared with other code see enabled set
        // to 0 too.
        if (fromTimeTrackingActions) {
            for (LocationTag tag : tags) {
                tag.setEnabled(0);
            }
        }

        // With tags, the list, search and select-all widgets are shown and a new adapter is
        // created around the same list object.
        if (tags.size() > 0) {
            noTagsTextView.setVisibility(View.GONE);
            recyclerView.setVisibility(View.VISIBLE);
            searchView.setVisibility(View.VISIBLE);
            selectAllRelativeLayout.setVisibility(View.VISIBLE);
            view.setVisibility(View.VISIBLE);
            selectAll.setEnabled(true);
            recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
            fullList = tags;
            taggingListDialogAdapter = new TaggingListDialogAdapter((tags), sharedPreferencesManager, SettingTagsListFragment.this);

            recyclerView.setAdapter(taggingListDialogAdapter);
            selectAll.setChecked(taggingListDialogAdapter.selectAllShouldBeChecked());

            if (SettingTagsListFragment.tags != null && !SettingTagsListFragment.tags.isEmpty()) {
                taggingListDialogAdapter.setList(tags);
                taggingListDialogAdapter.getSelectedTags();
                selectAll.setChecked(taggingListDialogAdapter.selectAllShouldBeChecked());
            }
            // Item clicks only log the tapped tag's title; selection itself is handled inside the
            // adapter.
            ItemClickSupport.addTo(recyclerView).setOnItemClickListener((recylerview, position, v) -> Log.e("Tagging",
                    tags.get(position).getTitle()));

            setupSearch();
            setupSelectAllCheckBox();
        } else {
            noTagsTextView.setVisibility(View.VISIBLE);
            recyclerView.setVisibility(View.INVISIBLE);
            saveButton.setVisibility(View.INVISIBLE);
            searchView.setVisibility(View.INVISIBLE);
            selectAllRelativeLayout.setVisibility(View.INVISIBLE);
            view.setVisibility(View.INVISIBLE);
            selectAll.setEnabled(false);
        }
        // A fresh list never starts in the "no results" state.
        noResult.setVisibility(View.GONE);
    }

    private void setupSearch() {
        searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String query) {
                return false;
            }

            @Override
            public boolean onQueryTextChange(String newText) {
                // Trimming makes a query of only spaces count as empty, which shows the full list
                // again.
                search(newText.trim());
                return false;
            }
        });


    }

    /**
     * Rebuilds filterList from fullList. For example, "lager 2" passes CheckString and keeps
     * titles containing it, ignoring case. An empty query copies every tag. A query such as "a-b"
     * fails CheckString and is not empty, so filterList stays empty and "no results" shows.
     */
    private void search(String text) {
        filterList = new ArrayList<>();
        if (CheckString(text)) {
            for (int i = 0; i < fullList.size(); i++) {
                if (fullList.get(i).getTitle().toLowerCase(Locale.getDefault())
                        .contains(text.toLowerCase(Locale.getDefault()))) {
                    filterList.add(fullList.get(i));
                }
            }
        } else if (text.isEmpty()) {
            filterList.addAll(fullList);
        }
        addListToAdapter(filterList);

    }

    /**
     * True only for one or more ASCII letters, digits or spaces; the empty string fails because of
     * the "+".
     */
    private Boolean CheckString(String txt) {
        Pattern pattern = Pattern.compile("^[a-zA-Z0-9 ]+$");
        Matcher matcher = pattern.matcher(txt);
        return matcher.matches();
    }

    private void setupSelectAllCheckBox() {
        // Both the box and its row call performSelectAllClick; they differ only in the flag, true
        // from the box and false from the row.
        selectAll.setOnClickListener(v -> SettingTagsListFragmentExtKt.performSelectAllClick(this, true));
        selectAllRelativeLayout.setOnClickListener(v -> SettingTagsListFragmentExtKt.performSelectAllClick(this, false));
    }

    /**
     * Before any tags have loaded the adapter is null, so only the "no results" text is updated.
     */
    private void addListToAdapter(List<LocationTag> location) {
        if (taggingListDialogAdapter != null) {
            taggingListDialogAdapter.setList(location);
            taggingListDialogAdapter.notifyDataSetChanged();
        }
        if (location.isEmpty()) {
            noResult.setVisibility(View.VISIBLE);
        } else {
            noResult.setVisibility(View.GONE);
        }
    }

    @OnClick(R.id.location_tags_cancel_button)
    public void cancelClicked() {
        // The event is logged even when there is no activity to go back to.
        AnalyticsLoggerKt.getAnalytics().logEvent(AnalyticsEvent.Stamping.AddTagsAndNote.INSTANCE.getCancel());
        if (getActivity() == null) {
            return;
        }
        getActivity().onBackPressed();
    }

    @OnClick(R.id.location_tags_done_button)
    public void onTaggingSelectionDone() {
        AnalyticsLoggerKt.getAnalytics().logEvent(AnalyticsEvent.Stamping.AddTagsAndNote.INSTANCE.getDone());
        // Both guards return quietly, so Done does nothing without the bus or an activity.
        if (bus == null) {
            return;
        }
        if (getActivity() == null) {
            return;
        }
        if (actionID == 0 || actionID == -1) {
            /*
             * no stamping action: cache the tag selection and go back
             */
            if (taggingListDialogAdapter != null) {
                viewModel.cacheLocationTags(taggingListDialogAdapter.getLocationTags());
            }
            getActivity().onBackPressed();
        } else {
            // Result extras are always "tagsList" as JSON text, "action" and the trimmed "note";
            // only the source of the tag list differs.
            if (sharedPreferencesManager.isAdmin()) {
                // An admin with no adapter yet returns an empty JSON array, i.e. "[]".
                if (taggingListDialogAdapter == null) {
                    Intent returnIntent = new Intent();
                    returnIntent.putExtra("tagsList", changeListToString(new ArrayList<>()));
                    returnIntent.putExtra("action", actionID).putExtra("note", noteEditText
                            .getText().toString().trim());
                    getActivity().setResult(Activity.RESULT_OK, returnIntent);
                } else {
                    Intent returnIntent = new Intent();
                    returnIntent.putExtra("tagsList", changeListToString(taggingListDialogAdapter
                            .getSelectedTags()));
                    returnIntent.putExtra("action", actionID).putExtra("note", noteEditText
                            .getText().toString().trim());
                    getActivity().setResult(Activity.RESULT_OK, returnIntent);
                }
            } else {
                // For non-admins, the selected tags are sent only when the adapter exists and has
                // a tag list; otherwise an empty array is sent.
                Intent returnIntent = new Intent();
                if (taggingListDialogAdapter != null) {
                    if (taggingListDialogAdapter.getLocationTags() != null) {
                        returnIntent.putExtra("tagsList", changeListToString(taggingListDialogAdapter
                                .getSelectedTags()));
                    } else {
                        returnIntent.putExtra("tagsList", changeListToString(new ArrayList<>()));
                    }
                } else {
                    returnIntent.putExtra("tagsList", changeListToString(new ArrayList<>()));
                }
                returnIntent.putExtra("action", actionID).putExtra("note", noteEditText.getText()
                        .toString().trim());
                getActivity().setResult(Activity.RESULT_OK, returnIntent);
            }
            // previousNote is cleared after finishing, so the next instance created by
            // newInstance(int) starts without the old note.
            getActivity().finish();
            previousNote = "";
        }
    }

    @OnClick(R.id.location_tags_save_button)
    public void saveSelectedTags() {
        AnalyticsLoggerKt.getAnalytics().logEvent(AnalyticsEvent.Stamping.AddTagsAndNote.INSTANCE.getDone());
        if (taggingListDialogAdapter == null) {
            return;
        }
        viewModel.cacheLocationTags(taggingListDialogAdapter.getLocationTags());
        ContextExtKt.showToastMessage(getActivity(), getResources().getString(R.string.tag_saved_successfully));
    }

    @OnClick(R.id.location_tags_show_previous_notes_button)
    public void onShowPreviousNote() {
        AnalyticsLoggerKt.getAnalytics().logEvent(AnalyticsEvent.Stamping.AddTagsAndNote.INSTANCE.getShowPreviousNotes());
        InputMethodManager inputMethodManager = (InputMethodManager) getActivity()
                .getSystemService(Activity.INPUT_METHOD_SERVICE);
        inputMethodManager.hideSoftInputFromWindow(view.getWindowToken(), 0);
        ((EmployeeSettingTagListActivity)getActivity()).setPreviousNoteFragmentOpened(true);
        replaceFragmentWithAnimation(R.id.employee_setting_tag_list_frame, PreviousNotesFragment
                .newInstance(workingSessionPsid, actionID), PREVIOUS_NOTES_TAG, R.anim.fade_in, R
                .anim.fade_out);
    }

    /**
     * Serialises the tags with Gson into the JSON string placed in the result intent.
     */
    private String changeListToString(List<LocationTag> selectedTags) {
        return new Gson().toJson(selectedTags);
    }

    /**
     * Called by the adapter to keep the select-all box in step with the rows.
     */
    @Override
    public void setCheck(boolean b) {
        if (b) {
            selectAll.setChecked(true);
        } else {
            selectAll.setChecked(false);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        subscriptions.clear();
        unbinder.unbind();
    }

    @Override
    public void onResume() {
        // Reports this screen to Firebase Analytics each time the fragment resumes.
        super.onResume();
        AnalyticsLoggerKt.getAnalytics().getFirebaseAnalytics().setCurrentScreen(getActivity(), AnalyticsEvent.Stamping.AddTagsAndNote.INSTANCE.getScreenEvent(), null);
    }
}
