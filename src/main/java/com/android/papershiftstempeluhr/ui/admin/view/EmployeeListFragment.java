/*
 * Shows the employee list in a RecyclerView and turns taps into selection changes, which are
 * stored in SharedPreferencesManager and broadcast on the Otto bus. The adapter is given the list
 * view model. The fragment posts InitializeEmployeesList on view creation and on resume so that
 * its initializeEmployeesList subscriber reapplies the selected position. Creation, update and
 * location events from the bus make the view model reload, swipe-to-refresh starts a sync, and a
 * skeleton placeholder may be laid over the list.
 */
package com.android.papershiftstempeluhr.ui.admin.view;

import android.annotation.SuppressLint;
import android.content.res.Configuration;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.android.papershiftstempeluhr.R;
import com.android.papershiftstempeluhr.common.ClockApp;
import com.android.papershiftstempeluhr.common.SharedPreferencesManager;
import com.android.papershiftstempeluhr.databinding.EmployeeListFragmentLayoutBinding;
import com.android.papershiftstempeluhr.di.components.DaggerActivityComponent;
import com.android.papershiftstempeluhr.di.modules.ActivityModule;
import com.android.papershiftstempeluhr.ui.BaseFragment;
import com.android.papershiftstempeluhr.ui.ItemClickSupport;
import com.android.papershiftstempeluhr.ui.ViewListener;
import com.android.papershiftstempeluhr.ui.admin.viewmodel.EmployeeDetailViewModel;
import com.android.papershiftstempeluhr.ui.admin.viewmodel.EmployeeListViewModel;
import com.android.papershiftstempeluhr.ui.event.InitializeEmployeesList;
import com.android.papershiftstempeluhr.ui.events.EmployeeListFragmentItemClickEvent;
import com.android.papershiftstempeluhr.ui.events.EmployeeUpdatedEvent;
import com.android.papershiftstempeluhr.ui.events.MakeDescriptionTextViewShown;
import com.android.papershiftstempeluhr.ui.events.MakeWorkingSessionActionsButtonsEvent;
import com.android.papershiftstempeluhr.ui.events.NewEmployeeCreatedEvent;
import com.android.papershiftstempeluhr.ui.events.NewEmployeeCreatedWithoutSyncEvent;
import com.android.papershiftstempeluhr.ui.events.NewLocationSelectedEvent;
import com.ethanhua.skeleton.RecyclerViewSkeletonScreen;
import com.ethanhua.skeleton.Skeleton;
import com.squareup.otto.Subscribe;

import javax.inject.Inject;

/**
 * A fragment representing a list of Items.
 * <p/>
 */
public class EmployeeListFragment extends BaseFragment implements EmployeeListViewListener {

    @Inject
    SharedPreferencesManager sharedPreferencesManager;

    private static final String BUNDLE_EXTRA_SELECTED_ITEM = "bundle_extra_selected_item";

    public EmployeeListFragmentLayoutBinding binding;

    public EmployeeListViewModel employeeListViewModel;

    @Inject
    EmployeesRecyclerViewAdapter adapter;

    private EmployeeDetailViewModel employeeDetailViewModel;

    public EmployeeListFragment() {
    }

    public static BaseFragment newInstance() {
        return new EmployeeListFragment();
    }

