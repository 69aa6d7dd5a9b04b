/* A stand-in for React Native: see README. */
package com.facebook.react;

import android.content.Context;
import android.widget.FrameLayout;

public class ReactRootView extends FrameLayout {
  private ReactInstanceManager reactInstanceManager;
  private String jsModuleName;

  public ReactRootView(Context context) {
    super(context);
  }

  /**
   * Only stores these; React Native's starts running the app.
   */
  public void startReactApplication(ReactInstanceManager reactInstanceManager, String moduleName) {
    this.reactInstanceManager = reactInstanceManager;
    this.jsModuleName = moduleName;
  }

  public String getJSModuleName() {
    return jsModuleName;
  }
}
