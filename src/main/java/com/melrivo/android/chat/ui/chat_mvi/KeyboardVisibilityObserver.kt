package com.melrivo.android.chat.ui.chat_mvi

import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.ime
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.platform.LocalDensity

/** Calls [onChange] with true when the soft keyboard opens and false when it closes. */
@Composable
fun KeyboardVisibilityObserver(onChange: (Boolean) -> Unit) {
    val isVisible = WindowInsets.ime.getBottom(LocalDensity.current) > 0
    val callback = rememberUpdatedState(onChange)
    LaunchedEffect(isVisible) {
        callback.value(isVisible)
    }
}
