/*
 * An AnalyticTool that converts the params with Util.mapToYBundle and forwards the key and the
 * resulting bundle to Firebase Analytics.
 */
package com.melrivo.android.chat.analytics

import com.google.firebase.analytics.FirebaseAnalytics
import com.melrivo.analytics.AnalyticTool
import com.melrivo.android.chat.util.Util

class FirebaseAnalyticTool(private val firebaseAnalytics: FirebaseAnalytics) : AnalyticTool() {

    /**
     * A null conversion result logs the event without parameters.
     */
    override fun logEvent(key: String, params: Map<String, Any?>?) {
        val bundle = Util.mapToYBundle(params)
        firebaseAnalytics.logEvent(key, bundle?.bundle)
    }
}
