/*
 * Wraps an event and its parameters in AnalyticsEvent and emits it on the shared auth instance's
 * tracker; null parameters become an empty map.
 */
package com.melrivo.auth.common.util

import com.melrivo.auth.MelrivoAuth

internal fun callAnalyticsEvent(event: MelrivoEvent, params: Map<String, String>? = null) {
    MelrivoAuth.getInstance()
        ._analyticsEventTracker
        .tryEmit(AnalyticsEvent(id = event, params = params ?: emptyMap()))
}
