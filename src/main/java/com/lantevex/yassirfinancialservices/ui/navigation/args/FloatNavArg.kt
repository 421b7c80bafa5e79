/*
 * Moves a Float navigation argument as its decimal string and reads it back from a Bundle or
 * SavedStateHandle.
 */
package com.lantevex.yassirfinancialservices.ui.navigation.args

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle

/** [NavArg] for [Float] values. Serialized via [Float.toString]. */
@JvmInline
value class FloatNavArg(
    override val key: String
) : NavArg<Float> {

    override fun serializeValue(value: Float): String = value.toString()

    /**
     * A null bundle throws before the key is read.
     */
    override fun parse(bundle: Bundle?): Float = checkNotNull(bundle).requireString(key).toFloat()

    override fun parse(handle: SavedStateHandle): Float = handle.requireString(key).toFloat()
}
