/*
 * Runs an Android service, both started and bound, that keeps one socket.io connection open and
 * hands room status updates to the main thread. Each start command reads the server URL, room id
 * and room name from the intent. initSocket then creates the socket on first use, attaches the
 * connect, connect-error and room listeners, connects and joins the room. Events named after the
 * room arrive as JSON, and their status field and the whole object go to the callback a client
 * sets through the binder. The static instance is set on creation and cleared on destruction.
 */
package com.lantevex.melrivo_driver.statusSocket;

import android.app.Service;
import android.content.Intent;
import android.os.Binder;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import android.util.Log;

import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.lantevex.melrivo_driver.statusSocket.helpers.StatusReceived;

import io.socket.client.IO;
import io.socket.client.Socket;
import io.socket.emitter.Emitter;
import io.socket.engineio.client.EngineIOException;

import java.net.URISyntaxException;

import org.json.JSONException;
import org.json.JSONObject;

public class StatusSocketServiceProvider extends Service {

    /**
     * Created on the first start command that reaches initSocket and reused by later ones; stays
     * null if the URL cannot be parsed.
     */
    private Socket APP_SOCKET;
    // Binder given to clients
    private final IBinder myBinder = new LocalBinder();
    private String url;
    private String roomId;
    private String roomName;
    /**
     * Set by a bound client; while null, room events are still parsed but go nowhere.
     */
    private StatusReceived statusReceivedCallBack;
    /**
     * Lets other code see whether the service is alive without binding to it; set in onCreate and
     * cleared in onDestroy.
     */
    public static StatusSocketServiceProvider instance;
    public static boolean isInstanceCreated() {
        return instance!= null;
    }

    public static String TAG = "StatusNativeSocket";
    @Override
    public IBinder onBind(Intent intent) {
        return myBinder;
    }

    /** method for clients */
    public class LocalBinder extends Binder {
        public StatusSocketServiceProvider getService() {
            return StatusSocketServiceProvider.this;
        }
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {

        // The system may pass a null intent when it restarts a sticky service; that case keeps the
        // fields and socket from an earlier start.
        if(intent != null){
            try {
                this.url = intent.getStringExtra("URL");
                this.roomId = intent.getStringExtra("ROOM_ID");
                this.roomName = intent.getStringExtra("ROOM_NAME");
                initSocket();

            }catch (Exception e){
                // Any exception while reading the extras or setting up the socket makes the system
                // not recreate the service after it is killed.
                return Service.START_NOT_STICKY;
            }
        }

        return START_STICKY;
    }

    @Override
    public void onDestroy() {
        if(APP_SOCKET != null){
            APP_SOCKET.off(Socket.EVENT_CONNECT);
            APP_SOCKET.off(Socket.EVENT_CONNECT_ERROR);
            // Removes every listener on the room event, using the most recent room name.
            APP_SOCKET.off(roomName);
            APP_SOCKET.disconnect();
            APP_SOCKET.close();
        }
        instance = null;
        super.onDestroy();
    }

    public void setStatusReceivedCallBack(StatusReceived statusReceivedCallBack){
        this.statusReceivedCallBack = statusReceivedCallBack;
    }


    private Socket initStatusSocket(IO.Options opt) {
        Socket socket = null;
        // With no options given, the socket may share a manager with other sockets to the same URL
        // (forceNew false) and reconnects on its own.
        if (opt == null) {
            opt = new IO.Options();
            opt.forceNew = false;
            opt.reconnection = true;
        }
        try {
            // A malformed URL is swallowed here and yields null, which initSocket logs before it
            // stops.
            socket = IO.socket(this.url, opt);
        } catch (URISyntaxException e) {
        }

        return socket;
    }

    private Emitter.Listener onConnect =  new Emitter.Listener() {
        @Override
        public void call(final Object... args) {
            // Joining the room again on each connect means an automatic reconnect also rejoins.
            new Handler(Looper.getMainLooper()).post(new Runnable() {
                @Override
                public void run() {
                    APP_SOCKET.emit("room.join",roomId);
                }
            });
        }
    };

    private  Emitter.Listener onConnectError = new Emitter.Listener() {
        @Override
        public void call(Object... args) {
            try {
                // The first argument is expected to be an EngineIOException; any other type or an
                // empty argument array ends in the catch and is only logged.
                EngineIOException e = (EngineIOException) args[0];
                FirebaseCrashlytics.getInstance().recordException(new Exception("StatusSocketServiceProvider onConnectError: " + e.getMessage(),e.getCause()));
            }
            catch (Exception ex){
                Log.i(TAG, "Error cast exception");
            }

            new Handler(Looper.getMainLooper()).post(new Runnable() {
                @Override
                public void run() {
                }
            });
        }
    };

    private void initSocket() {
        if(APP_SOCKET == null){APP_SOCKET = initStatusSocket(null);}
        if(APP_SOCKET == null){
            Log.i(TAG, "Error while instantiating status socket");
            return;
        }
        // Each listener is removed before it is added, so a repeated start command with the same
        // room does not register it twice and deliver every event twice.
        APP_SOCKET.off(Socket.EVENT_CONNECT_ERROR, onConnectError);
        APP_SOCKET.off(Socket.EVENT_CONNECT, onConnect);
        APP_SOCKET.off(roomName, onStatusChanged);
        APP_SOCKET.on(Socket.EVENT_CONNECT_ERROR, onConnectError);
        APP_SOCKET.on(Socket.EVENT_CONNECT, onConnect);
        APP_SOCKET.on(roomName, onStatusChanged);
        APP_SOCKET.connect();
        APP_SOCKET.emit("room.join",roomId);
    }

    private Emitter.Listener onStatusChanged = new Emitter.Listener() {

        @Override
        public void call(final Object... args) {
            // Socket callbacks do not run on the main thread, so delivery to the callback is
            // posted to the main looper.
            new Handler(Looper.getMainLooper()).post(new Runnable() {
                @Override
                public void run() {
                    // The payload must hold a status string; if the key is missing, getString
                    // throws, the trace is printed and the callback is not called.
                    JSONObject data = (JSONObject) args[0];
                    String status;
                    try {
                        status = data.getString("status");
                        if (statusReceivedCallBack != null) {
                            statusReceivedCallBack.statusUpdateReceived(status, data);
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            });

        }
    };

}
