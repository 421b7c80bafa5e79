/*
 * Pairs a localized title with a localized message decoded from config JSON.
 */
package com.lantevex.yassirfinancialservices.data.config.dto

import kotlinx.serialization.Serializable

@Serializable
data class InfoMessageResponse(val title: LocalizedMessageResponse, val message: LocalizedMessageResponse)
