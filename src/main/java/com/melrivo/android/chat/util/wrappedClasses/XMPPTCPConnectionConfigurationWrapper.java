package com.melrivo.android.chat.util.wrappedClasses;

import org.jivesoftware.smack.tcp.XMPPTCPConnectionConfiguration;

/**
 * The XMPP connection settings handed to the chat, with the device id used as the XMPP resource.
 */
public interface XMPPTCPConnectionConfigurationWrapper {
    XMPPTCPConnectionConfiguration getConfiguration();

    String getDeviceId();
}
