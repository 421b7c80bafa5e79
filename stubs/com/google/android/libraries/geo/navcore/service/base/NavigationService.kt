// Stand-in for the Google Navigation SDK's foreground guidance service
// (com.google.android.libraries.geo.navcore.service.base), which no registry serves.
package com.google.android.libraries.geo.navcore.service.base

import android.app.Service
import android.content.Intent
import android.os.IBinder

/** Keeps guidance alive while the app is in the background; it holds no state of its own. */
class NavigationService : Service() {
    override fun onBind(intent: Intent?): IBinder? = null

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int = START_NOT_STICKY
}
