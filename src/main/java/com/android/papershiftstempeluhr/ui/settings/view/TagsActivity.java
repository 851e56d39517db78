/*
 * Hosts the tag settings screen: a toolbar with a white back arrow and a SettingTagsListFragment
 * in a card container, backed by an injected TagsActivityViewModel. BaseActivity calls the hooks.
 * Injection has to come before bindView, because bindView hands tagsActivityViewModel to the
 * layout. bindView in turn has to run before the code after super.onCreate reads binding. The view
 * model is told when the activity resumes and pauses. Every ViewListener callback here is empty,
 * so calls to them have no visible effect.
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
import com.android.papershiftstempeluhr.databinding.TagActivityBinding;
import com.android.papershiftstempeluhr.di.components.DaggerActivityComponent;
import com.android.papershiftstempeluhr.di.modules.ActivityModule;
import com.android.papershiftstempeluhr.ui.BaseActivity;
import com.android.papershiftstempeluhr.ui.ViewListener;
import com.android.papershiftstempeluhr.ui.settings.view.tagging.SettingTagsListFragment;
import com.android.papershiftstempeluhr.ui.settings.viewmodel.TagsActivityViewModel;

import javax.inject.Inject;

public class TagsActivity extends BaseActivity implements ViewListener {

  /**
   * Tag for the list fragment, so the fragment manager can find it again after a recreation.
   */
  private static final String TAGS_LIST_FRAGMENT_TAG = "tags_list_fragment_tag";

  @Inject
  TagsActivityViewModel tagsActivityViewModel;
  TagActivityBinding binding;

  @Override
  protected int getContentLayoutId() {
    return R.layout.tag_activity;
  }

  @Override
  protected void initiateFromBundle(Bundle savedInstanceState) {

  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setSupportActionBar(binding.toolbarTagsActivity);
    Drawable upArrow = ContextCompat.getDrawable(this, R.drawable.back_green);
    upArrow.setColorFilter(ContextCompat.getColor(this, R.color.white), PorterDuff.Mode.SRC_ATOP);
    getSupportActionBar().setHomeAsUpIndicator(upArrow);
    getSupportActionBar().setDisplayHomeAsUpEnabled(true);
    // Adds the list fragment only on first creation; after a recreation the restored fragment is
    // kept and no second copy is added.
    if (savedInstanceState == null) {
      addFragment(R.id.tags_activity_content_cardlayout, SettingTagsListFragment.newInstance(-1), TAGS_LIST_FRAGMENT_TAG);
    }

  }

  @Override
  protected void bindView() {
    binding = DataBindingUtil.setContentView(this, getContentLayoutId());
    // The layout receives the view model object held at this moment. If the field were reassigned
    // later, the layout would keep the old object.
    binding.setTagActivityVM(tagsActivityViewModel);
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
      onBackPressed();
      return true;
    }
    return super.onOptionsItemSelected(item);
  }

  @Override
  public void onResume() {
    super.onResume();
    // Forwarded after the superclass has resumed; onPause below forwards in the same way after
    // super.onPause.
    tagsActivityViewModel.onResume();
  }

  @Override
  public void onPause() {
    super.onPause();
    tagsActivityViewModel.onPause();
  }

  public static Intent createIntent(Context context) {
    return new Intent(context, TagsActivity.class);
  }

  /**
   * This and the following ViewListener methods are deliberately empty, so loading, content,
   * empty, validation and message signals are ignored on this screen.
   */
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

  @Override
  public void showMessage(String message) {

  }
}
