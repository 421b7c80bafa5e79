/*
 * Receives turn-by-turn navigation messages through a Messenger and republishes the decoded
 * NavInfo in a process-wide state flow. onCreate builds the manager and starts a background
 * HandlerThread, then wraps that thread's handler in the Messenger whose binder onBind returns.
 * Incoming messages are handled on that thread. The flow lives in the companion, so collectors
 * read it without binding, and it is reset to null on unbind and destroy.
 */
package com.app.inappnavigation

import android.app.Service
import android.content.Intent
import android.os.Handler
import android.os.HandlerThread
import android.os.IBinder
import android.os.Looper
import android.os.Message
import android.os.Messenger

import com.google.android.libraries.mapsplatform.turnbyturn.TurnByTurnManager
import com.google.android.libraries.mapsplatform.turnbyturn.model.NavInfo

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

/**
 * Bound service that receives turn-by-turn [NavInfo] messages and publishes the latest one
 * through [navInfoFlow].
 */
class NavInfoReceivingService : Service() {

    companion object {
        /**
         * Shared by every instance and written from the handler thread.
         */
        private val navInfo = MutableStateFlow<NavInfo?>(null)
        val navInfoFlow: StateFlow<NavInfo?> = navInfo.asStateFlow()
    }

    private var turnByTurnManager: TurnByTurnManager? = null
    private var incomingNavStepHandler: Handler? = null
    private var incomingMessenger: Messenger? = null

    override fun onBind(intent: Intent): IBinder? {
        return incomingMessenger?.binder
    }

    override fun onUnbind(intent: Intent): Boolean {
        // Clears the last step so observers stop seeing stale navigation once clients disconnect.
        navInfo.value = null
        return super.onUnbind(intent)
    }

    override fun onCreate() {
        turnByTurnManager = TurnByTurnManager.createInstance()
        val ht = HandlerThread(
            "NavInfoReceivingService", 0
        )
        ht.start()
        incomingNavStepHandler = IncomingNavStepHandler(ht.looper)
        incomingMessenger = Messenger(incomingNavStepHandler!!)
    }

    override fun onDestroy() {
        super.onDestroy()
        // quitSafely finishes messages already due, then ends the background thread.
        incomingNavStepHandler?.looper?.quitSafely()
        incomingMessenger = null
        turnByTurnManager = null
        incomingNavStepHandler = null
        navInfo.value = null
    }

    private inner class IncomingNavStepHandler(
        looper: Looper
    ) : Handler(looper) {
        override fun handleMessage(msg: Message) {
            // 7200 is the message type carrying turn-by-turn nav info
            if (msg.what == TurnByTurnManager.MSG_NAV_INFO) {
                // Messages with any other code are ignored; once the manager is cleared, null is
                // published.
                navInfo.value = turnByTurnManager?.readNavInfoFromBundle(msg.data)
            }
        }
    }
}
