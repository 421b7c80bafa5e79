/*
 * Parses a phone number string against the configured region code and returns it as E.164 and
 * international strings plus its country code and national digits, all wrapped in a Result.
 */
package com.lantevex.yassirfinancialservices.domain.phone.usecase

import com.google.i18n.phonenumbers.PhoneNumberUtil
import com.lantevex.yassirfinancialservices.domain.config.usecase.GetConfigRegionCodeUseCase
import com.lantevex.yassirfinancialservices.domain.phone.model.PhoneNumber
import javax.inject.Inject

/**
 * Converts a national phone number into a [PhoneNumber] object.
 */
class ConvertNationalToPhoneNumberUseCase @Inject constructor(
    private val numberUtil: PhoneNumberUtil,
    private val getRegionCode: GetConfigRegionCodeUseCase,
) {
    operator fun invoke(number: String): Result<PhoneNumber> =
        runCatching {
            // Digits without a leading plus are read as belonging to the configured region; a
            // parse failure throws, and runCatching turns it into a failed Result.
            val nationalNumber = numberUtil.parse(number, getRegionCode())
            val e164 = numberUtil.format(nationalNumber, PhoneNumberUtil.PhoneNumberFormat.E164)
            val international = numberUtil.format(nationalNumber, PhoneNumberUtil.PhoneNumberFormat.INTERNATIONAL)
            val parts =
                PhoneNumber.Parts(
                    nationalNumber.countryCode.toString(),
                    nationalNumber.nationalNumber.toString(),
                )
            PhoneNumber(
                e164 = e164,
                international = international,
                parts = parts,
            )
        }
}
