/*
 * Adapter for a RecyclerView of employees that highlights at most one selected row and marks who
 * is working or on a break. The selected row index lives in the shared selectedPosition LiveData,
 * and the chosen Employee is published through a second LiveData for observers outside the
 * adapter. A tap in the view holder toggles selection. The two select methods then redraw only the
 * affected rows, and onBindViewHolder picks the colour from selectedPosition.
 */
package com.android.papershiftstempeluhr.ui.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.RecyclerView

import com.android.papershiftstempeluhr.R
import com.android.papershiftstempeluhr.databinding.ItemEmployeeBinding
import com.android.papershiftstempeluhr.model.Employee
import com.android.papershiftstempeluhr.ui.model.ActivePause
import com.android.papershiftstempeluhr.ui.model.ActiveWorkingSession
import com.android.papershiftstempeluhr.util.AnalyticsEvent
import com.lanvitix.shared.utility.analytics.analytics

/**
 * selectedPosition must hold a value before any tap, because the select methods read it with !!;
 * -1 means nothing is selected.
 */
class EmployeeListAdapter(
    var employees: List<Employee>,
    var selectedPosition: MutableLiveData<Int>,
    private val selectedEmplyeeLiveData: MutableLiveData<Employee?>,
) :
    RecyclerView.Adapter<EmployeeListAdapter.EmployeeListViewHolder>() {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): EmployeeListViewHolder {
        val v = LayoutInflater.from(parent.context)
            .inflate(R.layout.item_employee, parent, false)
        return EmployeeListViewHolder(v)
    }

    override fun getItemCount(): Int {
        return employees.size
    }

    override fun onBindViewHolder(holder: EmployeeListViewHolder, position: Int) {
        val employee = employees[position]
        val binding = holder.binding

        binding.apply {
            employeeListItemNameTextView.text = employee.username
            // The two status icons depend on whether the employee's state is an
            // ActiveWorkingSession or an ActivePause; any other state hides both.
            employeeListItemWorkingSessionStatusImageView.visibility = if (employee.state is ActiveWorkingSession) View.VISIBLE else View.GONE
            employeeListItemBreakStatusImageView.visibility = if (employee.state is ActivePause) View.VISIBLE else View.GONE
        }
        // A null or unmatched index, including -1, leaves the row white, so only the row equal to
        // selectedPosition is tinted.
        val backgroundColor = if (selectedPosition.value == null || position != selectedPosition.value) {
            R.color.white
        } else {
            R.color.colorPrimaryTransparent
        }
        holder.itemView.setBackgroundColor(ContextCompat.getColor(holder.itemView.context, backgroundColor))
    }

    fun updateEmployees(employees: List<Employee>) {
        this.employees = employees
        // The whole list may change, so every row is rebound rather than a single item.
        notifyDataSetChanged()
    }

    fun unselectEmployee() {
        val previousPosition = selectedPosition.value!!
        selectedPosition.value = -1
        // Null is written only when an employee is set, so observers are not notified again with
        // the same null.
        selectedEmplyeeLiveData.value?.let {
            selectedEmplyeeLiveData.value = null
        }
        // Only the row that lost its highlight is redrawn; it now binds white because
        // selectedPosition is -1.
        notifyItemChanged(previousPosition)
    }

    internal fun selectEmployee(position: Int) {
        analytics!!.logEvent(AnalyticsEvent.Stamping.OrgMode.selectEmployee)
        // The old index is kept so that both the old row and the new row get redrawn; for example,
        // going from row 2 to row 5 refreshes rows 2 and 5.
        val previousPosition = selectedPosition.value!!
        selectedPosition.value = position
        selectedEmplyeeLiveData.value = employees[position]
        notifyItemChanged(previousPosition)
        notifyItemChanged(selectedPosition.value!!)
    }

    inner class EmployeeListViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val binding: ItemEmployeeBinding = DataBindingUtil.bind(view)!!

        init {
            itemView.setOnClickListener {
                // A holder that is being removed or not yet laid out reports NO_POSITION, and such
                // clicks are ignored.
                if (adapterPosition == RecyclerView.NO_POSITION) return@setOnClickListener
                // Tapping the highlighted row again clears the selection, while tapping any other
                // row moves it.
                if (selectedPosition.value != null && selectedPosition.value == adapterPosition) {
                    unselectEmployee()
                } else {
                    selectEmployee(adapterPosition)
                }
            }
        }

    }
}
