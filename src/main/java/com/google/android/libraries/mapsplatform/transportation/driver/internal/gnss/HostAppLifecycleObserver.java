/*
 * Passes the host app's resume, stop and destroy lifecycle events on to one GNSS lifecycle
 * listener. The other callbacks do nothing. The listener is held weakly, so when no listener is
 * set, or it has been collected, all events are dropped.
 */
package com.google.android.libraries.mapsplatform.transportation.driver.internal.gnss;

import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

import java.lang.ref.WeakReference;

public final class HostAppLifecycleObserver implements DefaultLifecycleObserver {
  /**
   * Starts as an empty weak reference, so events that arrive before setService are ignored instead
   * of failing.
   */
  private WeakReference<GnssLifecycleListener> service = new WeakReference<>(null);

  @Override
  public void onCreate(LifecycleOwner owner) {}

  @Override
  public void onStart(LifecycleOwner owner) {}

  @Override
  public void onResume(LifecycleOwner owner) {
    GnssLifecycleListener gnssService = service.get();
    if (gnssService != null) {
      gnssService.onHostResumed();
    }
  }

  @Override
  public void onPause(LifecycleOwner owner) {}

  @Override
  public void onStop(LifecycleOwner owner) {
    GnssLifecycleListener gnssService = service.get();
    if (gnssService != null) {
      gnssService.onHostStopped();
    }
  }

  @Override
  public void onDestroy(LifecycleOwner owner) {
    GnssLifecycleListener gnssService = service.get();
    if (gnssService != null) {
      gnssService.onHostDestroyed();
    }
  }

  /**
   * Replaces any earlier listener; passing null stops events from being forwarded.
   */
  void setService(GnssLifecycleListener service) {
    this.service = new WeakReference<>(service);
  }
}
