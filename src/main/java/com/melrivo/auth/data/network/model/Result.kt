package com.melrivo.auth.data.network.model

/**
 * The state of one auth request: nothing asked yet, in flight, answered, or failed. Callers
 * handle only the states they expect, so the hierarchy is left open to non-exhaustive whens.
 */
abstract class Result<out T> {
    object Idle : Result<Nothing>()
    object Loading : Result<Nothing>()
    data class Success<out T>(val data: T) : Result<T>()
    data class Error(val exception: Exception) : Result<Nothing>()
}
