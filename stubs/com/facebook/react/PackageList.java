/* A stand-in for React Native: see README. */
package com.facebook.react;

import java.util.ArrayList;

/** What autolinking generates; this app autolinks no module. */
public class PackageList {
  public PackageList(ReactNativeHost reactNativeHost) {}

  public ArrayList<ReactPackage> getPackages() {
    return new ArrayList<>();
  }
}
