/*
 * Validates an OTP code through the user repository and maps the outcome to a ValidateOtpResult.
 * Success wraps the returned value, and failures are sorted by kind and by error key.
 */
package com.lantevex.yassirfinancialservices.domain.user.usecase

import com.lantevex.yassirfinancialservices.domain.network.model.ApiException
import com.lantevex.yassirfinancialservices.domain.user.data.UserRepository
import com.lantevex.yassirfinancialservices.domain.user.model.ValidateOtpResult
import javax.inject.Inject

class ValidateOtpCodeUseCase @Inject constructor(
    private val userRepository: UserRepository
) {

    suspend operator fun invoke(code: String): ValidateOtpResult {
        return userRepository.validateOtp(code)
            .fold(
                onSuccess = { ValidateOtpResult.Valid(it) },
                onFailure = { if (it is ApiException.Response) it.resolveErrorResponse() else ValidateOtpResult.GenericError(it) }
            )
    }

    private fun ApiException.Response.resolveErrorResponse(): ValidateOtpResult {
        // A key that matches neither constant, or is absent, yields GenericError with this
        // response attached.
        return when (additionalParams.optString("error_message_key")) {
            CODE_INVALID -> ValidateOtpResult.Invalid
            LIMIT_REACHED -> ValidateOtpResult.LimitReached
            else -> ValidateOtpResult.GenericError(this)
        }
    }
}
