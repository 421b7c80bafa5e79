package com.melrivo.payment.models

import com.skydoves.sandwich.StatusCode
import okhttp3.ResponseBody

/**
 * Every field defaults to null, so callers fill in whichever failure details they have. The
 * repositories build it from a response: its code, error body and message.
 */
data class YError(
    val statusCode: StatusCode? = null,
    val responseBody: ResponseBody? = null,
    val exception: Throwable? = null,
    val message: String? = null
) {
    constructor(
        code: StatusCode? = null,
        errorJson: ResponseBody? = null,
        errorMessage: String?,
        exception: Throwable? = null,
    ) : this(statusCode = code, responseBody = errorJson, exception = exception, message = errorMessage)
}
