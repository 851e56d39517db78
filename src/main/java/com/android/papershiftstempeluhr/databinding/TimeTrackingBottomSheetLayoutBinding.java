/*
 * Ties the time-tracking bottom sheet layout to typed, non-null references for each of its 29
 * identified views, plus one bindable auto-pause settings view model. Callers get an instance
 * through one of the static inflate or bind methods, which hand the layout resource to the data
 * binding library. The library builds the concrete subclass, which pushes every view into the
 * protected constructor. From then on the view fields are fixed. The view model can be swapped
 * through the abstract setter and read back through the getter.
 */
package com.android.papershiftstempeluhr.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.android.papershiftstempeluhr.R;
import com.android.papershiftstempeluhr.ui.settings.viewmodel.SettingsAutoPauseViewModel;
import com.google.android.material.switchmaterial.SwitchMaterial;

/**
 * Abstract because the variable setter and the binding logic live in a subclass; this type only
 * holds view references and supplies the factory methods.
 */
public abstract class TimeTrackingBottomSheetLayoutBinding extends ViewDataBinding {
  /**
   * Each view field is final and assigned exactly once in the constructor, so a reference stays
   * tied to the view inflated with this binding for the binding's whole life.
   */
  @NonNull
  public final FrameLayout backToWorkContainer;

  @NonNull
  public final View timeTrackingBottomSheetAutoPausePadding;

  @NonNull
  public final ConstraintLayout timeTrackingBottomSheetContainer;

  @NonNull
  public final SwitchMaterial timeTrackingFragmentActiveAbSwitch;

  @NonNull
  public final FrameLayout timeTrackingFragmentActiveAp;

  @NonNull
  public final CardView timeTrackingFragmentActiveApCardView;

  @NonNull
  public final AppCompatButton timeTrackingFragmentAddInformationButton;

  @NonNull
  public final CardView timeTrackingFragmentAutoBreakList;

  @NonNull
  public final RecyclerView timeTrackingFragmentAutoBreakRecyclerView;

  @NonNull
  public final AppCompatTextView timeTrackingFragmentAutoBreakTitle;

  @NonNull
  public final LinearLayout timeTrackingFragmentAutoPauseView;

  @NonNull
  public final ConstraintLayout timeTrackingFragmentButtonsConstraintLayout;

  @NonNull
  public final View timeTrackingFragmentDivider;

  @NonNull
  public final AppCompatTextView timeTrackingFragmentEmployeeTextView;

  @NonNull
  public final AppCompatButton timeTrackingFragmentEndBreakButton;

  @NonNull
  public final AppCompatButton timeTrackingFragmentEndWorkingSessionButton;

  @NonNull
  public final AppCompatTextView timeTrackingFragmentLongPressDescriptionTv;

  @NonNull
  public final CardView timeTrackingFragmentPauseCardView;

  @NonNull
  public final AppCompatButton timeTrackingFragmentQuickStartButton;

  @NonNull
  public final AppCompatTextView timeTrackingFragmentQuickStartHint;

  @NonNull
  public final AppCompatTextView timeTrackingFragmentQuickStartText;

  @NonNull
  public final AppCompatButton timeTrackingFragmentShowHideButton;

  @NonNull
  public final AppCompatButton timeTrackingFragmentStartBreakButton;

  @NonNull
  public final AppCompatButton timeTrackingFragmentStartWorkingSessionButton;

  @NonNull
  public final FrameLayout timeTrackingFragmentWsActive;

  @NonNull
  public final FrameLayout timeTrackingFragmentWsIdle;

  @NonNull
  public final AppCompatTextView timerFragmentTotalBreaksTv;

  @NonNull
  public final ConstraintLayout timerFragmentTotalTimeLayout;

  @NonNull
  public final AppCompatTextView timerFragmentTotalWsTimeTv;

  /**
   * Bindable variable backing getAutoPauseListVM; it is written only through the subclass's setter
   * and stays null until that setter runs.
   */
  @Bindable
  protected SettingsAutoPauseViewModel mAutoPauseListVM;

