// Stand-in for Instabug's internal com.instabug.library.util.InstabugSDKLogger (used by the app's
// copy com/instabug/survey/i/d.java), whose served AAR needs an Android-only native library:
// writes to the Android log.
package com.instabug.library.util;

import android.util.Log;

public class InstabugSDKLogger {

  public static void v(String tag, String message) {
    Log.v(tag, message);
  }

  public static void w(String tag, String message) {
    Log.w(tag, message);
  }

  public static void e(String tag, String message, Throwable throwable) {
    Log.e(tag, message, throwable);
  }

  public static void e(Class<?> source, String message) {
    Log.e(source.getSimpleName(), message);
  }
}
