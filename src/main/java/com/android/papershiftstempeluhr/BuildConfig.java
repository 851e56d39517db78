package com.android.papershiftstempeluhr;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.papershiftlocationapp.android";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "production";
  public static final String ENVIRONMENT = "production";
  public static final int VERSION_CODE = 2086;
  public static final String VERSION_NAME = "4.0";
  public static final String DATABASE_SECRET_KEY = "YOUR_DATABASE_SECRET_KEY";
  public static final String PUSHER_INSTANCE_ID = "YOUR_PUSHER_INSTANCE_ID";
}
