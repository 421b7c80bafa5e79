package com.lantevex.yassirfinancialservices.ui.components.progress

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/**
 * `Progress screen` component.
 *
 * @param modifier [Modifier] modification for the content.
 */
@Composable
fun ProgressScreen(modifier: Modifier = Modifier) {
    // fillMaxSize claims the whole area, then wrapContentSize shrinks the spinner back to its own
    // size and centres it there.
    ProgressIndicator(modifier = modifier.fillMaxSize().wrapContentSize())
}
