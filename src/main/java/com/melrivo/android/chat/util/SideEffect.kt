package com.melrivo.android.chat.util

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import com.melrivo.android.chat.ui.base.BaseViewModel

/** Collects the view model's one-off effects while this composable is shown. */
@Composable
fun <E> BaseViewModel<*, *, E>.sideEffect(onEffect: (E) -> Unit) {
    LaunchedEffect(this) {
        effect.collect { onEffect(it) }
    }
}
