/*
 * Serializable logout payload whose single login field keeps its own JSON key.
 */
package com.lantevex.yassirfinancialservices.data.user.dto

import kotlinx.serialization.Serializable

@Serializable
data class LogOutRequest(
    val login:String
)
