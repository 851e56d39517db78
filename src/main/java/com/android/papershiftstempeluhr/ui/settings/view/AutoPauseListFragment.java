/*
 * Shows the settings list of automatic pauses and lets the user add one from the floating button,
 * or edit or delete the selected one from the options menu. Injection fills the adapter, view
 * model and bus, and bindView then attaches the view model and makes this fragment its
 * ViewListener. The adapter reports list and selection changes as Otto bus events, which the
 * @Subscribe methods here receive to store the selected id, swap the empty and content layouts and
 * set autoPauseExist. Each of those methods invalidates the options menu so that
 * onCreateOptionsMenu runs again. onResume and onPause are passed on to the view model.
 */
package com.android.papershiftstempeluhr.ui.settings.view;

import android.content.res.Configuration;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.android.papershiftstempeluhr.R;
import com.android.papershiftstempeluhr.common.ClockApp;
import com.android.papershiftstempeluhr.databinding.SettingsAutoPauseFragmentBinding;
import com.android.papershiftstempeluhr.di.components.DaggerActivityComponent;
import com.android.papershiftstempeluhr.di.modules.ActivityModule;
import com.android.papershiftstempeluhr.ui.BaseFragment;
import com.android.papershiftstempeluhr.ui.ItemClickSupport;
import com.android.papershiftstempeluhr.ui.ViewListener;
import com.android.papershiftstempeluhr.ui.events.AddAutoPauseEvent;
import com.android.papershiftstempeluhr.ui.events.AutoPauseEmptyEvent;
import com.android.papershiftstempeluhr.ui.events.AutoPauseSelectedEvent;
import com.android.papershiftstempeluhr.ui.events.DeleteAutoPauseEvent;
import com.android.papershiftstempeluhr.ui.events.FirstAutoPauseAddedEvent;
import com.android.papershiftstempeluhr.ui.settings.viewmodel.SettingsAutoPauseViewModel;
import com.android.papershiftstempeluhr.util.AnalyticsEvent;
import com.lanvitix.shared.utility.analytics.AnalyticsLoggerKt;
import com.squareup.otto.Subscribe;

import javax.inject.Inject;

public class AutoPauseListFragment extends BaseFragment implements ViewListener {

  /**
   * Fragment-manager tags under which the add and edit dialogs are shown.
   */
  private static final String ADD_AUTO_PAUSE_DIALOG_FRAGMENT_TAG = "add_auto_pause_fragment_tag";
  private static final String EDIT_AUTO_PAUSE_DIALOG_FRAGMENT_TAG = "edit_auto_Pause_fragment_tag";

  @Inject AutoPauseRecyclerViewAdapter adapter;
  @Inject SettingsAutoPauseViewModel settingsAutoPauseViewModel;
  /**
   * Id from the latest AutoPauseSelectedEvent, read by delete and edit; clearing the selection
   * does not reset it, so onOptionsItemSelected checks the adapter's position first.
   */
  private long selectedAutoPauseId;
  /**
   * Starts false, so edit and delete stay hidden until a FirstAutoPauseAddedEvent arrives.
   */
  private boolean autoPauseExist;
  private SettingsAutoPauseFragmentBinding binding;

  public static BaseFragment newInstance() {
    return new AutoPauseListFragment();
  }

  @Override protected int layoutToInflate() {
    return R.layout.settings_auto_pause_fragment;
  }

  /**
   * Builds an activity component from the application's component and the host activity, then
   * injects the bus, view model and adapter; it needs an attached activity whose application is
   * ClockApp.
   */
  @Override protected void injectMembers() {
    DaggerActivityComponent.builder()
        .baseComponent(((ClockApp) getActivity().getApplication()).getAppComponent())
        .activityModule(new ActivityModule(getActivity()))
        .build()
        .inject(this);
  }

  @Override protected void bindView(View view) {
    binding = SettingsAutoPauseFragmentBinding.bind(view);
    binding.setAutoPauseListVM(settingsAutoPauseViewModel);

    // On xlarge and normal screens the view model is taken back from the binding
    int screenSize = getResources().getConfiguration().screenLayout & Configuration.SCREENLAYOUT_SIZE_MASK;

    if (screenSize == Configuration.SCREENLAYOUT_SIZE_XLARGE) {
      settingsAutoPauseViewModel = binding.getAutoPauseListVM();
    }
    if (screenSize == Configuration.SCREENLAYOUT_SIZE_NORMAL) {
      settingsAutoPauseViewModel = binding.getAutoPauseListVM();
    }

    // Runs after any replacement above, so the listener is set on the instance that is then in
    // use.
    settingsAutoPauseViewModel.setViewListener(this);
  }

  @Override public void onViewCreated(View view, Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
    // Without this the fragment's onCreateOptionsMenu and onOptionsItemSelected are never called.
    setHasOptionsMenu(true);

    setupRecyclerView();

    binding.settingsAutoPauseFragmentAddAutoPauseFab.setOnClickListener(view1 -> {
      AnalyticsLoggerKt.getAnalytics().logEvent(AnalyticsEvent.Settings.AutoPauseList.INSTANCE.getAddAutoPause());
      new AddAutoPauseEvent();
      // -1 clears the highlight before the add dialog opens; the adapter posts no selection event
      // for a negative position.
      adapter.updateSelectedPosition(-1);
      AddAutoPauseDialog.newInstance()
          .show(getActivity().getSupportFragmentManager(), ADD_AUTO_PAUSE_DIALOG_FRAGMENT_TAG);
    });
  }

