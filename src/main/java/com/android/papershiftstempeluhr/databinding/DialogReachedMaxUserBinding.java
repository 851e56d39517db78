/*
 * Typed data-binding handle for the dialog_reached_max_user layout. It exposes the dialog's five
 * views as final fields and holds an AddEmployeeViewModel variable. Every static inflate and bind
 * method ends in ViewDataBinding, which builds the concrete binding for this layout. The overloads
 * without a component pass DataBindingUtil's default component into the deprecated ones.
 */
package com.android.papershiftstempeluhr.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.android.papershiftstempeluhr.R;
import com.android.papershiftstempeluhr.ui.admin.viewmodel.AddEmployeeViewModel;

public abstract class DialogReachedMaxUserBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView dialogReachedMaxUsersDescriptionText;

  @NonNull
  public final AppCompatImageView dialogReachedMaxUsersIconImage;

  @NonNull
  public final View dialogReachedMaxUsersLineView;

  @NonNull
  public final AppCompatTextView dialogReachedMaxUsersTitleText;

  @NonNull
  public final AppCompatButton dialogReachedMaxUsersUpgradeButton;

  /**
   * Backing field for the bindable variable; the concrete setter writes it and the getter returns
   * it as is, so it stays null until a model is set.
   */
  @Bindable
  protected AddEmployeeViewModel mReachedMaxUserVM;

  /**
   * The concrete binding calls this after it has located each view; the superclass receives the
   * root and the count of observable local fields.
   */
  protected DialogReachedMaxUserBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView dialogReachedMaxUsersDescriptionText,
      AppCompatImageView dialogReachedMaxUsersIconImage, View dialogReachedMaxUsersLineView,
      AppCompatTextView dialogReachedMaxUsersTitleText,
      AppCompatButton dialogReachedMaxUsersUpgradeButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dialogReachedMaxUsersDescriptionText = dialogReachedMaxUsersDescriptionText;
    this.dialogReachedMaxUsersIconImage = dialogReachedMaxUsersIconImage;
    this.dialogReachedMaxUsersLineView = dialogReachedMaxUsersLineView;
    this.dialogReachedMaxUsersTitleText = dialogReachedMaxUsersTitleText;
    this.dialogReachedMaxUsersUpgradeButton = dialogReachedMaxUsersUpgradeButton;
  }

  /**
   * Implemented by the concrete binding, which decides whether storing the model also marks the
   * layout dirty or schedules a rebind.
   */
  public abstract void setReachedMaxUserVM(@Nullable AddEmployeeViewModel reachedMaxUserVM);

  @Nullable
  public AddEmployeeViewModel getReachedMaxUserVM() {
    return mReachedMaxUserVM;
  }

  @NonNull
  public static DialogReachedMaxUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogReachedMaxUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false the parent only supplies layout parameters; with true the inflated
    // view is also added to it.
    return ViewDataBinding.<DialogReachedMaxUserBinding>inflateInternal(inflater, R.layout.dialog_reached_max_user, root, attachToRoot, component);
  }

  @NonNull
  public static DialogReachedMaxUserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogReachedMaxUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the root gets no layout parameters from a container and is not
    // attached anywhere.
    return ViewDataBinding.<DialogReachedMaxUserBinding>inflateInternal(inflater, R.layout.dialog_reached_max_user, null, false, component);
  }

  public static DialogReachedMaxUserBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogReachedMaxUserBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view that is already inflated; the layout id selects which binding class is produced
    // before the cast.
    return (DialogReachedMaxUserBinding)bind(component, view, R.layout.dialog_reached_max_user);
  }
}
