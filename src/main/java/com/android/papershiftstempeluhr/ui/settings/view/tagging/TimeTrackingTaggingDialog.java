/*
 * Lets the user pick tags for the current location before a time-tracking action, identified by an
 * int passed in the arguments. onCreateView injects dependencies through Dagger, reads the action,
 * prepares the subscription container and binds views. onViewCreated then loads tags for the
 * stored location id from TagDao on the io scheduler and builds the list on the main thread. Done
 * posts a TagsListSelectionWithActionTypeEvent with the adapter's tags and the action on the Otto
 * bus, then dismisses; cancel only dismisses. Create the dialog through newInstance, because
 * onCreateView reads its arguments bundle.
 */
package com.android.papershiftstempeluhr.ui.settings.view.tagging;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.android.papershiftstempeluhr.R;
import com.android.papershiftstempeluhr.common.ClockApp;
import com.android.papershiftstempeluhr.common.SharedPreferencesManager;
import com.android.papershiftstempeluhr.db.TagDao;
import com.android.papershiftstempeluhr.di.components.DaggerActivityComponent;
import com.android.papershiftstempeluhr.di.modules.ActivityModule;
import com.android.papershiftstempeluhr.model.LocationTag;
import com.android.papershiftstempeluhr.ui.ItemClickSupport;
import com.android.papershiftstempeluhr.ui.events.TagsListSelectionWithActionTypeEvent;
import com.android.papershiftstempeluhr.ui.settings.viewmodel.SettingTaggingViewModel;
import com.android.papershiftstempeluhr.util.RxJavaUtil;
import com.squareup.otto.Bus;

import java.util.List;

import javax.inject.Inject;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;
import rx.subscriptions.CompositeSubscription;

