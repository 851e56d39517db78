/*
 * Shows the employee's settings screen. It binds the layout, attaches a view model, sets up a
 * toolbar with a white back arrow and fade transitions, and adds the general and cloud settings
 * fragments on first creation. Taps on its rows open other activities or links. Pause events are
 * passed on to the view model. When the auto-pause fragment reports a click, this activity opens
 * the auto-pause screen.
 */
package com.android.papershiftstempeluhr.ui.tracking.employee.view;

import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.transition.Fade;
import android.transition.Transition;
import android.view.MenuItem;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;

import com.android.papershiftstempeluhr.R;
import com.android.papershiftstempeluhr.common.ClockApp;
import com.android.papershiftstempeluhr.databinding.EmployeeSettingsActivityBinding;
import com.android.papershiftstempeluhr.di.components.DaggerActivityComponent;
import com.android.papershiftstempeluhr.di.modules.ActivityModule;
import com.android.papershiftstempeluhr.ui.BaseActivity;
import com.android.papershiftstempeluhr.ui.settings.EmployeeSettingsViewModel;
import com.android.papershiftstempeluhr.ui.settings.view.AutoPauseActivity;
import com.android.papershiftstempeluhr.ui.settings.view.AutoPauseFragment;
import com.android.papershiftstempeluhr.ui.settings.view.CloudFragment;
import com.android.papershiftstempeluhr.ui.settings.view.SettingsGeneralFragment;
import com.android.papershiftstempeluhr.ui.settings.view.SupportActivity;

/**
 This Activity controls view of settings options for
 User.
 */

public class EmployeeSettingsActivity extends BaseActivity implements AutoPauseFragment.OnFragmentListener {

    /**
     * Tags passed to addFragment so the fragments can be found again in the FragmentManager; only
     * the general and login tags are used here.
     */
    public static final String GENERAL_FRAGMENT_TAG    = "general_fragment_tag";
    public static final String TAGGIGN_FRAGMENT_TAG    = "tagging_fragment_tag";
    public static final String SUPPORT_FRAGMENT_TAG    = "support_fragment_tag";
    public static final String AUTO_PAUSE_FRAGMENT_TAG = "auto_pause_fragment_tag";
    public static final String LOGIN_FRAGMENT_TAG      = "login_fragment_tag";

    /**
     * Holds one of the Configuration SCREENLAYOUT_SIZE values, from 1 for small to 4 for xlarge,
     * or 0 if undefined.
     */
    public int screenSize;
    /**
     * Assigned in bindView, which must have run by the time onCreate reaches its first binding
     * call, or that call fails on null.
     */
    private EmployeeSettingsActivityBinding binding;
    EmployeeSettingsViewModel employeeSettingsViewModel;


    @Override protected void initiateFromBundle(Bundle arguments) {

    }

    @Override protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // bindView also passes the view model to the binding, but if it runs inside super.onCreate
        // the field is still null then, so it is set again here.
        employeeSettingsViewModel = new ViewModelProvider(this).get(EmployeeSettingsViewModel.class);
        binding.setEmployeeSettingsVM(employeeSettingsViewModel);

        // screen size bits of the layout configuration
        screenSize = getResources().getConfiguration().screenLayout & 0xf;
        setSupportActionBar(binding.toolbarEmployeeSettingsActivity);
        Drawable back = ContextCompat.getDrawable(this, R.drawable.back_green);
        // SRC_ATOP paints the icon white while keeping its shape from the drawable's alpha.
        back.setColorFilter(ContextCompat.getColor(this, R.color.white),
                            PorterDuff.Mode.SRC_ATOP);
        Transition transition = new Fade();
        // Excluding the system bar backgrounds keeps them from fading with the content during the
        // window transition.
        transition.excludeTarget(android.R.id.statusBarBackground, true);
        transition.excludeTarget(android.R.id.navigationBarBackground, true);
        getWindow().setExitTransition(transition);
        getWindow().setEnterTransition(transition);
        getSupportActionBar().setHomeAsUpIndicator(back);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        // On recreation the FragmentManager restores the fragments itself, so adding them again
        // would put a second copy in each frame.
        if (savedInstanceState == null) {
            addFragment(R.id.employee_settings_signature_frame, SettingsGeneralFragment.newInstance(), GENERAL_FRAGMENT_TAG);
            addFragment(R.id.employee_settings_login_frame, CloudFragment.newInstance(), LOGIN_FRAGMENT_TAG);
        }
        setupClickListeners();
    }

    public void setupClickListeners(){
        binding.employeeSettingsWhatNewContainer.setOnClickListener(v -> launchWhatsNewUrl());
        binding.employeeSettingsCommunityForumContainer.setOnClickListener(v -> launchCommunityForumUrl());
    }


    @Override protected void bindView() {
        binding = DataBindingUtil.setContentView(this, getContentLayoutId());
        binding.setEmployeeSettingsVM(employeeSettingsViewModel);
    }

    @Override protected int getContentLayoutId() {
        return R.layout.employee_settings_activity;
    }

    @Override protected void injectMembers() {
        // Builds the activity component on top of the application-wide component; the cast
        // requires the application to be a ClockApp.
        DaggerActivityComponent.builder().baseComponent(((ClockApp) getApplication())
                .getAppComponent()).activityModule(new ActivityModule(this)).build()
                .inject(this);
    }

    @Override public void onResume() {
        super.onResume();
        // This listener is reattached on every resume, replacing the previous one on the same
        // view.
        binding.employeeSettingsSupportContainer.setOnClickListener(v -> startActivity(SupportActivity.createIntent(this)));
    }

    @Override public void onPause() {
        super.onPause();
        // Lets the view model act each time the screen leaves the foreground.
        employeeSettingsViewModel.onPause();
    }

    @Override public boolean onOptionsItemSelected(MenuItem item) {

        int id = item.getItemId();
        // The toolbar's up arrow acts like the back button and fades out instead of using the
        // default animation.
        if (id == android.R.id.home) {
            onBackPressed();
            overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Called by AutoPauseFragment through its listener interface.
     */
    @Override public void onAutoPauseClick() {
        startActivity(AutoPauseActivity.createIntent(this));
    }
}
