/*
 * Declares the typed view holder for the working_session_details_activity layout: one public final
 * field per view, the bound WorkingSessionDetailsViewModel, and static factories. Every inflate
 * overload ends in ViewDataBinding.inflateInternal with that layout id, and every bind overload
 * ends in the base bind call with the same id. Both return an instance of a concrete subclass,
 * which passes the views it found into the protected constructor. The view model field is written
 * by the subclass's implementation of the abstract setter, which also registers for model changes
 * and schedules a rebind, and the getter reads it back.
 */
package com.android.papershiftstempeluhr.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.android.papershiftstempeluhr.R;
import com.android.papershiftstempeluhr.ui.admin.viewmodel.WorkingSessionDetailsViewModel;

/**
 * Abstract so that a concrete subclass supplies the setter and the change handling, while callers
 * work only with this type and its view fields.
 */
public abstract class WorkingSessionDetailsActivityBinding extends ViewDataBinding {
  /**
   * Each view field is assigned once in the constructor from the argument of the same name and
   * cannot be reassigned afterwards, so which view lands in which field depends only on the
   * argument order the subclass uses.
   */
  @NonNull
  public final RelativeLayout breaksLayout;

  @NonNull
  public final TextView number;

  @NonNull
  public final TextView numberText;

  @NonNull
  public final RelativeLayout parentLayout;

  @NonNull
  public final TextView pausenText;

  @NonNull
  public final TextView textView10;

  @NonNull
  public final TextView textView11;

  @NonNull
  public final TextView textView12;

  @NonNull
  public final TextView textView13;

  @NonNull
  public final TextView textView3;

  @NonNull
  public final TextView textView4;

  @NonNull
  public final Toolbar toolbarSessionDetailsActivity;

  @NonNull
  public final TextView total;

  @NonNull
  public final TextView tvEmployeeTrackingToolbarTitle;

  @NonNull
  public final TextView tvSignatureEmpty;

  @NonNull
  public final View vi1;

  @NonNull
  public final View vi2;

  @NonNull
  public final View vi3;

  @NonNull
  public final View view1;

  @NonNull
  public final View view2;

  @NonNull
  public final TextView workingSessionDetailsFragmentBreakMin;

  @NonNull
  public final LinearLayout workingSessionDetailsFragmentBrutoLayout;

  @NonNull
  public final LinearLayout workingSessionDetailsFragmentBruttoLayout;

  @NonNull
  public final LinearLayout workingSessionDetailsFragmentBruttoNettoLayout;

  @NonNull
  public final TextView workingSessionDetailsFragmentBruttoTextView;

  @NonNull
  public final LinearLayout workingSessionDetailsFragmentButtonsLayout;

  @NonNull
  public final LinearLayout workingSessionDetailsFragmentChangingWsLayout;

  @NonNull
  public final Button workingSessionDetailsFragmentEditButton;

  @NonNull
  public final LinearLayout workingSessionDetailsFragmentEndDateLayout;

  /**
   * The four start and end date and time fields are AppCompatTextView rather than TextView, so
   * changing their view type means keeping the layout, this field and the constructor parameter in
   * step.
   */
  @NonNull
  public final AppCompatTextView workingSessionDetailsFragmentEndDatePicker;

  @NonNull
  public final AppCompatTextView workingSessionDetailsFragmentEndTimePicker;

  @NonNull
  public final LinearLayout workingSessionDetailsFragmentNettoLayout;

  @NonNull
  public final TextView workingSessionDetailsFragmentNettoTextView;

  @NonNull
  public final RelativeLayout workingSessionDetailsFragmentNotesLayout;

  @NonNull
  public final Button workingSessionDetailsFragmentShowMoreNotes;

  @NonNull
  public final Button workingSessionDetailsFragmentSignatureButton;

  @NonNull
  public final RelativeLayout workingSessionDetailsFragmentSignatureImgLayout;

  @NonNull
  public final RecyclerView workingSessionDetailsFragmentSignatureWsRecycleView;

  @NonNull
  public final LinearLayout workingSessionDetailsFragmentStartDateLayout;

  @NonNull
  public final AppCompatTextView workingSessionDetailsFragmentStartDatePicker;

