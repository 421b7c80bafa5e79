/*
 * Wraps the id string in a serializable inline class so it stays type-distinct from plain strings.
 */
package com.lantevex.yassirfinancialservices.domain.user.model

import kotlinx.serialization.Serializable
import kotlin.jvm.JvmInline

@JvmInline
@Serializable
value class OtpId(val value: String)
