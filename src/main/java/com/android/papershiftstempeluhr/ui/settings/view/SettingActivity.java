/*
 * Hosts the settings screens and switches between them. On small portrait screens, layout setup is
 * handed to handlePortraitNormalScreens. Otherwise a master-detail layout is built, with the
 * settings list in one pane and a content fragment in the other. Selections from the list arrive
 * as Otto events and either replace the content fragment or open a web page. The shared
 * SettingActivityViewModel drives the dialogs through LiveData. A connectivity receiver is
 * registered in onResume and removed in onPause, and it shows or hides the offline bar. onCreate
 * uses the binding, the view model and the injected fields right after super.onCreate, so bindView
 * and injectMembers must have run by then.
 */
package com.android.papershiftstempeluhr.ui.settings.view;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.WindowManager;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;

import com.android.papershiftstempeluhr.R;
import com.android.papershiftstempeluhr.common.AndroidService;
import com.android.papershiftstempeluhr.common.ClockApp;
import com.android.papershiftstempeluhr.common.SharedPreferencesManager;
import com.android.papershiftstempeluhr.databinding.SettingActivityLayoutBinding;
import com.android.papershiftstempeluhr.db.AdminDao;
import com.android.papershiftstempeluhr.di.components.DaggerActivityComponent;
import com.android.papershiftstempeluhr.di.modules.ActivityModule;
import com.android.papershiftstempeluhr.ui.BaseActivity;
import com.android.papershiftstempeluhr.ui.ViewListener;
import com.android.papershiftstempeluhr.ui.events.AutoPauseSelectedEvent;
import com.android.papershiftstempeluhr.ui.events.SettingItemSelectedEvent;
import com.android.papershiftstempeluhr.ui.events.ShowLocationSelectionDialogEvent;
import com.android.papershiftstempeluhr.ui.login.LocationSelectionActivity;
import com.android.papershiftstempeluhr.ui.settings.SettingActivityExtKt;
import com.android.papershiftstempeluhr.ui.settings.SettingActivityViewModel;
import com.android.papershiftstempeluhr.ui.settings.view.tagging.SettingTaggingFragment;
import com.android.papershiftstempeluhr.ui.settings.view.tagging.SettingTagsListFragment;
import com.android.papershiftstempeluhr.util.AnalyticsEvent;
import com.android.papershiftstempeluhr.util.Constants;
import com.lanvitix.shared.utility.analytics.AnalyticsLoggerKt;
import com.lanvitix.uicomponents.shared.utils.ContextExtKt;
import com.lanvitix.uicomponents.shared.utils.CustomTabUtils;
import com.lanvitix.uicomponents.shared.utils.DialogUtils;
import com.squareup.otto.Subscribe;

import io.intercom.android.sdk.Intercom;

import java.util.ArrayList;
import java.util.Locale;

import javax.inject.Inject;

import rx.Subscription;

public class SettingActivity extends BaseActivity implements ViewListener, AutoPauseFragment.OnFragmentListener {
    /**
     * This tag is public, and setupObservers uses it to find the general fragment when enabling
     * the quick-start switch.
     */
    public static final String GENERAL_FRAGMENT_TAG = "general_fragment_tag";
    private static final String SETTING_LIST_FRAGMENT_TAG = "setting_list_fragment_tag";
    private static final String CLOUD_FRAGMENT_TAG = "cloud_fragment_tag";
    private static final String SETTINGS_SUPPORT_FRAGMENT_TAG = "settings_support_fragment_tag";
    private static final String SETTINGS_TAGGING_FRAGMENT_TAG = "settings_tagging_fragment_tag";
    private static final String SETTINGS_WHATS_NEW_FRAGMENT_TAG = "settings_whats_new_fragment_tag";
    /**
     * In spite of its name, this tag is given to the AutoPauseListFragment in navigationClicked
     * case 2.
     */
    private static final String EDIT_AUTOPAUSE_DIALOG_FRAGMENT_TAG = "add_autoPause_fragment_tag";
    /**
     * Holds only the size bits of screenLayout, for example SCREENLAYOUT_SIZE_NORMAL or
     * SCREENLAYOUT_SIZE_XLARGE.
     */
    private int screenSize;
    private static final String BUNDLE_EXTRA_SELECTED_FRAGMENT = "bundle_extra_selected_fragment";

