/*
 * Names integer status codes; each constant keeps its number in code.
 */
package com.melrivo.payment.enums

enum class CodeStatus(val code: Int) {
    SUCCESSFULLY(2),
    REQUIRE_AUTH(12),
    RESERVATION_SUCCESSFUL(13),
    WEBVIEW(1)
}
