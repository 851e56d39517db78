// Stand-in for Segment's analytics client (com.segment.analytics.Analytics), whose served 4.x
// Builder throws under Robolectric because the INTERNET permission is not granted: keeps the
// settings, the identified user id and the traits in memory; nothing is sent.
package com.segment.analytics;

import android.content.Context;

public class Analytics {

  private static Analytics singleton;

  private final Context context;
  private final String writeKey;
  private final LogLevel logLevel;
  private final boolean trackApplicationLifecycleEvents;
  private final boolean recordScreenViews;
  private final Traits traits = new Traits();
  private String userId;

  private Analytics(Builder builder) {
    context = builder.context;
    writeKey = builder.writeKey;
    logLevel = builder.logLevel;
    trackApplicationLifecycleEvents = builder.trackApplicationLifecycleEvents;
    recordScreenViews = builder.recordScreenViews;
  }

  public static void setSingletonInstance(Analytics analytics) {
    singleton = analytics;
  }

  /** Returns the singleton, creating one without a write key when none was set. */
  public static Analytics with(Context context) {
    if (singleton == null) {
      singleton = new Builder(context, null).build();
    }
    return singleton;
  }

  public void identify(String userId, Traits newTraits, Options options) {
    this.userId = userId;
    traits.putAll(newTraits);
  }

  public void identify(Traits newTraits) {
    traits.putAll(newTraits);
  }

  public enum LogLevel {
    VERBOSE
  }

  public static class Builder {

    private final Context context;
    private final String writeKey;
    private LogLevel logLevel;
    private boolean trackApplicationLifecycleEvents;
    private boolean recordScreenViews;

    public Builder(Context context, String writeKey) {
      this.context = context;
      this.writeKey = writeKey;
    }

    public Builder trackApplicationLifecycleEvents() {
      trackApplicationLifecycleEvents = true;
      return this;
    }

    public Builder logLevel(LogLevel logLevel) {
      this.logLevel = logLevel;
      return this;
    }

    public Builder recordScreenViews() {
      recordScreenViews = true;
      return this;
    }

    public Analytics build() {
      return new Analytics(this);
    }
  }
}
