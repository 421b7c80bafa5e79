/*
 * Full-screen prompt for an incoming trip, shown over the lock screen. onCreate reads the trip
 * from the launching intent's extras, starts a looping beep, a one-shot vibration and a partial
 * wake lock, fills the rider, payment, price and route views, and starts a countdown. The driver
 * answers by swiping the slider right or left, or lets the timer run out. All three paths check
 * the shared tripState, so only the first outcome emits an event to the React Native side,
 * silences sound and vibration and finishes the activity. onDestroy releases the player and the
 * wake lock.
 */
package com.lantevex.melrivo_driver.tripnotification;

import android.content.Context;
import android.content.Intent;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.PowerManager;
import android.os.Vibrator;
import android.view.View;
import android.view.WindowManager;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.facebook.react.ReactActivity;
import com.facebook.react.bridge.WritableNativeMap;
import com.facebook.react.modules.core.DeviceEventManagerModule;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.lantevex.melrivo_driver.MainActivity;
import com.lantevex.melrivo_driver.R;
import com.lantevex.melrivo_driver.helpers.LocaleHelper;
import com.lantevex.melrivo_driver.network.Network;
import com.lantevex.melrivo_driver.socket.NativeSocketManager;
import com.lantevex.melrivo_driver.socket.Trip;

import java.util.ArrayList;
import java.util.Locale;

public class NotificationActivity extends ReactActivity {

    /**
     * Built in onCreate from intent extras; the views and the emitted payload are read from it.
     */
    private Trip trip;
    private ReactActivity mActivity;
    private MediaPlayer mMediaPlayer;
    private Vibrator vibrator;
    private ProgressBar pbCountDown;
    private TextView counter;
    /**
     * Partial wake lock taken in onCreate; onDestroy releases it only if it is still held.
     */
    private PowerManager.WakeLock wl;
    private TextView
            fullName,
            service,
            epay,
            price,
            rating,
            eta,
            destination,
            destinationCity,
            pickup,
            pickupCity;
    private ListView stopsList;
    private Network network;
    private String ERROR_DURING_TRIP_ANSWER = "ERROR_DURING_TRIP_ANSWER";
    private String ERROR_TRIP_ALREADY_REACTED = "ERROR_TRIP_ALREADY_REACTED";
    /**
     * Reaction states kept in tripState; a swipe or the timer may act only while the state is
     * still TRIP_WITHOUT_REACT.
     */
    private int TRIP_WITHOUT_REACT = 0;
    private int TRIP_ACCEPTED = 1;
    private int TRIP_REJECTED = 16;
    private int TRIP_SKIPPED = 256;
    /**
     * Payload sent with onTripAccepted and onTripRejected: a map under the key "trip" holding _id,
     * status and request_at.
     */
    WritableNativeMap tripData = null;
    private int tripState;

