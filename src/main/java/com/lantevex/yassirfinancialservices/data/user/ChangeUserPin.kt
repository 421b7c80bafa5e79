/*
 * Wraps the current and new PIN in a ChangePinRequest and returns secureUserService's Result for
 * it unchanged.
 */
package com.lantevex.yassirfinancialservices.data.user

import com.lantevex.yassirfinancialservices.data.user.dto.ChangePinRequest

internal suspend fun UserRepositoryImpl.changeUserPin(
    currentPin: String,
    newPin: String
): Result<Unit> {
    val changePinRequest = ChangePinRequest(
        currentPin = currentPin,
        newPin = newPin
    )
    return secureUserService.changePin(
        changePinRequest
    )
}
