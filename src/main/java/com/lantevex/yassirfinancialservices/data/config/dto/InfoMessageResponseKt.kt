/*
 * Maps an info message response to a RemoteMessage, turning its title and message into language
 * maps.
 */
package com.lantevex.yassirfinancialservices.data.config.dto

import com.lantevex.yassirfinancialservices.domain.config.model.remote.RemoteMessage

fun InfoMessageResponse.toDomain(): RemoteMessage = RemoteMessage(
    title = title.toMap(),
    message = message.toMap()
)
