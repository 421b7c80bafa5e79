// Stand-in for the Leanplum SDK's FCM service (see LeanplumFirebaseServiceHandler.kt): hands tokens and
// messages to its handler.
package com.leanplum

import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage

open class LeanplumPushFirebaseMessagingService : FirebaseMessagingService() {
    private val handler = LeanplumFirebaseServiceHandler()

    override fun onCreate() {
        super.onCreate()
        handler.onCreate(applicationContext)
    }

    override fun onNewToken(token: String) {
        handler.onNewToken(token, applicationContext)
    }

    override fun onMessageReceived(message: RemoteMessage) {
        handler.onMessageReceived(message, applicationContext)
    }
}
