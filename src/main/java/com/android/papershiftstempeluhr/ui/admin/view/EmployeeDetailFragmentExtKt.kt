/*
 * Extension functions on EmployeeDetailFragment: one reacts to the view model's hideSkeleton
 * signal by emptying the list, and the other resets the screen to its no-employee state.
 */
@file:JvmName("EmployeeDetailFragmentExtKt")

package com.android.papershiftstempeluhr.ui.admin.view

import android.view.View
import androidx.lifecycle.Observer

fun EmployeeDetailFragment.setupObservers() {
    // The observer is bound to this fragment's lifecycle. On each emission it empties the adapter
    // and refreshes it, then hides skeletonScreen if one exists.
    viewModel.hideSkeleton.observe(this, object : Observer<Void?> {
        override fun onChanged(v: Void?) {
            binding.employeeDetailFragmentWorkingSessionText?.visibility = View.GONE
            adapter.updateWorkingSessions(ArrayList())
            adapter.notifyDataSetChanged()
            skeletonScreen?.hide()
        }
    })
}

fun EmployeeDetailFragment.unselectEmployee() {
    // The recycler view and the summary layout are hidden only when isSmallPortrait is false, and
    // the other views are reset in every layout.
    if (!isSmallPortrait) {
        binding.employeeDetailFragmentRecyclerview.visibility = View.GONE
    }
    employeesExist = false
    binding.employeeDetailFragmentWorkingSessionText?.visibility = View.VISIBLE
    viewModel.setSummary(null)
    binding.employeeDetailFragmentEmployeeNameTextView?.text =
        ""
    viewModel.setEmptyWorkingSessionList(false)
    if (!isSmallPortrait) {
        binding.summaryLayout.visibility = View.GONE
    }
}
