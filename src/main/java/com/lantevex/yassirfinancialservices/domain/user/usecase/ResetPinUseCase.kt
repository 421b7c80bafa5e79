package com.lantevex.yassirfinancialservices.domain.user.usecase

import com.lantevex.yassirfinancialservices.domain.user.data.UserRepository
import com.lantevex.yassirfinancialservices.domain.user.model.OtpId

import java.io.IOException

import javax.inject.Inject

class ResetPinUseCase @Inject constructor(
    private val userRepository: UserRepository
) {

    suspend operator fun invoke(otpId: OtpId, pin: String): ResetPinResult {
        val result = userRepository.resetPin(otpId, pin)
        // Any success value is ignored; only whether an exception is present decides the outcome.
        val error = result.exceptionOrNull()
        return if (error == null) {
            ResetPinResult.Success
        } else {
            // The API failure kind decides the result; see Throwable.toResetPinFailure.
            error.toResetPinFailure()
        }
    }
}

// Maps a failed reset to the result shown to the user.
private fun toResetPinFailure(error: Throwable): ResetPinResult = when (error) {
    is IOException -> ResetPinResult.NoInternet
    else -> ResetPinResult.GeneralError
}
