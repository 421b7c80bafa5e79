/*
 * Builds the per-user preference key; a blank user id throws IllegalArgumentException.
 */
package com.lantevex.yassirfinancialservices.data.settings

internal fun getBalanceRevealedKeyFor(userId: String): String {
    require(userId.isNotBlank()) { "User id must not be blank" }
    return "is_balance_revealed_by_default_$userId"
}
