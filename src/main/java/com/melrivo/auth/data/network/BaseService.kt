/*
 * Turns a suspending Retrofit call into a Result. Thrown failures become network errors, and a
 * successful response with a body becomes Success. Error responses are mapped by HTTP status to
 * exception types whose messages come from localized string resources. For a 400 response, the
 * injected converter parses the error body, and the server's errorMessageKey picks a specific
 * exception that carries the server's own message.
 */
package com.melrivo.auth.data.network

import android.content.Context
import com.melrivo.auth.R
import com.melrivo.auth.data.network.model.ApiErrorKey
import com.melrivo.auth.data.network.model.ErrorResponse
import com.melrivo.auth.data.network.model.Result
import com.melrivo.auth.data.network.model.exception.ConsecutiveRequestException
import com.melrivo.auth.data.network.model.exception.InvalidPinException
import com.melrivo.auth.data.network.model.exception.MaxPinCheckException
import com.melrivo.auth.data.network.model.exception.NoDeviceIDException
import com.melrivo.auth.data.network.model.exception.NoInternetException
import com.melrivo.auth.data.network.model.exception.NoPhoneNumberException
import com.melrivo.auth.data.network.model.exception.NoPinException
import com.melrivo.auth.data.network.model.exception.NotFoundException
import com.melrivo.auth.data.network.model.exception.UnAuthorizedException
import com.melrivo.auth.data.network.model.exception.UnKnownException
import okhttp3.ResponseBody
import retrofit2.Converter
import retrofit2.Response
import java.net.SocketTimeoutException
import java.net.UnknownHostException

internal abstract class BaseService(
    private val applicationContext: Context,
    private val converter: Converter<ResponseBody, ErrorResponse>
) {
    /**
     * Nothing escapes as an exception to the caller, because every outcome is folded into
     * Result.Success or Result.Error.
     */
    protected open suspend fun <T> createCall(call: suspend () -> Response<T>): Result<T> {
        // Only failures of the call itself are mapped to network errors
        val response = try {
            call()
        } catch (throwable: Throwable) {
            // The return inside catch exits createCall at once, so the status handling below only
            // sees a response that was actually received.
            return Result.Error(mapToNetworkError(throwable))
        }
        return if (response.isSuccessful) {
            val result = response.body()
            // A 2xx response without a body is reported as NoInternetException, not as Success.
            if (result != null) {
                Result.Success(result)
            } else Result.Error(
                NoInternetException(
                    applicationContext.getString(R.string.not_internet_connection)
                )
            )
        } else {
            Result.Error(mapApiException(response.code(), response.errorBody()))
        }
    }

    private fun mapApiException(code: Int, errorBody: ResponseBody?): Exception {
        return when {
            // The null-body check comes first, so a 401 or 404 with no error body still yields
            // UnKnownException.
            errorBody == null -> UnKnownException(applicationContext.getString(R.string.unknown))
            code == 400 -> mapBadRequestException(errorBody)
            code == 401 -> UnAuthorizedException(applicationContext.getString(R.string.unauthorized))
            code == 404 -> NotFoundException(applicationContext.getString(R.string.not_found))
            else -> UnKnownException(applicationContext.getString(R.string.unknown))
        }
    }

    /**
     * Only a timeout or an unresolved host counts as lost connectivity. Any other throwable, such
     * as a parse failure, becomes UnKnownException.
     */
    private fun mapToNetworkError(throwable: Throwable): Exception {
        return when (throwable) {
            is SocketTimeoutException -> NoInternetException(applicationContext.getString(R.string.not_internet_connection))
            is UnknownHostException -> NoInternetException(applicationContext.getString(R.string.not_internet_connection))
            else -> UnKnownException(applicationContext.getString(R.string.unknown))
        }
    }

    private fun mapBadRequestException(errorBody: ResponseBody): Exception {
        // This default is returned when the body cannot be converted, has no message, or carries
        // an unrecognized key.
        var exception: Exception = UnKnownException(applicationContext.getString(R.string.unknown))
        // A conversion failure is swallowed as null, so a malformed 400 body falls back to the
        // default rather than throwing.
        val response = try {
            converter.convert(errorBody)
        } catch (e: Exception) {
            null
        }
        if (response != null) {
            val message = response.errorMessage
            // Without a server message, the key alone is ignored and the default stays.
            if (message != null)
                // Keys are matched against ApiErrorKey's toString text, so the server string must
                // equal that text exactly.
                exception = when (response.errorMessageKey) {
                    ApiErrorKey.CODE_PIN_NOT_VALID.toString() -> InvalidPinException(message)
                    ApiErrorKey.PIN_IS_REQUIRED.toString() -> NoPinException(message)
                    ApiErrorKey.PHONE_IS_REQUIRED.toString() -> NoPhoneNumberException(message)
                    ApiErrorKey.DEVICE_ID_IS_REQUIRED.toString() -> NoDeviceIDException(message)
                    ApiErrorKey.MAX_FAILURE_CHECK_PIN.toString() -> MaxPinCheckException(message)
                    ApiErrorKey.CONSECUTIVE_REQUEST.toString() -> ConsecutiveRequestException(
                        message
                    )
                    // MAX_FAILURE deliberately shares ConsecutiveRequestException with
                    // CONSECUTIVE_REQUEST.
                    ApiErrorKey.MAX_FAILURE.toString() -> ConsecutiveRequestException(
                        message
                    )
                    else -> exception
                }
        }

        return exception
    }
}
