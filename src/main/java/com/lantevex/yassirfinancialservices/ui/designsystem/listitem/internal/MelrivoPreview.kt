package com.lantevex.yassirfinancialservices.ui.designsystem.listitem.internal

import androidx.compose.ui.tooling.preview.Preview

/**
 * Multi-preview: the annotated composable is shown left to right and right to left.
 */
@Preview(name = "LTR", showBackground = true)
@Preview(name = "RTL", showBackground = true, locale = "ar")
annotation class MelrivoPreview
