// Stand-in for Instabug's com.instabug.library.visualusersteps.State, whose served AAR needs an
// Android-only native library: only the value the app passes.
package com.instabug.library.visualusersteps;

public enum State {
  ENABLED
}
