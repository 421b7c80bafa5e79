@file:JvmName("NavArgKt")

package com.lantevex.yassirfinancialservices.ui.navigation.args

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle

/**
 * Sentinel string used by [OptionalBooleanNavArg] to encode a `null` value.
 */
internal const val ENCODED_NULL = "%02null%03"

/** Read a required string from the bundle. Throws if missing. */
internal fun Bundle.requireString(key: String): String =
    getString(key) ?: notPresentError(key)

/** Read a required string from a [SavedStateHandle]. Throws if missing. */
internal fun SavedStateHandle.requireString(key: String): String =
    get<String>(key) ?: notPresentError(key)

/**
 * Returns Nothing so it can follow ?: in both requireString overloads; a key stored with a null
 * value also lands here.
 */
private fun notPresentError(key: String): Nothing =
    error("required key:$key not present")
