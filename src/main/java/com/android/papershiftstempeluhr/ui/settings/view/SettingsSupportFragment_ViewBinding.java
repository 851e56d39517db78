/*
 * Connects the two contact buttons in a SettingsSupportFragment's view to the fragment's handlers,
 * and later detaches them. The constructor finds each required view in source, keeps it in a field
 * and attaches a click listener that calls the matching method on target. unbind removes both
 * listeners and drops every reference; it may run only once per binding.
 */
package com.android.papershiftstempeluhr.ui.settings.view;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.android.papershiftstempeluhr.R;

public class SettingsSupportFragment_ViewBinding implements Unbinder {
  private SettingsSupportFragment target;

  private View chatContactUsButtonView;

  private View helpDeskContactUsButtonView;

  public SettingsSupportFragment_ViewBinding(final SettingsSupportFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent from source, and the description string names
    // the handler in that error.
    view = Utils.findRequiredView(source, R.id.settings_support_contact_us_button_chat, "method 'chatContactUsButton'");
    chatContactUsButtonView = view;
    // DebouncingOnClickListener ignores repeated clicks that arrive in quick succession, so one
    // tap calls the handler only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.chatContactUsButton();
      }
    });
    view = Utils.findRequiredView(source, R.id.support_helpdesk_contact_us_btn, "method 'helpDeskContactUsClicked'");
    helpDeskContactUsButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.helpDeskContactUsClicked();
      }
    });
  }

  @Override
  public void unbind() {
    // target is cleared on the first call, so any second call fails here instead of touching the
    // already nulled views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    chatContactUsButtonView.setOnClickListener(null);
    chatContactUsButtonView = null;
    helpDeskContactUsButtonView.setOnClickListener(null);
    helpDeskContactUsButtonView = null;
  }
}
