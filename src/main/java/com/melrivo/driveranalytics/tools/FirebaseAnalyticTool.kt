/*
 * Sends analytics events to Firebase Analytics: each call turns its parameter map into a bundle
 * through the shared driver analytics instance and logs the bundle under the given key.
 */
package com.melrivo.driveranalytics.tools

import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.analytics.ktx.analytics
import com.google.firebase.ktx.Firebase
import com.melrivo.analytics.AnalyticTool
import com.melrivo.driveranalytics.MelrivoDriverAnalytics
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class FirebaseAnalyticTool : AnalyticTool() {

    private val firebaseAnalytics: FirebaseAnalytics = Firebase.analytics

    override fun logEvent(key: String, params: Map<String, Any?>?) {

        // A new scope is made for each call and never kept, so the call returns at once and the
        // event is logged later on an IO thread, with no way to await or cancel it.
        CoroutineScope(Dispatchers.IO).launch {
            val bundle = MelrivoDriverAnalytics.getInstance().propertiesToBundle(params)

            if (bundle != null) firebaseAnalytics.logEvent(key, bundle)
            else firebaseAnalytics.logEvent(key, null)
        }
    }
}
