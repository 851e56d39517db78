/*
 * Loads the employee list for the admin screen and starts working-session syncing once. loadData
 * picks the source: with a stored location psid, the local employee list is read and merged with
 * the server's list for that psid; otherwise the list from getNotSnycedEmployees is shown, sorted
 * by username without regard to case. Both paths first replace the composite subscription, so an
 * earlier load is cancelled, and both end in addEmployee, which publishes the list through the
 * bindable employees property, 500 ms later when a skeleton screen is shown. The first published
 * list schedules the sync of working sessions for the ids it contains; later lists only refresh
 * the view.
 */
package com.android.papershiftstempeluhr.ui.admin.viewmodel;

import android.app.Application;
import android.os.Handler;

import androidx.databinding.Bindable;

import com.android.papershiftstempeluhr.BR;
import com.android.papershiftstempeluhr.R;
import com.android.papershiftstempeluhr.api.LanvitixNetworkService;
import com.android.papershiftstempeluhr.common.AndroidService;
import com.android.papershiftstempeluhr.common.BaseViewModel;
import com.android.papershiftstempeluhr.common.ClockApp;
import com.android.papershiftstempeluhr.common.DbSubscriber;
import com.android.papershiftstempeluhr.common.NetworkSubscriber;
import com.android.papershiftstempeluhr.common.SharedPreferencesManager;
import com.android.papershiftstempeluhr.db.EmployeeDao;
import com.android.papershiftstempeluhr.model.Employee;
import com.android.papershiftstempeluhr.util.RxJavaUtil;
import com.android.papershiftstempeluhr.util.SchedulersUtils;
import com.ethanhua.skeleton.RecyclerViewSkeletonScreen;

import java.util.List;
import java.util.Locale;

import javax.inject.Inject;

import rx.Observable;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

@SuppressWarnings("WeakerAccess")
public class EmployeeListViewModel extends BaseViewModel {
    @Inject
    EmployeeDao employeeDao;
    @Inject
    LanvitixNetworkService lanvitixApiService;
    @Inject
    SharedPreferencesManager sharedPreferencesManager;
    @Inject
    Observable.Transformer schedulersTransformer;

    @Inject
    AndroidService androidService;

    private long selectedEmployeeId;

    /**
     * Set by the view through setSkeleton; while present, addEmployee waits 500 ms and then hides
     * it, and it is cleared afterwards so later lists show at once.
     */
    private RecyclerViewSkeletonScreen skeleton;


    public List<Employee> employees;

    public int selectedPosition = -1; //set selectedPosition initially to -1, so no item is selected at first

