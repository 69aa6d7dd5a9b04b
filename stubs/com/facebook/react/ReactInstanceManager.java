/* A stand-in for React Native: see README. */
package com.facebook.react;

import android.app.Application;
import com.facebook.soloader.SoLoader;
import java.util.List;

public class ReactInstanceManager {
  public final List<ReactPackage> packages;
  public final String jsMainModuleName;
  public final boolean useDeveloperSupport;
  public final Boolean hermesEnabled;
  public final boolean newArchEnabled;

  ReactInstanceManager(Application application, List<ReactPackage> packages, String jsMainModuleName,
      boolean useDeveloperSupport, Boolean hermesEnabled, boolean newArchEnabled) {
    // Here an uninitialized SoLoader throws; React Native's constructor calls SoLoader.init
    // itself.
    if (!SoLoader.isInitialized(application)) {
      throw new IllegalStateException("SoLoader.init must run before the instance manager is made");
    }
    this.packages = packages;
    this.jsMainModuleName = jsMainModuleName;
    this.useDeveloperSupport = useDeveloperSupport;
    this.hermesEnabled = hermesEnabled;
    this.newArchEnabled = newArchEnabled;
  }
}
