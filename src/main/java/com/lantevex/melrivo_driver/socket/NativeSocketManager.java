/*
 * Bridges React Native JavaScript to two background socket services: JS calls start, bind or stop
 * them, and once bound each service reports back through this object's callbacks. New trips are
 * emitted to JS as onTripReceived and checked against the last trip id. A new trip is then shown
 * either by launching NotificationActivity directly or by posting a loud, vibrating notification
 * that cancels itself after waitingTime. Status updates are emitted as onStatusReceived, and rider
 * cancellations can open StatusNotification. tripReceived, startTripActivity and createActivity
 * share the alreadyStarted flag, the notificationIntent built by createActivity and the
 * notificationManager set by createNotificationChannel, so their call order matters.
 */
package com.lantevex.melrivo_driver.socket;

import android.app.ActivityManager;
import android.app.Application;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.content.SharedPreferences;
import android.media.AudioAttributes;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.IBinder;
import android.provider.Settings;
import android.util.Log;

import androidx.core.app.NotificationCompat;
import androidx.core.app.NotificationManagerCompat;

import com.facebook.react.bridge.Arguments;
import com.facebook.react.bridge.Callback;
import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.ReactContextBaseJavaModule;
import com.facebook.react.bridge.ReactMethod;
import com.facebook.react.bridge.ReadableMap;
import com.facebook.react.bridge.WritableMap;
import com.facebook.react.modules.core.DeviceEventManagerModule;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.lantevex.melrivo_driver.MainActivity;
import com.lantevex.melrivo_driver.R;
import com.lantevex.melrivo_driver.helpers.JsonHelper;
import com.lantevex.melrivo_driver.statusSocket.StatusSocketServiceProvider;
import com.lantevex.melrivo_driver.statusSocket.helpers.StatusNotification;
import com.lantevex.melrivo_driver.statusSocket.helpers.StatusReceived;
import com.lantevex.melrivo_driver.tripnotification.NotificationActivity;

import io.socket.client.Socket;

import java.util.Date;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Both bound services use this module as their callback target, so trips arrive through
 * tripReceived and status updates through statusUpdateReceived.
 */
public class NativeSocketManager extends ReactContextBaseJavaModule implements TripReceivedCallbacks, StatusReceived {

    //Status
    private StatusSocketServiceProvider statusSocketServiceProvider;
    private boolean statusBound =false;
    private String statusUrl;
    public static String roomId;
    public static String roomName;
    /**
     * startStatusSocket sets these static fields, and startAssignSocket overwrites Authorization
     * too, so whichever of the two runs later decides its value.
     */
    public static String Authorization;
    public static Socket statusSocket;

    //SharedPreferences
    public static String driver;
    /**
     * startAssignSocket stores this but does not put it into the service intent; the driver field
     * above is the value statusUpdateReceived sends when a payload has no driver.
     */
    public static String tripStatusUrl;
    SharedPreferences shared;
    SharedPreferences.Editor editor;

    //Assign
    public static Socket socket;
    private String url;

    private SocketServiceProvider socketServiceProvider;
    private boolean bound = false;
    private Boolean STARTED = false;
    /**
     * Starts false and becomes true on each NotificationActivity launch; tripReceived resets it
     * for every new trip id, and startTripActivity launches only while it is still false.
     */
    private Boolean alreadyStarted = STARTED;
    private boolean alredyReceivedThisTrip = false;
    /**
     * Holds only the most recent trip id, so repeats are detected only when they arrive back to
     * back.
     */
    private String lastTripId;

    private Gson gson;
    /**
     * createActivity builds this and tripReceived launches it afterwards, so createActivity has to
     * run first.
     */
    private Intent notificationIntent;
    private Application app;
    /**
     * Milliseconds that the trip notification stays posted before the timer in createNotification
     * cancels it: 15000 ms is 15 seconds.
     */
    private int waitingTime = 15000;

