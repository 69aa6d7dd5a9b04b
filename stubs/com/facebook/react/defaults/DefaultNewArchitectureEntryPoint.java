/* A stand-in for React Native: see README. */
package com.facebook.react.defaults;

public final class DefaultNewArchitectureEntryPoint {
  /** The new architecture is never loaded in this app. */
  private static boolean fabricEnabled;

  public static boolean getFabricEnabled() {
    return fabricEnabled;
  }
}
