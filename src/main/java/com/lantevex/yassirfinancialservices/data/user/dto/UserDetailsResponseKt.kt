/*
 * Converts the user details payload into the domain UserDetails, keeping id as userId and grouping
 * the two name fields into one UserName.
 */
@file:JvmName("UserDetailsResponseKt")

package com.lantevex.yassirfinancialservices.data.user.dto

import com.google.i18n.phonenumbers.PhoneNumberUtil
import com.lantevex.yassirfinancialservices.domain.user.model.UserDetails
import com.lantevex.yassirfinancialservices.domain.user.model.UserName

fun UserDetailsResponse.toDomain(
    phoneNumberUtil: PhoneNumberUtil,
) = UserDetails(
    userId = id,
    userName = UserName(
        firstName = firstName,
        lastName = lastName,
    ),
    phoneNumber = phoneNumber.toDomain(phoneNumberUtil),
)
