/*
 * Bundles package name, token and driver into one body with no key renaming.
 */
package com.melrivo.driver.data.model.request

data class GoogleIntegrityRequest(
    val packageName: String,
    val token: String,
    val driver: String
)