  @Override
  public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
    inflater.inflate(R.menu.settings_menu, menu);

    //Check if autopause exist to hide the edit and delete options from the menu
    if (!autoPauseExist) {
      menu.findItem(R.id.menu_delete_autoPause).setVisible(false);
      menu.findItem(R.id.menu_edit_autoPause).setVisible(false);
    } else {
      menu.findItem(R.id.menu_delete_autoPause).setVisible(true);
      menu.findItem(R.id.menu_edit_autoPause).setVisible(true);
    }
    super.onCreateOptionsMenu(menu, inflater);
  }

  @Override
  public boolean onOptionsItemSelected(MenuItem item) {
    // -1 means no row is selected; any menu item then only shows a toast and falls through to
    // super, as does an item other than delete or edit.
    if (adapter.getSelectedPosition() != -1) {
      switch (item.getItemId()) {
        case R.id.menu_delete_autoPause:
          AnalyticsLoggerKt.getAnalytics().logEvent(
              AnalyticsEvent.Settings.AutoPauseList.INSTANCE.getAutoPauseDeleted());
          settingsAutoPauseViewModel.deleteAutoPause(selectedAutoPauseId);
          adapter.updateSelectedPosition(-1);
          new DeleteAutoPauseEvent();
          return true;
        case R.id.menu_edit_autoPause:
          AnalyticsLoggerKt.getAnalytics().logEvent(
              AnalyticsEvent.Settings.AutoPauseList.INSTANCE.getAutoPauseEdited());
          // The selection is cleared before the dialog opens, and the id is passed in as it stands
          // now.
          adapter.updateSelectedPosition(-1);
          EditAutoPauseDialog.newInstance(selectedAutoPauseId)
              .show(getFragmentManager(), EDIT_AUTO_PAUSE_DIALOG_FRAGMENT_TAG);
          return true;
      }
    } else {
      showToast(getString(R.string.choose_an_item));
    }
    return super.onOptionsItemSelected(item);
  }

  private void setupRecyclerView() {
    LinearLayoutManager layoutManager =
        new LinearLayoutManager(binding.settingsAutoPauseFragmentRecyclerview.getContext());
    binding.settingsAutoPauseFragmentRecyclerview.setLayoutManager(layoutManager);
    binding.settingsAutoPauseFragmentRecyclerview.setAdapter(adapter);
    ItemClickSupport.addTo(binding.settingsAutoPauseFragmentRecyclerview)
        .setOnItemClickListener((recyclerView1, position, v) -> {
          // Colours the tapped row at once; the adapter's updateSelectedPosition then rebinds both
          // the old and the new row, which sets their final highlight.
          v.setBackgroundColor(
              v.getContext().getResources().getColor(R.color.colorPrimaryTransparent));
          adapter.updateSelectedPosition(position);
        });
  }

  @Override public void onResume() {
    super.onResume();
    // Reports this screen's name to Firebase Analytics on every resume, including returns from the
    // dialogs.
    AnalyticsLoggerKt.getAnalytics().getFirebaseAnalytics()
        .setCurrentScreen(getActivity(), AnalyticsEvent.Settings.AutoPauseList.INSTANCE.getScreenEvent(), null);
    settingsAutoPauseViewModel.onResume();
  }

  @Override public void onPause() {
    super.onPause();
    settingsAutoPauseViewModel.onPause();
  }

  @Override public void showLoading() {

  }

  @Override public void hideLoading() {

  }

  @Override public void showValidationError() {

  }

  @Override public void showMessage(String message) {
    // Forwards to the host activity only while attached and visible; the cast requires that
    // activity to implement ViewListener.
    if (getActivity() != null && isVisible()) {
      ((ViewListener) getActivity()).showMessage(message);
    }
  }

  @Subscribe
  public void autoPauseListEmpty(AutoPauseEmptyEvent autoPauseEmptyEvent) {
    showEmptyView();
    autoPauseExist = false;
    getActivity().invalidateOptionsMenu();
  }

  @Subscribe
  public void autoPauseSelected(AutoPauseSelectedEvent autoPauseSelectedEvent) {
    // Stores the id only; the highlight in the list is handled by the adapter.
    selectedAutoPauseId = autoPauseSelectedEvent.getAutoPauseId();
    AnalyticsLoggerKt.getAnalytics().logEvent(AnalyticsEvent.Settings.AutoPauseList.INSTANCE.getItemSelected());
  }

  @Subscribe
  public void firstAutoPauseAdded(FirstAutoPauseAddedEvent firstEmployeeAddedEvent) {
    showContentView();
    autoPauseExist = true;
    getActivity().invalidateOptionsMenu();
  }

  @Override public void showEmptyView() {
    binding.autoPauseFragmentEmptyLayout.setVisibility(View.VISIBLE);
    // INVISIBLE rather than GONE keeps the hidden layout's space.
    binding.autPauseFragmentContentLayout.setVisibility(View.INVISIBLE);
  }

  @Override public void showContentView() {
    binding.autoPauseFragmentEmptyLayout.setVisibility(View.INVISIBLE);
    binding.autPauseFragmentContentLayout.setVisibility(View.VISIBLE);
  }
}
