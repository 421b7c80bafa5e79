/*
 * Wire model for the per-platform app config; the domain mapping keeps only the Android entry and
 * the optional UI text and drops the iOS entry.
 */
package com.lantevex.yassirfinancialservices.data.config.dto

import com.lantevex.yassirfinancialservices.domain.config.model.remote.RemoteHostConfig
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class AppConfigResponse(
    val ios: AppInfoResponse,
    val android: AppInfoResponse,
    @SerialName("ui_text")
    val uiText: InfoMessageResponse? = null,
)

/**
 * A null uiText maps to a null domain value instead of failing.
 */
fun AppConfigResponse.toDomain(): RemoteHostConfig {
    return RemoteHostConfig(
        android.toDomain(),
        uiText?.toDomain()
    )
}
