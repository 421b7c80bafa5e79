package com.google.android.libraries.navigation.internal.incident;

import com.google.android.libraries.navigation.internal.afp.a_2;

/**
 * IncidentOverlayDeps supplies the dependencies that are required for creating
 * incident overlays.
 */
public final class IncidentOverlayDeps {
  /**
   * IncidentOverlayProvider casts primary to g and secondary to j, so other types throw
   * ClassCastException.
   */
  public final a_2 primary;
  public final a_2 secondary;

  public IncidentOverlayDeps(a_2 primary, a_2 secondary) {
    this.primary = primary;
    this.secondary = secondary;
  }
}
