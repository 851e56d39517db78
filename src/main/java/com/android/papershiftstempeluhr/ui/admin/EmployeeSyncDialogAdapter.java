/*
 * Shows a list of employees by username, one row for each entry of the list passed to the
 * constructor. The list is kept by reference, so item count and row text follow whatever that list
 * holds when the RecyclerView asks. Changes made to it elsewhere only reach the screen after a
 * RecyclerView notify call.
 */
package com.android.papershiftstempeluhr.ui.admin;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.android.papershiftstempeluhr.R;
import com.android.papershiftstempeluhr.model.Employee;

import java.util.List;

/**
 * Employees in sync dialog list
 */

public class EmployeeSyncDialogAdapter extends RecyclerView.Adapter {

    private int previousPosition = -1;
    private final List<Employee> employees;

    public EmployeeSyncDialogAdapter(List<Employee> employees) {
        this.employees = employees;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        // attachToRoot is false because the RecyclerView attaches each row view itself.
        return new EmployeeViewHolder(inflater.inflate(R.layout.employee_new_sync_item, parent, false));
    }

    @Override public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        // The cast holds because onCreateViewHolder creates only EmployeeViewHolder instances.
        EmployeeViewHolder employeeViewHolder = (EmployeeViewHolder) holder;
        employeeViewHolder.employeeTextView.setText(employees.get(position).getUsername());
    }

    @Override public int getItemCount() {
        return employees.size();
    }

    @Override public void onDetachedFromRecyclerView(RecyclerView recyclerView) {
        super.onDetachedFromRecyclerView(recyclerView);
    }

    /**
     * Looks up the name TextView once per row view, so rebinding a recycled row needs no further
     * search.
     */
    public static class EmployeeViewHolder extends RecyclerView.ViewHolder {

        private final TextView employeeTextView;

        public EmployeeViewHolder(View view) {
            super(view);

            this.employeeTextView = view.findViewById(R.id.employee_new_sync_item_name_text_view);
        }
    }
}
