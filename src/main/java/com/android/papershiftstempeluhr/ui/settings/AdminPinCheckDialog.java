/*
 * Asks for the 4-digit admin PIN and, on a match, opens AdminActivity or SettingActivity depending
 * on the target screen given to newInstance. Injection, binding and onCreateDialog follow the same
 * sequence as the forgot-PIN dialog, ending with the stored psid in the shared view model.
 * onResume copies the target into the static moveTo field and wires two buttons. Save checks the
 * length, then loads the admin by the stored psid through RxJavaUtil.applySchedulers and compares
 * its pin with the input. Forget replaces this dialog with AdminForgotPinCheckDialog. The lookup's
 * Subscription is kept so that onDestroyView can unsubscribe it.
 */
package com.android.papershiftstempeluhr.ui.settings;

import android.app.Dialog;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.DialogFragment;

import com.android.papershiftstempeluhr.R;
import com.android.papershiftstempeluhr.common.ClockApp;
import com.android.papershiftstempeluhr.common.SharedPreferencesManager;
import com.android.papershiftstempeluhr.databinding.DialogAdminPinBinding;
import com.android.papershiftstempeluhr.db.AdminDao;
import com.android.papershiftstempeluhr.di.components.DaggerActivityComponent;
import com.android.papershiftstempeluhr.di.modules.ActivityModule;
import com.android.papershiftstempeluhr.model.Admin;
import com.android.papershiftstempeluhr.ui.BaseDialogFragment;
import com.android.papershiftstempeluhr.ui.ViewListener;
import com.android.papershiftstempeluhr.ui.admin.view.AdminActivity;
import com.android.papershiftstempeluhr.ui.settings.view.SettingActivity;
import com.android.papershiftstempeluhr.ui.settings.viewmodel.SettingsGeneralViewModel;
import com.android.papershiftstempeluhr.util.AnalyticsEvent;
import com.android.papershiftstempeluhr.util.RxJavaUtil;
import com.lanvitix.shared.utility.analytics.AnalyticsLoggerKt;

import javax.inject.Inject;

import rx.Subscriber;
import rx.Subscription;
import rx.exceptions.OnErrorNotImplementedException;

