/*
 * Resets the PIN by sending the OTP id and new PIN through publicUserService, returning its Result
 * unchanged.
 */
package com.lantevex.yassirfinancialservices.data.user

import com.lantevex.yassirfinancialservices.data.user.dto.ResetPinRequest

internal suspend fun UserRepositoryImpl.resetPin(
    otpId: String,
    pin: String
): Result<Unit> {
    val resetPinRequest = ResetPinRequest(
        otpId = otpId,
        pin = pin
    )
    return publicUserService.resetPin(
        resetPinRequest
    )
}
