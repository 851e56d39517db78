/*
 * Supplies the DaoManager that DataBaseModule builds once during its construction; get() returns
 * that same manager every time, and checkNotNullFromProvides throws a NullPointerException if the
 * module's field is null.
 */
package com.android.papershiftstempeluhr.di.scope;

import com.hannesdorfmann.sqlbrite.dao.DaoManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class DataBaseModule_ProvidesDaoManagerFactory implements Factory<DaoManager> {
  private final DataBaseModule module;

  public DataBaseModule_ProvidesDaoManagerFactory(DataBaseModule module) {
    this.module = module;
  }

  @Override 
  public DaoManager get() {    
    return providesDaoManager(module);  }

  public static DataBaseModule_ProvidesDaoManagerFactory create(DataBaseModule module) {
    return new DataBaseModule_ProvidesDaoManagerFactory(module);
  }

  public static DaoManager providesDaoManager(DataBaseModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.providesDaoManager());
  }
}
