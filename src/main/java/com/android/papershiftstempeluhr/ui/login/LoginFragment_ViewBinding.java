/*
 * Connects the views of a LoginFragment layout to the fragment's fields and click handlers. The
 * constructor looks up each view by id, casts it to the field's type and assigns it, and for five
 * of them installs a debounced click listener that calls a fragment method. unbind reverses this:
 * it drops the fragment reference, clears every bound field and removes the listeners it set, so
 * views no longer point at the fragment.
 */
package com.android.papershiftstempeluhr.ui.login;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.android.papershiftstempeluhr.R;
import com.google.android.material.textfield.TextInputLayout;

/**
 * The five View fields hold only the clickable views, so unbind can remove their listeners later.
 */
public final class LoginFragment_ViewBinding implements Unbinder {
  private LoginFragment target;

  private View loginButtonView;

  private View registerButtonView;

  private View tvAgbView;

  private View tvForgetPasswordView;

  private View tvSkipView;

  /**
   * Every lookup is required: if an id is missing from source, the lookup throws with the quoted
   * description in its message instead of leaving the field null.
   */
  public LoginFragment_ViewBinding(final LoginFragment target, View source) {
    this.target = target;

    target.emailEdtLayout = Utils.findRequiredViewAsType(source, R.id.login_fragment_email_edt_layout, "field 'emailEdtLayout'", TextInputLayout.class);
    target.emailEdt = Utils.findRequiredViewAsType(source, R.id.login_fragment_email_edt, "field 'emailEdt'", EditText.class);
    target.passwordEdtLayout = Utils.findRequiredViewAsType(source, R.id.login_fragment_password_edt_layout, "field 'passwordEdtLayout'", TextInputLayout.class);
    target.passwordEdt = Utils.findRequiredViewAsType(source, R.id.login_fragment_password_edt, "field 'passwordEdt'", EditText.class);
    // Reused for each clickable view in turn; each one is copied into its own field before being
    // reassigned.
    View view;
    view = Utils.findRequiredView(source, R.id.login_fragment_login_button, "field 'loginButton' and method 'login'");
    target.loginButton = Utils.castView(view, R.id.login_fragment_login_button, "field 'loginButton'", Button.class);
    loginButtonView = view;
    // A debounced listener drops a second click that arrives before the main thread has handled
    // the first, so a quick double tap calls login only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.login();
      }
    });
    view = Utils.findRequiredView(source, R.id.login_fragment_register_button, "field 'registerButton' and method 'goToSignUp'");
    target.registerButton = Utils.castView(view, R.id.login_fragment_register_button, "field 'registerButton'", Button.class);
    registerButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.goToSignUp();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_login_fragment_agb, "field 'tvAgb' and method 'onClickTermsAndConditionsLink'");
    target.tvAgb = Utils.castView(view, R.id.tv_login_fragment_agb, "field 'tvAgb'", TextView.class);
    tvAgbView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickTermsAndConditionsLink();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_login_fragment_forgot_password, "field 'tvForgetPassword' and method 'moveToForgetPassword'");
    target.tvForgetPassword = Utils.castView(view, R.id.tv_login_fragment_forgot_password, "field 'tvForgetPassword'", TextView.class);
    tvForgetPasswordView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.moveToForgetPassword();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_login_fragment_skip_login, "field 'tvSkip' and method 'skipLogin'");
    target.tvSkip = Utils.castView(view, R.id.tv_login_fragment_skip_login, "field 'tvSkip'", TextView.class);
    tvSkipView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.skipLogin();
      }
    });
    // Bound as a field only, with no listener, which is why unbind clears this field but does not
    // touch its click listener.
    target.changeServerUrlButton = Utils.findRequiredViewAsType(source, R.id.login_fragment_change_server_url_btn, "field 'changeServerUrlButton'", Button.class);
  }

  /**
   * Clears the target first, so a second call finds it null and throws instead of repeating the
   * work.
   */
  @Override
  public void unbind() {
    LoginFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.emailEdtLayout = null;
    target.emailEdt = null;
    target.passwordEdtLayout = null;
    target.passwordEdt = null;
    target.loginButton = null;
    target.registerButton = null;
    target.tvAgb = null;
    target.tvForgetPassword = null;
    target.tvSkip = null;
    target.changeServerUrlButton = null;

    // Removing the listeners cuts the last link from the views back to the fragment through the
    // anonymous listener classes.
    loginButtonView.setOnClickListener(null);
    loginButtonView = null;
    registerButtonView.setOnClickListener(null);
    registerButtonView = null;
    tvAgbView.setOnClickListener(null);
    tvAgbView = null;
    tvForgetPasswordView.setOnClickListener(null);
    tvForgetPasswordView = null;
    tvSkipView.setOnClickListener(null);
    tvSkipView = null;
  }
}
