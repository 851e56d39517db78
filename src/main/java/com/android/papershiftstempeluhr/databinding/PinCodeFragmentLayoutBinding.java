/*
 * Holds a typed reference to every view of the PIN keypad layout, so callers reach the views
 * without findViewById. Each static inflate and bind method ends in the data binding library,
 * which picks the concrete binding for the layout and calls the protected constructor with the
 * views it found. The default-component overloads only forward to the deprecated overloads that
 * take an explicit component. All fields are final, so the set of views is fixed once the binding
 * exists.
 */
package com.android.papershiftstempeluhr.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.android.papershiftstempeluhr.R;

/**
 * Binding for pin_code_fragment_layout: the four PIN circles above a keypad of ten digit buttons
 * and a delete button. It has no variables.
 */
public abstract class PinCodeFragmentLayoutBinding extends ViewDataBinding {
  @NonNull
  public final Button btn0;

  @NonNull
  public final Button btn1;

  @NonNull
  public final Button btn2;

  @NonNull
  public final Button btn3;

  @NonNull
  public final Button btn4;

  @NonNull
  public final Button btn5;

  @NonNull
  public final Button btn6;

  @NonNull
  public final Button btn7;

  @NonNull
  public final Button btn8;

  @NonNull
  public final Button btn9;

  @NonNull
  public final Button btnDelete;

  @NonNull
  public final LinearLayout pinCodeFragmentNumbersLayout;

  @NonNull
  public final AppCompatTextView pinFirstNumber;

  @NonNull
  public final AppCompatTextView pinFourthNumber;

  @NonNull
  public final AppCompatTextView pinSecondNumber;

  @NonNull
  public final AppCompatTextView pinThirdNumber;

  /**
   * Parameters follow the field names in alphabetical order, so the four circles arrive as first,
   * fourth, second, third. A subclass must pass the views in exactly this order, or the circles
   * are swapped.
   */
  protected PinCodeFragmentLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btn0, Button btn1, Button btn2, Button btn3, Button btn4,
      Button btn5, Button btn6, Button btn7, Button btn8, Button btn9, Button btnDelete,
      LinearLayout pinCodeFragmentNumbersLayout, AppCompatTextView pinFirstNumber,
      AppCompatTextView pinFourthNumber, AppCompatTextView pinSecondNumber,
      AppCompatTextView pinThirdNumber) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btn0 = btn0;
    this.btn1 = btn1;
    this.btn2 = btn2;
    this.btn3 = btn3;
    this.btn4 = btn4;
    this.btn5 = btn5;
    this.btn6 = btn6;
    this.btn7 = btn7;
    this.btn8 = btn8;
    this.btn9 = btn9;
    this.btnDelete = btnDelete;
    this.pinCodeFragmentNumbersLayout = pinCodeFragmentNumbersLayout;
    this.pinFirstNumber = pinFirstNumber;
    this.pinFourthNumber = pinFourthNumber;
    this.pinSecondNumber = pinSecondNumber;
    this.pinThirdNumber = pinThirdNumber;
  }

  /**
   * Inflates pin_code_fragment_layout against root. With attachToRoot false, root only supplies
   * layout params and the view is not added to it.
   */
  @NonNull
  public static PinCodeFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PinCodeFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PinCodeFragmentLayoutBinding>inflateInternal(inflater, R.layout.pin_code_fragment_layout, root, attachToRoot, component);
  }

  /**
   * Passes no parent, so the root view gets no layout params from a container and is not attached
   * anywhere.
   */
  @NonNull
  public static PinCodeFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PinCodeFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<PinCodeFragmentLayoutBinding>inflateInternal(inflater, R.layout.pin_code_fragment_layout, null, false, component);
  }

  /**
   * Wraps a view that was already inflated from pin_code_fragment_layout, using the default
   * component.
   */
  public static PinCodeFragmentLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PinCodeFragmentLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    return (PinCodeFragmentLayoutBinding)bind(component, view, R.layout.pin_code_fragment_layout);
  }
}
