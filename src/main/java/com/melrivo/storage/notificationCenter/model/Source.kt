package com.melrivo.storage.notificationCenter.model

/**
 * Where a coupon comes from: validated on the device (LOCAL) or sent by the server (REMOTE).
 */
enum class Source {
    REMOTE,
    LOCAL,
}
