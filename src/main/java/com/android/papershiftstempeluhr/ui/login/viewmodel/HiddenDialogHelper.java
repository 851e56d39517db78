/*
 * Runs a dialog that edits one URL string, kept both in this shared object and in shared
 * preferences. showChangeUrlDialog loads the stored value and inflates a data-bound layout with
 * this object as its variable. It wires a spinner of fixed server URLs and a number field to
 * updateUrlFromSpinner, which rebuilds lanvitixUrl and notifies the binding so the layout
 * refreshes. The listener returned by saveNewUrl writes the current value back and closes the
 * dialog. Each call replaces the stored preferences manager, binding and dialog, so these fields
 * refer to the most recently shown dialog.
 */
package com.android.papershiftstempeluhr.ui.login.viewmodel;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;

import androidx.appcompat.app.AlertDialog;
import androidx.databinding.BaseObservable;

import com.android.papershiftstempeluhr.BR;
import com.android.papershiftstempeluhr.common.SharedPreferencesManager;
import com.android.papershiftstempeluhr.databinding.DialogChangeUrlBinding;
import com.android.papershiftstempeluhr.di.modules.ApiModule;

import java.util.Arrays;
import java.util.List;


/**
 * The hidden change-server-URL dialog of non-production builds. The spinner picks one of the known
 * servers (the "pr-{number}" one takes the number from its own field), the text field shows the
 * resulting URL and can be edited freely. Save stores it; ClockApp reads it at the next app start.
 */
public class HiddenDialogHelper extends BaseObservable {
    /**
     * Marker inside a server URL that is replaced by the typed number. Any entry containing it
     * makes the number field visible.
     */
    private static final String PR_NUMBER_PLACEHOLDER = "{number}";
    /**
     * Created on the first getInstance call and kept for the life of the process, so all callers
     * share one dialog state.
     */
    private static HiddenDialogHelper instance;

    /**
     * Public so the layout can read it through data binding under BR.lanvitixUrl.
     */
    public String lanvitixUrl;

    private SharedPreferencesManager sharedPreferencesManager;
    private DialogChangeUrlBinding binding;
    private AlertDialog dialog;

    public static HiddenDialogHelper getInstance() {
        if (instance == null) {
            instance = new HiddenDialogHelper();
        }
        return instance;
    }

    public void showChangeUrlDialog(Context context, SharedPreferencesManager sharedPreferencesManager) {
        this.sharedPreferencesManager = sharedPreferencesManager;
        lanvitixUrl = sharedPreferencesManager.getLanvitixUrl();
        binding = DialogChangeUrlBinding.inflate(LayoutInflater.from(context));
        binding.setDialogVm(this);

        // The order of this list fixes the spinner positions. A stored URL that is not in the list
        // gives indexOf -1, which Math.max turns into position 0.
        List<String> urls = Arrays.asList(ApiModule.LANVITIX_URL_PRODUCTION.toString(), ApiModule.LANVITIX_URL_STAGING.toString(),
                ApiModule.LANVITIX_URL_DEVELOP.toString(), ApiModule.LANVITIX_URL_BACKUP.toString(), ApiModule.LANVITIX_URL_HEROKU.toString());
        binding.psUrlsSpinner.setAdapter(new ArrayAdapter<>(context, android.R.layout.simple_spinner_dropdown_item, urls));
        // Preselecting before the listener is set keeps the stored URL in the text field until the
        // user picks another server.
        binding.psUrlsSpinner.setSelection(Math.max(urls.indexOf(lanvitixUrl), 0), false);
        // Starts hidden. Only updateUrlFromSpinner shows it, once a spinner selection is made.
        binding.prNumberEditText.setVisibility(View.GONE);
        binding.psUrlsSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                updateUrlFromSpinner();
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });
        binding.prNumberEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Every edit of the number rebuilds the whole URL from the selected entry, which
                // replaces any text typed into the URL field.
                updateUrlFromSpinner();
            }
        });
        // show() builds and displays the dialog. The result is kept so that saveNewUrl can dismiss
        // it.
        dialog = new AlertDialog.Builder(context).setView(binding.getRoot()).show();
    }

    private void updateUrlFromSpinner() {
        // The adapter holds Strings, so the selected item is cast back to String.
        String url = (String) binding.psUrlsSpinner.getSelectedItem();
        boolean isPrUrl = url.contains(PR_NUMBER_PLACEHOLDER);
        binding.prNumberEditText.setVisibility(isPrUrl ? View.VISIBLE : View.GONE);
        // For example, an entry containing "pr-{number}" with 42 typed becomes "pr-42". With an
        // empty number field, the placeholder is simply removed.
        lanvitixUrl = isPrUrl ? url.replace(PR_NUMBER_PLACEHOLDER, binding.prNumberEditText.getText().toString()) : url;
        // Tells the binding that the property changed, so the bound view shows the new URL.
        notifyPropertyChanged(BR.lanvitixUrl);
    }

    public View.OnClickListener saveNewUrl() {
        return view -> {
            // Saves whatever lanvitixUrl holds at the moment of the tap: the spinner's value, the
            // value built with the number, or the unchanged stored URL.
            sharedPreferencesManager.saveLanvitixUrl(lanvitixUrl);
            dialog.dismiss();
        };
    }
}
