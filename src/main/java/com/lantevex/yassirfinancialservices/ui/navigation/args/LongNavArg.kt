/*
 * Moves a Long navigation argument as decimal text, which is read back from a Bundle or
 * SavedStateHandle.
 */
package com.lantevex.yassirfinancialservices.ui.navigation.args

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle

/**
 * [NavArg] for [Long] values. Serialized via [Long.toString].
 */
@JvmInline
value class LongNavArg(
    override val key: String
) : NavArg<Long> {

    override fun serializeValue(value: Long): String = value.toString()

    /**
     * Fractional text like "5.0" throws, as does a missing key.
     */
    override fun parse(bundle: Bundle?): Long = checkNotNull(bundle).requireString(key).toLong()

    override fun parse(handle: SavedStateHandle): Long = handle.requireString(key).toLong()
}
