/*
 * Nullable credential fields; only phoneNumber can be reassigned after construction.
 */
package com.melrivo.storage.auth.model

data class UserCredentialsData(
    val trustedDevice : Boolean?=false,
    val token : String? = null,
    val userID : String? = null,
    var phoneNumber : String? = null
)
