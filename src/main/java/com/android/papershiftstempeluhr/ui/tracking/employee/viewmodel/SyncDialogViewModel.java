package com.android.papershiftstempeluhr.ui.tracking.employee.viewmodel;

import android.app.Activity;
import android.view.View;
import android.widget.EditText;

import androidx.appcompat.app.AlertDialog;

import com.android.papershiftstempeluhr.R;
import com.android.papershiftstempeluhr.common.SharedPreferencesManager;
import com.android.papershiftstempeluhr.databinding.DialogSyncDataBinding;
import com.android.papershiftstempeluhr.databinding.DialogSyncViaEmailBinding;
import com.android.papershiftstempeluhr.ui.BaseViewModel;
import com.android.papershiftstempeluhr.ui.login.LoginActivity;
import com.android.papershiftstempeluhr.ui.settings.view.CloudFragment;

/**
 * Dialogs for getting offline working sessions off the device. The choice dialog offers logging
 * in (the sessions recorded offline are then taken over by that account) or sending them by email.
 * The email dialog asks for recipient name, recipient email and sender email and hands them to
 * the CloudFragment or to the working sessions list view model, whichever created this.
 */
public class SyncDialogViewModel extends BaseViewModel {

    private final Activity activity;
    private final SharedPreferencesManager sharedPreferencesManager;
    private CloudFragment cloudFragment;
    private EmployeeWorkingSessionsListViewModel workingSessionsListViewModel;
    private AlertDialog syncDataDialog;

    public SyncDialogViewModel(CloudFragment cloudFragment, Activity activity, SharedPreferencesManager sharedPreferencesManager) {
        this.cloudFragment = cloudFragment;
        this.activity = activity;
        this.sharedPreferencesManager = sharedPreferencesManager;
    }

    public SyncDialogViewModel(Activity activity, EmployeeWorkingSessionsListViewModel workingSessionsListViewModel,
                               SharedPreferencesManager sharedPreferencesManager) {
        this.activity = activity;
        this.workingSessionsListViewModel = workingSessionsListViewModel;
        this.sharedPreferencesManager = sharedPreferencesManager;
    }

    /**
     * With showSyncOptions the user first chooses between login and email; otherwise the email
     * dialog opens directly.
     */
    public void buildSyncViaEmailDialog(boolean showSyncOptions) {
        if (!showSyncOptions) {
            showSyncViaEmailDialog();
            return;
        }
        DialogSyncDataBinding binding = DialogSyncDataBinding.inflate(activity.getLayoutInflater());
        binding.setSyncDataVM(this);
        syncDataDialog = new AlertDialog.Builder(activity).setView(binding.getRoot()).show();
    }

    /**
     * The offline flag makes the session lists hand the sessions recorded offline to the account
     * that logs in.
     */
    public void syncViaUser() {
        syncDataDialog.dismiss();
        sharedPreferencesManager.setOfflineMode(true);
        activity.startActivity(LoginActivity.Companion.createIntent(activity));
    }

    public void syncViaEmail() {
        syncDataDialog.dismiss();
        showSyncViaEmailDialog();
    }

    private void showSyncViaEmailDialog() {
        DialogSyncViaEmailBinding binding = DialogSyncViaEmailBinding.inflate(activity.getLayoutInflater());
        binding.setSyncViaEmailVM(this);
        View root = binding.getRoot();
        new AlertDialog.Builder(activity)
                .setView(root)
                .setPositiveButton(R.string.send, (dialog, which) -> {
                    String name = ((EditText) root.findViewById(R.id.sync_via_email_recipient_name)).getText().toString().trim();
                    String email = ((EditText) root.findViewById(R.id.sync_via_email_recipient_email)).getText().toString().trim();
                    String senderEmail = ((EditText) root.findViewById(R.id.sync_via_email_sender_email)).getText().toString().trim();
                    if (cloudFragment != null) {
                        cloudFragment.getEmailData(name, email, senderEmail);
                    } else {
                        workingSessionsListViewModel.syncDataViaEmail(name, email, senderEmail);
                    }
                })
                .setNegativeButton(R.string.cancel, null)
                .show();
    }
}
