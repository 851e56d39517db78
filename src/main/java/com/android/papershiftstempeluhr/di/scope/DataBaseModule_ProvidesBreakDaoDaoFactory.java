/*
 * Returns DataBaseModule's break DAO, stored in the module's breakSessionDao field and exposed
 * through providesBreakDaoDao; every get() yields the one instance created in the module's
 * constructor, and a null field would raise a NullPointerException.
 */
package com.android.papershiftstempeluhr.di.scope;

import com.android.papershiftstempeluhr.db.BreakDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class DataBaseModule_ProvidesBreakDaoDaoFactory implements Factory<BreakDao> {
  private final DataBaseModule module;

  public DataBaseModule_ProvidesBreakDaoDaoFactory(DataBaseModule module) {
    this.module = module;
  }

  @Override 
  public BreakDao get() {    
    return providesBreakDaoDao(module);  }

  public static DataBaseModule_ProvidesBreakDaoDaoFactory create(DataBaseModule module) {
    return new DataBaseModule_ProvidesBreakDaoDaoFactory(module);
  }

  public static BreakDao providesBreakDaoDao(DataBaseModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.providesBreakDaoDao());
  }
}
