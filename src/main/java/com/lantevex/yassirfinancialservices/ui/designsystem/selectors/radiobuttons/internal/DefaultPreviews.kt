package com.lantevex.yassirfinancialservices.ui.designsystem.selectors.radiobuttons.internal

import androidx.compose.ui.tooling.preview.Preview

/**
 * Multi-preview: the annotated composable is shown left to right and right to left.
 */
@Preview(name = "LTR", showBackground = true)
@Preview(name = "RTL", showBackground = true, locale = "ar")
annotation class DefaultPreviews

/**
 * Preview in a left-to-right (English) locale.
 */
@Preview(name = "Latin", locale = "en")
annotation class Latin

/**
 * Preview in a right-to-left (Arabic) locale.
 */
@Preview(name = "Arabic", locale = "ar")
annotation class Arabic
