/*
 * Shows the tagging settings pane. injectMembers builds an activity component on top of the app's
 * base component and fills the view model and preference manager. bindView then registers this
 * fragment as the view model's listener, wires the two buttons and binds six switches, each to a
 * view model getter for its starting state and a preference setter for changes. Switch changes go
 * straight to SharedPreferencesManager, while the refresh button goes through the view model.
 */
package com.android.papershiftstempeluhr.ui.settings.view.tagging;

import android.view.View;
import android.widget.CompoundButton;

import androidx.fragment.app.Fragment;

import com.android.papershiftstempeluhr.R;
import com.android.papershiftstempeluhr.common.ClockApp;
import com.android.papershiftstempeluhr.common.SharedPreferencesManager;
import com.android.papershiftstempeluhr.di.components.DaggerActivityComponent;
import com.android.papershiftstempeluhr.di.modules.ActivityModule;
import com.android.papershiftstempeluhr.model.LocationTag;
import com.android.papershiftstempeluhr.ui.BaseFragment;
import com.android.papershiftstempeluhr.ui.settings.view.SettingActivity;
import com.android.papershiftstempeluhr.ui.settings.viewmodel.SettingTaggingViewModel;
import com.android.papershiftstempeluhr.util.AnalyticsEvent;
import com.lanvitix.shared.utility.analytics.AnalyticsLoggerKt;

import java.util.List;
import java.util.function.Consumer;

import javax.inject.Inject;

/**
 * Tagging pane of the settings: its switches set the tagging options, its buttons open the
 * location's tag list or refresh the stored tags from the server.
 */
public class SettingTaggingFragment extends BaseFragment implements SettingTaggingViewModel.SettingTaggingView {

    /**
     * Passed as the tag argument when the tag list replaces this pane in the settings card layout.
     */
    private static final String SETTINGS_TAGGING_FRAGMENT_TAG = "settings_tagging_fragment_tag";

    @Inject
    SettingTaggingViewModel viewModel;

    @Inject
    SharedPreferencesManager sharedPreferencesManager;

    public static Fragment newInstance() {
        return new SettingTaggingFragment();
    }

    @Override
    protected int layoutToInflate() {
        return R.layout.setting_tagging_fragment;
    }

    /**
     * Needs an attached fragment: it reads the activity and casts its application to ClockApp,
     * whose app component the new activity component builds on.
     */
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
        // Registered before the buttons are wired, so callbacks that refreshLocationTags triggers
        // reach this fragment.
        viewModel.setViewListener(this);
        view.findViewById(R.id.setting_tagging_show_tags_button).setOnClickListener(v -> {
            AnalyticsLoggerKt.getAnalytics().logEvent(AnalyticsEvent.Settings.Tagging.INSTANCE.getShowTags());
            // SettingActivity brings this pane back when back is pressed on the list.
            ((SettingActivity) getActivity()).setTagsListOpen(true);
            // The list fragment takes this pane's place in setting_activity_content_cardlayout,
            // with fade_in for the entering fragment and fade_out for this one.
            replaceFragmentWithAnimation(R.id.setting_activity_content_cardlayout, SettingTagsListFragment.newInstance(-1),
                    SETTINGS_TAGGING_FRAGMENT_TAG, R.anim.fade_in, R.anim.fade_out);
        });
        view.findViewById(R.id.setting_tagging_refresh_tags_button).setOnClickListener(v -> {
            AnalyticsLoggerKt.getAnalytics().logEvent(AnalyticsEvent.Settings.Tagging.INSTANCE.getRefreshTags());
            // Only starts the refresh; the outcome comes back through the SettingTaggingView
            // callbacks below.
            viewModel.refreshLocationTags();
        });
        // Each tagging option shows its stored state and stores what the user sets.
        join(view, R.id.setting_tagging_enable_tagging_switch, viewModel.isTaggingEnabled(), sharedPreferencesManager::setTaggingEnabled);
        join(view, R.id.setting_tagging_clock_in_switch, viewModel.isClockInEnabled(), sharedPreferencesManager::setEnableClockIn);
        join(view, R.id.setting_tagging_clock_out_switch, viewModel.isClockOutEnabled(), sharedPreferencesManager::setEnableClockOut);
        join(view, R.id.setting_tagging_clock_in_break_switch, viewModel.isBreakClockInEnabled(), sharedPreferencesManager::setEnableBreakClockIn);
        join(view, R.id.setting_tagging_clock_out_break_switch, viewModel.isBreakClockOutEnabled(), sharedPreferencesManager::setEnableBreakClockOut);
        join(view, R.id.setting_tagging_refresh_automatic_switch, viewModel.isRefreshingAutomaticEnabled(), sharedPreferencesManager::setenableRefreshAutomatic);
    }

    /**
     * Example: with tagging stored as enabled, the switch opens checked, and turning it off calls
     * setTaggingEnabled(false).
     */
    private static void join(View view, int switchId, boolean stored, Consumer<Boolean> store) {
        CompoundButton toggle = view.findViewById(switchId);
        // Checked before the listener is attached, so showing the stored value does not write it
        // back; with the listener set first, a stored true would flip the unchecked switch and
        // call store once on every bind.
        toggle.setChecked(stored);
        // A CompoundButton holds one change listener, so binding the view again replaces the old
        // writer instead of adding a second one.
        toggle.setOnCheckedChangeListener((button, isChecked) -> store.accept(isChecked));
    }

    @Override
    public void onListOfTagsLoaded(List<LocationTag> locationTags) {
        // The refreshed tags are stored by the view model; the tag list shows them.
    }

    @Override
    public void showMessage(String message) {
        // Messages from the view model appear as a toast through BaseFragment.
        showToast(message);
    }

    /**
     * This and the view callbacks below are left empty; the pane shows no loading, empty or
     * validation state.
     */
    @Override
    public void showValidationError() {

    }

    @Override
    public void showEmptyView() {

    }

    @Override
    public void showContentView() {

    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }
}
