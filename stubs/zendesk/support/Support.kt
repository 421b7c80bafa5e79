// Stand-in for the Zendesk Support SDK (zendesk.support; vendor SDK, not served by any registry
// here). Tickets are kept in memory, each with its own id and the identity it was sent under.
package zendesk.support

import com.zendesk.service.ErrorResponse
import com.zendesk.service.ZendeskCallback
import java.util.UUID
import zendesk.core.Identity
import zendesk.core.Zendesk

class CreateRequest {
    var subject: String? = null
    var description: String? = null
}

data class Request(val id: String, val subject: String?, val description: String?, val requester: Identity?)

class RequestProvider internal constructor(private val zendesk: Zendesk) {
    val requests = mutableListOf<Request>()

    fun createRequest(request: CreateRequest, callback: ZendeskCallback<Request>?) {
        val identity = zendesk.identity
        if (identity == null) {
            callback?.onError(object : ErrorResponse {
                override val isHttpError = true
                override val status = 401
                override val reason = "No identity set"
                override val responseBody = """{"error":"No identity set"}"""
            })
            return
        }
        val created = Request(UUID.randomUUID().toString(), request.subject, request.description, identity)
        requests += created
        callback?.onSuccess(created)
    }
}

class ProviderStore internal constructor(zendesk: Zendesk) {
    private val requestProvider = RequestProvider(zendesk)
    fun requestProvider(): RequestProvider = requestProvider
}

object Support {
    private var providerStore: ProviderStore? = null

    fun init(zendesk: Zendesk) {
        providerStore = ProviderStore(zendesk)
    }

    /** Null until init has run. */
    fun provider(): ProviderStore? = providerStore
}
