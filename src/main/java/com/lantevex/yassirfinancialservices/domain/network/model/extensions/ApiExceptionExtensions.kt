/*
 * Sorts any Throwable into one of several caller-supplied outcomes. A Throwable that is not
 * already an ApiException is wrapped as ServerConnection, then fold checks the cases in a fixed
 * order: forbidden, unauthorized, no internet, response, body parsing, and finally a catch-all.
 * Forbidden errors carry an optional unlock time read from the response's "blocked_until"
 * parameter. The parameter readers return null instead of throwing when the JSON lookup fails.
 */
package com.lantevex.yassirfinancialservices.domain.network.model.extensions

import com.lantevex.yassirfinancialservices.domain.network.model.ApiException
import com.lantevex.yassirfinancialservices.domain.network.model.HttpStatusCode
import java.time.Instant
import org.json.JSONException

fun <T> Throwable.foldAsApiException(
    onWalletLocked: (blockedUntil: Instant?) -> T,
    onUnauthorized: () -> T,
    onNoInternet: () -> T,
    onResponse: ((ApiException.Response) -> T)? = null,
    onBodyParsingFailure: ((HttpStatusCode) -> T)? = null,
    onOther: (apiException: ApiException) -> T
): T {
    val e = asApiException()

    return e.fold(
        onWalletLocked = onWalletLocked,
        onUnauthorized = onUnauthorized,
        onNoInternet = onNoInternet,
        onResponse = onResponse,
        onBodyParsingFailure = onBodyParsingFailure,
        onOther = onOther
    )
}

fun Throwable.asApiException(): ApiException =
    (this as? ApiException) ?: ApiException.ServerConnection(this)

private fun <T> ApiException.fold(
    onWalletLocked: (blockedUntil: Instant?) -> T,
    onUnauthorized: () -> T,
    onNoInternet: () -> T,
    onResponse: ((ApiException.Response) -> T)? = null,
    onBodyParsingFailure: ((HttpStatusCode) -> T)? = null,
    onOther: (apiException: ApiException) -> T
): T = when {
    // Order matters: a Response with a Forbidden or Unauthorized status matches here or on the
    // next line, so it never reaches onResponse.
    isAccessForbidden() -> onWalletLocked(getLockedUntilOrNull())
    isUnauthorized() -> onUnauthorized()
    this == ApiException.NoInternet -> onNoInternet()
    // If onResponse is absent, or returns null, the error falls through to onOther.
    this is ApiException.Response -> onResponse?.invoke(this) ?: onOther(this)
    this is ApiException.BodyParsing -> onBodyParsingFailure?.invoke(statusCode) ?: onOther(this)
    else -> onOther(this)
}

/**
 * Only Response carries additional params, so a Forbidden BodyParsing error always yields null
 * here.
 */
private fun ApiException.getLockedUntilOrNull(): Instant? =
    getStringParamOrNull("blocked_until")
        ?.let { Instant.parse(it) }

/**
 * Checks the status on both Response and BodyParsing, since either subtype can report 403.
 */
fun ApiException.isAccessForbidden(): Boolean =
    (this is ApiException.Response &&
            statusCode == HttpStatusCode.Forbidden) || (this is ApiException.BodyParsing &&
            statusCode == HttpStatusCode.Forbidden)


fun ApiException.isUnauthorized(): Boolean =
    (this is ApiException.Response &&
            statusCode == HttpStatusCode.Unauthorized) || (this is ApiException.BodyParsing &&
            statusCode == HttpStatusCode.Unauthorized)

/**
 * Returns null for non-Response subtypes, for missing params, and when the lookup throws
 * JSONException.
 */
fun ApiException.getIntParamOrNull(key : String) : Int? {
    return try{
        (this as? ApiException.Response)?.additionalParams?.getInt(key)
    }catch (e : JSONException){
        null
    }
}

fun ApiException.getStringParamOrNull(key: String) : String? {
    return try{
        (this as? ApiException.Response)?.additionalParams?.getString(key)
    }catch (e : JSONException){
        null
    }
}
