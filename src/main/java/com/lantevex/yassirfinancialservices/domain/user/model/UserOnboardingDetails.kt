/*
 * Groups the user's name, phone number and whether they already have a wallet.
 */
package com.lantevex.yassirfinancialservices.domain.user.model

import com.lantevex.yassirfinancialservices.domain.phone.model.PhoneNumber

data class UserOnboardingDetails(
    val userName: UserName,
    val phoneNumber: PhoneNumber,
    val hasWallet: Boolean
)
