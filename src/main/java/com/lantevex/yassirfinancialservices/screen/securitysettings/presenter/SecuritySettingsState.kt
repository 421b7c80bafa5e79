/*
 * Immutable snapshot of the security settings screen; defaults to revealed balance.
 */
package com.lantevex.yassirfinancialservices.screen.securitysettings.presenter

data class SecuritySettingsState(
    val isBalanceRevealed: Boolean = SecuritySettingsDefaults.IsBalanceRevealed,
)
