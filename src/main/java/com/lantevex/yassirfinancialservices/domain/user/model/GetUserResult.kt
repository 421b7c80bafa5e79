/*
 * Models user-fetch outcomes as a sealed set: Success carries UserDetails, and among the failures
 * only WalletLocked carries data, a nullable Instant.
 */
package com.lantevex.yassirfinancialservices.domain.user.model

import java.time.Instant

sealed interface GetUserResult {
    data class Success(val data: UserDetails) : GetUserResult
    data object InternationalNumber : GetUserResult
    data class WalletLocked(val until: Instant?) : GetUserResult
    data object NotWalletUser : GetUserResult
    data object NoInternetConnection : GetUserResult
    data object Unauthorized : GetUserResult
    data object UnknownFailure : GetUserResult
}
