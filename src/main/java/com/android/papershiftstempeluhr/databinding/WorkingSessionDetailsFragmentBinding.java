/*
 * Declares the view references and the view-model property for the
 * working_session_details_fragment layout, along with static factories that inflate or bind that
 * layout. A subclass passes each view to the protected constructor, which stores it in the
 * same-named final field, so the fields never change after construction. setWorkingSessionVM is
 * abstract and left to that subclass; getWorkingSessionVM returns mWorkingSessionVM, which is null
 * until set. The inflate and bind overloads without a component argument fill in
 * DataBindingUtil.getDefaultComponent(). They then delegate to ViewDataBinding with this layout's
 * resource id.
 */
package com.android.papershiftstempeluhr.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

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
 * Abstract because setWorkingSessionVM has no body here. Callers obtain instances through inflate
 * or bind, which return the concrete binding the library associates with the layout id.
 */
public abstract class WorkingSessionDetailsFragmentBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatTextView number;
    @NonNull
    public final AppCompatTextView numberText;
    @NonNull
    public final RelativeLayout parentLayout;
    @NonNull
    public final AppCompatTextView pausenText;
    @NonNull
    public final AppCompatTextView textView10;
    @NonNull
    public final AppCompatTextView textView11;
    @NonNull
    public final AppCompatTextView textView12;
    @NonNull
    public final AppCompatTextView textView13;
    @NonNull
    public final AppCompatTextView textView3;
    @NonNull
    public final AppCompatTextView textView4;
    @NonNull
    public final RelativeLayout title;
    @NonNull
    public final AppCompatTextView total;
    @NonNull
    public final AppCompatTextView tvSignatureEmpty;
    @NonNull
    public final View vi;
    @NonNull
    public final View vi1;
    @NonNull
    public final View vi2;
    @NonNull
    public final View vi3;
    @NonNull
    public final View view;
    @NonNull
    public final View view1;
    @NonNull
    public final View view2;
    @NonNull
    public final View view9;
    @NonNull
    public final ImageButton workingSessionDetailsFragmentBackButton;
    @NonNull
    public final AppCompatTextView workingSessionDetailsFragmentBreakMin;
    @NonNull
    public final LinearLayout workingSessionDetailsFragmentBrutoLayout;
    @NonNull
    public final LinearLayout workingSessionDetailsFragmentBruttoLayout;
    @NonNull
    public final LinearLayout workingSessionDetailsFragmentBruttoNettoLayout;
    @NonNull
    public final AppCompatTextView workingSessionDetailsFragmentBruttoTextView;
    /**
     * Declared as a plain View rather than a layout type, so callers must cast it before using any
     * container-specific API.
     */
    @NonNull
    public final View workingSessionDetailsFragmentChangingWsLayout;
    @NonNull
    public final Button workingSessionDetailsFragmentEditTimes;
    @NonNull
    public final LinearLayout workingSessionDetailsFragmentEndDateLayout;
    @NonNull
    public final AppCompatTextView workingSessionDetailsFragmentEndDatePicker;
    @NonNull
    public final AppCompatTextView workingSessionDetailsFragmentEndTimePicker;
    @NonNull
    public final LinearLayout workingSessionDetailsFragmentNettoLayout;
    @NonNull
    public final AppCompatTextView workingSessionDetailsFragmentNettoTextView;
    @NonNull
    public final RelativeLayout workingSessionDetailsFragmentNotesLayout;
    @NonNull
    public final Button workingSessionDetailsFragmentShowMoreNotes;
    @NonNull
    public final Button workingSessionDetailsFragmentSignatureButton;
    @NonNull
    public final RelativeLayout workingSessionDetailsFragmentSignatureImgLayout;
    /**
     * Nothing in this class sets an adapter or layout manager on this list. Whoever owns the
     * binding has to supply them before items can appear.
     */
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
    public final AppCompatTextView workingSessionDetailsFragmentTotal;
    @Bindable
    protected WorkingSessionDetailsViewModel mWorkingSessionVM;

    /**
     * _localFieldCount is the number of observable slots the subclass registers, and it is
     * forwarded unchanged to ViewDataBinding. Each argument is stored as given. Many parameters
     * share a type, so the subclass must pass them in exactly this order; swapping two
     * AppCompatTextView arguments still compiles but wires the wrong views.
     */
    protected WorkingSessionDetailsFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
        AppCompatTextView number, AppCompatTextView numberText, RelativeLayout parentLayout,
        AppCompatTextView pausenText, AppCompatTextView textView10, AppCompatTextView textView11,
        AppCompatTextView textView12, AppCompatTextView textView13, AppCompatTextView textView3,
        AppCompatTextView textView4, RelativeLayout title, AppCompatTextView total,
        AppCompatTextView tvSignatureEmpty, View vi, View vi1, View vi2, View vi3, View view, View view1,
        View view2, View view9,
        ImageButton workingSessionDetailsFragmentBackButton,
        AppCompatTextView workingSessionDetailsFragmentBreakMin,
        LinearLayout workingSessionDetailsFragmentBrutoLayout,
        LinearLayout workingSessionDetailsFragmentBruttoLayout,
        LinearLayout workingSessionDetailsFragmentBruttoNettoLayout,
        AppCompatTextView workingSessionDetailsFragmentBruttoTextView,
        View workingSessionDetailsFragmentChangingWsLayout, Button workingSessionDetailsFragmentEditTimes,
        LinearLayout workingSessionDetailsFragmentEndDateLayout,
        AppCompatTextView workingSessionDetailsFragmentEndDatePicker,
        AppCompatTextView workingSessionDetailsFragmentEndTimePicker,
        LinearLayout workingSessionDetailsFragmentNettoLayout,
        AppCompatTextView workingSessionDetailsFragmentNettoTextView,
        RelativeLayout workingSessionDetailsFragmentNotesLayout,
        Button workingSessionDetailsFragmentShowMoreNotes, Button workingSessionDetailsFragmentSignatureButton,
        RelativeLayout workingSessionDetailsFragmentSignatureImgLayout,
        RecyclerView workingSessionDetailsFragmentSignatureWsRecycleView,
        LinearLayout workingSessionDetailsFragmentStartDateLayout,
        AppCompatTextView workingSessionDetailsFragmentStartDatePicker,
        AppCompatTextView workingSessionDetailsFragmentStartTimePicker,
        LinearLayout workingSessionDetailsFragmentTitleDescriptionLayout,
        AppCompatTextView workingSessionDetailsFragmentTotal) {
        // Java requires the superclass constructor to run before any field assignment.
        super(_bindingComponent, _root, _localFieldCount);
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
        this.title = title;
        this.total = total;
        this.tvSignatureEmpty = tvSignatureEmpty;
        this.vi = vi;
        this.vi1 = vi1;
        this.vi2 = vi2;
        this.vi3 = vi3;
        this.view = view;
        this.view1 = view1;
        this.view2 = view2;
        this.view9 = view9;
        this.workingSessionDetailsFragmentBackButton = workingSessionDetailsFragmentBackButton;
        this.workingSessionDetailsFragmentBreakMin = workingSessionDetailsFragmentBreakMin;
        this.workingSessionDetailsFragmentBrutoLayout = workingSessionDetailsFragmentBrutoLayout;
        this.workingSessionDetailsFragmentBruttoLayout = workingSessionDetailsFragmentBruttoLayout;
        this.workingSessionDetailsFragmentBruttoNettoLayout = workingSessionDetailsFragmentBruttoNettoLayout;
        this.workingSessionDetailsFragmentBruttoTextView = workingSessionDetailsFragmentBruttoTextView;
        this.workingSessionDetailsFragmentChangingWsLayout = workingSessionDetailsFragmentChangingWsLayout;
        this.workingSessionDetailsFragmentEditTimes = workingSessionDetailsFragmentEditTimes;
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
     * The subclass decides how the model is stored, observed and rebound.
     */
    public abstract void setWorkingSessionVM(@Nullable WorkingSessionDetailsViewModel workingSessionVM);

    @Nullable
    public WorkingSessionDetailsViewModel getWorkingSessionVM() {
        return mWorkingSessionVM;
    }

    @NonNull
    public static WorkingSessionDetailsFragmentBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component, so this overload and the four-argument one build the
        // same kind of binding.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static WorkingSessionDetailsFragmentBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // root supplies the layout parameters, and attachToRoot decides whether the inflated view
        // is added to it, as with LayoutInflater.
        return ViewDataBinding.<WorkingSessionDetailsFragmentBinding>inflateInternal(inflater, R.layout.working_session_details_fragment, root, attachToRoot, component);
    }

    @NonNull
    public static WorkingSessionDetailsFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        // For inflating with no parent; the caller attaches the returned root view itself.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static WorkingSessionDetailsFragmentBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // A null root with attachToRoot false means no parent layout parameters are applied at
        // inflation time.
        return ViewDataBinding.<WorkingSessionDetailsFragmentBinding>inflateInternal(inflater, R.layout.working_session_details_fragment, null, false, component);
    }

    @NonNull
    public static WorkingSessionDetailsFragmentBinding bind(@NonNull View view) {
        // Binds a view tree that is already inflated from working_session_details_fragment, using
        // the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static WorkingSessionDetailsFragmentBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast narrows the result of ViewDataBinding.bind, which is looked up by this layout's
        // resource id, to this binding type.
        return (WorkingSessionDetailsFragmentBinding)bind(component, view, R.layout.working_session_details_fragment);
    }
}
