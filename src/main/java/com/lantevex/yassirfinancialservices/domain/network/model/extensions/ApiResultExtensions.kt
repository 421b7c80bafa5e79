/*
 * Helpers over the five ApiResult cases. fold turns every case into one value, and map transforms
 * only a Success value. The on* hooks run a side effect for one case and return the same result,
 * so they can be chained.
 */
package com.lantevex.yassirfinancialservices.domain.network.model.extensions

import com.lantevex.yassirfinancialservices.domain.network.model.ApiResult
import java.time.Instant

/**
 * Because this is inline, the lambdas may use non-local returns from the caller.
 */
inline fun <R, T> ApiResult<T>.fold(
    onSuccess: (value: T) -> R,
    onWalletLocked: (blockedUntil: Instant?) -> R,
    onNoInternet: () -> R,
    onUnauthorized: () -> R,
    onGenericError: (Throwable) -> R
): R {
    return when (this) {
        is ApiResult.Success -> onSuccess(value)
        is ApiResult.WalletLocked -> onWalletLocked(until)
        is ApiResult.NoInternet -> onNoInternet()
        is ApiResult.GenericError -> onGenericError(throwable)
        is ApiResult.Unauthorized -> onUnauthorized()
    }
}

fun <R, T> ApiResult<T>.map(transform: (T) -> R): ApiResult<R> {
    // Failure cases hold no T value, so they are passed through unchanged, and transform runs only
    // on Success.
    return when (this) {
        is ApiResult.Success -> ApiResult.Success(transform(value))
        is ApiResult.WalletLocked -> this
        is ApiResult.NoInternet -> this
        is ApiResult.GenericError -> this
        is ApiResult.Unauthorized -> this
    }
}

/**
 * For example, r.onSuccess { a }.onNoInternet { b } runs at most one of the two actions, because r
 * matches only one case.
 */
fun <T> ApiResult<T>.onSuccess(action: (T) -> Unit): ApiResult<T> {
    if (this is ApiResult.Success) action(value)
    return this
}

fun <T> ApiResult<T>.onWalletLocked(action: (Instant?) -> Unit): ApiResult<T> {
    if (this is ApiResult.WalletLocked) action(until)
    return this
}

fun <T> ApiResult<T>.onNoInternet(action: () -> Unit): ApiResult<T> {
    if (this is ApiResult.NoInternet) action()
    return this
}

fun <T> ApiResult<T>.onUnauthorized(action: () -> Unit): ApiResult<T> {
    if (this is ApiResult.Unauthorized) action()
    return this
}

fun <T> ApiResult<T>.onGenericError(action: (Throwable) -> Unit): ApiResult<T> {
    if (this is ApiResult.GenericError) action(throwable)
    return this
}
