/*
 * Sets up the React Native runtime for the app process: the application owns one ReactNativeHost
 * configured in place and hands it to the framework and to its own startup code. On process start
 * the native loader is initialised before the instance manager is requested, and that manager is
 * then passed to ReactInstanceSetup.
 */
package com.ixvanex;

import android.app.Application;
import android.content.Context;

import com.facebook.react.PackageList;
import com.facebook.react.ReactApplication;
import com.facebook.react.ReactHost;
import com.facebook.react.ReactInstanceManager;
import com.facebook.react.ReactNativeHost;
import com.facebook.react.defaults.DefaultReactHost;
import com.facebook.react.defaults.DefaultReactNativeHost;
import com.facebook.soloader.SoLoader;

import java.util.List;

import startup.ReactInstanceSetup;

public final class MainApplication extends Application implements ReactApplication {

  private final ReactNativeHost reactNativeHost = new DefaultReactNativeHost(this) {
    // Never assigned, so it keeps Java's default of false and the host reports the New
    // Architecture as disabled.
    private boolean IS_NEW_ARCHITECTURE_ENABLED;
    private final boolean ALWAYS_USE_HERMES = true;

    @Override
    public boolean getUseDeveloperSupport() {
      return false;
    }

    @Override
    protected List getPackages() {
      return new PackageList(this).getPackages();
    }

    @Override
    protected String getJSMainModuleName() {
      return "index";
    }

    @Override
    protected Boolean isHermesEnabled() {
      return ALWAYS_USE_HERMES;
    }

    @Override
    protected boolean isNewArchEnabled() {
      return IS_NEW_ARCHITECTURE_ENABLED;
    }
  };

  @Override
  public ReactNativeHost getReactNativeHost() {
    return reactNativeHost;
  }

  @Override
  public ReactHost getReactHost() {
    Context context = getApplicationContext();
    return DefaultReactHost.getDefaultReactHost(context, getReactNativeHost());
  }

  @Override
  public void onCreate() {
    super.onCreate();
    // SoLoader must be initialised before the instance manager is touched, since React Native
    // loads its native code through it.
    SoLoader.init(this, false);

    ReactInstanceManager reactInstanceManager = getReactNativeHost().getReactInstanceManager();
    
    ReactInstanceSetup.initialize(this, reactInstanceManager);
  }
}
