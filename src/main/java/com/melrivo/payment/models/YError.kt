package com.melrivo.payment.models

import com.skydoves.sandwich.StatusCode
import okhttp3.ResponseBody

/**
 * Every field defaults to null, so callers fill in whichever failure details they have.
 */
data class YError(
    val statusCode: StatusCode? = null,
    val responseBody: ResponseBody? = null,
    val exception: Throwable? = null,
    val message: String? = null
)
