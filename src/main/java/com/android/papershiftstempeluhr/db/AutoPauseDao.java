/*
 * Declares storage for named automatic pauses that each hold a time value, with Observable reads
 * and writes plus synchronous finds and a wipe.
 */
package com.android.papershiftstempeluhr.db;

import com.android.papershiftstempeluhr.model.AutoPause;

import java.util.List;

import rx.Observable;

public interface AutoPauseDao {
  void deleteAll();
  Observable<AutoPause> getAutoPauseById(long autoPauseId, boolean autoUpdates);
  AutoPause findAutoPauseById( long id);
  Observable<List<AutoPause>> getAutoPauseList();
  List<AutoPause> findAutoPauseList();
  Observable<Long> createAutoPause(final String name, final long time);
  Observable<Integer> deleteAutoPause( long autoPauseId);
  Observable<Integer> updateTime(long time, long id);
}
