/*
 * Holds typed references to the views of the edit-working-session-details layout and to the
 * WorkingSessionDetailsViewModel bound to it. It also offers static inflate and bind entry points
 * that resolve R.layout.edit_working_session_details_fragment through ViewDataBinding. The setter
 * is abstract, so storing the model and scheduling a rebind happen in a subclass, while the getter
 * here only reads the stored field. The overloads without a component pass
 * DataBindingUtil.getDefaultComponent() on to their component-taking counterparts, so every path
 * ends in inflateInternal or the inherited bind.
 */
package com.android.papershiftstempeluhr.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.android.papershiftstempeluhr.R;
import com.android.papershiftstempeluhr.ui.admin.viewmodel.WorkingSessionDetailsViewModel;

/**
 * Declared abstract: setEditWorkingSessionVM and the rebinding logic come from a subclass, while
 * outside code can hold references of this type and reach the view fields and factory methods.
 */
public abstract class EditWorkingSessionDetailsFragmentBinding extends androidx.databinding.ViewDataBinding {
  /**
   * Every view field is final and assigned once in the constructor, so a binding keeps pointing at
   * the same view instances for its whole lifetime.
   */
  @NonNull
  public final ProgressBar editWorkingSessionFragmentProgressBar;

  @NonNull
  public final AppCompatTextView tvBreaksEmpty;

  /**
   * Typed as plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View view2;

  /**
   * Its break items are pushed by the subclass through BindableAdapters.bindBreaksList from the
   * model's breaks list, not set here.
   */
  @NonNull
  public final RecyclerView workingSessionDetailsFragmentBreakList;

  @NonNull
  public final LinearLayout workingSessionDetailsFragmentButtonsLayout;

  @NonNull
  public final Button workingSessionDetailsFragmentCancelButton;

  @NonNull
  public final LinearLayout workingSessionDetailsFragmentEndDateLayout;

  @NonNull
  public final AppCompatTextView workingSessionDetailsFragmentEndDatePicker;

  @NonNull
  public final AppCompatTextView workingSessionDetailsFragmentEndTimePicker;

  @NonNull
  public final Button workingSessionDetailsFragmentSaveButton;

  @NonNull
  public final LinearLayout workingSessionDetailsFragmentStartDateLayout;

  @NonNull
  public final AppCompatTextView workingSessionDetailsFragmentStartDatePicker;

  @NonNull
  public final AppCompatTextView workingSessionDetailsFragmentStartTimePicker;

  @Bindable
  protected WorkingSessionDetailsViewModel mEditWorkingSessionVM;

  /**
   * Receives views already resolved from the inflated layout, plus the number of observable fields
   * the base class should track; each view argument is stored as-is in its matching final field.
   */
  protected EditWorkingSessionDetailsFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ProgressBar editWorkingSessionFragmentProgressBar,
      AppCompatTextView tvBreaksEmpty, View view2, RecyclerView workingSessionDetailsFragmentBreakList,
      LinearLayout workingSessionDetailsFragmentButtonsLayout,
      Button workingSessionDetailsFragmentCancelButton,
      LinearLayout workingSessionDetailsFragmentEndDateLayout,
      AppCompatTextView workingSessionDetailsFragmentEndDatePicker,
      AppCompatTextView workingSessionDetailsFragmentEndTimePicker,
      Button workingSessionDetailsFragmentSaveButton,
      LinearLayout workingSessionDetailsFragmentStartDateLayout,
      AppCompatTextView workingSessionDetailsFragmentStartDatePicker,
      AppCompatTextView workingSessionDetailsFragmentStartTimePicker) {
    // Java requires the base constructor to run first, so the root view and field count reach
    // ViewDataBinding before any view field is assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.editWorkingSessionFragmentProgressBar = editWorkingSessionFragmentProgressBar;
    this.tvBreaksEmpty = tvBreaksEmpty;
    this.view2 = view2;
    this.workingSessionDetailsFragmentBreakList = workingSessionDetailsFragmentBreakList;
    this.workingSessionDetailsFragmentButtonsLayout = workingSessionDetailsFragmentButtonsLayout;
    this.workingSessionDetailsFragmentCancelButton = workingSessionDetailsFragmentCancelButton;
    this.workingSessionDetailsFragmentEndDateLayout = workingSessionDetailsFragmentEndDateLayout;
    this.workingSessionDetailsFragmentEndDatePicker = workingSessionDetailsFragmentEndDatePicker;
    this.workingSessionDetailsFragmentEndTimePicker = workingSessionDetailsFragmentEndTimePicker;
    this.workingSessionDetailsFragmentSaveButton = workingSessionDetailsFragmentSaveButton;
    this.workingSessionDetailsFragmentStartDateLayout = workingSessionDetailsFragmentStartDateLayout;
    this.workingSessionDetailsFragmentStartDatePicker = workingSessionDetailsFragmentStartDatePicker;
    this.workingSessionDetailsFragmentStartTimePicker = workingSessionDetailsFragmentStartTimePicker;
  }

  /**
   * The subclass stores the model, registers it for change tracking and requests a rebind; passing
   * null clears the model.
   */
  public abstract void setEditWorkingSessionVM(@Nullable WorkingSessionDetailsViewModel EditWorkingSessionVM);

  @Nullable
  public WorkingSessionDetailsViewModel getEditWorkingSessionVM() {
    return mEditWorkingSessionVM;
  }

  @NonNull
  public static EditWorkingSessionDetailsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument overload with the default binding component, which is null if
    // none was ever set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, layoutId, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static EditWorkingSessionDetailsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated view is added to root; with false, root only supplies
    // layout parameters.
    return ViewDataBinding.<EditWorkingSessionDetailsFragmentBinding>inflateInternal(inflater, R.layout.edit_working_session_details_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static EditWorkingSessionDetailsFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, layoutId, null, false, component)
   */
  @NonNull
  @Deprecated
  public static EditWorkingSessionDetailsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the returned root view
    // to a container itself.
    return ViewDataBinding.<EditWorkingSessionDetailsFragmentBinding>inflateInternal(inflater, R.layout.edit_working_session_details_fragment, null, false, component);
  }

  public static EditWorkingSessionDetailsFragmentBinding bind(@NonNull View view) {
    // Wraps a view that has already been inflated instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static EditWorkingSessionDetailsFragmentBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast is needed because the inherited bind is declared to return the wider
    // ViewDataBinding type.
    return (EditWorkingSessionDetailsFragmentBinding)bind(component, view, R.layout.edit_working_session_details_fragment);
  }
}