    /**
     * Shared failure path for the swipe handlers. It prints the stack trace, reports a fixed
     * ERROR_DURING_TRIP_ANSWER exception to Crashlytics rather than the caught one, silences beep
     * and vibration and closes the screen.
     */
    private void onTripReactionError(Exception e) {
        e.printStackTrace();
        FirebaseCrashlytics.getInstance().recordException(new Exception(ERROR_DURING_TRIP_ANSWER));
        if (this.mMediaPlayer != null) {
            this.mMediaPlayer.stop();
        }
        if (this.vibrator != null) {
            this.vibrator.cancel();
        }
        if (mActivity != null)
            mActivity.finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        mActivity = this;
        network = new Network(NativeSocketManager.Authorization);

        // Load trip data
        try {
            // A failure while reading extras is only printed, so a partly filled Trip goes on to
            // the view setup below.
            trip = new Trip();
            trip.Id = getIntent().getExtras().getString("ID");
            trip.setStatus(getIntent().getExtras().getString("STATUS"));
            trip.setRequestedAt(getIntent().getExtras().getString("REQUESTED_AT"));
            trip.setUpdatedAt(getIntent().getExtras().getString("UPDATED_AT"));
            trip.setRiderName(getIntent().getExtras().getString("RIDER_NAME"));
            trip.setRiderFirstName(getIntent().getExtras().getString("RIDER_FIRST_NAME"));
            trip.setRiderLastName(getIntent().getExtras().getString("RIDER_LAST_NAME"));
            trip.setService(getIntent().getExtras().getString("SERVICE"));
            trip.setEpayMethod(getIntent().getExtras().getString("EPAY_METHOD"));
            trip.setRiderRating(getIntent().getExtras().getDouble("RATING"));
            trip.setCost(getIntent().getExtras().getString("COST"));
            trip.setEta(getIntent().getExtras().getString("ETA"));
            trip.setDestinationAddress(getIntent().getExtras().getString("DESTINATION"));
            trip.setDestinationCity(getIntent().getExtras().getString("DESTINATION_CITY"));
            trip.setPickupAddress(getIntent().getExtras().getString("PICKUP"));
            trip.setPickupCity(getIntent().getExtras().getString("PICKUP_CITY"));
            trip.setCurrency(getIntent().getExtras().getString("CURRENCY"));
            // STOPS is a serialized list of intermediate stops; it may be absent, which the stop
            // list code below handles with a null check.
            trip.setStops((ArrayList<Stop>) getIntent().getExtras().getSerializable("STOPS"));
            trip.setWaitingTime(getIntent().getExtras().getInt("WAITING_TIME"));
        } catch (Exception e) {
            e.printStackTrace();
        }

        tripState = TRIP_WITHOUT_REACT;

        this.vibrator = (Vibrator) getSystemService(VIBRATOR_SERVICE);
        // A repeat index of -1 plays the pattern once, so the vibration stops by itself after the
        // last pulse.
        this.vibrator.vibrate(this.pattern, -1);

        mMediaPlayer = new MediaPlayer();
        mMediaPlayer = MediaPlayer.create(this, R.raw.melrivo_driver_new_beep);
        mMediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
        // The beep loops until a swipe, the timer or onDestroy stops it.
        mMediaPlayer.setLooping(true);
        mMediaPlayer.start();

        PowerManager pm = (PowerManager) getSystemService(Context.POWER_SERVICE);
        wl = pm.newWakeLock(PowerManager.PARTIAL_WAKE_LOCK,"MelrivoDriver:MyTag");
        wl.acquire();

        // Lets the prompt turn the screen on and appear over the keyguard, so a locked phone still
        // shows the request.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN |
                        WindowManager.LayoutParams.FLAG_TURN_SCREEN_ON |
                        WindowManager.LayoutParams.FLAG_DISMISS_KEYGUARD |
                        WindowManager.LayoutParams.FLAG_SHOW_WHEN_LOCKED,
                WindowManager.LayoutParams.FLAG_FULLSCREEN |
                        WindowManager.LayoutParams.FLAG_TURN_SCREEN_ON |
                        WindowManager.LayoutParams.FLAG_DISMISS_KEYGUARD |
                        WindowManager.LayoutParams.FLAG_SHOW_WHEN_LOCKED);
        setContentView(R.layout.activity_notification);

        stopsList = findViewById(R.id.stops_list);
        fullName = findViewById(R.id.full_name);
        // With both name parts present the rider is shown as first name plus last initial; "Ana"
        // and "Lopez" give "Ana L...".
        if (trip.getRiderFirstName() != null && trip.getRiderLastName() != null && !trip.getRiderLastName().isEmpty()) {
            String fName = trip.getRiderFirstName() + " " + trip.getRiderLastName().charAt(0) + "...";
            fullName.setText(fName);
        } else {
            try {
                // The fallback splits the single rider name on spaces, so "Ana Lopez" gives "Ana
                // L...". For a one-word name index 1 is out of range, and the catch shows the name
                // unchanged.
                String[] punterFullName = trip.getRiderName().split(" ");
                if (punterFullName != null && punterFullName.length > 0) {
                    if (punterFullName[1] != null && !punterFullName[1].isEmpty()) {
                        String fName = punterFullName[0] + " " + punterFullName[1].charAt(0) + "...";
                        fullName.setText(fName);
                    } else {
                        fullName.setText(punterFullName[0]);
                    }
                } else {
                    fullName.setText(trip.getRiderName());
                }
            } catch (Exception ex) {
                ex.printStackTrace();
                fullName.setText(trip.getRiderName());
            }
        }
        epay = findViewById(R.id.epay);

