package com.lantevex.yassirfinancialservices.domain.user.usecase

import com.lantevex.yassirfinancialservices.domain.network.model.HttpStatusCode
import com.lantevex.yassirfinancialservices.domain.network.model.extensions.foldAsApiException
import com.lantevex.yassirfinancialservices.domain.user.model.GetUserResult

/**
 * Every failure becomes a GetUserResult, so callers never see a raw exception. Anything that is
 * not an API exception becomes UnknownFailure.
 */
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
 * Only NotFound and PreconditionFailed have their own outcomes. Every other status becomes
 * UnknownFailure.
 */
internal fun HttpStatusCode.toGetUserResult(): GetUserResult = when (this) {
    HttpStatusCode.NotFound -> GetUserResult.NotWalletUser
    HttpStatusCode.PreconditionFailed -> GetUserResult.InternationalNumber
    else -> GetUserResult.UnknownFailure
}
