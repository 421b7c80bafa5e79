/*
 * Outcome of an API call: a success value or one of four failures, typed Nothing so they fit any
 * ApiResult.
 */
package com.lantevex.yassirfinancialservices.domain.network.model

import java.time.Instant

sealed interface ApiResult<out T> {
    data class Success<T>(val value: T) : ApiResult<T>
    data object NoInternet : ApiResult<Nothing>
    data object Unauthorized : ApiResult<Nothing>
    data class GenericError(val throwable: Throwable) : ApiResult<Nothing>
    data class WalletLocked(val until: Instant?): ApiResult<Nothing>
}
