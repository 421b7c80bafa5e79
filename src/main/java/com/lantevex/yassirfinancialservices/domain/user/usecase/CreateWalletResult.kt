/*
 * Outcome of wallet creation: created, no internet connection, or any other failure.
 */
package com.lantevex.yassirfinancialservices.domain.user.usecase

sealed interface CreateWalletResult {
    data object WalletCreated: CreateWalletResult
    data object NoInternet: CreateWalletResult
    data object GeneralError: CreateWalletResult
}
