/*
 * Maps a prefix-and-number response to the domain PhoneNumber by parsing it with libphonenumber,
 * then storing its E.164 and international formats along with the parsed country code and national
 * number.
 */
@file:JvmName("PhoneNumberResponseKt")

package com.lantevex.yassirfinancialservices.data.user.dto

import com.google.i18n.phonenumbers.PhoneNumberUtil
import com.lantevex.yassirfinancialservices.domain.phone.model.PhoneNumber

fun PhoneNumberResponse.toDomain(util: PhoneNumberUtil): PhoneNumber {
    val countryCode = prefix.toIntOrNull()
    // The leading plus in the parsed string lets the prefix pick the country, so an empty region
    // from a non-numeric prefix still parses.
    val region = countryCode?.let { util.getRegionCodeForCountryCode(it) } ?: ""
    val phoneNumber = util.parse("+${prefix}$number", region)

    val e164 = util.format(phoneNumber, PhoneNumberUtil.PhoneNumberFormat.E164)
    val international = util.format(phoneNumber, PhoneNumberUtil.PhoneNumberFormat.INTERNATIONAL)

    return PhoneNumber(
        e164 = e164,
        international = international,
        parts = PhoneNumber.Parts(
            countryCode = phoneNumber.countryCode.toString(),
            nationalNumber = phoneNumber.nationalNumber.toString()
        ),
    )
}
