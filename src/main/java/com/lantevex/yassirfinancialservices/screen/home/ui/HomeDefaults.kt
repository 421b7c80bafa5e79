package com.lantevex.yassirfinancialservices.screen.home.ui

/**
 * Default values for the Home screen.
 */
object HomeDefaults {
    /**
     * No comment needed.
     */
    const val LatestTransactionsLimit = 5
    /**
     * Starting visibility of the balance; true means shown.
     */
    const val IsBalanceRevealed = true
}
