// Stand-in for Instabug's com.instabug.library.logging.InstabugLog, whose served AAR needs an
// Android-only native library: writes to the Android log instead of the report log.
package com.instabug.library.logging;

import android.util.Log;

public class InstabugLog {

  private static final String TAG = "InstabugLog";

  public static void d(String message) {
    Log.d(TAG, message);
  }

  public static void w(String message) {
    Log.w(TAG, message);
  }

  public static void e(String message) {
    Log.e(TAG, message);
  }
}
