/*
 * Builds the marker list for the incidents the host returns for the repository's data, all inside
 * the constructor, so label and markers are ready once it returns. For each incident, its code
 * picks an icon through the host and its kind picks icon data. An incident gets a marker only when
 * both exist. In that case a request carries the incident's severity, and an IncidentCallbackTask
 * links the marker back to listener.
 */
package com.google.android.libraries.navigation.internal.incident;

import android.content.Context;

import com.google.android.libraries.navigation.internal.abj.es;
import com.google.android.libraries.navigation.internal.abj.eu;
import com.google.android.libraries.navigation.internal.abj.ew;
import com.google.android.libraries.navigation.internal.abj.ex;
import com.google.android.libraries.navigation.internal.ee.h;
import com.google.android.libraries.navigation.internal.jz.ab;
import com.google.android.libraries.navigation.internal.mz.j;
import com.google.android.libraries.navigation.internal.mz.t;
import com.google.android.libraries.navigation.internal.yi.em;
import com.google.android.libraries.navigation.internal.yi.er;

import java.util.List;

/**
 * Builds the markers for a list of incidents.
 */
public final class IncidentOverlayBuilder {
  /**
   * IncidentCallbackTask reads this when a marker's callback runs.
   */
  public final IncidentListener listener;

  private final com.google.android.libraries.navigation.internal.ei.c factory;
  private final h host;

  public String label;
  public er markers;

  public IncidentOverlayBuilder(
    IncidentListener listener,
    boolean primary,
    h host,
    Context context,
    com.google.android.libraries.navigation.internal.ei.c factory,
    com.google.android.libraries.navigation.internal.gn.h repository
  ) {
    this.listener = listener;
    this.factory = factory;
    this.host = host;

    this.label = context.getString(com.google.android.libraries.navigation.internal.ed.h.aN);
    em markers = new em();

    // An empty list leaves markers empty.
    List<ex> incidents = host.e(repository.u().f());
    for (int i = 0, e = incidents.size(); i < e; i++) {
      ex incident = (ex) incidents.get(i);

      // 0 means the value is unset; fall back to the default.
      int incidentCode = es.a(incident.h);
      if (incidentCode == 0) {
        incidentCode = es.a;
      }
      // A null type from the host leaves icon null, so this incident gets no marker.
      Integer incidentType = host.m(incidentCode);
      t icon = incidentType == null ? null : j.n(incidentType);

      ew incidentKind = ew.b(incident.c);
      if (incidentKind == null) {
        incidentKind = ew.UNKNOWN_USER_INCIDENT_TYPE;
      }

      ab iconData = null;
      // Ordinals with no case, such as 0 and 9, leave iconData null, so the incident gets no
      // marker. Ordinals 11 and 12 also give null, but first call host.b_2.a().
      switch (incidentKind.ordinal()) {
        case 1:
          iconData = ab.c(com.google.android.libraries.navigation.internal.aef.j.k);
          break;
        case 2:
          iconData = ab.c(com.google.android.libraries.navigation.internal.aef.j.n);
          break;
        case 3:
          iconData = ab.c(com.google.android.libraries.navigation.internal.aef.j.r);
          break;
        case 4:
          iconData = ab.c(com.google.android.libraries.navigation.internal.aef.j.o);
          break;
        case 5:
          iconData = ab.c(com.google.android.libraries.navigation.internal.aef.j.j);
          break;
        case 6:
          iconData = ab.c(com.google.android.libraries.navigation.internal.aef.j.p);
          break;
        case 7:
          iconData = ab.c(com.google.android.libraries.navigation.internal.aef.j.w);
          break;
        case 8:
          iconData = ab.c(com.google.android.libraries.navigation.internal.aef.j.t);
          break;
        case 10:
          iconData = ab.c(com.google.android.libraries.navigation.internal.aef.j.v);
          break;
        case 11:
          host.b_2.a();
          iconData = null;
          break;
        case 12:
          host.b_2.a();
          iconData = null;
          break;
      }

      com.google.android.libraries.navigation.internal.ei.d marker = null;
      // If either part is missing, the request, callback and severity steps are skipped
      // altogether.
      if (icon != null && iconData != null) {
        com.google.android.libraries.navigation.internal.ee.c request =
          new com.google.android.libraries.navigation.internal.ee.c(host, host.d(incident));
        IncidentCallbackTask callback = new IncidentCallbackTask(this, incident);
        // An unrecognised severity value falls back to UNKNOWN_SEVERITY, so the request always
        // gets a severity.
        eu severity = eu.b(incident.g);
        if (severity == null) {
          severity = eu.UNKNOWN_SEVERITY;
        }
        request.b(severity);
        marker =
          factory.a(
            request,
            icon,
            callback,
            iconData
          );
      }

      // marker is still null when the check above fails or when the factory returns null; in both
      // cases nothing is added.
      if (marker != null) {
        markers.h(marker);
      }
    }
    // The em builder becomes the er stored in markers only after every incident has been handled.
    this.markers = markers.g();
  }
}
