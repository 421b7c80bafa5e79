/*
 * Lists the six signaling states passed to McSignalingListener with each IQ.
 */
package com.melrivo.android.chat.xmpp_lib.melrivo_mcp.models

enum class McSignalingState {
    candidate,
    offer,
    ringing,
    accept,
    reject,
    end,
}
