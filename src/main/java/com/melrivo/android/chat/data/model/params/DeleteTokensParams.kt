/*
 * Serializable request body naming a service and a device under the JSON keys service_name and
 * device_id.
 */
package com.melrivo.android.chat.data.model.params

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class DeleteTokensParams(
    @SerialName("service_name") val serviceName: String,
    @SerialName("device_id") val deviceId: String
)