public class TimeTrackingTaggingDialog extends DialogFragment implements
        SettingTaggingViewModel.SettingTaggingView, TaggingListDialogAdapter.SelectAllCallback {

    /**
     * Bundle key shared by newInstance, which writes the action, and onCreateView, which reads it.
     */
    private static final String TIME_TRACKING_ACTION_TYPE_BUNDLE = "time_tracking_action_type";

    /**
     * The injected fields stay null until the Dagger inject call in onCreateView.
     */
    @Inject
    Bus bus;
    @Inject
    TagDao tagDao;

    @Inject
    SharedPreferencesManager sharedPreferencesManager;
    @Inject
    SettingTaggingViewModel viewModel;

    @BindView(R.id.location_tags_recycler_view)
    RecyclerView recyclerView;

    @BindView(R.id.location_tags_no_tags_text_view)
    TextView noTagsTextView;

    @BindView(R.id.location_tags_done_button)
    Button doneButton;

    /**
     * Select-all checkbox in the dialog layout; the adapter reaches it through setCheck.
     */
    @BindView(R.id.tagging_list_item_checked)
    CheckBox selectAll;

    private TaggingListDialogAdapter taggingListDialogAdapter;

    /**
     * Action code from the arguments, passed unchanged in the done event.
     */
    private int timeTrackingAction;
    private long locationId;
    private CompositeSubscription subscriptions;
    private Unbinder unbinder;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Injection runs here, before onViewCreated uses tagDao, sharedPreferencesManager and
        // viewModel.
        DaggerActivityComponent.builder()
                .baseComponent(((ClockApp) getActivity().getApplication()).getAppComponent())
                .activityModule(new ActivityModule(getActivity()))
                .build().inject(this);
        timeTrackingAction = getArguments().getInt(TIME_TRACKING_ACTION_TYPE_BUNDLE);
        // onDestroyView unsubscribes this container, and in RxJava 1 an unsubscribed
        // CompositeSubscription cancels anything added to it later, so it is fetched again each
        // time the view is created.
        subscriptions = RxJavaUtil.getNewCompositeSubIfUnsubscribed(subscriptions);
        View view = inflater.inflate(R.layout.tags_new_sync_dialog, container, false);

        unbinder = ButterKnife.bind(this, view);

        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceStat) {
        // Registers this dialog so the view model's callbacks, such as onListOfTagsLoaded, reach
        // it.
        viewModel.setViewListener(this);

        locationId = sharedPreferencesManager.loadCurrentLocationPsid();

        // The refreshing flag chooses between all tags and only enabled tags for the location. The
        // flag is cleared right after the query starts, so the next opening shows only enabled
        // tags.
        if (!sharedPreferencesManager.isRefreshingTags()) {
            // Load errors are swallowed, leaving the views in their layout-defined state with no
            // adapter.
            subscriptions.add(tagDao.getEnabledTagsWithLocation(locationId)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(this::setupRecyclerView, throwable -> {
                        // do nothing
                    }));
        } else {
            subscriptions.add(tagDao.getAllTagsWithLocation(locationId)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(this::setupRecyclerView, throwable -> {
                        // do nothing
                    }));
            sharedPreferencesManager.setRefreshingTags(false);
        }
    }

    /**
     * A non-empty result shows the list and done button, ticks select-all and builds a new adapter
     * on every load; an empty result shows the no-tags text and disables select-all.
     */
    private void setupRecyclerView(final List<LocationTag> tags) {
        if (tags.size() > 0) {
            recyclerView.setVisibility(View.VISIBLE);
            doneButton.setVisibility(View.VISIBLE);
            noTagsTextView.setVisibility(View.GONE);
            selectAll.setEnabled(true);
            setCheck(true);
            recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
            taggingListDialogAdapter = new TaggingListDialogAdapter(tags, sharedPreferencesManager, this);
            recyclerView.setAdapter(taggingListDialogAdapter);
            // Row clicks reported through ItemClickSupport only log the tag title; selection
            // changes go through the adapter's own listeners.
            ItemClickSupport.addTo(recyclerView).setOnItemClickListener((recyclerView1, position, v) -> {
                if (tags != null && tags.size() > 0) {
                    Log.e("Tagging", tags.get(position).getTitle());
                }
            });
        } else {
            recyclerView.setVisibility(View.GONE);
            noTagsTextView.setVisibility(View.VISIBLE);
            doneButton.setVisibility(View.GONE);
            selectAll.setEnabled(false);
        }

        // Called in both branches, so select-all always gets a listener that acts on whatever
        // adapter is current.
        setupSelectAllCheckBox();
    }

    private void setupSelectAllCheckBox() {
        // By the time the click listener runs the checkbox has already toggled, so isChecked gives
        // the new state to apply to all rows.
        selectAll.setOnClickListener(view -> taggingListDialogAdapter.selectAll(selectAll.isChecked()));
    }


    /**
     * The view-model display callbacks below have empty bodies in this dialog.
     */
    @Override
    public void showMessage(String s) {
    }

    @Override
    public void showLoading() {
    }

    @Override
    public void hideLoading() {
    }

    @Override
    public void showValidationError() {
    }

    @Override
    public void showContentView() {
    }

    @Override
    public void showEmptyView() {
    }

    @OnClick(R.id.location_tags_cancel_button)
    public void cancelClicked() {
        getDialog().dismiss();
    }

    /**
     * getLocationTags returns every tag, not only the selected ones, and each tag's enabled flag
     * carries its selection state.
     */
    @OnClick(R.id.location_tags_done_button)
    public void onTaggingSelectionDone() {
        if (bus != null) {
            bus.post(
                    new TagsListSelectionWithActionTypeEvent(
                            taggingListDialogAdapter.getLocationTags(),
                            timeTrackingAction
                    )
            );
        }
        // Dismisses after posting, so subscribers receive the event even as the dialog closes.
        getDialog().dismiss();
    }

    @Override
    public void onResume() {
        super.onResume();
        viewModel.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
        viewModel.onPause();

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Pending tag loads are cancelled before unbinding, so they cannot call setupRecyclerView
        // on cleared views.
        RxJavaUtil.unsubscribeIfNotNull(subscriptions);
        // Clears the bound view fields and detaches the button listeners.
        unbinder.unbind();

        // viewModel is set to null below, so this guard keeps a second destroy from calling into
        // it again.
        if (viewModel != null) {
            viewModel.setViewListener(null);
            viewModel.clean();
            viewModel = null;
        }
    }

    /**
     * Creates a new instance of {@link TimeTrackingTaggingDialog}.
     *
     * @return a new instance
     */
    public static DialogFragment newInstance(int action) {
        Bundle bundle = new Bundle();
        bundle.putInt(TIME_TRACKING_ACTION_TYPE_BUNDLE, action);
        TimeTrackingTaggingDialog dialog = new TimeTrackingTaggingDialog();
        dialog.setArguments(bundle);
        return dialog;
    }

    /**
     * refreshData ignores null or empty lists, and a load that arrives before the adapter exists
     * is dropped.
     */
    @Override
    public void onListOfTagsLoaded(List<LocationTag> locationTags) {
        if (taggingListDialogAdapter != null)
            taggingListDialogAdapter.refreshData(locationTags);
    }

    /**
     * Mirrors the adapter's request onto the select-all checkbox.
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
    public void onDestroy() {
        super.onDestroy();
        // getDialog can be null here, so the dismiss is guarded.
        if (getDialog() != null)
            getDialog().dismiss();
    }

}
