// Stand-in for the Zendesk Chat SDK (zendesk.chat; vendor SDK, not served by any registry here).
// Holds the chat account and the visitor/department configuration the messaging screen shows.
package zendesk.chat

import android.content.Context

class VisitorInfo private constructor(val name: String?, val phoneNumber: String?) {
    class Builder {
        private var name: String? = null
        private var phoneNumber: String? = null
        fun withName(name: String) = apply { this.name = name }
        fun withPhoneNumber(phoneNumber: String) = apply { this.phoneNumber = phoneNumber }
        fun build() = VisitorInfo(name, phoneNumber)
    }

    companion object {
        @JvmStatic
        fun builder() = Builder()
    }
}

class ChatProvidersConfiguration private constructor(val visitorInfo: VisitorInfo?, val department: String?) {
    class Builder {
        private var visitorInfo: VisitorInfo? = null
        private var department: String? = null
        fun withVisitorInfo(visitorInfo: VisitorInfo) = apply { this.visitorInfo = visitorInfo }
        fun withDepartment(department: String) = apply { this.department = department }
        fun build() = ChatProvidersConfiguration(visitorInfo, department)
    }

    companion object {
        @JvmStatic
        fun builder() = Builder()
    }
}

enum class ChatMenuAction { END_CHAT, CHAT_TRANSCRIPT }

class ChatConfiguration private constructor(
    val agentAvailabilityEnabled: Boolean,
    val offlineFormEnabled: Boolean,
    val transcriptEnabled: Boolean,
    val chatMenuActions: List<ChatMenuAction>,
) {
    class Builder {
        private var agentAvailabilityEnabled = true
        private var offlineFormEnabled = true
        private var transcriptEnabled = true
        private var chatMenuActions = ChatMenuAction.entries.toList()
        fun withAgentAvailabilityEnabled(enabled: Boolean) = apply { agentAvailabilityEnabled = enabled }
        fun withOfflineFormEnabled(enabled: Boolean) = apply { offlineFormEnabled = enabled }
        fun withTranscriptEnabled(enabled: Boolean) = apply { transcriptEnabled = enabled }
        fun withChatMenuActions(vararg actions: ChatMenuAction) = apply { chatMenuActions = actions.toList() }
        fun build() = ChatConfiguration(agentAvailabilityEnabled, offlineFormEnabled, transcriptEnabled, chatMenuActions)
    }

    companion object {
        @JvmStatic
        fun builder() = Builder()
    }
}

/**
 * It holds and does nothing here, whereas in the Zendesk Chat SDK this engine runs the chat
 * conversation inside the messaging screen.
 */
class ChatEngine private constructor() {
    companion object {
        @JvmStatic
        fun engine() = ChatEngine()
    }
}

object Chat {
    var accountKey: String? = null
        private set
    var chatProvidersConfiguration: ChatProvidersConfiguration? = null
        private set

    /**
     * It only records the key and ignores the context, unlike the Chat SDK, whose init sets up its
     * chat providers.
     */
    fun init(context: Context, accountKey: String) {
        this.accountKey = accountKey
    }

    fun setChatProvidersConfiguration(configuration: ChatProvidersConfiguration) {
        chatProvidersConfiguration = configuration
    }
}
