/*
 * Required String argument: the value is stored unchanged and read back with no null marker
 * handling.
 */
package com.lantevex.yassirfinancialservices.ui.navigation.args

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle

@JvmInline
value class StringNavArg(
    override val key: String
) : NavArg<String> {

    override fun serializeValue(value: String): String {
        return value
    }

    override fun parse(bundle: Bundle?): String {
        // A null bundle has no value to return, so this fails with an IllegalStateException via
        // error.
        return bundle?.requireString(key) ?: error("Required value was null.")
    }

    override fun parse(handle: SavedStateHandle): String {
        return handle.requireString(key)
    }
}
