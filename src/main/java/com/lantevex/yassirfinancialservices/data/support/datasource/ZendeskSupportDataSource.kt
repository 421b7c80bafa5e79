/*
 * Files a support request through the Zendesk Support SDK and turns its callback result into a
 * suspending call. createSupportTicket sets the identity first, then gets the request provider and
 * hands off to createRequest, which bridges the callback with suspendCoroutine. Any failure,
 * whether thrown or reported by the callback, ends up in the returned Result. Errors reported by
 * Zendesk are converted by mapToException.
 */
package com.lantevex.yassirfinancialservices.data.support.datasource

import com.lantevex.yassirfinancialservices.domain.network.model.ApiException
import com.lantevex.yassirfinancialservices.domain.network.model.HttpStatusCode
import com.zendesk.service.ErrorResponse
import com.zendesk.service.ZendeskCallback
import java.io.IOException
import java.time.ZonedDateTime
import javax.inject.Inject
import javax.inject.Singleton
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlin.coroutines.suspendCoroutine
import org.json.JSONObject
import zendesk.core.Identity
import zendesk.core.Zendesk
import zendesk.support.CreateRequest
import zendesk.support.Request
import zendesk.support.RequestProvider
import zendesk.support.Support

@Singleton
class ZendeskSupportDataSource @Inject constructor(
    private val zendesk: Zendesk,
    private val support: Support
) {

    suspend fun createSupportTicket(
        identity: Identity,
        request: CreateRequest
    ) = kotlin.runCatching {
        // This is set before the provider is used, so the request goes out under this identity. It
        // changes state on the shared Zendesk instance.
        zendesk.setIdentity(identity)
        // A null provider throws IllegalStateException, which runCatching turns into a failed
        // Result.
        val supportProvider = checkNotNull(support.provider()) {
            "Support library not initialized"
        }.requestProvider()
        createRequest(supportProvider, request)
    }

    private suspend fun createRequest(
        requestProvider: RequestProvider,
        request: CreateRequest
    ): Request = suspendCoroutine { cont ->
        requestProvider.createRequest(request, object : ZendeskCallback<Request>() {
            override fun onSuccess(result: Request) = cont.resume(result)

            override fun onError(error: ErrorResponse) {
                // Resumes by throwing the mapped error inside runCatching, so the caller gets a
                // failed Result rather than an exception.
                cont.resumeWithException(mapToException(error))
            }
        })
    }

    internal fun mapToException(error: ErrorResponse): Throwable {
        // The response body might not be a valid JSON object; fall back to an empty one.
        return if (error.isHttpError) {
            // HTTP errors become ApiException.Response, stamped with the current time and the
            // status code looked up through HttpStatusCode.ofCode.
            ApiException.Response(
                HttpStatusCode.ofCode(error.status),
                error.reason,
                ZonedDateTime.now(),
                runCatching { JSONObject(error.responseBody) }.getOrElse { JSONObject() },
            )
        } else {
            // Errors that are not HTTP errors become IOException carrying only the reason text.
            IOException(error.reason)
        }
    }
}
