/*
 * Lets an administrator who forgot the PIN reach the admin screen by typing a password. Dagger
 * injection fills the view model, DAO and preferences manager. bindView then attaches the layout
 * binding to the shared settings view model and registers this dialog as its ViewListener.
 * onCreateDialog pushes the current admin psid into that view model. Each onResume calls the view
 * model's onResume and wires the save button: the click asks the preferences manager whether the
 * typed text is accepted, then either opens AdminActivity and dismisses, or leaves the dialog open
 * with an error.
 */
package com.android.papershiftstempeluhr.ui.settings;

import android.app.Dialog;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.DialogFragment;

import com.android.papershiftstempeluhr.R;
import com.android.papershiftstempeluhr.common.ClockApp;
import com.android.papershiftstempeluhr.common.SharedPreferencesManager;
import com.android.papershiftstempeluhr.databinding.DialogAdminPinForgotPincodeBinding;
import com.android.papershiftstempeluhr.db.AdminDao;
import com.android.papershiftstempeluhr.di.components.DaggerActivityComponent;
import com.android.papershiftstempeluhr.di.modules.ActivityModule;
import com.android.papershiftstempeluhr.ui.BaseDialogFragment;
import com.android.papershiftstempeluhr.ui.ViewListener;
import com.android.papershiftstempeluhr.ui.admin.view.AdminActivity;
import com.android.papershiftstempeluhr.ui.settings.viewmodel.SettingsGeneralViewModel;
import com.android.papershiftstempeluhr.util.AnalyticsEvent;
import com.lanvitix.shared.utility.analytics.AnalyticsLoggerKt;

import javax.inject.Inject;

import rx.Subscription;

public class AdminForgotPinCheckDialog
        extends BaseDialogFragment
        implements ViewListener {

    /**
     * Bundle keys read in onCreateDialog: the employee id from the arguments and the pin from the
     * saved instance state.
     */
    private static final String BUNDLE_EXTRA_EMPLOYEE_ID = "bundle_extra_employee_id";
    private static final String BUNDLE_EXTRA_PIN = "bundle_extra_pin";

    private DialogAdminPinForgotPincodeBinding binding;

    @Inject
    SettingsGeneralViewModel settingsGeneralViewModel;
    @Inject
    AdminDao adminDao;
    @Inject
    SharedPreferencesManager sharedPreferencesManager;

    private Subscription subscription;

    /**
     * Creates the dialog with an empty arguments bundle, so getArguments() is non-null in
     * onCreateDialog and its first branch runs; reading an absent long key from a Bundle yields 0.
     */
    public static DialogFragment newInstance(){
        Bundle bundle = new Bundle();
        DialogFragment fragment = new AdminForgotPinCheckDialog();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected void injectMembers() {
        // Builds a fresh activity component from the application's app component and the host
        // activity, then injects the three @Inject fields. The application is cast to ClockApp, so
        // the host must run under that application class, and getActivity() must be non-null here.
        DaggerActivityComponent.builder()
                .baseComponent(((ClockApp) getActivity().getApplication())
                        .getAppComponent())
                .activityModule(new ActivityModule(getActivity()))
                .build()
                .inject(this);
    }

    @Override
    protected void bindView(View view) {
        // Binds the inflated layout and hands it the view model, then registers this dialog so
        // that view-model callbacks such as showMessage reach it.
        binding = DialogAdminPinForgotPincodeBinding.bind(view);
        binding.setAdminForgetPinVM(settingsGeneralViewModel);
        settingsGeneralViewModel.setViewListener(this);
    }

    @Override
    protected int layoutToInflate() {
        return R.layout.dialog_admin_pin_forgot_pincode;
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
        // Runs last, so whatever the branches above set, the view model ends up holding the admin
        // psid stored in the preferences manager.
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
        // Listeners are set again on every resume; setOnClickListener replaces the previous
        // listener, so repeated resumes do not stack handlers.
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

        // Forwards the message to the host activity, which must implement ViewListener or the cast
        // throws ClassCastException. The dialog is cancelled even when the fragment is detached
        // and nothing was forwarded.
        if(getActivity() != null){
            ((ViewListener)getActivity()).showMessage(message);
        }

        getDialog().cancel();
    }

    @Override
    public void showContentView() {

    }

    private void setupListeners(){

        // The password check runs first and the analytics event is logged after it, whether or not
        // the password was accepted.
        binding.dialogAdminForgotSaveButton.setOnClickListener(v -> {
            checkAdminLanvitixCloudPassword();
            AnalyticsLoggerKt.getAnalytics().logEvent(AnalyticsEvent.Admin.Pin.INSTANCE.getForgotPinSave());
        });
    }

    /**
     * On success, AdminActivity is started from the host activity with request code 10, so the
     * result goes to the activity rather than to this fragment, and the dialog is then dismissed.
     * On failure the dialog stays open with an error on the input layout.
     */
    public void checkAdminLanvitixCloudPassword() {
        if (sharedPreferencesManager.isAdminLanvitixCloudPassword(binding.dialogAdminForgotPinEdt.getText().toString())) {
            getActivity().startActivityForResult(AdminActivity.createIntent(getActivity()), 10);
            getDialog().dismiss();

        } else {
            binding.dialogAdminPinEdtLayout.setError("Password incorrect");
        }
    }

}
