/*
 * Settings row for auto pause that passes its tap on to the hosting activity through a small
 * listener interface. Injection builds an activity component from the application's component.
 * bindView makes the whole inflated view clickable and casts the activity to OnFragmentListener
 * when the tap happens.
 */
package com.android.papershiftstempeluhr.ui.settings.view;

import android.view.View;

import androidx.fragment.app.Fragment;

import com.android.papershiftstempeluhr.R;
import com.android.papershiftstempeluhr.common.ClockApp;
import com.android.papershiftstempeluhr.di.components.DaggerActivityComponent;
import com.android.papershiftstempeluhr.di.modules.ActivityModule;
import com.android.papershiftstempeluhr.ui.BaseFragment;

/**
 * Auto pause entry of the general settings. A tap hands over to the host activity, which must
 * implement OnFragmentListener.
 */
public class AutoPauseFragment extends BaseFragment {

  public interface OnFragmentListener {
    void onAutoPauseClick();
  }

  public static Fragment newInstance() {
    return new AutoPauseFragment();
  }

  @Override
  protected int layoutToInflate() {
    return R.layout.fragment_auto_pause;
  }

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
    // The cast runs on every tap. A host that does not implement OnFragmentListener therefore
    // fails with ClassCastException only when the row is tapped.
    view.setOnClickListener(v -> ((OnFragmentListener) getActivity()).onAutoPauseClick());
  }
}
