/*
 * Fetches the employees of the stored current location from the network and keeps only those
 * EmployeeHelper reports as not yet synced. The filtered list and a loading flag are published
 * through LiveData for the screen to observe. syncEmployee hands the chosen employees to
 * EmployeeHelper on the app's executor and signals success through a single-shot event.
 */
package com.android.papershiftstempeluhr.ui.admin.viewmodel

import android.app.Application

import androidx.lifecycle.MutableLiveData

import com.android.papershiftstempeluhr.api.LanvitixNetworkService
import com.android.papershiftstempeluhr.common.BaseViewModel
import com.android.papershiftstempeluhr.common.ClockApp
import com.android.papershiftstempeluhr.common.NetworkSubscriber
import com.android.papershiftstempeluhr.common.SingleLiveEvent
import com.android.papershiftstempeluhr.model.Employee
import com.android.papershiftstempeluhr.util.EmployeeHelper

import javax.inject.Inject

import rx.Observable
import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers

class EmployeeSyncViewModel(application: Application) : BaseViewModel(application) {

	init {
		(application as ClockApp).appComponent.inject(this)
	}

	@Inject
	lateinit var lanvitixNetworkService: LanvitixNetworkService

	val loadingLiveData = MutableLiveData<Boolean>()

	val employeesLiveData = MutableLiveData<List<Employee>>()

	val syncEmployeesSuccess = SingleLiveEvent<Void>()

	fun loadEmployeeList() {
		// A list that is already loaded is reused, so repeated calls skip the network request.
		employeesLiveData.value?.let { list ->
			return
		}

		loadingLiveData.value = true

		val remoteEmployees = lanvitixNetworkService.getEmployees(sharedPreferencesManager.loadCurrentLocationPsid())

		subscriptions.add(remoteEmployees
				.flatMap {
					remoteEmployee -> Observable.just(EmployeeHelper.findNotSyncedEmployees(remoteEmployee))
				}
				.subscribeOn(Schedulers.io())
				.observeOn(AndroidSchedulers.mainThread())
				.subscribe(object : NetworkSubscriber<List<Employee>>(this) {

					override fun onNext(employees: List<Employee>) {
						loadingLiveData.value = false
						employeesLiveData.value = employees
					}
				}))
	}

	fun syncEmployee(selectedEmployees: List<Employee>) {
		// The !! throws if ClockApp has no executor service.
		ClockApp.getExecutorService()!!.execute(object : Runnable {
			override fun run() {
				// Success is signalled before syncExistingEmployees runs, so observers are told
				// before the sync has finished.
				syncEmployeesSuccess.call()
				EmployeeHelper.syncExistingEmployees(selectedEmployees)
			}
		})
	}

	override fun onRequestFailed(errorMessage: String?) {
		super.onRequestFailed(errorMessage)
		// Clears the loading flag on failure as well, since onNext is never reached.
		loadingLiveData.value = false
	}
}
