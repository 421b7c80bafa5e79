/*
 * Runs as a foreground service that receives fused location updates, uploads each fix and passes
 * it to the app, and watches for mock locations. onStartCommand takes the token and endpoint URLs
 * from the intent, shows the ongoing notification, builds a Google API client whose onConnected
 * requests updates, and holds a partial wake lock. The location callback marks each fix as mock or
 * valid, PUTs it in a SendLocation task, broadcasts it locally for GeoTrackingManager and stores
 * it in the static mLocation. Mock fixes can trigger one report per trip, gated by the
 * "reportSent" and "tripId" preferences and the in-flight flag.
 */
package com.lantevex.melrivo_driver;

import android.Manifest;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.graphics.BitmapFactory;
import android.location.Location;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.IBinder;
import android.os.PowerManager;
import android.preference.PreferenceManager;
import android.provider.Settings;
import android.util.Log;
import android.widget.Toast;

import androidx.core.app.NotificationCompat;
import androidx.core.content.ContextCompat;
import androidx.core.content.PermissionChecker;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GoogleApiAvailability;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.LocationAvailability;
import com.google.android.gms.location.LocationCallback;
import com.google.android.gms.location.LocationListener;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationResult;
import com.google.android.gms.location.LocationServices;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.lantevex.melrivo_driver.network.Network;
import com.lantevex.melrivo_driver.network.NetworkState;

import org.json.JSONException;
import org.json.JSONObject;

