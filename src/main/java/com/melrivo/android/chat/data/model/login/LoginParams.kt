package com.melrivo.android.chat.data.model.login

import kotlinx.serialization.Serializable

/** Body of the chat backend login. */
@Serializable
data class LoginParams(
    val appId: String,
    val userId: String,
    val displayName: String,
)
