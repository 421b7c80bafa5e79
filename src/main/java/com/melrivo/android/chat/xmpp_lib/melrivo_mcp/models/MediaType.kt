package com.melrivo.android.chat.xmpp_lib.melrivo_mcp.models

/**
 * Enum for MediaType
 */
enum class MediaType {
    /**
     * Lowercase constants: name() yields "audio" or "video" exactly, and valueOf() accepts only
     * these spellings.
     */
    audio,
    video
}
