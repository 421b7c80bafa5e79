/*
 * Holds the device id, XMPP host, port, domain and debugger flag that the wrapped XMPP TCP
 * configuration builder is made from. The companion builds a default config whose host and port
 * may come from the melrivo.xmpp.host system property, while the domain always stays the built-in
 * host.
 */
package com.melrivo.android.chat.data.model

import android.content.Context

import com.melrivo.android.chat.util.MelrivoUtils
import com.melrivo.android.chat.util.wrappedClasses.XMPPTCPConnectionConfigurationWrapper
import com.melrivo.android.chat.util.wrappedClasses.XMPPTCPConnectionConfigurationWrapperImpl

@Suppress("unused")
class ChatConnectionConfig (
        internal val deviceIdRes: String,
        internal val xmppHost: String,
        internal val xmppPort: Int,
        internal val enableDebugger: Boolean = false,
        internal val xmppDomain: String = xmppHost) {

    /**
     * Each call wraps a fresh builder obtained from this config.
     */
    fun getXMPPTCPConnectionConfigurationWrapper(): XMPPTCPConnectionConfigurationWrapper =
            XMPPTCPConnectionConfigurationWrapperImpl(XMPPTCPConnectionConfigurationWrapperImpl.getBuilder(this))

    companion object {
        private const val XMPP_HOST = "chat-server.example"
        // Used when the property has no usable port: "example:5222" gives port 5222, but "example"
        // or "example:abc" falls back here, and with no colon the whole value becomes the host.
        private const val XMPP_PORT = 443

        /**
         * Build a default connection config object, with default host
         * @param context : the application context
         */
        @JvmStatic
        fun defaultConnectionConfig(context: Context) =
                ChatConnectionConfig(deviceIdRes = MelrivoUtils.getSHA1DeviceId(context),
                        xmppHost = System.getProperty("melrivo.xmpp.host")?.substringBefore(':') ?: XMPP_HOST,
                        xmppPort = System.getProperty("melrivo.xmpp.host")?.substringAfter(':', "")?.toIntOrNull() ?: XMPP_PORT,
                        xmppDomain = XMPP_HOST)
    }
}
