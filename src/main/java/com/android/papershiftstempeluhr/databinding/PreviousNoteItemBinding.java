/*
 * Gives typed access to the single text view of a note list row; that text view is also the row's
 * root view. Inflation and binding go through the data binding library, which builds the concrete
 * binding and passes the found view to the protected constructor.
 */
package com.android.papershiftstempeluhr.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.android.papershiftstempeluhr.R;

/**
 * Binding for previous_note_item, one row of a note list. Its root is the note text and it
 * declares no bindable variable.
 */
public abstract class PreviousNoteItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView previousNoteItemTextView;

  protected PreviousNoteItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView previousNoteItemTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.previousNoteItemTextView = previousNoteItemTextView;
  }

  /**
   * For a row, pass the parent with attachToRoot false, so the row takes the parent's layout
   * params while attaching is left to the caller.
   */
  @NonNull
  public static PreviousNoteItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PreviousNoteItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PreviousNoteItemBinding>inflateInternal(inflater, R.layout.previous_note_item, root, attachToRoot, component);
  }

  /**
   * Without a parent, the row gets no layout params from a container.
   */
  @NonNull
  public static PreviousNoteItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PreviousNoteItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<PreviousNoteItemBinding>inflateInternal(inflater, R.layout.previous_note_item, null, false, component);
  }

  /**
   * Returns a binding for an existing row view, using the default component.
   */
  public static PreviousNoteItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PreviousNoteItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of previous_note_item, or the cast fails.
    return (PreviousNoteItemBinding)bind(component, view, R.layout.previous_note_item);
  }
}
