/*
 * Root singleton-scoped Dagger component. It adds no methods, so its four modules must bind every
 * type BaseComponent exposes or injects.
 */
package com.android.papershiftstempeluhr.di.components;

import com.android.papershiftstempeluhr.di.modules.AndroidModule;
import com.android.papershiftstempeluhr.di.modules.ApiModule;
import com.android.papershiftstempeluhr.di.modules.ApplicationModule;
import com.android.papershiftstempeluhr.di.scope.DataBaseModule;

import dagger.Component;

import javax.inject.Singleton;

@Component(modules = {ApplicationModule.class, ApiModule.class, AndroidModule.class, 
        DataBaseModule.class})
@Singleton
public interface AppComponent extends BaseComponent{
}
