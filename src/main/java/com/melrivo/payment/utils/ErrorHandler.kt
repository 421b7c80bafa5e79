/*
 * Wraps a YError and turns it into text for the user. The constructor parses the error's response
 * body with Gson into an ErrorResponse, except for 404 and 502 responses, which get an empty
 * ErrorResponse. getMessage then chooses a string from the exception, the status code or the
 * parsed fields, while errorTag and isTokenValid read the same state.
 */
package com.melrivo.payment.utils

import android.content.Context
import com.google.gson.Gson
import com.skydoves.sandwich.StatusCode
import com.melrivo.payment.R
import com.melrivo.payment.models.YError
import com.melrivo.uicommon.utils.isOnline
import java.net.SocketTimeoutException
import java.net.UnknownHostException

class ErrorHandler(
    error: YError? = null,
    val goToFailureScreen: Boolean = false,
    val isDismissible: Boolean = true,
    silently: Boolean = false,
    needReset: Boolean = false,
    parseError: Boolean = true,
    isTimerInZerro: Boolean = true,
    manual: Boolean = false,
) {
    private val yError: YError? = error

    var errorResponse: ErrorResponse? = null

    /**
     * Non-null only when a body was present and the server supplied an errorMessageKey.
     */
    val errorTag: ErrorTag?
        get() = if (yError?.responseBody != null && errorResponse?.errorMessageKey != null) {
            errorResponse?.errorMessageKey
        } else null

    init {
        if (yError?.responseBody != null) {
            // A parse failure yields an empty ErrorResponse instead of throwing; with no body at
            // all, errorResponse stays null.
            try {
                errorResponse = if (yError.statusCode?.code != 404 &&
                    yError.statusCode?.code != 502
                ) {
                    Gson().fromJson(yError.responseBody!!.charStream(), ErrorResponse::class.java)
                } else ErrorResponse()
            } catch (e: Exception) {
                errorResponse = ErrorResponse()
            }
        }
    }


    fun getMessage(context: Context): String {
        // An exception takes priority over the status code: offline or an unknown host gives the
        // no-connection text, a socket timeout gives server-unavailable, and anything else gives
        // the generic error.
        yError?.exception?.also {
            it.printStackTrace()
            return if (!isOnline(context) || it is UnknownHostException) {
                context.getString(R.string.no_internet_connection)
            } else if (it is SocketTimeoutException) {
                context.getString(R.string.server_not_available)
            } else {
                context.getString(R.string.error_message)
            }
        } ?: run {

            return when (yError?.statusCode) {
                StatusCode.InternalServerError,
                StatusCode.RequestTimeout,
                StatusCode.GatewayTimeout -> {
                    // Server not available
                    context.getString(R.string.server_not_available)
                }
                StatusCode.NotFound -> {
                    context.getString(R.string.error_404)
                }
                else -> {
                    // Later sources overwrite earlier ones, so the order of precedence is
                    // errorMessageML, messageML, error, yError.message, then the generic text; for
                    // example, a body with both error and messageML shows the localized messageML.
                    var msg: String = context.resources.getString(R.string.error_message)
                    try {
                        yError?.message?.also {
                            msg = it
                        }
                        errorResponse?.error?.also {
                            msg = it
                        }
                        errorResponse?.messageML?.also {
                            msg = it.localizedString
                        }
                        errorResponse?.errorMessageML?.also {
                            msg = it.localizedString
                        }
                    } catch (e: Throwable) {
                        e.printStackTrace()
                    }
                    msg

                }
            }
        }
    }

    fun isTokenValid(): Boolean {
        // True unless the status is Unauthorized; a missing status also counts as valid.
        return yError?.statusCode == null || yError?.statusCode != StatusCode.Unauthorized
    }
}
