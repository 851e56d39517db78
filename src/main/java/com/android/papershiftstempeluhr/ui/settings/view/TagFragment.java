/*
 * Shows the tagging settings page. On create it reports this screen to Firebase Analytics and
 * reads two optional string arguments. The BaseFragment hooks supply the layout id, run injection
 * and bind the view. Binding attaches both ButterKnife and data binding to the same view, then
 * hands listener setup to a Kotlin extension function. The ButterKnife unbinder is released in
 * onDestroyView.
 */
package com.android.papershiftstempeluhr.ui.settings.view;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.android.papershiftstempeluhr.R;
import com.android.papershiftstempeluhr.common.ClockApp;
import com.android.papershiftstempeluhr.databinding.FragmentTagBinding;
import com.android.papershiftstempeluhr.di.components.DaggerActivityComponent;
import com.android.papershiftstempeluhr.di.modules.ActivityModule;
import com.android.papershiftstempeluhr.ui.BaseFragment;
import com.android.papershiftstempeluhr.ui.settings.TagFragmentExtKt;
import com.android.papershiftstempeluhr.util.AnalyticsEvent;
import com.lanvitix.shared.utility.analytics.AnalyticsLoggerKt;

public class TagFragment extends BaseFragment {

  private static final String TAG = "Tag Fragment";

  /**
   * Bundle keys shared by the two-argument newInstance, which writes them, and onCreate, which
   * reads them back.
   */
  private static final String ARG_PARAM1 = "param1";
  private static final String ARG_PARAM2 = "param2";
  @BindView(R.id.tv_tag_title)
  TextView tvTitle;
  /**
   * Public, and set in bindView; it stays null until the view has been bound.
   */
  public FragmentTagBinding binding;
  private Unbinder unbinder;
  private String mParam1;
  private String mParam2;

  /**
   * Create a new instance of TagFragment, providing "param1" and "param2" as initialization.
   *
   * @param param1 Parameter 1.
   * @param param2 Parameter 2.
   * @return A new instance of fragment TagFragment.
   */
  public static TagFragment newInstance(String param1, String param2) {
    TagFragment fragment = new TagFragment();
    Bundle args = new Bundle();
    args.putString(ARG_PARAM1, param1);
    args.putString(ARG_PARAM2, param2);
    fragment.setArguments(args);
    return fragment;
  }


  /**
   * Creates a new instance of TagFragment without arguments.
   */
  public static Fragment newInstance() {
    return new TagFragment();
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

    /**
     * Firebase analytics call.
     */
    AnalyticsLoggerKt.getAnalytics().getFirebaseAnalytics().setCurrentScreen(
      getActivity(),AnalyticsEvent.Settings.Tagging.INSTANCE.getScreenEvent(), null);

    // The guard covers fragments made by the no-argument newInstance. Either string can still be
    // null if it was passed as null.
    if (getArguments() != null) {
      mParam1 = getArguments().getString(ARG_PARAM1);
      mParam2 = getArguments().getString(ARG_PARAM2);
    }
  }
  @Override
  protected int layoutToInflate() {
    return R.layout.fragment_tag;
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
    // ButterKnife and data binding are attached first, so setupListeners runs only after both
    // bindings exist.
    unbinder = ButterKnife.bind(this, view);
    binding = FragmentTagBinding.bind(view);
    TagFragmentExtKt.setupListeners(this);
  }

  @Override
  public void onDestroyView() {
    super.onDestroyView();
    // Depends on bindView having set unbinder for this view; releasing it clears the tvTitle
    // reference.
    unbinder.unbind();
  }
}
