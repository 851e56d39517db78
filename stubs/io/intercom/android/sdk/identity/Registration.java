// Stand-in for Intercom's io.intercom.android.sdk.identity.Registration, whose served AAR needs
// Compose, which is not served: holds the user id.
package io.intercom.android.sdk.identity;

public class Registration {

  private String userId;

  public static Registration create() {
    return new Registration();
  }

  public Registration withUserId(String userId) {
    this.userId = userId;
    return this;
  }
}
