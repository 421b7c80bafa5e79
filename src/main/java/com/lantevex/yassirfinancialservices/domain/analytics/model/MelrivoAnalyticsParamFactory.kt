/*
 * Infix helpers build analytics key-value pairs whose values are always strings, e.g. "count"
 * toAnalyticsParam 3 gives ("count", "3").
 */
package com.lantevex.yassirfinancialservices.domain.analytics.model

infix fun String.toAnalyticsParam(value: Int): Pair<String, String> {
    return this to value.toString()
}
infix fun String.toAnalyticsParam(value: Long): Pair<String, String> {
    return this to value.toString()
}
/**
 * Float and Double use Kotlin toString, so 1.5f becomes "1.5" and 2.0 becomes "2.0".
 */
infix fun String.toAnalyticsParam(value: Float): Pair<String, String> {
    return this to value.toString()
}
infix fun String.toAnalyticsParam(value: Double): Pair<String, String> {
    return this to value.toString()
}
infix fun String.toAnalyticsParam(value: String): Pair<String, String> {
    return this to value
}
