/*
 * Implements dd for responses of type al.a_2: a casts the given cs to that type and returns its
 * a(), and b always returns false.
 */
package com.google.android.libraries.navigation.internal.extract;

import com.google.android.libraries.navigation.internal.mp.cs;
import com.google.android.libraries.navigation.internal.mp.dd;

/**
 * Reads the result out of an {@code al.a_2} response.
 */
public final class AlResultExtractor implements dd {
  @Override
  public final boolean b() {
    return false;
  }

  @Override
  public final Object a(cs response) {
    // Passing a response of any other type throws ClassCastException.
    return ((com.google.android.libraries.navigation.internal.al.a_2) response).a();
  }
}
