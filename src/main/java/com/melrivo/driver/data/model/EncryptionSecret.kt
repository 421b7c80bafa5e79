/*
 * Pairs a key alias with data; unlike DecryptionSecret, it has no IV field.
 */
package com.melrivo.driver.data.model

data class EncryptionSecret(
    val alias: String,
    val data: String
)
