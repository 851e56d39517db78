/*
 * Returns the TagDao held by DataBaseModule; since the module creates that DAO in its constructor,
 * every get() yields the same object, and checkNotNullFromProvides throws a NullPointerException
 * only if the field is null.
 */
package com.android.papershiftstempeluhr.di.scope;

import com.android.papershiftstempeluhr.db.TagDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class DataBaseModule_ProvideTagDaoFactory implements Factory<TagDao> {
  private final DataBaseModule module;

  public DataBaseModule_ProvideTagDaoFactory(DataBaseModule module) {
    this.module = module;
  }

  @Override 
  public TagDao get() {    
    return provideTagDao(module);  }

  public static DataBaseModule_ProvideTagDaoFactory create(DataBaseModule module) {
    return new DataBaseModule_ProvideTagDaoFactory(module);
  }

  public static TagDao provideTagDao(DataBaseModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideTagDao());
  }
}
