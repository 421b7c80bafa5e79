/*
 * Immutable analytics event pairing an event id with string parameters, as required by the
 * analytics API.
 */
package com.melrivo.auth.common.util

import com.melrivo.analytics.MelrivoAnalyticsEventApi
import com.melrivo.analytics.MelrivoEventId

data class AnalyticsEvent(override val id: MelrivoEventId, override val params: Map<String, String>) : MelrivoAnalyticsEventApi
