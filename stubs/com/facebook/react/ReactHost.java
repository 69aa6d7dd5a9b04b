/* A stand-in for React Native: see README. */
package com.facebook.react;

public interface ReactHost {}
