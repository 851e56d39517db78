/*
 * Returns the AutoPauseDao that DataBaseModule builds during construction and registers with its
 * DaoManager; every get() yields that same instance, and a null field would cause
 * checkNotNullFromProvides to throw a NullPointerException.
 */
package com.android.papershiftstempeluhr.di.scope;

import com.android.papershiftstempeluhr.db.AutoPauseDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class DataBaseModule_ProvidesAutoPauseDaoFactory implements Factory<AutoPauseDao> {
  private final DataBaseModule module;

  public DataBaseModule_ProvidesAutoPauseDaoFactory(DataBaseModule module) {
    this.module = module;
  }

  @Override 
  public AutoPauseDao get() {    
    return providesAutoPauseDao(module);  }

  public static DataBaseModule_ProvidesAutoPauseDaoFactory create(DataBaseModule module) {
    return new DataBaseModule_ProvidesAutoPauseDaoFactory(module);
  }

  public static AutoPauseDao providesAutoPauseDao(DataBaseModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.providesAutoPauseDao());
  }
}
