package com.melrivo.android.chat.data.model.login

import kotlinx.serialization.Serializable

/** The chat backend's answer to a login: a JWT carrying the XMPP credentials. */
@Serializable
data class LoginResponse(
    val accessToken: String? = null,
)
