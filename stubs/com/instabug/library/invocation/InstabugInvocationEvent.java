// Stand-in for Instabug's com.instabug.library.invocation.InstabugInvocationEvent, whose served
// AAR needs an Android-only native library: only the event the app passes.
package com.instabug.library.invocation;

public enum InstabugInvocationEvent {
  SHAKE
}
