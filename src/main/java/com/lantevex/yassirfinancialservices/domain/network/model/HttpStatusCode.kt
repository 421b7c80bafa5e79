package com.lantevex.yassirfinancialservices.domain.network.model

/**
 * HTTP status codes the wallet tells apart, declared in ascending order so that enum comparison
 * follows the numeric code. Codes without an entry map to Unknown, or to InternalServerError for
 * any other 5xx.
 */
enum class HttpStatusCode(val code: Int) {
    Unknown(-1),
    BadRequest(400),
    Unauthorized(401),
    Forbidden(403),
    NotFound(404),
    Conflict(409),
    PreconditionFailed(412),
    UnprocessableEntity(422),
    TooManyRequests(429),
    InternalServerError(500),
    BadGateway(502),
    ServiceUnavailable(503),
    GatewayTimeout(504),
    ;

    companion object {
        fun ofCode(code: Int): HttpStatusCode =
            entries.firstOrNull { it.code == code }
                ?: if (code >= InternalServerError.code) InternalServerError else Unknown
    }
}