        // Only the exact value "CASH" shows the cash label; any other method shows the card label.
        String epayText = trip.getEpayMethod().equals("CASH") ? getString(R.string.cash) : getString(R.string.card);
        epay.setText(epayText);
        service = findViewById(R.id.service);
        service.setText(trip.getService());
        price = findViewById(R.id.price);
        // The currency is appended to the format string, so the text reads as cost then currency,
        // e.g. "12.50 EUR".
        price.setText(String.format("%s " + trip.getCurrency(), trip.getCost()));
        rating = findViewById(R.id.rating);
        rating.setText(trip.getRiderRating().toString());
        eta = findViewById(R.id.eta);
        // With no ETA extra the line is hidden instead of showing an empty value.
        if (trip.getEta() != null)
            eta.setText(getString(R.string.estimated_time_of_arrival, trip.getEta()));
        else
            eta.setVisibility(View.GONE);

        // The list runs from the pickup stop, through any intermediate stops in order, to the
        // destination stop; the adapter styles the first and last entries as endpoints.
        Stop destination = new Stop(trip.getPickupCity(), trip.getPickupAddress());
        Stop pickup = new Stop(trip.getDestinationCity(), trip.getDestinationAddress());
        ArrayList<Stop> allStops = new ArrayList<>();
        allStops.add(destination);
        if (trip.getStops() != null)
            allStops.addAll(trip.getStops());
        allStops.add(pickup);

        StopsListAdapter stopsListAdapter = new StopsListAdapter(this, allStops);
        stopsList.setAdapter(stopsListAdapter);

        ImageTouchSlider slider = findViewById(R.id.slider);
        tripData = new WritableNativeMap();
        WritableNativeMap tripJson = new WritableNativeMap();
        tripJson.putString("_id", trip.Id);
        tripJson.putString("status", trip.getStatus());
        tripJson.putString("request_at", trip.getRequestedAt());
        tripData.putMap("trip", tripJson);

        slider.setOnImageSliderChangedListener(new ImageTouchSlider.OnImageSliderChangedListener() {
            @Override
            public void onChangedRight() {
                try {
                    // Without a live React context the swipe is ignored and tripState stays
                    // unchanged, so the driver can swipe again or let the timer expire.
                    if (getReactInstanceManager().getCurrentReactContext() == null) return;
                    // Guards against double handling: once a reaction or the timeout has set
                    // tripState, further swipes only log ERROR_TRIP_ALREADY_REACTED.
                    if (tripState != TRIP_WITHOUT_REACT || tripData == null) {
                        FirebaseCrashlytics.getInstance().recordException(new Exception(ERROR_TRIP_ALREADY_REACTED));
                        return;
                    }
                    // The state is set before emitting, so a later timer finish sees the trip as
                    // already handled.
                    tripState = TRIP_ACCEPTED;
                    getReactInstanceManager().getCurrentReactContext()
                            .getJSModule(DeviceEventManagerModule.RCTDeviceEventEmitter.class)
                            .emit("onTripAccepted", tripData);

                    if (mMediaPlayer != null) {
                        mMediaPlayer.stop();
                    }
                    if (vibrator != null) {
                        vibrator.cancel();
                    }

                    // After an acceptance the main app task is brought to the front, so the driver
                    // continues in the main activity.
                    Intent intent = new Intent(mActivity, MainActivity.class);
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    intent.setAction(Intent.ACTION_MAIN);
                    intent.addCategory(Intent.CATEGORY_LAUNCHER);
                    if (mActivity != null)
                        mActivity.finish();
                    mActivity.startActivity(intent);

                } catch (Exception e) {
                    onTripReactionError(e);
                }
            }

            @Override
            public void onChangedLeft() {
                try {
                    if (getReactInstanceManager().getCurrentReactContext() == null) return;
                    if (tripState != TRIP_WITHOUT_REACT || tripData == null) {
                        FirebaseCrashlytics.getInstance().recordException(new Exception(ERROR_TRIP_ALREADY_REACTED));
                        return;
                    }
                    // A rejection only emits the event and closes this screen; it does not open
                    // the main activity.
                    tripState = TRIP_REJECTED;
                    getReactInstanceManager().getCurrentReactContext()
                            .getJSModule(DeviceEventManagerModule.RCTDeviceEventEmitter.class)
                            .emit("onTripRejected", tripData);

                    if (mMediaPlayer != null) {
                        mMediaPlayer.stop();
                    }
                    if (vibrator != null) {
                        vibrator.cancel();
                    }

                    if (mActivity != null)
                        mActivity.finish();

                } catch (Exception e) {
                    onTripReactionError(e);
                }
            }
        });

