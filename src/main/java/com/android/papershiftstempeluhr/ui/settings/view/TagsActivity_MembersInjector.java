/*
 * Sets the injected fields of a TagsActivity: three declared in BaseActivity and the view model
 * declared in TagsActivity. Each call to injectMembers reads every provider once. It writes the
 * base-class fields through BaseActivity_MembersInjector's static setters, then sets the view
 * model through its own setter. create and the constructor build equivalent injectors from the
 * same four providers.
 */
package com.android.papershiftstempeluhr.ui.settings.view;

import com.android.papershiftstempeluhr.common.AndroidService;
import com.android.papershiftstempeluhr.common.SharedPreferencesManager;
import com.android.papershiftstempeluhr.ui.BaseActivity_MembersInjector;
import com.android.papershiftstempeluhr.ui.settings.viewmodel.TagsActivityViewModel;
import com.squareup.otto.Bus;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TagsActivity_MembersInjector implements MembersInjector<TagsActivity> {
  /**
   * Bus here is the Otto event bus type. Its value is only handed on to the BaseActivity setter.
   */
  private final Provider<Bus> busProvider;

  private final Provider<SharedPreferencesManager> sharedPreferencesManagerProvider;

  private final Provider<AndroidService> androidServiceProvider;

  private final Provider<TagsActivityViewModel> tagsActivityViewModelProvider;

  public TagsActivity_MembersInjector(
      Provider<Bus> busProvider,
      Provider<SharedPreferencesManager> sharedPreferencesManagerProvider,
      Provider<AndroidService> androidServiceProvider,
      Provider<TagsActivityViewModel> tagsActivityViewModelProvider) {
    this.busProvider = busProvider;
    this.sharedPreferencesManagerProvider = sharedPreferencesManagerProvider;
    this.androidServiceProvider = androidServiceProvider;
    this.tagsActivityViewModelProvider = tagsActivityViewModelProvider;
  }

  public static MembersInjector<TagsActivity> create(
      Provider<Bus> busProvider,
      Provider<SharedPreferencesManager> sharedPreferencesManagerProvider,
      Provider<AndroidService> androidServiceProvider,
      Provider<TagsActivityViewModel> tagsActivityViewModelProvider) {
    return new TagsActivity_MembersInjector(
        busProvider,
        sharedPreferencesManagerProvider,
        androidServiceProvider,
        tagsActivityViewModelProvider);
  }

  @Override
  public void injectMembers(TagsActivity instance) {
    // Base-class fields are written first and the view model last. If any provider throws, the
    // fields before it are already set and the later ones stay unset.
    BaseActivity_MembersInjector.injectBus(instance, busProvider.get());
    BaseActivity_MembersInjector.injectSharedPreferencesManager(
        instance, sharedPreferencesManagerProvider.get());
    BaseActivity_MembersInjector.injectAndroidService(instance, androidServiceProvider.get());
    injectTagsActivityViewModel(instance, tagsActivityViewModelProvider.get());
  }

  /**
   * Static, so a single field can be set without an injector instance. The field is written
   * directly, with no null check.
   */
  public static void injectTagsActivityViewModel(
      TagsActivity instance, TagsActivityViewModel tagsActivityViewModel) {
    instance.tagsActivityViewModel = tagsActivityViewModel;
  }
}
