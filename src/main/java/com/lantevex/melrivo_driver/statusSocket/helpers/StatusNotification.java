/*
 * Shows an activity whose only content is an alert telling the driver that the customer canceled
 * the trip. Pressing OK closes this activity, and on newer platforms also the activities below it
 * in the same task.
 */
package com.lantevex.melrivo_driver.statusSocket.helpers;

import android.app.Activity;
import android.content.DialogInterface;
import android.os.Build;
import android.os.Bundle;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import com.lantevex.melrivo_driver.R;

public class StatusNotification extends AppCompatActivity {


    private Activity mActivity;
    private AlertDialog mAlertDialog;

    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        mActivity=StatusNotification.this;

        AlertDialog alertDialog = new AlertDialog.Builder(StatusNotification.this).create();
        alertDialog.setTitle("Trip canceled");
        alertDialog.setMessage("Your customer has just canceled the trip");
        alertDialog.setIcon(R.drawable.ic_launcher);

        alertDialog.setButton(AlertDialog.BUTTON_POSITIVE, "OK",
                new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        // finishAffinity exists from API 16 on; older versions can only finish
                        // this one activity.
                        if (Build.VERSION.SDK_INT >= 16) {
                            if (mActivity != null)
                                mActivity.finishAffinity();
                        } else {
                            if (mActivity != null)
                                mActivity.finish();
                        }
                    }
                });
        alertDialog.show();
        mAlertDialog = alertDialog;
    }

    @Override
    protected void onDestroy() {
        // The dialog is dismissed before the activity goes away so its window is not leaked.
        if (mAlertDialog != null && mAlertDialog.isShowing()) {
            mAlertDialog.dismiss();
        }
        mAlertDialog = null;
        super.onDestroy();
    }
}
