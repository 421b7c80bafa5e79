package com.lantevex.yassirfinancialservices.domain.user.usecase

import com.lantevex.yassirfinancialservices.domain.phone.model.PhoneNumber
import com.lantevex.yassirfinancialservices.domain.user.data.UserRepository
import com.lantevex.yassirfinancialservices.domain.user.model.GetUserResult
import javax.inject.Inject

/**
 * Use case that fetches user details by phone number.
 */
class GetUserDetailsByPhoneUseCase @Inject constructor(private val userRepository: UserRepository) {
    suspend operator fun invoke(phone: PhoneNumber): GetUserResult {
        val result = userRepository.getUserDetailsByPhone(phone)
        return when (val e = result.exceptionOrNull()) {
            // getOrThrow cannot throw here because the exception is null. Every failure is mapped
            // by toGetUserFailureResult instead.
            null -> GetUserResult.Success(result.getOrThrow())
            else -> e.toGetUserFailureResult()
        }
    }
}