    @Inject
    SharedPreferencesManager sharedPreferencesManager;

    @Inject
    AdminDao adminDao;

    @Inject
    AndroidService androidService;

    private BroadcastReceiver mReceiver = null;
    public SettingActivityLayoutBinding binding;
    private SettingActivityViewModel settingActivityViewModel;
    private long selectedAutoPauseId;
    private Subscription subscription;
    /**
     * Set when the tags list is shown, either by navigationClicked case 5 or by setTagsListOpen.
     * onBackPressed reads it to decide whether back returns to the tagging options or leaves the
     * activity.
     */
    private boolean isTagsListOpen = false;
    private static final String LOCATION_SELECTION_DIALOG_TAG = "location_selection_dialog";

    public static Intent createIntent(Context packageContext) {
        return new Intent(packageContext, SettingActivity.class);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
        if (settingActivityViewModel.trialOrSubscriptionExpired()) {
            displayTrialEndDialog();
        }

        Configuration config = getResources().getConfiguration();
        // Masking screenLayout keeps only the size class and drops the long/notch and
        // layout-direction bits.
        screenSize = config.screenLayout & Configuration.SCREENLAYOUT_SIZE_MASK;


        // On first creation, small portrait uses the single-pane handler and everything else gets
        // both panes. After recreation, a small screen in landscape replaces both panes with a new
        // list and a new general fragment, so the content pane goes back to the general settings.
        // Larger screens rebuild through addMasterDetailLayout.
        if (savedInstanceState == null) {
            if (this.isSmallPortrait()) {
                SettingActivityExtKt.handlePortraitNormalScreens(this);
            } else {
                this.addMasterDetailLayout();
            }
        } else {
            if (this.isSmallScreen()) {
                if (this.isSmallPortrait()) {
                    SettingActivityExtKt.handlePortraitNormalScreens(this);
                } else {
                    replaceFragment(binding.settingActivityListCardlayout.getId(), SettingsListFragment.newInstance(), SETTING_LIST_FRAGMENT_TAG);
                    replaceFragment(binding.settingActivityContentCardlayout.getId(), SettingsGeneralFragment.newInstance(), GENERAL_FRAGMENT_TAG);
                }
            } else {
                this.addMasterDetailLayout();
            }

        }


        setSupportActionBar(binding.settingActivityToolbar);

        // On first start the toolbar shows the app icon and has no up arrow. Otherwise a back
        // arrow tinted white is shown, and tapping it reaches onOptionsItemSelected with
        // android.R.id.home.
        if (sharedPreferencesManager.SettingsFragmentIsFirstStart()) {
            getSupportActionBar().setIcon(R.drawable.ic_action_icon_lanvitix);
        } else {
            Drawable upArrow = ContextCompat.getDrawable(this, R.drawable.back_green);
            upArrow.setColorFilter(ContextCompat.getColor(this, R.color.white), PorterDuff.Mode.SRC_ATOP);
            getSupportActionBar().setHomeAsUpIndicator(upArrow);
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setDisplayShowHomeEnabled(true);
        }
        this.settingActivityViewModel.checkForNewVersion();
        // Counted only on fresh creation, so a rotation does not record a second visit.
        if (savedInstanceState == null) {
            this.settingActivityViewModel.onScreenVisited();
        }
        this.settingActivityViewModel.checkForAndroidVersion();
        this.setupObservers();
        this.setupClickListeners();
        Intercom.client().setInAppMessageVisibility(Intercom.Visibility.VISIBLE);
    }

