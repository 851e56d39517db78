/*
 * Returns the AdminDao that DataBaseModule creates in its constructor; every get() yields that one
 * instance, and checkNotNullFromProvides would throw a NullPointerException if the module's field
 * were null.
 */
package com.android.papershiftstempeluhr.di.scope;

import com.android.papershiftstempeluhr.db.AdminDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class DataBaseModule_ProvidesAdminDaoFactory implements Factory<AdminDao> {
  private final DataBaseModule module;

  public DataBaseModule_ProvidesAdminDaoFactory(DataBaseModule module) {
    this.module = module;
  }

  @Override 
  public AdminDao get() {    
    return providesAdminDao(module);  }

  public static DataBaseModule_ProvidesAdminDaoFactory create(DataBaseModule module) {
    return new DataBaseModule_ProvidesAdminDaoFactory(module);
  }

  public static AdminDao providesAdminDao(DataBaseModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.providesAdminDao());
  }
}
