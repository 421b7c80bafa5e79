// Stand-in for the Zendesk SDK's com.zendesk.service callback types (vendor SDK, not served by any
// registry here). Only the members the wallet calls.
package com.zendesk.service

abstract class ZendeskCallback<T> {
    abstract fun onSuccess(result: T)
    abstract fun onError(error: ErrorResponse)
}

interface ErrorResponse {
    val isHttpError: Boolean
    val status: Int
    val reason: String
    val responseBody: String
}
