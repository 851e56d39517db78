// Stand-in for Instabug's internal com.instabug.library.internal.device.InstabugDeviceProperties
// (used by the app's copy com/instabug/survey/i/d.java), whose served AAR needs an Android-only
// native library.
package com.instabug.library.internal.device;

import android.content.Context;

public class InstabugDeviceProperties {

  public static String getPackageName(Context context) {
    return context.getPackageName();
  }
}
