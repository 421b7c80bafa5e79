/*
 * Bridges the GeoTrackingModule service to JavaScript. Promise methods start and stop the service
 * with an explicit intent and report its state through the static isRunning flag. A receiver
 * registered at construction catches each location the service broadcasts locally under
 * "GeoLocationUpdate" and re-emits it to JavaScript as an "updateLocation" event. The module and
 * the service share static state: the last location, the mock flag and the alert flag, which this
 * module clears once an event is emitted while the app is in the foreground.
 */
package com.lantevex.melrivo_driver;

import android.app.ActivityManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.location.Location;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.facebook.react.bridge.Arguments;
import com.facebook.react.bridge.Callback;
import com.facebook.react.bridge.Promise;
import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.ReactContextBaseJavaModule;
import com.facebook.react.bridge.ReactMethod;
import com.facebook.react.bridge.WritableMap;
import com.facebook.react.modules.core.DeviceEventManagerModule;

import java.util.List;

public class GeoTrackingManager extends ReactContextBaseJavaModule {

  private final String TAG = "GeoTrackingManager ";
  private final BroadcastReceiver mMessageReceiver;
  public GeoTrackingManager(ReactApplicationContext reactContext) {
    super(reactContext);
    // The service stores the Location under the "message" extra, so this key must match its
    // sendMessage.
    mMessageReceiver = new BroadcastReceiver() {
      @Override
      public void onReceive(Context context, Intent intent) {
        Location location = intent.getParcelableExtra("message");
        sendEvent(location);
      }
    };
    // Stays registered for the module's lifetime; invalidate undoes it so events stop once the
    // bridge is torn down.
    LocalBroadcastManager.getInstance(getReactApplicationContext()).registerReceiver(mMessageReceiver,
            new IntentFilter("GeoLocationUpdate"));
  }

  @Override
  public String getName() {
    return "GeoTrackingManager";
  }

  @Override
  public void invalidate() {
    LocalBroadcastManager.getInstance(getReactApplicationContext()).unregisterReceiver(mMessageReceiver);
    super.invalidate();
  }

  @ReactMethod
  public void startService(String authorization, String ENDPOINT_URL, String ENDPOINT_MOCK_LOCATION_URL, Promise promise) {
    try {
      // The action and explicit class target the service, and the extra keys must match what its
      // onStartCommand reads.
      Intent intent = new Intent(GeoTrackingModule.FOREGROUND);
      intent.setClass(getReactApplicationContext(), GeoTrackingModule.class);
      intent.putExtra("AUTHORIZATION", authorization);
      intent.putExtra("ENDPOINT_URL", ENDPOINT_URL);
      intent.putExtra("ENDPOINT_MOCK_LOCATION_URL", ENDPOINT_MOCK_LOCATION_URL);
      getReactApplicationContext().startService(intent);
    } catch (Exception e) {
      // Returns right after rejecting so the promise is settled once; resolve runs only when the
      // call did not throw.
      promise.reject(e);
      return;
    }
    promise.resolve("Success");
  }

  @ReactMethod
  public void stopService(Promise promise) {
    try {
      Intent intent = new Intent(GeoTrackingModule.FOREGROUND);
      intent.setClass(getReactApplicationContext(), GeoTrackingModule.class);
      getReactApplicationContext().stopService(intent);
    } catch (Exception e) {
      promise.reject(e);
      return;
    }
    promise.resolve("Success");
  }

  @ReactMethod
  public void checkServiceStatus(Promise promise) {
    // Reads the static flag that the service sets in onStartCommand and clears in onDestroy.
    promise.resolve(GeoTrackingModule.isRunning);
  }

  @ReactMethod
  public void getCurrentPosition(Callback successCallback) {
    Location coordinates = GeoTrackingModule.getLocation();

    // Before the service has stored any fix, the callback is never invoked, so JavaScript gets no
    // reply.
    if (coordinates != null) {
      WritableMap map = Arguments.createMap();
      WritableMap coords = Arguments.createMap();
      coords.putDouble("latitude", coordinates.getLatitude());
      coords.putDouble("longitude", coordinates.getLongitude());
      map.putMap("coords", coords);
      successCallback.invoke(map);
    }
  }

  private void sendEvent(Location location) {
    WritableMap map = Arguments.createMap();
    WritableMap coords = Arguments.createMap();
    coords.putDouble("latitude", location.getLatitude());
    coords.putDouble("longitude", location.getLongitude());
    coords.putDouble("accuracy", location.getAccuracy());
    coords.putDouble("altitude", location.getAltitude());
    coords.putDouble("heading", location.getBearing());
    coords.putDouble("speed", location.getSpeed());
    map.putMap("coords", coords);
    map.putBoolean("isMockLocation", GeoTrackingModule.isMockLocation);
    map.putBoolean("shouldDisplayAlertMessage", GeoTrackingModule.shouldDisplayAlertMessage);
    // Fix time is in milliseconds since the epoch, passed as a double because the map offers no
    // long type.
    map.putDouble("timestamp", location.getTime());
    try {
      getReactApplicationContext()
              .getJSModule(DeviceEventManagerModule.RCTDeviceEventEmitter.class)
              .emit("updateLocation", map);
      // The alert flag is cleared only after an emit succeeds while the app is foreground, so
      // events keep carrying true until one reaches a visible app; emit failures are swallowed.
      if (isApplicationInForeground()) {
        GeoTrackingModule.shouldDisplayAlertMessage = false;
      }
    } catch (Exception e) {}
  }

  private boolean isApplicationInForeground() {
    String foregroundApp = null;
    ActivityManager manager =  (ActivityManager) getReactApplicationContext().getSystemService(Context.ACTIVITY_SERVICE);
    List<ActivityManager.RunningAppProcessInfo> runningTaskInfo = manager.getRunningAppProcesses();

    if (runningTaskInfo != null) {
      for (ActivityManager.RunningAppProcessInfo process : runningTaskInfo) {
        // Needs a process named like the app package at foreground importance with a nonempty
        // package list; anything else, including a null process list, yields false.
        if (process.processName.equals(this.getReactApplicationContext().getPackageName()) && process.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND) {
          String[] activeProcesses = process.pkgList;
          if (activeProcesses.length > 0) {
            foregroundApp = activeProcesses[0];
            return true;
          }
        }
      }
    }
    return false;
  }
}
