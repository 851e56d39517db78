/*
 * Sets the bus, SharedPreferencesManager and AndroidService fields of a BaseActivity from three
 * stored providers, with one static inject method per field. injectMembers reads each provider
 * once per call, in that order, and the static methods can assign a single field directly.
 */
package com.android.papershiftstempeluhr.ui;

import com.android.papershiftstempeluhr.common.AndroidService;
import com.android.papershiftstempeluhr.common.SharedPreferencesManager;
import com.squareup.otto.Bus;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BaseActivity_MembersInjector implements MembersInjector<BaseActivity> {
    private final Provider<Bus> busProvider;
    private final Provider<SharedPreferencesManager> sharedPreferencesManagerProvider;
    private final Provider<AndroidService> androidServiceProvider;

    public BaseActivity_MembersInjector(
            Provider<Bus> busProvider,
            Provider<SharedPreferencesManager> sharedPreferencesManagerProvider,
            Provider<AndroidService> androidServiceProvider) {

        this.busProvider = busProvider;
        this.sharedPreferencesManagerProvider = sharedPreferencesManagerProvider;
        this.androidServiceProvider = androidServiceProvider;
    }

    /**
     * Equivalent to the constructor, exposed as the MembersInjector interface.
     */
    public static MembersInjector<BaseActivity> create(
            Provider<Bus> busProvider,
            Provider<SharedPreferencesManager> sharedPreferencesManagerProvider,
            Provider<AndroidService> androidServiceProvider) {
        return new BaseActivity_MembersInjector(
                busProvider, sharedPreferencesManagerProvider, androidServiceProvider);
    }

    @Override
    public void injectMembers(BaseActivity instance) {
        // Each provider's get runs on every call. Injecting the same activity twice therefore
        // replaces all three fields with whatever the providers return at that moment.
        injectBus(instance, busProvider.get());
        injectSharedPreferencesManager(instance, sharedPreferencesManagerProvider.get());
        injectAndroidService(instance, androidServiceProvider.get());
    }

    public static void injectBus(BaseActivity instance, Bus bus) {
        // Assigns the field directly, so BaseActivity must keep it non-private and in this
        // package.
        instance.bus = bus;
    }

    public static void injectSharedPreferencesManager(
            BaseActivity instance, SharedPreferencesManager sharedPreferencesManager) {
        instance.sharedPreferencesManager = sharedPreferencesManager;
    }

    public static void injectAndroidService(BaseActivity instance, AndroidService androidService) {
        instance.androidService = androidService;
    }
}
