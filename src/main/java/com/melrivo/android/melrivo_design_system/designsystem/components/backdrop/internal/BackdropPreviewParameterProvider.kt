package com.melrivo.android.melrivo_design_system.designsystem.components.backdrop.internal

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

/**
 * BoxScope receiver lets preview content use Box-only modifiers such as align.
 */
internal val backdropPreviewParameterProviderContent: @Composable BoxScope.() -> Unit = {
    Text(text = "Custom Content")
}
