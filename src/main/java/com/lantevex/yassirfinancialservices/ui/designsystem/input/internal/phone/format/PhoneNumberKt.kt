/*
 * Normalizes typed phone input for a region and reformats it, returning the given fallback when
 * the input is too long. format converts Arabic digits, then strips the national prefix and then
 * the "+country code" prefix. It then compares the length of the network portion with the region's
 * sample length. If the number fits, formatFor adds the international prefix back, runs
 * libphonenumber's as-you-type formatter over the dialable characters, and strips the prefix
 * again. The result therefore holds only the formatted national part.
 */
@file:JvmName("PhoneNumberKt")

package com.lantevex.yassirfinancialservices.ui.designsystem.input.internal.phone.format

import android.telephony.PhoneNumberUtils
import com.google.i18n.phonenumbers.PhoneNumberUtil
import com.melrivo.android.melrivo_design_system.designsystem.components.util.phone.convertArabicToEuropeanNumbers

internal fun String.toPhoneNumber(): PhoneNumber = PhoneNumber(number = this)

internal fun PhoneNumber.format(
    regionCode: RegionCode,
    fallback: PhoneNumber
): PhoneNumber {
    // The national prefix is stripped first, so with a prefix of "0" the input "0555 12" becomes
    // "555 12" before the international prefix is checked.
    return toEuropeanNumbers()
        .removeNationalPrefix(regionCode = regionCode)
        .removeInternationalPrefix(regionCode = regionCode)
        .takeIf { it.isNotTooLong(regionCode = regionCode) }
        ?.formatFor(regionCode = regionCode)
        ?: fallback
}

private fun PhoneNumber.toEuropeanNumbers(): PhoneNumber {
    return number.convertArabicToEuropeanNumbers().toPhoneNumber()
}

private fun PhoneNumber.removeNationalPrefix(
    regionCode: RegionCode
): PhoneNumber {
    return regionCode
        .getNationalPrefix()
        ?.let { removePrefix(it) }
        ?: this
}

/**
 * substringAfter returns the whole string when "+code" is absent, so input without it is only
 * trimmed.
 */
private fun PhoneNumber.removeInternationalPrefix(
    regionCode: RegionCode
): PhoneNumber = number.substringAfter(regionCode.getInternationalPrefix()).trim().toPhoneNumber()

/**
 * extractNetworkPortion drops separators such as spaces, so "555 12" counts as 5 characters
 * against the region limit.
 */
private fun PhoneNumber.isNotTooLong(regionCode: RegionCode): Boolean {
    return PhoneNumberUtils.extractNetworkPortion(number).length <= regionCode.getValidNumberLength()
}

private fun PhoneNumber.formatFor(
    regionCode: RegionCode
): PhoneNumber {
    return addInternationalPrefix(regionCode = regionCode)
        .formatAsYouType(regionCode = regionCode)
        .removeInternationalPrefix(regionCode = regionCode)
}

private fun PhoneNumber.removePrefix(
    prefix: CharSequence
): PhoneNumber = number.removePrefix(prefix).toPhoneNumber()

private fun PhoneNumber.addInternationalPrefix(
    regionCode: RegionCode
): PhoneNumber = (regionCode.getInternationalPrefix() + number).toPhoneNumber()

private fun PhoneNumber.formatAsYouType(
    regionCode: RegionCode
): PhoneNumber {
    // A new formatter is created on each call, so digits from an earlier call never carry over
    // into this one.
    val formatter = PhoneNumberUtil.getInstance().getAsYouTypeFormatter(regionCode.code)
    // Only the last output of the formatter is kept, as it holds the whole formatted number
    return number.filter { PhoneNumberUtils.isDialable(it) }
        .fold("") { _, char ->
            formatter?.inputDigit(char) ?: char.toString()
        }.toPhoneNumber()
}
