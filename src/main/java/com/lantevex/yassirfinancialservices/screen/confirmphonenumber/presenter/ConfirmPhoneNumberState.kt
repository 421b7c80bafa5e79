/*
 * Models the three states of the confirm-phone-number screen: loading, a failure that carries a
 * displayable error, or success that carries the user's phone number.
 */
package com.lantevex.yassirfinancialservices.screen.confirmphonenumber.presenter

import com.lantevex.yassirfinancialservices.domain.phone.model.PhoneNumber
import com.lantevex.yassirfinancialservices.ui.designsystem.model.error.model.Error

internal sealed interface ConfirmPhoneNumberState {
    data object Loading : ConfirmPhoneNumberState

    data class Failure(
        val error: Error,
    ) : ConfirmPhoneNumberState

    data class Success(
        val phone: PhoneNumber,
    ) : ConfirmPhoneNumberState
}
