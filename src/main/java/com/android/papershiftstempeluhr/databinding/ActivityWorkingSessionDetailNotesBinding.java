/*
 * Declares the three views of R.layout.activity_working_session_detail_notes as public final
 * fields and offers static factories that inflate or bind that layout. The inflate and bind
 * overloads without a component fetch DataBindingUtil.getDefaultComponent and delegate to the
 * deprecated overloads. Those call ViewDataBinding.inflateInternal or bind with the layout id. A
 * concrete subclass supplies the views through the protected constructor.
 */
package com.android.papershiftstempeluhr.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.android.papershiftstempeluhr.R;

public abstract class ActivityWorkingSessionDetailNotesBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout activityWorkingSessionDetailNotesFrame;

  @NonNull
  public final View offlineBarLayout;

  @NonNull
  public final Toolbar toolbarWorkingSessionDetailFragment;

  /**
   * _localFieldCount is passed straight to ViewDataBinding as the number of observable local
   * fields; the subclass in this document passes 0.
   */
  protected ActivityWorkingSessionDetailNotesBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout activityWorkingSessionDetailNotesFrame, View offlineBarLayout,
      Toolbar toolbarWorkingSessionDetailFragment) {
    super(_bindingComponent, _root, _localFieldCount);
    this.activityWorkingSessionDetailNotesFrame = activityWorkingSessionDetailNotesFrame;
    this.offlineBarLayout = offlineBarLayout;
    this.toolbarWorkingSessionDetailFragment = toolbarWorkingSessionDetailFragment;
  }

  @NonNull
  public static ActivityWorkingSessionDetailNotesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityWorkingSessionDetailNotesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated view is added to root; with false, root only supplies
    // layout parameters.
    return ViewDataBinding.<ActivityWorkingSessionDetailNotesBinding>inflateInternal(inflater, R.layout.activity_working_session_detail_notes, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityWorkingSessionDetailNotesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityWorkingSessionDetailNotesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached: root is null and attachToRoot false, so the caller must attach the view.
    return ViewDataBinding.<ActivityWorkingSessionDetailNotesBinding>inflateInternal(inflater, R.layout.activity_working_session_detail_notes, null, false, component);
  }

  public static ActivityWorkingSessionDetailNotesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityWorkingSessionDetailNotesBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes ViewDataBinding.bind yields the binding type registered for this layout id.
    return (ActivityWorkingSessionDetailNotesBinding)bind(component, view, R.layout.activity_working_session_detail_notes);
  }
}
