/*
 * Title and body text as string-to-string maps, serializable with kotlinx.
 */
package com.lantevex.yassirfinancialservices.domain.config.model.remote

import kotlinx.serialization.Serializable

@Serializable
data class RemoteMessage(
    val title: Map<String, String>,
    val message: Map<String, String>
)
