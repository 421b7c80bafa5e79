/*
 * Keeps the last saved screen parameter in memory on one shared instance, so it is lost when the
 * process ends.
 */
package com.lantevex.yassirfinancialservices.data.analytics.datasource

import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class AnalyticsMemoryDataSource @Inject constructor() {
    var currentlyDisplayedScreenParam: String? = null
        private set

    fun saveCurrentlyDisplayedScreenParam(param: String?) {
        currentlyDisplayedScreenParam = param
    }
}
