/*
 * Contract for the enterprise table: reading the default enterprise or one by psid, updating it,
 * creating one from a name or from server data, and clearing all rows.
 */
package com.android.papershiftstempeluhr.db;

import com.android.papershiftstempeluhr.model.Enterprise;

import rx.Observable;

public interface EnterpriseDao {

  Observable<Enterprise> getDefaultEnterprise();

  Observable<Enterprise> getEnterpriseByPsid(long psid);

  Observable<Integer> updateEnterprise(String name, long psid, String phone);

  Observable<Long> createEnterprise(String name);

  Observable<Long> createEnterpriseFromCloud(Enterprise enterprise);
  
  void deleteAll();
}
