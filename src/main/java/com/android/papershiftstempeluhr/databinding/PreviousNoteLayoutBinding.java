/*
 * Exposes the note list's RecyclerView and ProgressBar, and holds one bindable variable, the
 * PreviousNotesFragmentViewModel. The inflate and bind entry points go through the data binding
 * library, which constructs the concrete subclass. That subclass supplies setPreviousNoteVm, while
 * the getter here just returns the stored field.
 */
package com.android.papershiftstempeluhr.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.android.papershiftstempeluhr.R;
import com.android.papershiftstempeluhr.ui.settings.viewmodel.PreviousNotesFragmentViewModel;

/**
 * Binding for previous_note_layout: the list of previous notes, its loading indicator and one
 * variable, the fragment's view model.
 */
public abstract class PreviousNoteLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ProgressBar previousNoteProgressBar;

  @NonNull
  public final RecyclerView previousNoteRecyclerView;

  /**
   * Null until setPreviousNoteVm is called; the getter returns it as is.
   */
  @Bindable
  protected PreviousNotesFragmentViewModel mPreviousNoteVm;

  /**
   * The local field count passed up decides how many observable slots the base class keeps; the
   * subclass passes 1, for the view model.
   */
  protected PreviousNoteLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ProgressBar previousNoteProgressBar, RecyclerView previousNoteRecyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.previousNoteProgressBar = previousNoteProgressBar;
    this.previousNoteRecyclerView = previousNoteRecyclerView;
  }

  /**
   * Any implementation must also set mPreviousNoteVm, since getPreviousNoteVm reads only that
   * field.
   */
  public abstract void setPreviousNoteVm(@Nullable PreviousNotesFragmentViewModel previousNoteVm);

  @Nullable
  public PreviousNotesFragmentViewModel getPreviousNoteVm() {
    return mPreviousNoteVm;
  }

  /**
   * The result's variable starts out null, so callers set the view model after inflating.
   */
  @NonNull
  public static PreviousNoteLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Every overload ends here or in the other internal inflate call, and both name
   * R.layout.previous_note_layout, so the layout id is fixed for this class.
   */
  @NonNull
  @Deprecated
  public static PreviousNoteLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PreviousNoteLayoutBinding>inflateInternal(inflater, R.layout.previous_note_layout, root, attachToRoot, component);
  }

  /**
   * Inflates detached, with no parent layout params.
   */
  @NonNull
  public static PreviousNoteLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PreviousNoteLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<PreviousNoteLayoutBinding>inflateInternal(inflater, R.layout.previous_note_layout, null, false, component);
  }

  public static PreviousNoteLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PreviousNoteLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of previous_note_layout, or the cast fails.
    return (PreviousNoteLayoutBinding)bind(component, view, R.layout.previous_note_layout);
  }
}
