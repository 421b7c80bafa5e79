/*
 * Wraps a Retrofit call so that every outcome reaches the caller's callback through onResponse as
 * a Kotlin Result, never through onFailure. A successful HTTP response becomes Result.success with
 * the body, or with Unit when the declared type is Unit. A non-2xx response becomes an
 * ApiException built from the error JSON by the ResultCallKt helpers. A transport or parsing
 * failure becomes NoInternet or ServerConnection depending on IsNetworkAvailable. Only
 * asynchronous enqueue is supported, and the remaining Call methods forward to the delegate.
 */
package com.lantevex.yassirfinancialservices.data.network.retrofit

import android.util.Log
import com.lantevex.yassirfinancialservices.domain.network.model.ApiException
import com.lantevex.yassirfinancialservices.domain.network.model.HttpStatusCode
import java.lang.reflect.Type
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Result Call implementation
 *
 *
 */
internal class ResultCall<T>(
    private val delegate: Call<T>,
    private val responseType: Type,
    private val isNetworkAvailable: IsNetworkAvailable
) : Call<Result<T>> {

    override fun enqueue(callback: Callback<Result<T>>) {
        delegate.enqueue(object : Callback<T> {
            override fun onResponse(call: Call<T>, response: Response<T>) =
                callback.onResponse(
                    this@ResultCall,
                    Response.success(toResult(response, call))
                )

            // Connectivity is checked when the failure happens. The same Throwable is reported as
            // NoInternet while offline, and is logged and wrapped as ServerConnection otherwise.
            override fun onFailure(call: Call<T>, t: Throwable) {
                val exception = if (isNetworkAvailable()) {
                    ApiException.ServerConnection(t).also {
                        Log.e(
                            ResultCall::class.java.simpleName,
                            "Request or response parsing failed for ${call.request().url}",
                            t
                        )
                    }
                } else {
                    ApiException.NoInternet
                }
                // The failure is still delivered as a successful Response, so callers only ever
                // inspect the Result.
                callback.onResponse(this@ResultCall, Response.success(Result.failure(exception)))
            }

            private fun toResult(response: Response<T>, call: Call<T>): Result<T> {
                return if (response.isSuccessful) {
                    asSuccess(response)
                } else {
                    asFailure(response, call)
                }
            }

            // responseType is the type inside Result, so equality with Unit means T is Unit and
            // the cast holds. Unit endpoints therefore succeed without reading body().
            @Suppress("UNCHECKED_CAST")
            private fun asSuccess(response: Response<T>): Result<T> = if (responseType == Unit::class.java) {
                Result.success(Unit) as Result<T>
            } else {
                Result.success(response.body()!!)
            }

            // The status is always kept. If the error body can't be read as JSON, BodyParsing
            // carries the status alone.
            private fun asFailure(response: Response<T>, call: Call<T>): Result<T> {
                val status = HttpStatusCode.ofCode(response.code())
                return Result.failure(
                    getErrorBodyAsJsonObjectOrNull(response, call)
                        ?.let {
                            ApiException.Response(
                                statusCode = status,
                                errorMessage = getMessage(it),
                                timestamp = getTimestamp(it),
                                additionalParams = getAdditionalParams(it)
                            )
                        }
                        ?: ApiException.BodyParsing(status)
                )
            }
        })
    }

    /**
     * The copy wraps a cloned delegate, so it can be enqueued independently with the same response
     * type and connectivity check.
     */
    override fun clone() = ResultCall(delegate.clone(), responseType, isNetworkAvailable)

    override fun request() = delegate.request()

    override fun cancel() = delegate.cancel()

    override fun isCanceled() = delegate.isCanceled

    override fun isExecuted() = delegate.isExecuted

    /**
     * Synchronous execution is not offered; only enqueue produces a Result.
     */
    override fun execute(): Response<Result<T>> = throw UnsupportedOperationException()

    override fun timeout() = delegate.timeout()
}