    /**
     * This must match the id created in createNotificationChannel, which repeats the same text as
     * a literal; on Android 8 and later a notification on a channel that does not exist is not
     * shown.
     */
    private final static String CHANNEL_ID = "melrivo_trip_notification_channel";

    NotificationManager notificationManager;
    Uri soundUri;
    /**
     * Vibration pattern in Android's format: a 0 ms start delay, then 100 ms of vibration and 500
     * ms of pause in turn. The channel and the notification builder both use it.
     */
    private long[] pattern = {0, 100, 500, 100, 500, 100, 500, 100, 500, 100, 500, 100, 500, 100, 500, 100, 500, 100, 500, 100, 500, 100, 500, 100, 500, 100, 500, 100, 500, 100, 500, 100, 500, 100, 500, 100, 500, 100, 500, 100, 500, 100, 500, 100, 500, 100, 500, 100, 500, 100, 500, 100, 500, 100, 500, 100, 500};

    /**
     * Keeps the Application, whose context every service, activity and notification call below
     * goes through.
     */
    public NativeSocketManager(ReactApplicationContext reactContext, Application app) {
        super(reactContext);
        this.app = app;
        this.gson = new GsonBuilder().create();
    }

    @Override
    public String getName() {
        // JavaScript reaches this module as NativeModules.NativeSocket.
        return "NativeSocket";
    }

    /**
     * Connection for the assign socket service: once bound, it casts the binder to the service's
     * LocalBinder and registers this module for trip callbacks; bound only tracks the connection
     * state.
     */
    private final ServiceConnection serviceConnection = new ServiceConnection() {
        @Override
        public void onServiceConnected(ComponentName name, IBinder service) {
            SocketServiceProvider.LocalBinder binder = (SocketServiceProvider.LocalBinder) service;
            socketServiceProvider = binder.getService();
            socketServiceProvider.setTripReceivedCallBacks(NativeSocketManager.this);
            bound = true;
        }

        @Override
        public void onServiceDisconnected(ComponentName name) {
            bound = false;
        }
    };

    /**
     * Same pattern for the status socket service, registering this module for status updates once
     * the binder arrives.
     */
    private final ServiceConnection statusServiceConnection = new ServiceConnection() {
        @Override
        public void onServiceConnected(ComponentName name, IBinder service) {
            StatusSocketServiceProvider.LocalBinder binder = (StatusSocketServiceProvider.LocalBinder) service;
            statusSocketServiceProvider = binder.getService();
            statusBound = true;
            statusSocketServiceProvider.setStatusReceivedCallBack(NativeSocketManager.this);
        }

        @Override
        public void onServiceDisconnected(ComponentName name) {
            statusBound = false;

        }
    };

    /**
     * The room fields are stored before the null check, so they are set even when url or id is
     * null; the service is started and bound only when both are non-null.
     */
    @ReactMethod
    public void startStatusSocket(String url, String id, String room, String token, Callback callback) {

        try {
            this.statusUrl = url;
            roomId = id;
            roomName = room;
            Authorization = token;
            if (url != null && id != null) {
                Intent intent = new Intent(app.getApplicationContext(), StatusSocketServiceProvider.class);
                intent.putExtra("URL", url);
                intent.putExtra("ROOM_ID", id);
                intent.putExtra("ROOM_NAME", room);
                // startService keeps the service running apart from this binding, while
                // bindService delivers the binder to statusServiceConnection. Binding is
                // asynchronous, so true means the requests were made, not that the connection
                // exists yet.
                app.getApplicationContext().startService(intent);
                app.getApplicationContext().bindService(intent, statusServiceConnection, Context.BIND_AUTO_CREATE);
                callback.invoke(true);
            }
        } catch (Exception e) {
            callback.invoke(false);
        }

    }

