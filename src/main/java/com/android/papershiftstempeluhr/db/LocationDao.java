/*
 * Same contract shape for locations: default or by-psid reads, update, creation locally or from
 * the server, and deleting every row.
 */
package com.android.papershiftstempeluhr.db;

import com.android.papershiftstempeluhr.model.Location;

import rx.Observable;

public interface LocationDao {

  Observable<Location> getDefaultLocation();

  Observable<Location> getLocationByPsid(long psid);

  Observable<Integer> updateLocation(String name, long psid);

  Observable<Long> createLocation(String name);

  Observable<Long> createLocationFromCloud(long locationId, String name, long enterpriseId);

  void deleteAll();
}
