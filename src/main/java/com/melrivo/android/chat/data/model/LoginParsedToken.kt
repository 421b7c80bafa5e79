/*
 * Holds the fields of a login token's JSON payload, readable by kotlinx.serialization and by Java
 * serialization.
 */
package com.melrivo.android.chat.data.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Keys without a SerialName match the property name; a missing roomId or roomPassword becomes an
 * empty string, and any other missing field becomes null.
 */
@Serializable
data class LoginParsedToken(
    @SerialName("sub") val id: String? = null,
    @SerialName( "jid") val userId: String? = null,
    val userPassword: String? = null,
    val roomId: String? = "",
    val roomPassword: String? = "",
    @SerialName("nbf") val nbf: Int? = null,
    @SerialName("scope") val scope: String? = null,
    @SerialName("exp") val exp: Int? = null,
    @SerialName("iat") val iat: Int? = null,
    val needToken: String? = null
) : java.io.Serializable
