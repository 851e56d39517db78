// Stand-in for Instabug's internal com.instabug.library.networkv2.RequestResponse (used by the
// app's copy com/instabug/survey/i/d.java), whose served AAR needs an Android-only native library.
package com.instabug.library.networkv2;

public class RequestResponse {

  private int responseCode;

  public int getResponseCode() {
    return responseCode;
  }
}
