/*
 * Declares the network calls the app makes for login, locations, employees, tags, settings,
 * subscription, enterprise and sync linkages, and takes on the working session calls by extending
 * WorkingSessionNetworkService, so one implementation serves both. Most calls emit parsed models.
 * getLocationSettings and getSubscriptionObject emit the raw Retrofit Response, so callers check
 * the status themselves, as the settings worker does by requiring code 200.
 */
package com.android.papershiftstempeluhr.api

import com.android.papershiftstempeluhr.model.ApplicationSettings
import com.android.papershiftstempeluhr.model.Employee
import com.android.papershiftstempeluhr.model.Enterprise
import com.android.papershiftstempeluhr.model.Location
import com.android.papershiftstempeluhr.model.LocationTag
import com.android.papershiftstempeluhr.model.LoginResponse
import com.android.papershiftstempeluhr.model.Stamp
import com.android.papershiftstempeluhr.model.SyncLinkage
import retrofit2.Response
import rx.Observable
import rx.Single

interface LanvitixNetworkService : WorkingSessionNetworkService {
    fun login(email: String, password: String): Observable<LoginResponse>
    /**
     * isEmployee is an integer flag; the settings worker passes 1 for the same flag on
     * getLocationSettings.
     */
    fun getLocations(isEmployee: Int): Observable<List<Location>>
    fun getEmployees(locationId: Long): Observable<List<Employee>>
    fun createEmployee(locationId: Long, username: String, email: String, pin: String): Observable<Employee>
    /**
     * Unlike the other employee calls, this one takes its ids as strings.
     */
    fun getEmployee(locationId: String, employeeId: String): Observable<Employee>
    fun updateEmployee(locationId: Long, employeeId: Long, employee: Employee): Observable<Employee>
    fun deleteEmployee(locationId: Long, employeeId: Long): Observable<Void>
    fun getLocationTags(locationId: Long, isEmployee: Int): Observable<List<LocationTag>>

    /**
     * Returns a Single, not an Observable, so it emits one item or an error.
     */
    fun updateNotificationsession(token: String, sessionKey: String): Single<Void>
    /**
     * The raw Response leaves status handling to the caller rather than to an error path.
     */
    fun getLocationSettings(locationId: Long, isEmployee: Int): Observable<Response<ApplicationSettings>>
    fun getSubscriptionObject(locationId: String): Observable<Response<Stamp>>
    fun getEnterprise(): Observable<Enterprise>
    fun getSyncLinkages(locationId: Long): Observable<List<SyncLinkage>>
    fun getSyncLinkage(locationId: Long, employeeId: Long): Observable<SyncLinkage>
    fun createSynkLinkage(locationId: Long, employeeId: Long): Observable<SyncLinkage>
    fun reactivateSynkLinkages(locationId: Long, employeeId: Long, syncLinkageId: Long): Observable<SyncLinkage>
    fun deleteSyncLinkages(locationId: Long, employeeId: Long, syncLinkageId: Long): Observable<Void>
}
