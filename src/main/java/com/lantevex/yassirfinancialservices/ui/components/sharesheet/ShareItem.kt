package com.lantevex.yassirfinancialservices.ui.components.sharesheet

import android.content.Intent

/**
 * An item to be shared on the system's Android share sheet.
 */
sealed interface ShareItem {

    /**
     * Sets the MIME type and content extras on the send intent before the title and thumbnail are
     * added.
     */
    fun applyToIntent(intent: Intent)

    /**
     * A text to send to the system Android share sheet.
     *
     * @param text The text content to be shared.
     */
    @JvmInline
    value class Text(val text: String) : ShareItem {
        override fun applyToIntent(intent: Intent) {
            intent.type = "text/plain"
            intent.putExtra(Intent.EXTRA_TEXT, text)
        }
    }
}