  /**
   * The subclass passes the views in exactly this parameter order, each cast from its slot in the
   * mapped bindings array, so reordering parameters here silently mismatches fields unless the
   * subclass call is changed to match.
   */
  protected TimeTrackingBottomSheetLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, @NonNull FrameLayout backToWorkContainer,
      @NonNull View timeTrackingBottomSheetAutoPausePadding,
      @NonNull ConstraintLayout timeTrackingBottomSheetContainer,
      @NonNull SwitchMaterial timeTrackingFragmentActiveAbSwitch,
      @NonNull FrameLayout timeTrackingFragmentActiveAp,
      @NonNull CardView timeTrackingFragmentActiveApCardView,
      @NonNull AppCompatButton timeTrackingFragmentAddInformationButton,
      @NonNull CardView timeTrackingFragmentAutoBreakList,
      @NonNull RecyclerView timeTrackingFragmentAutoBreakRecyclerView,
      @NonNull AppCompatTextView timeTrackingFragmentAutoBreakTitle,
      @NonNull LinearLayout timeTrackingFragmentAutoPauseView,
      @NonNull ConstraintLayout timeTrackingFragmentButtonsConstraintLayout,
      @NonNull View timeTrackingFragmentDivider,
      @NonNull AppCompatTextView timeTrackingFragmentEmployeeTextView,
      @NonNull AppCompatButton timeTrackingFragmentEndBreakButton,
      @NonNull AppCompatButton timeTrackingFragmentEndWorkingSessionButton,
      @NonNull AppCompatTextView timeTrackingFragmentLongPressDescriptionTv,
      @NonNull CardView timeTrackingFragmentPauseCardView,
      @NonNull AppCompatButton timeTrackingFragmentQuickStartButton,
      @NonNull AppCompatTextView timeTrackingFragmentQuickStartHint,
      @NonNull AppCompatTextView timeTrackingFragmentQuickStartText,
      @NonNull AppCompatButton timeTrackingFragmentShowHideButton,
      @NonNull AppCompatButton timeTrackingFragmentStartBreakButton,
      @NonNull AppCompatButton timeTrackingFragmentStartWorkingSessionButton,
      @NonNull FrameLayout timeTrackingFragmentWsActive, @NonNull FrameLayout timeTrackingFragmentWsIdle,
      @NonNull AppCompatTextView timerFragmentTotalBreaksTv,
      @NonNull ConstraintLayout timerFragmentTotalTimeLayout,
      @NonNull AppCompatTextView timerFragmentTotalWsTimeTv) {
    // The superclass call must come first; _localFieldCount tells the library how many observable
    // fields it tracks, which the subclass passes as 1.
    super(_bindingComponent, _root, _localFieldCount);
    this.backToWorkContainer = backToWorkContainer;
    this.timeTrackingBottomSheetAutoPausePadding = timeTrackingBottomSheetAutoPausePadding;
    this.timeTrackingBottomSheetContainer = timeTrackingBottomSheetContainer;
    this.timeTrackingFragmentActiveAbSwitch = timeTrackingFragmentActiveAbSwitch;
    this.timeTrackingFragmentActiveAp = timeTrackingFragmentActiveAp;
    this.timeTrackingFragmentActiveApCardView = timeTrackingFragmentActiveApCardView;
    this.timeTrackingFragmentAddInformationButton = timeTrackingFragmentAddInformationButton;
    this.timeTrackingFragmentAutoBreakList = timeTrackingFragmentAutoBreakList;
    this.timeTrackingFragmentAutoBreakRecyclerView = timeTrackingFragmentAutoBreakRecyclerView;
    this.timeTrackingFragmentAutoBreakTitle = timeTrackingFragmentAutoBreakTitle;
    this.timeTrackingFragmentAutoPauseView = timeTrackingFragmentAutoPauseView;
    this.timeTrackingFragmentButtonsConstraintLayout = timeTrackingFragmentButtonsConstraintLayout;
    this.timeTrackingFragmentDivider = timeTrackingFragmentDivider;
    this.timeTrackingFragmentEmployeeTextView = timeTrackingFragmentEmployeeTextView;
    this.timeTrackingFragmentEndBreakButton = timeTrackingFragmentEndBreakButton;
    this.timeTrackingFragmentEndWorkingSessionButton = timeTrackingFragmentEndWorkingSessionButton;
    this.timeTrackingFragmentLongPressDescriptionTv = timeTrackingFragmentLongPressDescriptionTv;
    this.timeTrackingFragmentPauseCardView = timeTrackingFragmentPauseCardView;
    this.timeTrackingFragmentQuickStartButton = timeTrackingFragmentQuickStartButton;
    this.timeTrackingFragmentQuickStartHint = timeTrackingFragmentQuickStartHint;
    this.timeTrackingFragmentQuickStartText = timeTrackingFragmentQuickStartText;
    this.timeTrackingFragmentShowHideButton = timeTrackingFragmentShowHideButton;
    this.timeTrackingFragmentStartBreakButton = timeTrackingFragmentStartBreakButton;
    this.timeTrackingFragmentStartWorkingSessionButton = timeTrackingFragmentStartWorkingSessionButton;
    this.timeTrackingFragmentWsActive = timeTrackingFragmentWsActive;
    this.timeTrackingFragmentWsIdle = timeTrackingFragmentWsIdle;
    this.timerFragmentTotalBreaksTv = timerFragmentTotalBreaksTv;
    this.timerFragmentTotalTimeLayout = timerFragmentTotalTimeLayout;
    this.timerFragmentTotalWsTimeTv = timerFragmentTotalWsTimeTv;
  }

  /**
   * The subclass implements this by storing the reference in mAutoPauseListVM.
   */
  public abstract void setAutoPauseListVM(@Nullable SettingsAutoPauseViewModel autoPauseListVM);

  @Nullable
  public SettingsAutoPauseViewModel getAutoPauseListVM() {
    // Returns null when no view model has been set yet.
    return mAutoPauseListVM;
  }

  /**
   * Use this form when a parent is known, so the inflated root can take that parent's layout
   * params whether or not it is attached.
   */
  @NonNull
  public static TimeTrackingBottomSheetLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument overload with the app-wide default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TimeTrackingBottomSheetLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout resource id selects which layout is inflated; the library then builds the
    // matching binding and returns it under this type.
    return ViewDataBinding.<TimeTrackingBottomSheetLayoutBinding>inflateInternal(inflater, R.layout.time_tracking_bottom_sheet_layout, root, attachToRoot, component);
  }

  @NonNull
  public static TimeTrackingBottomSheetLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with the default component; no parent is involved, so layout params are not taken
    // from one.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TimeTrackingBottomSheetLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false means the root is inflated detached and carries no
    // parent-derived layout params.
    return ViewDataBinding.<TimeTrackingBottomSheetLayoutBinding>inflateInternal(inflater, R.layout.time_tracking_bottom_sheet_layout, null, false, component);
  }

  @NonNull
  public static TimeTrackingBottomSheetLayoutBinding bind(@NonNull View view) {
    // Binds an already inflated view of this layout rather than inflating a new one, using the
    // default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TimeTrackingBottomSheetLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The superclass bind looks up the binding by this layout id; the result is cast to this type.
    return (TimeTrackingBottomSheetLayoutBinding)bind(component, view, R.layout.time_tracking_bottom_sheet_layout);
  }
}
