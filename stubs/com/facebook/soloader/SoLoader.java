/* A stand-in for React Native: see README. */
package com.facebook.soloader;

import android.content.Context;

public final class SoLoader {
  private static Context loadedFor;

  public static void init(Context context, boolean nativeExopackage) {
    // Loads no native libraries, unlike the real SoLoader.
    loadedFor = context.getApplicationContext();
  }

  public static boolean isInitialized(Context context) {
    return loadedFor == context.getApplicationContext();
  }
}
