// Stand-in for Intercom's chat SDK (io.intercom.android.sdk.Intercom), whose served AAR needs
// Compose, which is not served: keeps the keys, the registered user, the settings and whether the
// messenger was asked for in memory; no messenger is shown and nothing is sent.
package io.intercom.android.sdk;

import android.app.Application;

import io.intercom.android.sdk.identity.Registration;

public class Intercom {

  private static final Intercom client = new Intercom();

  private Application application;
  private String apiKey;
  private String appId;
  private Registration registration;
  private boolean unidentifiedUser;
  private UserAttributes userAttributes;
  private Visibility launcherVisibility;
  private Visibility inAppMessageVisibility;
  private int bottomPadding;
  private boolean messengerShown;

  public static void initialize(Application application, String apiKey, String appId) {
    client.application = application;
    client.apiKey = apiKey;
    client.appId = appId;
  }

  public static Intercom client() {
    return client;
  }

  public void registerIdentifiedUser(Registration registration) {
    this.registration = registration;
    unidentifiedUser = false;
  }

  public void registerUnidentifiedUser() {
    registration = null;
    unidentifiedUser = true;
  }

  public void updateUser(UserAttributes userAttributes) {
    this.userAttributes = userAttributes;
  }

  public void displayMessenger() {
    messengerShown = true;
  }

  public void hideMessenger() {
  }

  public void setLauncherVisibility(Visibility visibility) {
    launcherVisibility = visibility;
  }

  public void setInAppMessageVisibility(Visibility visibility) {
    inAppMessageVisibility = visibility;
  }

  public void setBottomPadding(int bottomPadding) {
    this.bottomPadding = bottomPadding;
  }

  public void logout() {
    registration = null;
    unidentifiedUser = false;
    userAttributes = null;
  }

  public enum Visibility {
    VISIBLE,
    GONE
  }
}