    public void setupObservers() {
        // The emitted value is ignored, and every emission opens the what's-new page.
        this.settingActivityViewModel.getNewVersionLiveData().observe(this, ignored -> this.launchWhatsNewUrl());

        this.settingActivityViewModel.getShowUpgradeAndroidVersionDialog().observe(this, show -> DialogUtils.INSTANCE.showUpgradeAndroidVersionAlertDialog(this));

        // When the quick-start dialog confirms, its callback enables the switch on the fragment
        // found by GENERAL_FRAGMENT_TAG. The lambda returns null because the callback type needs a
        // return value.
        this.settingActivityViewModel.getShowQuickStartTimeTrackingDialog().observe(this, show ->
                this.showQuickStartTimeTrackingDialog(() -> {
                    ((SettingsGeneralFragment) getSupportFragmentManager().findFragmentByTag(GENERAL_FRAGMENT_TAG)).setEnableQuickStartWorkingSessionSwitch();
                    return null;
                })
        );
    }

    public void setupClickListeners() {
        // Data binding leaves a view field null when the current layout variant lacks that view,
        // so these containers are wired only when they exist.
        if (this.binding.employeeSettingsWhatNewContainer != null) {
            this.binding.employeeSettingsWhatNewContainer.setOnClickListener((v) -> {
                this.launchWhatsNewUrl();
            });
        }
        if (this.binding.employeeSettingsCommunityForumContainer != null) {
            this.binding.employeeSettingsCommunityForumContainer.setOnClickListener((v) -> {
                this.launchCommunityForumUrl();
            });
        }
    }

    private void addMasterDetailLayout() {
        // If the layout has no content pane, the single-pane handler is used instead of filling
        // two panes.
        if (binding.settingActivityContentCardlayout == null || binding.settingActivityContentCardlayout == null) {
            SettingActivityExtKt.handlePortraitNormalScreens(this);
        } else {
            replaceFragment(binding.settingActivityListCardlayout.getId(), SettingsListFragment.newInstance(), SETTING_LIST_FRAGMENT_TAG);
            replaceFragment(binding.settingActivityContentCardlayout.getId(), SettingsGeneralFragment.newInstance(), GENERAL_FRAGMENT_TAG);
        }
    }


    @Override
    public void onBackPressed() {
        System.out.println("SettingActivity onBackPressed");
        // When the stored location psid is 0, back finishes the activity with RESULT_OK right
        // away.
        if (sharedPreferencesManager.loadCurrentLocationPsid() == 0) {
            setResult(RESULT_OK);
            finish(); // finish activity

        } else if (!sharedPreferencesManager.SettingsFragmentIsFirstStart()) {
            if (isTagsListOpen) {
                replaceFragmentWithAnimation(binding.settingActivityContentCardlayout.getId(), SettingTaggingFragment.newInstance(), SETTINGS_TAGGING_FRAGMENT_TAG, R.anim.fade_in, R.anim.fade_out);
                isTagsListOpen = false;
            } else {
                setResult(RESULT_OK);
                finish(); // finish activity
                // This still runs after finish(), because finish only schedules the activity to
                // close.
                sharedPreferencesManager.setFirstStart();
            }
        }

    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            // The toolbar's up arrow follows the same rules as the back button.
            case android.R.id.home:
                onBackPressed();
                return true;
            default:
        }

