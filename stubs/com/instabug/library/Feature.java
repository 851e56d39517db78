// Stand-in for Instabug's com.instabug.library.Feature, whose served AAR needs an Android-only
// native library: only the State values the app passes.
package com.instabug.library;

public class Feature {

  public enum State {
    ENABLED,
    DISABLED
  }
}
