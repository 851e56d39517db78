// Stand-in for Instabug's SDK entry point (com.instabug.library.Instabug), whose served AAR needs
// an Android-only native library: the Builder and the static settings keep what is set; nothing
// is shown or sent.
package com.instabug.library;

import android.app.Application;

import com.instabug.library.invocation.InstabugInvocationEvent;
import com.instabug.library.model.Report;
import com.instabug.library.ui.onboarding.WelcomeMessage;
import com.instabug.library.visualusersteps.State;

import java.util.HashMap;
import java.util.Map;

public class Instabug {

  private static Instabug instance;
  private static WelcomeMessage.State welcomeMessageState;
  private static Feature.State trackingUserStepsState;
  private static State reproStepsState;
  private static int primaryColor;
  private static InstabugCustomTextPlaceHolder customTextPlaceHolders;
  private static Report.OnReportCreatedListener onReportCreatedListener;
  private static final Map<String, String> userAttributes = new HashMap<>();

  private final Application application;
  private final String token;
  private final InstabugInvocationEvent[] invocationEvents;

  private Instabug(Application application, String token,
      InstabugInvocationEvent[] invocationEvents) {
    this.application = application;
    this.token = token;
    this.invocationEvents = invocationEvents;
  }

  public static void setWelcomeMessageState(WelcomeMessage.State state) {
    welcomeMessageState = state;
  }

  public static void setTrackingUserStepsState(Feature.State state) {
    trackingUserStepsState = state;
  }

  public static void setReproStepsState(State state) {
    reproStepsState = state;
  }

  public static void setPrimaryColor(int color) {
    primaryColor = color;
  }

  public static void setUserAttribute(String key, String value) {
    userAttributes.put(key, value);
  }

  public static void logoutUser() {
    userAttributes.clear();
  }

  public static void setCustomTextPlaceHolders(InstabugCustomTextPlaceHolder placeHolders) {
    customTextPlaceHolders = placeHolders;
  }

  public static void onReportSubmitHandler(Report.OnReportCreatedListener listener) {
    // The listener is only stored here and never called, unlike Instabug, which calls it with each
    // report as the report is created.
    onReportCreatedListener = listener;
  }

  /** No file is attached at SDK level here, so there is nothing to clear. */
  public static void clearFileAttachment() {
  }

  public static class Builder {

    private final Application application;
    private final String token;
    private final InstabugInvocationEvent[] invocationEvents;

    public Builder(Application application, String token,
        InstabugInvocationEvent... invocationEvents) {
      this.application = application;
      this.token = token;
      this.invocationEvents = invocationEvents;
    }

    public Instabug build() {
      instance = new Instabug(application, token, invocationEvents);
      return instance;
    }
  }
}
