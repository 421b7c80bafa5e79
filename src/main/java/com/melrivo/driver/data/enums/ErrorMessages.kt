/*
 * Known error message texts, checked by case-insensitive substring match.
 */
package com.melrivo.driver.data.enums

enum class ErrorMessages(val msg: String) {
    DRIVER_NOT_FOUND("driver not found"),
    CREDENTIALS_NOT_VALID("your credentials are not longer valid"),
    INVALID_TOKEN("INVALID_TOKEN");

    companion object {
        /**
         * True if the trimmed, lowercased message contains any entry's text, so " Error: Driver
         * Not Found" matches.
         */
        fun checkError(message: String) =
            values().any {
                message.lowercase().trim()
                    .contains(it.msg.lowercase().trim())
            }
    }
}
