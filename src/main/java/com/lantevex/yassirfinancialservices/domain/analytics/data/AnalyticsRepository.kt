package com.lantevex.yassirfinancialservices.domain.analytics.data

import com.melrivo.analytics.MelrivoAnalyticsEventApi
import kotlinx.coroutines.flow.Flow

interface AnalyticsRepository {
    fun logEvent(event: MelrivoAnalyticsEventApi)
    /**
     * The getter returns a non-null String, so an implementation must supply one even before any
     * save.
     */
    fun saveCurrentlyDisplayedScreenParam(param: String)
    fun getCurrentlyDisplayedScreenParam(): String
    val events: Flow<MelrivoAnalyticsEventApi>
}
