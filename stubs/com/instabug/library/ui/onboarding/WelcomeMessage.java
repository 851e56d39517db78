// Stand-in for Instabug's com.instabug.library.ui.onboarding.WelcomeMessage, whose served AAR
// needs an Android-only native library: only the State values the app passes.
package com.instabug.library.ui.onboarding;

public class WelcomeMessage {

  public enum State {
    LIVE,
    BETA
  }
}