        return super.onOptionsItemSelected(item);
    }


    @Override
    public void onResume() {
        super.onResume();
        // The support container is wired only in small portrait, the layout where this launcher
        // view is used.
        if (this.isSmallPortrait()) {
            this.binding.employeeSettingsSupportContainer.setOnClickListener(view -> {
                AnalyticsLoggerKt.getAnalytics().logEvent(AnalyticsEvent.Settings.Support.INSTANCE.getSettingsSupportCard());
                startActivity(SupportActivity.createIntent(this));
            });
        }

        this.settingActivityViewModel.onResume();
        IntentFilter filters = new IntentFilter();
        filters.addAction("android.net.wifi.WIFI_STATE_CHANGED");
        filters.addAction("android.net.conn.CONNECTIVITY_CHANGE");

        // A new receiver is made on each resume and removed in onPause, so no more than one is
        // registered at a time.
        mReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                // A broadcast without network info falls back to the active network. No connected
                // network shows the offline bar. Each connected broadcast reloads employees.
                NetworkInfo networkInfo = intent.getParcelableExtra(ConnectivityManager.EXTRA_NETWORK_INFO);
                if (networkInfo == null) {
                    ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
                    networkInfo = cm != null ? cm.getActiveNetworkInfo() : null;
                }
                // When connected, the offline bar is hidden and employees are reloaded from the
                // sync service. Otherwise the bar is shown.
                if (networkInfo != null && networkInfo.isConnected()) {
                    binding.offlineBarLayout.setVisibility(View.GONE);
                    ClockApp app = (ClockApp) context.getApplicationContext();
                    app.getAppComponent().syncService().loadEmployees();
                } else {
                    binding.offlineBarLayout.setVisibility(View.VISIBLE);
                }
            }
        };
        registerReceiver(mReceiver, filters);
    }

    @Override
    public void onPause() {
        super.onPause();
        this.settingActivityViewModel.onPause();
        // The null check covers a pause that comes without a matching registration.
        if (mReceiver == null) {
            Log.i("BroadcastReceiver", "Do not unregister receiver as it was never registered");
        } else {
            unregisterReceiver(mReceiver);
            // The field is cleared so that a later onPause does not unregister the same receiver
            // twice.
            mReceiver = null;
        }
    }

    @Override
    protected void bindView() {
        // Taking the view model from ViewModelProvider keeps the same instance across
        // configuration changes. The assignments below read back from the binding the same object
        // that is stored into it here.
        settingActivityViewModel = new ViewModelProvider(this).get(SettingActivityViewModel.class);
        binding = DataBindingUtil.setContentView(this, getContentLayoutId());
        binding.setSettingActivityVM(settingActivityViewModel);
        screenSize = getResources().getConfiguration().screenLayout & Configuration.SCREENLAYOUT_SIZE_MASK;
        // Normal-size screens are allowed to follow the device orientation.
        if (screenSize == Configuration.SCREENLAYOUT_SIZE_NORMAL) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED);
        }
        if ((screenSize == Configuration.SCREENLAYOUT_SIZE_XLARGE)) {
            if (getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT) {
                settingActivityViewModel = binding.getSettingActivityVM();
            } else {
                settingActivityViewModel = binding.getSettingActivityVM();
            }
        }
        if ((screenSize == Configuration.SCREENLAYOUT_SIZE_XLARGE)) {
            if (getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT) {
                settingActivityViewModel = binding.getSettingActivityVM();
            } else {
                settingActivityViewModel = binding.getSettingActivityVM();
            }
        }

        if (screenSize == Configuration.SCREENLAYOUT_SIZE_NORMAL) {
            settingActivityViewModel = binding.getSettingActivityVM();
        }
        // The view model reports messages and state back through this activity.
        this.settingActivityViewModel.setViewListener(this);
    }

    /**
     * Lets fragments mark the tags list as open, so that back returns to the tagging options.
     */
    public void setTagsListOpen(boolean tagsListOpen) {
        isTagsListOpen = tagsListOpen;
    }

    @Override
    protected int getContentLayoutId() {
        return R.layout.setting_activity_layout;
    }


    @Override
    protected void injectMembers() {
        DaggerActivityComponent.builder()
                .baseComponent(((ClockApp) getApplication()).getAppComponent())
                .activityModule(new ActivityModule(this))
                .build()
                .inject(this);
    }

    @Subscribe
    public void showLocationSelectionDialog(ShowLocationSelectionDialogEvent showLocationSelectionDialogEvent) {
        startActivity(LocationSelectionActivity.createIntent(SettingActivity.this));
    }

    @Subscribe
    public void navigationClicked(SettingItemSelectedEvent settingItemSelectedEvent) {
        // The static tag list is reset on every navigation, so tags from an earlier screen do not
        // carry over.
        SettingTagsListFragment.tags = new ArrayList<>();

        // Maps the list position to content. 0 is general, 1 is cloud, 2 is the auto-pause list, 3
        // is support, 5 is the tags list, all shown in the content pane with a fade. 4 opens the
        // terms page, 6 opens what's new, 7 opens the community forum. Any other id does nothing.
        switch (settingItemSelectedEvent.getSettingsViewId()) {

            case 0:
                replaceFragmentWithAnimation(R.id.setting_activity_content_cardlayout, SettingsGeneralFragment.newInstance(), GENERAL_FRAGMENT_TAG, R.anim.fade_in, R.anim.fade_out);
                break;
            case 1:
                replaceFragmentWithAnimation(R.id.setting_activity_content_cardlayout, CloudFragment.newInstance(), CLOUD_FRAGMENT_TAG, R.anim.fade_in, R.anim.fade_out);
                break;
            case 2:
                replaceFragmentWithAnimation(R.id.setting_activity_content_cardlayout, AutoPauseListFragment.newInstance(), EDIT_AUTOPAUSE_DIALOG_FRAGMENT_TAG, R.anim.fade_in, R.anim.fade_out);
                break;
            case 3:
                replaceFragmentWithAnimation(R.id.setting_activity_content_cardlayout, SettingsSupportFragment.newInstance(), SETTINGS_SUPPORT_FRAGMENT_TAG, R.anim.fade_in, R.anim.fade_out);

                break;
            case 4:
                // The terms URL is chosen by the device's language code, for example "de" for a
                // German locale.
                CustomTabUtils.INSTANCE.launchUrl(Constants.INSTANCE.termsUrlString(Locale.getDefault().getLanguage()), getWindow().getDecorView().getRootView());
                break;
            case 5:
                replaceFragmentWithAnimation(R.id.setting_activity_content_cardlayout, SettingTagsListFragment.newInstance(-1), SETTINGS_TAGGING_FRAGMENT_TAG, R.anim.fade_in, R.anim.fade_out);
                // Back from the tags list leads to the tagging options (onBackPressed).
                isTagsListOpen = true;
                break;
            case 6:
                this.launchWhatsNewUrl();
                break;
            case 7:
                this.launchCommunityForumUrl();
                break;
            default:
                break;

        }

    }

    @Override
    protected void initiateFromBundle(Bundle bundle) {

    }


    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showContentView() {

    }

    @Override
    public void showMessage(String message) {
        // The check avoids showing a toast from an activity that has already been destroyed.
        if (!isDestroyed()) {
            ContextExtKt.showToastMessage(SettingActivity.this, message);
        }

    }

    @Override
    public void showValidationError() {

    }

    @Override
    public void showEmptyView() {

    }

    @Subscribe
    public void autoPauseSelected(AutoPauseSelectedEvent autoPauseSelectedEvent) {
        selectedAutoPauseId = autoPauseSelectedEvent.getAutoPauseId();


    }

    /**
     * This takes the same event type as autoPauseSelected, so Otto calls both methods for each
     * AutoPauseSelectedEvent. Both store the same id.
     */
    @Subscribe
    public void autoPauseEmpty(AutoPauseSelectedEvent autoPauseSelectedEvent) {
        selectedAutoPauseId = autoPauseSelectedEvent.getAutoPauseId();
    }

    @Override
    public void onAutoPauseClick() {
        // Called by AutoPauseFragment, and opens the auto-pause screen as its own activity.
        this.startActivity(AutoPauseActivity.createIntent(this));
    }
}