  @NonNull
  public final AppCompatTextView workingSessionDetailsFragmentStartTimePicker;

  @NonNull
  public final LinearLayout workingSessionDetailsFragmentTitleDescriptionLayout;

  @NonNull
  public final TextView workingSessionDetailsFragmentTotal;

  @Bindable
  protected WorkingSessionDetailsViewModel mWorkingSessionVM;

  /**
   * Takes the binding component, the root view, the count of observed local objects for the base
   * class, and then every view in declaration order; because many parameters share a type,
   * reordering one silently swaps views instead of failing to compile.
   */
  protected WorkingSessionDetailsActivityBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RelativeLayout breaksLayout, TextView number, TextView numberText,
      RelativeLayout parentLayout, TextView pausenText, TextView textView10, TextView textView11,
      TextView textView12, TextView textView13, TextView textView3, TextView textView4,
      Toolbar toolbarSessionDetailsActivity, TextView total, TextView tvEmployeeTrackingToolbarTitle,
      TextView tvSignatureEmpty, View vi1, View vi2, View vi3, View view1, View view2,
      TextView workingSessionDetailsFragmentBreakMin,
      LinearLayout workingSessionDetailsFragmentBrutoLayout,
      LinearLayout workingSessionDetailsFragmentBruttoLayout,
      LinearLayout workingSessionDetailsFragmentBruttoNettoLayout,
      TextView workingSessionDetailsFragmentBruttoTextView,
      LinearLayout workingSessionDetailsFragmentButtonsLayout,
      LinearLayout workingSessionDetailsFragmentChangingWsLayout,
      Button workingSessionDetailsFragmentEditButton,
      LinearLayout workingSessionDetailsFragmentEndDateLayout,
      AppCompatTextView workingSessionDetailsFragmentEndDatePicker,
      AppCompatTextView workingSessionDetailsFragmentEndTimePicker,
      LinearLayout workingSessionDetailsFragmentNettoLayout,
      TextView workingSessionDetailsFragmentNettoTextView,
      RelativeLayout workingSessionDetailsFragmentNotesLayout,
      Button workingSessionDetailsFragmentShowMoreNotes,
      Button workingSessionDetailsFragmentSignatureButton,
      RelativeLayout workingSessionDetailsFragmentSignatureImgLayout,
      RecyclerView workingSessionDetailsFragmentSignatureWsRecycleView,
      LinearLayout workingSessionDetailsFragmentStartDateLayout,
      AppCompatTextView workingSessionDetailsFragmentStartDatePicker,
      AppCompatTextView workingSessionDetailsFragmentStartTimePicker,
      LinearLayout workingSessionDetailsFragmentTitleDescriptionLayout,
      TextView workingSessionDetailsFragmentTotal) {
    // The base constructor runs first and records the component, root and observer slot count,
    // which the subclass sets to 1 for the single view model.
    super(_bindingComponent, _root, _localFieldCount);
    this.breaksLayout = breaksLayout;
    this.number = number;
    this.numberText = numberText;
    this.parentLayout = parentLayout;
    this.pausenText = pausenText;
    this.textView10 = textView10;
    this.textView11 = textView11;
    this.textView12 = textView12;
    this.textView13 = textView13;
    this.textView3 = textView3;
    this.textView4 = textView4;
    this.toolbarSessionDetailsActivity = toolbarSessionDetailsActivity;
    this.total = total;
    this.tvEmployeeTrackingToolbarTitle = tvEmployeeTrackingToolbarTitle;
    this.tvSignatureEmpty = tvSignatureEmpty;
    this.vi1 = vi1;
    this.vi2 = vi2;
    this.vi3 = vi3;
    this.view1 = view1;
    this.view2 = view2;
    this.workingSessionDetailsFragmentBreakMin = workingSessionDetailsFragmentBreakMin;
    this.workingSessionDetailsFragmentBrutoLayout = workingSessionDetailsFragmentBrutoLayout;
    this.workingSessionDetailsFragmentBruttoLayout = workingSessionDetailsFragmentBruttoLayout;
    this.workingSessionDetailsFragmentBruttoNettoLayout = workingSessionDetailsFragmentBruttoNettoLayout;
    this.workingSessionDetailsFragmentBruttoTextView = workingSessionDetailsFragmentBruttoTextView;
    this.workingSessionDetailsFragmentButtonsLayout = workingSessionDetailsFragmentButtonsLayout;
    this.workingSessionDetailsFragmentChangingWsLayout = workingSessionDetailsFragmentChangingWsLayout;
    this.workingSessionDetailsFragmentEditButton = workingSessionDetailsFragmentEditButton;
    this.workingSessionDetailsFragmentEndDateLayout = workingSessionDetailsFragmentEndDateLayout;
    this.workingSessionDetailsFragmentEndDatePicker = workingSessionDetailsFragmentEndDatePicker;
    this.workingSessionDetailsFragmentEndTimePicker = workingSessionDetailsFragmentEndTimePicker;
    this.workingSessionDetailsFragmentNettoLayout = workingSessionDetailsFragmentNettoLayout;
    this.workingSessionDetailsFragmentNettoTextView = workingSessionDetailsFragmentNettoTextView;
    this.workingSessionDetailsFragmentNotesLayout = workingSessionDetailsFragmentNotesLayout;
    this.workingSessionDetailsFragmentShowMoreNotes = workingSessionDetailsFragmentShowMoreNotes;
    this.workingSessionDetailsFragmentSignatureButton = workingSessionDetailsFragmentSignatureButton;
    this.workingSessionDetailsFragmentSignatureImgLayout = workingSessionDetailsFragmentSignatureImgLayout;
    this.workingSessionDetailsFragmentSignatureWsRecycleView = workingSessionDetailsFragmentSignatureWsRecycleView;
    this.workingSessionDetailsFragmentStartDateLayout = workingSessionDetailsFragmentStartDateLayout;
    this.workingSessionDetailsFragmentStartDatePicker = workingSessionDetailsFragmentStartDatePicker;
    this.workingSessionDetailsFragmentStartTimePicker = workingSessionDetailsFragmentStartTimePicker;
    this.workingSessionDetailsFragmentTitleDescriptionLayout = workingSessionDetailsFragmentTitleDescriptionLayout;
    this.workingSessionDetailsFragmentTotal = workingSessionDetailsFragmentTotal;
  }

  /**
   * Implemented by the subclass, which also subscribes to the model's property changes and
   * requests a rebind; passing null leaves no model observed.
   */
  public abstract void setWorkingSessionVM(@Nullable WorkingSessionDetailsViewModel workingSessionVM);

  /**
   * Returns the model last passed to setWorkingSessionVM, or null if none was set.
   */
  @Nullable
  public WorkingSessionDetailsViewModel getWorkingSessionVM() {
    return mWorkingSessionVM;
  }

  /**
   * Inflates the layout under the given parent with the default binding component; with
   * attachToRoot true the new view is added to root, otherwise root only supplies layout
   * parameters.
   */
  @NonNull
  public static WorkingSessionDetailsActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the deprecated four-argument overload, filling in the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated variant that lets the caller pass a specific binding component, handed unchanged to
   * inflateInternal together with the layout id.
   */
  @Deprecated
  @NonNull
  public static WorkingSessionDetailsActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<WorkingSessionDetailsActivityBinding>inflateInternal(inflater, R.layout.working_session_details_activity, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, through the two-argument overload and the
   * default component.
   */
  @NonNull
  public static WorkingSessionDetailsActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static WorkingSessionDetailsActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent together with attachToRoot false means the returned root view has no parent
    // and no layout parameters taken from one.
    return ViewDataBinding.<WorkingSessionDetailsActivityBinding>inflateInternal(inflater, R.layout.working_session_details_activity, null, false, component);
  }

  /**
   * Wraps a view that is already inflated; it must be the root of the
   * working_session_details_activity layout, because binding is keyed on that layout id.
   */
  public static WorkingSessionDetailsActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static WorkingSessionDetailsActivityBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base bind call returns the general binding type, so its result is cast to this class
    // before it is returned.
    return (WorkingSessionDetailsActivityBinding)bind(component, view, R.layout.working_session_details_activity);
  }
}
