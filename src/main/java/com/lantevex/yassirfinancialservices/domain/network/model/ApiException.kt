/*
 * Sealed set of network failures: a connection error wrapping its cause, and a server response
 * with status, message, time and extra JSON. It also covers an unparseable body and no internet.
 */
package com.lantevex.yassirfinancialservices.domain.network.model

import java.time.ZonedDateTime

import org.json.JSONObject

sealed class ApiException : Exception() {
    data class ServerConnection(val throwable: Throwable) : ApiException()
    data class Response(val statusCode: HttpStatusCode,
                        val errorMessage: String,
                        val timestamp: ZonedDateTime,
                        val additionalParams: JSONObject,
    ) : ApiException()
    data class BodyParsing(val statusCode: HttpStatusCode) : ApiException()
    data object NoInternet : ApiException()
}
