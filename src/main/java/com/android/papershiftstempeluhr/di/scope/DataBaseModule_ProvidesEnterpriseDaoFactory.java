/*
 * Returns the EnterpriseDao that DataBaseModule creates in its constructor and registers with its
 * DaoManager; every get() yields that same instance, and checkNotNullFromProvides would throw a
 * NullPointerException if the module's field were null.
 */
package com.android.papershiftstempeluhr.di.scope;

import com.android.papershiftstempeluhr.db.EnterpriseDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class DataBaseModule_ProvidesEnterpriseDaoFactory implements Factory<EnterpriseDao> {
  private final DataBaseModule module;

  public DataBaseModule_ProvidesEnterpriseDaoFactory(DataBaseModule module) {
    this.module = module;
  }

  @Override 
  public EnterpriseDao get() {    
    return providesEnterpriseDao(module);  }

  public static DataBaseModule_ProvidesEnterpriseDaoFactory create(DataBaseModule module) {
    return new DataBaseModule_ProvidesEnterpriseDaoFactory(module);
  }

  public static EnterpriseDao providesEnterpriseDao(DataBaseModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.providesEnterpriseDao());
  }
}
