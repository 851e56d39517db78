/*
 * Shows the list of setting entries in a RecyclerView and announces each tap on the Otto bus as a
 * SettingItemSelectedEvent that carries the tapped position. onCreateView injects the bus and
 * preferences manager through a Dagger activity component and registers with the bus. It then
 * builds eight fixed entries and hands them to a SettingsRecyclerViewAdapter, which tracks the
 * highlighted entry. The selection is written to the saved-state bundle and read back when the
 * view is recreated, and onDestroyView undoes the bus registration.
 */
package com.android.papershiftstempeluhr.ui.settings.view;

import android.content.res.Configuration;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.android.papershiftstempeluhr.R;
import com.android.papershiftstempeluhr.common.ClockApp;
import com.android.papershiftstempeluhr.common.SharedPreferencesManager;
import com.android.papershiftstempeluhr.di.components.DaggerActivityComponent;
import com.android.papershiftstempeluhr.di.modules.ActivityModule;
import com.android.papershiftstempeluhr.model.SettingItem;
import com.android.papershiftstempeluhr.ui.ItemClickSupport;
import com.android.papershiftstempeluhr.ui.ViewListener;
import com.android.papershiftstempeluhr.ui.events.SettingItemSelectedEvent;
import com.android.papershiftstempeluhr.util.AnalyticsEvent;
import com.android.papershiftstempeluhr.util.custom.CustomGridLayoutManager;
import com.lanvitix.shared.utility.analytics.AnalyticsLoggerKt;
import com.lanvitix.shared.utility.bugreporting.InstabugHelper;
import com.squareup.otto.Bus;

import javax.inject.Inject;

public class SettingsListFragment extends Fragment implements ViewListener {

  /**
   * Bundle key under which the adapter's selected position survives recreation.
   */
  private static final String BUNDLE_EXTRA_SELECTED_ITEM = "bundle_extra_selected_item";

  @Inject
  Bus bus;

  @Inject
  SharedPreferencesManager sharedPreferencesManager;

  RecyclerView recyclerView;
  LinearLayoutManager linearLayoutManager;
  CustomGridLayoutManager gridLayoutManager;
  private SettingsRecyclerViewAdapter mAdapter;

  public static Fragment newInstance() {
    return new SettingsListFragment();
  }


  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container,
      Bundle savedInstanceState) {

    // Must run before bus.register below, since bus stays null until injection.
    injectMembers();

    View view = inflater.inflate(R.layout.settings_list_fragment_layout, container, false);
    bus.register(this);

    recyclerView = view.findViewById(R.id.settings_list_fragment_recyclerview);
    // Portrait gets a CustomGridLayoutManager and landscape a vertical LinearLayoutManager; only
    // the manager for the current orientation is created, so the other field stays null.
    if (this.getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT) {
      gridLayoutManager = new CustomGridLayoutManager(getActivity(), 8);
      recyclerView.setLayoutManager(gridLayoutManager);
    } else {
      linearLayoutManager = new LinearLayoutManager(getActivity());
      recyclerView.setLayoutManager(linearLayoutManager);
    }

    // Adapter positions start at 0, so the entry with id 1 sits at position 0 and a tap on it
    // posts 0, not 1. Entries at positions 4 and 6 (ids 5 and 7) do not move the adapter's
    // highlight.
    SettingItem items[] = {
        new SettingItem(1,
            getResources().getString(R.string.settings_item_general), R.drawable.icon_selected_red),

        new SettingItem(2,
            getResources().getString(R.string.settings_item_lanvitix_cloud),
            R.drawable.icon_selected_red),

        new SettingItem(3,
            getResources().getString(R.string.settings_item_auto_pause_label),
            R.drawable.icon_selected_red),

        new SettingItem(4,
            getResources().getString(R.string.settings_item_support),
            R.drawable.icon_selected_red),

        new SettingItem(5,
            getResources().getString(R.string.settings_item_terms),
            R.drawable.icon_selected_red),

        new SettingItem(6,
            getResources().getString(R.string.settings_item_tagging),
            R.drawable.icon_selected_red),

        new SettingItem(7,
            getResources().getString(R.string.settings_item_whats_new),
            R.drawable.icon_selected_red),

        new SettingItem(8,
            getResources().getString(R.string.settings_item_community_forum_label),
            R.drawable.icon_selected_red)
    };

    mAdapter = new SettingsRecyclerViewAdapter(items);
    recyclerView.setAdapter(mAdapter);

    recyclerView.setItemAnimator(new DefaultItemAnimator());


    // On a fresh start the adapter keeps its default selection of 0.
    if (savedInstanceState != null) {
      mAdapter.setInitialSelection(savedInstanceState.getInt(BUNDLE_EXTRA_SELECTED_ITEM));
    }

    // The highlight is updated before the event is posted, and the event is posted for every
    // position, including the two that the adapter does not highlight.
    ItemClickSupport.addTo(recyclerView).setOnItemClickListener(
        (recyclerView1, position, v) -> {
          ((SettingsRecyclerViewAdapter) recyclerView1.getAdapter()).updateSelectedPosition(
              position);
          bus.post(new SettingItemSelectedEvent(position));
        }
    );

    return view;
  }

  /**
   * Builds a new component on each call from the application's base component, so getActivity()
   * must be non-null and its application must be a ClockApp.
   */
  protected void injectMembers() {
    DaggerActivityComponent.builder()
        .baseComponent(((ClockApp) getActivity().getApplication()).getAppComponent())
        .activityModule(new ActivityModule(getActivity()))
        .build()
        .inject(this);
  }

  @Override
  public void onSaveInstanceState(Bundle outState) {
    // mAdapter is created in onCreateView, so the selection is saved only once a view was created.
    if (mAdapter != null) {
      outState.putInt(BUNDLE_EXTRA_SELECTED_ITEM, mAdapter.getSelectedPosition());
    }
    super.onSaveInstanceState(outState);
  }

  @Override
  public void onDestroyView() {
    super.onDestroyView();
    // Balances the register call in onCreateView, so the bus stops delivering to this fragment
    // once its view is gone.
    bus.unregister(this);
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
  public void showEmptyView() {
  }

  @Override
  public void showValidationError() {

  }

  @Override
  public void showMessage(String message) {
    // Forwards only while the fragment is attached and visible; the host activity must implement
    // ViewListener, or the cast fails.
    if (getActivity() != null && isVisible()) {
      ((ViewListener) getActivity()).showMessage(message);
    }
  }

  @Override
  public void onResume() {
    super.onResume();
    // Reports this screen to Firebase Analytics on every resume and logs the class name for
    // debugging.
    AnalyticsLoggerKt.getAnalytics().getFirebaseAnalytics()
        .setCurrentScreen(getActivity(), AnalyticsEvent.Settings.SettingsList.INSTANCE
            .getScreenEvent(), null);
    InstabugHelper.INSTANCE.logDebug("onResume " + getClass().getName());
  }

  @Override
  public void onPause() {
    super.onPause();

    InstabugHelper.INSTANCE.logDebug("onPause " + getClass().getName());
  }
}
