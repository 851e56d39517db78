/*
 * Edits an existing employee's four-digit PIN in a dialog backed by an injected
 * EditEmployeeViewModel. newInstance puts the employee id into the arguments, and onCreateDialog
 * hands it to the view model; when the dialog is recreated, it also restores the typed PIN from
 * the saved state. The save button checks the PIN here first and asks the view model to update the
 * employee only if it passes. The view model reports back through the ViewListener methods, which
 * show or hide a progress dialog, show a duplicate-PIN alert, or forward a message to the host
 * activity and close the dialog.
 */
package com.android.papershiftstempeluhr.ui.admin.view;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;

import com.android.papershiftstempeluhr.R;
import com.android.papershiftstempeluhr.common.ClockApp;
import com.android.papershiftstempeluhr.databinding.DialogEditEmployeeBinding;
import com.android.papershiftstempeluhr.di.components.DaggerActivityComponent;
import com.android.papershiftstempeluhr.di.modules.ActivityModule;
import com.android.papershiftstempeluhr.ui.BaseDialogFragment;
import com.android.papershiftstempeluhr.ui.ViewListener;
import com.android.papershiftstempeluhr.ui.admin.viewmodel.EditEmployeeViewModel;
import com.android.papershiftstempeluhr.util.GeneralMethods;
import com.android.papershiftstempeluhr.util.UiUtils;

import javax.inject.Inject;

public class EditEmployeeDialog extends BaseDialogFragment implements ViewListener {

    private DialogEditEmployeeBinding binding;
    private ProgressDialog progressDialog;
    private static final String BUNDLE_EXTRA_EMPLOYEE_ID = "bundle_extra_employee_id";
    private static final String BUNDLE_EXTRA_PIN = "bundle_extra_pin";

    @Inject
    EditEmployeeViewModel editEmployeeViewModel;

    /**
     * The id travels in the fragment arguments, so the system can rebuild the dialog for the same
     * employee after it is destroyed.
     */
    public static DialogFragment newInstance(long selectedEmployeeId) {
        Bundle args = new Bundle();
        args.putLong(BUNDLE_EXTRA_EMPLOYEE_ID, selectedEmployeeId);
        EditEmployeeDialog editEmployeeDialog = new EditEmployeeDialog();
        editEmployeeDialog.setArguments(args);
        return editEmployeeDialog;
    }

    @Override
    protected int layoutToInflate() {
        return R.layout.dialog_edit_employee;
    }

    @Override
    protected void injectMembers() {
        // Needs the fragment to be attached: getActivity() supplies both the application's base
        // component and the activity for ActivityModule, and the built component then sets
        // editEmployeeViewModel.
        DaggerActivityComponent.builder()
                .baseComponent(((ClockApp) getActivity().getApplication()).getAppComponent())
                .activityModule(new ActivityModule(getActivity()))
                .build()
                .inject(this);
    }

    @Override
    protected void bindView(View rootView) {
        binding = DialogEditEmployeeBinding.bind(rootView);
        binding.setEditEmployeeVM(editEmployeeViewModel);
        // Registering this dialog as the listener routes the view model's loading, validation and
        // message callbacks into the methods below.
        editEmployeeViewModel.setViewListener(this);
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = super.onCreateDialog(savedInstanceState);

        if (getArguments() != null) {
            editEmployeeViewModel.setEmployeeId(getArguments().getLong(BUNDLE_EXTRA_EMPLOYEE_ID));
        }

        // On recreation the id still comes from the arguments, and only the PIN is read from the
        // saved bundle, so text typed before a rotation is restored.
        if (savedInstanceState != null) {
            editEmployeeViewModel.setEmployeeId(getArguments().getLong(BUNDLE_EXTRA_EMPLOYEE_ID));
            editEmployeeViewModel.setPin(savedInstanceState.getString(BUNDLE_EXTRA_PIN));
        }

        return dialog;
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);

        // put pin current content to outstate
        outState.putString(BUNDLE_EXTRA_PIN, binding.dialogEditEmployeePinEdt.getText().toString());
        // save employeeId from viewModel
        outState.putLong(BUNDLE_EXTRA_EMPLOYEE_ID, editEmployeeViewModel.getEmployeeId());
    }

    @Override
    public void onResume() {
        super.onResume();
        editEmployeeViewModel.onResume();
    }

    @Override
    public void onStart() {
        super.onStart();
        // setOnClickListener replaces any earlier listener, so calling this on every start does
        // not stack save handlers.
        setupListeners();
    }

    private void setupListeners() {
        binding.dialogEditEmployeeSaveButton.setOnClickListener(v -> {
            // A failed check leaves the error shown on the input layout and sends nothing to the
            // view model.
            if (validateInput()) {
                editEmployeeViewModel.updateEmployee(binding.dialogEditEmployeePinEdt.getText().toString());
            }
        });
    }

    @Override
    public void showMessage(String message) {
        // An empty message is ignored and keeps the dialog open. Otherwise the host activity shows
        // it and the dialog is cancelled; the activity must implement ViewListener or the cast
        // throws.
        if (!message.isEmpty() && getActivity() != null && getDialog() != null) {
            ((ViewListener) getActivity()).showMessage(message);
            getDialog().cancel();
        }
    }

    @Override
    public void showLoading() {
        // The reference is kept so hideLoading can dismiss it; a second call before hideLoading
        // replaces the reference to the first dialog.
        progressDialog = GeneralMethods.showProgressDialog(
                getContext(),
                getString(R.string.loading),
                false
        );
    }

    @Override
    public void showContentView() {
    }

    @Override
    public void showEmptyView() {
    }

    @Override
    public void showValidationError() {
        // Skips the alert once the dialog is no longer attached, since the builder needs an
        // activity context.
        if (getActivity() == null) {
            return;
        }

        new AlertDialog.Builder(getActivity())
                .setTitle(getString(R.string.pin_exists))
                .setMessage(getString(R.string.pin_already_used))
                .setPositiveButton(getString(R.string.global_action_understood),
                        (dialog, which) -> dialog.dismiss()
                )
                .show();
    }

    @Override
    public void hideLoading() {
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
    }

    /*
     * Validation Logic
     */
    private boolean validateInput() {
        String pin = binding.dialogEditEmployeePinEdt.getText().toString();
        // Both checks always run, so the layout gets an error for any failing one; when both fail,
        // the second setError replaces the first. For example, "12" fails the length test, and if
        // UiUtils also rejects it, the not-zero message is the one left showing.
        boolean isPinValid = pin.length() == 4;

        if (!isPinValid) {
            binding.dialogEditEmployeePinEdtLayout
                    .setError(getString(R.string.validation_error_four_chars));
        }

        boolean isPinGreaterThanZero = UiUtils.isPinGreaterThanZero(pin);

        if (!isPinGreaterThanZero) {
            binding.dialogEditEmployeePinEdtLayout
                    .setError(getString(R.string.validation_error_pin_not_zero));
        }

        return isPinValid && isPinGreaterThanZero;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Requests end once the dialog is gone, so a pause does not cancel a save in progress.
        editEmployeeViewModel.onPause();
        if (getDialog() != null) {
            getDialog().dismiss();
        }
    }
}
