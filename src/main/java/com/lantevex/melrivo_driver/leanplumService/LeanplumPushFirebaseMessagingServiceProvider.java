/*
 * Passes each incoming Firebase push message to the Leanplum service's own handling first, then
 * writes an info log noting its arrival.
 */
package com.lantevex.melrivo_driver.leanplumService;

import android.util.Log;

import com.google.firebase.messaging.RemoteMessage;
import com.leanplum.LeanplumPushFirebaseMessagingService;

public class LeanplumPushFirebaseMessagingServiceProvider extends LeanplumPushFirebaseMessagingService {
  @Override
  public void onMessageReceived(RemoteMessage message) {
    super.onMessageReceived(message);
    Log.i("### ","Firebase message received");
  }
}
