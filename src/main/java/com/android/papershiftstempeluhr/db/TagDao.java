/*
 * Contract for location tags: listing the enabled tags or all tags of a location, storing tags
 * from the server, updating one tag and clearing the table.
 */
package com.android.papershiftstempeluhr.db;

import com.android.papershiftstempeluhr.model.LocationTag;

import java.util.List;

import rx.Observable;

public interface TagDao {

  Observable<List<LocationTag>> getEnabledTagsWithLocation(long locationId);

  Observable<List<LocationTag>> getAllTagsWithLocation(long locationId);

  Observable<Long> createTagFromCloud(LocationTag tag);

  Observable<Integer> updateLocationTag(LocationTag locationTag);

  void deleteAll();
}
