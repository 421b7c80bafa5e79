package com.lantevex.yassirfinancialservices.ui.navigation.direction

import com.lantevex.yassirfinancialservices.ui.navigation.args.NavArg

/**
 * Scope used to put necessary arguments as part building navigation direction to a
 * particular destination
 */
interface DirectionBuilderScope {
    /**
     * Stores the serialized value of navArg under its key; each implementation decides where.
     */
    fun <T> putArgument(argument: NavArg<T>, value: T)
}
