package com.google.android.libraries.navigation.internal.incident;

import com.google.android.libraries.navigation.internal.abj.ex;

/**
 * Receives the incidents whose marker callbacks have run.
 */
public interface IncidentListener {
  /**
   * Called each time a marker's callback runs, with that marker's incident.
   */
  void onIncident(ex incident);
}
