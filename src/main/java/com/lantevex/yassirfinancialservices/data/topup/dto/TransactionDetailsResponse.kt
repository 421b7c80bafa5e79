/*
 * Decodes a transaction details payload with kotlinx.serialization and maps it to the domain
 * TransactionDetails. Both amounts are paired with the same currency code through a private
 * helper, and the decoded status is not passed into the domain model.
 */
package com.lantevex.yassirfinancialservices.data.topup.dto

import com.lantevex.yassirfinancialservices.domain.config.model.Currency
import com.lantevex.yassirfinancialservices.domain.topup.model.transaction.TransactionDetails
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Only lastNameMasked has a default (empty), so a payload without last_name_masked still decodes,
 * while any other missing key makes decoding fail.
 */
@Serializable
data class TransactionDetailsResponse(
    val status: String,
    val amount: Long,
    @SerialName("currency")
    val currencyCode: String,
    @SerialName("first_name")
    val firstName: String,
    @SerialName("last_name_masked")
    val lastNameMasked: String = "",
    @SerialName("phone_number_masked")
    val phoneNumberMasked: String,
    @SerialName("amount_with_fee")
    val amountWithFee: Long,
)

fun TransactionDetailsResponse.toDomain(): TransactionDetails =
    TransactionDetails(
        amount = amount.toCurrencyModel(currencyCode),
        firstName = firstName,
        lastNameMasked = lastNameMasked,
        phoneNumberMasked = phoneNumberMasked,
        amountWithFee = amountWithFee.toCurrencyModel(currencyCode),
    )

/**
 * The value is kept as given, e.g. 1500 with its code becomes Currency(1500, code).
 */
private fun Long.toCurrencyModel(currencyCode: String) = Currency(amount = this, code = currencyCode)
