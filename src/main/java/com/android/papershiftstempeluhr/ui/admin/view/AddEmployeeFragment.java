/*
 * Admin fragment where a new employee's name and a 4-character PIN are entered and passed to
 * AddEmployeeViewModel. The view model answers through the ViewListener methods; the fragment
 * registers itself in onResume and unregisters in onPause. The success message posts a close event
 * on the bus, runs employee sync on the app executor behind a progress dialog, then goes back to
 * the main thread to dismiss the dialog and leave the screen. Any other message becomes a toast.
 * Typed name and PIN are saved to the instance-state bundle and handed back to the view model on
 * recreation.
 */
package com.android.papershiftstempeluhr.ui.admin.view;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;

import com.android.papershiftstempeluhr.R;
import com.android.papershiftstempeluhr.api.SyncService;
import com.android.papershiftstempeluhr.common.AndroidService;
import com.android.papershiftstempeluhr.common.ClockApp;
import com.android.papershiftstempeluhr.databinding.DialogAddEmployeeBinding;
import com.android.papershiftstempeluhr.db.EmployeeDao;
import com.android.papershiftstempeluhr.di.components.DaggerActivityComponent;
import com.android.papershiftstempeluhr.di.modules.ActivityModule;
import com.android.papershiftstempeluhr.ui.BaseFragment;
import com.android.papershiftstempeluhr.ui.ViewListener;
import com.android.papershiftstempeluhr.ui.admin.viewmodel.AddEmployeeViewModel;
import com.android.papershiftstempeluhr.util.AnalyticsEvent;
import com.android.papershiftstempeluhr.util.EmployeeHelper;
import com.android.papershiftstempeluhr.util.GeneralMethods;
import com.android.papershiftstempeluhr.util.UiUtils;
import com.lanvitix.shared.utility.analytics.AnalyticsLoggerKt;

import javax.inject.Inject;

public class AddEmployeeFragment extends BaseFragment implements ViewListener {

    private static final String BUNDLE_EXTRA_NAME = "bundle_extra_name";
    private static final String BUNDLE_EXTRA_PIN = "bundle_extra_pin";
    private DialogAddEmployeeBinding binding;
    @Inject AddEmployeeViewModel addEmployeeViewModel;
    @Inject SyncService syncService;
    @Inject EmployeeDao employeeDao;
    @Inject AndroidService androidService;

    public static BaseFragment newInstance() {
        return new AddEmployeeFragment();
    }

