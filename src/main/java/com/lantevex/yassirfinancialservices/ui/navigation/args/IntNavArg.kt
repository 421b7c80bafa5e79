/*
 * Moves an Int navigation argument as decimal text, which is read back from a Bundle or
 * SavedStateHandle.
 */
package com.lantevex.yassirfinancialservices.ui.navigation.args

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle

/** [NavArg] for [Int] values. Serialized via [Int.toString]. */
@JvmInline
value class IntNavArg(
    override val key: String
) : NavArg<Int> {

    override fun serializeValue(value: Int): String = value.toString()

    override fun parse(bundle: Bundle?): Int = checkNotNull(bundle).requireString(key).toInt()

    /**
     * Text outside the Int range, such as "3000000000", throws NumberFormatException rather than
     * wrapping.
     */
    override fun parse(handle: SavedStateHandle): Int = handle.requireString(key).toInt()
}
