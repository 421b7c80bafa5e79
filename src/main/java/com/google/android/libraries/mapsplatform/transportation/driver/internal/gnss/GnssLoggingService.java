package com.google.android.libraries.mapsplatform.transportation.driver.internal.gnss;

import static android.Manifest.permission.ACCESS_FINE_LOCATION;

import android.app.Notification;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.os.Build;
import android.os.IBinder;

import androidx.core.app.NotificationChannelCompat;
import androidx.core.app.NotificationCompat;
import androidx.core.app.NotificationManagerCompat;
import androidx.core.content.ContextCompat;

/**
 * Service that records GNSS data for location diagnosis, following the host app's lifecycle and
 * running in the foreground while the host is resumed.
 */
public final class GnssLoggingService extends Service implements GnssLifecycleListener {

  /**
   * The class name serves as the channel id, giving one channel for this service.
   */
  private static final String CHANNEL_ID = GnssLoggingService.class.getName();
  private static final String TITLE = "Maps Platform Location Diagnosis";
  private final IBinder binder = new GnssBinder(this);
  private GnssSettings settings;
  private GnssRecorder recorder;

  @Override
  public IBinder onBind(Intent intent) {
    return binder;
  }

  /**
   * Settings and recorder arrive separately; start and stop act only once both are set.
   */
  void applyConfig(GnssConfig config) {
    settings = config.getSettings();
  }

  void applyRecorderConfig(GnssConfig config) {
    recorder = config.getRecorder();
  }

  @Override
  public void onHostResumed() {
    // Treat "hasLocationPermission" and "isEnabled" like an enforced precondition; we should not
    // run in the foreground if we don't have location permissions or if we've disabled this
    // workflow entirely.
    if (!isEnabled() || !hasLocationPermission(getApplicationContext())) {
      releaseResources();
      stopSelf();
      return;
    }

    NotificationManagerCompat notificationManager = NotificationManagerCompat.from(this);

    // Notification channels exist only from API 26 (O). IMPORTANCE_MIN keeps the ongoing
    // notification unobtrusive.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
      NotificationChannelCompat.Builder notificationChannelBuilder =
          new NotificationChannelCompat.Builder(
              CHANNEL_ID, NotificationManagerCompat.IMPORTANCE_MIN);

      NotificationChannelCompat channel =
          notificationChannelBuilder.setName(TITLE).setLightColor(Color.BLUE).build();

      notificationManager.createNotificationChannel(channel);
    }

    NotificationCompat.Builder notificationBuilder =
        new NotificationCompat.Builder(this, CHANNEL_ID)
            .setOngoing(true)
            .setSmallIcon(android.R.drawable.ic_menu_more)
            .setContentTitle("")
            .setContentText(TITLE)
            .setContentIntent(null)
            .setCategory(NotificationCompat.CATEGORY_SERVICE);

    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
      notificationBuilder.setPriority(NotificationCompat.PRIORITY_MIN);
    }

    Notification notification = notificationBuilder.build();

    // The notification names CHANNEL_ID. On API 26+ the channel must already exist, which is why
    // it is created above.
    startForeground(3333, notification);

    // Recording starts only after both applyConfig and applyRecorderConfig have run. Until then
    // the service is in the foreground but records nothing.
    if (settings != null && recorder != null) {
      recorder.start();
    }
  }

  static boolean hasLocationPermission(Context context) {
    return ContextCompat.checkSelfPermission(context, ACCESS_FINE_LOCATION)
        == PackageManager.PERMISSION_GRANTED;
  }

  @Override
  public void onHostStopped() {
    // Detach from the notification.
    stopForeground(true);

    // If we're not configured to enter a "background" state with GNSS recordings continued, release
    // resources and stop.
    if (!isEnabled() || !settings.shouldKeepRecording()) {
      releaseResources();
      stopSelf();
    }
  }

  @Override
  public void onHostDestroyed() {
    // Our host is being destroyed; release resources and stop.
    releaseResources();
    stopSelf();
  }

  /** Stops recorder from running and release any held resources. */
  void releaseResources() {
    if (settings != null && recorder != null) {
      recorder.stop();
    }
  }

  private boolean isEnabled() {
    return settings != null && settings.isEnabled();
  }
}
