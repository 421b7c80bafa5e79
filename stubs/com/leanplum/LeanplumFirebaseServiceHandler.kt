// Stand-in for the Leanplum SDK's FCM handler (com.leanplum:leanplum-fcm 7, see Leanplum.kt): keeps the push
// token and shows the Leanplum pushes (data with "lp_message") as notifications.
package com.leanplum

import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import android.os.Build
import androidx.core.app.NotificationCompat
import com.google.firebase.messaging.RemoteMessage

class LeanplumFirebaseServiceHandler {
    var token: String? = null
        private set

    fun onCreate(context: Context) = Unit

    /**
     * Only stores the token; the Leanplum SDK's handler also registers it with Leanplum for push.
     */
    fun onNewToken(token: String, context: Context) {
        this.token = token
    }

    fun onMessageReceived(message: RemoteMessage, context: Context) {
        val text = message.data["lp_message"] ?: return
        val manager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            manager.createNotificationChannel(NotificationChannel(CHANNEL, "Leanplum", NotificationManager.IMPORTANCE_DEFAULT))
        }
        val notification = NotificationCompat.Builder(context, CHANNEL)
            .setSmallIcon(context.applicationInfo.icon)
            .setContentTitle(message.data["title"] ?: context.applicationInfo.loadLabel(context.packageManager))
            .setContentText(text)
            .setAutoCancel(true)
            .build()
        manager.notify(text.hashCode(), notification)
    }

    private companion object {
        const val CHANNEL = "leanplum"
    }
}
