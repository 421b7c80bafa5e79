/*
 * Pairs a wallet's balance with the details of the user who owns it.
 */
package com.lantevex.yassirfinancialservices.domain.user.model

import com.lantevex.yassirfinancialservices.domain.config.model.Currency

data class UserWallet(val balance: Currency, val owner: UserDetails)
