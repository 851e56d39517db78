/*
 * Exposes typed, final references to the views of settings_general_fragment and holds the bound
 * SettingsGeneralViewModel. The concrete subclass passes every located view into the protected
 * constructor, which stores each one exactly once. Callers can therefore use the fields right
 * after inflation without any findViewById lookup. The inflate overloads go through
 * ViewDataBinding.inflateInternal with the settings_general_fragment layout id, and the bind
 * overloads go through ViewDataBinding.bind. Variants without a component argument substitute
 * DataBindingUtil.getDefaultComponent(). The model is read by getSettingGeneralVM and written only
 * by the abstract setSettingGeneralVM.
 */
package com.android.papershiftstempeluhr.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.android.papershiftstempeluhr.R;
import com.android.papershiftstempeluhr.ui.settings.viewmodel.SettingsGeneralViewModel;
import com.google.android.material.switchmaterial.SwitchMaterial;

public abstract class SettingsGeneralFragmentBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout employeeSettingsAutoPause;

  @NonNull
  public final FrameLayout employeeSettingsTaggingFrame;

  @NonNull
  public final SwitchMaterial settingsGeneralCrashReportingSwitch;

  @NonNull
  public final AppCompatTextView settingsGeneralFragmentActivateAutoStampOutTv;

  @NonNull
  public final SwitchMaterial settingsGeneralFragmentActiveAutoWsEndSwitch;

  @NonNull
  public final AppCompatTextView settingsGeneralFragmentAppVersionName;

  @NonNull
  public final LinearLayout settingsGeneralFragmentAutomaticWsEndLayout;

  /**
   * Typed as plain View, so only View methods such as setVisibility are available without a cast.
   */
  @NonNull
  public final View settingsGeneralFragmentHideMotivationalMessagesSeparator;

  @NonNull
  public final SwitchMaterial settingsGeneralFragmentPinLoginSwitch;

  @NonNull
  public final SwitchMaterial settingsGeneralFragmentSignatureLoginSwitch;

  @NonNull
  public final AppCompatTextView settingsGeneralFragmentTimePicker;

  @NonNull
  public final LinearLayout settingsGeneralMotivationalMessageLayout;

  @NonNull
  public final SwitchMaterial settingsGeneralMotivationalMessageSwitch;

  @NonNull
  public final LinearLayout settingsGeneralQuickStartLayout;

  @NonNull
  public final SwitchMaterial settingsGeneralQuickStartSwitch;

  /**
   * Also a plain View. Changing its type in the layout means changing it here and in the
   * constructor parameter list together.
   */
  @NonNull
  public final View settingsGeneralReportBugSwitchSeparator;

  @NonNull
  public final LinearLayout settingsGeneralReportBuglayout;

  @NonNull
  public final LinearLayout settingsGeneralTitleDescriptionLayoutAdminPin;

  @NonNull
  public final LinearLayout settingsGeneralTitleDescriptionLayoutAdminPin2;

  /**
   * The binding only exposes this field. Nothing in this class reads, filters or validates the
   * text entered in it.
   */
  @NonNull
  public final EditText settingsGeneralTitleDescriptionLayoutAdminPinEditText;

  /**
   * No click listener is set in this class. The caller must attach one after inflation for the
   * button to do anything.
   */
  @NonNull
  public final Button settingsGeneralTitleDescriptionLayoutAdminPinSubmitButton;

  @NonNull
  public final LinearLayout settingsGeneralTitleDescriptionLayoutPin;

  @NonNull
  public final LinearLayout settingsGeneralTitleDescriptionLayoutSignature;

  @NonNull
  public final AppCompatTextView settingsGeneralTitleTv;

  @NonNull
  public final LinearLayout settingsGeneralTotalWsTimeLayout;

  @NonNull
  public final SwitchMaterial settingsGeneralTotalWsTimeSwitch;

  @NonNull
  public final View showWorkedTimesQuickStartSeparator;

  /**
   * Takes its name from the layout id. Renaming the id in the XML renames this field and breaks
   * every caller that uses it.
   */
  @NonNull
  public final AppCompatTextView textView15;

  @NonNull
  public final AppCompatTextView textView5;

  @NonNull
  public final AppCompatTextView textView8;

  /**
   * A field named view sits beside the bind(View view) parameter. There is no clash, because those
   * bind methods are static and cannot see instance fields.
   */
  @NonNull
  public final View view;

  @NonNull
  public final View view0;

  @NonNull
  public final View view2;

  @NonNull
  public final View view3;

  @NonNull
  public final View view4;

  @Bindable
  protected SettingsGeneralViewModel mSettingGeneralVM;

  /**
   * The parameter order must match the order in which the concrete binding passes the views.
   * Swapping two views of the same type, for example two LinearLayout or two SwitchMaterial
   * arguments, would still compile but would silently attach the wrong view to a field.
   */
  protected SettingsGeneralFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout employeeSettingsAutoPause,
      FrameLayout employeeSettingsTaggingFrame,
      SwitchMaterial settingsGeneralCrashReportingSwitch,
      AppCompatTextView settingsGeneralFragmentActivateAutoStampOutTv,
      SwitchMaterial settingsGeneralFragmentActiveAutoWsEndSwitch,
      AppCompatTextView settingsGeneralFragmentAppVersionName,
      LinearLayout settingsGeneralFragmentAutomaticWsEndLayout,
      View settingsGeneralFragmentHideMotivationalMessagesSeparator,
      SwitchMaterial settingsGeneralFragmentPinLoginSwitch,
      SwitchMaterial settingsGeneralFragmentSignatureLoginSwitch,
      AppCompatTextView settingsGeneralFragmentTimePicker,
      LinearLayout settingsGeneralMotivationalMessageLayout,
      SwitchMaterial settingsGeneralMotivationalMessageSwitch,
      LinearLayout settingsGeneralQuickStartLayout, SwitchMaterial settingsGeneralQuickStartSwitch,
      View settingsGeneralReportBugSwitchSeparator, LinearLayout settingsGeneralReportBuglayout,
      LinearLayout settingsGeneralTitleDescriptionLayoutAdminPin,
      LinearLayout settingsGeneralTitleDescriptionLayoutAdminPin2,
      EditText settingsGeneralTitleDescriptionLayoutAdminPinEditText,
      Button settingsGeneralTitleDescriptionLayoutAdminPinSubmitButton,
      LinearLayout settingsGeneralTitleDescriptionLayoutPin,
      LinearLayout settingsGeneralTitleDescriptionLayoutSignature,
      AppCompatTextView settingsGeneralTitleTv, LinearLayout settingsGeneralTotalWsTimeLayout,
      SwitchMaterial settingsGeneralTotalWsTimeSwitch, View showWorkedTimesQuickStartSeparator,
      AppCompatTextView textView15, AppCompatTextView textView5, AppCompatTextView textView8,
      View view, View view0, View view2, View view3, View view4) {
    // The superclass must be built first, because it sets up the root and the _localFieldCount
    // observer slots before any view field is stored.
    super(_bindingComponent, _root, _localFieldCount);
    this.employeeSettingsAutoPause = employeeSettingsAutoPause;
    this.employeeSettingsTaggingFrame = employeeSettingsTaggingFrame;
    this.settingsGeneralCrashReportingSwitch = settingsGeneralCrashReportingSwitch;
    this.settingsGeneralFragmentActivateAutoStampOutTv = settingsGeneralFragmentActivateAutoStampOutTv;
    this.settingsGeneralFragmentActiveAutoWsEndSwitch = settingsGeneralFragmentActiveAutoWsEndSwitch;
    this.settingsGeneralFragmentAppVersionName = settingsGeneralFragmentAppVersionName;
    this.settingsGeneralFragmentAutomaticWsEndLayout = settingsGeneralFragmentAutomaticWsEndLayout;
    this.settingsGeneralFragmentHideMotivationalMessagesSeparator = settingsGeneralFragmentHideMotivationalMessagesSeparator;
    this.settingsGeneralFragmentPinLoginSwitch = settingsGeneralFragmentPinLoginSwitch;
    this.settingsGeneralFragmentSignatureLoginSwitch = settingsGeneralFragmentSignatureLoginSwitch;
    this.settingsGeneralFragmentTimePicker = settingsGeneralFragmentTimePicker;
    this.settingsGeneralMotivationalMessageLayout = settingsGeneralMotivationalMessageLayout;
    this.settingsGeneralMotivationalMessageSwitch = settingsGeneralMotivationalMessageSwitch;
    this.settingsGeneralQuickStartLayout = settingsGeneralQuickStartLayout;
    this.settingsGeneralQuickStartSwitch = settingsGeneralQuickStartSwitch;
    this.settingsGeneralReportBugSwitchSeparator = settingsGeneralReportBugSwitchSeparator;
    this.settingsGeneralReportBuglayout = settingsGeneralReportBuglayout;
    this.settingsGeneralTitleDescriptionLayoutAdminPin = settingsGeneralTitleDescriptionLayoutAdminPin;
    this.settingsGeneralTitleDescriptionLayoutAdminPin2 = settingsGeneralTitleDescriptionLayoutAdminPin2;
    this.settingsGeneralTitleDescriptionLayoutAdminPinEditText = settingsGeneralTitleDescriptionLayoutAdminPinEditText;
    this.settingsGeneralTitleDescriptionLayoutAdminPinSubmitButton = settingsGeneralTitleDescriptionLayoutAdminPinSubmitButton;
    this.settingsGeneralTitleDescriptionLayoutPin = settingsGeneralTitleDescriptionLayoutPin;
    this.settingsGeneralTitleDescriptionLayoutSignature = settingsGeneralTitleDescriptionLayoutSignature;
    this.settingsGeneralTitleTv = settingsGeneralTitleTv;
    this.settingsGeneralTotalWsTimeLayout = settingsGeneralTotalWsTimeLayout;
    this.settingsGeneralTotalWsTimeSwitch = settingsGeneralTotalWsTimeSwitch;
    this.showWorkedTimesQuickStartSeparator = showWorkedTimesQuickStartSeparator;
    this.textView15 = textView15;
    this.textView5 = textView5;
    this.textView8 = textView8;
    this.view = view;
    this.view0 = view0;
    this.view2 = view2;
    this.view3 = view3;
    this.view4 = view4;
  }

  /**
   * The subclass implements this to store the model and schedule a rebind of the views that read
   * from it. Null is allowed by the annotation.
   */
  public abstract void setSettingGeneralVM(@Nullable SettingsGeneralViewModel settingGeneralVM);

  @Nullable
  public SettingsGeneralViewModel getSettingGeneralVM() {
    return mSettingGeneralVM;
  }

  @NonNull
  public static SettingsGeneralFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Convenience form that supplies the default binding component, so most callers need only the
    // inflater, parent and attach flag.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SettingsGeneralFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root may be null. The inflated view is added to root only when attachToRoot is true.
    return ViewDataBinding.<SettingsGeneralFragmentBinding>inflateInternal(inflater, R.layout.settings_general_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static SettingsGeneralFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Chains to the two-argument overload below with the default component, so the result has no
    // parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SettingsGeneralFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must place the returned root
    // view in a hierarchy.
    return ViewDataBinding.<SettingsGeneralFragmentBinding>inflateInternal(inflater, R.layout.settings_general_fragment, null, false, component);
  }

  public static SettingsGeneralFragmentBinding bind(@NonNull View view) {
    // Used for a view that is already inflated, such as a fragment root, instead of inflating a
    // new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SettingsGeneralFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from settings_general_fragment, the layout
    // id passed to the lookup.
    return (SettingsGeneralFragmentBinding)bind(component, view, R.layout.settings_general_fragment);
  }
}
