/*
 * Pairs one incident with the builder that made its marker; when a() runs, the incident goes to
 * that builder's listener, so each marker's callback reports only its own incident.
 */
package com.google.android.libraries.navigation.internal.incident;

import com.google.android.libraries.navigation.internal.abj.ex;
import com.google.android.libraries.navigation.internal.ei.d$a;

/**
 * Callback that passes its incident on to the overlay builder's listener.
 */
public final class IncidentCallbackTask implements d$a {
  public final IncidentOverlayBuilder overlay;
  public final ex incident;

  @Override
  public final void a() {
    overlay.listener.onIncident(incident);
  }

  public IncidentCallbackTask(IncidentOverlayBuilder overlay, ex incident) {
    this.overlay = overlay;
    this.incident = incident;
  }
}
