/* A stand-in for React Native: see README. */
package com.facebook.react;

import android.app.Activity;
import android.os.Bundle;

public class ReactActivityDelegate {
  private final Activity activity;
  private final String mainComponentName;

  public ReactActivityDelegate(Activity activity, String mainComponentName) {
    this.activity = activity;
    this.mainComponentName = mainComponentName;
  }

  /**
   * React Native skips a null component name; this stub does not.
   */
  public void onCreate(Bundle savedInstanceState) {
    ReactNativeHost host = ((ReactApplication) activity.getApplication()).getReactNativeHost();
    ReactRootView rootView = new ReactRootView(activity);
    rootView.startReactApplication(host.getReactInstanceManager(), mainComponentName);
    activity.setContentView(rootView);
  }
}
