// Stand-in for the Zendesk classic messaging screen (zendesk.classic.messaging; vendor SDK, not
// served by any registry here). A plain screen naming the chat department and visitor.
package zendesk.classic.messaging

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.TextView
import zendesk.chat.Chat
import zendesk.chat.ChatConfiguration
import zendesk.chat.ChatEngine

class MessagingActivity : Activity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val config = Chat.chatProvidersConfiguration
        val offlineForm = intent.getBooleanExtra(EXTRA_OFFLINE_FORM, true)
        setContentView(TextView(this).apply {
            text = buildString {
                append("Support chat")
                config?.department?.let { append(" – $it") }
                config?.visitorInfo?.name?.let { append("\nVisitor: $it") }
                if (offlineForm) append("\nLeave us a message and we will get back to you.")
            }
        })
    }

    class Builder internal constructor() {
        private var engines: List<ChatEngine> = emptyList()
        fun withEngines(vararg engines: ChatEngine) = apply { this.engines = engines.toList() }
        /**
         * The engines are stored but never used, and only the first configuration's offline-form
         * flag reaches the screen, whereas the classic SDK runs the chat through the given
         * engines.
         */
        fun show(context: Context, vararg configurations: ChatConfiguration) {
            val offlineForm = configurations.firstOrNull()?.offlineFormEnabled ?: true
            context.startActivity(
                Intent(context, MessagingActivity::class.java)
                    .putExtra(EXTRA_OFFLINE_FORM, offlineForm)
                    .apply { if (context !is Activity) addFlags(Intent.FLAG_ACTIVITY_NEW_TASK) },
            )
        }
    }

    companion object {
        private const val EXTRA_OFFLINE_FORM = "offline_form"

        @JvmStatic
        fun builder() = Builder()
    }
}
