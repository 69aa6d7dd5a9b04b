package com.ixvanex;

import android.os.Bundle;

import com.facebook.react.ReactActivity;
import com.facebook.react.ReactActivityDelegate;
import com.facebook.react.defaults.DefaultNewArchitectureEntryPoint;
import com.facebook.react.defaults.DefaultReactActivityDelegate;

import launch.LaunchScreen;

/**
 * Shows the launch screen before React starts. The saved state is dropped, so the activity never
 * restores views from a previous instance.
 */
public final class MainActivity extends ReactActivity {

  /**
   * Returns the name of the main component registered from JavaScript. This is used to schedule
   * rendering of the component. e.g. "MyReactNativeApp"
   */
  protected String getMainComponentName() {
    // This must match the component name registered in JavaScript, or nothing renders.
    return "Fruit Vegetable Juice";
  }

  /**
   * Returns the instance of the {@link ReactActivityDelegate}. We use {@link
   * DefaultReactActivityDelegate} which allows you to enable New Architecture with a single boolean
   * flag {@code fabricEnabled}
   */
  @Override
  protected ReactActivityDelegate createReactActivityDelegate() {
    return new DefaultReactActivityDelegate(this, getMainComponentName(), DefaultNewArchitectureEntryPoint.getFabricEnabled());
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    LaunchScreen.show(this);
    // Passing null discards any saved instance state, even when Android supplies one.
    super.onCreate(null);
  }
}
