/*
 * Declares the admin storage operations: lookups by local id, psid or pin, pin and profile
 * updates, inserts of a local admin or one received from the cloud, and a wipe. All methods return
 * rx Observables except deleteAll and findAdminByPsid, which return directly.
 */
package com.android.papershiftstempeluhr.db;

import com.android.papershiftstempeluhr.model.Admin;
import com.android.papershiftstempeluhr.model.Session;
import com.android.papershiftstempeluhr.model.Subscription;

import rx.Observable;

public interface AdminDao {
  void deleteAll();
  /**
   * autoUpdates decides whether the returned stream follows later changes to the admin table.
   */
  Observable<Admin> getAdminById(long adminId, boolean autoUpdates);
  Observable<Admin> getAdminByPsid(long adminPsid);
  Observable<Integer> updateAdminPin(final String pinValue, final long psid);
  Observable<Integer> updateLocalAdminPin(final String pinValue, final long id);
  Observable<Integer> updateAdmin(final String  username, final String email);
  Observable<Integer> updateAdmin(final String  username, final String email, final long psid, final Session session, final Subscription subscription, final long enterprisePsid, final long locationId);
  Observable<Integer> updateAdminLocationById(final long psid, final long locationPsid);
  Observable<Admin> pinExists(final String pin);

  Observable<Long> createAdmin(final String username);
  Observable<Long> createAdminFromCloud(String name, String email, Integer psid, Session session, Subscription subscription, final long enterprisePsid, final long locationPsid);
  Observable<Integer> updateAdmin(final Admin admin);
  Observable<Long> createAdminFromCloud(final Admin admin);
  Admin findAdminByPsid(long id);
}
