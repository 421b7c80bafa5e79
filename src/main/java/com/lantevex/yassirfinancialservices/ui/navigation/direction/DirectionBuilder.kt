package com.lantevex.yassirfinancialservices.ui.navigation.direction

import android.net.Uri
import com.lantevex.yassirfinancialservices.ui.navigation.args.NavArg

/**
 * A direction builder used to declared how destinations should be navigated to, by providing their respective
 * arguments
 */
class DirectionBuilder(private val baseRoute: String) : DirectionBuilderScope {

    /**
     * Keyed by argument key, so putting the same argument twice keeps only the last value and
     * counts once.
     */
    private val paramMap = mutableMapOf<String, String>()

    override fun <T> putArgument(navArg: NavArg<T>, value: T) {
        paramMap += navArg.key to navArg.serializeValue(value)
    }

    fun getArgumentsKeys(): List<String> = paramMap.keys.toList()

    fun getArgumentsAdded(): Int = paramMap.size


    /**
     * Uri.Builder percent-encodes each value; query order follows the order arguments were put.
     */
    fun build() = Uri.Builder()
        .path(baseRoute)
        .apply { paramMap.forEach { appendQueryParameter(it.key, it.value) } }
        .build()
        .toString()
}
