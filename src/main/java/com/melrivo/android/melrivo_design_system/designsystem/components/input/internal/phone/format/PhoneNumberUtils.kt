package com.melrivo.android.melrivo_design_system.designsystem.components.input.internal.phone.format

import android.telephony.PhoneNumberUtils
import android.util.Log
import com.google.i18n.phonenumbers.NumberParseException
import com.google.i18n.phonenumbers.PhoneNumberUtil
import com.melrivo.android.melrivo_design_system.designsystem.components.input.phone.PhoneNumber
import com.melrivo.android.melrivo_design_system.designsystem.components.util.phone.convertArabicToEuropeanNumbers
import java.util.Locale

private const val MINIMUM_PHONE_NUMBER_LENGTH = 4

internal fun String.toPhoneNumber(): PhoneNumber = PhoneNumber(this)
/**
 * Formats a given phone number according to the specified region code.
 *
 * @param regionCode The [RegionCode] representing the region for formatting rules.
 * @param fallback The [PhoneNumber] to return if formatting fails.
 * @return The formatted [PhoneNumber] or the fallback [PhoneNumber] if formatting is invalid.
 */
public fun PhoneNumber.format(
    regionCode: RegionCode,
    fallback: PhoneNumber
): PhoneNumber {
    // Digits are converted first so that prefixes typed in Arabic numerals still match. The
    // national prefix is stripped before the international one, so both "06 12" and "+33 6 12"
    // reduce to "6 12" when the prefix is "0" and the region is "+33".
    val number = toEuropeanNumbers()
        .removeNationalPrefix(regionCode)
        .removeInternationalPrefix(regionCode)
        .takeIf { it.isNotTooLong(regionCode) }
    return number?.formatFor(regionCode) ?: fallback
}

/**
 * Validates a phone number according to the specified region code.
 *
 * @param regionCode The [RegionCode] representing the region for validation rules.
 * @return `true` if the phone number is valid for the given region, `false` otherwise.
 */
public fun PhoneNumber.isValidPhoneNumber(regionCode: RegionCode): Boolean {
    val phoneNumberUtil = PhoneNumberUtil.getInstance()

    return try {
        // Everything but digits is dropped, including "+", so the number is parsed as a national
        // number of the given region.
        val phoneNumberString = this.number.filter { it.isDigit() }

        // Fewer than four digits returns false without calling the parser.
        if (phoneNumberString.length < MINIMUM_PHONE_NUMBER_LENGTH) {
            Log.i("PhoneNumberValidation", "Number too short for validation: $phoneNumberString")
            return false
        }

        // Parse the phone number using the provided region code
        val parsedNumber = phoneNumberUtil.parse(phoneNumberString, regionCode.code)

        // Check if the parsed number is valid for its region
        phoneNumberUtil.isValidNumberForRegion(parsedNumber, regionCode.code)
    } catch (e: NumberParseException) {
        // Log error for debugging purposes
        Log.e("PhoneNumberValidation", "Error parsing phone number: ${e.message}")
        false
    }
}

/**
 * Returns the international prefix (country code) for a given region.
 *
 * @param regionCode The 2-letter ISO country code (e.g., "US", "FR").
 * @return The international prefix (e.g., "+1", "+33").
 */
public fun getInternationalPrefix(regionCode:String): String {
    val phoneNumberUtil = PhoneNumberUtil.getInstance()
    // Uppercased so "fr" matches "FR". libphonenumber returns 0 for an unknown region, which gives
    // "+0".
    return "+${phoneNumberUtil.getCountryCodeForRegion(regionCode.uppercase())}"
}
/**
 * Retrieves the country/region code associated with a given international prefix.
 *
 * This function takes an international prefix (e.g., "+1", "+355") and returns  the corresponding region code (e.g., "US", "AL") as defined by the `libphonenumber` library.
 *
 * @param internationalPrefix The international prefix to look up.
 * @return The corresponding region code, or `null` if the prefix is not a number.
 */
public fun getRegionCode(internationalPrefix: String): String? {
    val phoneNumberUtil = PhoneNumberUtil.getInstance()
    // A non-numeric prefix gives null. A numeric prefix with no known region gives
    // libphonenumber's unknown-region code "ZZ".
    return internationalPrefix
        .removePrefix("+")
        .toIntOrNull()
        ?.let { phoneNumberUtil.getRegionCodeForCountryCode(it) }
}

