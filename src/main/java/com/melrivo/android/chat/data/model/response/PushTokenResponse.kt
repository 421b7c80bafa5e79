/*
 * Models a push-token registration reply read with kotlinx.serialization: a registration id plus
 * XMPP details, whose nested form options hold a value under a URN-named JSON key.
 */
package com.melrivo.android.chat.data.model.response

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class PushTokenResponse(
    @SerialName("registration_id")
    val registrationId: String,
    val xmpp: Xmpp
) {
    companion object {
        /**
         * Kept const so FormOptions can use it as its compile-time SerialName; changing it changes
         * the expected JSON key.
         */
        const val PUSH_REGISTRATION_ID_KEY = "urn:melrivo:chat:push:registration-id"
    }

    @Serializable
    data class Xmpp(
        @SerialName("node")
        val node: String,
        @SerialName("push_server_jid")
        val pushServerJid: String,
        @SerialName("form_options")
        val fromOptions: FormOptions
    )

    @Serializable
    data class FormOptions(
        @SerialName(PUSH_REGISTRATION_ID_KEY)
        var urnMelrivoChatPushRegistrationId: String
    )
}
