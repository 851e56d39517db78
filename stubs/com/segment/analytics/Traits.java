// Stand-in for Segment's com.segment.analytics.Traits, whose served 4.x client throws under
// Robolectric because the INTERNET permission is not granted: a map of the user's traits.
package com.segment.analytics;

import java.util.LinkedHashMap;

public class Traits extends LinkedHashMap<String, Object> {

  public Traits putName(String name) {
    put("name", name);
    return this;
  }

  public Traits putEmail(String email) {
    put("email", email);
    return this;
  }
}