/**
 * Retrieves the name of a country based on international prefix or country code.
 *
 * This function supports two main cases:
 *  - If an international prefix (e.g., "+1", "+33") is provided, it is used to find the region and the display name of the associated country.
 *  - If a 2-letter ISO country code (e.g., "US", "FR") is provided as a fallback, the corresponding country name is returned.
 * If both parameters are `null`, the function returns `null`.
 *
 * @param regionCode The 2-letter ISO country code.
 * @param internationalPrefix The international prefix.
 * @return The display name of the country, or `null` if it cannot be determined.
 */
public fun getCountryName(
   internationalPrefix: String? = null,
   regionCode: String? = null
): String? {
    val phoneNumberUtil = PhoneNumberUtil.getInstance()

    // A numeric prefix wins and returns early, so regionCode is ignored. A non-numeric prefix
    // falls through to regionCode.
    internationalPrefix?.let {
        it.removePrefix("+").toIntOrNull()?.let { countryCode ->
            return Locale("", phoneNumberUtil.getRegionCodeForCountryCode(countryCode)).displayCountry
        }
    }
    regionCode?.let {
        return Locale("", it.uppercase()).displayCountry
    }
    return null
}

/**
 * Converts Arabic numerals (٠-٩) to European numerals (0-9) in a string.
 *
 * @receiver [PhoneNumber] The string to be sanitized.
 * @return The sanitized string as a [PhoneNumber].
 */
private fun PhoneNumber.toEuropeanNumbers(): PhoneNumber {
    return number.convertArabicToEuropeanNumbers().toPhoneNumber()
}

/**
 * Removes the national prefix from the phone number.
 *
 * @param regionCode The [RegionCode] containing the national prefix to remove.
 * @return The phone number without the national prefix.
 */
private fun PhoneNumber.removeNationalPrefix(regionCode: RegionCode): PhoneNumber {
    return regionCode.nationalPrefix?.let { removePrefix(it) } ?: this
}

/**
 * Removes the international prefix from the phone number.
 *
 * @param regionCode The [RegionCode] containing the international prefix to remove.
 * @return The phone number without the international prefix.
 */
private fun PhoneNumber.removeInternationalPrefix(regionCode: RegionCode): PhoneNumber {
    // substringAfter returns the whole string when the prefix is absent, so such numbers pass
    // through unchanged. trim drops the space left after the prefix.
    return number
        .substringAfter(regionCode.internationalPrefix)
        .trim()
        .toPhoneNumber()
}

/**
 * Checks if the phone number does not exceed the valid length for the region.
 *
 * @param regionCode The [RegionCode] used to determine the valid number length.
 * @return `true` if the phone number is within the valid length, `false` otherwise.
 */
private fun PhoneNumber.isNotTooLong(regionCode: RegionCode): Boolean {
    // Only the dialable network portion is counted, so spaces and separators do not add to the
    // length. The limit is measured the same way on the sample number.
    return PhoneNumberUtils
        .extractNetworkPortion(number)
        .length <= regionCode.validNumberLength
}

/**
 * Formats the phone number according to the specified region code.
 *
 * @param regionCode The [RegionCode] used for formatting.
 * @return The formatted phone number as a [PhoneNumber].
 */
private fun PhoneNumber.formatFor(regionCode: RegionCode): PhoneNumber {
    // The prefix is added so the formatter sees a full international number, then cut again so
    // only the local part is shown. For example, "612" becomes "+33612" and is then formatted.
    return addInternationalPrefix(regionCode)
        .formatAsYouType(regionCode)
        .removeInternationalPrefix(regionCode)
}

/**
 * Removes a specified prefix from the phone number.
 *
 * @param prefix The prefix to remove.
 * @return The phone number with the prefix removed, or the original number if the prefix is not found.
 */
private fun PhoneNumber.removePrefix(
    prefix: CharSequence
): PhoneNumber {
    return number.removePrefix(prefix).toPhoneNumber()
}

/**
 * Adds the international prefix to the phone number.
 *
 * @param regionCode The [RegionCode] containing the international prefix to add.
 * @return The phone number with the international prefix included.
 */
private fun PhoneNumber.addInternationalPrefix(regionCode: RegionCode): PhoneNumber {
    return "${regionCode.internationalPrefix}$number".toPhoneNumber()
}

/**
 * Formats the phone number as the user types.
 *
 * @param regionCode The [RegionCode] used for formatting.
 * @return The partially formatted phone number as a [PhoneNumber].
 */
private fun PhoneNumber.formatAsYouType(regionCode: RegionCode): PhoneNumber {
    // A new formatter is created per call because it keeps state between inputs.
    val formatter = PhoneNumberUtil.getInstance().getAsYouTypeFormatter(regionCode.code)
    return number
        .filter { PhoneNumberUtils.isDialable(it) }
        .fold("") { _, digit -> formatter?.inputDigit(digit) ?: "$digit" }
        .toPhoneNumber()
}
