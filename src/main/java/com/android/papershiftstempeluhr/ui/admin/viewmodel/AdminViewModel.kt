/*
 * Loads the current enterprise's name for the admin screen and deletes employees on request. Every
 * onResume reloads the name, and the bindable enterpriseName setter pushes each new value to the
 * layout. Deleting first reads the employee into deletedEmployee, then removes the local row, then
 * either posts an EmployeeUpdatedEvent on the bus or passes the stored employee to SyncService.
 * Subscriptions opened by loadData are kept in the shared subscriptions collection from
 * BaseViewModel.
 */
package com.android.papershiftstempeluhr.ui.admin.viewmodel

import android.app.Application

import androidx.databinding.Bindable

import com.android.papershiftstempeluhr.BR
import com.android.papershiftstempeluhr.R
import com.android.papershiftstempeluhr.api.SyncService
import com.android.papershiftstempeluhr.common.AndroidService
import com.android.papershiftstempeluhr.common.BaseViewModel
import com.android.papershiftstempeluhr.common.ClockApp
import com.android.papershiftstempeluhr.common.DbSubscriber
import com.android.papershiftstempeluhr.common.SingleLiveEvent
import com.android.papershiftstempeluhr.db.EmployeeDao
import com.android.papershiftstempeluhr.db.EnterpriseDao
import com.android.papershiftstempeluhr.model.Employee
import com.android.papershiftstempeluhr.model.Enterprise
import com.android.papershiftstempeluhr.ui.events.EmployeeUpdatedEvent
import com.android.papershiftstempeluhr.ui.shared.InformUserAboutQuickStartTimeTracking
import com.android.papershiftstempeluhr.util.RxJavaUtil
import com.squareup.otto.Bus

import javax.inject.Inject

import rx.Observable
import rx.Subscriber

class AdminViewModel(application: Application) : BaseViewModel(application),
		InformUserAboutQuickStartTimeTracking {

	override val showQuickStartTimeTrackingDialog = SingleLiveEvent<Nothing?>()

	@Inject lateinit var enterpriseDao: EnterpriseDao
	@Inject lateinit var employeeDao: EmployeeDao

	@Inject lateinit var syncService: SyncService
	@Inject lateinit var androidService: AndroidService
	@Inject lateinit var bus: Bus

	/**
	 * Keeps the employee read before its row is removed, because the later sync step needs it
	 * after the database copy is gone.
	 */
	private var deletedEmployee: Employee? = null

	init {
		(application as ClockApp).appComponent.inject(this)
	}

	override fun onResume() {
		super.onResume()
		loadData()
	}

	fun deleteEmployee(selectedEmployeeId: Long): Observable<Int> {
		val deleteOperation: Observable<Int>

		// A session key makes the delete depend on a network check; without one the local delete
		// runs straight away.
		if (sharedPreferencesManager.sessionKeyExists()) {
			if(androidService.hasInternet()) {
				deleteOperation = deleteEmployeeCall(selectedEmployeeId)
			} else {
				viewListener?.showMessage(androidService.getString(R.string.error_network))

				// no network: emit 0 without deleting anything
				deleteOperation = Observable.just(0)
			}
		} else {
			deleteOperation = deleteEmployeeCall(selectedEmployeeId)
		}

		return deleteOperation
	}

	private fun deleteEmployeeCall(selectedEmployeeId: Long): Observable<Int> {
		// first() takes a single emission, so the lookup ends instead of watching the row for
		// further changes.
		return employeeDao.getEmployeeById(selectedEmployeeId, false).first().flatMap { employee ->
			employee?.let { deletedEmployee = it }
			employeeDao.deleteEmployee(selectedEmployeeId)
		}.flatMap { result ->
			if (result == 0)
				Observable.just(result)
			else {
				// An employee whose psid is 0 is only announced locally; any other employee is
				// deleted through syncService, whose emission becomes the returned value.
				if (deletedEmployee?.psid == 0L) {
					bus.post(EmployeeUpdatedEvent(selectedEmployeeId))
					Observable.just(result)
				} else {
					syncService.deleteEmployee(deletedEmployee)
				}
			}
		}
	}

	fun loadData() {

		// With a session key the name comes from the stored current enterprise psid; otherwise the
		// default enterprise is used.
		if (sharedPreferencesManager.sessionKeyExists()) {
			val psid = sharedPreferencesManager.loadCurrentEnterprisePsid()
			subscriptions.add(enterpriseDao
					.getEnterpriseByPsid(psid)
					.compose(RxJavaUtil.applySchedulers())
					.subscribe(object : DbSubscriber<Enterprise>() {
						override fun onNext(enterprise: Enterprise?) {
							enterpriseName = enterprise?.name
						}
					}))
		} else {
			subscriptions.add(enterpriseDao
					.getDefaultEnterprise()
					.compose(RxJavaUtil.applySchedulers())
					.subscribe(object : Subscriber<Enterprise>() {
						override fun onCompleted() {
							unsubscribe()
						}

						override fun onError(e: Throwable) {
							unsubscribe()
						}

						override fun onNext(enterprise: Enterprise?) {
							enterpriseName = enterprise?.name
						}
					}))
		}
	}

	/**
	 * The setter raises notifyPropertyChanged so data-bound views refresh whenever either query
	 * delivers a name, including null.
	 */
	@get:Bindable var enterpriseName: String? = null
		set(value) {
			field = value
			notifyPropertyChanged(BR.enterpriseName)
		}

	override fun onScreenVisited() {
		// The qualified super call selects the interface's implementation of onScreenVisited.
		super<InformUserAboutQuickStartTimeTracking>.onScreenVisited()
	}
}
