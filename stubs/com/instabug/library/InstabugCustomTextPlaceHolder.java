// Stand-in for Instabug's com.instabug.library.InstabugCustomTextPlaceHolder, whose served AAR
// needs an Android-only native library: keeps the texts set per key.
package com.instabug.library;

import java.util.EnumMap;
import java.util.Map;

public class InstabugCustomTextPlaceHolder {

  private final Map<Key, String> placeHolders = new EnumMap<>(Key.class);

  public void set(Key key, String value) {
    placeHolders.put(key, value);
  }

  public enum Key {
    LIVE_WELCOME_MESSAGE_TITLE,
    LIVE_WELCOME_MESSAGE_CONTENT,
    INVALID_COMMENT_MESSAGE,
    COMMENT_FIELD_HINT_FOR_BUG_REPORT
  }
}
