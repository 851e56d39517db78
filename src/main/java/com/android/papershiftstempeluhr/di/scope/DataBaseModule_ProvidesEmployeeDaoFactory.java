/*
 * Returns the EmployeeDao that DataBaseModule creates in its constructor and registers with its
 * DaoManager; every get() yields that same instance, and a null field would cause
 * checkNotNullFromProvides to throw a NullPointerException.
 */
package com.android.papershiftstempeluhr.di.scope;

import com.android.papershiftstempeluhr.db.EmployeeDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class DataBaseModule_ProvidesEmployeeDaoFactory implements Factory<EmployeeDao> {
  private final DataBaseModule module;

  public DataBaseModule_ProvidesEmployeeDaoFactory(DataBaseModule module) {
    this.module = module;
  }

  @Override 
  public EmployeeDao get() {    
    return providesEmployeeDao(module);  }

  public static DataBaseModule_ProvidesEmployeeDaoFactory create(DataBaseModule module) {
    return new DataBaseModule_ProvidesEmployeeDaoFactory(module);
  }

  public static EmployeeDao providesEmployeeDao(DataBaseModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.providesEmployeeDao());
  }
}
