// Stand-in for the obfuscated Instabug survey settings class com.instabug.survey.h.c (used by the
// app's copy com/instabug/survey/i/d.java), whose served AAR needs an Android-only native library:
// keeps in memory whether the app was found live on the Play Store and when that was checked.
package com.instabug.survey.h;

public class c {

  private static Boolean isLiveApp;
  private static long lastLiveAppCheck;

  /** Null until a live-app result is recorded with a(boolean). */
  public static Boolean m() {
    return isLiveApp;
  }

  public static void a(boolean liveApp) {
    isLiveApp = liveApp;
  }

  /** Records the time of the live-app check. */
  public static void q() {
    lastLiveAppCheck = System.currentTimeMillis();
  }
}
