/*
 * Holds one default setting value: the balance starts out revealed.
 */
package com.lantevex.yassirfinancialservices.data.settings.defaults

internal object SettingsDefaults {
    const val IsBalanceRevealed = true
}