    @Override
    protected int layoutToInflate() {
        return R.layout.employee_list_fragment_layout;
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

        // Masking screenLayout keeps only the size bits, so the comparison below matches
        // normal-size screens whatever the other layout flags are.
        int screenLayout = getResources().getConfiguration().screenLayout;
        screenLayout &= Configuration.SCREENLAYOUT_SIZE_MASK;
        binding = EmployeeListFragmentLayoutBinding.bind(view);

        // ViewModelProvider(this) scopes both view models to this fragment, so they outlive view
        // recreation on rotation and keep selectedPosition.
        employeeDetailViewModel = new ViewModelProvider(this).get(EmployeeDetailViewModel.class);
        employeeListViewModel = new ViewModelProvider(this).get(EmployeeListViewModel.class);

        if (getResources().getConfiguration().orientation != Configuration.ORIENTATION_LANDSCAPE
                && screenLayout == Configuration.SCREENLAYOUT_SIZE_NORMAL) {
            EmployeeListFragmentExtKt.handleCommunityForumPopup(this);
        } else {
            // no popup outside normal-size portrait screens
            binding.communityForumContainerCl.setVisibility(View.GONE);
        }

        /**
         * listener
         */
        binding.setEmployeeListVM(employeeListViewModel);
        // Reading the view model back through the binding registers this fragment as its listener,
        // so view model callbacks land in the methods below.
        binding.getEmployeeListVM().setViewListener(this);
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // The adapter and click handling must exist before InitializeEmployeesList is posted,
        // because the subscriber updates the adapter's selection.
        setupRecyclerView();

        bus.post(new InitializeEmployeesList(employeeListViewModel.selectedPosition));
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        // saving list item position, only while a view and its adapter exist
        if (adapter != null) {
            outState.putInt(BUNDLE_EXTRA_SELECTED_ITEM, adapter.getSelectedPosition());
        }

        super.onSaveInstanceState(outState);
    }

