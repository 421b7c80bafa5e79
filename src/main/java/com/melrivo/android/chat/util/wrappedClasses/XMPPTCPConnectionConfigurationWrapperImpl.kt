/*
 * Holds a finished Smack TCP connection configuration and reports its resource as the device id.
 * The companion builds that configuration from a ChatConnectionConfig, so the resource read back
 * is the deviceIdRes given there.
 */
package com.melrivo.android.chat.util.wrappedClasses

import com.melrivo.android.chat.data.model.ChatConnectionConfig

import org.jivesoftware.smack.ConnectionConfiguration
import org.jivesoftware.smack.tcp.XMPPTCPConnectionConfiguration

class XMPPTCPConnectionConfigurationWrapperImpl(private val config: XMPPTCPConnectionConfiguration) :
    XMPPTCPConnectionConfigurationWrapper {
    override fun getConfiguration(): XMPPTCPConnectionConfiguration {
        return config
    }

    override fun getDeviceId(): String {
        return config.resource.toString()
    }

    companion object {
        /**
         * Returns a built configuration, not a builder; the default debugger is switched on only
         * when enableDebugger is true.
         */
        fun getBuilder(chatConnectionConfig: ChatConnectionConfig): XMPPTCPConnectionConfiguration {
            val builder = XMPPTCPConnectionConfiguration.builder()
                .setHost(chatConnectionConfig.xmppHost)
                .setPort(chatConnectionConfig.xmppPort)

            if (chatConnectionConfig.enableDebugger) {
                builder.enableDefaultDebugger()
            }

            // ifpossible uses TLS when the server offers it and falls back to an unencrypted
            // stream otherwise.
            return builder
                .setXmppDomain(chatConnectionConfig.xmppDomain)
                .setSecurityMode(ConnectionConfiguration.SecurityMode.ifpossible)
                .setResource(chatConnectionConfig.deviceIdRes)
                .build()
        }
    }
}
