/*
 * Screen that shows the auto-pause list fragment under a toolbar with a white back arrow.
 * Injection sets the view model, and bindView inflates the layout through data binding and passes
 * it that view model. onCreate then makes the toolbar the action bar and adds the list fragment on
 * a fresh start. The home button leads back, and of the listener callbacks only showMessage acts,
 * showing a toast while the activity is alive.
 */
package com.android.papershiftstempeluhr.ui.settings.view;

import android.content.Context;
import android.content.Intent;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.MenuItem;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;

import com.android.papershiftstempeluhr.R;
import com.android.papershiftstempeluhr.common.ClockApp;
import com.android.papershiftstempeluhr.databinding.AutoPauseActivityBinding;
import com.android.papershiftstempeluhr.di.components.DaggerActivityComponent;
import com.android.papershiftstempeluhr.di.modules.ActivityModule;
import com.android.papershiftstempeluhr.ui.BaseActivity;
import com.android.papershiftstempeluhr.ui.ViewListener;
import com.android.papershiftstempeluhr.ui.settings.viewmodel.AutoPauseActivityViewModel;
import com.lanvitix.uicomponents.shared.utils.ContextExtKt;

import javax.inject.Inject;

/**
 * Hosts the auto-pause list below a toolbar, for the employee settings that have no content pane.
 */
public class AutoPauseActivity extends BaseActivity implements ViewListener {

  /**
   * Tag of the added list fragment, which lets the fragment manager find it again.
   */
  private static final String AUTO_PAUSE_LIST_FRAGMENT_TAG = "auto_pause_list_fragment_tag";

  @Inject
  AutoPauseActivityViewModel autoPauseActivityViewModel;
  /**
   * Package-visible and set in bindView. onCreate reads it right after super.onCreate, so bindView
   * must run inside that call.
   */
  AutoPauseActivityBinding binding;

  public static Intent createIntent(Context context) {
    return new Intent(context, AutoPauseActivity.class);
  }

  @Override
  protected int getContentLayoutId() {
    return R.layout.auto_pause_activity;
  }

  @Override
  protected void initiateFromBundle(Bundle savedInstanceState) {

  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setSupportActionBar(binding.toolbarAutoPauseActivity);
    Drawable upArrow = ContextCompat.getDrawable(this, R.drawable.back_green);
    // SRC_ATOP keeps the arrow's shape and paints it white.
    upArrow.setColorFilter(ContextCompat.getColor(this, R.color.white), PorterDuff.Mode.SRC_ATOP);
    // Non-null here because setSupportActionBar has just installed the toolbar.
    getSupportActionBar().setHomeAsUpIndicator(upArrow);
    getSupportActionBar().setDisplayHomeAsUpEnabled(true);
    // Only on a fresh start. After recreation the fragment manager restores the fragment itself,
    // and adding it again would put a second list on top.
    if (savedInstanceState == null) {
      addFragment(R.id.auto_pause_activity_content_cardlayout, AutoPauseListFragment.newInstance(), AUTO_PAUSE_LIST_FRAGMENT_TAG);
    }
  }

  @Override
  protected void bindView() {
    binding = DataBindingUtil.setContentView(this, getContentLayoutId());
    binding.setAutoPauseActivityVM(autoPauseActivityViewModel);
  }

  @Override
  protected void injectMembers() {
    DaggerActivityComponent.builder()
      .baseComponent(((ClockApp) getApplication()).getAppComponent())
      .activityModule(new ActivityModule(this))
      .build()
      .inject(this);
  }

  @Override
  public boolean onOptionsItemSelected(MenuItem item) {
    if (item.getItemId() == android.R.id.home) {
      // The up button acts like back and returns to the previous screen in the task.
      onBackPressed();
      return true;
    }
    return super.onOptionsItemSelected(item);
  }

  @Override
  public void showMessage(String message) {
    // A message can arrive after the activity has been destroyed; in that case no toast is shown.
    if (!isDestroyed()) {
      ContextExtKt.showToastMessage(this, message);
    }
  }

  @Override
  public void hideLoading() {

  }

  @Override
  public void showLoading() {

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
}