        pbCountDown = findViewById(R.id.pb_count_down);
        // The waiting time is used as milliseconds both for the progress maximum and for the timer
        // length, so the bar drains from full to empty.
        pbCountDown.setMax(trip.getWaitingTime());
        counter = findViewById(R.id.counter);
        // Ticks every 10 ms to keep the progress bar smooth.
        new CountDownTimer(trip.getWaitingTime(), 10) {
            @Override
            public void onTick(long l) {
                pbCountDown.setProgress((int)l);
                // Seconds below ten get a leading zero: 15300 ms left shows "00:15" and 7400 ms
                // shows "00:07".
                if (l > 10000)
                    counter.setText(String.format(Locale.FRANCE, "00:%d", l/1000));
                else
                    counter.setText(String.format(Locale.FRANCE, "00:0%d", l/1000));
            }

            @Override
            public void onFinish() {
                // A swipe has already handled the trip, so the timeout does nothing.
                if (tripState != TRIP_WITHOUT_REACT) return;
                tripState = TRIP_SKIPPED;

                counter.setText("--:--");
                if (mMediaPlayer != null) {
                    mMediaPlayer.stop();
                }
                if (vibrator != null) {
                    vibrator.cancel();
                }

                // Unlike the swipes, the timeout still closes the screen when there is no React
                // context; the event carries no payload.
                if (getReactInstanceManager().getCurrentReactContext() != null)
                    getReactInstanceManager().getCurrentReactContext()
                            .getJSModule(DeviceEventManagerModule.RCTDeviceEventEmitter.class)
                            .emit("onTripTimesUp", null);
                if (mActivity != null)
                    mActivity.finish();
            }
        }.start();
    }

    @Override
    protected void attachBaseContext(Context newBase) {
        // Passes the base context through LocaleHelper.onAttach, so getString calls in this
        // activity resolve against the context it returns.
        super.attachBaseContext(LocaleHelper.onAttach(newBase));
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Stops and releases the player and clears the field, so the null checks elsewhere skip
        // it.
        if (this.mMediaPlayer != null) {
            this.mMediaPlayer.stop();
            this.mMediaPlayer.release();
            this.mMediaPlayer = null;
        }
        if (this.vibrator != null) {
            this.vibrator.cancel();
        }
        if (wl != null && wl.isHeld())
            wl.release();
        if (mActivity != null)
            mActivity.finish();
    }

    @Override
    public void onPause() {
        try {
            super.onPause();
        } catch (Error e) {
            // errors thrown by super.onPause() are ignored
        }
    }

    /**
     * The empty body keeps the back key from dismissing the prompt; it ends only by a swipe, the
     * timeout or destruction.
     */
    @Override
    public void onBackPressed() {
    }

    /**
     * Vibration timings in milliseconds: a 0 ms initial delay, then pairs of 100 ms on and 500 ms
     * off. As a field initializer it is set at construction, before onCreate uses it.
     */
    private long[] pattern = {
            0,
            100,
            500,
            100,
            500,
            100,
            500,
            100,
            500,
            100,
            500,
            100,
            500,
            100,
            500,
            100,
            500,
            100,
            500,
            100,
            500,
            100,
            500,
            100,
            500,
            100,
            500,
            100,
            500,
            100,
            500,
            100,
            500,
            100,
            500,
            100,
            500,
            100,
            500,
            100,
            500,
            100,
            500,
            100,
            500,
            100,
            500,
            100,
            500,
            100,
            500,
            100,
            500,
            100,
            500
    };
}
