/*
 * Shows the support screen, with a chat button that opens the Intercom messenger for the current
 * admin and a help-desk button that opens the FAQ URL from string resources. onCreateView injects
 * DAOs and services through a Dagger activity component, binds the click handlers with
 * ButterKnife, makes the Intercom launcher visible and sets up a debugging button. onDestroyView
 * hides the launcher and releases the ButterKnife binding. Each resume reports the screen to
 * Firebase Analytics and creates the external-storage directory if it is missing.
 */
package com.android.papershiftstempeluhr.ui.settings.view;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.android.papershiftstempeluhr.R;
import com.android.papershiftstempeluhr.common.AndroidService;
import com.android.papershiftstempeluhr.common.ClockApp;
import com.android.papershiftstempeluhr.common.SharedPreferencesManager;
import com.android.papershiftstempeluhr.db.AutoPauseDao;
import com.android.papershiftstempeluhr.db.EmployeeDao;
import com.android.papershiftstempeluhr.db.WorkingSessionDao;
import com.android.papershiftstempeluhr.di.components.DaggerActivityComponent;
import com.android.papershiftstempeluhr.di.modules.ActivityModule;
import com.android.papershiftstempeluhr.ui.settings.SettingsSupportFragmentExtKt;
import com.android.papershiftstempeluhr.util.AnalyticsEvent;
import com.lanvitix.shared.utility.analytics.AnalyticsLoggerKt;

import io.intercom.android.sdk.Company;
import io.intercom.android.sdk.Intercom;
import io.intercom.android.sdk.UserAttributes;
import io.intercom.android.sdk.identity.Registration;

import java.io.File;

import javax.inject.Inject;

public class SettingsSupportFragment extends Fragment {

  private Unbinder unbinder;

  /**
   * Both static fields are computed once, when the class loads, from the external storage root,
   * and are shared by all instances.
   */
  public static String path = Environment.getExternalStorageDirectory().getAbsolutePath();
  public static File Dir = new File(path);

  @Inject
  public AndroidService androidService;

  @Inject
  public SharedPreferencesManager sharedPreferencesManager;

  @Inject
  public AutoPauseDao autoPauseDao;

  @Inject
  public WorkingSessionDao workingSessionDao;

  @Inject
  public EmployeeDao employeeDao;


  public static Fragment newInstance() {
    return new SettingsSupportFragment();
  }


  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container,
      Bundle savedInstanceState) {
    View view = inflater
        .inflate(R.layout.settings_support_fragment, container, false);

    //Create Dagger Component
    DaggerActivityComponent.builder()
        .baseComponent(((ClockApp) getActivity().getApplication()).getAppComponent())
        .activityModule(new ActivityModule(getActivity()))
        .build()
        .inject(this);
    // Bound after injection; the returned Unbinder is kept so that onDestroyView can release the
    // bound views.
    unbinder = ButterKnife.bind(this, view);

    Intercom.client().setLauncherVisibility(Intercom.Visibility.VISIBLE);

    SettingsSupportFragmentExtKt.setupDebuggingButton(this, view);

    return view;
  }


  @OnClick(R.id.settings_support_contact_us_button_chat)
  public void chatContactUsButton() {
    AnalyticsLoggerKt.getAnalytics().logEvent(AnalyticsEvent.Settings.Support.INSTANCE.getContactUs());
    UserAttributes userAttributes;
    Company company;
    // An admin psid of 0 is treated as no signed-in admin: Intercom gets a fixed default user id
    // and a company with id "0", and no name or email. Otherwise the psid becomes the user id, the
    // enterprise psid becomes the company id, and the admin's name and email are sent.
    if (sharedPreferencesManager.loadCurrentAdminPsid() == 0) {
      Intercom.client()
          .registerIdentifiedUser(Registration.create().withUserId("Default user"));
      company = new Company.Builder().withName("Default Company").withCompanyId("0").
          build();
      userAttributes = new UserAttributes.Builder().withCompany(company).build();
      Intercom.client().updateUser(userAttributes);
    } else {
      Intercom.client().registerIdentifiedUser(Registration.create()
          .withUserId(String.valueOf(sharedPreferencesManager.loadCurrentAdminPsid())));
      company = new Company.Builder().withName(sharedPreferencesManager.loadCurrentEnterpriseName())
          .withCompanyId(
              String.valueOf(sharedPreferencesManager.loadCurrentEnterprisePsid())).build();
      userAttributes = new UserAttributes.Builder().withCompany(company)
          .withName(sharedPreferencesManager.loadCurrentAdminName())
          .withEmail(sharedPreferencesManager.loadCurrentAdminEmail())
          .build();
      Intercom.client().updateUser(userAttributes);
    }
    // Opened only after the user has been registered and updated, whichever branch ran.
    Intercom.client().displayMessenger();

  }


  @OnClick(R.id.support_helpdesk_contact_us_btn)
  public void helpDeskContactUsClicked() {
    AnalyticsLoggerKt.getAnalytics().logEvent(AnalyticsEvent.Settings.Support.INSTANCE.getFaq());
    // ACTION_VIEW lets the system pick an app that can show the URL; startActivity throws if no
    // app can.
    Intent intentReset = new Intent(Intent.ACTION_VIEW);
    intentReset.setData(Uri.parse(getString(R.string.settings_support_faq_url)));
    startActivity(intentReset);
  }


  @Override
  public void onDestroyView() {
    super.onDestroyView();
    // Undoes the VISIBLE set in onCreateView, so the launcher does not stay on screen after the
    // user leaves this screen.
    Intercom.client().setLauncherVisibility(Intercom.Visibility.GONE);
    unbinder.unbind();
  }


  @Override
  public void onResume() {
    super.onResume();
    AnalyticsLoggerKt.getAnalytics().getFirebaseAnalytics()
        .setCurrentScreen(getActivity(), AnalyticsEvent.Settings.Support.INSTANCE
            .getScreenEvent(), null);

    // mkdirs only returns false when the directory already exists, so calling it on every resume
    // does no harm.
    Dir.mkdirs();

  }

  @Override
  public void onPause() {
    super.onPause();
  }
}
