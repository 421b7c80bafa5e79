/*
 * Declares a single way to make an IncidentOverlayBuilder from a listener, a primary flag, a host
 * and a Context.
 */
package com.google.android.libraries.navigation.internal.incident;

import android.content.Context;

import com.google.android.libraries.navigation.internal.ee.h;

/**
 * A factory capable of creating incident overlays.
 */
public interface IncidentOverlayFactory {
  IncidentOverlayBuilder create(
    IncidentListener listener,
    boolean primary,
    h host,
    Context context
  );
}
