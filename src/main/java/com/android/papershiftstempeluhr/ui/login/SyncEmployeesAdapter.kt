/*
 * Shows employees in a RecyclerView with one checkbox each, and tracks which boxes are checked in
 * a map keyed by position. Binding restores each box from the map. Clicks update the map, posting
 * AllSelectEmployeeEvent once every row is checked and NothingSelectedEmployeeEvent whenever a box
 * is unchecked. selectAllEmployees and unselectAllEmployees rewrite the whole map and redraw,
 * while selectedEmployees reads it back as Employee objects. The adapter registers itself on the
 * bus when constructed and unregisters when detached from its RecyclerView.
 */
package com.android.papershiftstempeluhr.ui.login

import android.util.SparseBooleanArray
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.android.papershiftstempeluhr.R
import com.android.papershiftstempeluhr.model.Employee
import com.android.papershiftstempeluhr.ui.events.AllSelectEmployeeEvent
import com.android.papershiftstempeluhr.ui.events.NothingSelectedEmployeeEvent
import com.squareup.otto.Bus

class SyncEmployeesAdapter(
    private val employees: List<Employee>,
    var bus: Bus
) : RecyclerView.Adapter<SyncEmployeesAdapter.EmployeeViewHolder>() {
    /**
     * Keyed by adapter position, and a missing key reads as false, so rows never touched count as
     * unchecked.
     */
    private val employeeMap = SparseBooleanArray()

    init {
        bus.register(this)
    }

    /**
     * Rebuilt on each read by walking the keys in ascending order and keeping only true entries,
     * so false entries left by unchecking are skipped.
     */
    val selectedEmployees: List<Employee>
        get() {
            val mItems: MutableList<Employee> = ArrayList()
            var i = 0
            while (i < employeeMap.size()) {
                val key = employeeMap.keyAt(i)
                if (employeeMap[key]) {
                    mItems.add(employees[key])
                }
                i++
            }
            return mItems
        }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): EmployeeViewHolder {
        val v = LayoutInflater.from(parent.context).inflate(R.layout.sync_employee_list_item_layout, parent, false)
        return EmployeeViewHolder(v)
    }

    override fun onBindViewHolder(holder: EmployeeViewHolder, position: Int) {
        holder.employeeTextView.text = employees[position].username
        val employeeCheckBox = holder.employeeCheckBox
        // Holders are recycled, so the box is reset from the map on every bind.
        employeeCheckBox.isChecked = employeeMap[position]
        employeeCheckBox.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                // The position is unknown between a list refresh and the next layout.
                if (holder.adapterPosition == RecyclerView.NO_POSITION) return
                if (employeeCheckBox.isChecked) {
                    employeeMap.put(holder.adapterPosition, true)
                    // With three employees, checking the third when two are already checked gives
                    // three selected, equal to itemCount, so the event is posted.
                    if (selectedEmployees.isNotEmpty() && itemCount == selectedEmployees.size) {
                        bus.post(AllSelectEmployeeEvent())
                    }
                } else {
                    bus.post(NothingSelectedEmployeeEvent())
                    if (employees.isNotEmpty()) {
                        employeeMap.put(holder.adapterPosition, false)
                    }
                }
            }
        })
    }

    fun selectAllEmployees() {
        for (i in 0 until itemCount) {
            employeeMap.put(i, true)
        }
        notifyDataSetChanged()
    }

    /**
     * Clearing removes every entry, so all positions then read false.
     */
    fun unselectAllEmployees() {
        if (employees.isNotEmpty()) {
            employeeMap.clear()
        }
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int {
        return employees.size
    }

    override fun onDetachedFromRecyclerView(recyclerView: RecyclerView) {
        super.onDetachedFromRecyclerView(recyclerView)
        bus.unregister(this)
    }

    inner class EmployeeViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val employeeTextView: TextView = itemView.findViewById(R.id.sync_employee_item_name_text_view)
        val employeeCheckBox: CheckBox = itemView.findViewById(R.id.sync_employee_item_checkbox)
    }
}
