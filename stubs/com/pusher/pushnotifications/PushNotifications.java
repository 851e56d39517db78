// Stand-in for Pusher Beams (com.pusher.pushnotifications.PushNotifications), whose served AAR
// needs firebase-jobdispatcher, which is not served: keeps the instance id and the device
// interests in memory; nothing is registered with a push service.
package com.pusher.pushnotifications;

import android.content.Context;

import java.util.HashSet;
import java.util.Set;

public class PushNotifications {

  private static Context context;
  private static String instanceId;
  private static final Set<String> deviceInterests = new HashSet<>();

  public static void start(Context context, String instanceId) {
    PushNotifications.context = context;
    PushNotifications.instanceId = instanceId;
  }

  public static void setDeviceInterests(Set<String> interests) {
    deviceInterests.clear();
    deviceInterests.addAll(interests);
  }

  public static void clearDeviceInterests() {
    deviceInterests.clear();
  }
}
