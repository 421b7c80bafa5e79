// Stand-in for the Zendesk messaging SDK entry point (zendesk.android; vendor SDK, not served by any
// registry here). initialize() accepts a non-blank channel key and hands back the instance; its
// messaging opens the stand-in conversation screen.
package zendesk.android

import android.content.Context
import zendesk.android.messaging.Messaging
import zendesk.messaging.android.MessagingFactory

fun interface SuccessCallback<T> {
    fun onSuccess(value: T)
}

fun interface FailureCallback<T> {
    fun onFailure(cause: T)
}

class Zendesk private constructor(val channelKey: String, val messaging: Messaging) {

    companion object {
        private var current: Zendesk? = null

        /** Throws until initialize() has succeeded once. */
        @JvmStatic
        val instance: Zendesk
            get() = current ?: throw IllegalStateException("Zendesk is not initialized")

        @JvmStatic
        fun initialize(
            context: Context,
            channelKey: String,
            successCallback: SuccessCallback<Zendesk>,
            failureCallback: FailureCallback<Throwable>,
            messagingFactory: MessagingFactory,
        ) {
            if (channelKey.isBlank()) {
                failureCallback.onFailure(IllegalArgumentException("Invalid channel key"))
                return
            }
            val zendesk = Zendesk(channelKey, messagingFactory.create(context.applicationContext))
            current = zendesk
            successCallback.onSuccess(zendesk)
        }
    }
}
