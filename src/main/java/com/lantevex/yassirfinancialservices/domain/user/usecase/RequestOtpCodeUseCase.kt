/*
 * Asks the user repository for an OTP code and returns its Result unchanged, whose success value
 * is the ZonedDateTime the repository gives back.
 */
package com.lantevex.yassirfinancialservices.domain.user.usecase

import com.lantevex.yassirfinancialservices.domain.user.data.UserRepository

import java.time.ZonedDateTime

import javax.inject.Inject

import kotlin.Result

class RequestOtpCodeUseCase @Inject constructor(
    private val userRepository: UserRepository
) {
    suspend operator fun invoke(): Result<ZonedDateTime> = userRepository.requestOtp()
}
