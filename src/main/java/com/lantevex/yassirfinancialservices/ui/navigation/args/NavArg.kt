package com.lantevex.yassirfinancialservices.ui.navigation.args

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle

/**
 * Typed navigation argument contract.
 *
 * Each [NavArg] owns its **key** and **parse** logic.
 *
 * The value can be read from both a `Bundle` and a `SavedStateHandle`,
 * so both share the same parse logic.
 *
 * @param T The Kotlin type of the argument value.
 */
interface NavArg<T> {
    /** Unique key identifying this argument in the navigation graph. */
    val key: String

    /**
     * Parse the value from a navigation [bundle].
     */
    fun parse(bundle: Bundle?): T

    /**
     * Parse the value from a [androidx.lifecycle.SavedStateHandle].
     */
    fun parse(handle: SavedStateHandle): T

    /**
     * Serialize a value back to a string.
     */
    fun serializeValue(value: T): String
}