    /**
     * Injection happens in the constructor, so the Application passed in must be a ClockApp or the
     * cast throws ClassCastException.
     */
    public EmployeeListViewModel(final Application application) {
        super(application);
        ((ClockApp) application).getAppComponent().inject(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Each resume reloads from scratch with 0 as the selected employee id.
        loadData(0L);
    }

    @Bindable
    public List<Employee> getEmployees() {
        return employees;
    }

    public void loadData(final long selectedEmployeeId) {
        this.selectedEmployeeId = selectedEmployeeId;
        // The presence of a stored location psid decides between the merged location list and the
        // offline list.
        if (sharedPreferencesManager.currentLocationPsidExists()) {
            loadEmployeesForLocation();
        } else {
            loadOfflineEmployees();
        }
    }

    /**
     * Goes straight to the location path without the currentLocationPsidExists check that loadData
     * makes.
     */
    public void newLocationSelected() {
        loadEmployeesForLocation();
    }

    private void loadOfflineEmployees() {
        // Cancels any load still running, then installs the composite returned by
        // getNewCompositeSubIfUnsubscribed so the new load has a container to join.
        RxJavaUtil.unsubscribeIfNotNull(getSubscriptions());
        setSubscriptions(RxJavaUtil.getNewCompositeSubIfUnsubscribed(getSubscriptions()));

        getSubscriptions().add(
                employeeDao.getNotSnycedEmployees()
                        .first()
                        .flatMap(Observable::from)
                        .toSortedList((employee, otherEmployee) -> employee.getUsername().toUpperCase(Locale.getDefault())
                                .compareTo(otherEmployee.getUsername().toUpperCase(Locale.getDefault())))
                        .compose(schedulersTransformer)
                        .subscribe(new Subscriber<List<Employee>>() {
                            @Override
                            public void onCompleted() {

                            }

                            @Override
                            public void onError(final Throwable t) {
                                getViewListener().showMessage(androidService.getString(R.string.error_get_employees));
                            }

                            @Override
                            public void onNext(final List<Employee> employees) {
                                addEmployee(employees);
                            }
                        })
        );
    }

    private void loadEmployeesForLocation() {
        RxJavaUtil.unsubscribeIfNotNull(getSubscriptions());
        setSubscriptions(RxJavaUtil.getNewCompositeSubIfUnsubscribed(getSubscriptions()));

        getSubscriptions().add(
                employeeDao.getEmployeeList(false)
                        .compose(RxJavaUtil.applySchedulers())
                        .subscribe(new DbSubscriber<List<Employee>>() {

                            @Override
                            public void onError(final Throwable t) {
                                getViewListener().showMessage(androidService.getString(R.string.error_get_employees));
                            }

                            @Override
                            public void onNext(final List<Employee> employees) {
                                updateLocalEmployee(employees);
                            }
                        })
        );
    }

    private void updateLocalEmployee(final List<Employee> localEmployees) {

        // Psid of the stored location, sent as the argument of the server request.
        long psid = sharedPreferencesManager.loadCurrentLocationPsid();
        // This request is added to the subscriptions, so a reload cancels it. Each
        // emission of the local list starts a new request.
        getSubscriptions().add(lanvitixApiService.getEmployees(psid)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new NetworkSubscriber<List<Employee>>(null) {
                    @Override
                    public void onError(final Throwable t) {
                        // On a failed request the local list is shown unmerged.
                        super.onError(t);

                        handleListData(localEmployees);
                    }

                    @Override
                    public void onNext(final List<Employee> remoteEmployees) {
                        // merge local and remote data
                        for (Employee remoteEmployee : remoteEmployees) {
                            for (int i = 0; i < localEmployees.size(); i++) {
                                Employee localEmployee = localEmployees.get(i);
                                if (remoteEmployee.getPsid() == localEmployee.getPsid() &&
                                        localEmployee.getSynced() == 1) {
                                    // The local id, pin and linkage psid are copied onto the
                                    // remote object so the stored row and the list keep them.
                                    remoteEmployee.setId(localEmployee.getId());
                                    remoteEmployee.setPin(localEmployee.getPin());
                                    remoteEmployee.setSyncLinkagePsid(localEmployee.getSyncLinkagePsid());
                                    remoteEmployee.setSynced(1);
                                    remoteEmployee.setActive(1);
                                    if (employeeDao != null) {
                                        employeeDao.updateEmployee(remoteEmployee)
                                                .compose(RxJavaUtil.applySchedulers())
                                                .subscribe(new DbSubscriber());
                                    }
                                    // Remove then add at the same index keeps the row's position;
                                    // break stops at the first match.
                                    localEmployees.remove(i);
                                    localEmployees.add(i, remoteEmployee);
                                    break;
                                }
                            }
                        }

                        // Subscription limits are taken from the full remote list, before the
                        // merged list is shown.
                        saveMaxUsers(remoteEmployees);
                        handleListData(localEmployees);
                        // Ends this request after a single list has been handled.
                        unsubscribe();
                    }
                }));
    }

    private void addEmployee(final List<Employee> employees) {
        if (skeleton != null) {
            // skeleton is checked again after the delay because setSkeleton may have replaced or
            // cleared it meanwhile.
            new Handler().postDelayed(() -> {
                showDataAndStartSyncing(employees);
                if (skeleton != null) {
                    skeleton.hide();
                }
                skeleton = null;
            }, 500);

        } else {
            showDataAndStartSyncing(employees);
        }
    }

    private void saveMaxUsers(final List<Employee> employees) {
        // Each employee with a subscription overwrites the stored values, so the last one in the
        // list decides.
        for (Employee e : employees) {
            if (e.getSubscription() != null) {
                sharedPreferencesManager.setMaxUsers(e.getSubscription().getMaxUsers());
                sharedPreferencesManager.setEnforcePayment(e.getSubscription().getEnforcePayment());
            }
        }
    }

    private void handleListData(final List<Employee> employees) {
        addEmployee(employees);
        // Prints the whole list to standard output on every load.
        System.out.println("ALL EMPLOYEES: " + employees);
    }

    private void showDataAndStartSyncing(List<Employee> employees) {
        if (getViewListener() != null) {
            getViewListener().hideLoading();
        }
        this.employees = employees;
        notifyPropertyChanged(BR.employees);
        // Syncing is scheduled only for the first list this view model shows; later lists just
        // update the binding.
        if (syncingStarted) {
            return;
        }
        startSyncService();
        syncingStarted = true;
    }

    public void startSyncService() {
        // With no list loaded yet nothing is scheduled. Example: employees with ids 3 and 8 give
        // the array {3, 8}.
        if (employees == null) {
            return;
        }
        long[] employeeIds = new long[employees.size()];
        for (int i = 0; i < employees.size(); i++) {
            Employee e = employees.get(i);
            employeeIds[i] = e.getId();
        }

        SchedulersUtils.INSTANCE.scheduleSyncWorkingSessions(getApplication().getApplicationContext(), false, employeeIds);
    }

    public void setSkeleton(RecyclerViewSkeletonScreen skeletonScreen) {
        skeleton = skeletonScreen;
    }

    /**
     * Set to true only through showDataAndStartSyncing; calling startSyncService directly leaves
     * it unchanged.
     */
    private boolean syncingStarted = false;


}
