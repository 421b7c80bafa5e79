package com.lantevex.yassirfinancialservices.domain.analytics.data

import com.melrivo.analytics.MelrivoAnalyticsEventApi
import kotlinx.coroutines.flow.Flow

interface AnalyticsRepository {
    fun logEvent(event: MelrivoAnalyticsEventApi)
    /**
     * The getter returns null until a screen param has been saved.
     */
    fun saveCurrentlyDisplayedScreenParam(param: String)
    val currentlyDisplayedScreenParam: String?
    val events: Flow<MelrivoAnalyticsEventApi>
}