public class AdminPinCheckDialog
        extends BaseDialogFragment
        implements ViewListener {

    private static final String BUNDLE_EXTRA_EMPLOYEE_ID = "bundle_extra_employee_id";
    private static final String BUNDLE_EXTRA_PIN = "bundle_extra_pin";
    /**
     * Target value that selects AdminActivity; any other non-null target leads to SettingActivity.
     */
    private static final String ADMIN_ACTIVITY = "admin_activity";
    /**
     * Static, so it is shared by every instance and holds the value from the latest onResume; the
     * subscriber in pinExistsCloud reads it when the admin arrives.
     */
    private static String moveTo;
    private static final String ADMIN_PIN_FORGOT_DIALOG_FRAGMENT_TAG = "admin_pin_forgot_dialog_fragment_tag";

    private DialogAdminPinBinding binding;

    @Inject
    SettingsGeneralViewModel settingsGeneralViewModel;
    @Inject
    AdminDao adminDao;
    @Inject
    SharedPreferencesManager sharedPreferencesManager;

    /**
     * Holds the admin lookup started by the most recent save click, so that onDestroyView can
     * cancel it.
     */
    private Subscription subscription;

    /**
     * Stores the target screen under the key that onResume reads back; passing "admin_activity"
     * leads to AdminActivity after a correct PIN.
     */
    public static DialogFragment newInstance(String moveToPage){
        Bundle bundle = new Bundle();
        DialogFragment fragment = new AdminPinCheckDialog();
        bundle.putString("bundle_extra_move_to_screen", moveToPage);
        fragment.setArguments(bundle);

        return fragment;
    }

    @Override
    protected void injectMembers() {
        DaggerActivityComponent.builder()
                .baseComponent(((ClockApp) getActivity().getApplication())
                        .getAppComponent())
                .activityModule(new ActivityModule(getActivity()))
                .build()
                .inject(this);
    }

    @Override
    protected void bindView(View view) {
        binding = DialogAdminPinBinding.bind(view);
        binding.setAdminPinVM(settingsGeneralViewModel);
        settingsGeneralViewModel.setViewListener(this);
    }

    @Override
    protected int layoutToInflate() {
        return R.layout.dialog_admin_pin;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {

        Dialog customDialog =  super.onCreateDialog(savedInstanceState);

        if (getArguments() != null) {

            settingsGeneralViewModel.setAdminPsid(getArguments().getLong(BUNDLE_EXTRA_EMPLOYEE_ID));
        }

        if (savedInstanceState != null){
            settingsGeneralViewModel.setAdminPsid(sharedPreferencesManager.loadCurrentAdminPsid());
            settingsGeneralViewModel.setPin(savedInstanceState.getString(BUNDLE_EXTRA_PIN));

        }
        settingsGeneralViewModel.setAdminPsid(sharedPreferencesManager.loadCurrentAdminPsid());
        return customDialog;
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
    }

    @Override
    public void onResume() {
        super.onResume();

        // Re-read on each resume so that the static field matches this instance's arguments. If
        // the key is absent the value is null, and a matching PIN would then throw
        // NullPointerException at moveTo.equals.
        moveTo = getArguments().getString("bundle_extra_move_to_screen");

        settingsGeneralViewModel.onResume();
        setupListeners();

    }

    @Override
    public void onStart() {
        super.onStart();

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Requests end once the dialog is gone, so a pause does not cancel a save in progress.
        settingsGeneralViewModel.onPause();
    }

    @Override
    public void onDestroyView() {
        // Unsubscribing before the view goes away keeps onNext and onError from touching the
        // binding and dialog afterwards.
        if (subscription != null) {
            subscription.unsubscribe();
        }
        super.onDestroyView();
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showValidationError() {

    }

    @Override
    public void showEmptyView() {

    }

    @Override
    public void showMessage(String message) {

        // Forwards to the host activity, which must implement ViewListener; the dialog is
        // cancelled either way.
        if(getActivity() != null){
            ((ViewListener)getActivity()).showMessage(message);
        }
        getDialog().cancel();
    }

    @Override
    public void showContentView() {

    }

    private void setupListeners(){

        // The save event is logged on every click, before validation, so rejected input is counted
        // as well.
        binding.dialogAdminSaveButton.setOnClickListener(v -> {
            AnalyticsLoggerKt.getAnalytics().logEvent(AnalyticsEvent.Admin.Pin.INSTANCE.getSave());
            if(validateInput()) {
                pinExistsCloud(binding.dialogAdminPinEdt.getText().toString());
            }
        });

        // Shows the forgot-PIN dialog on the same fragment manager, then dismisses this one, so
        // only one of the two is on screen.
        binding.dialogAdminForgetButton.setOnClickListener(v -> {

            DialogFragment fragment = AdminForgotPinCheckDialog.newInstance();
            fragment.show(getFragmentManager(), ADMIN_PIN_FORGOT_DIALOG_FRAGMENT_TAG);
            getDialog().dismiss();

            AnalyticsLoggerKt.getAnalytics().logEvent(AnalyticsEvent.Admin.Pin.INSTANCE.getForgotPin());
        });
    }

    /**
     * Checks length only: "12" or "12345" gets the four-character error, while any 4 characters
     * pass here and are compared later in pinExistsCloud.
     */
    private boolean validateInput(){
        boolean validPin = binding.dialogAdminPinEdt.getText().length() == 4;

        if(!validPin ) {
            binding.dialogAdminPinEdtLayout.setError(getString(R.string.validation_error_four_chars));
        }
        return validPin;
    }

    /**
     * Always returns false at once. The real outcome arrives later in the subscriber, which either
     * navigates and dismisses, or sets the incorrect-PIN error and selects the field text for
     * retyping.
     */
    private boolean pinExistsCloud(final String userEntered){
        subscription = adminDao.getAdminByPsid(sharedPreferencesManager
                .loadCurrentAdminPsid())
                .compose(RxJavaUtil.applySchedulers())
                .subscribe(new Subscriber<Admin>() {
                    @Override
                    public void onCompleted() {

                    }

                    // A failed lookup is reported to the user exactly like a wrong PIN.
                    @Override
                    public void onError(Throwable e) {
                        binding.dialogAdminPinEdtLayout.setError(getString(R.string.validation_error_admin_pin_code_incorrect));
                        binding.dialogAdminPinEdt.selectAll();
                    }

                    @Override
                    public void onNext(Admin admin) {
                        // A psid of 0 is treated as no admin, and the input is rejected without
                        // comparing. Example: stored pin "1234", input "1234" and moveTo
                        // "admin_activity" open AdminActivity; input "4321" shows the error.
                        if(admin.getPsid() != 0L) {
                            if (admin.getPin().equals(userEntered)) {

                                // Any other target first sets the first-start flags in the
                                // preferences, then opens SettingActivity with the back-style
                                // animation pair.
                                if(moveTo.equals(ADMIN_ACTIVITY)){
                                    getActivity().startActivityForResult(AdminActivity.createIntent(getActivity()), 10);
                                    getActivity().overridePendingTransition(R.anim.animation_enter, R.anim.animation_leave);

                                    }else {

                                    sharedPreferencesManager.setFirstStart();
                                    sharedPreferencesManager.setSettingsFragmentNotFirstStart();
                                    getActivity().startActivityForResult(SettingActivity.createIntent(getActivity()), 10);
                                    getActivity().overridePendingTransition(R.anim.animation_enter_back, R.anim.animation_leave_back);
                                }

                                // Dismissed only after starting an activity, so a wrong PIN leaves
                                // the dialog open for another try.
                                getDialog().dismiss();


                            } else {
                                binding.dialogAdminPinEdtLayout.setError(getString(R.string.validation_error_admin_pin_code_incorrect));
                                binding.dialogAdminPinEdt.selectAll();
                            }
                        }else {
                            binding.dialogAdminPinEdtLayout.setError(getString(R.string.validation_error_admin_pin_code_incorrect));
                            binding.dialogAdminPinEdt.selectAll();
                        }
                    }
                });
        return false;
    }
}
