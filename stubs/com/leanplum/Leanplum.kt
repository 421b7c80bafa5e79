// Stand-in for the Leanplum SDK 7 (com.leanplum:leanplum-core): the registry serves only 5.4.0, which lacks
// members the app calls (the CleverTap instance callback, ActionManager.setPaused). Keeps what the app sets,
// records the tracked events in memory and hands the CleverTap instance to the callbacks on start.
package com.leanplum

import android.content.Context
import com.clevertap.android.sdk.CleverTapAPI

fun interface CleverTapInstanceCallback {
    fun onInstance(instance: CleverTapAPI)
}

object Leanplum {
    private var context: Context? = null
    private var appId: String? = null
    private val cleverTapCallbacks = mutableListOf<CleverTapInstanceCallback>()

    /** Every event tracked since start, with its parameters. */
    @JvmStatic
    val trackedEvents = mutableListOf<Pair<String, Map<String, Any?>?>>()

    @JvmStatic
    var hasStarted = false
        private set

    @JvmStatic
    fun setApplicationContext(context: Context?) {
        this.context = context?.applicationContext
    }

    @JvmStatic
    fun setAppIdForProductionMode(appId: String, accessKey: String) {
        this.appId = appId
    }

    @JvmStatic
    fun addCleverTapInstanceCallback(callback: CleverTapInstanceCallback) {
        cleverTapCallbacks += callback
    }

    @JvmStatic
    fun start(context: Context) {
        setApplicationContext(context)
        hasStarted = true
        CleverTapAPI.getDefaultInstance(context)?.let { instance -> cleverTapCallbacks.forEach { it.onInstance(instance) } }
    }

    @JvmStatic
    @JvmOverloads
    fun track(event: String, params: Map<String, Any?>? = null) {
        if (hasStarted) trackedEvents += event to params
    }
}
