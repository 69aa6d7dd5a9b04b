/* A stand-in for React Native: see README. */
package com.facebook.react.bridge;

import java.util.HashMap;

/**
 * React Native's WritableMap is an interface; this stub wraps a HashMap.
 */
public class WritableMap {
  private final HashMap<String, Object> values = new HashMap<>();

  public void putNull(String key) { values.put(key, null); }
  public void putBoolean(String key, boolean value) { values.put(key, value); }
  public void putDouble(String key, double value) { values.put(key, value); }
  public void putInt(String key, int value) { values.put(key, value); }
  public void putString(String key, String value) { values.put(key, value); }
  public void putArray(String key, WritableArray value) { values.put(key, value.toArrayList()); }
  public void putMap(String key, WritableMap value) { values.put(key, value.toHashMap()); }

  public HashMap<String, Object> toHashMap() {
    return new HashMap<>(values);
  }
}
