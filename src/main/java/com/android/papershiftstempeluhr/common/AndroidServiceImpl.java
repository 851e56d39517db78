package com.android.papershiftstempeluhr.common;

import android.app.Application;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.provider.Settings;

/**
 * Backed by the Application, so it may outlive every Activity.
 */
public class AndroidServiceImpl implements AndroidService {

    /**
     * Screens at least this wide in their smallest dimension count as tablets.
     */
    private static final int TABLET_MIN_WIDTH_DP = 600;

    private final Application application;

    public AndroidServiceImpl(Application application) {
        this.application = application;
    }

    /**
     * True when the active network is connected; it says nothing about whether the server answers.
     */
    @Override
    public boolean hasInternet() {
        ConnectivityManager connectivityManager =
                (ConnectivityManager) application.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetwork = connectivityManager != null ? connectivityManager.getActiveNetworkInfo() : null;
        return activeNetwork != null && activeNetwork.isConnected();
    }

    @Override
    public String getString(int resId) {
        return application.getString(resId);
    }

    @Override
    public Context getContext() {
        return application;
    }

    /**
     * For example "Samsung SM-T580".
     */
    @Override
    public String getDeviceName() {
        return Build.MANUFACTURER + " " + Build.MODEL;
    }

    @Override
    public boolean isTablet() {
        return application.getResources().getConfiguration().smallestScreenWidthDp >= TABLET_MIN_WIDTH_DP;
    }

    /**
     * ANDROID_ID: stable for this app signing key, user and device until a factory reset.
     */
    @Override
    public String getDeviceId() {
        return Settings.Secure.getString(application.getContentResolver(), Settings.Secure.ANDROID_ID);
    }
}
