/*
 * Singleton repository that broadcasts logged analytics events to collectors through a shared flow
 * and stores the currently displayed screen parameter in an in-memory data source.
 */
package com.lantevex.yassirfinancialservices.data.analytics

import com.melrivo.analytics.MelrivoAnalyticsEventApi
import com.lantevex.yassirfinancialservices.data.analytics.datasource.AnalyticsMemoryDataSource
import com.lantevex.yassirfinancialservices.domain.analytics.data.AnalyticsRepository
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow

@Singleton
class AnalyticsRepositoryImpl @Inject constructor(
    private val analyticsMemoryDataSource: AnalyticsMemoryDataSource
) : AnalyticsRepository {

    /**
     * There is no replay, and one extra buffer slot lets tryEmit hand over an event without
     * suspending.
     */
    private val eventFlow =
        MutableSharedFlow<MelrivoAnalyticsEventApi>(
            extraBufferCapacity = 1,
        )

    override val events: SharedFlow<MelrivoAnalyticsEventApi> = eventFlow.asSharedFlow()

    override fun logEvent(event: MelrivoAnalyticsEventApi) {
        // The result of tryEmit is ignored, so an event is silently dropped when no collector
        // exists or the buffer slot is full.
        eventFlow.tryEmit(event)
    }

    override fun saveCurrentlyDisplayedScreenParam(param: String) {
        analyticsMemoryDataSource.saveCurrentlyDisplayedScreenParam(param)
    }

    override val currentlyDisplayedScreenParam: String?
        get() = analyticsMemoryDataSource.currentlyDisplayedScreenParam
}
