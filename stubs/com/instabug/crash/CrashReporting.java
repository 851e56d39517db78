// Stand-in for Instabug's com.instabug.crash.CrashReporting, whose served AAR needs an
// Android-only native library: keeps the state set; a reported exception is not sent anywhere.
package com.instabug.crash;

import com.instabug.library.Feature;

public class CrashReporting {

  private static Feature.State state;

  public static void setState(Feature.State newState) {
    state = newState;
  }

  public static void reportException(Throwable throwable, String exceptionIdentifier) {
  }
}
