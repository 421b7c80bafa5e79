/*
 * Groups a key alias with data and an initialization vector, all strings.
 */
package com.melrivo.driver.data.model

data class DecryptionSecret(
    val alias: String,
    val data: String,
    val iv: String
)
