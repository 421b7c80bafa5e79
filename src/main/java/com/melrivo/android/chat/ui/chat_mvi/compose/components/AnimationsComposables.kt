/*
 * Holds ready-made composable lambdas for the typing indicator: one draws DotsTypingAnimation with
 * padding, and the other wraps that same lambda inside a rounded gray surface.
 */
package com.melrivo.android.chat.ui.chat_mvi.compose.components

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.melrivo.android.chat.ui.base.theme.grayED

val dotsTypingAnimationSample = @Composable {
    DotsTypingAnimation(modifier = Modifier.padding(horizontal = 12.dp, vertical = 6.dp))
}

/**
 * The padded animation lambda is passed as the surface content, so its padding sits inside the
 * rounded bubble.
 */
val dotsTypingSurfaceSample = @Composable {
    Surface(
        modifier = Modifier.padding(4.dp),
        shape = RoundedCornerShape(16.dp),
        color = grayED,
        content = dotsTypingAnimationSample
    )
}