public class GeoTrackingModule extends Service implements
        GoogleApiClient.ConnectionCallbacks,
        GoogleApiClient.OnConnectionFailedListener, LocationListener {

    public static final String GEO_TRACKING_MODULE_START_FLAG_REDELIVERY = "GEO_TRACKING_MODULE_START_FLAG_REDELIVERY";
    public static final String GEO_TRACKING_MODULE_START_FLAG_RETRY = "GEO_TRACKING_MODULE_START_FLAG_RETRY";
    public static final String GEO_TRACKING_MODULE_SEND_LOCATION_401_ERR = "GEO_TRACKING_MODULE_SEND_LOCATION_401_ERR";

    public static final String FOREGROUND = "com.lantevex.melrivo_driver.FOREGROUND";
    public static final String TRACKING_SERVICE = "TrackingService";

    /**
     * Shared with GeoTrackingManager: isRunning answers checkServiceStatus, and the mock and alert
     * flags are copied into every JavaScript location event.
     */
    public static Boolean isRunning = false;
    /**
     * Set from the server's reply to a mock report; while true, mock fixes are not flagged, no
     * toast shows and no report is sent.
     */
    public static boolean isAccountTest = false;
    public static boolean isMockLocation = false;
    public static boolean shouldDisplayAlertMessage = false;

    /**
     * Static so GeoTrackingManager can read the latest fix directly; it stays null until the first
     * update arrives.
     */
    private static Location mLocation;
    private String Authorization = "";
    private String ENDPOINT_URL = "";
    private String ENDPOINT_MOCK_LOCATION_URL = "";

    private static int GEOLOCATION_NOTIFICATION_ID = 12345689;
    int permissionCheck = 1;

    private GoogleApiClient mGoogleApiClient;
    private NotificationManager mNotificationManager;
    private FusedLocationProviderClient mFusedLocationClient;
    private LocationCallback mLocationCallback;
    private PowerManager.WakeLock wakeLock;
    private String tripId;
    /**
     * Blocks a second report while one is running; it is set in setMockLocation and cleared in the
     * report's onPostExecute, both on the main thread.
     */
    private boolean mReportInFlight = false;

    /**
     * Milliseconds: the requested interval is 15 s, but fixes may arrive as often as every 10 s.
     */
    private int mLocationInterval = 15000;
    private int mLocationPriority = LocationRequest.PRIORITY_HIGH_ACCURACY;
    private int mLocationFastestInterval = 10000;
    /**
     * onStartCommand configures this request and onConnected hands it to the fused provider.
     */
    LocationRequest mLocationRequest = new LocationRequest();

    private final String FAKE_GPS_USED_IN_TRIP = "FAKE_GPS_USED_IN_TRIP";
    private final String FAKE_GPS_IS_ON = "FAKE_GPS_IS_ON";

    private Network network;
    SharedPreferences shared;
    SharedPreferences.Editor editor;
    private final String TEST_ACCOUNT = "testAccount";
    private final String TAG = "GeoTrackingModule";

    public GeoTrackingModule() {}

    public static Location getLocation() {
        return mLocation;
    }

    @Override
    public void onCreate() {
        // The default preferences hold "reportSent" and "tripId"; this one editor is reused for
        // every write.
        shared = PreferenceManager.getDefaultSharedPreferences(getApplicationContext());
        editor = shared.edit();
        mNotificationManager = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);
        NotificationChannel mNotificationChannel;

        // Channels exist only from API 26, and the id "channel01" must match the one
        // getCompatNotification sets.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            String name = getString(R.string.app_name);
            mNotificationChannel = new NotificationChannel("channel01", name, NotificationManager.IMPORTANCE_DEFAULT);
            mNotificationManager.createNotificationChannel(mNotificationChannel);
        }

        mLocationCallback = new LocationCallback() {
            @Override
            public void onLocationResult(LocationResult locationResult) {
                if (locationResult == null) return;
                // A result can batch several fixes; each updates the mock flag and is sent and
                // broadcast, so mLocation ends as the last one.
                for (Location location : locationResult.getLocations()) {
                    if (location != null) {
                        if (isMockLocation(location)) {
                            setMockLocation();
                        } else {
                            setValidLocation();
                        }

                        sendMessage(location);
                        mLocation = location;
                    }
                }

                // The warning is based only on the batch's last fix, shows at most once per batch,
                // and never for test accounts.
                if (isMockLocation(locationResult.getLastLocation()) && !isAccountTest) {
                    Toast.makeText(getApplicationContext(), R.string.mock_location_suspect, Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onLocationAvailability(LocationAvailability availability) {
                super.onLocationAvailability(availability);
            }
        };

        // Built before any start command; onStartCommand later sets the token from the intent.
        network = new Network(Authorization);
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public void onConnected(Bundle dataBundle) {
        // Only coarse location permission is checked; without it no updates are requested.
        if(Build.VERSION.SDK_INT>=23){
            permissionCheck = ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_COARSE_LOCATION);
        }else{
            permissionCheck = PermissionChecker.checkSelfPermission(this, Manifest.permission.ACCESS_COARSE_LOCATION);
        }

        if(permissionCheck == PackageManager.PERMISSION_GRANTED) {
            // The stored client is kept so onDestroy can remove the callback. Updates are
            // delivered on the main looper, which is also the thread for the tasks' onPostExecute.
            mFusedLocationClient = LocationServices.getFusedLocationProviderClient(this);
            FusedLocationProviderClient locationProviderClient = LocationServices.getFusedLocationProviderClient(this);
            locationProviderClient.requestLocationUpdates(mLocationRequest, mLocationCallback, getMainLooper());
        }
    }

    @Override
    public void onLocationChanged(Location location) { }

    @Override
    public void onConnectionFailed(ConnectionResult connectionResult) {
        Toast.makeText(getApplicationContext(), "Failed to connect to Google API", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onConnectionSuspended(int cause) {}

    private void sendMessage(Location location) {
        // Each fix starts its own upload task, then the same Location is broadcast under the
        // action and extra key GeoTrackingManager listens for.
        new GeoTrackingModule.SendLocation().execute(location);
        Intent intent = new Intent("GeoLocationUpdate");
        intent.putExtra("message", location);
        LocalBroadcastManager.getInstance(this).sendBroadcast(intent);
    }

    private void sendReportForMockLocation(String trip) {
        new GeoTrackingModule.SendReportForMockLocation().execute(trip);
    }

    @Override
    public void onDestroy() {
        // Each resource is null-checked because a start may never have created it, for example
        // without Play services or permission.
        if (mFusedLocationClient != null) {
            mFusedLocationClient.removeLocationUpdates(mLocationCallback);
        }
        if (mGoogleApiClient != null) {
            mGoogleApiClient.disconnect();
        }
        if (wakeLock != null && wakeLock.isHeld()) {
            wakeLock.release();
        }
        isRunning = false;
        super.onDestroy();
    }

    void checkStartFlags(int flags) {
        // Each bit is tested separately, so flags carrying both record two exceptions.
        if ((flags & START_FLAG_REDELIVERY) == START_FLAG_REDELIVERY) {
            Log.d(TRACKING_SERVICE, "START_FLAG_REDELIVERY");
            FirebaseCrashlytics.getInstance().recordException(new Exception(GEO_TRACKING_MODULE_START_FLAG_REDELIVERY));
        }

        if ((flags & START_FLAG_RETRY) == START_FLAG_RETRY) {
            Log.d(TRACKING_SERVICE, "START_FLAG_RETRY");
            FirebaseCrashlytics.getInstance().recordException(new Exception(GEO_TRACKING_MODULE_START_FLAG_RETRY));
        }
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startid) {
        checkStartFlags(flags);
        // Every start re-allows a mock report; commit writes synchronously before tracking begins.
        editor.putBoolean("reportSent", false);
        editor.commit();

        // Under START_STICKY the system may restart the service with a null intent, and the stored
        // token and endpoints are then left untouched.
        if (intent != null) {
            Authorization = intent.getStringExtra("AUTHORIZATION");
            ENDPOINT_URL = intent.getStringExtra("ENDPOINT_URL");
            ENDPOINT_MOCK_LOCATION_URL = intent.getStringExtra("ENDPOINT_MOCK_LOCATION_URL");
            network.setToken(Authorization);
        }
        // isRunning is set even when Play services turn out to be missing below.
        startForeground(GEOLOCATION_NOTIFICATION_ID, getCompatNotification());
        isRunning = true;
        if (checkForPlayServices()) {
            // On a repeated start, the old client is disconnected before a new one is built, so at
            // most one stays connected.
            if (mGoogleApiClient != null) {
                mGoogleApiClient.disconnect();
            }
            mGoogleApiClient = new GoogleApiClient.Builder(this)
                    .addConnectionCallbacks(this)
                    .addOnConnectionFailedListener(this)
                    .addApi(LocationServices.API)
                    .build();
            // Set default values for location request
            mLocationRequest.setInterval(mLocationInterval);
            // This must be done before connect because onConnected reads mLocationRequest to start
            // the updates.
            mLocationRequest.setFastestInterval(mLocationFastestInterval);
            mLocationRequest.setPriority(mLocationPriority);
            mGoogleApiClient.connect();
        } else {
            Toast.makeText(getApplicationContext(), "Install Google Play Services and Try Again.", Toast.LENGTH_SHORT).show();
        }
        // Releasing the earlier lock first keeps repeated starts from leaving locks held;
        // onDestroy releases the newest one.
        if (wakeLock != null && wakeLock.isHeld()) {
            wakeLock.release();
        }
        PowerManager powerManager = (PowerManager) getSystemService(POWER_SERVICE);
        wakeLock = powerManager.newWakeLock(PowerManager.PARTIAL_WAKE_LOCK, "ForegroundService:lock");
        wakeLock.acquire();
        return START_STICKY;
    }

    private boolean checkForPlayServices() {
        GoogleApiAvailability googleAPI = GoogleApiAvailability.getInstance();
        int result = googleAPI.isGooglePlayServicesAvailable(getApplicationContext());
        // Any result other than SUCCESS returns false; a notification appears only for errors the
        // user can resolve.
        if (result != ConnectionResult.SUCCESS) {
            if (googleAPI.isUserResolvableError(result)) {
                googleAPI.showErrorNotification(getApplicationContext(), result);
            }
            return false;
        }
        return true;
    }

    private Notification getCompatNotification() {
        // Build the notification shown by TrackingService when it runs in foreground.
        NotificationCompat.Builder builder = new NotificationCompat.Builder(this);
        builder.setSmallIcon(R.drawable.ic_notification)
                .setLargeIcon(BitmapFactory.decodeResource(this.getResources(), R.mipmap.ic_launcher))
                .setContentTitle("MELRIVO Chauffeur")
                .setContentText("Vous êtes en service")
                .setTicker("Vous êtes en service")
                .setWhen(System.currentTimeMillis());

        Intent notificationIntent = new Intent(getApplicationContext(), MainActivity.class);
        // Tapping opens MainActivity; from API 31 a pending intent must state its mutability.
        PendingIntent pendingIntent = PendingIntent.getActivity(this, 1000, notificationIntent, PendingIntent.FLAG_IMMUTABLE);
        builder.setContentIntent(pendingIntent);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            builder.setChannelId("channel01");
        }
        return builder.build();
    }

    private boolean isMockLocationEnabled() {
        // Return true if mock location is enabled on the device
        return (!(Settings.Secure.getString(getApplicationContext().getContentResolver(),
                Settings.Secure.ALLOW_MOCK_LOCATION)).equals("0"));
    }

    /**
     * From API 18 each fix reports whether a mock provider made it; older devices use the global
     * setting, where any value other than "0" counts as enabled.
     */
    private boolean isMockLocation(Location location) {
        // Return true if the location is mock
        return (Build.VERSION.SDK_INT >= 18) ? location.isFromMockProvider() : isMockLocationEnabled();
    }

    private void setMockLocation() {
        // For a test account this stays false, so JavaScript events never show mock.
        isMockLocation = isAccountTest ? false : true;

        // A report is sent only when none is marked sent, the account is not a test account and no
        // report is running; the alert flag is raised alongside it.
        if (shared.getBoolean("reportSent", false) == false && isAccountTest == false && !mReportInFlight) {
            shouldDisplayAlertMessage = true;
            mReportInFlight = true;
            sendReportForMockLocation(tripId);
        }
    }

    private void setValidLocation() {
        isMockLocation = false;
        // Each valid fix reloads the trip id; a stored trip resets "reportSent", so a later mock
        // fix in that trip can be reported again.
        tripId = shared.getString("tripId", null);

        if (tripId != null) {
            editor.putBoolean("reportSent", false);
            editor.commit();
        }
    }

    private class SendLocation extends AsyncTask<Location, Void, String> {
        private Location location;
        @Override
        protected String doInBackground(Location... locations) {
            String response;
            // With no network, the marker string is returned instead of a server reply; a JSON
            // error yields null.
            if(!NetworkState.isNetworkAvailable(com.lantevex.melrivo_driver.GeoTrackingModule.this)) {
                response = "Network not available";
            } else {
                location = locations[0];
                try {
                    JSONObject obj = new JSONObject();
                    JSONObject coordinates = new JSONObject();
                    coordinates.put("lat", location.getLatitude());
                    coordinates.put("lng", location.getLongitude());
                    coordinates.put("accuracy", location.getAccuracy());
                    coordinates.put("speed", location.getSpeed());
                    obj.put("location", coordinates);
                    // The body nests lat, lng, accuracy and speed under "location" and goes by PUT
                    // to the endpoint from the start intent.
                    response = network.send("PUT", ENDPOINT_URL, obj);
                } catch (JSONException e) {
                    response = null;
                }
            }
            return response;
        }

        @Override
        protected void onPostExecute(String result) {
            // Only a result equal to "401" is recorded, as a non-fatal exception.
            if (result != null && result.equals("401")) {
                FirebaseCrashlytics.getInstance().recordException(new Exception(GEO_TRACKING_MODULE_SEND_LOCATION_401_ERR));
            }
        }
    }

    private class SendReportForMockLocation extends AsyncTask<String, Void, String> {
        @Override
        protected String doInBackground(String... tripId) {
            String response = null;
            String trip = tripId[0];
            if(!NetworkState.isNetworkAvailable(com.lantevex.melrivo_driver.GeoTrackingModule.this)) {
                response = "Network not available";
            } else {
                try {
                    Log.d(TRACKING_SERVICE, "Fake GPS trip id : " + trip);
                    JSONObject obj = new JSONObject();
                    // A null trip means none was stored when the mock fix came, so the reason
                    // falls back to FAKE_GPS_IS_ON with no trip field.
                    if (trip != null) {
                        obj.put("reason", FAKE_GPS_USED_IN_TRIP);
                        obj.put("trip", trip);
                    } else {
                        obj.put("reason", FAKE_GPS_IS_ON);
                    }
                    response = network.getResponse("POST", ENDPOINT_MOCK_LOCATION_URL, obj);
                } catch (JSONException e) {
                    // Nothing to do
                }
            }
            return response;
        }

        @Override
        protected void onPostExecute(String reportResponse) {
            // Cleared first so that a failed report lets the next mock fix try again.
            mReportInFlight = false;
            // Any non-null result other than the "Network not available" string counts as sent.
            if (reportResponse != null && !reportResponse.equals("Network not available")) {
                try {
                    JSONObject json = new JSONObject(reportResponse);
                    // A missing "testAccount" key means a regular account; unparsable JSON leaves
                    // the flag as it was but still marks the report as sent.
                    isAccountTest = (json.has(TEST_ACCOUNT)) ? json.getBoolean(TEST_ACCOUNT) : false;
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                tripId = null;
                // clear drops every key in the default preferences, the stored trip id included,
                // before "reportSent" is written back as true.
                editor.clear();
                editor.putBoolean("reportSent", true);
                editor.commit();
            }
        }
    }
}
