/*
 * Creates an employee in the local database for the current enterprise and reports the result.
 * addEmployee checks connectivity and the PIN, then subscribes to a deferred DAO insert. On
 * success it posts a NewEmployeeCreatedWithoutSyncEvent carrying the returned id on the bus and
 * shows a message; a constraint failure becomes a validation error instead. The bindable name and
 * pin properties back the input form. Once clean has run, the dependencies are null, so
 * addEmployee must not be called afterwards.
 */
package com.android.papershiftstempeluhr.ui.admin.viewmodel;

import android.database.sqlite.SQLiteConstraintException;

import androidx.databinding.Bindable;

import com.android.papershiftstempeluhr.BR;
import com.android.papershiftstempeluhr.R;
import com.android.papershiftstempeluhr.api.SyncService;
import com.android.papershiftstempeluhr.common.AndroidService;
import com.android.papershiftstempeluhr.common.SharedPreferencesManager;
import com.android.papershiftstempeluhr.db.EmployeeDao;
import com.android.papershiftstempeluhr.ui.BaseViewModel;
import com.android.papershiftstempeluhr.ui.events.NewEmployeeCreatedWithoutSyncEvent;
import com.android.papershiftstempeluhr.util.UiUtils;
import com.squareup.otto.Bus;

import rx.Observable;
import rx.Subscriber;

public class AddEmployeeViewModel extends BaseViewModel {
  private EmployeeDao employeeDao;
  private AndroidService androidService;
  private Observable.Transformer schedulersTransformer;
  private SharedPreferencesManager sharedPreferencesManager;
  private Bus bus;

  private long employeeId;
  private String name;
  private String pin;

  public AddEmployeeViewModel(EmployeeDao employeeDao, AndroidService androidService,
      Observable.Transformer schedulersTransformer, SharedPreferencesManager sharedPreferencesManager,
      Bus bus, SyncService syncService) {
    this.employeeDao = employeeDao;
    this.androidService = androidService;
    this.schedulersTransformer = schedulersTransformer;
    this.sharedPreferencesManager = sharedPreferencesManager;
    this.bus = bus;
  }

  public long getEmployeeId() {
    return employeeId;
  }

  public void setEmployeeId(long employeeId) {
    this.employeeId = employeeId;
  }

  @Bindable public String getName() {
    return name;
  }

  /**
   * notifyPropertyChanged makes bound views pick up the new value; setPin does the same for
   * BR.pin.
   */
  public void setName(String name) {
    this.name = name;
    notifyPropertyChanged(BR.name);
  }

  @Bindable public String getPin() {
    return pin;
  }

  public void setPin(String pin) {
    this.pin = pin;
    notifyPropertyChanged(BR.pin);
  }

  public void addEmployee(String name, String pin) {
    // Connectivity is checked first, so an offline device sees the network error even when the PIN
    // is also invalid.
    if (!androidService.hasInternet()) {
      viewListener.showMessage(androidService.getString(R.string.error_network));
      return;
    }

    if (!UiUtils.isPinGreaterThanZero(pin)) {
      viewListener.showEmptyView();
      return;
    }

    // The subscription joins subscriptions so the base view model can release it together with the
    // others.
    subscriptions.add(createEmployeeObserver(name, pin)
        .compose(schedulersTransformer)
        .subscribe(new Subscriber<Long>() {
          @Override public void onCompleted() {

          }

          @Override public void onError(Throwable e) {
            // A SQLiteConstraintException from the insert is shown as a validation error. Any
            // other failure gets the generic create-employee message.
            if (e instanceof SQLiteConstraintException) {
              viewListener.showValidationError();
            } else {
              viewListener.showMessage(androidService.getString(R.string.error_create_employee));
            }
            if (e != null) {
              e.printStackTrace();
            }
          }

          @Override public void onNext(Long aLong) {
            bus.post(new NewEmployeeCreatedWithoutSyncEvent(aLong));
            if (viewListener != null) {
              viewListener.showMessage(androidService.getString(R.string.success_create_employee));
            }
          }
        }));
  }

  private Observable<Long> createEmployeeObserver(String name, String pin) {
    // The psid is read when addEmployee runs, while the insert itself is deferred until
    // subscription.
    long psid = sharedPreferencesManager.loadCurrentEnterprisePsid();
    return Observable.defer(
        () -> employeeDao.createEmployee(name, pin, psid).compose(schedulersTransformer));
  }

  @Override public void clean() {
    employeeDao = null;
    androidService = null;
    schedulersTransformer = null;
    sharedPreferencesManager = null;
    bus = null;
  }
}
