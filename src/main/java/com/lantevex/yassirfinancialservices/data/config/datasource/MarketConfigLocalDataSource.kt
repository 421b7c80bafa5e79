/*
 * Persists the market config as JSON in SharedPreferences under one fixed key: saving overwrites
 * any earlier entry, and reading decodes the stored text back into the response model.
 */
package com.lantevex.yassirfinancialservices.data.config.datasource

import android.content.SharedPreferences
import androidx.core.content.edit
import com.lantevex.yassirfinancialservices.data.config.dto.MarketConfigResponse
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.serialization.encodeToString
import kotlinx.serialization.json.Json

@Singleton
class MarketConfigLocalDataSource @Inject constructor(
    private val json: Json,
    private val sharedPreferences: SharedPreferences,
) {

    /**
     * The edit extension applies the change asynchronously by default, so the write is not on disk
     * when this returns.
     */
    fun saveMarketConfig(config: MarketConfigResponse) {
        sharedPreferences.edit {
            putString(
                CONFIG_KEY,
                json.encodeToString<MarketConfigResponse>(config),
            )
        }
    }

    /**
     * A missing key and a JSON decode failure both end up as a failed Result instead of a thrown
     * exception.
     */
    fun getMarketConfig(): Result<MarketConfigResponse> = runCatching {
        val marketConfigString = sharedPreferences.getString(CONFIG_KEY, null)
            ?: error(EMPTY_ERROR_MESSAGE)
        json.decodeFromString<MarketConfigResponse>(marketConfigString)
    }

    private companion object {
        const val CONFIG_KEY = "MarketConfigDataSource_config"
        const val EMPTY_ERROR_MESSAGE = "Trying to read market config that is not set"
    }
}
