/*
 * Looks up a user by phone number through the repository and turns the Result into a
 * GetUserResult. A value becomes Success. A failure is sorted by foldAsApiException into
 * wallet-locked, unauthorized, no-internet, HTTP-status, body-parsing or other outcomes.
 */
package com.lantevex.yassirfinancialservices.domain.user.usecase

import com.lantevex.yassirfinancialservices.domain.network.model.HttpStatusCode
import com.lantevex.yassirfinancialservices.domain.network.model.extensions.foldAsApiException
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
        // A null exceptionOrNull means the Result succeeded, so getOrThrow on the next line
        // returns the value rather than throwing.
        return when (val e = result.exceptionOrNull()) {
            null -> GetUserResult.Success(result.getOrThrow())
            else -> e.toGetUserFailureResult()
        }
    }
}

internal fun Throwable.toGetUserFailureResult(): GetUserResult =
    foldAsApiException(
        onWalletLocked = GetUserResult::WalletLocked,
        onUnauthorized = { GetUserResult.Unauthorized },
        onNoInternet = { GetUserResult.NoInternetConnection },
        onResponse = { it.statusCode.toGetUserResult() },
        onBodyParsingFailure = { it.toGetUserResult() },
        onOther = { GetUserResult.UnknownFailure }
    )

/**
 * Only NotFound and PreconditionFailed map to specific results: not a wallet user and
 * international number. Any other status yields UnknownFailure.
 */
internal fun HttpStatusCode.toGetUserResult(): GetUserResult = when (this) {
    HttpStatusCode.NotFound -> GetUserResult.NotWalletUser
    HttpStatusCode.PreconditionFailed -> GetUserResult.InternationalNumber
    else -> GetUserResult.UnknownFailure
}
