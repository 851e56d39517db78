/*
 * Sets the bus field of a BaseFragment from a stored provider, which is read again on every
 * injectMembers call. injectBus can also assign the field directly.
 */
package com.android.papershiftstempeluhr.ui;

import com.squareup.otto.Bus;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BaseFragment_MembersInjector implements MembersInjector<BaseFragment> {
    private final Provider<Bus> busProvider;

    public BaseFragment_MembersInjector(Provider<Bus> busProvider) {
        this.busProvider = busProvider;
    }

    public static MembersInjector<BaseFragment> create(Provider<Bus> busProvider) {
        return new BaseFragment_MembersInjector(busProvider);
    }

    @Override
    public void injectMembers(BaseFragment instance) {
        injectBus(instance, busProvider.get());
    }

    public static void injectBus(BaseFragment instance, Bus bus) {
        // Writes the field directly, so bus must stay non-private and in this package.
        instance.bus = bus;
    }
}
