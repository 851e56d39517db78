/*
 * Shows a dialog where the user picks an auto-pause length in minutes, from 1 to 120, for one
 * auto-pause entry and saves it through the injected view model. The entry id comes in through the
 * fragment arguments set by newInstance. The view model is the shared state: it holds the id and
 * the current minutes, the number picker writes each change into it, and the save button sends its
 * stored minutes to updateAutoPause. onCreateDialog reads both the binding and the view model, so
 * injection and bindView must have run before it. The view model reports back through
 * ViewListener, and only showMessage does anything: it forwards the text to the host activity and
 * closes the dialog.
 */
package com.android.papershiftstempeluhr.ui.settings.view;

import android.app.Dialog;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.DialogFragment;

import com.android.papershiftstempeluhr.R;
import com.android.papershiftstempeluhr.common.ClockApp;
import com.android.papershiftstempeluhr.databinding.DialogEditAutoPauseBinding;
import com.android.papershiftstempeluhr.di.components.DaggerActivityComponent;
import com.android.papershiftstempeluhr.di.modules.ActivityModule;
import com.android.papershiftstempeluhr.ui.BaseDialogFragment;
import com.android.papershiftstempeluhr.ui.ViewListener;
import com.android.papershiftstempeluhr.ui.settings.viewmodel.EditAutoPauseViewModel;
import com.android.papershiftstempeluhr.util.AnalyticsEvent;
import com.lanvitix.shared.utility.analytics.AnalyticsLoggerKt;

import javax.inject.Inject;

public class EditAutoPauseDialog extends BaseDialogFragment implements ViewListener {
    private static final String BUNDLE_EXTRA_TIME = "bundle_extra_time";
    /**
     * This key is used for the fragment arguments and also for the saved instance state.
     */
    private static final String BUNDLE_EXTRA_AUTOPAUSE_ID = "bundle_extra_autoPause_id";

    private DialogEditAutoPauseBinding binding;

    @Inject
    EditAutoPauseViewModel editAutoPauseViewModel;

    public EditAutoPauseDialog() {

    }

    /**
     * The id travels in the arguments rather than a field so that it is still there when the
     * system recreates the fragment. onCreateDialog reads it back.
     */
    public static DialogFragment newInstance(long selectedAutoPauseId) {
        Bundle args = new Bundle();
        args.putLong(BUNDLE_EXTRA_AUTOPAUSE_ID, selectedAutoPauseId);
        DialogFragment fragment = new EditAutoPauseDialog();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int layoutToInflate() {
        return R.layout.dialog_edit_auto_pause;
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
        binding = DialogEditAutoPauseBinding.bind(view);
        // The layout's expressions read this view model, and the view model calls back into this
        // dialog through the listener set on the next line.
        binding.setEditAutoPauseVM(editAutoPauseViewModel);
        this.editAutoPauseViewModel.setViewListener(this);
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dlg = super.onCreateDialog(savedInstanceState);
        if (getArguments() != null) {
            this.editAutoPauseViewModel.setAutoPauseId(getArguments().getLong(BUNDLE_EXTRA_AUTOPAUSE_ID));
        }
        // On recreation the minutes saved by onSaveInstanceState are restored, while the id is
        // read again from the arguments rather than from the saved bundle.
        if (savedInstanceState != null) {
            this.editAutoPauseViewModel.setAutoPauseId(getArguments().getLong(BUNDLE_EXTRA_AUTOPAUSE_ID));
            this.editAutoPauseViewModel.setTime(savedInstanceState.getLong(BUNDLE_EXTRA_TIME));
        }
        // The picker offers 1 to 120 minutes.
        binding.dialogEditAutoPauseTimeMinutePicker.setMinValue(1);
        binding.dialogEditAutoPauseTimeMinutePicker.setMaxValue(120);
        // A fresh dialog starts at 1 minute, the lowest picker value. A restored dialog keeps its
        // saved value: if the user chose 45 and rotated, 45 is saved, restored above and shown
        // here.
        if (savedInstanceState == null) {
            this.editAutoPauseViewModel.setTime(1);
        }
        binding.dialogEditAutoPauseTimeMinutePicker.setValue((int) this.editAutoPauseViewModel.getTime());
        // Each change is copied into the view model at once, so both the save button and
        // onSaveInstanceState see the latest value.
        binding.dialogEditAutoPauseTimeMinutePicker.setOnValueChangedListener((picker, oldVal, newVal) -> {
            editAutoPauseViewModel.setTime(newVal);
        });

        return dlg;
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putLong(BUNDLE_EXTRA_TIME, this.editAutoPauseViewModel.getTime());
        outState.putLong(BUNDLE_EXTRA_AUTOPAUSE_ID, this.editAutoPauseViewModel.getAutoPauseId());
    }

    @Override
    public void onResume() {
        super.onResume();
        this.editAutoPauseViewModel.onResume();
    }

    @Override
    public void onStart() {
        super.onStart();
        // Listeners are attached on every start, and setOnClickListener replaces any earlier
        // listener, so repeated starts do not stack handlers.
        this.setupListeners();
    }

    private void setupListeners() {
        binding.dialogEditAutoPauseSaveButton.setOnClickListener((view -> {
            AnalyticsLoggerKt.getAnalytics().logEvent(AnalyticsEvent.Settings.AutoPauseList.INSTANCE.getSave());
            // The save uses the minutes already held by the view model, which the picker listener
            // keeps current.
            this.editAutoPauseViewModel.updateAutoPause(this.editAutoPauseViewModel.getTime());
        }));
    }

    @Override
    public void showMessage(String message) {
        // The message is forwarded only while the dialog is attached and visible, and the host
        // activity must implement ViewListener for the cast to work. The dialog is cancelled
        // whether or not the message was forwarded.
        if (getActivity() != null && isVisible()) {
            ((ViewListener) getActivity()).showMessage(message);
        }
        if (getDialog()!=null) {
            getDialog().cancel();
        }
    }

    /**
     * The loading, empty, validation and content callbacks have no effect in this dialog.
     */
    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showEmptyView() {

    }

    @Override
    public void showValidationError() {

    }

    @Override
    public void showContentView() {

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Requests end once the dialog is gone, so a pause does not cancel a save in progress.
        this.editAutoPauseViewModel.onPause();
        if (getDialog()!=null) {
            getDialog().dismiss();
        }
    }

}
