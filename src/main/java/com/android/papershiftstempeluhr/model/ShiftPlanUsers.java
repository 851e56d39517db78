/*
 * Holds a user name and id with no setters; @SerializedName makes Gson map them to the JSON keys
 * name and userid.
 */
package com.android.papershiftstempeluhr.model;

import com.google.gson.annotations.SerializedName;

public class ShiftPlanUsers {

  @SerializedName("name") private String name;
  @SerializedName("userid") private long userid;

  public ShiftPlanUsers(String name, long userid) {
    this.name = name;
    this.userid = userid;
  }

  public String getName() {
    return name;
  }

  public long getUserid() {
    return userid;
  }
}
