/*
 * Takes a new 4-digit admin PIN entered twice and saves it. Injection and binding match the other
 * admin dialogs. In addition, bindView passes the target screen from the arguments to the view
 * model, and onCreateDialog hands it the created Dialog. The update button validates both fields,
 * calls the view model's updateAdmin and updateLocalAdmin with the confirmed pin and the stored
 * psid, and then calls the preferences manager's isAdminSetup. Close dismisses, and showMessage
 * only cancels the dialog.
 */
package com.android.papershiftstempeluhr.ui.settings;

import android.app.Dialog;
import android.os.Bundle;
import android.view.View;

import com.android.papershiftstempeluhr.R;
import com.android.papershiftstempeluhr.common.ClockApp;
import com.android.papershiftstempeluhr.common.SharedPreferencesManager;
import com.android.papershiftstempeluhr.databinding.DialogAdminSetupPinBinding;
import com.android.papershiftstempeluhr.db.AdminDao;
import com.android.papershiftstempeluhr.di.components.DaggerActivityComponent;
import com.android.papershiftstempeluhr.di.modules.ActivityModule;
import com.android.papershiftstempeluhr.ui.BaseDialogFragment;
import com.android.papershiftstempeluhr.ui.ViewListener;
import com.android.papershiftstempeluhr.ui.settings.viewmodel.SettingsGeneralViewModel;

import javax.inject.Inject;

import uk.co.deanwild.materialshowcaseview.IShowcaseListener;
import uk.co.deanwild.materialshowcaseview.MaterialShowcaseView;

public class AdminPinSetupDialog
        extends BaseDialogFragment
        implements ViewListener, IShowcaseListener {

    private static final String BUNDLE_EXTRA_EMPLOYEE_ID = "bundle_extra_employee_id";
    private static final String BUNDLE_EXTRA_PIN = "bundle_extra_pin";
    /**
     * Key for the target screen: newInstance writes it and bindView reads it.
     */
    private static final String BUNDLE_EXTRA_MOVE_TO = "bundle_extra_move_to_screen";

    private DialogAdminSetupPinBinding binding;

    @Inject
    SettingsGeneralViewModel settingsGeneralViewModel;
    @Inject
    AdminDao adminDao;
    @Inject
    SharedPreferencesManager sharedPreferencesManager;

    /**
     * Puts the given target screen into the arguments under BUNDLE_EXTRA_MOVE_TO for bindView to
     * pass on to the view model.
     */
    public static AdminPinSetupDialog newInstance(String admin){
        Bundle bundle = new Bundle();
        AdminPinSetupDialog fragment = new AdminPinSetupDialog();
        fragment.setArguments(bundle);
        bundle.putString(BUNDLE_EXTRA_MOVE_TO, admin);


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
        binding = DialogAdminSetupPinBinding.bind(view);
        binding.setAdminPinVM(settingsGeneralViewModel);
        settingsGeneralViewModel.setViewListener(this);
        // getArguments() is not null-checked here, so the dialog must be created through
        // newInstance, which always sets a bundle.
        settingsGeneralViewModel.setMoveTo(getArguments().getString(BUNDLE_EXTRA_MOVE_TO));
    }

    @Override
    protected int layoutToInflate() {
        return R.layout.dialog_admin_setup_pin;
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
        // Runs last, so the psid from the preferences manager is what the view model keeps,
        // whatever the branches above set.
        settingsGeneralViewModel.setAdminPsid(sharedPreferencesManager.loadCurrentAdminPsid());
        // The view model receives the very Dialog returned below.
        settingsGeneralViewModel.setDialog(customDialog);
        return customDialog;
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
    }

    @Override
    public void onResume() {
        super.onResume();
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

    /**
     * Unlike the other admin dialogs, nothing is forwarded to the activity; any message from the
     * view model just cancels the dialog.
     */
    @Override
    public void showMessage(String message) {

        getDialog().cancel();
    }


    @Override
    public void showContentView() {

    }

    private void setupListeners(){

        binding.dialogAdminUpdateButton.setOnClickListener(v -> {
            if(validateInput()) {
                // Both updates use the confirm field's text, which validateInput has already shown
                // equals the new-pin field, together with the psid from the preferences manager.
                settingsGeneralViewModel.updateAdmin(binding.dialogConfirmAdminPinEdt.getText().toString(), sharedPreferencesManager.loadCurrentAdminPsid());
                settingsGeneralViewModel.updateLocalAdmin(binding.dialogConfirmAdminPinEdt.getText().toString(), sharedPreferencesManager.loadCurrentAdminPsid());
                sharedPreferencesManager.isAdminSetup();
            }
        });

        binding.dialogAdminCloseButton.setOnClickListener(v -> getDialog().dismiss());

    }

    /**
     * Checks run in order and only the first failure is reported. Example: "12" with "12" flags
     * only the new field; "1234" with "123" flags confirm; "1234" with "1243" flags both with the
     * mismatch error; "1234" twice returns true.
     */
    private boolean validateInput(){
        boolean validNewPin = binding.dialogAdminNewPinEdt.getText().length() == 4;
        boolean validConfirmPin = binding.dialogConfirmAdminPinEdt.getText().length() == 4;
        boolean validEqual = binding.dialogAdminNewPinEdt.getText().toString()
                .equals(binding.dialogConfirmAdminPinEdt.getText().toString());


        if(!validNewPin) {
            binding.dialogAdminNewPinEdt.setError(getString(R.string.validation_error_four_chars));
        }else if(!validConfirmPin) {
            binding.dialogConfirmAdminPinEdt.setError(getString(R.string.validation_error_four_chars));
        }else if(!validEqual) {
            binding.dialogAdminNewPinEdt.setError(getString(R.string.validation_error_similar_chars));
            binding.dialogConfirmAdminPinEdt.setError(getString(R.string.validation_error_similar_chars));
        }else {
            return true;
        }
        return false;
    }

    /**
     * Both showcase callbacks are empty; the dialog takes no action when a showcase is shown or
     * dismissed.
     */
    @Override
    public void onShowcaseDisplayed(MaterialShowcaseView showcaseView) {

    }

    @Override
    public void onShowcaseDismissed(MaterialShowcaseView showcaseView) {

    }

}
