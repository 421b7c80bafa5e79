/*
 * Builds the domain MarketConfig by deriving the region code from the phone prefix and passing the
 * currency code into the top-up and P2P conversions.
 */
package com.lantevex.yassirfinancialservices.data.config.dto

import com.google.i18n.phonenumbers.PhoneNumberUtil
import com.lantevex.yassirfinancialservices.domain.config.model.MarketConfig

fun MarketConfigResponse.toDomain(): MarketConfig {
    // The prefix must be plain digits, for example "213" gives "DZ"; a leading "+" makes toInt
    // throw.
    val isoCountryCode = PhoneNumberUtil.getInstance().getRegionCodeForCountryCode(phonePrefix.toInt())
    val currencyConfig = currency.toDomain()

    return MarketConfig(
        phonePrefix = phonePrefix,
        regionCode = isoCountryCode!!,
        currency = currencyConfig,
        topUp = topUp.toDomain(currencyConfig.code),
        p2p = p2p.toDomain(currencyConfig.code)
    )
}
