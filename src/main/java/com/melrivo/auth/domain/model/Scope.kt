/*
 * Tags optional ScopeData with a type string, and the data may be null.
 */
package com.melrivo.auth.domain.model

data class Scope(
    val type: String,
    val data: ScopeData?,
)
