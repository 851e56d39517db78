/*
 * Returns the LocationDao that DataBaseModule creates in its constructor and registers with its
 * DaoManager; every get() yields that same instance, and a null field would cause
 * checkNotNullFromProvides to throw a NullPointerException.
 */
package com.android.papershiftstempeluhr.di.scope;

import com.android.papershiftstempeluhr.db.LocationDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class DataBaseModule_ProvidesLocationDaoFactory implements Factory<LocationDao> {
  private final DataBaseModule module;

  public DataBaseModule_ProvidesLocationDaoFactory(DataBaseModule module) {
    this.module = module;
  }

  @Override 
  public LocationDao get() {    
    return providesLocationDao(module);  }

  public static DataBaseModule_ProvidesLocationDaoFactory create(DataBaseModule module) {
    return new DataBaseModule_ProvidesLocationDaoFactory(module);
  }

  public static LocationDao providesLocationDao(DataBaseModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.providesLocationDao());
  }
}
