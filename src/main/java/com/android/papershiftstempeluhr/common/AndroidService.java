package com.android.papershiftstempeluhr.common;

import android.content.Context;

import androidx.annotation.StringRes;

/**
 * Android facts the app reads outside of an Activity: connectivity, strings and the device that
 * the login request describes.
 */
public interface AndroidService {

    boolean hasInternet();

    String getString(@StringRes int resId);

    Context getContext();

    String getDeviceName();

    boolean isTablet();

    String getDeviceId();
}
