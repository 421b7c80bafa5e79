/*
 * Creates IncidentOverlayBuilder instances from stored IncidentOverlayDeps. The primary
 * dependency, cast to g, gives the marker factory through its a field. The secondary dependency,
 * cast to j, gives the repository through a().
 */
package com.google.android.libraries.navigation.internal.incident;

import android.content.Context;

import com.google.android.libraries.navigation.internal.aes.g;
import com.google.android.libraries.navigation.internal.ee.h;
import com.google.android.libraries.navigation.internal.gq.j;

/**
 * A provider capable of supplying an incident overlay.
 */
public final class IncidentOverlayProvider implements IncidentOverlayFactory {
  private final IncidentOverlayDeps deps;

  @Override
  public final IncidentOverlayBuilder create(
    IncidentListener listener,
    boolean primary,
    h host,
    Context context
  ) {
    IncidentOverlayDeps deps = this.deps;
    // Both casts throw ClassCastException if the deps hold other types, so the deps must be built
    // with g and j instances.
    com.google.android.libraries.navigation.internal.ei.c factory =
      (com.google.android.libraries.navigation.internal.ei.c) ((g) deps.primary).a;
    j repository = (j) deps.secondary;
    return new IncidentOverlayBuilder(listener, false, host, context, factory, repository.a());
  }

  public IncidentOverlayProvider(IncidentOverlayDeps deps) {
    this.deps = deps;
  }
}
