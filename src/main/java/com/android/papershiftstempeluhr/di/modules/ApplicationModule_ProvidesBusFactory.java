/*
 * Supplies the Otto Bus by calling ApplicationModule.providesBus and rejecting a null result.
 */
package com.android.papershiftstempeluhr.di.modules;

import com.squareup.otto.Bus;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ApplicationModule_ProvidesBusFactory implements Factory<Bus> {
    private final ApplicationModule module;

    public ApplicationModule_ProvidesBusFactory(ApplicationModule module) {
        this.module = module;
    }

    @Override
    public Bus get() {
        // Each call asks the module again. Any single shared Bus comes from the singleton scope on
        // the module method.
        return providesBus(module);
    }

    public static ApplicationModule_ProvidesBusFactory create(ApplicationModule module) {
        return new ApplicationModule_ProvidesBusFactory(module);
    }

    public static Bus providesBus(ApplicationModule instance) {
        // Throws a NullPointerException if the module returns null instead of a Bus.
        return Preconditions.checkNotNullFromProvides(instance.providesBus());
    }
}
