/*
 * Hosts the support settings screen: a toolbar with a white-tinted back arrow and a
 * SettingsSupportFragment placed in a card container. BaseActivity drives setup through the
 * overridden hooks. onCreate reads binding right after super.onCreate returns, so bindView, the
 * only place binding is set, must already have run inside the base onCreate. Pressing the home
 * arrow acts the same as pressing back.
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
import com.android.papershiftstempeluhr.databinding.SettingsSupportActivityBinding;
import com.android.papershiftstempeluhr.di.components.DaggerActivityComponent;
import com.android.papershiftstempeluhr.di.modules.ActivityModule;
import com.android.papershiftstempeluhr.ui.BaseActivity;

public class SupportActivity extends BaseActivity {
  /**
   * Set only in bindView; null until the base onCreate has called that hook.
   */
  SettingsSupportActivityBinding binding;

  @Override
  protected int getContentLayoutId() {
    return R.layout.settings_support_activity;
  }

  @Override
  protected void initiateFromBundle(Bundle savedInstanceState) {}

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setSupportActionBar(binding.toolbarSupportActivity);
    // SRC_ATOP paints white only where the drawable has pixels, keeping the arrow's shape but
    // replacing its color.
    Drawable upArrow = ContextCompat.getDrawable(this, R.drawable.back_green);
    upArrow.setColorFilter(
        ContextCompat.getColor(this, R.color.white), PorterDuff.Mode.SRC_ATOP);
    getSupportActionBar().setHomeAsUpIndicator(upArrow);
    getSupportActionBar().setDisplayHomeAsUpEnabled(true);
    // Runs only on first creation. After a recreation the fragment manager restores the existing
    // fragment, and adding another would stack a duplicate in the container.
    if (savedInstanceState == null) {
      addFragment(
          R.id.support_activity_content_cardlayout,
          SettingsSupportFragment.newInstance(),
          "support_fragment_tag");
    }
  }

  @Override
  protected void bindView() {
    // setContentView inflates the layout, sets it as the activity's content and returns its
    // binding object.
    binding =
        (SettingsSupportActivityBinding)
            DataBindingUtil.setContentView(this, getContentLayoutId());
  }

  @Override
  protected void injectMembers() {
    // Builds a new component on each call, chained to the application's app component, and injects
    // this activity's fields.
    DaggerActivityComponent.builder()
        .baseComponent(((ClockApp) getApplication()).getAppComponent())
        .activityModule(new ActivityModule(this))
        .build()
        .inject(this);
  }

  @Override
  public boolean onOptionsItemSelected(MenuItem item) {
    // android.R.id.home is the toolbar's up arrow; it is consumed here so the superclass does not
    // handle it as well.
    if (item.getItemId() == android.R.id.home) {
      onBackPressed();
      return true;
    }
    return super.onOptionsItemSelected(item);
  }

  public static Intent createIntent(Context context) {
    return new Intent(context, SupportActivity.class);
  }
}
