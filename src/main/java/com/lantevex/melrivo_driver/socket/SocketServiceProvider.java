/*
 * Keeps a socket.io connection open in a background service, joins the driver's room on each
 * connect, and turns each "trips.assign" event into a Trip. onStartCommand reads the URL, driver,
 * acknowledgement URL and authorization from the intent and calls initSocket. initSocket creates
 * the socket once and re-registers the listeners. Socket callbacks are moved to the main thread.
 * An assignment is parsed, acknowledged with a POST, then handed to the callback that a bound
 * client set through LocalBinder. onDestroy tears the socket down and clears the static instance
 * and STARTED flag.
 */
package com.lantevex.melrivo_driver.socket;

import android.app.Service;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Binder;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import android.util.Log;

import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.lantevex.melrivo_driver.network.Network;

import io.socket.client.Ack;
import io.socket.client.IO;
import io.socket.client.Socket;
import io.socket.emitter.Emitter;
import io.socket.engineio.client.EngineIOException;

import java.util.Date;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class SocketServiceProvider  extends Service {

    /**
     * Null until the first initSocket call, true after it and false after onDestroy. Because it is
     * a Boolean, unboxing it before the first start throws.
     */
    public static Boolean STARTED;
    /**
     * Set in onCreate and cleared in onDestroy; isInstanceCreated reports whether it is set.
     */
    public static SocketServiceProvider instance;
    public static String TAG = "NativeSocket";
    private String Url;
    private String assignAckUrl;
    private String Driver;
    private Network network;
    private final IBinder myBinder = new LocalBinder();

    /**
     * Returned from onBind so an in-process client can call getService() and then
     * setTripReceivedCallBacks on this instance.
     */
    public class LocalBinder extends Binder {
        public SocketServiceProvider getService() {
            return SocketServiceProvider.this;
        }
    }

    public static boolean isInstanceCreated() {
        return instance!=null;
    }

    @Override
    public IBinder onBind(Intent intent) {
        return myBinder;
    }


    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        // Starts without a token. onStartCommand sets one from the AUTHORIZATION extra before
        // initSocket runs, so the token is in place before any AssignAck can be sent.
        network = new Network("");
    }

    @Override
    public void onDestroy() {
        // Null if no start command ever reached initSocket. Listeners are removed before
        // disconnecting so no further events reach this destroyed service.
        if(APP_SOCKET != null) {
            APP_SOCKET.off(Socket.EVENT_CONNECT);
            APP_SOCKET.off(Socket.EVENT_CONNECT_ERROR);
            APP_SOCKET.off("trips.assign");
            APP_SOCKET.disconnect();
            APP_SOCKET.close();
        }
        STARTED = false;
        instance = null;
        super.onDestroy();
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // The system passes a null intent when it restarts this sticky service after killing it.
        // With no extras there is nothing to connect with, so no socket is set up, and NOT_STICKY
        // keeps it from being recreated if killed again.
        if(intent != null)
        {
            Url = intent.getStringExtra("URL");
            Driver = intent.getStringExtra("DRIVER");
            assignAckUrl = intent.getStringExtra("ASSIGN_ACK_URL");
            network.setToken(intent.getStringExtra("AUTHORIZATION"));
            initSocket(Url, Driver);
            return START_STICKY;
        }
        else
        {
            return START_NOT_STICKY;
        }
    }

    public void setTripReceivedCallBacks(TripReceivedCallbacks tripReceivedCallBacks) {
        this.tripReceivedCallBacks = tripReceivedCallBacks;
    }

    /**
     * Set by a bound client and may stay null. In that case assignments are still acknowledged but
     * reach no one else.
     */
    private TripReceivedCallbacks tripReceivedCallBacks;
    private Socket APP_SOCKET;

    /**
     * Creates the socket only once, so a later call with a different URL keeps the existing
     * socket. forceNew false lets the client share a connection manager for the same URL, and
     * reconnection makes it retry on its own. If IO.socket throws, the exception is swallowed and
     * APP_SOCKET stays null.
     */
    private void createSocket(String url){
        IO.Options options = new IO.Options();
        options.forceNew = false;
        options.reconnection = true;
        try{
            if (APP_SOCKET == null) {
                Log.i(TAG,"Create IO socket instance");
                APP_SOCKET = IO.socket(url, options);
            }

        } catch (Exception ex){
        }
    }

    public void initSocket(String url, String driver) {
        this.Url = url;
        this.Driver = driver;
        createSocket(this.Url);

        // Each listener is removed before it is added, so repeated start commands on the same
        // socket do not register it twice and run the handler twice per event.
        APP_SOCKET.off(Socket.EVENT_CONNECT_ERROR, onConnectError);
        APP_SOCKET.off(Socket.EVENT_CONNECT, onConnect);
        APP_SOCKET.off("trips.assign", onAssign);
        APP_SOCKET.on(Socket.EVENT_CONNECT_ERROR, onConnectError);
        APP_SOCKET.on(Socket.EVENT_CONNECT, onConnect);
        APP_SOCKET.on("trips.assign", onAssign);
        // connect is asynchronous, and the outcome arrives through onConnect or onConnectError.
        APP_SOCKET.connect();
        this.STARTED = true;
    }

    private Emitter.Listener onConnect = new Emitter.Listener() {
        @Override
        public void call(Object... args) {
            // Listeners run on the socket client's event thread, so the emit is posted to the main
            // looper like the other handlers.
            new Handler(Looper.getMainLooper()).post(new Runnable() {
                @Override
                public void run() {
                    // Runs on every connect, including automatic reconnects, so the driver rejoins
                    // its room each time; the ack only logs.
                    APP_SOCKET.emit("room.join", Driver, new Ack() {
                        @Override
                        public void call(Object... args) {
                            Log.d(TAG, "Joined room successfully");
                        }
                    });
                }
            });
        }
    };

    private Emitter.Listener onConnectError = new Emitter.Listener() {
        @Override
        public void call(Object... args) {
            try {
                // args[0] is cast to EngineIOException. Any other payload type throws
                // ClassCastException, which is caught below and only logged locally.
                EngineIOException e = (EngineIOException) args[0];
                FirebaseCrashlytics.getInstance().recordException(new Exception("SocketServiceProvider onConnectError: " + e.getMessage(), e.getCause()));
            }
            catch (Exception e){
                Log.i(TAG,"Error cast exception");
            }
            new Handler(Looper.getMainLooper()).post(new Runnable() {
                @Override
                public void run() {
                }
            });
        }
    };

    private Emitter.Listener onAssign = new Emitter.Listener() {
        @Override
        public void call(Object... args) {
            // Parsing, the ack task and the callback all run on the main thread, where
            // AsyncTask.execute is meant to be called and where a UI callback can touch views.
            new Handler(Looper.getMainLooper()).post(new Runnable() {
                @Override
                public void run() {
                    JSONObject obj = (JSONObject)args[0];
                    long now = new Date().getTime();
                    // Missing required keys throw JSONException: _id, requested_at, status,
                    // rider_profile full_name and rating, original_cost, pickup formatted_address
                    // and coordinates, destination formatted_address, and dispatch_countdown. The
                    // trip is then dropped with no ack and no callback. Every other key is checked
                    // with has() first.
                    try {
                            String now_str;
                            if (obj.has("assigned_at")) {
                                now_str = obj.getString("assigned_at");
                            } else {
                                // Without assigned_at, the receive time in epoch milliseconds,
                                // written as a decimal string, becomes the update time.
                                now_str = String.valueOf(now);
                            }
                            Trip trip = new Trip(obj.getString("_id"), obj.getString("requested_at"), now_str, obj.getString("status"), obj.getJSONObject("rider_profile").getString("full_name"), obj.getJSONObject("rider_profile").getDouble("rating"));
                            if (obj.getJSONObject("rider_profile").has("first_name"))
                                trip.setRiderFirstName(obj.getJSONObject("rider_profile").getString("first_name"));
                            if (obj.getJSONObject("rider_profile").has("last_name"))
                                trip.setRiderLastName(obj.getJSONObject("rider_profile").getString("last_name"));
                            if (obj.has("epay_method"))
                                trip.setEpayMethod(obj.getString("epay_method"));
                            if (obj.has("service") && obj.getJSONObject("service").has("fr"))
                                trip.setService(obj.getJSONObject("service").getString("fr"));
                            trip.setCost(obj.getDouble("original_cost"));

                            if (obj.has("driver_to_rider") && obj.getJSONObject("driver_to_rider").has("estimated_time"))
                                trip.setEta(obj.getJSONObject("driver_to_rider").getInt("estimated_time"));
                            trip.setPickupAddress(obj.getJSONObject("pickup").getString("formatted_address"));

                            trip.setPickupLocation(obj.getJSONObject("pickup").getString("coordinates"));

                            trip.setDestinationAddress(obj.getJSONObject("destination").getString("formatted_address"));

                            // A missing currency or country passes null, which the setters ignore,
                            // so the constructor defaults stay.
                            trip.setCurrency(obj.has("currency") ? obj.getString("currency"): null);
                            trip.setCountry(obj.has("country") ? obj.getString("country") : null);
                            // With no sub_trip_data or no stops_data, an empty array gives an
                            // empty stop list rather than null.
                            trip.setStops(obj.has("sub_trip_data") ?
                                    (obj.getJSONObject("sub_trip_data").has("stops_data") ? obj.getJSONObject("sub_trip_data").getJSONArray("stops_data") : new JSONArray())
                                    : new JSONArray());
                            trip.setWaitingTime(obj.getInt("dispatch_countdown"));

                            // The ack is sent only after the whole payload parsed, and before the
                            // callback, so the server learns of receipt even when no client is
                            // bound.
                            new AssignAck().execute(trip.Id);

                            if (tripReceivedCallBacks != null) {
                                tripReceivedCallBacks.tripReceived(trip);
                            }
                    }catch (JSONException ex) {
                        Log.e(TAG,"Error in parsing JSON " + ex.getMessage());
                        ex.printStackTrace();
                    }

                }
            });
        }
    };

    /**
     * POSTs {"tripId": id} to assignAckUrl in the background and ignores the response; a
     * JSONException returns null.
     */
    private class AssignAck extends AsyncTask<String, Void, String> {
        private String tripId;

        @Override
        protected String doInBackground(String ...params) {
            this.tripId = params[0];
            try {
                Log.d("AssignACK","Confirming the receive of trip " + this.tripId);
                Log.d("AssignACK","Sending request : POST " + assignAckUrl);

                JSONObject json = new JSONObject();

                json.put("tripId", this.tripId);

                return network.send("POST", assignAckUrl , json);

            } catch (JSONException e) {
                return null;
            }
        }
        protected void onPostExecute(String result) {
        }

    }
}
