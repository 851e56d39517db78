/*
 * Backs the general settings screen. On every resume it loads one admin record through AdminDao
 * and publishes it through the bindable admin property. If preferences hold no current admin psid,
 * it loads the local row with id 1; otherwise it loads by the psid held in adminPsid. PIN changes
 * go through updateAdmin or updateLocalAdmin, and every DAO call is piped through the schedulers
 * transformer and kept in subscriptions. When updateAdmin succeeds during admin setup, it launches
 * the next activity chosen by moveTo and dismisses dialog, so setMoveTo and setDialog need to be
 * called before it.
 */
package com.android.papershiftstempeluhr.ui.settings.viewmodel;

import android.app.Dialog;
import android.content.Intent;

import androidx.databinding.Bindable;

import com.android.papershiftstempeluhr.BR;
import com.android.papershiftstempeluhr.R;
import com.android.papershiftstempeluhr.common.AndroidService;
import com.android.papershiftstempeluhr.common.ClockApp;
import com.android.papershiftstempeluhr.common.SharedPreferencesManager;
import com.android.papershiftstempeluhr.db.AdminDao;
import com.android.papershiftstempeluhr.model.Admin;
import com.android.papershiftstempeluhr.ui.BaseViewModel;
import com.android.papershiftstempeluhr.ui.admin.view.AdminActivity;
import com.android.papershiftstempeluhr.ui.settings.view.SettingActivity;

import javax.inject.Inject;

import rx.Observable;
import rx.Subscriber;

public class SettingsGeneralViewModel extends BaseViewModel {
    /**
     * Value of moveTo that makes updateAdmin open AdminActivity; any other value opens
     * SettingActivity.
     */
    private static final String ADMIN_ACTIVITY = "admin_activity";

    private final AdminDao adminDao;
    private final AndroidService androidService;
    /**
     * Applied with compose to every DAO observable in this class, so the threads used for work and
     * delivery are set by whoever supplies it.
     */
    private final Observable.Transformer schedulersTransformer;
    /**
     * Set by the constructor and also by field injection; SettingsGeneralViewModel_MembersInjector
     * overwrites the constructor value whenever it runs.
     */
    @Inject
    public SharedPreferencesManager sharedPreferencesManager;

    public SettingsGeneralViewModel(AdminDao adminDao, AndroidService androidService,
                                    Observable.Transformer schedulersTransformer,
                                    SharedPreferencesManager sharedPreferencesManager) {
        this.adminDao = adminDao;
        this.androidService = androidService;
        this.schedulersTransformer = schedulersTransformer;
        this.sharedPreferencesManager = sharedPreferencesManager;
    }

    private Admin admin;
    private String pin;
    /**
     * Lookup key for loadAdmin when a current admin psid is stored; it stays 0 until setAdminPsid
     * is called.
     */
    private long adminPsid;
    /**
     * Dismissed by updateAdmin after it starts the next activity.
     */
    private Dialog dialog;
    private String moveTo;


    /**
     * Reloads on each resume, so the bound admin is fetched again every time the screen returns.
     */
    @Override
    public void onResume() {
        super.onResume();
        loadData();
    }

    public void setMoveTo(String moveTo) {
        this.moveTo = moveTo;
    }

    private void loadData() {
        // A stored psid of 0 selects the local admin with id 1. Any other stored value only
        // selects the branch, because the adminPsid field is used as the key.
        if (sharedPreferencesManager.loadCurrentAdminPsid() == 0) {
            loadAdminLocal(1);
        } else {
            loadAdmin(adminPsid);
        }

    }

    /**
     * Each emitted admin goes through setAdmin. A failure shows only the load-error message and
     * leaves the previous admin bound.
     */
    public void loadAdmin(long adminPsid) {
        subscriptions.add(adminDao.getAdminByPsid(adminPsid)
                .compose(schedulersTransformer)
                .subscribe(new Subscriber<Admin>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        viewListener.showMessage(androidService.getString(R.string.error_load_employee));
                    }

                    @Override
                    public void onNext(Admin admin) {
                        setAdmin(admin);
                    }
                }));
    }

    /**
     * Same flow as loadAdmin, but by local id; the false flag is passed to getAdminById unchanged.
     */
    public void loadAdminLocal(long Id) {
        subscriptions.add(adminDao.getAdminById(Id, false)
                .compose(schedulersTransformer)
                .subscribe(new Subscriber<Admin>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        viewListener.showMessage(androidService.getString(R.string.error_load_employee));
                    }

                    @Override
                    public void onNext(Admin admin) {
                        setAdmin(admin);
                    }
                }));
    }

    @Bindable
    public Admin getAdmin() {
        return admin;
    }

    public void setAdmin(Admin admin) {
        this.admin = admin;
        // Notifies data binding so views bound to admin read getAdmin again.
        notifyPropertyChanged(BR.admin);
    }

    public long getAdminPsid() {
        return adminPsid;
    }

    public void setAdminPsid(long adminPsid) {
        this.adminPsid = adminPsid;
    }

    @Bindable
    public String getPin() {
        return pin;
    }

    public void setPin(String pin) {
        this.pin = pin;
        // Notifies views bound to pin so they pick up the new value.
        notifyPropertyChanged(BR.pin);
    }

    /**
     * Saves the PIN for the given psid and ignores the emitted Integer. Nothing happens after the
     * save unless preferences say admin setup is in progress.
     */
    public void updateAdmin(String pin, long Psid) {
        subscriptions.add(adminDao.updateAdminPin(pin, Psid)
                .compose(schedulersTransformer)
                .subscribe(new Subscriber<Integer>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        viewListener.showMessage(androidService.getString(R.string.error_update_employee));
                    }

                    @Override
                    public void onNext(Integer integer) {
                        // Ends the setup flow. It clears the PIN-setup flag and records
                        // first-start markers before leaving the screen.
                        if (sharedPreferencesManager.isAdminSetup()) {
                            sharedPreferencesManager.setAdminPinSetup(false);
                            sharedPreferencesManager.setFirstStart();
                            sharedPreferencesManager.setAdminActivityFirstStart();
                            sharedPreferencesManager.setSettingsFragmentFirstStart();
                            Intent intent;
                            if (moveTo.equals(ADMIN_ACTIVITY)) {
                                intent = new Intent(AdminActivity.createIntent(ClockApp.getContext()));
                            } else {
                                intent = new Intent(SettingActivity.createIntent(ClockApp.getContext()));
                                // Runs after setSettingsFragmentFirstStart above, so only the
                                // SettingActivity path leaves the settings fragment marked as not
                                // first start.
                                sharedPreferencesManager.setSettingsFragmentNotFirstStart();
                            }
                            // NEW_TASK is required because the activity is started from the
                            // application context rather than from an activity.
                            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            ClockApp.getContext().startActivity(intent);
                            dialog.dismiss();
                        }
                    }
                }));
    }

    /**
     * Local counterpart of updateAdmin. It saves the PIN for a local id and does nothing on
     * success, so only a failure reaches the user.
     */
    public void updateLocalAdmin(String pin, long Id) {
        subscriptions.add(adminDao.updateLocalAdminPin(pin, Id)
                .compose(schedulersTransformer)
                .subscribe(new Subscriber<Integer>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        viewListener.showMessage(androidService.getString(R.string.error_update_employee));
                    }

                    @Override
                    public void onNext(Integer integer) {

                    }
                }));
    }

    public void setDialog(Dialog dialog) {
        this.dialog = dialog;
    }
}
