/*
 * Holds typed references to four views of the fragment_working_session_detail_notes layout: a
 * no-data text, a progress bar, a recycler view and a header layout. Static factories inflate the
 * layout or attach to an existing view. The shorter overloads fill in
 * DataBindingUtil.getDefaultComponent() before delegating to the overloads that take a component.
 * Every path passes the same layout id to ViewDataBinding, so the returned binding matches this
 * layout's view set.
 */
package com.android.papershiftstempeluhr.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.android.papershiftstempeluhr.R;

/**
 * Abstract: a subclass supplies the concrete views through the protected constructor.
 */
public abstract class FragmentWorkingSessionDetailNotesBinding extends ViewDataBinding {
  @NonNull
  public final TextView fragmentWorkingSessionDetailNoteNoDataText;

  @NonNull
  public final ProgressBar fragmentWorkingSessionDetailNoteProgressBar;

  @NonNull
  public final RecyclerView fragmentWorkingSessionDetailNoteRecyclerView;

  @NonNull
  public final LinearLayout headerLayout;

  /**
   * Passes the component, root and observed-field count to ViewDataBinding. The four views are
   * kept in final fields, so a binding keeps the same view objects for its whole life.
   */
  protected FragmentWorkingSessionDetailNotesBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView fragmentWorkingSessionDetailNoteNoDataText,
      ProgressBar fragmentWorkingSessionDetailNoteProgressBar,
      RecyclerView fragmentWorkingSessionDetailNoteRecyclerView, LinearLayout headerLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fragmentWorkingSessionDetailNoteNoDataText = fragmentWorkingSessionDetailNoteNoDataText;
    this.fragmentWorkingSessionDetailNoteProgressBar = fragmentWorkingSessionDetailNoteProgressBar;
    this.fragmentWorkingSessionDetailNoteRecyclerView = fragmentWorkingSessionDetailNoteRecyclerView;
    this.headerLayout = headerLayout;
  }

  @NonNull
  public static FragmentWorkingSessionDetailNotesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component; root and attachToRoot pass through unchanged.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(LayoutInflater, int, ViewGroup,
      *     boolean, DataBindingComponent) instead.
   */
  @NonNull
  @Deprecated
  public static FragmentWorkingSessionDetailNotesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the inflated view is also added to root; with false, root only
    // supplies layout parameters.
    return ViewDataBinding.<FragmentWorkingSessionDetailNotesBinding>inflateInternal(inflater, R.layout.fragment_working_session_detail_notes, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentWorkingSessionDetailNotesBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form but with no parent, and the default component filled in.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(LayoutInflater, int, DataBindingComponent)
      *     instead.
   */
  @NonNull
  @Deprecated
  public static FragmentWorkingSessionDetailNotesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent means the inflated root gets no parent layout parameters.
    return ViewDataBinding.<FragmentWorkingSessionDetailNotesBinding>inflateInternal(inflater, R.layout.fragment_working_session_detail_notes, null, false, component);
  }

  /**
   * Binds to a view inflated elsewhere instead of creating a new one.
   */
  public static FragmentWorkingSessionDetailNotesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(View, DataBindingComponent)
      *     instead.
   */
  @Deprecated
  public static FragmentWorkingSessionDetailNotesBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast is needed because ViewDataBinding.bind returns the general ViewDataBinding type.
    return (FragmentWorkingSessionDetailNotesBinding)bind(component, view, R.layout.fragment_working_session_detail_notes);
  }
}
