/*
 * Holds the default value that security settings fall back to.
 */
package com.lantevex.yassirfinancialservices.screen.securitysettings.presenter

object SecuritySettingsDefaults {
    const val IsBalanceRevealed = true
}
