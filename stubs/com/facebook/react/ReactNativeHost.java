/* A stand-in for React Native: see README. */
package com.facebook.react;

import android.app.Application;
import java.util.List;

public abstract class ReactNativeHost {
  private final Application application;
  private ReactInstanceManager reactInstanceManager;

  protected ReactNativeHost(Application application) {
    this.application = application;
  }

  public synchronized ReactInstanceManager getReactInstanceManager() {
    if (reactInstanceManager == null) {
      // React Native's host also hands its builder the bundle and a starting lifecycle state.
      reactInstanceManager = new ReactInstanceManager(application, getPackages(), getJSMainModuleName(),
          getUseDeveloperSupport(), isHermesEnabled(), isNewArchEnabled());
    }
    return reactInstanceManager;
  }

  public abstract boolean getUseDeveloperSupport();

  protected abstract List<ReactPackage> getPackages();

  protected String getJSMainModuleName() {
    return "index.android";
  }

  protected abstract Boolean isHermesEnabled();

  protected abstract boolean isNewArchEnabled();
}
