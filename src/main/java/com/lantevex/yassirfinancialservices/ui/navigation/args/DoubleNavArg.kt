/*
 * Moves a Double navigation argument as its decimal string and reads it back from a Bundle or
 * SavedStateHandle.
 */
package com.lantevex.yassirfinancialservices.ui.navigation.args

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle

/** [NavArg] for [Double] values. Serialized via [Double.toString]. */
@JvmInline
value class DoubleNavArg(
    override val key: String
) : NavArg<Double> {

    override fun serializeValue(value: Double): String = value.toString()

    /**
     * A null bundle, a missing key or non-numeric text all throw.
     */
    override fun parse(bundle: Bundle?): Double = checkNotNull(bundle).requireString(key).toDouble()

    override fun parse(handle: SavedStateHandle): Double = handle.requireString(key).toDouble()
}
