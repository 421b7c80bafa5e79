package com.melrivo.android.chat.xmpp_lib.melrivo_mcp.models

/**
 * Enum for Reject Reason
 */
enum class RejectReason {
    /**
     * Lowercase constants, so name() and valueOf() use "intentional" and "busy" exactly; renaming
     * changes both.
     */
    intentional,
    busy
}
