/*
 * Carries the user ID attached to a scope, possibly null.
 */
package com.melrivo.storage.account.model

data class ScopeDataDAO(
    val userID: String?
)