    @ReactMethod
    public void startAssignSocket(String url, String assignAckUrl, String tripStatusUrl, String driver, String authorization, Callback callback) {
        try {
            // Writing driver, Authorization and tripStatusUrl through this still sets the static
            // fields, so all instances share the values.
            this.url = url;
            this.driver = driver;
            this.Authorization = authorization;
            this.tripStatusUrl = tripStatusUrl;
            Intent intent = new Intent(app.getApplicationContext(), SocketServiceProvider.class);
            intent.putExtra("URL", url);
            intent.putExtra("DRIVER", this.driver);
            intent.putExtra("AUTHORIZATION", authorization);
            intent.putExtra("ASSIGN_ACK_URL", assignAckUrl);
            app.getApplicationContext().startService(intent);
            // Same start-then-bind order as the status socket; the service receives URL, DRIVER,
            // AUTHORIZATION and ASSIGN_ACK_URL as extras.
            app.getApplicationContext().bindService(intent, serviceConnection, Context.BIND_AUTO_CREATE);
            callback.invoke(true);
        } catch (Exception e) {
            callback.invoke(false);
        }
    }

    /**
     * Accepts STATUS or ASSIGN; any other text stops nothing and still reports true. Unbinding a
     * connection that is not bound throws IllegalArgumentException, which lands in the catch and
     * reports false.
     */
    @ReactMethod
    public void closeSocket(String socket, Callback callback)
    {
        try {
            switch (socket){
                case "STATUS":
                    Intent statusIntent = new Intent(app.getApplicationContext(), StatusSocketServiceProvider.class);
                    // Unbinds before stopping: a service that is both started and bound keeps
                    // running until its last binding is released, so stopService alone would not
                    // end it.
                    app.getApplicationContext().unbindService(statusServiceConnection);
                    app.getApplicationContext().stopService(statusIntent);
                    break;
                case "ASSIGN":
                    Intent assignIntent = new Intent(app.getApplicationContext(), SocketServiceProvider.class);
                    app.getApplicationContext().unbindService(serviceConnection);
                    app.getApplicationContext().stopService(assignIntent);
                    break;

            }

            callback.invoke(true);
        }catch(Exception e){
            callback.invoke(false);
        }
    }


    /**
     * The assign socket service calls this for each trip. The JS event goes out on every call,
     * repeats included; only a trip id that differs from the last one goes on to the trip screen
     * or notification.
     */
    @Override
    public void tripReceived(Trip trip) {

        WritableMap event = Arguments.createMap();
        WritableMap tripMap = Arguments.createMap();
        tripMap.putString("_id", trip.Id);
        tripMap.putString("status", trip.getStatus());
        tripMap.putString("request_at", trip.getRequestedAt());

        event.putMap("trip", tripMap);
        try {
            while (this.getReactApplicationContext() == null ) {
            }
            this.getReactApplicationContext()
                    .getJSModule(DeviceEventManagerModule.RCTDeviceEventEmitter.class)
                    .emit("onTripReceived", event);
        } catch (Exception e) {
            // A failed emit is only logged, so the on-screen handling below still runs.
            Log.e(SocketServiceProvider.TAG, "onTripReceived emit failed " + e.getMessage());
        }

        if (!hasAlredyReceivdThisTrip(trip.Id)) {

            // Reset for the new trip, then the intent is only built (goNow false), so it exists
            // for the launch just below or for a later startTripActivity.
            alreadyStarted = false;
            createActivity(trip, false);

            // && binds tighter than ||, so this launches directly when the app is in the
            // foreground, or on API 23 and later when overlay permission is granted. Example: app
            // in the background on API 29 without the permission, so the notification branch runs
            // and alreadyStarted stays false.
            if (isApplicationInForeground() || Build.VERSION.SDK_INT >= 23 && Settings.canDrawOverlays(this.getReactApplicationContext())) {
                app.startActivity(notificationIntent);
                alreadyStarted = true;

            } else {
                // The sound URI must be set before the channel is created, because
                // createNotificationChannel reads this field and a channel's sound cannot change
                // after it is first created.
                soundUri = Uri.parse("android.resource://" + app.getApplicationContext().getPackageName() + "/" + R.raw.meeting);
                createNotificationChannel();
                createNotification(trip);
            }
        }

    }

