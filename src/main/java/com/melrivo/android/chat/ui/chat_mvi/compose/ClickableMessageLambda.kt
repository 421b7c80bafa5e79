package com.melrivo.android.chat.ui.chat_mvi.compose

/**
 * The uid is ignored, so clicks fall through without any state change.
 */
internal object ClickableMessageLambda : (Int) -> Unit {
    override fun invoke(uid: Int) {
        // Default click handler: does nothing.
    }
}
