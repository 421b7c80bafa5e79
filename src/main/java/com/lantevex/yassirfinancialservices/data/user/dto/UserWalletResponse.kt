/*
 * Decodes a wallet body holding a raw balance, a currency string and its owner, then maps it to
 * UserWallet by pairing balance with currency in a Currency value.
 */
package com.lantevex.yassirfinancialservices.data.user.dto

import com.google.i18n.phonenumbers.PhoneNumberUtil
import com.lantevex.yassirfinancialservices.domain.config.model.Currency
import com.lantevex.yassirfinancialservices.domain.user.model.UserWallet
import kotlinx.serialization.Serializable

@Serializable
data class UserWalletResponse(val balance: Long, val currency: String, val owner: UserDetailsResponse)

/**
 * The Long balance goes to Currency unchanged, with no scaling here.
 */
fun UserWalletResponse.toDomain(phoneNumberUtil: PhoneNumberUtil) = UserWallet(
    balance = Currency(
        balance,
        currency
    ),
    owner = owner.toDomain(phoneNumberUtil)
)
