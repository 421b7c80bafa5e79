/*
 * Holds one scope's type together with its optional scope data.
 */
package com.melrivo.storage.account.model

data class ScopeDAO(
    val type: String,
    val data: ScopeDataDAO?
)
