// Stand-in for Segment's com.segment.analytics.Options, whose served 4.x client throws under
// Robolectric because the INTERNET permission is not granted: the type of identify()'s options
// argument, which the app passes as null.
package com.segment.analytics;

public class Options {
}