    /**
     * The status socket service calls this. _id is read outside the inner try blocks, so a payload
     * without it ends in the silent outer catch and no event goes out; each optional field has its
     * own try, so one bad field is only logged.
     */
    @Override
    public void statusUpdateReceived(String status, JSONObject stat) {

        try {
            Log.i(StatusSocketServiceProvider.TAG, status);

            WritableMap event = Arguments.createMap();
            event.putString("status", status);
            event.putString("tripId", stat.getString("_id"));
            event.putMap("trip", JsonHelper.convertJsonToMap(stat));

            if (stat.has("driver")) {
                event.putString("driver", stat.getString("driver"));

            } else {
                // Falls back to the static driver stored by startAssignSocket, which is null if
                // that method never ran.
                event.putString("driver", driver);

            }
            try {
                if (stat.has("original_cost")) {
                    event.putDouble("original_cost", stat.getDouble("original_cost"));
                }
                if (stat.has("estimated_cost")) {
                    event.putDouble("estimated_cost", stat.getDouble("estimated_cost"));
                }
            } catch (Exception e) {
                Log.e(StatusSocketServiceProvider.TAG, e.getMessage());
            }

            try {
                if (stat.has("epay")) {
                    event.putMap("epay", JsonHelper.convertJsonToMap(stat.getJSONObject("epay")));
                }
            } catch (Exception e) {
                Log.e(StatusSocketServiceProvider.TAG, "EPAY " + e.getMessage());
            }


            try {
                if (stat.has("penalities")) {
                    event.putMap("penalities", JsonHelper.convertJsonToMap(stat.getJSONObject("penalities")));

                }
            } catch (Exception e) {
                Log.e(StatusSocketServiceProvider.TAG, e.getMessage());
            }
            try {
                if (stat.has("driver_shares")) {
                    event.putMap("driver_shares", JsonHelper.convertJsonToMap(stat.getJSONObject("driver_shares")));

                }
            } catch (Exception e) {
                Log.e(StatusSocketServiceProvider.TAG, e.getMessage());
            }
            try {
                if (stat.has("driver_to_rider")) {
                    event.putMap("driver_to_rider", JsonHelper.convertJsonToMap(stat.getJSONObject("driver_to_rider")));
                }
            } catch (Exception e) {
                Log.e(StatusSocketServiceProvider.TAG, e.getMessage());
            }

            // The event is emitted before any activity starts, so JS gets every status, including
            // the one that returns early below.
            this.getReactApplicationContext()
                    .getJSModule(DeviceEventManagerModule.RCTDeviceEventEmitter.class)
                    .emit("onStatusReceived", event);

            // When this app's task is on top, DRIVER_COMING_RIDER_CANCELED stops here with only
            // the JS event; RIDER_CANCELED still opens the screen below in that case.
            if (isAppRunning(app) && status.equals("DRIVER_COMING_RIDER_CANCELED")) {
                return;
            }

            try {
                if (status.equals("DRIVER_COMING_RIDER_CANCELED") || status.equals("RIDER_CANCELED")) {

                    if (status.equals("RIDER_CANCELED")) {
                        Log.e("RIDER_CANCELED", status);
                    }

                    // Either cancel status opens StatusNotification. NEW_TASK is required because
                    // the start comes from the application context, and CLEAR_TASK replaces
                    // whatever that task held.
                    Intent statusIntent = new Intent(app.getApplicationContext(), StatusNotification.class);

                    statusIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK
                            | Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS
                            | Intent.FLAG_ACTIVITY_NO_ANIMATION
                            | Intent.FLAG_ACTIVITY_CLEAR_TASK);

                    app.startActivity(statusIntent);
                }
            } catch (Exception e) {
                Log.e(StatusSocketServiceProvider.TAG, "DRIVER_COMING_RIDER_CANCELED " + e.getMessage());
            }

        } catch (Exception e) {

        }

    }

    /**
     * Looks only at the top task: getRunningTasks(1) returns at most one entry, and the result is
     * true when its top activity's package name contains melrivo_driver. A null or empty list
     * gives false.
     */
    private boolean isAppRunning(Context context) {

        ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        List<ActivityManager.RunningTaskInfo> task = am.getRunningTasks(1);
        if (task == null || task.isEmpty()) {
            return false;
        }
        ComponentName componentInfo = task.get(0).topActivity;

        if (componentInfo.getPackageName().contains("melrivo_driver")) {

            return true;
        } else {
            return false;
        }
    }

    /**
     * Compares with the last id and records the new one as a side effect. Example: ids A, A, B, A
     * give false, true, false, false, because only the previous id is remembered.
     */
    private boolean hasAlredyReceivdThisTrip(String id) {

        if (lastTripId != null && lastTripId.equals(id)) {
            return true;
        }

        lastTripId = id;
        return false;

    }

    /**
     * Reports the static STARTED flag of the assign socket service; the STARTED and alreadyStarted
     * fields here play no part.
     */
    @ReactMethod
    public void isServiceRunning(Callback callback) {

        try {
            callback.invoke(SocketServiceProvider.STARTED);
        } catch (Exception e) {
        }
    }

    /**
     * Runs only on Android 8 and later. It also stores the system NotificationManager in the field
     * that createActivity uses to cancel notification 1, so on older versions that field stays
     * null.
     */
    public void createNotificationChannel() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            CharSequence name = app.getApplicationContext().getString(R.string.channel_name);
            String description = app.getApplicationContext().getString(R.string.channel_description);
            int importance = NotificationManager.IMPORTANCE_HIGH;
            NotificationChannel channel = new NotificationChannel("melrivo_trip_notification_channel", name, importance);
            channel.setDescription(description);
            AudioAttributes att = new AudioAttributes.Builder()
                    .setContentType(AudioAttributes.CONTENT_TYPE_SONIFICATION)
                    .setUsage(AudioAttributes.USAGE_NOTIFICATION)
                    .build();
            channel.setSound(soundUri, att);
            channel.setVibrationPattern(pattern);
            notificationManager = app.getApplicationContext().getSystemService(NotificationManager.class);
            notificationManager.createNotificationChannel(channel);

        }
    }

    /**
     * Posts the new-trip notification under id 1. Its tap and full-screen intents both open
     * MainActivity through request code 1000.
     */
    public void createNotification(Trip trip) {

        Intent notificationIntent = new Intent(app.getApplicationContext(), MainActivity.class);
        PendingIntent pendingIntent = PendingIntent.getActivity(app.getApplicationContext(), 1000, notificationIntent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        NotificationCompat.Builder builder = new NotificationCompat.Builder(app.getApplicationContext(), CHANNEL_ID)
                .setSmallIcon(R.drawable.ic_melrivo_header)
                .setContentTitle(app.getApplicationContext().getString(R.string.newTrip))
                .setContentText(app.getApplicationContext().getString(R.string.departure) + ": " + trip.getPickupAddress())
                .setPriority(NotificationCompat.PRIORITY_HIGH)
                .setCategory(NotificationCompat.CATEGORY_CALL)
                .setVisibility(NotificationCompat.VISIBILITY_PUBLIC)
                .setStyle(new NotificationCompat.InboxStyle()
                        .addLine(app.getApplicationContext().getString(R.string.departure) + ": " + trip.getPickupAddress())
                        .addLine(app.getApplicationContext().getString(R.string.destination) + ": " + trip.getDestinationAddress())
                        .addLine(app.getApplicationContext().getString(R.string.price) + ": " + trip.getCost())
                        .addLine(app.getApplicationContext().getString(R.string.client) + ": " + trip.getRiderName()))
                .setFullScreenIntent(pendingIntent, true)
                .setSound(soundUri)
                .setVibrate(pattern)
                .setOngoing(true)
                .setContentIntent(pendingIntent);
        // This local NotificationManagerCompat hides the field of the same name, so the timer
        // below cancels through it whether or not a channel was created.
        NotificationManagerCompat notificationManager = NotificationManagerCompat.from(app.getApplicationContext());
        Notification notificationObj = builder.build();
        // INSISTENT repeats the sound until the notification is cancelled or the shade is opened;
        // AUTO_CANCEL removes it when tapped.
        notificationObj.flags |= Notification.FLAG_INSISTENT;
        notificationObj.flags |= Notification.FLAG_AUTO_CANCEL;
        notificationManager.notify(1, notificationObj);
        // Counts down waitingTime (15000 ms) with an empty 10 ms tick, then cancels id 1, so the
        // insistent alert ends after 15 seconds unless something cancelled it sooner.
        new CountDownTimer(waitingTime, 10) {
            @Override
            public void onTick(long l) {
            }

            @Override
            public void onFinish() {
                notificationManager.cancel(1);
            }
        }.start();

    }

    /**
     * Scans running processes for one whose name equals the package name, has
     * IMPORTANCE_FOREGROUND and has a non-empty package list; a null process list counts as not in
     * the foreground.
     */
    private boolean isApplicationInForeground() {
        boolean isActivityFound = false;

        ActivityManager am = (ActivityManager) getReactApplicationContext().getSystemService(Context.ACTIVITY_SERVICE);
        List<ActivityManager.RunningAppProcessInfo> procInfos = am.getRunningAppProcesses();

        if (procInfos != null) {
            for (ActivityManager.RunningAppProcessInfo processInfo : procInfos) {
                if (processInfo.processName.equals(getReactApplicationContext().getPackageName())) {
                    if (processInfo.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND) {
                        if (processInfo.pkgList.length > 0) {
                            String activityName = processInfo.pkgList[0];
                            isActivityFound = true;
                            break;
                        }
                    }
                }
            }
        }
        return isActivityFound;
    }

    /**
     * JS calls this with the trip map. If a setter below throws after the constructor, the catch
     * logs it and the partly filled trip is still passed on. The screen opens only while
     * alreadyStarted is false, that is, when tripReceived posted a notification instead of
     * launching.
     */
    @ReactMethod
    public void startTripActivity(ReadableMap o) {


        try {

            Trip trip = null;

            if (o != null) {

                long now = new Date().getTime();
                // A missing assignedAt falls back to the current time in epoch milliseconds, as
                // text.
                String assigned_at = o.getString("assignedAt") != null ? o.getString("assignedAt") : String.valueOf(now);

                try {

                    trip = new Trip(
                            o.getString("id"),
                            o.getString("requestedAt"),
                            assigned_at,
                            o.getString("status"),
                            o.getMap("riderProfile").getString("fullName"),
                            o.getMap("riderProfile").getDouble("rating")
                    );


                    trip.setRiderFirstName(o.getMap("riderProfile").getString("firstName"));
                    trip.setRiderLastName(o.getMap("riderProfile").getString("lastName"));
                    if (o.getMap("epay") != null) {
                        trip.setEpayMethod(o.getMap("epay").getString("method"));
                    }
                    if(o.getMap("serviceDetails")!=null && o.getMap("serviceDetails").getMap("service")!=null && o.getMap("serviceDetails").getMap("service").getMap("label") != null ) {
                        // The service label takes its fr entry, and only when serviceDetails,
                        // service and label are all present.
                        trip.setService(o.getMap("serviceDetails").getMap("service").getMap("label").getString("fr"));
                    }
                    trip.setCost(o.getDouble("originalCost"));
                    trip.setPickupAddress(o.getMap("pickup").getString("formattedAddress"));
                    trip.setDestinationAddress(o.getMap("destination").getString("formattedAddress"));
                    trip.setCurrency(o.getString("currency"));
                    trip.setCountry(o.getString("country"));
                    trip.setWaitingTime(o.getInt("waitingTime"));

                    // Unless an earlier line threw, stops become the converted subTrip.stops, or
                    // an empty JSONArray when subTrip or its stops are missing.
                    if (o.getMap("subTrip") != null) {
                        if (o.getMap("subTrip").getArray("stops") != null) {
                            trip.setStops(JsonHelper.convertArrayToJson(o.getMap("subTrip").getArray("stops")));

                        } else {
                            trip.setStops(new JSONArray());
                        }
                    } else {
                        trip.setStops(new JSONArray());
                    }


                } catch (Exception e) {
                    Log.e(SocketServiceProvider.TAG, "Error in parsing JSON " + e.getMessage());
                    e.printStackTrace();
                }
            }

            createActivity(trip, !alreadyStarted);
        }catch(Exception e){
            Log.d(StatusSocketServiceProvider.TAG,e.getLocalizedMessage());
        }

    }

    /**
     * Fills the shared notificationIntent from the trip; when goNow is true it also cancels
     * notification 1 and starts NotificationActivity at once.
     */
    void createActivity(Trip trip,Boolean goNow){

        notificationIntent = new Intent(app.getApplicationContext(), NotificationActivity.class);
        notificationIntent.putExtra("ID", trip.Id);
        notificationIntent.putExtra("STATUS", trip.getStatus());
        notificationIntent.putExtra("REQUESTED_AT", trip.getRequestedAt());
        notificationIntent.putExtra("UPDATED_AT", trip.getUpdatedAt());
        notificationIntent.putExtra("RIDER_NAME", trip.getRiderName());
        notificationIntent.putExtra("RIDER_FIRST_NAME", trip.getRiderFirstName());
        notificationIntent.putExtra("RIDER_LAST_NAME", trip.getRiderLastName());
        notificationIntent.putExtra("EPAY_METHOD", trip.getEpayMethod());
        notificationIntent.putExtra("SERVICE", trip.getService());
        notificationIntent.putExtra("RATING", trip.getRiderRating());
        notificationIntent.putExtra("PICKUP", trip.getPickupAddress());
        notificationIntent.putExtra("PICKUP_CITY", trip.getPickupCity());
        notificationIntent.putExtra("DESTINATION", trip.getDestinationAddress());
        notificationIntent.putExtra("DESTINATION_CITY", trip.getDestinationCity());
        notificationIntent.putExtra("COST", trip.getCost());
        notificationIntent.putExtra("CURRENCY", trip.getCurrency());
        notificationIntent.putExtra("ETA", trip.getEta());
        notificationIntent.putExtra("WAITING_TIME", trip.getWaitingTime());

        Bundle bundle = new Bundle();
        // Stops travel in a separate bundle that is merged into the same extras under STOPS.
        bundle.putSerializable("STOPS", trip.getStops());
        notificationIntent.putExtras(bundle);

        // NEW_TASK is needed to start an activity from the application context; CLEAR_TASK makes
        // the trip screen the only activity in its task.
        notificationIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK
                | Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS
                | Intent.FLAG_ACTIVITY_NO_ANIMATION
                | Intent.FLAG_ACTIVITY_CLEAR_TASK);

        Log.e("already started",String.valueOf(alreadyStarted) );
        Log.e("start activity",String.valueOf(goNow));

        if (goNow) {

            // Only createNotificationChannel sets this field, so below Android 8, or before any
            // notification was posted, it is null and nothing is cancelled.
            if(notificationManager!=null) {
                notificationManager.cancel(1);
            }
            app.startActivity(notificationIntent);
            // Records the launch, so a later startTripActivity call does not open the screen again
            // until tripReceived resets the flag.
            alreadyStarted = true;
        }

    }

}
