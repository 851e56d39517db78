/*
 * Runs the add-auto-pause dialog. An activity component injects the view model, and bindView
 * connects the layout and registers the dialog as the view model's listener. onCreateDialog then
 * sets up the minute picker and the save button. The view model holds the chosen minutes: the
 * picker writes each change into it, and save reads the value back together with the typed name.
 * onResume and onPause are passed on to the view model, and the result comes back through the
 * listener methods.
 */
package com.android.papershiftstempeluhr.ui.settings.view;

import android.app.Dialog;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.DialogFragment;

import com.android.papershiftstempeluhr.R;
import com.android.papershiftstempeluhr.common.ClockApp;
import com.android.papershiftstempeluhr.databinding.DialogAddAutoPauseBinding;
import com.android.papershiftstempeluhr.di.components.DaggerActivityComponent;
import com.android.papershiftstempeluhr.di.modules.ActivityModule;
import com.android.papershiftstempeluhr.ui.BaseDialogFragment;
import com.android.papershiftstempeluhr.ui.ViewListener;
import com.android.papershiftstempeluhr.ui.settings.viewmodel.AddAutoPauseViewModel;
import com.android.papershiftstempeluhr.util.AnalyticsEvent;
import com.lanvitix.shared.utility.analytics.AnalyticsLoggerKt;

import javax.inject.Inject;

/**
 * Dialog for a new auto pause: a name and a duration in minutes. The view model stores it and
 * reports back through hideLoading (stored, the dialog closes) or showValidationError.
 */
public class AddAutoPauseDialog extends BaseDialogFragment implements ViewListener {

    private DialogAddAutoPauseBinding binding;

    @Inject
    AddAutoPauseViewModel addAutoPauseViewModel;

    public static DialogFragment newInstance() {
        return new AddAutoPauseDialog();
    }

    @Override
    protected int layoutToInflate() {
        return R.layout.dialog_add_auto_pause;
    }

    @Override
    protected void injectMembers() {
        DaggerActivityComponent.builder()
                .baseComponent(((ClockApp) getActivity().getApplication()).getAppComponent())
                .activityModule(new ActivityModule(getActivity()))
                .build()
                .inject(this);
    }

    @Override
    protected void bindView(View view) {
        binding = DialogAddAutoPauseBinding.bind(view);
        binding.setAddAutoPauseVM(addAutoPauseViewModel);
        // Registered here so that the results of addAutoPause reach this dialog's hideLoading or
        // showValidationError.
        this.addAutoPauseViewModel.setViewListener(this);
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // The binding is used below, so bindView must already have run by the time the dialog is
        // created.
        Dialog dlg = super.onCreateDialog(savedInstanceState);
        // The same 1 to 120 minutes as the edit dialog.
        binding.dialogAddAutoPauseTimeMinutePicker.setMinValue(1);
        binding.dialogAddAutoPauseTimeMinutePicker.setMaxValue(120);
        // Setting the minimum makes the picker show 1, and the view model is set to match. Saving
        // without touching the picker stores 1 minute.
        this.addAutoPauseViewModel.setTime(1);
        // Only changes reach the view model; for example, scrolling from 1 to 15 calls
        // setTime(15).
        binding.dialogAddAutoPauseTimeMinutePicker.setOnValueChangedListener((picker, oldVal, newVal) ->
                addAutoPauseViewModel.setTime(newVal));
        binding.dialogAddAutoPauseSaveButton.setOnClickListener(view -> {
            // Logged on every tap, before the view model checks anything, so refused saves are
            // counted as well.
            AnalyticsLoggerKt.getAnalytics().logEvent(AnalyticsEvent.Settings.AutoPauseList.INSTANCE.getSave());
            // The name is passed exactly as typed. The minutes come from the view model rather
            // than from the picker.
            this.addAutoPauseViewModel.addAutoPause(binding.dialogAddAutoPauseNameEdt.getText().toString(),
                    this.addAutoPauseViewModel.getTime());
        });
        return dlg;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Passes the lifecycle on so the view model can start and stop its work together with the
        // dialog.
        this.addAutoPauseViewModel.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
        this.addAutoPauseViewModel.onPause();
    }

    @Override
    public void hideLoading() {
        // getDialog returns null when the fragment has no dialog. Using cancel rather than dismiss
        // also runs the dialog's cancel handling.
        if (getDialog() != null) {
            getDialog().cancel();
        }
    }

    @Override
    public void showValidationError() {
        // The name column is unique, so the insert is refused for a name that already exists.
        binding.dialogAddAutoPauseNameEdtLayout.setError(getString(R.string.validation_error_auto_pause_name_unique));
    }

    @Override
    public void showMessage(String message) {

    }

    @Override
    public void showLoading() {

    }

    @Override
    public void showEmptyView() {

    }

    @Override
    public void showContentView() {

    }
}
