/*
 * Moves a Boolean navigation argument as a string and reads it back from a Bundle or
 * SavedStateHandle.
 */
package com.lantevex.yassirfinancialservices.ui.navigation.args

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle

/** [NavArg] for [Boolean] values. Serialized as `"true"` or `"false"`. */
@JvmInline
value class BooleanNavArg(
    override val key: String
) : NavArg<Boolean> {

    override fun serializeValue(value: Boolean): String = value.toString()

    /**
     * A null bundle or missing key throws; any text other than "true", ignoring case, parses as
     * false.
     */
    override fun parse(bundle: Bundle?): Boolean = checkNotNull(bundle).requireString(key).toBoolean()

    override fun parse(handle: SavedStateHandle): Boolean = handle.requireString(key).toBoolean()
}
