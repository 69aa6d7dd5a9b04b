/* A stand-in for React Native: see README. */
package com.facebook.react.defaults;

import android.app.Application;
import com.facebook.react.ReactNativeHost;

public abstract class DefaultReactNativeHost extends ReactNativeHost {
  protected DefaultReactNativeHost(Application application) {
    super(application);
  }

  @Override
  protected Boolean isHermesEnabled() {
    return true;
  }

  @Override
  protected boolean isNewArchEnabled() {
    return false;
  }
}
