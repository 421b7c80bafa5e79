@file:JvmName("CreateWalletResponseKt")

package com.lantevex.yassirfinancialservices.data.user.dto

import com.google.i18n.phonenumbers.PhoneNumberUtil
import com.lantevex.yassirfinancialservices.domain.user.model.UserDetails
import com.lantevex.yassirfinancialservices.domain.user.model.UserName

// The last two UserDetails parameters keep their defaults.
fun CreateWalletResponse.toDomain(phoneNumberUtil: PhoneNumberUtil): UserDetails = UserDetails(
    this.id,
    UserName(
        this.firstName,
        this.lastName
    ),
    this.phoneNumber.toDomain(phoneNumberUtil)
)
