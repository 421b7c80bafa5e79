package com.melrivo.android.chat.ui.chat_mvi.compose

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

/**
 * Creates the initial "effect launched" state, starting as false.
 */
internal object AsyncMessageDateTimeEffectLauncher : () -> MutableState<Boolean> {
    /**
     * Each call returns a separate state object, so no flag is shared between callers.
     */
    override fun invoke(): MutableState<Boolean> = mutableStateOf(false)
}
