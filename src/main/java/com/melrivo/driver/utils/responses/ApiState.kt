/*
 * Represents a call as loading, a typed success, a failure with a message, or empty.
 */
package com.melrivo.driver.utils.responses

/**
 * Because R is covariant, the Nothing-typed objects fit any ApiState<R>.
 */
sealed class ApiState<out R> {
    data object Loading : ApiState<Nothing>()
    data class Success<out R>(val data: R) : ApiState<R>()
    data class Failure(val msg: String) : ApiState<Nothing>()
    data object Empty : ApiState<Nothing>()
}
