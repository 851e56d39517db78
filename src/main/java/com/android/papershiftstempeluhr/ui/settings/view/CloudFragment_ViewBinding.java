/*
 * Binds CloudFragment's two buttons and three text views from an inflated layout and routes button
 * clicks to the fragment's handlers. unbind undoes all of it. ButterKnife.bind in the fragment
 * returns this object as its Unbinder, and onDestroyView calls unbind.
 */
package com.android.papershiftstempeluhr.ui.settings.view;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.android.papershiftstempeluhr.R;

public class CloudFragment_ViewBinding implements Unbinder {
  private CloudFragment target;

  private View view7f0b00e6;

  private View view7f0b00e7;

  /**
   * findRequiredView throws if an id is absent from the layout, and the message names the field
   * and method that needed it.
   */
  public CloudFragment_ViewBinding(final CloudFragment target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.cloud_fragment_connect_button, "field 'connectButton' and method 'connectButtonClicked'");
    target.connectButton = Utils.castView(view, R.id.cloud_fragment_connect_button, "field 'connectButton'", Button.class);
    view7f0b00e6 = view;
    // The debouncing listener drops a repeated tap that arrives in quick succession, so one press
    // cannot start the connect flow twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.connectButtonClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.cloud_fragment_disconnect_button, "field 'disconnectButton' and method 'disconnectButtonClicked'");
    target.disconnectButton = Utils.castView(view, R.id.cloud_fragment_disconnect_button, "field 'disconnectButton'", Button.class);
    view7f0b00e7 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.disconnectButtonClicked();
      }
    });
    target.emailTextView = Utils.findRequiredViewAsType(source, R.id.cloud_fragment_email_text_view, "field 'emailTextView'", TextView.class);
    target.companyTextView = Utils.findRequiredViewAsType(source, R.id.cloud_fragment_company_text_view, "field 'companyTextView'", TextView.class);
    target.locationTextView = Utils.findRequiredViewAsType(source, R.id.cloud_fragment_location_text_view, "field 'locationTextView'", TextView.class);
  }

  @Override
  public void unbind() {
    CloudFragment target = this.target;
    // A second unbind call fails here, since the target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling these fields is what CloudFragment.updateUi's null check detects after the view is
    // destroyed.
    target.connectButton = null;
    target.disconnectButton = null;
    target.emailTextView = null;
    target.companyTextView = null;
    target.locationTextView = null;

    // The clicked views are kept in fields only so their listeners can be detached here.
    view7f0b00e6.setOnClickListener(null);
    view7f0b00e6 = null;
    view7f0b00e7.setOnClickListener(null);
    view7f0b00e7 = null;
  }
}
