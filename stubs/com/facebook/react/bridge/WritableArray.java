/* A stand-in for React Native: see README. */
package com.facebook.react.bridge;

import java.util.ArrayList;

/**
 * React Native's WritableArray is an interface; this stub is a list-backed class.
 */
public class WritableArray {
  private final ArrayList<Object> values = new ArrayList<>();

  public void pushNull() { values.add(null); }
  public void pushBoolean(boolean value) { values.add(value); }
  public void pushDouble(double value) { values.add(value); }
  public void pushInt(int value) { values.add(value); }
  public void pushString(String value) { values.add(value); }
  public void pushArray(WritableArray value) { values.add(value.toArrayList()); }
  public void pushMap(WritableMap value) { values.add(value.toHashMap()); }

  public ArrayList<Object> toArrayList() {
    return new ArrayList<>(values);
  }
}
