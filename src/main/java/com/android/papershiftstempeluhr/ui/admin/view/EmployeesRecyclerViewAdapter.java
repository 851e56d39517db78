/*
 * Shows employees in a RecyclerView, one data-bound row per employee, and tracks which row is
 * selected. The selected index lives in a shared EmployeeListViewModel rather than in the adapter,
 * and each change is saved to preferences. Selection changes and list changes are announced as
 * events on the Otto bus. updateEmployees swaps in a new list and posts the matching empty,
 * non-empty, selected or deselected events, using updateSelectedPosition to move the highlight.
 * Each bound row gets a fresh EmployeeListItemViewModel that is resumed on bind and paused on
 * detach.
 */
package com.android.papershiftstempeluhr.ui.admin.view;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.android.papershiftstempeluhr.R;
import com.android.papershiftstempeluhr.api.LanvitixNetworkService;
import com.android.papershiftstempeluhr.common.ClockApp;
import com.android.papershiftstempeluhr.common.SharedPreferencesManager;
import com.android.papershiftstempeluhr.common.TimeService;
import com.android.papershiftstempeluhr.databinding.EmployeeListItemLayoutBinding;
import com.android.papershiftstempeluhr.db.BreakDao;
import com.android.papershiftstempeluhr.db.EmployeeDao;
import com.android.papershiftstempeluhr.db.WorkingSessionDao;
import com.android.papershiftstempeluhr.model.Employee;
import com.android.papershiftstempeluhr.ui.admin.viewmodel.EmployeeListItemViewModel;
import com.android.papershiftstempeluhr.ui.admin.viewmodel.EmployeeListViewModel;
import com.android.papershiftstempeluhr.ui.events.EmployeeDeselectedEvent;
import com.android.papershiftstempeluhr.ui.events.EmployeeSelectedEvent;
import com.android.papershiftstempeluhr.ui.events.EmployeesEmptyEvent;
import com.android.papershiftstempeluhr.ui.events.NotEmptyEmployeeListEvent;
import com.lanvitix.shared.utility.bugreporting.InstabugHelper;
import com.squareup.otto.Bus;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class EmployeesRecyclerViewAdapter extends RecyclerView.Adapter<EmployeesRecyclerViewAdapter.ViewHolder> {
    private final Bus bus;
    @Inject
    WorkingSessionDao workingSessionDao;
    @Inject
    BreakDao breakDao;
    @Inject
    EmployeeDao employeeDao;
    @Inject
    TimeService timeService;
    @Inject
    SharedPreferencesManager sharedPreferencesManager;
    @Inject
    LanvitixNetworkService lanvitixNetworkService;

    /**
     * Holds selectedPosition, where -1 means no selection. It must be set through
     * setEmployeeListViewModel before any bind or update, since getSelectedPosition reads it
     * without a null check.
     */
    private EmployeeListViewModel employeeListViewModel;

    public List<Employee> employees;

    /**
     * The dependencies other than the bus come from the application component's inject call, so
     * they are all set by the time the constructor returns.
     */
    public EmployeesRecyclerViewAdapter(Bus bus) {
        this.bus = bus;
        this.employees = new ArrayList<>();
        ((ClockApp) ClockApp.getContext()).getAppComponent().inject(this);
    }

    @Override
    public void onViewDetachedFromWindow(@NonNull ViewHolder holder) {
        // Pairs with the onResume call in onBindViewHolder; the null check covers a row whose
        // binding never received a view model.
        EmployeeListItemViewModel viewModel = holder.binding.getEmployeeListItemVM();
        if(viewModel != null)
            viewModel.onPause();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.employee_list_item_layout, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // A new item view model is built on every bind, so a recycled row never keeps the previous
        // employee's view model.
        EmployeeListItemViewModel vm = new EmployeeListItemViewModel(workingSessionDao, breakDao, employees.get(position), timeService, sharedPreferencesManager);
        holder.binding.setEmployeeListItemVM(vm);
        // Applies the binding at once so the row shows this employee before the view model is
        // resumed.
        holder.binding.executePendingBindings();
        vm.onResume();
        View v = holder.binding.getRoot();
        // Only the row whose index equals the selected position gets the highlight colour;
        // updateSelectedPosition relies on this by notifying the old and the new row.
        v.setBackgroundColor(position == getSelectedPosition() ? v.getResources().getColor(R.color.colorPrimaryTransparent) : v.getResources().getColor(R.color.white));
    }

    @Override
    public int getItemCount() {
        return employees.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        public EmployeeListItemLayoutBinding binding;

        public ViewHolder(View itemView) {
            super(itemView);
            // The binding is taken from the inflated item view, so the item layout has to be a
            // data-binding layout.
            binding = DataBindingUtil.bind(itemView);
        }
    }

    public void updateEmployees(final List<Employee> list) {
        // Exactly one employee was removed: keep a valid selection and post it again
        boolean somethingDeleted = !list.isEmpty() && list.size() == employees.size() - 1;
        // Both flags are computed before employees is replaced, because getItemCount still reports
        // the old size here. Example: 5 old rows with row 4 selected and a new list of 4 make both
        // flags true, so the selection drops to 3 and employees[3] is posted as selected.
        boolean selectedDeleted = (somethingDeleted && getItemCount() - 1 == getSelectedPosition());
        // Copies the incoming list into a new ArrayList, so later changes to the caller's list do
        // not change the rows.
        employees = new ArrayList<>(list);
        if (somethingDeleted) {
            if (selectedDeleted) employeeListViewModel.selectedPosition--;
            // With no selection after a deletion, the event names the first employee, while
            // selectedPosition itself stays -1.
            if (getSelectedPosition() != -1)
                bus.post(new EmployeeSelectedEvent(employees.get(getSelectedPosition()).getId()));
            else
                bus.post(new EmployeeSelectedEvent(employees.get(0).getId()));
        } else if (getSelectedPosition() == -1 && !list.isEmpty())
            updateSelectedPosition(-1);

        // Posted on every call, after the deletion handling above and before the final selection
        // check.
        if (list.isEmpty()) bus.post(new EmployeesEmptyEvent());
        else bus.post(new NotEmptyEmployeeListEvent());

        // An empty list stops here, so the checks below never index into it.
        if (list.size() < 1) return;
        // A position outside 0..size-1 is reset to -1, which posts EmployeeDeselectedEvent. A
        // valid position is posted again unless preferences report a first start, in which case
        // the selection is cleared.
        if (getSelectedPosition() < 0 || getSelectedPosition() >= list.size())
            updateSelectedPosition(-1);
        else {
            if (sharedPreferencesManager.isFirstStart()) updateSelectedPosition(-1);
            else bus.post(new EmployeeSelectedEvent(employees.get(getSelectedPosition()).getId()));
        }
    }

    /**
     * Notifies the old row before changing the index and the new row after it, so both rebind and
     * onBindViewHolder repaints the highlight; moving from 2 to 5 redraws rows 2 and 5. The index
     * is then saved to preferences. An out-of-range value posts EmployeeDeselectedEvent, and a
     * valid one posts an EmployeeSelectedEvent marked as chosen by the user and carrying the
     * Employee itself.
     */
    public void updateSelectedPosition(int newPosition) {
        notifyItemChanged(getSelectedPosition());
        employeeListViewModel.selectedPosition = newPosition;
        notifyItemChanged(getSelectedPosition());
        sharedPreferencesManager.saveCurrentEmployeeListPosition(newPosition);
        if (newPosition < 0 || newPosition >= employees.size()) bus.post(new EmployeeDeselectedEvent());
        else {
            EmployeeSelectedEvent event = new EmployeeSelectedEvent(employees.get(newPosition).getId());
            // Logs the chosen employee's psid and email to the bug-reporting helper before the
            // event goes out.
            InstabugHelper.INSTANCE.logDebug("Selected Employee ID: " + employees.get(newPosition).getPsid());
            InstabugHelper.INSTANCE.logDebug("Selected Employee ID: " + employees.get(newPosition).getEmail());
            event.setEmployeeSelectedFromUser(true);
            event.setEmployee(employees.get(newPosition));
            bus.post(event);
        }
    }

    @Override
    public void onDetachedFromRecyclerView(@NonNull RecyclerView recyclerView) {
        super.onDetachedFromRecyclerView(recyclerView);
    }

    /**
     * The index lives in the shared view model, so any other holder of that view model sees the
     * same selection.
     */
    public int getSelectedPosition() {
        return employeeListViewModel.selectedPosition;
    }

    public void setEmployeeListViewModel(EmployeeListViewModel employeeListViewModel) {
        this.employeeListViewModel = employeeListViewModel;
    }

    public EmployeeListViewModel getEmployeeListViewModel() {
        return employeeListViewModel;
    }
}