    @SuppressLint("ClickableViewAccessibility")
    private void setupRecyclerView() {
        // Lets the adapter reach the same view model this fragment is bound to.
        adapter.setEmployeeListViewModel(employeeListViewModel);

        LinearLayoutManager llm = new LinearLayoutManager(binding.employeeListFragmentRecyclerview.getContext());

        binding.employeeListFragmentRecyclerview.setLayoutManager(llm);
        binding.employeeListFragmentRecyclerview.setAdapter(adapter);

        // Inside AdminActivity pull-to-refresh is disabled. Elsewhere a pull starts a sync only
        // once the view model has an employee list, and initializeEmployeesList later stops the
        // spinner.
        if (getActivity() instanceof AdminActivity) {
            binding.employeeListFragmentSwipeRefresh.setEnabled(false);
        }

        binding.employeeListFragmentSwipeRefresh.setOnRefreshListener(() -> {
            if (employeeListViewModel.getEmployees() != null) {
                employeeListViewModel.startSyncService();
            }
        });

        // A skeleton of 20 placeholder rows with a 2000 ms shimmer is shown when no session key is
        // stored or a saved location psid is other than 0; the skeleton handle is passed to the
        // view model.
        if (!sharedPreferencesManager.sessionKeyExists()
                || sharedPreferencesManager.loadCurrentLocationPsid() != 0) {
            RecyclerViewSkeletonScreen skeleton = Skeleton.bind(binding.employeeListFragmentRecyclerview)
                    .adapter(adapter)
                    .load(R.layout.item_skeleton_employee)
                    .color(R.color.custom_shimmer_color)
                    .duration(2000)
                    .count(20)
                    .show();
            employeeListViewModel.setSkeleton(skeleton);
        }

        ItemClickSupport.addTo(binding.employeeListFragmentRecyclerview).setOnItemClickListener(
                (recyclerView, position, v) -> {
                    // Rejects NO_POSITION and any position at or past the size of the adapter's
                    // employee list, so the adapter.employees.get calls below stay in range.
                    if (position != RecyclerView.NO_POSITION
                            && position < adapter.employees.size()) {
                        // The stored position is a long and is compared with the widened int.
                        // Tapping row 3 when 3 is stored posts -1 to clear the highlight, stores
                        // -1 and shows the description text, so the next tap on row 3 selects it
                        // again.
                        if (position == sharedPreferencesManager.loadCurrentEmployeeListPosition()) {
                            // De-select employee when tapping on an already selected employee
                            bus.post(new InitializeEmployeesList(-1));
                            sharedPreferencesManager
                                    .saveCurrentEmployeeListPosition(-1L);
                            bus.post(new MakeDescriptionTextViewShown());
                        } else {
                            // When working-session details are open, an EmployeeUpdatedEvent with
                            // the tapped employee's id is posted first. This fragment also
                            // subscribes to that event and asks the view model to reload with that
                            // id.
                            if (sharedPreferencesManager.wsDetailsIsShowen()) {
                                bus.post(new EmployeeUpdatedEvent(adapter.employees.get(position).getId()));
                            }
                            // The selection is applied to the adapter and saved twice, as list
                            // item and as current position. Only then do subscribers learn of it
                            // through the psid and username in the click event.
                            adapter.updateSelectedPosition(position);
                            sharedPreferencesManager.saveEmployeeListItem(position);
                            sharedPreferencesManager.saveCurrentEmployeeListPosition((long) position);
                            bus.post(new EmployeeListFragmentItemClickEvent(
                                    adapter.employees.get(position).getPsid(),
                                    adapter.employees.get(position).getUsername()
                            ));
                            bus.post(new MakeWorkingSessionActionsButtonsEvent());
                        }
                    }
                });

        // Clears the refreshed flag once the list has been set up again.
        if (sharedPreferencesManager.adminActivityRefreshed()) {
            sharedPreferencesManager.setadminActivityNotRefreshed();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Posting again on resume reapplies the selection when coming back to this screen, before
        // the view model's own onResume runs.
        bus.post(new InitializeEmployeesList(employeeListViewModel.selectedPosition));
        binding.getEmployeeListVM().onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
        binding.getEmployeeListVM().onPause();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clearing the listener stops the view model from calling into a fragment without a view.
        // The adapter reference is dropped here as well, which is why onSaveInstanceState checks
        // it for null.
        employeeListViewModel.setViewListener(null);
        adapter = null;
        sharedPreferencesManager = null;
    }


    @Subscribe
    public void newLocationSelected(NewLocationSelectedEvent newLocationSelectedEvent) {
        // The subscribers below reach the view model through the binding, so they rely on the view
        // still being bound when an event arrives.
        binding.getEmployeeListVM().newLocationSelected();
    }

    /**
     * Both creation events and the update event reload the list with the affected employee's id.
     */
    @Subscribe
    public void reloadEmployees(NewEmployeeCreatedEvent newEmployeeCreatedEvent) {
        binding.getEmployeeListVM().loadData(newEmployeeCreatedEvent.getId());
    }

    @Subscribe
    public void reloadEmployees(NewEmployeeCreatedWithoutSyncEvent newEmployeeCreatedWithoutSyncEvent) {
        binding.getEmployeeListVM().loadData(newEmployeeCreatedWithoutSyncEvent.getId());
    }

    @Subscribe
    public void reloadEmploees(EmployeeUpdatedEvent employeeUpdatedEvent) {
        binding.getEmployeeListVM().loadData(employeeUpdatedEvent.getId());
    }

    @Override
    public void showLoading() {
    }

    @Override
    public void showContentView() {
    }

    @Override
    public void showEmptyView() {
    }

    @Override
    public void hideLoading() {
    }

    @Override
    public void showMessage(String message) {
        // Forwards to the host activity, which must implement ViewListener; a detached fragment
        // drops the message.
        if (getActivity() != null) {
            ((ViewListener) getActivity()).showMessage(message);
        }
    }

    @Override
    public void showValidationError() {
    }

    @Subscribe
    public void initializeEmployeesList(InitializeEmployeesList initializeEmployeesList) {
        // In PIN mode the selection from the event is not applied to the list, but the refresh
        // spinner is stopped in every case.
        if (!sharedPreferencesManager.isPinModeActivated()) {
            adapter.updateSelectedPosition(initializeEmployeesList.getSelectedPosition());
            adapter.notifyDataSetChanged();
        }
        binding.employeeListFragmentSwipeRefresh.setRefreshing(false);
    }
}
