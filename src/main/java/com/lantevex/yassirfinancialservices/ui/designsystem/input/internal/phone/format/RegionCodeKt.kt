/*
 * Derives per-region phone rules from libphonenumber: the national prefix, the "+country code"
 * prefix, and a maximum length taken from the region's example mobile number. The phone formatting
 * extensions read these values to strip prefixes and reject input that is too long.
 */
@file:JvmName("RegionCodeKt")

package com.lantevex.yassirfinancialservices.ui.designsystem.input.internal.phone.format

import android.telephony.PhoneNumberUtils
import com.google.i18n.phonenumbers.PhoneNumberUtil
import com.google.i18n.phonenumbers.Phonenumber

internal fun String.toRegionCode(): RegionCode {
    return RegionCode(code = this)
}

@JvmName("toRegionCodeOf")
internal fun toRegionCode(code: String): RegionCode = code.toRegionCode()

/**
 * Passing false keeps the prefix as the library stores it, and the result is null when the region
 * has none.
 */
internal fun RegionCode.getNationalPrefix(): String? {
    return PhoneNumberUtil.getInstance().getNddPrefixForRegion(code, false)
}

internal fun RegionCode.getInternationalPrefix(): String {
    return "+${getCountryCode()}"
}

/**
 * Counts only the network portion of the sample, so the spaces in its formatting are not counted.
 */
internal fun RegionCode.getValidNumberLength(): Int {
    return PhoneNumberUtils.extractNetworkPortion(getSampleNumber()).length
}

/**
 * Formats the example mobile number internationally, then cuts off "+code", leaving the national
 * part with its spacing.
 */
internal fun RegionCode.getSampleNumber(): String {
    return PhoneNumberUtil.getInstance()
        .format(getSampleMobileNumber(), PhoneNumberUtil.PhoneNumberFormat.INTERNATIONAL)
        .substringAfter(getInternationalPrefix()).trim()
}

private fun RegionCode.getCountryCode(): Int {
    return PhoneNumberUtil.getInstance().getCountryCodeForRegion(code)
}

private fun RegionCode.getSampleMobileNumber(): Phonenumber.PhoneNumber {
    return PhoneNumberUtil.getInstance()
        .getExampleNumberForType(code, PhoneNumberUtil.PhoneNumberType.MOBILE)
}
