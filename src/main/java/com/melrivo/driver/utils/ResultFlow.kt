package com.melrivo.driver.utils

import com.melrivo.driver.data.model.BaseError
import com.melrivo.driver.utils.responses.ApiState
import com.squareup.moshi.Moshi
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import retrofit2.Response

private val errorAdapter by lazy {
    Moshi.Builder().add(KotlinJsonAdapterFactory()).build().adapter(BaseError::class.java)
}

/**
 * Runs the call on [dispatcher] and emits Loading, then Success with the body, or Failure with the
 * server's error message (or the exception's message when the call itself fails).
 */
fun <T> toResultFlow(dispatcher: CoroutineDispatcher, call: suspend () -> Response<T>): Flow<ApiState<T>> = flow {
    emit(ApiState.Loading)
    val result = try {
        val response = call()
        val body = response.body()
        if (response.isSuccessful && body != null) ApiState.Success(body) else ApiState.Failure(errorMessage(response))
    } catch (e: Exception) {
        if (e is kotlinx.coroutines.CancellationException) throw e
        ApiState.Failure(e.message ?: e.toString())
    }
    emit(result)
}.flowOn(dispatcher)

private fun errorMessage(response: Response<*>): String {
    val error = runCatching { response.errorBody()?.string()?.let { errorAdapter.fromJson(it) } }.getOrNull()
    return error?.message ?: error?.error ?: response.message().ifEmpty { "HTTP ${response.code()}" }
}
