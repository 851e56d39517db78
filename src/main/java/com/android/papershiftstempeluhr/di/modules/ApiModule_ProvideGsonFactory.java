/*
 * Supplies the app's Gson instance by collecting eight JSON deserializers from their providers and
 * handing them to ApiModule.provideGson. get() pulls every deserializer in the order of the
 * constructor's parameters and passes them, with the module, to the static provideGson. That
 * method forwards to the module and rejects a null result. The factory holds only the module and
 * the eight providers it was built with. It caches nothing, so each get() call asks every provider
 * again and has the module build a new Gson.
 */
package com.android.papershiftstempeluhr.di.modules;

import com.android.papershiftstempeluhr.api.deserializer.AutoPauseDeserializer;
import com.android.papershiftstempeluhr.api.deserializer.BreakDeserializer;
import com.android.papershiftstempeluhr.api.deserializer.EmployeeDeserializer;
import com.android.papershiftstempeluhr.api.deserializer.LocationDeserializer;
import com.android.papershiftstempeluhr.api.deserializer.LoginResponseDeserializer;
import com.android.papershiftstempeluhr.api.deserializer.SyncLinkageDeserializer;
import com.android.papershiftstempeluhr.api.deserializer.WorkingSessionDeserializer;
import com.android.papershiftstempeluhr.api.deserializer.WorkingSessionPauseDeserializer;
import com.google.gson.Gson;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ApiModule_ProvideGsonFactory implements Factory<com.google.gson.Gson> {
    private final ApiModule module;

    /**
     * Provider fields are read only inside get(). Storing providers rather than deserializer
     * instances keeps construction of the factory cheap and defers all deserializer creation until
     * a Gson is actually requested.
     */
    private final Provider<LoginResponseDeserializer> loginResponseDeserializerProvider;

    private final Provider<BreakDeserializer> breakDeserializerProvider;

    private final Provider<WorkingSessionPauseDeserializer> workingSessionPauseDeserializerProvider;

    private final Provider<LocationDeserializer> locationDeserializerProvider;

    private final Provider<EmployeeDeserializer> employeeDeserializerProvider;

    private final Provider<AutoPauseDeserializer> autoPauseDeserializerProvider;

    private final Provider<SyncLinkageDeserializer> syncLinkageDeserializerProvider;

    private final Provider<WorkingSessionDeserializer> workingSessionDeserializerProvider;

    /**
     * Only stores references and calls no provider. A provider that would fail therefore surfaces
     * its error on the first get(), not while the graph is being wired.
     */
    public ApiModule_ProvideGsonFactory(ApiModule module, Provider<LoginResponseDeserializer> loginResponseDeserializerProvider, Provider<BreakDeserializer> breakDeserializerProvider, Provider<WorkingSessionPauseDeserializer> workingSessionPauseDeserializerProvider, Provider<LocationDeserializer> locationDeserializerProvider, Provider<EmployeeDeserializer> employeeDeserializerProvider, Provider<AutoPauseDeserializer> autoPauseDeserializerProvider, Provider<SyncLinkageDeserializer> syncLinkageDeserializerProvider, Provider<WorkingSessionDeserializer> workingSessionDeserializerProvider) {
        this.module = module;
        this.loginResponseDeserializerProvider = loginResponseDeserializerProvider;
        this.breakDeserializerProvider = breakDeserializerProvider;
        this.workingSessionPauseDeserializerProvider = workingSessionPauseDeserializerProvider;
        this.locationDeserializerProvider = locationDeserializerProvider;
        this.employeeDeserializerProvider = employeeDeserializerProvider;
        this.autoPauseDeserializerProvider = autoPauseDeserializerProvider;
        this.syncLinkageDeserializerProvider = syncLinkageDeserializerProvider;
        this.workingSessionDeserializerProvider = workingSessionDeserializerProvider;
    }

    @Override
    public Gson get() {
        // Java evaluates arguments left to right, so the providers are asked in this order: login
        // response, break, pause, location, employee, auto pause, sync linkage, working session.
        // If one of them throws, the later ones are never asked and the module method is not
        // reached.
        return provideGson(module, loginResponseDeserializerProvider.get(), breakDeserializerProvider.get(), workingSessionPauseDeserializerProvider.get(), locationDeserializerProvider.get(), employeeDeserializerProvider.get(), autoPauseDeserializerProvider.get(), syncLinkageDeserializerProvider.get(), workingSessionDeserializerProvider.get());
    }

    /**
     * Static counterpart of the constructor with the identical parameter list. It lets wiring code
     * obtain a factory without using new.
     */
    public static ApiModule_ProvideGsonFactory create(ApiModule module, Provider<LoginResponseDeserializer> loginResponseDeserializerProvider, Provider<BreakDeserializer> breakDeserializerProvider, Provider<WorkingSessionPauseDeserializer> workingSessionPauseDeserializerProvider, Provider<LocationDeserializer> locationDeserializerProvider, Provider<EmployeeDeserializer> employeeDeserializerProvider, Provider<AutoPauseDeserializer> autoPauseDeserializerProvider, Provider<SyncLinkageDeserializer> syncLinkageDeserializerProvider, Provider<WorkingSessionDeserializer> workingSessionDeserializerProvider) {
        return new ApiModule_ProvideGsonFactory(module, loginResponseDeserializerProvider, breakDeserializerProvider, workingSessionPauseDeserializerProvider, locationDeserializerProvider, employeeDeserializerProvider, autoPauseDeserializerProvider, syncLinkageDeserializerProvider, workingSessionDeserializerProvider);
    }

    /**
     * Usable when the caller already holds all eight deserializers. It skips the providers
     * entirely and goes straight to the module.
     */
    public static Gson provideGson(ApiModule instance, LoginResponseDeserializer loginResponseDeserializer, BreakDeserializer breakDeserializer, WorkingSessionPauseDeserializer workingSessionPauseDeserializer, LocationDeserializer locationDeserializer, EmployeeDeserializer employeeDeserializer, AutoPauseDeserializer autoPauseDeserializer, SyncLinkageDeserializer syncLinkageDeserializer, WorkingSessionDeserializer workingSessionDeserializer) {
        // checkNotNullFromProvides throws a NullPointerException when the module's provideGson
        // returns null. A missing Gson then fails here instead of later inside Retrofit or another
        // consumer.
        return Preconditions.checkNotNullFromProvides(instance.provideGson(loginResponseDeserializer, breakDeserializer, workingSessionPauseDeserializer, locationDeserializer, employeeDeserializer, autoPauseDeserializer, syncLinkageDeserializer, workingSessionDeserializer));
    }
}
