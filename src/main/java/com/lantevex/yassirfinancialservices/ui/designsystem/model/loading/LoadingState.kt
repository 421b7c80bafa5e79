/*
 * Models an async UI result as loading, success with a value, or failure with an Error; the
 * Nothing-typed cases fit any T.
 */
package com.lantevex.yassirfinancialservices.ui.designsystem.model.loading

import com.lantevex.yassirfinancialservices.ui.designsystem.model.error.model.Error

sealed interface LoadingState<out T> {
    data object Loading : LoadingState<Nothing>
    data class Success<out T>(val value: T) : LoadingState<T>
    data class Failure(val error: Error) : LoadingState<Nothing>
}
