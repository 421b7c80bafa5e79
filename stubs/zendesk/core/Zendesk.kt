// Stand-in for the Zendesk core SDK (zendesk.core; vendor SDK, not served by any registry here).
// Keeps the configured account and the current identity in memory.
package zendesk.core

import android.content.Context

interface Identity

class AnonymousIdentity private constructor(val name: String?, val email: String?) : Identity {
    class Builder {
        private var name: String? = null
        private var email: String? = null
        fun withNameIdentifier(name: String) = apply { this.name = name }
        fun withEmailIdentifier(email: String) = apply { this.email = email }
        fun build(): Identity = AnonymousIdentity(name, email)
    }
}

object Zendesk {
    var url: String? = null
        private set
    var identity: Identity? = null
        private set

    val isInitialized: Boolean get() = url != null

    fun init(context: Context, url: String, applicationId: String, oauthClientId: String) {
        this.url = url
    }

    fun setIdentity(identity: Identity) {
        this.identity = identity
    }
}
