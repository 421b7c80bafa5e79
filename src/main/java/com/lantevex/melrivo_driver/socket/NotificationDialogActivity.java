/*
 * Shows a trip request as a dialog built from the launching intent's extras, then reports the
 * driver's choice to the server. onCreate copies the extras into a Trip and shows them in an
 * AlertDialog. Each button starts a SendRequestTask with a status word. The task sends a PUT on a
 * background thread. With a result, accepting brings MainActivity forward and refusing just closes
 * this activity, while a null result recreates the activity so the same extras rebuild the dialog.
 */
package com.lantevex.melrivo_driver.socket;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import com.lantevex.melrivo_driver.MainActivity;
import com.lantevex.melrivo_driver.R;
import com.lantevex.melrivo_driver.network.Network;

import org.json.JSONException;
import org.json.JSONObject;

public class NotificationDialogActivity extends AppCompatActivity {
    /**
     * Holds this activity so the inner task can start activities, show toasts and finish or
     * recreate from its callback.
     */
    private Activity mActivity;
    private Network network;
    private Trip trip;
    private AlertDialog mAlertDialog;

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        mActivity = NotificationDialogActivity.this;
        network = new Network(NativeSocketManager.Authorization);

        // Any failure here is only logged, such as getExtras() returning null when no extras were
        // sent. The Trip already exists, so fields left unset appear as "null" in the message
        // below.
        try{
            this.trip = new Trip();
            this.trip.Id = getIntent().getExtras().getString("ID");
            this.trip.setStatus(getIntent().getExtras().getString("STATUS"));
            this.trip.setRequestedAt(getIntent().getExtras().getString("REQUESTED_AT"));
            this.trip.setUpdatedAt(getIntent().getExtras().getString("UPDATED_AT"));
            this.trip.setRiderName(getIntent().getExtras().getString("RIDER_NAME"));
            // getDouble returns 0.0 when the key is absent, so a missing rating shows as 0.0
            // rather than null.
            this.trip.setRiderRating(getIntent().getExtras().getDouble("RATING"));
            this.trip.setCost(getIntent().getExtras().getString("COST"));
            this.trip.setEta(getIntent().getExtras().getString("ETA"));
            this.trip.setDestinationAddress(getIntent().getExtras().getString("DESTINATION"));
            this.trip.setPickupAddress(getIntent().getExtras().getString("PICKUP"));
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }

        String name = this.trip.getRiderName();
        String rating = String.valueOf(this.trip.getRiderRating());
        String pAddress = this.trip.getPickupAddress();
        String dAddress = this.trip.getDestinationAddress();
        String cost = this.trip.getCost();
        String eta = this.trip.getEta();

        final AlertDialog dialog = new AlertDialog.Builder(this).create();
        dialog.setTitle("New Request");
        // For rider N with rating 4.5, pickup A, destination B, cost 300 and ETA 5, the text is "N
        // 4.5", then "From: A To: B", then "Cost: 300 ETA: 5", one per line.
        dialog.setMessage(name + " " + rating + "\n" + "From: " + pAddress + " To: "+ dAddress + "\n" + "Cost: " + cost + " ETA: " + eta + "\n");
        dialog.setIcon(R.drawable.ic_launcher);

        // AlertDialog buttons dismiss the dialog after the click, so no dialog is shown while the
        // request is in flight.
        dialog.setButton(AlertDialog.BUTTON_NEGATIVE, "Refuse", new DialogInterface.OnClickListener(){
            public void onClick(DialogInterface dialog, int which) {
                new SendRequestTask().execute("DRIVER_CANCELED");
            }
        });


        dialog.setButton(AlertDialog.BUTTON_POSITIVE, "Accept", new DialogInterface.OnClickListener(){
            public void onClick(DialogInterface dialog, int which) {
                new SendRequestTask().execute("ACCEPTED");
            }
        });

        dialog.show();
        // Kept so onDestroy can dismiss it, which keeps a showing dialog from leaking its window
        // when the activity goes away, including during recreate().
        mAlertDialog = dialog;
    }

    @Override
    protected void onDestroy() {
        if (mAlertDialog != null && mAlertDialog.isShowing()) {
            mAlertDialog.dismiss();
        }
        mAlertDialog = null;
        super.onDestroy();
    }



    /**
     * Sends the chosen status for this trip and decides where the activity goes next. The status
     * is kept in a field because onPostExecute receives only the response.
     */
    private class SendRequestTask extends AsyncTask<String, Void, String> {

        private String status;

        @Override
        protected String doInBackground(String... params) {

            this.status= params[0];

            JSONObject json = new JSONObject();
            try {
                json.put("trip", trip.Id);
                json.put("driver", NativeSocketManager.driver);
                json.put("status",params[0]);
            } catch (JSONException e) {
                e.printStackTrace();
            }
            // The URL is tripStatusUrl followed by the trip id and "/status", so id 42 gives
            // tripStatusUrl + "42/status". The body is {trip, driver, status}.
            return network.send("PUT", NativeSocketManager.tripStatusUrl + trip.Id + "/status", json);
        }
        protected void onPostExecute(String result) {
            super.onPostExecute(result);
            // A null result shows an error and brings the dialog back so the choice can be sent again.
            if (result != null) {
                if (status.equals("ACCEPTED"))
                {
                    Intent newIntent = new Intent(mActivity, MainActivity.class);
                    // SINGLE_TOP reuses MainActivity if it is already on top of the task instead
                    // of stacking a new copy. This activity then finishes so it is not left
                    // behind.
                    newIntent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
                    mActivity.startActivity(newIntent);
                    mActivity.finish();
                }
                else {
                    mActivity.finish();
                }
            }
            else {
                Toast.makeText(mActivity, "Could not send response, please try again", Toast.LENGTH_LONG).show();
                // recreate() runs onDestroy, which dismisses any dialog, then runs onCreate with
                // the same intent, so the same trip is offered again.
                mActivity.recreate();
            }
        }
    }
}