    @Override public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        // Non-null only after recreation; the values were written by onSaveInstanceState from the
        // text fields.
        if (savedInstanceState != null) {
            addEmployeeViewModel.setName(savedInstanceState.getString(BUNDLE_EXTRA_NAME));
            addEmployeeViewModel.setPin(savedInstanceState.getString(BUNDLE_EXTRA_PIN));
        }
        binding.dialogAddEmployeePinEdt.setText(UiUtils.generatePin());
    }

    @Override
    public void onStart() {
        super.onStart();
        // Listeners are attached on every start and rely on the binding already set by bindView.
        setupListeners();
    }

    @Override
    public void onResume() {
        super.onResume();
        AnalyticsLoggerKt.getAnalytics().getFirebaseAnalytics()
                .setCurrentScreen(getActivity(), AnalyticsEvent.Admin.AddEmployee.INSTANCE.getScreenEvent(), null);
        addEmployeeViewModel.onResume();
        // The view model is resumed before this fragment becomes its listener; onPause undoes both
        // in the same order.
        addEmployeeViewModel.setViewListener(this);
    }

    @Override
    public void onPause() {
        super.onPause();
        addEmployeeViewModel.onPause();
        addEmployeeViewModel.setViewListener(null);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Tied to the view's lifetime, not the fragment's, because the binding points at this view
        // model.
        addEmployeeViewModel.clean();
    }

    @Override
    protected int layoutToInflate() {
        return R.layout.dialog_add_employee;
    }

    /**
     * Builds a new component from the application's app component each time, so getActivity must
     * be non-null when this runs.
     */
    @Override protected void injectMembers() {
        DaggerActivityComponent.builder()
                .baseComponent(((ClockApp) getActivity().getApplication()).getAppComponent())
                .activityModule(new ActivityModule(getActivity()))
                .build()
                .inject(this);
    }

    @Override protected void bindView(View view) {
        binding = DialogAddEmployeeBinding.bind(view);
        // Hands the view model to the layout so data-binding expressions in the form can read it.
        binding.setAddEmployeeVM(addEmployeeViewModel);
    }

    @Override public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        // Reads the text fields rather than the view model, so whatever is typed at that moment is
        // what survives.
        outState.putString(BUNDLE_EXTRA_NAME, binding.dialogAddEmployeeNameEdt.getText().toString());
        outState.putString(BUNDLE_EXTRA_PIN, binding.dialogAddEmployeePinEdt.getText().toString());
    }

    private void setupListeners() {
        binding.dialogAddEmployeeSaveButton.setOnClickListener(view -> {
            AnalyticsLoggerKt.getAnalytics().logEvent(AnalyticsEvent.Admin.AddEmployee.INSTANCE.getSave());
            // Invalid input only marks the fields with errors; nothing reaches the view model.
            if (validateInput()) {
                addEmployeeViewModel.addEmployee(binding.dialogAddEmployeeNameEdt.getText().toString(),
                        binding.dialogAddEmployeePinEdt.getText().toString());
            }
        });
    }

    @Override public void showLoading() {
    }

    @Override public void hideLoading() {
    }

    @Override public void showMessage(String message) {
        // The bus field comes from BaseFragment and is checked before use.
        if (bus != null) {
            bus.post(new ManageEmployeesDialog.CloseDialogEvent());
        }
        // Only a message exactly equal to the success string starts the sync; every other message
        // is shown as a toast.
        if (message.equals(getActivity().getString(R.string.success_create_employee))) {
            syncEmployee(message);
        } else {
            showToast(message);
        }
    }

    private void syncEmployee(final String message) {
        // Shown on the main thread before the work moves to the background, and dismissed in
        // finishSyncing.
        ProgressDialog pd = GeneralMethods.showProgressDialog(getActivity(),
                getString(R.string.loading),
                false);
        // The sync runs off the main thread; finishSyncing then posts the UI work back to the main
        // looper.
        ClockApp.getExecutorService().execute(() -> {
            EmployeeHelper.INSTANCE.syncNotSyncedEmployees();
            finishSyncing(pd, message);
        });
    }

    private void finishSyncing(ProgressDialog pd, String message) {
        // Dismissing the dialog, showing the toast and navigating back all need the main thread,
        // so they are posted to the main looper.
        new Handler(Looper.getMainLooper()).post(() -> {
            // Nothing is handled once the fragment has no host activity. Otherwise the progress
            // dialog is dismissed, the toast is only shown while visible, and the host activity
            // must be a ManageEmployeesDialog.
            FragmentActivity activity = getActivity();
            if (activity == null) {
                return;
            }
            pd.dismiss();
            if (isAdded() && isVisible()) {
                showToast(message);
            }
            ((ManageEmployeesDialog) activity).syncButtonClicked = false;
            activity.onBackPressed();
        });
    }

    @Override public void showEmptyView() {
        // The view model's empty-view callback is used to mark the PIN field with the not-zero
        // error.
        binding.dialogAddEmployeePinEdtLayout.setError(getString(R.string.validation_error_pin_not_zero));
    }

    @Override public void showContentView() {
        // Clears the name and fills a newly generated PIN so the form is ready for the next
        // employee.
        binding.dialogAddEmployeeNameEdt.setText("");
        binding.dialogAddEmployeePinEdt.setText(UiUtils.generatePin());
    }

    @Override public void showValidationError() {
        // The view model's validation-error callback marks the PIN field as not unique.
        binding.dialogAddEmployeePinEdtLayout.setError(getString(R.string.validation_error_pin_unique));
    }

    /**
     * checks if the name field has input and if the pin input has 4 characters, sets
     * errors and
     * returns input status.
     *
     * @return true if all inputs are valid, false otherwise
     */
    private boolean validateInput() {
        boolean isNameInputOkay = !TextUtils.isEmpty(binding.dialogAddEmployeeNameEdt.getText().toString());
        // Length must be exactly 4, e.g. "123" and "12345" fail, "1234" passes; the content itself
        // is not checked here.
        boolean isPinInputOkay = binding.dialogAddEmployeePinEdt.getText().length() == 4;

        // Both checks run before returning, so both fields can show their errors at once.
        if (!isNameInputOkay) {
            binding.dialogAddEmployeeNameEdtLayout.setError(getString(R.string.validation_error_not_empty));
        }

        if (!isPinInputOkay) {
            binding.dialogAddEmployeePinEdtLayout.setError(getString(R.string.validation_error_four_chars));

        }

        return isNameInputOkay && isPinInputOkay;
    }
}
