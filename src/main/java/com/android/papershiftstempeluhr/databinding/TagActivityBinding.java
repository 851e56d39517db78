/*
 * Declares the typed binding for the tag activity layout, giving access to its toolbar, its
 * content card and a TagsActivityViewModel variable. The view model is kept in the @Bindable field
 * mTagActivityVM, which subclasses assign through setTagActivityVM and getTagActivityVM reads
 * back. All static inflate and bind overloads resolve against R.layout.tag_activity, and the
 * shorter ones fill in the default binding component.
 */
package com.android.papershiftstempeluhr.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.android.papershiftstempeluhr.R;
import com.android.papershiftstempeluhr.ui.settings.viewmodel.TagsActivityViewModel;

public abstract class TagActivityBinding extends ViewDataBinding {
  @NonNull
  public final CardView tagsActivityContentCardlayout;

  @NonNull
  public final Toolbar toolbarTagsActivity;

  /**
   * Null until setTagActivityVM is called. It is protected so the subclass can write it directly.
   */
  @Bindable
  protected TagsActivityViewModel mTagActivityVM;

  protected TagActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView tagsActivityContentCardlayout, Toolbar toolbarTagsActivity) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tagsActivityContentCardlayout = tagsActivityContentCardlayout;
    this.toolbarTagsActivity = toolbarTagsActivity;
  }

  /**
   * The subclass decides how assigning the view model affects the views.
   */
  public abstract void setTagActivityVM(@Nullable TagsActivityViewModel tagActivityVM);

  @Nullable
  public TagsActivityViewModel getTagActivityVM() {
    // Returns whatever was last stored, which may be null.
    return mTagActivityVM;
  }

  @NonNull
  public static TagActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TagActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal builds the binding for this layout, and the explicit type argument fixes the
    // return type.
    return ViewDataBinding.<TagActivityBinding>inflateInternal(inflater, R.layout.tag_activity, root, attachToRoot, component);
  }

  @NonNull
  public static TagActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TagActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<TagActivityBinding>inflateInternal(inflater, R.layout.tag_activity, null, false, component);
  }

  public static TagActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TagActivityBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the superclass result, so the view should be the root of tag_activity.
    return (TagActivityBinding)bind(component, view, R.layout.tag_activity);
  }
}
