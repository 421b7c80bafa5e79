/*
 * Converts a Kotlin Result into an ApiResult, sending failures through foldAsApiException.
 */
package com.lantevex.yassirfinancialservices.domain.network.model.extensions

import com.lantevex.yassirfinancialservices.domain.network.model.ApiResult

fun <T> Result<T>.toApiResult(): ApiResult<T> {
    // getOrThrow is reached only when there is no exception, so it cannot throw here.
    return exceptionOrNull()?.toApiFailureResult() ?: ApiResult.Success(getOrThrow())
}

private fun <T> Throwable.toApiFailureResult(): ApiResult<T> {
    // Response and body-parsing errors fall to onOther, which keeps the original Throwable rather
    // than the ApiException wrapper.
    return foldAsApiException(
        onWalletLocked = { ApiResult.WalletLocked(it) },
        onUnauthorized = { ApiResult.Unauthorized },
        onNoInternet = { ApiResult.NoInternet },
        onOther = { ApiResult.GenericError(this) }
    )
}
