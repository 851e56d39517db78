/*
 * Loads one employee for editing and pushes a PIN change to the server after checking it against
 * the location's other employees. onResume loads the employee for the stored employeeId, so
 * setEmployeeId must be called before the view model resumes; the loaded Employee is exposed as a
 * bindable property. updateEmployee fetches the current location's employees from the network and
 * rejects a PIN already used by a different psid; otherwise it sends the update through
 * SyncService. Both network steps show a loading state that each result path hides again.
 */
package com.android.papershiftstempeluhr.ui.admin.viewmodel;

import androidx.databinding.Bindable;

import com.android.papershiftstempeluhr.BR;
import com.android.papershiftstempeluhr.R;
import com.android.papershiftstempeluhr.api.LanvitixNetworkService;
import com.android.papershiftstempeluhr.api.SyncService;
import com.android.papershiftstempeluhr.common.AndroidService;
import com.android.papershiftstempeluhr.common.NetworkSubscriber;
import com.android.papershiftstempeluhr.common.SharedPreferencesManager;
import com.android.papershiftstempeluhr.db.EmployeeDao;
import com.android.papershiftstempeluhr.model.Employee;
import com.android.papershiftstempeluhr.ui.BaseViewModel;

import java.util.List;

import rx.Observable;
import rx.Subscriber;

/**
 * The edit employee viewmodel
 * <p>
 * It handles all the logic to edit an employee entry in the clock ui
 * This includes: loading current data, update data
 */
public class EditEmployeeViewModel extends BaseViewModel {
  private final EmployeeDao employeeDao;
  private final AndroidService androidService;
  private final Observable.Transformer schedulersTransformer;
  private final SyncService syncService;
  private final SharedPreferencesManager sharedPreferencesManager;

  private long employeeId;
  private String pin;
  private Employee employee;
  private LanvitixNetworkService lanvitixNetworkService;

  public EditEmployeeViewModel(EmployeeDao employeeDao, AndroidService androidService,
      Observable.Transformer schedulersTransformer, SyncService syncService,
      SharedPreferencesManager sharedPreferencesManager,
      LanvitixNetworkService lanvitixNetworkService) {
    this.employeeDao = employeeDao;
    this.androidService = androidService;
    this.schedulersTransformer = schedulersTransformer;
    this.syncService = syncService;
    this.sharedPreferencesManager = sharedPreferencesManager;
    this.lanvitixNetworkService = lanvitixNetworkService;
  }

  @Override public void onResume() {
    super.onResume();
    loadData();
  }

  /**
   * If setEmployeeId was never called, employeeId is the long default of 0, and that id is
   * queried.
   */
  private void loadData() {
    loadEmployee(employeeId);
  }

  public void loadEmployee(long employeeId) {
    subscriptions.add(
        employeeDao.getEmployeeById(employeeId, false).compose(schedulersTransformer).subscribe(new Subscriber<Employee>() {
          @Override public void onCompleted() {

          }

          // A load failure only shows a message and leaves employee as it was, so updateEmployee
          // later reports the missing employee if none was ever loaded.
          @Override public void onError(Throwable e) {
            viewListener.showMessage(androidService.getString(R.string.error_load_employee));
          }

          @Override public void onNext(Employee employee) {
            setEmployee(employee);
          }
        }));
  }

  @Bindable public Employee getEmployee() {
    return employee;
  }

  public void setEmployee(Employee employee) {
    this.employee = employee;
    notifyPropertyChanged(BR.employee);
  }

  public long getEmployeeId() {
    return employeeId;
  }

  public void setEmployeeId(long employeeId) {
    this.employeeId = employeeId;
  }

  @Bindable public String getPin() {
    return pin;
  }

  public void setPin(String pin) {
    this.pin = pin;
    notifyPropertyChanged(BR.pin);
  }

  public void updateEmployee(String pin) {
    // This check runs before the network fetch because isSamePin reads employee for every
    // comparison.
    if (employee == null) {
      viewListener.showMessage(androidService.getString(R.string.employee_error));
      return;
    }

    // A null or empty PIN keeps the employee's current PIN, which is then still checked for
    // clashes and sent.
    if (pin != null && !pin.isEmpty()) {
      employee.setPin(pin);
    }

    // The location psid is read once and reused for the fetch and the update, so both target the
    // same location.
    long locationPsid = sharedPreferencesManager.loadCurrentLocationPsid();
    viewListener.showLoading();
    subscriptions.add(lanvitixNetworkService.getEmployees(locationPsid)
        .compose(schedulersTransformer)
        .subscribe(new NetworkSubscriber<List<Employee>>(null) {
          @Override public void onError(Throwable e) {
            super.onError(e);
            EditEmployeeViewModel.this.viewListener.hideLoading();
          }

          @Override public void onNext(List<Employee> employees) {
            super.onNext(employees);
            // A clash hides the loading state here. The other branch leaves it shown until
            // changePin finishes.
            if (isAnotherEmployeeWithSamePin(employees)) {
              EditEmployeeViewModel.this.viewListener.hideLoading();
              EditEmployeeViewModel.this.viewListener.showValidationError();
            } else {
              changePin(locationPsid);
            }
          }
        }));
  }

  private boolean isAnotherEmployeeWithSamePin(List<Employee> localEmployees) {
    for (Employee e : localEmployees) {
      if (isSamePin(e)) {
        return true;
      }
    }
    return false;
  }

  /**
   * Example: when editing psid 7 with PIN 1234, an entry for psid 5 with PIN 1234 gives true,
   * while the entry for psid 7 itself is skipped by the psid test.
   */
  private boolean isSamePin(Employee localEmployee) {
    return localEmployee.getPsid() != employee.getPsid() && localEmployee.getPin()
        .equals(employee.getPin());
  }

  /**
   * Success and failure both end in onChangedPinRemotely, which hides the loading indicator and
   * shows the matching message.
   */
  private void changePin(long locationPsid) {
    subscriptions.add(
        syncService.updateEmployeePin(locationPsid, employee)
            .compose(schedulersTransformer)
            .subscribe(new NetworkSubscriber<Employee>(null) {
              @Override public void onError(Throwable e) {
                super.onError(e);
                onChangedPinRemotely(R.string.error_update_employee);
              }

              @Override public void onNext(Employee employee) {
                super.onNext(employee);
                onChangedPinRemotely(R.string.success_update_employee);
              }
            }));
  }

  private void onChangedPinRemotely(int resId) {
    viewListener.hideLoading();
    viewListener.showMessage(androidService.getString(resId));
  }
}
