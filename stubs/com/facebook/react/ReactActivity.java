/* A stand-in for React Native: see README. */
package com.facebook.react;

import android.os.Bundle;
import androidx.appcompat.app.AppCompatActivity;

public abstract class ReactActivity extends AppCompatActivity {
  private final ReactActivityDelegate delegate = createReactActivityDelegate();

  protected abstract ReactActivityDelegate createReactActivityDelegate();

  /**
   * Unlike React Native's, this forwards only onCreate to the delegate.
   */
  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    delegate.onCreate(savedInstanceState);
  }
}
