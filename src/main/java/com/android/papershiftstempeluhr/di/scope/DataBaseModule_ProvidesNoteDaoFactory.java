/*
 * Dagger factory that supplies a NoteDao. Both get() and the static providesNoteDao call the
 * module's providesNoteDao, and the result must be non-null.
 */
package com.android.papershiftstempeluhr.di.scope;

import com.android.papershiftstempeluhr.db.NoteDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class DataBaseModule_ProvidesNoteDaoFactory implements Factory<NoteDao> {
  private final DataBaseModule module;

  public DataBaseModule_ProvidesNoteDaoFactory(DataBaseModule module) {
    this.module = module;
  }

  @Override
  public NoteDao get() {
    return providesNoteDao(module);
  }

  public static DataBaseModule_ProvidesNoteDaoFactory create(DataBaseModule module) {
    return new DataBaseModule_ProvidesNoteDaoFactory(module);
  }

  /**
   * This is static so generated components can call it without a factory. A null from the module
   * throws a NullPointerException here.
   */
  public static NoteDao providesNoteDao(DataBaseModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.providesNoteDao());
  }
}
