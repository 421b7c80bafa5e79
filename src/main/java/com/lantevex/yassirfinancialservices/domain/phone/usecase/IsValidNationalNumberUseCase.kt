package com.lantevex.yassirfinancialservices.domain.phone.usecase

import com.google.i18n.phonenumbers.PhoneNumberUtil
import com.lantevex.yassirfinancialservices.domain.config.usecase.GetConfigRegionCodeUseCase
import javax.inject.Inject

/**
 * Given a national number, this will check if it is valid by calling [PhoneNumberUtil.isValidNumber].
 * @return a Boolean. False if the number couldn't be parsed.
 */
class IsValidNationalNumberUseCase @Inject constructor(
    private val numberUtil: PhoneNumberUtil,
    private val getRegionCode: GetConfigRegionCodeUseCase,
) {
    /**
     * A number that fails to parse gives false. A parsed number can still be invalid for its
     * region, which isValidNumber checks.
     */
    operator fun invoke(number: String): Boolean =
        runCatching { numberUtil.parse(number, getRegionCode()) }.fold(
            onSuccess = { numberUtil.isValidNumber(it) },
            onFailure = { false },
        )
}
