package com.melrivo.android.melrivo_design_system.designsystem.components.input.internal.phone.format

import android.telephony.PhoneNumberUtils
import com.google.i18n.phonenumbers.PhoneNumberUtil
import com.google.i18n.phonenumbers.Phonenumber

/**
 * Used when a region has no example mobile number. It makes the length limit twelve.
 */
internal const val SAMPLE_NUMBER_FALLBACK = "123456789123"

internal fun String.toRegionCode(): RegionCode = RegionCode(this)

/**
 * Gets the national prefix for the region
 */
internal val RegionCode.nationalPrefix: String?
    get() {
        // A null result makes removeNationalPrefix leave the number unchanged.
        return PhoneNumberUtil.getInstance()
            .getNddPrefixForRegion(this.code, false)
    }

/**
 * Gets the country calling code for the region
 */
private val RegionCode.countryCode: Int
    get() = PhoneNumberUtil.getInstance().getCountryCodeForRegion(this.code)

/**
 * Gets the international dialing prefix including the country code
 *
 * This value is inferred from the [countryCode].
 */
internal val RegionCode.internationalPrefix: String
    get() = "+$countryCode"

/**
 * Gets the maximum length for valid phone numbers in this region
 */
internal val RegionCode.validNumberLength: Int
    get() = PhoneNumberUtils.extractNetworkPortion(sampleNumber).length

/**
 * Gets a sample mobile phone number for this region
 */
private val RegionCode.sampleMobileNumber: Phonenumber.PhoneNumber?
    get() {
        return PhoneNumberUtil.getInstance().getExampleNumberForType(
            this.code,
            PhoneNumberUtil.PhoneNumberType.MOBILE
        )
    }

/**
 * Gets a sample mobile number without its international prefix
 */
internal val RegionCode.sampleNumber: String
    get() {
        // Formatted with the prefix and then cut, so "+33 6 12 34 56 78" gives "6 12 34 56 78".
        // That is nine digits once separators are ignored.
        return sampleMobileNumber
            ?.let {
                PhoneNumberUtil.getInstance()
                    .format(it, PhoneNumberUtil.PhoneNumberFormat.INTERNATIONAL)
                    .substringAfter(this.internationalPrefix)
                    .trim()
            } ?: SAMPLE_NUMBER_FALLBACK
    }
