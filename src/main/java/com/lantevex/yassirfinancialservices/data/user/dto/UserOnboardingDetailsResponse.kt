package com.lantevex.yassirfinancialservices.data.user.dto

import com.google.i18n.phonenumbers.PhoneNumberUtil
import com.lantevex.yassirfinancialservices.domain.user.model.UserName
import com.lantevex.yassirfinancialservices.domain.user.model.UserOnboardingDetails
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * lastName defaults to an empty string, so a body without "last_name" still decodes; the other
 * three keys are required.
 */
@Serializable
data class UserOnboardingDetailsResponse(
    @SerialName("first_name") val firstName: String,
    @SerialName("last_name") val lastName: String = "",
    @SerialName("phone_number") val phoneNumber: PhoneNumberResponse,
    @SerialName("has_wallet") val hasWallet: Boolean
)

fun UserOnboardingDetailsResponse.toDomain(phoneNumberUtil: PhoneNumberUtil) = UserOnboardingDetails(
    userName = UserName(firstName, lastName),
    phoneNumber = phoneNumber.toDomain(phoneNumberUtil),
    hasWallet = hasWallet
)
