package com.lantevex.yassirfinancialservices.ui.navigation.direction

import androidx.lifecycle.SavedStateHandle
import com.lantevex.yassirfinancialservices.ui.navigation.args.NavArg

/**
 * A saved state direction builder used to inject arguments to a particular
 * destination just before it gets created
 */
class SavedStateDirectionBuilder(private val savedStateHandle: SavedStateHandle) : DirectionBuilderScope {
    override fun <T> putArgument(navArg: NavArg<T>, value: T) {
        // Writes straight into the handle, so a repeated key overwrites the earlier value.
        savedStateHandle[navArg.key] = navArg.serializeValue(value)
    }

    /**
     * Returns the same handle passed to the constructor.
     */
    fun build() = savedStateHandle
}
