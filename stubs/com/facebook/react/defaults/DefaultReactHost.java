/* A stand-in for React Native: see README. */
package com.facebook.react.defaults;

import android.content.Context;
import com.facebook.react.ReactHost;
import com.facebook.react.ReactNativeHost;

public final class DefaultReactHost implements ReactHost {
  public static ReactHost getDefaultReactHost(Context context, ReactNativeHost reactNativeHost) {
    // Ignores both arguments, unlike React Native's.
    return new DefaultReactHost();
  }
}
