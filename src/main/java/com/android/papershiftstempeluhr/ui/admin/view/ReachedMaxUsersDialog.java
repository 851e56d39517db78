/*
 * Dialog fragment whose upgrade button opens a support web page in an outside viewer. The base
 * class drives setup through the injectMembers, bindView and layoutToInflate hooks. bindView
 * stores the data binding that setupListeners later reads from onResume.
 */
package com.android.papershiftstempeluhr.ui.admin.view;

import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.DialogFragment;

import com.android.papershiftstempeluhr.R;
import com.android.papershiftstempeluhr.common.ClockApp;
import com.android.papershiftstempeluhr.databinding.DialogReachedMaxUserBinding;
import com.android.papershiftstempeluhr.di.components.DaggerActivityComponent;
import com.android.papershiftstempeluhr.di.modules.ActivityModule;
import com.android.papershiftstempeluhr.ui.BaseDialogFragment;

public class ReachedMaxUsersDialog extends BaseDialogFragment {
  private DialogReachedMaxUserBinding binding;

  public static DialogFragment newInstance() {
    return new ReachedMaxUsersDialog();
  }

  @Override public Dialog onCreateDialog(Bundle savedInstanceState) {
    return super.onCreateDialog(savedInstanceState);
  }

  /**
   * The listener is attached on every resume. setOnClickListener replaces the previous listener,
   * so repeated resumes add no duplicates. binding must already have been set by bindView.
   */
  @Override public void onResume() {
    super.onResume();
    setupListeners();
  }

  @Override public void onSaveInstanceState(Bundle outState) {
    super.onSaveInstanceState(outState);
  }

  /**
   * Builds a new component on each call from the application's app component. It needs an attached
   * activity whose application is ClockApp, or the cast fails.
   */
  @Override protected void injectMembers() {
    DaggerActivityComponent.builder()
        .baseComponent(((ClockApp) getActivity().getApplication()).getAppComponent())
        .activityModule(new ActivityModule(getActivity()))
        .build()
        .inject(this);
  }

  @Override protected void bindView(View view) {
    binding = DialogReachedMaxUserBinding.bind(view);
  }

  /**
   * The click fires an ACTION_VIEW intent, so the system picks an app that can show the URL,
   * usually a browser.
   */
  private void setupListeners() {
    binding.dialogReachedMaxUsersUpgradeButton.setOnClickListener(view ->
        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(
            "http://support.vendor.example/hc/de/articles/115000944029-Mitarbeitergrenze-erreicht-Mitarbeiterkontingent-erh%C3%B6hen"))));
  }

  @Override protected int layoutToInflate() {
    return R.layout.dialog_reached_max_user;
  }
}
