/*
 * Holds the string key naming the balance-revealed-by-default setting.
 */
package com.lantevex.yassirfinancialservices.data.settings.defaults

internal object SettingsKey {
    const val IsBalanceRevealed = "is_balance_revealed_by_default"
}
